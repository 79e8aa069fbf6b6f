/*
 * Fetches two sets of goods data through ApiClient, a zero-time goods list and a goods
 * classification, and forwards each decoded bean to a GoodsClassifyListener after the base
 * ApiSubscriber handling. Errors go only to the base handling.
 */
package com.renbelix.qmtk.Model;

import com.alibaba.fastjson.JSONObject;
import com.renbelix.qmtk.BaseClass.DataCallbacks.GoodsClassifyListener;
import com.renbelix.qmtk.Bean.NewGoodsClassifyBean;
import com.renbelix.qmtk.Bean.NewQMTKGoodsBean;
import com.renbelix.qmtk.network.ApiClient;
import com.renbelix.qmtk.network.ApiSubscriber;

public class Double11GoodsClassifyModel {
    /**
     * Reports a NewQMTKGoodsBean, while getNewGoodsClassifyData reports a NewGoodsClassifyBean to
     * the same listener type, so a shared listener must branch on the bean type.
     */
    public void getZeroTimeGoodsData(JSONObject jsonObject, final GoodsClassifyListener goodsClassify) {
        ApiClient.getZeroTimeGoodsData(jsonObject, new ApiSubscriber<NewQMTKGoodsBean>() {
            @Override
            public void onError(Throwable t) {
                super.onError(t);
            }

            @Override
            public void onNext(NewQMTKGoodsBean newQMTKGoodsBean) {
                super.onNext(newQMTKGoodsBean);
                goodsClassify.onResult(newQMTKGoodsBean);
            }
        });

    }

    public void getNewGoodsClassifyData(JSONObject jsonObject, final GoodsClassifyListener goodsClassify) {
        ApiClient.getNewGoodsClassifyData(jsonObject, new ApiSubscriber<NewGoodsClassifyBean>() {
            @Override
            public void onError(Throwable t) {
                // No retry or fallback happens here; one failed request simply produces no
                // onResult call.
                super.onError(t);
            }

            @Override
            public void onNext(NewGoodsClassifyBean newGoodsClassifyBean) {
                super.onNext(newGoodsClassifyBean);
                goodsClassify.onResult(newGoodsClassifyBean);
            }
        });

    }
}
