/*
 * Requests the missed-order cashback data and forwards the LeakOrderBean to the LeakOrderCallback
 * once the base subscriber has handled it.
 */
package com.renbelix.qmtk.Model;

import com.alibaba.fastjson.JSONObject;
import com.renbelix.qmtk.BaseClass.DataCallbacks;
import com.renbelix.qmtk.Bean.LeakOrderBean;
import com.renbelix.qmtk.network.ApiClient;
import com.renbelix.qmtk.network.ApiSubscriber;

/**
 * 漏单返现Model
 */

public class LeakOrderModel {
    public void getLeakOrderResult(JSONObject sendObj, final DataCallbacks.LeakOrderCallback result){
        // Nothing calls the callback on error, so the caller cannot rely on a reply for every
        // request.
        ApiClient.getLeakOrder(sendObj,new ApiSubscriber<LeakOrderBean>(){

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onNext(LeakOrderBean leakOrderBean) {
                super.onNext(leakOrderBean);
                result.onResult(leakOrderBean);
            }
        });
    }
}
