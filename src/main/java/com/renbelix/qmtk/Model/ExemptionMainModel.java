/*
 * Loads exemption activity data and the home activity image data through ApiClient, reporting each
 * decoded bean to an ExemptionListener after the base ApiSubscriber handling; errors reach only
 * the base handling.
 */
package com.renbelix.qmtk.Model;

import com.alibaba.fastjson.JSONObject;
import com.renbelix.qmtk.BaseClass.DataCallbacks.ExemptionListener;
import com.renbelix.qmtk.Bean.ExemptionActivityBean;
import com.renbelix.qmtk.Bean.HomeActivityImgBean;
import com.renbelix.qmtk.network.ApiClient;
import com.renbelix.qmtk.network.ApiSubscriber;

public class ExemptionMainModel {
    public void getMainExemtionImsData(JSONObject jsonObject, final ExemptionListener result) {
        ApiClient.getMainExemtionImsData(jsonObject, new ApiSubscriber<ExemptionActivityBean>() {
            @Override
            public void onError(Throwable t) {
                super.onError(t);
            }

            @Override
            public void onNext(ExemptionActivityBean exemptionActivityBean) {
                super.onNext(exemptionActivityBean);
                result.onResult(exemptionActivityBean);
            }
        });

    }

    /**
     * Shares ApiClient.getHomeActivityImgData with Double11MainModel; only the listener type
     * differs.
     */
    public void getHomeActivityImgData(JSONObject jsonObject, final ExemptionListener result) {
        ApiClient.getHomeActivityImgData(jsonObject, new ApiSubscriber<HomeActivityImgBean>() {
            @Override
            public void onError(Throwable t) {
                super.onError(t);
            }

            // The parameter is named exemptionActivityBean but holds a HomeActivityImgBean, so the
            // listener receives that type here, not an ExemptionActivityBean.
            @Override
            public void onNext(HomeActivityImgBean exemptionActivityBean) {
                super.onNext(exemptionActivityBean);
                result.onResult(exemptionActivityBean);
            }
        });

    }

}
