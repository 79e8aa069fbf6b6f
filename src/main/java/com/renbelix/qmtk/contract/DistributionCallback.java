/*
 * Distribution state and distribution orders are delivered through separate methods, each with its
 * own bean type.
 */
package com.renbelix.qmtk.contract;

import com.renbelix.qmtk.Bean.DistributionOrderBean;
import com.renbelix.qmtk.Bean.DistributionStateBean;

public interface DistributionCallback {

    public void getDistributionStateData(DistributionStateBean bean);
    public void getDistributionOrderData(DistributionOrderBean bean);
}
