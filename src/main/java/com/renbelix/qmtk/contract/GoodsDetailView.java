/*
 * One callback for the HadPrivilegeBean that ApiClient.getuserHadPrivilege parses.
 */
package com.renbelix.qmtk.contract;

import com.renbelix.qmtk.Bean.HadPrivilegeBean;

public interface GoodsDetailView {

    public void userHadPrivilege(HadPrivilegeBean bean);
}
