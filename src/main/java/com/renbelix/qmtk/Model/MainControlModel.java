/*
 * Serves the main screen with three requests sharing one UserDataCallback: the user's data, an app
 * update check for a terminal type, and a distribution summary whose raw JSON is returned. Each
 * forwards its parsed result to a separate callback method only on success, so one callback object
 * can take all three.
 */
package com.renbelix.qmtk.Model;

import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.renbelix.qmtk.BaseClass.Callbacks;
import com.renbelix.qmtk.Bean.UpDataAppBean;
import com.renbelix.qmtk.Bean.UserDataBean;
import com.renbelix.qmtk.network.ApiRequests;
import com.renbelix.qmtk.network.BeanObserver;

public class MainControlModel {

    /**
     * Failures are logged and onUserData is not called.
     */
    public void getUserData(int userId, final Callbacks.UserDataCallback result) {
        ApiRequests.getUserData(userId, new BeanObserver<UserDataBean>() {
            @Override
            public void onNext(UserDataBean userDataBeanResult) {
                super.onNext(userDataBeanResult);
                result.onUserData(userDataBeanResult);

            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                Log.e("QMTK_LOG", e.toString());
            }
        });
    }

    /**
     * Sends the same checkAppUpdate request as SetModel.UpDataAppResult, here routed to the main
     * screen's callback through onUpdateApp.
     */
    public void getAppUpdata(int terminalType, final Callbacks.UserDataCallback result) {
        ApiRequests.checkAppUpdate(terminalType, new BeanObserver<UpDataAppBean>() {
            @Override
            public void onNext(UpDataAppBean upDataAppBeanResult) {
                super.onNext(upDataAppBeanResult);
                result.onUpdateApp(upDataAppBeanResult);

            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                Log.e("QMTK_LOG", e.toString());
            }
        });
    }


    /**
     * Posts the caller's fastjson object to getDistributionSummary and passes the response JSON
     * through untouched; the caller reads the response itself.
     */
    public void checkUserIsAgent(JSONObject jsonObject, final Callbacks.UserDataCallback result) {
        ApiRequests.getDistributionSummary(jsonObject, new BeanObserver<JSONObject>() {
            @Override
            public void onNext(JSONObject jsonObject) {
                super.onNext(jsonObject);
                result.onJsonResult(jsonObject);
            }

            @Override
            public void onError(Throwable e) {
                // No log and no onJsonResult(null) here, unlike HomeModel.getSortGoodsList, so a
                // failed request gives the caller no reply.
                super.onError(e);
            }
        });
    }
}
