/*
 * Fetches a goods list through ApiClient.getDQGoodsListData and forwards each decoded
 * DouQuanGoodsBean to a DouQuanGoodsListener.
 */
package com.renbelix.qmtk.Model;

import com.alibaba.fastjson.JSONObject;
import com.renbelix.qmtk.BaseClass.DataCallbacks.DouQuanGoodsListener;
import com.renbelix.qmtk.Bean.DouQuanGoodsBean;
import com.renbelix.qmtk.network.ApiClient;
import com.renbelix.qmtk.network.ApiSubscriber;

public class DQGoodsModel {
    public void getDQGoodsListData(JSONObject json, final DouQuanGoodsListener data) {
        ApiClient.getDQGoodsListData(json, new ApiSubscriber<DouQuanGoodsBean>() {
            @Override
            public void onError(Throwable t) {
                super.onError(t);
            }

            @Override
            public void onNext(DouQuanGoodsBean douQuanGoodsBean) {
                super.onNext(douQuanGoodsBean);
                data.onResult(douQuanGoodsBean);
            }
        });
    }
}
