/*
 * Requests TMG data through ApiClient.getTmgData and forwards each TMGOrHWGBean from onNext to the
 * callback after the base handling. Errors stop at the base onError and reach no callback.
 */
package com.renbelix.qmtk.Model;

import com.alibaba.fastjson.JSONObject;
import com.renbelix.qmtk.BaseClass.DataCallbacks;
import com.renbelix.qmtk.Bean.TMGOrHWGBean;
import com.renbelix.qmtk.network.ApiClient;
import com.renbelix.qmtk.network.ApiSubscriber;

public class TMGModel {

    public void getTMGData(JSONObject params,final DataCallbacks.TmgCallback result){

        ApiClient.getTmgData(params, new ApiSubscriber<TMGOrHWGBean>(){
            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onNext(TMGOrHWGBean bean) {
                super.onNext(bean);
                result.onTmgData(bean);
            }
        });

    }
}
