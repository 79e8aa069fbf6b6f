/*
 * Points mall pages arrive as either an IntegralMailBean or a NewIntegralMailBean through separate
 * methods, and getIntegral delivers a GetIntegralBean.
 */
package com.renbelix.qmtk.contract;

import com.renbelix.qmtk.Bean.GetIntegralBean;
import com.renbelix.qmtk.Bean.IntegralMailBean;
import com.renbelix.qmtk.Bean.NewIntegralMailBean;

public interface IntegralMailCallback {

    public void getIntegralMailPage(IntegralMailBean bean);
    public void getNewIntegralMailPage(NewIntegralMailBean bean);

    public void getIntegral(GetIntegralBean bean);

}
