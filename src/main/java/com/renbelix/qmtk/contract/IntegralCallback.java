/*
 * Receives estimated points and usable points; the estimate uses the same bean as
 * EstimateIntegralCallback.
 */
package com.renbelix.qmtk.contract;

import com.renbelix.qmtk.Bean.EstunateIntegralBean;
import com.renbelix.qmtk.Bean.GetIntegralBean;

public interface IntegralCallback {

    public void getEstimateIntegral(EstunateIntegralBean bean);
    public void getCanUseIntegral(GetIntegralBean bean);
}
