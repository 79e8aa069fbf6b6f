/*
 * Sends a nickname change for a user and passes the ChangeNiceNameBean reply to the callback.
 * Errors go only to the base observer and are not logged.
 */
package com.renbelix.qmtk.Model;

import com.renbelix.qmtk.BaseClass.Callbacks;
import com.renbelix.qmtk.Bean.ChangeNiceNameBean;
import com.renbelix.qmtk.network.ApiRequests;
import com.renbelix.qmtk.network.BeanObserver;

public class ChangeNiceNameModel {

    public void getChangeNiceName(String nickName, int userId, final Callbacks.ChangeNiceNameCallback result){
        // No trimming or validation of nickName happens here; it is sent exactly as given.
        ApiRequests.changeNickName(nickName, userId, new BeanObserver<ChangeNiceNameBean>(){
            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onNext(ChangeNiceNameBean changeNiceNameBean) {
                super.onNext(changeNiceNameBean);
                result.onChangeNiceName(changeNiceNameBean);
            }
        });
    }
}
