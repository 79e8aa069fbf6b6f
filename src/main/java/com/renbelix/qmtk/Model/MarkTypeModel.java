/*
 * Serves the special-mark list screen: one request loads the marked goods list and the other the
 * activity's top image. Both forward their beans, a MarkListDataBean and a HomeActivityImgBean, to
 * the same MarkTypeCallback.onResult. Neither request notifies the callback when it fails.
 */
package com.renbelix.qmtk.Model;

import com.alibaba.fastjson.JSONObject;
import com.renbelix.qmtk.BaseClass.DataCallbacks;
import com.renbelix.qmtk.Bean.HomeActivityImgBean;
import com.renbelix.qmtk.Bean.MarkListDataBean;
import com.renbelix.qmtk.network.ApiClient;
import com.renbelix.qmtk.network.ApiSubscriber;

/**
 * 特殊标记列表model
 */

public class MarkTypeModel {
    public void getMarkListDatas(JSONObject sendObj, final DataCallbacks.MarkTypeCallback result){
        // super.onNext runs before the bean is passed on unchanged.
        ApiClient.getMarkListDatas(sendObj,new ApiSubscriber<MarkListDataBean>(){

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onNext(MarkListDataBean markListDataBean) {
                super.onNext(markListDataBean);
                result.onResult(markListDataBean);
            }
        });
    }

    public void getActTopImg(JSONObject sendObj, final DataCallbacks.MarkTypeCallback result){
        // Runs independently of getMarkListDatas; the class holds no state, so the two replies are
        // not coordinated here.
        ApiClient.getActTopImg(sendObj,new ApiSubscriber<HomeActivityImgBean>(){

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onNext(HomeActivityImgBean homeActivityImgBean) {
                super.onNext(homeActivityImgBean);
                result.onResult(homeActivityImgBean);
            }
        });
    }
}
