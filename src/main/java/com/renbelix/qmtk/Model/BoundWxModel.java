/*
 * Wraps three binding-related requests and reports each reply to one Callbacks.WxBindCallback:
 * exchanging a code for an open id, submitting a binding, and asking whether an account is already
 * bound. Each reply is forwarded after the base observer has seen it, through a callback method
 * named for its bean type.
 */
package com.renbelix.qmtk.Model;

import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.renbelix.qmtk.BaseClass.Callbacks;
import com.renbelix.qmtk.Bean.BoundWxResultBean;
import com.renbelix.qmtk.Bean.JudgeWeChatBean;
import com.renbelix.qmtk.Bean.WxCodeBean;
import com.renbelix.qmtk.network.ApiRequests;
import com.renbelix.qmtk.network.BeanObserver;

public class BoundWxModel {
    public void getWXID(String wxCode, final Callbacks.WxBindCallback result){
        // wxCode is sent as it is. On error nothing is logged and onWxCode is not called, unlike
        // the other two methods, which log at debug level.
        ApiRequests.getWxOpenId(wxCode, new BeanObserver<WxCodeBean>(){
            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onNext(WxCodeBean wxCodeBean) {
                super.onNext(wxCodeBean);
                result.onWxCode(wxCodeBean);
            }
        });
    }

    /**
     * 绑定微信到手机账号
     * @param jsonObject
     * @param result
     */
    public void BoundWxResult(JSONObject jsonObject, final Callbacks.WxBindCallback result){
        // The binding takes a caller-built JSONObject, so the field names the server expects are
        // set by the caller, not here.
        ApiRequests.boundWeChat(jsonObject, new BeanObserver<BoundWxResultBean>(){
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                Log.d("QMTK_LOG", e.toString());
            }

            @Override
            public void onNext(BoundWxResultBean boundWxResultBean) {
                super.onNext(boundWxResultBean);
                result.onBoundWxResult(boundWxResultBean);
            }
        });
    }

    /**
     * 判断微信号是否被绑定
     * @param jsonObject
     * @param result
     */
    public void judgeWxIsBound(final JSONObject jsonObject, final Callbacks.WxBindCallback result){
        // Like the binding, the bound-check sends the caller's JSONObject unchanged and reports
        // through onJudgeWeChat only on success.
        ApiRequests.judgeWeChatBound(jsonObject, new BeanObserver<JudgeWeChatBean>(){
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                Log.d("QMTK_LOG", e.toString());
            }

            @Override
            public void onNext(JudgeWeChatBean judgeWeChatBean) {
                super.onNext(judgeWeChatBean);
                result.onJudgeWeChat(judgeWeChatBean);
            }
        });
    }
}
