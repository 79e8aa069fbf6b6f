/*
 * Loads order data and statement data, each from a caller-built JSONObject, and reports both
 * through one Callbacks.DistributionCallback with one method per reply type.
 */
package com.renbelix.qmtk.Model;

import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.renbelix.qmtk.BaseClass.Callbacks;
import com.renbelix.qmtk.Bean.DistributionOrderBean;
import com.renbelix.qmtk.Bean.DistributionStateBean;
import com.renbelix.qmtk.network.ApiRequests;
import com.renbelix.qmtk.network.BeanObserver;

public class DistributionOrderModel {
    /**
     * 获取各点的订单的数据
     * @param jsonObject
     * @param result
     */
    public void getDistributionOrderResult(JSONObject jsonObject, final Callbacks.DistributionCallback result){
        ApiRequests.getDistributionOrders(jsonObject, new BeanObserver<DistributionOrderBean>(){
            // Order errors are not logged and do not reach the callback.
            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onNext(DistributionOrderBean distributionOrderBean) {
                super.onNext(distributionOrderBean);
                result.onDistributionOrder(distributionOrderBean);
            }
        });
    }

    /**
     * 获取各点的流水的数据
     * @param jsonObject
     * @param result
     */
    public void getDistributionStateResult(JSONObject jsonObject, final Callbacks.DistributionCallback result){
        // Statement errors are logged at debug level and are likewise not forwarded. A successful
        // reply arrives as a DistributionStateBean through onDistributionState.
        ApiRequests.getDistributionState(jsonObject, new BeanObserver<DistributionStateBean>(){
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                Log.d("QMTK_LOG", e.toString());
            }

            @Override
            public void onNext(DistributionStateBean distributionStateBean) {
                super.onNext(distributionStateBean);
                result.onDistributionState(distributionStateBean);
            }
        });
    }

}
