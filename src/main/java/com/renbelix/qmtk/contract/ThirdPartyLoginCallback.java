/*
 * Receives third-party login steps: the login as a LoginBean, getwechat_id as a WxCodeBean, and
 * SearchThreeId as a SearchThirdAccountBean.
 */
package com.renbelix.qmtk.contract;

import com.renbelix.qmtk.Bean.LoginBean;
import com.renbelix.qmtk.Bean.SearchThirdAccountBean;
import com.renbelix.qmtk.Bean.WxCodeBean;

public interface ThirdPartyLoginCallback {

    public void PhoneLogin(LoginBean bean);

    public void getwechat_id(WxCodeBean bean);

    public void SearchThreeId(SearchThirdAccountBean bean);
}
