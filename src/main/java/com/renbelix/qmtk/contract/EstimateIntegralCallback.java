/*
 * Receives estimated points as an EstunateIntegralBean and cumulative income points as a
 * MyInComeCumIntegralBean, through separate methods.
 */
package com.renbelix.qmtk.contract;

import com.renbelix.qmtk.Bean.EstunateIntegralBean;
import com.renbelix.qmtk.Bean.MyInComeCumIntegralBean;

public interface EstimateIntegralCallback {

    public void getEstimateIntegral(EstunateIntegralBean bean);
    public void getMyInComeIntegral(MyInComeCumIntegralBean bean);
}
