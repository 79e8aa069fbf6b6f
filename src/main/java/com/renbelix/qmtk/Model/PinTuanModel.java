/*
 * Fetches PinTuan data for the given params through ApiClient and passes each PinTuanDataBean from
 * onNext to the callback. onError only runs the base handling, so failures are not reported to the
 * callback.
 */
package com.renbelix.qmtk.Model;

import com.alibaba.fastjson.JSONObject;
import com.renbelix.qmtk.BaseClass.DataCallbacks;
import com.renbelix.qmtk.Bean.PinTuanDataBean;
import com.renbelix.qmtk.network.ApiClient;
import com.renbelix.qmtk.network.ApiSubscriber;

public class PinTuanModel {

    public void getPinTuanData(JSONObject params,final DataCallbacks.PinTuanCallback result){
        ApiClient.getPinTuanData(params, new ApiSubscriber<PinTuanDataBean>(){
            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onNext(PinTuanDataBean bean) {
                super.onNext(bean);
                result.onPinTuanData(bean);
            }
        });
    }
}
