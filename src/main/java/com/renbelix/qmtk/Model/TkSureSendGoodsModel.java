/*
 * Fetches the list from ApiClient.getTkSureGoodsList and removes entries through
 * ApiClient.deleteSureGoods, reporting both to one TkSureSendGoodsCallback. Each method passes its
 * params to ApiClient with an anonymous ApiSubscriber. Replies come back as plain JSONObjects that
 * the callback must read by key. Failures are logged at debug level under QMTK_LOG without calling
 * the callback.
 */
package com.renbelix.qmtk.Model;

import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.renbelix.qmtk.BaseClass.DataCallbacks;
import com.renbelix.qmtk.network.ApiClient;
import com.renbelix.qmtk.network.ApiSubscriber;

public class TkSureSendGoodsModel {

    public void getTKSureGoodsList(JSONObject params,final DataCallbacks.TkSureSendGoodsCallback result){

        ApiClient.getTkSureGoodsList(params, new ApiSubscriber<JSONObject>(){
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                Log.d("QMTK_LOG",e.toString());
            }

            @Override
            public void onNext(JSONObject object) {
                super.onNext(object);
                result.onSureGoodsList(object);
            }
        });

    }

    public void getDeleSomeData(JSONObject params,final DataCallbacks.TkSureSendGoodsCallback result){

        // The delete result goes to onDeleteResult. The list is not fetched again here, so
        // refreshing it after a delete is up to the caller.
        ApiClient.deleteSureGoods(params, new ApiSubscriber<JSONObject>(){
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                Log.d("QMTK_LOG",e.toString());
            }

            @Override
            public void onNext(JSONObject object) {
                super.onNext(object);
                result.onDeleteResult(object);
            }
        });

    }
}
