/*
 * Fetches the new-member meet data with no request parameters and forwards each NewMemberMeetBean
 * that reaches onNext to the caller's callback.
 */
package com.renbelix.qmtk.Model;

import com.renbelix.qmtk.BaseClass.DataCallbacks;
import com.renbelix.qmtk.Bean.NewMemberMeetBean;
import com.renbelix.qmtk.network.ApiClient;
import com.renbelix.qmtk.network.ApiSubscriber;

public class NewMemberMeetModel {
    public void getNewMemberMeetData(final DataCallbacks.NewMemberMeetCallback result){
        ApiClient.getNewMemberMeet(new ApiSubscriber<NewMemberMeetBean>(){
            @Override
            public void onError(Throwable e) {
                // A failure is not passed to the callback; only the base ApiSubscriber handling
                // runs.
                super.onError(e);
            }

            @Override
            public void onNext(NewMemberMeetBean bean) {
                super.onNext(bean);
                result.onNewMemberMeetData(bean);
            }
        });
    }
}
