/*
 * Fetches the free-order goods list through ApiClient.getFreeOrderGoodsData and hands each decoded
 * FreeOrderListBean to a FreeOrderListListener.
 */
package com.renbelix.qmtk.Model;

import com.alibaba.fastjson.JSONObject;
import com.renbelix.qmtk.BaseClass.DataCallbacks.FreeOrderListListener;
import com.renbelix.qmtk.Bean.FreeOrderListBean;
import com.renbelix.qmtk.network.ApiClient;
import com.renbelix.qmtk.network.ApiSubscriber;

public class FreeOrderListGoodsModel {
    public void getFreeOrderGoodsData(JSONObject json, final FreeOrderListListener goodsDatas) {
        ApiClient.getFreeOrderGoodsData(json, new ApiSubscriber<FreeOrderListBean>() {
            @Override
            public void onError(Throwable t) {
                // A failed request ends in the base ApiSubscriber handling only, so the listener
                // is never called, and a caller must not wait on it to learn of an error.
                super.onError(t);
            }

            @Override
            public void onNext(FreeOrderListBean freeOrderListBean) {
                super.onNext(freeOrderListBean);
                goodsDatas.onResult(freeOrderListBean);
            }
        });
    }
}
