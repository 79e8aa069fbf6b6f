/*
 * Receives withdrawal detail as a WithdrawDetailBean, imported from the Adapter package.
 */
package com.renbelix.qmtk.contract;

import com.renbelix.qmtk.Adapter.WithdrawDetailBean;

public interface WithdrawDetailCallback {

    public void getDataDetail(WithdrawDetailBean bean);
}
