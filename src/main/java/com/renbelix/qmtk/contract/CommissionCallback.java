/*
 * Receives commission data as a single CommissionDataBean per call.
 */
package com.renbelix.qmtk.contract;

import com.renbelix.qmtk.Bean.CommissionDataBean;

public interface CommissionCallback {

    public void getCommissionData(CommissionDataBean bean);
}
