/*
 * Fetches goods through ApiClient.getFxsbGoodsData and passes each decoded FxsbDataBean to the
 * FxsbGoodsListener given.
 */
package com.renbelix.qmtk.Model;

import com.alibaba.fastjson.JSONObject;
import com.renbelix.qmtk.BaseClass.DataCallbacks.FxsbGoodsListener;
import com.renbelix.qmtk.Bean.FxsbDataBean;
import com.renbelix.qmtk.network.ApiClient;
import com.renbelix.qmtk.network.ApiSubscriber;

public class FxsbGoodsModel {
    public void getFxsbGoodsData(JSONObject json, final FxsbGoodsListener data) {
        ApiClient.getFxsbGoodsData(json, new ApiSubscriber<FxsbDataBean>() {
            @Override
            public void onError(Throwable t) {
                super.onError(t);
            }

            @Override
            public void onNext(FxsbDataBean fxsbDataBean) {
                // super.onNext runs first, then the listener; on error only the base handling runs
                // and the listener is not called.
                super.onNext(fxsbDataBean);
                data.onResult(fxsbDataBean);
            }
        });
    }
}
