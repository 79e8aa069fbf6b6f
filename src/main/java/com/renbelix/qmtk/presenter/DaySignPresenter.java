/*
 * Checks and performs the daily sign-in for a user id through DaySignModel. checkSignStatus and
 * signToday are independent calls. Their replies arrive on onJudgeHadSign and onDaySign, which
 * forward them to the DaySignCallback view.
 */
package com.renbelix.qmtk.presenter;

import com.renbelix.qmtk.BaseClass.Callbacks.SignCallback;
import com.renbelix.qmtk.Bean.DaySignBean;
import com.renbelix.qmtk.Bean.JudgeHadSignBean;
import com.renbelix.qmtk.Model.DaySignModel;
import com.renbelix.qmtk.contract.DaySignCallback;

public class DaySignPresenter implements SignCallback {

    private DaySignCallback view;
    private DaySignModel model;

    public DaySignPresenter(DaySignCallback view){
        this.view = view;
        model = new DaySignModel();
    }

    /**
     * 检查今日是否签到了
     * @param userId 用户id
     */
    public void checkSignStatus(int userId){
        model.JudgeHadSignResult(userId,this);
    }

    /**
     * 签到
     * @param userId 用户id
     */
    public void signToday(int userId){
        // Each call is sent at once, and this presenter keeps no sign state. Calling signToday
        // twice sends two requests.
        model.DaySignResult(userId,this);
    }

    @Override
    public void onDaySign(DaySignBean daySignBean) {
        view.DaySignResult(daySignBean);
    }

    @Override
    public void onJudgeHadSign(JudgeHadSignBean judgeHadSignBean) {
        view.JudgeHadSign(judgeHadSignBean);
    }
}
