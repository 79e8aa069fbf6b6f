/*
 * Talks to a MyTeamModel for three things: a paged team list filtered by date order, user type and
 * grade; the member count per type; and a remark-name change for one fan. No request waits for
 * another. Each reply returns through the onResult overload matching its bean type and is passed
 * to a separate view method.
 */
package com.renbelix.qmtk.presenter;

import com.alibaba.fastjson.JSONObject;
import com.renbelix.qmtk.BaseClass.DataCallbacks;
import com.renbelix.qmtk.Bean.MyTeamBean;
import com.renbelix.qmtk.Bean.RemarkNameResultBean;
import com.renbelix.qmtk.Bean.TeamTypeNumBean;
import com.renbelix.qmtk.Model.MyTeamModel;
import com.renbelix.qmtk.contract.MyTeamView;

/**
 * Loads my team, its counts per type, and changes a member's remark name.
 */
public class MyTeamPresenter implements DataCallbacks.MyTeamCallback {
    private MyTeamView view;
    private MyTeamModel model;

    public MyTeamPresenter(MyTeamView view) {
        this.view = view;
        model = new MyTeamModel();
    }

    public void loadTeamData(int userId, int page, int dateSort, int userType, int userGrade) {
        JSONObject json = new JSONObject();
        json.put("terminal_user_id", userId);
        json.put("page", page);
        json.put("pageSize", 20);
        json.put("date_sort", dateSort);
        json.put("user_type", userType);
        json.put("user_grade", userGrade);
        model.getMyTeamData(json, this);
    }

    /**
     * Alias for loadTeamData with the same arguments.
     */
    public void loadTeamList(int userId, int page, int dateSort, int userType, int userGrade) {
        loadTeamData(userId, page, dateSort, userType, userGrade);
    }

    /**
     * Unpaged: only the user and the type go into the body, so the count is not bounded by the
     * list's page size of 20.
     */
    public void loadTeamTypeNum(int userId, int userType) {
        JSONObject json = new JSONObject();
        json.put("terminal_user_id", userId);
        json.put("user_type", userType);
        model.getMyTeamTypeNumData(json, this);
    }

    /**
     * The outcome reaches the view as a RemarkNameResultBean, and nothing here reloads the team
     * list afterwards.
     */
    public void changeRemarkName(int userId, String fansId, String remarkName) {
        JSONObject json = new JSONObject();
        json.put("terminal_user_id", userId);
        json.put("fans_id", fansId);
        json.put("remark_name", remarkName);
        model.getChangeRemarkData(json, this);
    }

    @Override
    public void onResult(MyTeamBean bean) {
        view.getMyTeamData(bean);
    }

    @Override
    public void onResult(TeamTypeNumBean bean) {
        view.getTeamTypeNumData(bean);
    }

    @Override
    public void onResult(RemarkNameResultBean bean) {
        view.getChangeRemarkName(bean);
    }
}
