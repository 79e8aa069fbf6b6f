/*
 * Receives NewCommissionListBean and NewCommissionSumBean, the types
 * ApiClient.getNewCommissionList and getNewCommissionMonthSum parse into.
 */
package com.renbelix.qmtk.contract;

import com.renbelix.qmtk.Bean.NewCommissionListBean;
import com.renbelix.qmtk.Bean.NewCommissionSumBean;

public interface NewCommissionView {

    public void getNewCommissionListData(NewCommissionListBean bean);
    public void getNewCommissionSumData(NewCommissionSumBean bean);
}
