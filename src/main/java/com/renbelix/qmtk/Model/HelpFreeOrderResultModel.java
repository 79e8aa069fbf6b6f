/*
 * Requests data for the free-order result screen: the goods list and the goods status. Each
 * request goes through an ApiClient call whose ApiSubscriber forwards a successful bean to the
 * caller's FreeOrderResultCallback.onResult. The class has no fields, so the two requests share no
 * state and can be issued in any order.
 */
package com.renbelix.qmtk.Model;

import com.alibaba.fastjson.JSONObject;
import com.renbelix.qmtk.BaseClass.DataCallbacks;
import com.renbelix.qmtk.Bean.FreeOrderGoodsStatusBean;
import com.renbelix.qmtk.Bean.FreeOrderListBean;
import com.renbelix.qmtk.network.ApiClient;
import com.renbelix.qmtk.network.ApiSubscriber;

/**
 * 免单结果页面
 */

public class HelpFreeOrderResultModel {
    /**
     * A failure ends in ApiSubscriber's own onError and the callback is not called, so the caller
     * gets no result at all rather than an error.
     */
    public void getFreeOrderGoodsData(JSONObject sendstr, final DataCallbacks.FreeOrderResultCallback goodsDatas){
        ApiClient.getFreeOrderGoodsList(sendstr,new ApiSubscriber<FreeOrderListBean>(){
            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onNext(FreeOrderListBean freeOrderListBean) {
                super.onNext(freeOrderListBean);
                goodsDatas.onResult(freeOrderListBean);
            }
        });
    }

    public void getFreeOrderGoodsStatusData(JSONObject sendstr, final DataCallbacks.FreeOrderResultCallback result){
        ApiClient.getFreeOrderGoodsStatus(sendstr,new ApiSubscriber<FreeOrderGoodsStatusBean>(){

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onNext(FreeOrderGoodsStatusBean freeOrderGoodsStatusBean) {
                super.onNext(freeOrderGoodsStatusBean);
                result.onResult(freeOrderGoodsStatusBean);
            }
        });
    }

}
