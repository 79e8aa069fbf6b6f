/*
 * Requests Pdd goods details and a Pdd pay URL, and reports both to one PddGoodsDetailCallback.
 * Each method forwards the params to its ApiClient call and attaches an anonymous ApiSubscriber.
 * That subscriber's onNext runs the base handling before passing the bean on. Its onError does
 * only the base handling, so a failed request produces no callback.
 */
package com.renbelix.qmtk.Model;

import com.alibaba.fastjson.JSONObject;
import com.renbelix.qmtk.BaseClass.DataCallbacks;
import com.renbelix.qmtk.Bean.PddGoodsDetailBean;
import com.renbelix.qmtk.Bean.PddPayUrlBean;
import com.renbelix.qmtk.network.ApiClient;
import com.renbelix.qmtk.network.ApiSubscriber;

public class PddGoodsDetailModel {

    public void getPddGoodsDetailData(JSONObject params,final DataCallbacks.PddGoodsDetailCallback data){

        ApiClient.getPddGoodsDetail(params, new ApiSubscriber<PddGoodsDetailBean>(){
            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onNext(PddGoodsDetailBean bean) {
                super.onNext(bean);
                data.onGoodsDetailData(bean);
            }
        });

    }

    /**
     * Needs no prior call to getPddGoodsDetailData; the params passed in alone drive this request.
     */
    public void getPddPayUrlData(JSONObject params,final DataCallbacks.PddGoodsDetailCallback data){

        ApiClient.getPddPayUrl(params, new ApiSubscriber<PddPayUrlBean>(){
            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onNext(PddPayUrlBean bean) {
                super.onNext(bean);
                data.onPayUrlData(bean);
            }
        });

    }


}
