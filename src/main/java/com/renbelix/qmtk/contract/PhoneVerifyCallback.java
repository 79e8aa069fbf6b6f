/*
 * Pairs the code request result, a RegisterCodeBean, with the phone check, which shares
 * TestPhoneBean with PhoneTestCallback.
 */
package com.renbelix.qmtk.contract;

import com.renbelix.qmtk.Bean.RegisterCodeBean;
import com.renbelix.qmtk.Bean.TestPhoneBean;

public interface PhoneVerifyCallback {

    public void getCode(RegisterCodeBean bean);
    public void testPhone(TestPhoneBean bean);

}
