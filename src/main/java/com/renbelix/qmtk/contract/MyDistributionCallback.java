/*
 * Delivers distribution data to implementers as one MyDistributionBean.
 */
package com.renbelix.qmtk.contract;

import com.renbelix.qmtk.Bean.MyDistributionBean;

public interface MyDistributionCallback {

    public void getMyDistriData(MyDistributionBean bean);
}
