/*
 * One callback for the TQGBean that ApiClient.getTqgData produces.
 */
package com.renbelix.qmtk.contract;

import com.renbelix.qmtk.Bean.TQGBean;

public interface TQGView {

    public void getTQGListData(TQGBean bean);
}
