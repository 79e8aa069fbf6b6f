/*
 * Backs the "my team" screen with three requests: team counts by type, the team list and changing
 * a remark name. Each wraps one ApiClient call and forwards its bean to MyTeamCallback.onResult: a
 * TeamTypeNumBean, a MyTeamBean or a RemarkNameResultBean. The class has no fields, so the
 * requests share no state.
 */
package com.renbelix.qmtk.Model;

import com.alibaba.fastjson.JSONObject;
import com.renbelix.qmtk.BaseClass.DataCallbacks;
import com.renbelix.qmtk.Bean.MyTeamBean;
import com.renbelix.qmtk.Bean.RemarkNameResultBean;
import com.renbelix.qmtk.Bean.TeamTypeNumBean;
import com.renbelix.qmtk.network.ApiClient;
import com.renbelix.qmtk.network.ApiSubscriber;

/**
 * “我的团队”界面Model
 */

public class MyTeamModel {
    public void getMyTeamTypeNumData(JSONObject sendObj, final DataCallbacks.MyTeamCallback result){
        // Failures in any of the three requests stop at ApiSubscriber.onError and are not reported
        // to the callback.
        ApiClient.getMyTeamTypeNum(sendObj,new ApiSubscriber<TeamTypeNumBean>(){
            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onNext(TeamTypeNumBean teamTypeNumBean) {
                super.onNext(teamTypeNumBean);
                result.onResult(teamTypeNumBean);
            }
        });
    }

    public void getMyTeamData(JSONObject sendObj, final DataCallbacks.MyTeamCallback result){
        ApiClient.getMyTeam(sendObj,new ApiSubscriber<MyTeamBean>(){
            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onNext(MyTeamBean myTeamBean) {
                super.onNext(myTeamBean);
                result.onResult(myTeamBean);
            }
        });
    }

    public void getChangeRemarkData(JSONObject sendObj, final DataCallbacks.MyTeamCallback result){
        // Sends the caller's change request and reports the server's RemarkNameResultBean; this
        // class does not refresh the team list afterwards.
        ApiClient.getChangeRemark(sendObj,new ApiSubscriber<RemarkNameResultBean>(){
            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onNext(RemarkNameResultBean remarkNameResultBean) {
                super.onNext(remarkNameResultBean);
                result.onResult(remarkNameResultBean);
            }
        });
    }
}
