/*
 * Loads the home flash-sale data: the sale list, the current session and the previous day's time.
 * Each request reports through a different FlashSaleCallback method: onResult, onFlashTime and
 * onYesDayTime. One callback object can therefore serve all three requests and still know which
 * reply arrived.
 */
package com.renbelix.qmtk.Model;

import com.alibaba.fastjson.JSONObject;
import com.renbelix.qmtk.BaseClass.DataCallbacks;
import com.renbelix.qmtk.network.ApiClient;
import com.renbelix.qmtk.network.ApiSubscriber;
import com.tencent.mm.opensdk.utils.Log;

/**
 * 首页特惠Model
 */

public class HomeFlashSaleModel {
    /*通过接口请求特惠数据*/
    public void getFlashSaleListData(JSONObject sendMessage, final DataCallbacks.FlashSaleCallback result){
        // Only this request logs its failure, under the tag QMTK_LOG through the imported Log
        // class; none of the three requests notifies the callback on error.
        ApiClient.getFlashSaleList(sendMessage,new ApiSubscriber<JSONObject>(){
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                Log.e("QMTK_LOG",e.toString());
            }

            @Override
            public void onNext(JSONObject jsonObject) {
                super.onNext(jsonObject);
                result.onResult(jsonObject);
            }
        });
    }
    /*通过接口获取当前场次*/
    public void getFlashTimeData(final DataCallbacks.FlashSaleCallback result){
        // Takes no request body; ApiClient.getFlashTime is called with the subscriber alone, and
        // the reply goes to onFlashTime rather than onResult.
        ApiClient.getFlashTime(new ApiSubscriber<JSONObject>(){
            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onNext(JSONObject jsonObject) {
                super.onNext(jsonObject);
                result.onFlashTime(jsonObject);
            }
        });
    }
    /*昨日获取时间*/
    public void getYesDayTimeData(JSONObject sendObj, final DataCallbacks.FlashSaleCallback result){
        ApiClient.getYesDayTime(sendObj,new ApiSubscriber<JSONObject>(){
            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onNext(JSONObject jsonObject) {
                super.onNext(jsonObject);
                result.onYesDayTime(jsonObject);
            }
        });
    }
}
