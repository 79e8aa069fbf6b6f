/*
 * Handles phone binding between a BoundPhoneCallback view and a BoundPhoneModel that this
 * presenter creates and owns. Each request method passes its arguments to the model, with this
 * presenter as the callback. Each LoginCallback method then forwards the bean it receives to one
 * view method, with no checks or changes. The view hears back only when the model calls one of
 * these callbacks.
 */
package com.renbelix.qmtk.presenter;

import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.renbelix.qmtk.BaseClass.Callbacks.LoginCallback;
import com.renbelix.qmtk.Bean.BaseBean;
import com.renbelix.qmtk.Bean.BoundWxToMobileBean;
import com.renbelix.qmtk.Bean.CheckRegMobileBoundBean;
import com.renbelix.qmtk.Bean.LoginBean;
import com.renbelix.qmtk.Bean.RegisterCodeBean;
import com.renbelix.qmtk.Bean.TestPhoneBean;
import com.renbelix.qmtk.Model.BoundPhoneModel;
import com.renbelix.qmtk.contract.BoundPhoneCallback;

public class BoundPhonePresenter implements LoginCallback {

    private BoundPhoneCallback view;
    private BoundPhoneModel model;

    public BoundPhonePresenter(BoundPhoneCallback view){
        this.view = view;
        model = new BoundPhoneModel();
    }

    /**
     * 请求短信验证码
     * @param phone
     */
    public void requestPhoneCode(String phone){
        model.getPhoneCode(phone,this);
    }

    /**
     * 绑定微信和手机号
     * @param wxId
     * @param phone
     */
    public void bindWxToPhone(String wxId,String phone){
        // Builds the request body with the WeChat id under wechat_id and the phone under
        // mobile_num. It logs the body under the QMTK_LOG tag before sending it.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("wechat_id",wxId);
        jsonObject.put("mobile_num",phone);
        Log.d("QMTK_LOG", jsonObject.toJSONString());
        model.BoundWxToPhone(jsonObject,this);
    }

    /**
     * 检查手机号是否已经被绑定
     * @param phone
     */
    public void checkPhoneBound(String phone){
        model.testPhoneBound(phone,this);
    }

    /**
     * 更改绑定的手机号
     * @param userId 用户ID
     * @param newPass
     * @param code
     */
    public void changeBoundPhone(int userId,String newPass,String code){
        model.ChangeBoundPhone(userId,newPass,code,this);
    }

    @Override
    public void onLogin(LoginBean loginBean) {
        view.getLoginResult(loginBean);
    }

    @Override
    public void onRegisterCode(RegisterCodeBean registerCodeBean) {
        view.getPhoneCode(registerCodeBean);
    }

    @Override
    public void onTestPhone(TestPhoneBean testPhoneBean) {
        view.testPhone(testPhoneBean);
    }

    /**
     * A plain BaseBean reply is always delivered as the change-bound-phone result. Any model call
     * that answers through onBase therefore reaches changeBoundPhone on the view.
     */
    @Override
    public void onBase(BaseBean baseBean) {
        view.changeBoundPhone(baseBean);
    }

    /**
     * The reply to whether a phone is already bound reaches the view as getPhoneHadBound, not
     * through testPhone.
     */
    @Override
    public void onCheckRegMobileBound(CheckRegMobileBoundBean checkRegMobileBoundBean) {
        view.getPhoneHadBound(checkRegMobileBoundBean);
    }

    @Override
    public void onBoundWxToMobile(BoundWxToMobileBean boundWxToMobileBean) {
        view.getBoundWxToMobile(boundWxToMobileBean);
    }
}
