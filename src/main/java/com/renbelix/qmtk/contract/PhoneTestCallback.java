/*
 * Single receiver for the phone check result, a TestPhoneBean.
 */
package com.renbelix.qmtk.contract;

import com.renbelix.qmtk.Bean.TestPhoneBean;

public interface PhoneTestCallback {

    public void testPhone(TestPhoneBean bean);
}
