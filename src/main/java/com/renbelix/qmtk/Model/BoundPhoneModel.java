/*
 * Groups the phone-related account requests: sending a verification code, checking a number,
 * logging in with a linked phone, checking a binding, changing the bound number and binding a
 * mobile by JSON request. Every reply goes to one Callbacks.LoginCallback. Each request gets its
 * own anonymous BeanObserver, which calls the base handler first and then the callback method that
 * matches the reply type. A screen implementing LoginCallback tells the replies apart by which
 * method fires. Errors are logged under QMTK_LOG at error level and are not passed to the
 * callback.
 */
package com.renbelix.qmtk.Model;

import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.renbelix.qmtk.BaseClass.Callbacks;
import com.renbelix.qmtk.Bean.BaseBean;
import com.renbelix.qmtk.Bean.BoundWxToMobileBean;
import com.renbelix.qmtk.Bean.CheckRegMobileBoundBean;
import com.renbelix.qmtk.Bean.LoginBean;
import com.renbelix.qmtk.Bean.RegisterCodeBean;
import com.renbelix.qmtk.Bean.TestPhoneBean;
import com.renbelix.qmtk.network.ApiRequests;
import com.renbelix.qmtk.network.BeanObserver;

public class BoundPhoneModel {

    /**
     * 发送注册时的验证码
     * @param mobile
     * @param result
     */
    public void getPhoneCode(String mobile, final Callbacks.LoginCallback result){
        // The code type is fixed at 3 here, so every code sent from this model uses the same type
        // whatever the caller is doing.
        ApiRequests.sendRegisterCode(mobile, 3, new BeanObserver<RegisterCodeBean>(){
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                Log.e("QMTK_LOG", e.toString());
            }

            @Override
            public void onNext(RegisterCodeBean registerCodeBean) {
                super.onNext(registerCodeBean);
                result.onRegisterCode(registerCodeBean);
            }
        });
    }

    /**
     * 获取手机号的验证
     * @param phoneNum
     * @param result
     */
    public void testPhoneBound(String phoneNum, final Callbacks.LoginCallback result){
        // Only the phone number is sent. The reply comes back as a TestPhoneBean through
        // onTestPhone.
        ApiRequests.checkPhone(phoneNum, new BeanObserver<TestPhoneBean>(){
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                Log.e("QMTK_LOG", e.toString());
            }

            @Override
            public void onNext(TestPhoneBean testPhoneBean) {
                super.onNext(testPhoneBean);
                result.onTestPhone(testPhoneBean);
            }
        });
    }

    /**
     * 获取手机号绑定的登录数据
     * @param userId
     * @param mobile
     * @param code
     * @param openId
     * @param headImg
     * @param nickName
     * @param result
     */
    public void getLoginData(int userId, String mobile, String code, String openId, String headImg, String nickName, final Callbacks.LoginCallback result){
        // The fourth argument is fixed at 1L. Every other value is forwarded unchanged, so the
        // caller must supply the code together with openId, headImg and nickName in one call.
        ApiRequests.thirdPartyLogin(userId, mobile, code, 1L, openId, headImg, nickName, new BeanObserver<LoginBean>(){
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                Log.e("QMTK_LOG", e.toString());
            }

            @Override
            public void onNext(LoginBean loginBean) {
                super.onNext(loginBean);
                result.onLogin(loginBean);
            }
        });
    }

    /**
     * 查看手机号是否微信绑定
     * @param mobile
     * @param type
     * @param openId
     * @param result
     */
    public void CheckPhoneBound(String mobile, int type, String openId, final Callbacks.LoginCallback result){
        // type and openId are passed straight through. A CheckRegMobileBoundBean reply goes to
        // onCheckRegMobileBound.
        ApiRequests.checkMobileBound(mobile, type, openId, new BeanObserver<CheckRegMobileBoundBean>(){
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                Log.e("QMTK_LOG", e.toString());
            }
            @Override
            public void onNext(CheckRegMobileBoundBean checkRegMobileBoundBean) {
                super.onNext(checkRegMobileBoundBean);
                result.onCheckRegMobileBound(checkRegMobileBoundBean);
            }
        });
    }

    /**
     * 更换绑定的手机号
     * @param userId
     * @param mobile
     * @param smsCode
     * @param result
     */
    public void ChangeBoundPhone(int userId, String mobile, String smsCode, final Callbacks.LoginCallback result){
        // The server answers with a plain BaseBean, delivered through onBase rather than a typed
        // method, so the caller reads the outcome from the base fields.
        ApiRequests.updateMobile(userId, mobile, smsCode, new BeanObserver<BaseBean>(){
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                Log.e("QMTK_LOG", e.toString());
            }
            @Override
            public void onNext(BaseBean baseBean) {
                super.onNext(baseBean);
                result.onBase(baseBean);
            }
        });
    }

    /**
     * 绑定微信的手机号
     * @param jsonObject
     * @param result
     */
    public void BoundWxToPhone(JSONObject jsonObject, final Callbacks.LoginCallback result){
        // The request body is the caller's prebuilt JSONObject. This model adds no fields, so the
        // caller sets every key the server expects.
        ApiRequests.boundWxToMobile(jsonObject, new BeanObserver<BoundWxToMobileBean>(){
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                Log.e("QMTK_LOG", e.toString());
            }
            @Override
            public void onNext(BoundWxToMobileBean boundWxToMobileBean) {
                super.onNext(boundWxToMobileBean);
                result.onBoundWxToMobile(boundWxToMobileBean);
            }
        });
    }
}
