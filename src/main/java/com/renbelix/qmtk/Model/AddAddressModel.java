/*
 * Sends address create and update requests through ApiRequests and passes each parsed server reply
 * to one Callbacks.AddressSaveCallback, so a caller can use a single callback object for both
 * flows. Each method builds an anonymous BeanObserver. That observer first lets the base observer
 * handle the event and then forwards a successful reply. On failure the error goes to the base
 * observer and is logged, and the callback is not called from here.
 */
package com.renbelix.qmtk.Model;

import android.util.Log;

import com.renbelix.qmtk.BaseClass.Callbacks;
import com.renbelix.qmtk.Bean.AddAddressBean;
import com.renbelix.qmtk.Bean.BaseBean;
import com.renbelix.qmtk.network.ApiRequests;
import com.renbelix.qmtk.network.BeanObserver;

public class AddAddressModel  {

    public void getAddAddressData(int userId, String receiverName, String receiverPhone,
                                int isDefault, String province, String address, final Callbacks.AddressSaveCallback result)  {
        // A successful creation reply arrives as an AddAddressBean and is delivered through
        // onAddAddress.
        ApiRequests.addAddress(userId, receiverName, receiverPhone, isDefault, province, address, new BeanObserver<AddAddressBean>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                Log.e("QMTK_LOG", e.toString());
            }

            @Override
            public void onNext(AddAddressBean addAddressBean) {
                super.onNext(addAddressBean);
                result.onAddAddress(addAddressBean);
            }
        });
    }

    public void editAddressdata(int addressId, String receiverName, String receiverPhone,
                                String province, String address, final Callbacks.AddressSaveCallback result) {
        // Updates are keyed by addressId rather than userId and send no default flag. The reply is
        // a plain BaseBean delivered through onBase, not onAddAddress, so the caller can tell an
        // edit from an add by which method fires.
        ApiRequests.updateAddress(addressId, receiverName, receiverPhone, province, address, new BeanObserver<BaseBean>(){
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                Log.e("QMTK_LOG", e.toString());
            }

            @Override
            public void onNext(BaseBean addAddressBean) {
                super.onNext(addAddressBean);
                result.onBase(addAddressBean);
            }
        });
    }

}
