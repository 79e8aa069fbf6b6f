/*
 * Passes a JSON request to ApiClient.getDZPShareResult and forwards each decoded
 * DZPShareResultBean to the given DZPShareListener.
 */
package com.renbelix.qmtk.Model;

import com.alibaba.fastjson.JSONObject;
import com.renbelix.qmtk.BaseClass.DataCallbacks.DZPShareListener;
import com.renbelix.qmtk.Bean.DZPShareResultBean;
import com.renbelix.qmtk.network.ApiClient;
import com.renbelix.qmtk.network.ApiSubscriber;

public class ActWebDataModel {
    public void getDZPResultData(JSONObject json, final DZPShareListener data) {
        ApiClient.getDZPShareResult(json, new ApiSubscriber<DZPShareResultBean>() {
            @Override
            public void onError(Throwable t) {
                super.onError(t);
            }

            @Override
            public void onNext(DZPShareResultBean dzpShareResultBean) {
                super.onNext(dzpShareResultBean);
                data.onResult(dzpShareResultBean);
            }
        });
    }
}
