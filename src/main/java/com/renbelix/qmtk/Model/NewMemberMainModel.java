/*
 * Wraps two ApiClient requests that both report to one NewMemberMainCallback: the free-order list
 * and the activity time status. Each method builds an anonymous ApiSubscriber. Its onNext first
 * runs the base handling and then hands the typed bean to the matching callback method. The two
 * methods share no state, so they may be called in any order.
 */
package com.renbelix.qmtk.Model;

import com.alibaba.fastjson.JSONObject;
import com.renbelix.qmtk.BaseClass.DataCallbacks;
import com.renbelix.qmtk.Bean.ActivityTimeStatusBean;
import com.renbelix.qmtk.Bean.FreeOrderListBean;
import com.renbelix.qmtk.network.ApiClient;
import com.renbelix.qmtk.network.ApiSubscriber;

public class NewMemberMainModel {

    public void getFreeOrderListData(JSONObject params,final DataCallbacks.NewMemberMainCallback result){

        ApiClient.getFreeOrderList(params, new ApiSubscriber<FreeOrderListBean>(){
            @Override
            public void onError(Throwable e) {
                // Errors stop at the base handling, and no callback method is called for a failed
                // request.
                super.onError(e);
            }

            @Override
            public void onNext(FreeOrderListBean bean) {
                super.onNext(bean);
                result.onFreeOrderListData(bean);
            }
        });

    }

    public void getNewMemStatusData(JSONObject params,final DataCallbacks.NewMemberMainCallback result){
        ApiClient.getActivityTimeStatus(params, new ApiSubscriber<ActivityTimeStatusBean>(){
            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onNext(ActivityTimeStatusBean bean) {
                super.onNext(bean);
                // The time status arrives on onActivityTimeStatusData, not onFreeOrderListData, so
                // the caller can tell the two replies apart by which callback method fires.
                result.onActivityTimeStatusData(bean);
            }
        });
    }
}
