/*
 * Handles phone registration and code login through PhoneRegisterModel, acting as its callback.
 * The LoginBean and PhoneRegisterBean answers go to the PhoneLoginCallback view's PhoneLogin and
 * PhoneRegister.
 */
package com.renbelix.qmtk.presenter;

import com.renbelix.qmtk.BaseClass.Callbacks.PhoneRegisterCallback;
import com.renbelix.qmtk.Bean.LoginBean;
import com.renbelix.qmtk.Bean.PhoneRegisterBean;
import com.renbelix.qmtk.Model.PhoneRegisterModel;
import com.renbelix.qmtk.contract.PhoneLoginCallback;

public class PhoneRegisterPresenter implements PhoneRegisterCallback {
    private PhoneLoginCallback view;
    private PhoneRegisterModel model;

    public PhoneRegisterPresenter(PhoneLoginCallback view) {
        this.view = view;
        model = new PhoneRegisterModel();
    }

    @Override
    public void onLogin(LoginBean bean) {
        // Receives the answer to phoneLogin.
        view.PhoneLogin(bean);
    }

    @Override
    public void onPhoneRegister(PhoneRegisterBean bean) {
        view.PhoneRegister(bean);
    }

    public void phoneLogin(String phone, String code) {
        model.setPhoneLogin(phone, code, this);
    }

    /**
     * 注册
     */
    public void register(String phone, String code, String pass) {
        // The phone, code and password go to the model as given; the answer arrives in
        // onPhoneRegister.
        model.setRegister(phone, code, pass, this);
    }
}
