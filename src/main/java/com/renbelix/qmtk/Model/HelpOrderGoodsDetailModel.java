/*
 * Fetches what the free-order goods detail screen needs: goods detail, goods status, share data,
 * whether a new member may pay, and a goods id lookup. Each of the five methods wraps one
 * ApiClient call in an ApiSubscriber. Each hands its decoded bean to the same OrderDetailCallback
 * through onResult; the id lookup hands over a raw JSONObject instead. The class keeps no state
 * and nothing here orders the replies, so the callback must handle each one as it arrives.
 */
package com.renbelix.qmtk.Model;

import com.alibaba.fastjson.JSONObject;
import com.renbelix.qmtk.BaseClass.DataCallbacks;
import com.renbelix.qmtk.Bean.FreeOrderGoodsDetailBean;
import com.renbelix.qmtk.Bean.FreeOrderGoodsStatusBean;
import com.renbelix.qmtk.Bean.NewMemberIsCanPayBean;
import com.renbelix.qmtk.Bean.ShareFreeOrderResultBean;
import com.renbelix.qmtk.network.ApiClient;
import com.renbelix.qmtk.network.ApiSubscriber;

/**
 * 免单商品详情页面
 */

public class HelpOrderGoodsDetailModel {
    /**
     * Every method in this class follows this shape: super.onNext runs before the callback sees
     * the bean, and onError stops at ApiSubscriber's handling without calling the callback.
     */
    public void getFreeOrderGoodsDetailData(JSONObject sendObj, final DataCallbacks.OrderDetailCallback result){
        ApiClient.getFreeOrderGoodsDetail(sendObj,new ApiSubscriber<FreeOrderGoodsDetailBean>(){
            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onNext(FreeOrderGoodsDetailBean freeOrderGoodsDetailBean) {
                super.onNext(freeOrderGoodsDetailBean);
                result.onResult(freeOrderGoodsDetailBean);
            }
        });
    }


    /**
     * Uses the same ApiClient.getFreeOrderGoodsStatus endpoint as HelpFreeOrderResultModel, but
     * reports to OrderDetailCallback instead of FreeOrderResultCallback.
     */
    public void getFreeOrderGoodsStatusData(JSONObject sendObj, final DataCallbacks.OrderDetailCallback result){
        ApiClient.getFreeOrderGoodsStatus(sendObj,new ApiSubscriber<FreeOrderGoodsStatusBean>(){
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

    public void getFreeOrderShareData(JSONObject sendObj, final DataCallbacks.OrderDetailCallback result){
        ApiClient.getFreeOrderShare(sendObj,new ApiSubscriber<ShareFreeOrderResultBean>(){
            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onNext(ShareFreeOrderResultBean shareFreeOrderResultBean) {
                super.onNext(shareFreeOrderResultBean);
                result.onResult(shareFreeOrderResultBean);
            }
        });
    }

    public void getNewMemberIsCanPay(JSONObject sendobj, final DataCallbacks.OrderDetailCallback result){
        ApiClient.getNewMemberIsCanPay(sendobj,new ApiSubscriber<NewMemberIsCanPayBean>(){
            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onNext(NewMemberIsCanPayBean newMemberIsCanPayBean) {
                super.onNext(newMemberIsCanPayBean);
                result.onResult(newMemberIsCanPayBean);

            }
        });
    }

    /**
     * Unlike the other methods here, no bean type is bound: the reply comes through as a raw
     * JSONObject. NewCreatShareModel.getHigtTKLResult calls the same ApiClient method.
     */
    public void getGoodQmtkId(JSONObject sendobj, final DataCallbacks.OrderDetailCallback result){
        ApiClient.getGoodQmtkId(sendobj,new ApiSubscriber<JSONObject>(){
            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onNext(JSONObject jsonObject) {
                super.onNext(jsonObject);
                result.onResult(jsonObject);
            }
        });
    }
}
