/*
 * Performs the daily sign-in and the signed-today check for a user, reporting both through one
 * Callbacks.SignCallback via onDaySign and onJudgeHadSign. The two calls are independent and
 * nothing here orders them. A caller that needs the check's answer before signing in must run the
 * check first and wait for its reply.
 */
package com.renbelix.qmtk.Model;

import android.util.Log;

import com.renbelix.qmtk.BaseClass.Callbacks;
import com.renbelix.qmtk.Bean.DaySignBean;
import com.renbelix.qmtk.Bean.JudgeHadSignBean;
import com.renbelix.qmtk.network.ApiRequests;
import com.renbelix.qmtk.network.BeanObserver;

public class DaySignModel {
    /**
     * 获取每日签到操作的数据
     * @param userId
     * @param result
     */
    public void DaySignResult(int userId, final Callbacks.SignCallback result){
        ApiRequests.getDaySign(userId, new BeanObserver<DaySignBean>(){
            // Sign-in errors are logged at debug level, while the check below logs at error level.
            // Neither reaches the callback.
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                Log.d("QMTK_LOG", e.toString());
            }

            @Override
            public void onNext(DaySignBean daySignBean) {
                super.onNext(daySignBean);
                result.onDaySign(daySignBean);
            }
        });
    }

    /**
     * 判断用户是否今日已签到过
     * @param userId
     * @param result
     */
    public void JudgeHadSignResult(int userId, final Callbacks.SignCallback result){
        ApiRequests.judgeHadSign(userId, new BeanObserver<JudgeHadSignBean>(){
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                Log.e("QMTK_LOG", e.toString());
            }

            @Override
            public void onNext(JudgeHadSignBean judgeHadSignBean) {
                super.onNext(judgeHadSignBean);
                result.onJudgeHadSign(judgeHadSignBean);
            }
        });
    }
}
