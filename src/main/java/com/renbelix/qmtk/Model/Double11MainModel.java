/*
 * Loads the Double11 main data and the home activity image data through ApiClient, passing each
 * decoded bean to a Double11Listener once the base ApiSubscriber handling has run.
 */
package com.renbelix.qmtk.Model;

import com.alibaba.fastjson.JSONObject;
import com.renbelix.qmtk.BaseClass.DataCallbacks.Double11Listener;
import com.renbelix.qmtk.Bean.Double11MainBean;
import com.renbelix.qmtk.Bean.HomeActivityImgBean;
import com.renbelix.qmtk.network.ApiClient;
import com.renbelix.qmtk.network.ApiSubscriber;

public class Double11MainModel {
    public void getDouble11Data(JSONObject jsonObject, final Double11Listener result) {
        ApiClient.getDouble11Data(jsonObject, new ApiSubscriber<Double11MainBean>() {
            @Override
            public void onError(Throwable t) {
                // Only the base handling sees a failure; the listener is not told.
                super.onError(t);
            }

            @Override
            public void onNext(Double11MainBean data) {
                super.onNext(data);
                result.onResult(data);
            }
        });

    }

    /**
     * Uses the same ApiClient.getHomeActivityImgData call as ExemptionMainModel but reports to a
     * Double11Listener, so a change to that request affects both models.
     */
    public void getHomeActivityImgData(JSONObject jsonObject, final Double11Listener result) {
        ApiClient.getHomeActivityImgData(jsonObject, new ApiSubscriber<HomeActivityImgBean>() {
            @Override
            public void onError(Throwable t) {
                super.onError(t);
            }

            @Override
            public void onNext(HomeActivityImgBean data) {
                super.onNext(data);
                result.onResult(data);
            }
        });

    }
}
