/*
 * Handles phone registration and phone login, reporting both to one PhoneRegisterCallback. Each
 * method forwards its arguments to ApiRequests and calls the callback only when a parsed bean
 * arrives.
 */
package com.renbelix.qmtk.Model;

import com.renbelix.qmtk.BaseClass.Callbacks;
import com.renbelix.qmtk.Bean.LoginBean;
import com.renbelix.qmtk.Bean.PhoneRegisterBean;
import com.renbelix.qmtk.network.ApiRequests;
import com.renbelix.qmtk.network.BeanObserver;

public class PhoneRegisterModel {
    /**
     * The terminal type is sent as a string here. Errors are neither logged nor reported to
     * onPhoneRegister.
     */
    public void setRegister(String phone, String pass,
                            String termialType, final Callbacks.PhoneRegisterCallback registerResult){
        ApiRequests.phoneRegister(phone, pass, termialType, new BeanObserver<PhoneRegisterBean>(){
            @Override
            public void onNext(PhoneRegisterBean phoneRegisterBean) {
                super.onNext(phoneRegisterBean);
                registerResult.onPhoneRegister(phoneRegisterBean);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }

    /**
     * Sends the same phoneLogin request as LoginModel.setPhoneLogin, but this failure path adds no
     * logging.
     */
    public void setPhoneLogin(String phone, String pass, final Callbacks.PhoneRegisterCallback loginResult){
        ApiRequests.phoneLogin(phone, pass, new BeanObserver<LoginBean>(){
            @Override
            public void onNext(LoginBean loginBean) {
                super.onNext(loginBean);
                loginResult.onLogin(loginBean);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }
}
