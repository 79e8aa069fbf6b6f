/*
 * Requests verification codes and checks whether a phone number is already bound, both through
 * RegisterModel. Code answers go to the view's getCode, and phone-check answers go to testPhone.
 */
package com.renbelix.qmtk.presenter;

import com.renbelix.qmtk.BaseClass.Callbacks.RegisterCodeCallback;
import com.renbelix.qmtk.Bean.RegisterCodeBean;
import com.renbelix.qmtk.Bean.TestPhoneBean;
import com.renbelix.qmtk.Model.RegisterModel;
import com.renbelix.qmtk.contract.PhoneVerifyCallback;

public class RegisterPresenter implements RegisterCodeCallback {
    private PhoneVerifyCallback view;
    private com.renbelix.qmtk.Model.RegisterModel model;

    public RegisterPresenter(PhoneVerifyCallback view) {
        this.view = view;
        model = new RegisterModel();
    }

    public void loadCode(int type, String phone) {
        // The model takes the phone first and the type second, the reverse of this method's order.
        model.getCode(phone, type, this);
    }

    @Override
    public void onRegisterCode(RegisterCodeBean bean) {
        view.getCode(bean);
    }

    @Override
    public void onTestPhone(TestPhoneBean bean) {
        view.testPhone(bean);
    }

    public void checkPhoneBound(String phone) {
        // The answer arrives through onTestPhone.
        model.CheckPhoneBound(phone, this);
    }

}
