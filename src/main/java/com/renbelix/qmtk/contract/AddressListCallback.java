/*
 * Implementers receive the address list as one AddressListBean per call.
 */
package com.renbelix.qmtk.contract;

import com.renbelix.qmtk.Bean.AddressListBean;

public interface AddressListCallback {

    public void getAddressList(AddressListBean bean);
}
