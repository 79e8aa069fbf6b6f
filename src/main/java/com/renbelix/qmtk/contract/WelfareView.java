/*
 * Four callbacks: WelfStartTimeBean, NowWelfInToUserNumBean and WelfUserHeardListBean results,
 * plus upDateUserHeard, which takes NewBaseBean, the type ApiClient.uploadHeadImage parses into.
 */
package com.renbelix.qmtk.contract;

import com.renbelix.qmtk.Bean.NewBaseBean;
import com.renbelix.qmtk.Bean.NowWelfInToUserNumBean;
import com.renbelix.qmtk.Bean.WelfStartTimeBean;
import com.renbelix.qmtk.Bean.WelfUserHeardListBean;

public interface WelfareView {

    public void getWelfStartTime(WelfStartTimeBean bean);
    public void getNowWelfInToUserNumData(NowWelfInToUserNumBean bean);
    public void getUserHeardList(WelfUserHeardListBean bean);
    public void upDateUserHeard(NewBaseBean bean);
}
