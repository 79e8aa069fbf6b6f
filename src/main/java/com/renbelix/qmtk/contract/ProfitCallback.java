/*
 * Single receiver that hands profit data over as one ProfitBean.
 */
package com.renbelix.qmtk.contract;

import com.renbelix.qmtk.Bean.ProfitBean;

public interface ProfitCallback {

    public void setProfitData(ProfitBean bean);
}
