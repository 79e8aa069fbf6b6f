/*
 * Requests the income list for the upgrade-exclusive detail page and forwards each InComeListBean
 * from the subscriber to the IncomeListCallback.
 */
package com.renbelix.qmtk.Model;

import com.alibaba.fastjson.JSONObject;
import com.renbelix.qmtk.BaseClass.DataCallbacks;
import com.renbelix.qmtk.Bean.InComeListBean;
import com.renbelix.qmtk.network.ApiClient;
import com.renbelix.qmtk.network.ApiSubscriber;

/**
 * 升级专享详情收益页面
 */

public class InComeModel {
    public void getInComeListResult(JSONObject sendObj, final DataCallbacks.IncomeListCallback result){
        // On failure only ApiSubscriber's onError runs, so the callback receives nothing for that
        // request.
        ApiClient.getInComeList(sendObj,new ApiSubscriber<InComeListBean>(){

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onNext(InComeListBean inComeListBean) {
                super.onNext(inComeListBean);
                result.onResult(inComeListBean);
            }
        });
    }
}
