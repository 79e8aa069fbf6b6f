/*
 * Posts a caller-built JSON query for commission data and forwards the CommissionDataBean reply to
 * the callback.
 */
package com.renbelix.qmtk.Model;

import com.alibaba.fastjson.JSONObject;
import com.renbelix.qmtk.BaseClass.Callbacks;
import com.renbelix.qmtk.Bean.CommissionDataBean;
import com.renbelix.qmtk.network.ApiRequests;
import com.renbelix.qmtk.network.BeanObserver;

public class CommissionDataModel {

    public void getCommissionData(JSONObject jsonObject, final Callbacks.CommissionDataCallback result){
        ApiRequests.getCommissionData(jsonObject, new BeanObserver<CommissionDataBean>(){
            // Errors go to the base observer only. Nothing is logged and onCommissionData is not
            // called, so a caller should not wait on it after a failure.
            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onNext(CommissionDataBean commissionDataBean) {
                super.onNext(commissionDataBean);
                result.onCommissionData(commissionDataBean);
            }
        });
    }
}
