/*
 * Wraps three ApiClient requests, a message-state check, a message send and a recommend-shop
 * submission. Each one reports its decoded bean to a BusRegisListener from onNext, after the base
 * ApiSubscriber handling has run. None of the methods returns a value, and errors reach only the
 * base handling, so the listener hears nothing on failure.
 */
package com.renbelix.qmtk.Model;

import com.alibaba.fastjson.JSONObject;
import com.renbelix.qmtk.BaseClass.DataCallbacks.BusRegisListener;
import com.renbelix.qmtk.Bean.CheckMsgstateBean;
import com.renbelix.qmtk.Bean.NewSendMsgBean;
import com.renbelix.qmtk.Bean.RecommendShopResultBean;
import com.renbelix.qmtk.network.ApiClient;
import com.renbelix.qmtk.network.ApiSubscriber;

public class BusRegisModel {
    /**
     * Delivers a CheckMsgstateBean; because one listener type serves all three methods, the bean
     * type is what tells the caller which request answered.
     */
    public void checkMsgState(JSONObject json, final BusRegisListener result) {
        ApiClient.checkMsgState(json, new ApiSubscriber<CheckMsgstateBean>() {
            @Override
            public void onError(Throwable t) {
                super.onError(t);
            }

            @Override
            public void onNext(CheckMsgstateBean checkMsgstateBean) {
                super.onNext(checkMsgstateBean);
                result.onResult(checkMsgstateBean);
            }
        });
    }

    /**
     * Despite its name, loginResult is the same BusRegisListener type as in the other methods, and
     * here it receives a NewSendMsgBean.
     */
    public void getSendMsgData(JSONObject json, final BusRegisListener loginResult) {
        ApiClient.getSendMsgData(json, new ApiSubscriber<NewSendMsgBean>() {
            @Override
            public void onError(Throwable t) {
                super.onError(t);
            }

            @Override
            public void onNext(NewSendMsgBean newSendMsgBean) {
                super.onNext(newSendMsgBean);
                loginResult.onResult(newSendMsgBean);
            }
        });
    }

    /**
     * Nothing in this class orders the callbacks of separate requests; a caller that needs the
     * message check to finish before this submission must start it from the earlier result.
     */
    public void toRecommendBusData(JSONObject json, final BusRegisListener data) {
        ApiClient.toRecommendBusData(json, new ApiSubscriber<RecommendShopResultBean>() {
            @Override
            public void onError(Throwable t) {
                super.onError(t);
            }

            @Override
            public void onNext(RecommendShopResultBean recommendShopResultBean) {
                super.onNext(recommendShopResultBean);
                data.onResult(recommendShopResultBean);
            }
        });
    }
}
