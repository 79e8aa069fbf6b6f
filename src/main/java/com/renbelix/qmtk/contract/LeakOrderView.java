/*
 * One callback for the LeakOrderBean that ApiClient.getLeakOrder produces.
 */
package com.renbelix.qmtk.contract;

import com.renbelix.qmtk.Bean.LeakOrderBean;

public interface LeakOrderView {

    public void getLeakOrderData(LeakOrderBean bean);
}
