/*
 * Sends address add and edit requests to AddAddressModel and passes the answers to the
 * AddressCallback view. The presenter is the model's callback: the add answer arrives in
 * onAddAddress and goes to addAddressData, and the edit answer arrives as a BaseBean in onBase and
 * goes to edotAddressData.
 */
package com.renbelix.qmtk.presenter;

import com.renbelix.qmtk.BaseClass.Callbacks.AddressSaveCallback;
import com.renbelix.qmtk.Bean.AddAddressBean;
import com.renbelix.qmtk.Bean.BaseBean;
import com.renbelix.qmtk.Model.AddAddressModel;
import com.renbelix.qmtk.contract.AddressCallback;

public class AddAddressPresenter implements AddressSaveCallback {

    private AddressCallback view;
    private AddAddressModel model;

    public AddAddressPresenter(AddressCallback view) {
        this.view = view;
        model = new AddAddressModel();
    }

    /**
     * Passes all arguments to the model unchanged, with this presenter as the callback. Unlike
     * editAddress, it also takes an addressFlag.
     */
    public void addAddress(int id, String mixedName, String phone, int addressFlag, String province,
                           String detailAddress) {
        model.getAddAddressData(id, mixedName, phone, addressFlag, province, detailAddress, this);
    }

    /**
     * 编辑地址
     */
    public void editAddress(int id, String namexx, String phone, String province,
                            String detailAddress) {
        model.editAddressdata(id, namexx, phone, province, detailAddress, this);
    }

    @Override
    public void onAddAddress(AddAddressBean bean) {
        view.addAddressData(bean);
    }

    /**
     * Answers that arrive as a plain BaseBean are sent to the view's edit handler.
     */
    @Override
    public void onBase(BaseBean bean) {
        view.edotAddressData(bean);
    }

}
