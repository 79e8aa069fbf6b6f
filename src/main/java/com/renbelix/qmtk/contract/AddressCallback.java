/*
 * Receivers implement both methods: adding an address hands over an AddAddressBean, while
 * edotAddressData gets a plain BaseBean.
 */
package com.renbelix.qmtk.contract;

import com.renbelix.qmtk.Bean.AddAddressBean;
import com.renbelix.qmtk.Bean.BaseBean;

public interface AddressCallback {

    public void addAddressData(AddAddressBean bean);
    public void edotAddressData(BaseBean result);
}
