/*
 * Single receiver whose result is only a generic BaseBean.
 */
package com.renbelix.qmtk.contract;

import com.renbelix.qmtk.Bean.BaseBean;

public interface HandFindCallback {

    public void getHandFindBean(BaseBean bean);

}
