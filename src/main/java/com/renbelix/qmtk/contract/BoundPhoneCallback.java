/*
 * Receivers for the phone-binding steps: code request, phone check, login, existing-binding lookup
 * and WeChat-to-mobile binding, each with its own bean type.
 */
package com.renbelix.qmtk.contract;

import com.renbelix.qmtk.Bean.BaseBean;
import com.renbelix.qmtk.Bean.BoundWxToMobileBean;
import com.renbelix.qmtk.Bean.CheckRegMobileBoundBean;
import com.renbelix.qmtk.Bean.LoginBean;
import com.renbelix.qmtk.Bean.RegisterCodeBean;
import com.renbelix.qmtk.Bean.TestPhoneBean;

public interface BoundPhoneCallback {

    public void getPhoneCode(RegisterCodeBean bean);
    public void testPhone(TestPhoneBean bean);
    public void getLoginResult(LoginBean bean);
    public void getPhoneHadBound(CheckRegMobileBoundBean bean);
    public void getBoundWxToMobile(BoundWxToMobileBean bean);
    /**
     * Changing the bound phone yields only a generic BaseBean, with no dedicated type.
     */
    public void changeBoundPhone(BaseBean result);
}
