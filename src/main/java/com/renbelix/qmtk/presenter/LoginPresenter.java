/*
 * Runs the login requests of two kinds of screen. Requests made through LoginModel answer through
 * the LoginThirdCallback methods of this presenter and are sent on to the ThirdPartyLoginCallback
 * view. The v2 methods call ApiClient directly and send the answers to the AccountResultView. Each
 * constructor sets only one of the two views, so each group of methods works only on an instance
 * built with the matching constructor.
 */
package com.renbelix.qmtk.presenter;

import com.alibaba.fastjson.JSONObject;
import com.renbelix.qmtk.BaseClass.Callbacks.LoginThirdCallback;
import com.renbelix.qmtk.Bean.LoginBean;
import com.renbelix.qmtk.Bean.NewLoginBean;
import com.renbelix.qmtk.Bean.SearchThirdAccountBean;
import com.renbelix.qmtk.Bean.WxCodeBean;
import com.renbelix.qmtk.Bean.WxLoginResultBean;
import com.renbelix.qmtk.Model.LoginModel;
import com.renbelix.qmtk.network.ApiClient;
import com.renbelix.qmtk.network.ApiSubscriber;
import com.renbelix.qmtk.contract.AccountResultView;
import com.renbelix.qmtk.contract.ThirdPartyLoginCallback;

public class LoginPresenter implements LoginThirdCallback {
    /**
     * Set only by the first constructor, and used by the LoginModel callbacks.
     */
    private ThirdPartyLoginCallback view;
    private LoginModel model;
    /**
     * Set only by the second constructor, and used by the ApiSubscriber callbacks of the v2
     * methods.
     */
    private AccountResultView accountView;

    public LoginPresenter(ThirdPartyLoginCallback view) {
        this.view = view;
        model = new LoginModel();
    }

    /**
     * The v2 login screens (MainLoginActivity, RegisterSetPassActivity).
     */
    public LoginPresenter(AccountResultView accountView) {
        this.accountView = accountView;
        model = new LoginModel();
    }

    /**
     * 查询第三方账号
     */
    public void searchThirdAccount(int themId, String openId, String accessToken) {
        // The answer comes back through onSearchThirdAccount and goes to the view's SearchThreeId.
        model.getSearchThreeId(themId, openId, accessToken, this);
    }

    @Override
    public void onLogin(LoginBean bean) {
        // The answer to the code-based phoneLogin overload with two arguments lands here.
        view.PhoneLogin(bean);
    }

    @Override
    public void onSearchThirdAccount(SearchThirdAccountBean bean) {
        view.SearchThreeId(bean);
    }

    @Override
    public void onWxCode(WxCodeBean bean) {
        // Receives the answer from loadWxId.
        view.getwechat_id(bean);
    }

    public void loadWxId(String code) {
        model.getWXID(code, this);
    }

    /**
     * This overload goes through LoginModel and answers through onLogin. The overload with three
     * arguments calls ApiClient and answers the v2 view.
     */
    public void phoneLogin(String phone, String code) {
        model.setPhoneLogin(phone, code, this);
    }

    /**
     * v2: log in with the phone and the (salted md5) password; the answer goes to the view's PhoneLogin.
     */
    public void phoneLogin(String phone, String password, String modelCode) {
        JSONObject object = new JSONObject();
        object.put("mobile_num", phone);
        object.put("password", password);
        object.put("modelCode", modelCode);
        // Only onNext is overridden here, so only a successful answer reaches the view; other
        // events get ApiSubscriber's own handling.
        ApiClient.phoneLogin(object, new ApiSubscriber<NewLoginBean>() {
            @Override
            public void onNext(NewLoginBean bean) {
                accountView.PhoneLogin(bean);
            }
        });
    }

    /**
     * v2: log in with the phone and the SMS code it was sent; the answer goes to the view's MsgLoginData.
     */
    public void msgLogin(String phone, String msgCode, String modelCode) {
        JSONObject object = new JSONObject();
        object.put("mobile_num", phone);
        object.put("code", msgCode);
        object.put("modelCode", modelCode);
        ApiClient.msgLogin(object, new ApiSubscriber<NewLoginBean>() {
            @Override
            public void onNext(NewLoginBean bean) {
                accountView.MsgLoginData(bean);
            }
        });
    }

    /**
     * v2: log in with the WeChat authorization code; the answer goes to the view's getwechat_id.
     */
    public void wxLogin(JSONObject object) {
        // The caller builds the request object itself; it is passed to ApiClient unchanged.
        ApiClient.wxLogin(object, new ApiSubscriber<WxLoginResultBean>() {
            @Override
            public void onNext(WxLoginResultBean bean) {
                accountView.getwechat_id(bean);
            }
        });
    }


}
