/*
 * Sends a new nickname and a user id to ChangeNiceNameModel. The ChangeNiceNameBean it returns
 * goes to the NiceNameCallback view's getChangeResult.
 */
package com.renbelix.qmtk.presenter;

import com.renbelix.qmtk.BaseClass.Callbacks.ChangeNiceNameCallback;
import com.renbelix.qmtk.Bean.ChangeNiceNameBean;
import com.renbelix.qmtk.Model.ChangeNiceNameModel;
import com.renbelix.qmtk.contract.NiceNameCallback;

public class ChangeNiceNamePresenter implements ChangeNiceNameCallback {

    private NiceNameCallback view;
    private ChangeNiceNameModel model;

    public ChangeNiceNamePresenter(NiceNameCallback view){
        this.view = view;
        model = new ChangeNiceNameModel();
    }

    /**
     * Arguments go to the model in the order nickname, then user id, with this presenter as the
     * reply target.
     */
    public void changeNiceName(String niceName,int userId){
        model.getChangeNiceName(niceName,userId,this);
    }

    @Override
    public void onChangeNiceName(ChangeNiceNameBean changeNiceNameBean) {
        view.getChangeResult(changeNiceNameBean);
    }
}
