/*
 * Passes a phone number and a new password to a FindChangPassModel and hands the
 * FindChangePassBean it returns to the view through getFindResult.
 */
package com.renbelix.qmtk.presenter;

import com.renbelix.qmtk.BaseClass.Callbacks;
import com.renbelix.qmtk.Bean.FindChangePassBean;
import com.renbelix.qmtk.Model.FindChangPassModel;
import com.renbelix.qmtk.contract.LoginResultView;

/**
 * Sets the password of a phone number registered by SMS code.
 */
public class RegisterPassPresenter implements Callbacks.FindPasswordCallback {
    private LoginResultView view;
    private FindChangPassModel model;

    public RegisterPassPresenter(LoginResultView view) {
        this.view = view;
        model = new FindChangPassModel();
    }

    public void setPassword(String phone, String password, String code) {
        model.getFindResult(phone, password, this);
    }

    /**
     * The bean is handed over as received, with no check of its content here.
     */
    @Override
    public void onFindChangePass(FindChangePassBean bean) {
        view.getFindResult(bean);
    }
}
