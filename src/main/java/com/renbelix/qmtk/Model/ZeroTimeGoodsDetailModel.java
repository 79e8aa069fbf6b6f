/*
 * Requests a goods detail through ApiClient.getZeroTimeGoodsDetail with the given JSON and passes
 * each GoodsDetailsBean received to the caller's DetailCallback.
 */
package com.renbelix.qmtk.Model;

import com.alibaba.fastjson.JSONObject;
import com.renbelix.qmtk.BaseClass.DataCallbacks;
import com.renbelix.qmtk.Bean.GoodsDetailsBean;
import com.renbelix.qmtk.network.ApiClient;
import com.renbelix.qmtk.network.ApiSubscriber;

public class ZeroTimeGoodsDetailModel {

    public void getZTGoodsDetailData(JSONObject jsonObject, final DataCallbacks.DetailCallback data) {
        ApiClient.getZeroTimeGoodsDetail(jsonObject, new ApiSubscriber<GoodsDetailsBean>() {

            @Override
            public void onNext(GoodsDetailsBean goodsDetailsBean) {
                super.onNext(goodsDetailsBean);
                data.onGoodsDetail(goodsDetailsBean);
            }

            // Errors go only to ApiSubscriber's own handling and the callback is not told, so a
            // caller waiting on onGoodsDetail gets nothing on failure.
            @Override
            public void onError(Throwable t) {
                super.onError(t);
            }
        });
    }
}
