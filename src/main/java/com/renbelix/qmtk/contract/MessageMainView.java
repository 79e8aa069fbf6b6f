/*
 * Receives a MainMessageBean and a NoReadMessNumBean, the types ApiClient.getMessageMain and
 * getNoReadMess parse.
 */
package com.renbelix.qmtk.contract;

import com.renbelix.qmtk.Bean.MainMessageBean;
import com.renbelix.qmtk.Bean.NoReadMessNumBean;

public interface MessageMainView {

    public void getMainMessageData(MainMessageBean bean);
    public void getNoReadMsgNum(NoReadMessNumBean bean);
}
