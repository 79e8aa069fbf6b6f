/*
 * Phone login results come as a LoginBean, and phone registration results come as a
 * PhoneRegisterBean.
 */
package com.renbelix.qmtk.contract;

import com.renbelix.qmtk.Bean.LoginBean;
import com.renbelix.qmtk.Bean.PhoneRegisterBean;

public interface PhoneLoginCallback {

    public void PhoneLogin(LoginBean bean);
    public void PhoneRegister(PhoneRegisterBean bean);
}
