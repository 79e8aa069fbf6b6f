/*
 * Three callbacks taking MyTeamBean, TeamTypeNumBean and RemarkNameResultBean, the types
 * ApiClient.getMyTeam, getMyTeamTypeNum and getChangeRemark parse into.
 */
package com.renbelix.qmtk.contract;

import com.renbelix.qmtk.Bean.MyTeamBean;
import com.renbelix.qmtk.Bean.RemarkNameResultBean;
import com.renbelix.qmtk.Bean.TeamTypeNumBean;

public interface MyTeamView {

    public void getMyTeamData(MyTeamBean bean);
    public void getTeamTypeNumData(TeamTypeNumBean bean);
    public void getChangeRemarkName(RemarkNameResultBean bean);
}
