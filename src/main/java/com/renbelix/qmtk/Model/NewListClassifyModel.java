/*
 * Requests data for the new category overlay screen and hands the decoded ListClassifyDataBean to
 * the NewListClassifyCallback.
 */
package com.renbelix.qmtk.Model;

import com.alibaba.fastjson.JSONObject;
import com.renbelix.qmtk.BaseClass.DataCallbacks;
import com.renbelix.qmtk.Bean.ListClassifyDataBean;
import com.renbelix.qmtk.network.ApiClient;
import com.renbelix.qmtk.network.ApiSubscriber;

/**
 * 新版分类覆盖的界面model
 */

public class NewListClassifyModel {
    public void getNewListClassifyData(JSONObject sendObj, final DataCallbacks.NewListClassifyCallback result){
        // The base subscriber's onNext runs first. On failure only ApiSubscriber.onError runs, and
        // the callback is not called.
        ApiClient.getNewListClassify(sendObj,new ApiSubscriber<ListClassifyDataBean>(){
            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onNext(ListClassifyDataBean listClassifyDataBean) {
                super.onNext(listClassifyDataBean);
                result.onResult(listClassifyDataBean);
            }
        });
    }
}
