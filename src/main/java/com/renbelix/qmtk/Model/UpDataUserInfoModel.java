/*
 * Sends user-info changes through two separate ApiClient requests, updateUserInfo and
 * editUserInfo, reporting to one UpDataUserInfoCallback. They differ in reply type: the update
 * yields a BaseBean for onUpdateResult, and the edit a NewEditUserDataBean for onEditUserResult.
 * Each onNext runs the base handling first. onError does only the base handling, so a failure
 * reaches neither callback method.
 */
package com.renbelix.qmtk.Model;

import com.alibaba.fastjson.JSONObject;
import com.renbelix.qmtk.BaseClass.DataCallbacks;
import com.renbelix.qmtk.Bean.BaseBean;
import com.renbelix.qmtk.Bean.NewEditUserDataBean;
import com.renbelix.qmtk.network.ApiClient;
import com.renbelix.qmtk.network.ApiSubscriber;

public class UpDataUserInfoModel {
    public void getUpdataResult(JSONObject params,final DataCallbacks.UpDataUserInfoCallback result){
        ApiClient.updateUserInfo(params, new ApiSubscriber<BaseBean>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onNext(BaseBean bean) {
                super.onNext(bean);
                result.onUpdateResult(bean);
            }
        });
    }

    public void getNewEditUserResult(JSONObject params,final DataCallbacks.UpDataUserInfoCallback result){
        ApiClient.editUserInfo(params, new ApiSubscriber<NewEditUserDataBean>(){
            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onNext(NewEditUserDataBean bean) {
                super.onNext(bean);
                result.onEditUserResult(bean);
            }
        });
    }
}
