/*
 * Supports registration with two requests that share a RegisterCodeCallback: sending a register
 * code to a phone number, and checking a phone number. Each reports to its own callback method
 * only on success.
 */
package com.renbelix.qmtk.Model;

import android.util.Log;

import com.renbelix.qmtk.BaseClass.Callbacks;
import com.renbelix.qmtk.Bean.RegisterCodeBean;
import com.renbelix.qmtk.Bean.TestPhoneBean;
import com.renbelix.qmtk.network.ApiRequests;
import com.renbelix.qmtk.network.BeanObserver;

public class RegisterModel {
    /**
     * flag is forwarded unchanged to sendRegisterCode. Errors are not logged here, and
     * onRegisterCode is skipped.
     */
    public void getCode(String phone, int flag, final Callbacks.RegisterCodeCallback registerResult) {
        ApiRequests.sendRegisterCode(phone, flag, new BeanObserver<RegisterCodeBean>() {
            @Override
            public void onNext(RegisterCodeBean registercodeBeanResult) {
                super.onNext(registercodeBeanResult);
                registerResult.onRegisterCode(registercodeBeanResult);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }

    /**
     * Sends the same checkPhone request as TestPhoneModel.getTestPhone, delivered through
     * onTestPhone of this callback; failures are only logged.
     */
    public void CheckPhoneBound(String loginName, final Callbacks.RegisterCodeCallback result){
        ApiRequests.checkPhone(loginName, new BeanObserver<TestPhoneBean>(){
            @Override
            public void onNext(TestPhoneBean testPhoneBean) {
                super.onNext(testPhoneBean);
                result.onTestPhone(testPhoneBean);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                Log.e("QMTK_LOG",e.toString());


            }
        });
    }
}
