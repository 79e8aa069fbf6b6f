/*
 * Receives customer data as a single CustomerDataBean per call.
 */
package com.renbelix.qmtk.contract;

import com.renbelix.qmtk.Bean.CustomerDataBean;

public interface CustomerCallback {

    public void getCustomerData(CustomerDataBean bean);
}
