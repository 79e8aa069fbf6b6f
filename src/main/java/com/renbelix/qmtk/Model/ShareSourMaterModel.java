/*
 * Loads the data requested through ApiClient.getShareSourceMaterial for the given params. Each
 * ShareSourMaterBean from onNext goes to the callback after the base handling.
 */
package com.renbelix.qmtk.Model;

import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.renbelix.qmtk.BaseClass.DataCallbacks;
import com.renbelix.qmtk.Bean.ShareSourMaterBean;
import com.renbelix.qmtk.network.ApiClient;
import com.renbelix.qmtk.network.ApiSubscriber;

public class ShareSourMaterModel {

    public void getShareSourMaterData(JSONObject params,final DataCallbacks.ShareSourMaterCallback result){
        ApiClient.getShareSourceMaterial(params, new ApiSubscriber<ShareSourMaterBean>(){
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Failures are logged at error level under QMTK_LOG with the exception's toString,
                // but the callback is not told about them.
                Log.e("QMTK_LOG",e.toString());
            }

            @Override
            public void onNext(ShareSourMaterBean bean) {
                super.onNext(bean);
                result.onShareSourMaterData(bean);
            }
        });
    }
}
