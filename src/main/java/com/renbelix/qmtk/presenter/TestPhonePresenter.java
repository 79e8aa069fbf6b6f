/*
 * Checks a phone number through TestPhoneModel and passes the TestPhoneBean it returns to the
 * view's testPhone.
 */
package com.renbelix.qmtk.presenter;

import com.renbelix.qmtk.BaseClass.Callbacks.TestPhoneCallback;
import com.renbelix.qmtk.Bean.TestPhoneBean;
import com.renbelix.qmtk.Model.TestPhoneModel;
import com.renbelix.qmtk.contract.PhoneTestCallback;

public class TestPhonePresenter implements TestPhoneCallback {
    private PhoneTestCallback view;
    private TestPhoneModel model;

    public TestPhonePresenter(PhoneTestCallback view) {
        this.view = view;
        model = new TestPhoneModel();
    }

    @Override
    public void onTestPhone(TestPhoneBean bean) {
        view.testPhone(bean);
    }

    public void testPhone(String phone) {
        // The phone number is sent unchanged, without checks here.
        model.getTestPhone(phone, this);
    }
}
