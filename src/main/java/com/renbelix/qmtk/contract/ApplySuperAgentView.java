/*
 * Callbacks for the super-agent application: whether the user may apply, and the result of
 * applying.
 */
package com.renbelix.qmtk.contract;

import com.renbelix.qmtk.Bean.IsCanToApplySuperAgentBean;
import com.renbelix.qmtk.Bean.ToApplySuperAgentResultBean;

public interface ApplySuperAgentView {

    public void isCanToApply(IsCanToApplySuperAgentBean bean);
    public void getApplyResult(ToApplySuperAgentResultBean bean);
}
