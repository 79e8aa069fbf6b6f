/*
 * Receives the ActivityTimeStatusBean and ActivityTextRuleBean that
 * ApiClient.getActivityTimeStatus and getActivityTextRule parse into.
 */
package com.renbelix.qmtk.contract;

import com.renbelix.qmtk.Bean.ActivityTextRuleBean;
import com.renbelix.qmtk.Bean.ActivityTimeStatusBean;

public interface MemberRuleView {

    public void getActivityStatusData(ActivityTimeStatusBean bean);
    public void getMemberRuleData(ActivityTextRuleBean bean);
}
