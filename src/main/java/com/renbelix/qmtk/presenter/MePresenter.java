/*
 * Fetches the personal-centre figures by two routes. Integral balance and estimated income go
 * through a PersionalFragmentModel that calls back into this presenter. Notice text, fan counts,
 * user level and withdrawal eligibility go straight to ApiClient with anonymous ApiSubscriber
 * objects whose onNext forwards the bean to the view. Every request body built here holds only
 * terminal_user_id, and the requestX methods are aliases that call the matching getX method.
 */
package com.renbelix.qmtk.presenter;

import com.alibaba.fastjson.JSONObject;
import com.renbelix.qmtk.BaseClass.Callbacks;
import com.renbelix.qmtk.Bean.EstunateIntegralBean;
import com.renbelix.qmtk.Bean.GetIntegralBean;
import com.renbelix.qmtk.Bean.MemberIsCanPForward;
import com.renbelix.qmtk.Bean.NewPersionSomeNumBean;
import com.renbelix.qmtk.Bean.NoticeTextBean;
import com.renbelix.qmtk.Bean.UserLevelBean;
import com.renbelix.qmtk.Model.PersionalFragmentModel;
import com.renbelix.qmtk.contract.PrivilegeView;
import com.renbelix.qmtk.network.ApiClient;
import com.renbelix.qmtk.network.ApiSubscriber;

/**
 * Loads the balances shown on the v2 personal centre.
 */
public class MePresenter implements Callbacks.IntegralCallback {
    private PrivilegeView view;
    private PersionalFragmentModel model;

    public MePresenter(PrivilegeView view) {
        this.view = view;
        model = new PersionalFragmentModel();
    }

    /**
     * The model replies through onGetIntegral because this presenter is passed as its callback.
     */
    public void getCanUseIntegral(int userId) {
        model.getCanUserIntegral(userId, this);
    }

    public void requestBalance(int userId) {
        getCanUseIntegral(userId);
    }

    /**
     * The reply arrives through onEstimateIntegral, which forwards it to the view.
     */
    public void getEstimateIntegral(int userId) {
        model.getEstimateIntegral(userId, this);
    }

    public void requestMonthIncome(int userId) {
        getEstimateIntegral(userId);
    }

    public void getNoticeText(int userId) {
        // Only onNext is overridden, so whatever happens on completion or error is left to
        // ApiSubscriber itself.
        ApiClient.getNoticeText(userJson(userId), new ApiSubscriber<NoticeTextBean>() {
            @Override
            public void onNext(NoticeTextBean bean) {
                view.getNoticeText(bean);
            }
        });
    }

    public void requestNotice(int userId) {
        getNoticeText(userId);
    }

    public void getTodayYGNum(int userId) {
        ApiClient.getTodayYGNum(userJson(userId), new ApiSubscriber<NewPersionSomeNumBean>() {
            @Override
            public void onNext(NewPersionSomeNumBean bean) {
                view.getTodayYGNum(bean);
            }
        });
    }

    public void requestFansInfo(int userId) {
        getTodayYGNum(userId);
    }

    public void getUserLevelData(int userId) {
        ApiClient.getUserLevelData(userJson(userId), new ApiSubscriber<UserLevelBean>() {
            @Override
            public void onNext(UserLevelBean bean) {
                view.getUserLevelData(bean);
            }
        });
    }

    public void requestUserLevel(int userId) {
        getUserLevelData(userId);
    }

    public void getIsCanPutForward(int userId) {
        ApiClient.getIsCanPutForward(userJson(userId), new ApiSubscriber<MemberIsCanPForward>() {
            @Override
            public void onNext(MemberIsCanPForward bean) {
                view.userIsCanPutForward(bean);
            }
        });
    }

    public void requestHeaderInfo(int userId) {
        getIsCanPutForward(userId);
    }

    /**
     * Builds a fresh single-field body on each call, so no two requests share a JSONObject.
     */
    private static JSONObject userJson(int userId) {
        JSONObject json = new JSONObject();
        json.put("terminal_user_id", userId);
        return json;
    }

    @Override
    public void onGetIntegral(GetIntegralBean bean) {
        view.getCanUseIntegral(bean);
    }

    @Override
    public void onEstimateIntegral(EstunateIntegralBean bean) {
        view.getEstimateIntegral(bean);
    }
}
