/*
 * Loads the new earnings page: the commission list and the monthly commission sum. The two differ
 * on failure. The list request still answers the callback with an empty bean, while the sum
 * request answers only on success.
 */
package com.renbelix.qmtk.Model;

import com.alibaba.fastjson.JSONObject;
import com.renbelix.qmtk.BaseClass.DataCallbacks;
import com.renbelix.qmtk.Bean.NewCommissionListBean;
import com.renbelix.qmtk.Bean.NewCommissionSumBean;
import com.renbelix.qmtk.network.ApiClient;
import com.renbelix.qmtk.network.ApiSubscriber;

/**
 * 新收益页面model
 */

public class NewCommissionListModel {
    public void getNewCommissionListData(JSONObject sendobj, final DataCallbacks.NewCommissionCallback result){
        ApiClient.getNewCommissionList(sendobj,new ApiSubscriber<NewCommissionListBean>(){
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // A freshly constructed NewCommissionListBean is sent on error. The callback
                // therefore always gets exactly one call per failed list request, and has to treat
                // the bean's default field values as no data.
                NewCommissionListBean bean =new NewCommissionListBean();
                result.onResult(bean);
            }

            @Override
            public void onNext(NewCommissionListBean newCommissionListBean) {
                super.onNext(newCommissionListBean);
                result.onResult(newCommissionListBean);
            }
        });
    }

    public void getNewCommissionMonthSum(JSONObject sendobj,final DataCallbacks.NewCommissionCallback result){
        // No fallback here: a failure reaches only ApiSubscriber.onError.
        ApiClient.getNewCommissionMonthSum(sendobj,new ApiSubscriber<NewCommissionSumBean>(){
            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onNext(NewCommissionSumBean newCommissionSumBean) {
                super.onNext(newCommissionSumBean);
                result.onResult(newCommissionSumBean);
            }
        });
    }
}
