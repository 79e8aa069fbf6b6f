/*
 * Receives MyNewMemberFreeOrderBean and HelpOrderListBean, the types ApiClient.getNewMember and
 * getHelpOrder parse into.
 */
package com.renbelix.qmtk.contract;

import com.renbelix.qmtk.Bean.HelpOrderListBean;
import com.renbelix.qmtk.Bean.MyNewMemberFreeOrderBean;

public interface MyExemptionView {

    public void getNewMemberData(MyNewMemberFreeOrderBean bean);
    public void getHelpOrderData(HelpOrderListBean bean);
}
