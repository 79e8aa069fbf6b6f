/*
 * Fetches goods through ApiClient.getDaRenGoodsData and hands each decoded DaRenGoodsBean to the
 * DaRenGoodsListener passed in.
 */
package com.renbelix.qmtk.Model;

import com.alibaba.fastjson.JSONObject;
import com.renbelix.qmtk.BaseClass.DataCallbacks.DaRenGoodsListener;
import com.renbelix.qmtk.Bean.DaRenGoodsBean;
import com.renbelix.qmtk.network.ApiClient;
import com.renbelix.qmtk.network.ApiSubscriber;

public class DaRenGoodsModel {
    public void getDaRenGoodsData(JSONObject jsonObject, final DaRenGoodsListener renGoodsResult) {
        ApiClient.getDaRenGoodsData(jsonObject, new ApiSubscriber<DaRenGoodsBean>() {
            @Override
            public void onError(Throwable t) {
                super.onError(t);
            }

            @Override
            public void onNext(DaRenGoodsBean daRenGoodsBean) {
                // super.onNext runs before the listener, so any base handling finishes first; on
                // error the listener is not called at all.
                super.onNext(daRenGoodsBean);
                renGoodsResult.onResult(daRenGoodsBean);
            }
        });

    }
}
