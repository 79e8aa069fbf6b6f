/*
 * Loads the data for the "my free orders" fragment: the help-order list and the new-member
 * free-order data. Both forward their beans to MyExemptionCallback.onResult after the base
 * subscriber's onNext. The class keeps no state between the two requests.
 */
package com.renbelix.qmtk.Model;

import com.alibaba.fastjson.JSONObject;
import com.renbelix.qmtk.BaseClass.DataCallbacks;
import com.renbelix.qmtk.Bean.HelpOrderListBean;
import com.renbelix.qmtk.Bean.MyNewMemberFreeOrderBean;
import com.renbelix.qmtk.network.ApiClient;
import com.renbelix.qmtk.network.ApiSubscriber;

/**
 * 我的免单fragment
 */

public class MyExemptionModel {
    /**
     * A failure is left to ApiSubscriber.onError, and the callback gets no call for it.
     */
    public void getHelpOrderResult(JSONObject sendObj, final DataCallbacks.MyExemptionCallback result){
        ApiClient.getHelpOrder(sendObj,new ApiSubscriber<HelpOrderListBean>(){

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onNext(HelpOrderListBean helpOrderListBean) {
                super.onNext(helpOrderListBean);
                result.onResult(helpOrderListBean);
            }
        });
    }

    public void getNewMemberResult( JSONObject sendObj ,final DataCallbacks.MyExemptionCallback result){
        // Same shape as getHelpOrderResult, with a MyNewMemberFreeOrderBean as the reply type;
        // errors likewise never reach the callback.
        ApiClient.getNewMember(sendObj,new ApiSubscriber<MyNewMemberFreeOrderBean>(){

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onNext(MyNewMemberFreeOrderBean myNewMemberFreeOrderBean) {
                super.onNext(myNewMemberFreeOrderBean);
                result.onResult(myNewMemberFreeOrderBean);
            }
        });
    }

}
