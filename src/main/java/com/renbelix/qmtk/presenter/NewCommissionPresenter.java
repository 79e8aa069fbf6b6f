/*
 * Loads a user's commission records for one month in two separate calls to a
 * NewCommissionListModel, a paged list and a monthly total. Each result goes to its own view
 * method by the bean type of the onResult overload the model calls.
 */
package com.renbelix.qmtk.presenter;

import com.alibaba.fastjson.JSONObject;
import com.renbelix.qmtk.BaseClass.DataCallbacks;
import com.renbelix.qmtk.Bean.NewCommissionListBean;
import com.renbelix.qmtk.Bean.NewCommissionSumBean;
import com.renbelix.qmtk.Model.NewCommissionListModel;
import com.renbelix.qmtk.contract.NewCommissionView;

/**
 * Loads the monthly commission list and its sum.
 */
public class NewCommissionPresenter implements DataCallbacks.NewCommissionCallback {
    private NewCommissionView view;
    private NewCommissionListModel model;

    public NewCommissionPresenter(NewCommissionView view) {
        this.view = view;
        model = new NewCommissionListModel();
    }

    /**
     * The month is sent as year_month exactly as passed, so the list and the sum cover the same
     * month only if both calls get the same string.
     */
    public void loadListData(int userId, String month, int page) {
        JSONObject json = new JSONObject();
        json.put("terminal_user_id", userId);
        json.put("year_month", month);
        json.put("page", page);
        json.put("pageSize", 20);
        model.getNewCommissionListData(json, this);
    }

    public void loadSumData(int userId, String month) {
        JSONObject json = new JSONObject();
        json.put("terminal_user_id", userId);
        json.put("year_month", month);
        model.getNewCommissionMonthSum(json, this);
    }

    @Override
    public void onResult(NewCommissionListBean bean) {
        view.getNewCommissionListData(bean);
    }

    @Override
    public void onResult(NewCommissionSumBean bean) {
        view.getNewCommissionSumData(bean);
    }
}
