/*
 * Receives an ActivityTimeStatusBean, as MemberRuleView does, and a FreeOrderListBean shared with
 * the free-order contracts.
 */
package com.renbelix.qmtk.contract;

import com.renbelix.qmtk.Bean.ActivityTimeStatusBean;
import com.renbelix.qmtk.Bean.FreeOrderListBean;

public interface NewMemberView {

    public void getNewMemberStatusData(ActivityTimeStatusBean bean);
    public void getFreeOrderListData(FreeOrderListBean bean);
}
