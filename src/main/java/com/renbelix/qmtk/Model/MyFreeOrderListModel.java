/*
 * Requests the caller's free-order list and passes each MyFreeOrderListBean to the
 * MyFreeOrderListCallback after the base subscriber's onNext.
 */
package com.renbelix.qmtk.Model;

import com.alibaba.fastjson.JSONObject;
import com.renbelix.qmtk.BaseClass.DataCallbacks;
import com.renbelix.qmtk.Bean.MyFreeOrderListBean;
import com.renbelix.qmtk.network.ApiClient;
import com.renbelix.qmtk.network.ApiSubscriber;

/**
 * 我的免单列表Model
 */

public class MyFreeOrderListModel {
    public void getMyFreeOrderListData(JSONObject sendObj, final DataCallbacks.MyFreeOrderListCallback result){
        // Errors are handled only by ApiSubscriber.onError, so a failed request produces no
        // callback at all.
        ApiClient.getMyFreeOrderList(sendObj,new ApiSubscriber<MyFreeOrderListBean>(){
            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onNext(MyFreeOrderListBean myFreeOrderListBean) {
                super.onNext(myFreeOrderListBean);
                result.onResult(myFreeOrderListBean);
            }
        });

    }
}
