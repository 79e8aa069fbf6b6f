/*
 * Callbacks through which the account screens get each request's result bean: password and SMS
 * login, sending and checking SMS codes, the WeChat id, the third-party account search and whether
 * a phone is registered.
 */
package com.renbelix.qmtk.contract;

import com.renbelix.qmtk.Bean.CheckMsgstateBean;
import com.renbelix.qmtk.Bean.CheckPhoneHadRegisterBean;
import com.renbelix.qmtk.Bean.NewLoginBean;
import com.renbelix.qmtk.Bean.NewSendMsgBean;
import com.renbelix.qmtk.Bean.SearchThirdAccountBean;
import com.renbelix.qmtk.Bean.WxLoginResultBean;

public interface AccountResultView {

    public void PhoneLogin(NewLoginBean bean);
    public void MsgLoginData(NewLoginBean bean);
    public void sengMsgData(NewSendMsgBean bean);
    public void checkMsgState(CheckMsgstateBean bean);
    public void getwechat_id(WxLoginResultBean bean);
    public void SearchThreeId(SearchThirdAccountBean bean);
    public void checkPhoneHadRegister(CheckPhoneHadRegisterBean bean);
}
