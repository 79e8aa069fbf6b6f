/*
 * Sends a phone number and a verification code to FindChangPassModel for password recovery. The
 * FindChangePassBean reply goes to the FindPassCallback view's getFindResult.
 */
package com.renbelix.qmtk.presenter;

import com.renbelix.qmtk.BaseClass.Callbacks.FindPasswordCallback;
import com.renbelix.qmtk.Bean.FindChangePassBean;
import com.renbelix.qmtk.Model.FindChangPassModel;
import com.renbelix.qmtk.contract.FindPassCallback;

public class FindChangePassPresenter implements FindPasswordCallback {

    private FindPassCallback view;
    private FindChangPassModel model;

    public FindChangePassPresenter(FindPassCallback view){
        this.view = view;
        model = new FindChangPassModel();
    }

    /**
     * Neither phone nor code is checked here, so empty values go to the model as given.
     */
    public void findChangePass(String phone,String code){
        model.getFindResult(phone,code,this);
    }

    @Override
    public void onFindChangePass(FindChangePassBean findChangePassBean) {
        view.getFindResult(findChangePassBean);
    }
}
