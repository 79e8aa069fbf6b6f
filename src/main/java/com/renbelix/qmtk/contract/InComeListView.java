/*
 * One callback taking the InComeListBean that ApiClient.getInComeList produces.
 */
package com.renbelix.qmtk.contract;

import com.renbelix.qmtk.Bean.InComeListBean;

public interface InComeListView {

    public void getInComeList(InComeListBean bean);
}
