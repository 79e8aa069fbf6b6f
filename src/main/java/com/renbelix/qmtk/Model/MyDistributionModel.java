/*
 * Requests distribution data with a caller-built fastjson object and hands the parsed
 * MyDistributionBean to a MyDistributionCallback.
 */
package com.renbelix.qmtk.Model;

import com.alibaba.fastjson.JSONObject;
import com.renbelix.qmtk.BaseClass.Callbacks;
import com.renbelix.qmtk.Bean.MyDistributionBean;
import com.renbelix.qmtk.network.ApiRequests;
import com.renbelix.qmtk.network.BeanObserver;

public class MyDistributionModel {
    /**
     * Failures are neither logged here nor passed to the callback, so onMyDistribution fires only
     * on success.
     */
    public void getMyDistributionData(JSONObject jsonObject, final Callbacks.MyDistributionCallback result){
        ApiRequests.getMyDistribution(jsonObject, new BeanObserver<MyDistributionBean>(){
            @Override
            public void onNext(MyDistributionBean myDistributionBean) {
                super.onNext(myDistributionBean);
                result.onMyDistribution(myDistributionBean);

            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }
}
