/*
 * Six callbacks, each taking its own bean type, so an implementer gets every result already bound
 * and never reads raw JSON here.
 */
package com.renbelix.qmtk.contract;

import com.renbelix.qmtk.Bean.EstunateIntegralBean;
import com.renbelix.qmtk.Bean.GetIntegralBean;
import com.renbelix.qmtk.Bean.MemberIsCanPForward;
import com.renbelix.qmtk.Bean.NewPersionSomeNumBean;
import com.renbelix.qmtk.Bean.NoticeTextBean;
import com.renbelix.qmtk.Bean.UserLevelBean;

public interface PrivilegeView {

    public void getCanUseIntegral(GetIntegralBean bean);
    public void getEstimateIntegral(EstunateIntegralBean bean);
    public void getNoticeText(NoticeTextBean bean);
    /**
     * Takes the NewPersionSomeNumBean that ApiClient.getTodayYGNum, of the same name, parses into.
     */
    public void getTodayYGNum(NewPersionSomeNumBean bean);
    public void getUserLevelData(UserLevelBean bean);
    /**
     * Takes MemberIsCanPForward, the type ApiClient.getIsCanPutForward parses into.
     */
    public void userIsCanPutForward(MemberIsCanPForward bean);
}
