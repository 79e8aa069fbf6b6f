/*
 * Submits a mobile number with its verification code to ApiRequests.findChangePassword and
 * forwards the FindChangePassBean reply.
 */
package com.renbelix.qmtk.Model;

import android.util.Log;

import com.renbelix.qmtk.BaseClass.Callbacks;
import com.renbelix.qmtk.Bean.FindChangePassBean;
import com.renbelix.qmtk.network.ApiRequests;
import com.renbelix.qmtk.network.BeanObserver;

public class FindChangPassModel {
    public void getFindResult(String mobile, String code, final Callbacks.FindPasswordCallback result){
        // Only the mobile number and code are sent in this call. Errors are logged at error level
        // and the callback is not invoked.
        ApiRequests.findChangePassword(mobile, code, new BeanObserver<FindChangePassBean>(){
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                Log.e("QMTK_LOG", e.toString());
            }

            @Override
            public void onNext(FindChangePassBean findChangePassBean) {
                super.onNext(findChangePassBean);
                result.onFindChangePass(findChangePassBean);
            }
        });
    }
}
