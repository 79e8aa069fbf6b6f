/*
 * Makes four independent requests that all report to one WelfareHeardCallback: the welfare start
 * time, the current user count, the head list and a head-image upload. Each method hands its
 * params to one ApiClient call with an anonymous ApiSubscriber. Its onNext runs the base handling
 * and then calls the callback method for that bean type. None of the four onError handlers
 * notifies the callback, so the caller gets no signal when a request fails.
 */
package com.renbelix.qmtk.Model;

import com.alibaba.fastjson.JSONObject;
import com.renbelix.qmtk.BaseClass.DataCallbacks;
import com.renbelix.qmtk.Bean.NewBaseBean;
import com.renbelix.qmtk.Bean.NowWelfInToUserNumBean;
import com.renbelix.qmtk.Bean.WelfStartTimeBean;
import com.renbelix.qmtk.Bean.WelfUserHeardListBean;
import com.renbelix.qmtk.network.ApiClient;
import com.renbelix.qmtk.network.ApiSubscriber;

public class WelfareHeardModel {

    public void getWelfStartTimeData(JSONObject params,final DataCallbacks.WelfareHeardCallback data){
        ApiClient.getWelfareStartTime(params, new ApiSubscriber<WelfStartTimeBean>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onNext(WelfStartTimeBean bean) {
                super.onNext(bean);
                data.onStartTimeData(bean);
            }
        });
    }

    public void getNowWelfInToUserData(JSONObject params,final DataCallbacks.WelfareHeardCallback data){
        ApiClient.getNowWelfareUserNum(params, new ApiSubscriber<NowWelfInToUserNumBean>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onNext(NowWelfInToUserNumBean bean) {
                super.onNext(bean);
                data.onNowUserNumData(bean);
            }
        });

    }

    public void getHeardListData(JSONObject params,final DataCallbacks.WelfareHeardCallback data){

        // Calls ApiClient.getHeadList, and the resulting WelfUserHeardListBean goes to
        // onHeadListData.
        ApiClient.getHeadList(params, new ApiSubscriber<WelfUserHeardListBean>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onNext(WelfUserHeardListBean bean) {
                super.onNext(bean);
                data.onHeadListData(bean);
            }
        });

    }

    /**
     * Unlike the other methods, this name starts with a capital letter. The upload reply is a
     * NewBaseBean passed to onHeadImgUpload, and params is the only input sent, so any image data
     * must already be inside it.
     */
    public void UpDataHeardImg(JSONObject params,final DataCallbacks.WelfareHeardCallback data){
        ApiClient.uploadHeadImage(params, new ApiSubscriber<NewBaseBean>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onNext(NewBaseBean bean) {
                super.onNext(bean);
                data.onHeadImgUpload(bean);
            }
        });
    }
}
