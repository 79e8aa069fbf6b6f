/*
 * Asks AddressModel for the address list of the user in the stored login, passing itself as the
 * model's callback, and hands the AddressListBean it gets back to the view.
 */
package com.renbelix.qmtk.presenter;

import com.renbelix.qmtk.Application.MyApplication;
import com.renbelix.qmtk.BaseClass.Callbacks;
import com.renbelix.qmtk.Bean.AddressListBean;
import com.renbelix.qmtk.Model.AddressModel;
import com.renbelix.qmtk.contract.AddressListCallback;

/**
 * Loads the logged-in user's address list for the address picker.
 */
public class AddressListPresenter implements Callbacks.AddressListCallback {
    private AddressListCallback view;
    private AddressModel model;

    public AddressListPresenter(AddressListCallback view) {
        this.view = view;
        model = new AddressModel();
    }

    /**
     * The user id is read from the application's login bean at each call, so a login must already
     * be stored when this runs.
     */
    public void loadAddressList() {
        model.getAddressListData(MyApplication.getMyloginBean().getTerminal_user_id(), this);
    }

    @Override
    public void onAddressList(AddressListBean bean) {
        view.getAddressList(bean);
    }
}
