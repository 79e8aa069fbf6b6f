/*
 * Requests a new share URL through ApiClient.getNewShareUrlData and passes the decoded
 * NewCreatToShareUrlBean to a ShareUrlListener.
 */
package com.renbelix.qmtk.Model;

import com.alibaba.fastjson.JSONObject;
import com.renbelix.qmtk.BaseClass.DataCallbacks.ShareUrlListener;
import com.renbelix.qmtk.Bean.NewCreatToShareUrlBean;
import com.renbelix.qmtk.network.ApiClient;
import com.renbelix.qmtk.network.ApiSubscriber;

public class ChangeShareUrlModel {
    public void getNewShareUrlData(JSONObject json, final ShareUrlListener result) {
        ApiClient.getNewShareUrlData(json, new ApiSubscriber<NewCreatToShareUrlBean>() {
            @Override
            public void onError(Throwable t) {
                super.onError(t);
            }

            @Override
            public void onNext(NewCreatToShareUrlBean newCreatToShareUrlBean) {
                super.onNext(newCreatToShareUrlBean);
                result.onResult(newCreatToShareUrlBean);
            }
        });
    }
}
