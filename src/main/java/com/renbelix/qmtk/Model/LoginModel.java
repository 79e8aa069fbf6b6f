/*
 * Drives login for the phone and third-party paths, all reporting to one LoginThirdCallback.
 * getWXID sends an authorization code to getWxCodeInfo, getSearchThreeId queries the third-party
 * account endpoint with a sign type and two ids, and setPhoneLogin signs in with a login name and
 * password. Each result goes to its own callback method only on success, and the order of calls is
 * left to the caller.
 */
package com.renbelix.qmtk.Model;

import android.util.Log;

import com.renbelix.qmtk.BaseClass.Callbacks;
import com.renbelix.qmtk.Bean.LoginBean;
import com.renbelix.qmtk.Bean.SearchThirdAccountBean;
import com.renbelix.qmtk.Bean.WxCodeBean;
import com.renbelix.qmtk.network.ApiRequests;
import com.renbelix.qmtk.network.BeanObserver;

public class LoginModel {

    /**
     * The code is passed to getWxCodeInfo unchanged, and onWxCode receives the parsed bean.
     */
    public void getWXID(String code, final Callbacks.LoginThirdCallback result){
        ApiRequests.getWxCodeInfo(code, new BeanObserver<WxCodeBean>(){
            @Override
            public void onNext(WxCodeBean wxCodeBean) {
                super.onNext(wxCodeBean);
                result.onWxCode(wxCodeBean);

            }

            @Override
            public void onError(Throwable e) {
                // No logging here, and onWxCode is not called on failure.
                super.onError(e);
            }
        });
    }

    /**
     * Sends the same phoneLogin request as PhoneRegisterModel.setPhoneLogin, but this one logs
     * failures; in both, onLogin is skipped on error.
     */
    public void setPhoneLogin(String loginName, String pwd, final Callbacks.LoginThirdCallback loginResult){
        ApiRequests.phoneLogin(loginName, pwd, new BeanObserver<LoginBean>(){
            @Override
            public void onNext(LoginBean loginBean) {
                super.onNext(loginBean);
                loginResult.onLogin(loginBean);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                Log.e("QMTK_LOG",e.toString());

            }
        });
    }

    /**
     * All three arguments are forwarded as given, and null ids are not checked here. A failure is
     * logged and onSearchThirdAccount is not called.
     */
    public void getSearchThreeId(int signType, String openId,
                                 String unionId, final Callbacks.LoginThirdCallback loginResult){
        ApiRequests.searchThirdAccount(signType, openId, unionId, new BeanObserver<SearchThirdAccountBean>(){
            @Override
            public void onNext(SearchThirdAccountBean searchThirdAccountBean) {
                super.onNext(searchThirdAccountBean);
                loginResult.onSearchThirdAccount(searchThirdAccountBean);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                Log.e("QMTK_LOG",e.toString());
            }
        });
    }

}
