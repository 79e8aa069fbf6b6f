/*
 * Single-method receiver for app update data, delivered as an UpDataAppBean.
 */
package com.renbelix.qmtk.contract;

import com.renbelix.qmtk.Bean.UpDataAppBean;

public interface AppUpdateCallback {

    public void upDataAppData(UpDataAppBean bean);
}
