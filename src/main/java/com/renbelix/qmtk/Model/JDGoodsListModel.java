/*
 * Requests the JD goods list with the caller's JSON parameters and hands the decoded
 * JDGoodsListBean to the JDGoodsListCallback.
 */
package com.renbelix.qmtk.Model;

import com.alibaba.fastjson.JSONObject;
import com.renbelix.qmtk.BaseClass.DataCallbacks;
import com.renbelix.qmtk.Bean.JDGoodsListBean;
import com.renbelix.qmtk.network.ApiClient;
import com.renbelix.qmtk.network.ApiSubscriber;

/**
 * 京东商品列表Model
 */

public class JDGoodsListModel {
    public void getJDGoodsListData(JSONObject sendObj, final DataCallbacks.JDGoodsListCallback result){
        // Only successful replies reach the callback; errors end in ApiSubscriber.onError.
        ApiClient.getJDGoodsList(sendObj,new ApiSubscriber<JDGoodsListBean>(){

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onNext(JDGoodsListBean jdGoodsListBean) {
                super.onNext(jdGoodsListBean);
                result.onResult(jdGoodsListBean);
            }
        });
    }
}
