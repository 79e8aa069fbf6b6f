/*
 * Fetches a page of integral records and hands the raw JSONObject reply to a JsonOnlyCallback,
 * leaving parsing to the caller.
 */
package com.renbelix.qmtk.Model;

import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.renbelix.qmtk.BaseClass.Callbacks;
import com.renbelix.qmtk.network.ApiRequests;
import com.renbelix.qmtk.network.BeanObserver;

public class CumIntegralModel {

    public void getCumIntegral(int userId, String userName, int page, int fansId, String orderNo, final Callbacks.JsonOnlyCallback result){
        // userId, userName, page, fansId and orderNo are sent in this order. Errors are logged at
        // error level and not forwarded.
        ApiRequests.getIntegralRecords(userId, userName,page,fansId,orderNo, new BeanObserver<JSONObject>(){
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                Log.e("QMTK_LOG", e.toString());
            }

            @Override
            public void onNext(JSONObject jsonObject) {
                super.onNext(jsonObject);
                result.onJsonResult(jsonObject);
            }
        });
    }
}
