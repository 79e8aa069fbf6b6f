/*
 * Posts a caller-built JSON request for customer data and forwards the CustomerDataBean reply to
 * the callback.
 */
package com.renbelix.qmtk.Model;

import com.alibaba.fastjson.JSONObject;
import com.renbelix.qmtk.BaseClass.Callbacks;
import com.renbelix.qmtk.Bean.CustomerDataBean;
import com.renbelix.qmtk.network.ApiRequests;
import com.renbelix.qmtk.network.BeanObserver;

public class CustomerCenterModel {

    public void getCustomerData(JSONObject jsonObject, final Callbacks.CustomerDataCallback result){
        ApiRequests.getCustomerData(jsonObject, new BeanObserver<CustomerDataBean>(){

            // Failures reach only the base observer. Nothing is logged here and onCustomerData is
            // not called.
            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onNext(CustomerDataBean customerDataBean) {
                super.onNext(customerDataBean);
                result.onCustomerData(customerDataBean);
            }
        });
    }
}
