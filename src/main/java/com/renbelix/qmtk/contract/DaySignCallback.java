/*
 * Separate receivers for the prior-sign check as a JudgeHadSignBean and the daily sign result as a
 * DaySignBean.
 */
package com.renbelix.qmtk.contract;

import com.renbelix.qmtk.Bean.DaySignBean;
import com.renbelix.qmtk.Bean.JudgeHadSignBean;

public interface DaySignCallback {

    public void JudgeHadSign(JudgeHadSignBean bean);

    public void DaySignResult(DaySignBean bean);
}
