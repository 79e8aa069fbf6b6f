/*
 * Runs the app update check for the settings screen and forwards the parsed UpDataAppBean to an
 * UpdateAppCallback.
 */
package com.renbelix.qmtk.Model;

import com.renbelix.qmtk.BaseClass.Callbacks;
import com.renbelix.qmtk.Bean.UpDataAppBean;
import com.renbelix.qmtk.network.ApiRequests;
import com.renbelix.qmtk.network.BeanObserver;
import com.tencent.mm.opensdk.utils.Log;

public class SetModel {
    /**
     * Mirrors MainControlModel.getAppUpdata with a different callback type. Errors go to the SDK
     * Log imported above, and onUpdateApp is not called.
     */
    public void UpDataAppResult(int terminalType, final Callbacks.UpdateAppCallback result){
        ApiRequests.checkAppUpdate(terminalType, new BeanObserver<UpDataAppBean>(){
            @Override
            public void onNext(UpDataAppBean upDataAppBeanResult) {
                super.onNext(upDataAppBeanResult);
                result.onUpdateApp(upDataAppBeanResult);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                Log.e("QMTK_LOG",e.toString());

            }
        });
    }
}
