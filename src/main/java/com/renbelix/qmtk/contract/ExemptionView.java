/*
 * Receives an ExemptionActivityBean and a HomeActivityImgBean; HotListView declares callbacks
 * taking these same parameter types.
 */
package com.renbelix.qmtk.contract;

import com.renbelix.qmtk.Bean.ExemptionActivityBean;
import com.renbelix.qmtk.Bean.HomeActivityImgBean;

public interface ExemptionView {

    public void getExemptionActivityData(ExemptionActivityBean bean);
    public void getActivityImg(HomeActivityImgBean bean);
}
