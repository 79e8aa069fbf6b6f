/*
 * One callback for the NewMemberMeetBean that ApiClient.getNewMemberMeet produces.
 */
package com.renbelix.qmtk.contract;

import com.renbelix.qmtk.Bean.NewMemberMeetBean;

public interface NewMemberMeetView {

    public void getNewMemberMeetData(NewMemberMeetBean bean);
}
