/*
 * Requests TQG data for the given params and hands each TQGBean that reaches onNext to the
 * callback once the base handling has run. A failure produces no callback.
 */
package com.renbelix.qmtk.Model;

import com.alibaba.fastjson.JSONObject;
import com.renbelix.qmtk.BaseClass.DataCallbacks;
import com.renbelix.qmtk.Bean.TQGBean;
import com.renbelix.qmtk.network.ApiClient;
import com.renbelix.qmtk.network.ApiSubscriber;

public class TQGModel {

    public void getTQGData(JSONObject params,final DataCallbacks.TqgCallback result){

        ApiClient.getTqgData(params, new ApiSubscriber<TQGBean>(){
            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onNext(TQGBean bean) {
                super.onNext(bean);
                result.onTqgData(bean);
            }
        });

    }
}
