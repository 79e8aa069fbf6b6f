/*
 * One callback for the TMGOrHWGBean that ApiClient.getTmgData produces.
 */
package com.renbelix.qmtk.contract;

import com.renbelix.qmtk.Bean.TMGOrHWGBean;

public interface TMGOrOverSeasView {

    public void getTMGListData(TMGOrHWGBean bean);
}
