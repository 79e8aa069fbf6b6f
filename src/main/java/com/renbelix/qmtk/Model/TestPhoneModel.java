/*
 * Checks a phone number through ApiRequests.checkPhone and passes the parsed TestPhoneBean to a
 * TestPhoneCallback.
 */
package com.renbelix.qmtk.Model;

import android.util.Log;

import com.renbelix.qmtk.BaseClass.Callbacks;
import com.renbelix.qmtk.Bean.TestPhoneBean;
import com.renbelix.qmtk.network.ApiRequests;
import com.renbelix.qmtk.network.BeanObserver;

public class TestPhoneModel {
    /**
     * Sends the same request as RegisterModel.CheckPhoneBound. The phone string is not validated
     * here, and failures are only logged.
     */
    public void getTestPhone(String phone, final Callbacks.TestPhoneCallback result){
        ApiRequests.checkPhone(phone, new BeanObserver<TestPhoneBean>(){
            @Override
            public void onNext(TestPhoneBean testPhoneBean) {
                super.onNext(testPhoneBean);
                result.onTestPhone(testPhoneBean);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                Log.e("QMTK_LOG", e.toString());
            }
        });
    }
}
