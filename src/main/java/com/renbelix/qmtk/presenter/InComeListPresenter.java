/*
 * Requests the income list for one data type from an InComeModel and forwards the InComeListBean
 * to InComeListView. The user id comes from the application's login bean rather than from the
 * caller.
 */
package com.renbelix.qmtk.presenter;

import com.alibaba.fastjson.JSONObject;
import com.renbelix.qmtk.Application.MyApplication;
import com.renbelix.qmtk.BaseClass.DataCallbacks;
import com.renbelix.qmtk.Bean.InComeListBean;
import com.renbelix.qmtk.Model.InComeModel;
import com.renbelix.qmtk.contract.InComeListView;

/**
 * Loads the income list of the logged-in user for one period type.
 */
public class InComeListPresenter implements DataCallbacks.IncomeListCallback {
    private InComeListView view;
    private InComeModel model;

    public InComeListPresenter(InComeListView view) {
        this.view = view;
        model = new InComeModel();
    }

    /**
     * MyApplication.getMyloginBean() must return a non-null bean when this runs; otherwise a
     * NullPointerException is thrown before any request is built.
     */
    public void loadInComeList(int dataType) {
        JSONObject json = new JSONObject();
        json.put("terminal_user_id", MyApplication.getMyloginBean().getTerminalUserId());
        json.put("data_type", dataType);
        model.getInComeListResult(json, this);
    }

    @Override
    public void onResult(InComeListBean bean) {
        view.getInComeList(bean);
    }
}
