/*
 * Loads the current user's address list through AddressModel and passes the AddressListBean it
 * returns to the view's getAddressList.
 */
package com.renbelix.qmtk.presenter;

import com.renbelix.qmtk.Application.MyApplication;
import com.renbelix.qmtk.BaseClass.Callbacks;
import com.renbelix.qmtk.Bean.AddressListBean;
import com.renbelix.qmtk.Model.AddressModel;
import com.renbelix.qmtk.contract.AddressListCallback;

public class AddressPresenter implements Callbacks.AddressListCallback {
    private AddressListCallback view;
    private AddressModel model;

    public AddressPresenter(AddressListCallback view) {
        this.view = view;
        model = new AddressModel();
    }

    public void loadAddressList() {
        // The user id is read from the login bean held by MyApplication, so a user must be logged
        // in before this is called.
        model.getAddressListData(MyApplication.getMyloginBean().getTerminal_user_id(), this);
    }

    @Override
    public void onAddressList(AddressListBean bean) {
        view.getAddressList(bean);
    }

}
