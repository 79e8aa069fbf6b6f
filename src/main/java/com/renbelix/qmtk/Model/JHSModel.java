/*
 * Sends the caller's JSON request through ApiClient.getJHS and passes each decoded JHSBean on to
 * the JHSCallback after the base subscriber's onNext.
 */
package com.renbelix.qmtk.Model;

import com.alibaba.fastjson.JSONObject;
import com.renbelix.qmtk.BaseClass.DataCallbacks;
import com.renbelix.qmtk.Bean.JHSBean;
import com.renbelix.qmtk.network.ApiClient;
import com.renbelix.qmtk.network.ApiSubscriber;

public class JHSModel {

    public void getJHSData(JSONObject sendObj, final DataCallbacks.JHSCallback result){
       // A failed request is handled only by ApiSubscriber.onError, and the callback is not told.
       ApiClient.getJHS(sendObj,new ApiSubscriber<JHSBean>(){

           @Override
           public void onError(Throwable e) {
               super.onError(e);
           }

           @Override
           public void onNext(JHSBean jhsBean) {
               super.onNext(jhsBean);
               result.onResult(jhsBean);
           }
       });
    }

}
