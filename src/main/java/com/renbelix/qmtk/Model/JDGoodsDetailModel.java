/*
 * Serves the JD goods detail screen with two requests: the goods detail and the extension URL.
 * Both report through the same JDGoodsDetailCallback.onResult with different bean types. The class
 * keeps no state, so the two can be fired independently.
 */
package com.renbelix.qmtk.Model;

import com.alibaba.fastjson.JSONObject;
import com.renbelix.qmtk.BaseClass.DataCallbacks;
import com.renbelix.qmtk.Bean.JDExtensionUrlBean;
import com.renbelix.qmtk.Bean.JDGoodsDetailBean;
import com.renbelix.qmtk.network.ApiClient;
import com.renbelix.qmtk.network.ApiSubscriber;

/**
 * 京东商品详情Model
 */

public class JDGoodsDetailModel {
    public void getJDGoodsDetailData(JSONObject sendObj, final DataCallbacks.JDGoodsDetailCallback result){
        // Errors stop in ApiSubscriber.onError; a successful JDGoodsDetailBean is forwarded only
        // after super.onNext.
        ApiClient.getJDGoodsDetail(sendObj,new ApiSubscriber<JDGoodsDetailBean>(){

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onNext(JDGoodsDetailBean jdGoodsDetailBean) {
                super.onNext(jdGoodsDetailBean);
                result.onResult(jdGoodsDetailBean);
            }
        });
    }

    public void getJDExtensionUrl(JSONObject sendObj, final DataCallbacks.JDGoodsDetailCallback result){
        // The callback is not invoked on failure, so a caller waiting for the URL gets no reply in
        // that case.
        ApiClient.getJDExtensionUrl(sendObj,new ApiSubscriber<JDExtensionUrlBean>(){

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onNext(JDExtensionUrlBean jdExtensionUrlBean) {
                super.onNext(jdExtensionUrlBean);
                result.onResult(jdExtensionUrlBean);
            }
        });
    }
}
