/*
 * Builds request bodies for the data-centre screen and hands them to a DataCenterModel, passing
 * itself as the listener. Each request method sends one call. The model answers through the
 * onResult overload whose parameter type matches the bean it produces, and each overload forwards
 * that bean unchanged to the matching DataCenterView method. No state is kept between calls, so
 * requests can be issued in any order and their results may arrive in any order.
 */
package com.renbelix.qmtk.presenter;

import com.alibaba.fastjson.JSONObject;
import com.renbelix.qmtk.BaseClass.DataCallbacks;
import com.renbelix.qmtk.Bean.DataCenterJDTableBean;
import com.renbelix.qmtk.Bean.DataCenterListDataBean;
import com.renbelix.qmtk.Bean.DataCenterPddTableBean;
import com.renbelix.qmtk.Bean.DataCenterTableBean;
import com.renbelix.qmtk.Model.DataCenterModel;
import com.renbelix.qmtk.contract.DataCenterView;

/**
 * Loads the data-centre tables (Taobao, PDD, JD) and the order list.
 */
public class DataCenterPresenter implements DataCallbacks.DataCenterListener {
    private DataCenterView view;
    private DataCenterModel model;

    public DataCenterPresenter(DataCenterView view) {
        this.view = view;
        model = new DataCenterModel();
    }

    /**
     * Asks for one page of 20 orders; page 3 sends page=3 and pageSize=20 together with the user
     * id.
     */
    public void requestDataCenterList(int userId, int page) {
        JSONObject json = new JSONObject();
        json.put("terminal_user_id", userId);
        json.put("page", page);
        json.put("pageSize", 20);
        model.getDataCenterListDatas(json, this);
    }

    public void requestTableData(int userId) {
        JSONObject json = new JSONObject();
        json.put("terminal_user_id", userId);
        model.getDataCenterTableData(json, this);
    }

    /**
     * Unlike requestTableData, the PDD and JD requests take the user id as a String, so
     * terminal_user_id goes out as a JSON string rather than a number.
     */
    public void requestPddTableData(String userId) {
        JSONObject json = new JSONObject();
        json.put("terminal_user_id", userId);
        model.getDataCenterPddTableData(json, this);
    }

    public void requestJDTableData(String userId) {
        JSONObject json = new JSONObject();
        json.put("terminal_user_id", userId);
        model.getDataCenterJDTableData(json, this);
    }

    @Override
    public void onResult(DataCenterListDataBean bean) {
        view.getDataCenterListData(bean);
    }

    @Override
    public void onResult(DataCenterTableBean bean) {
        view.getTableData(bean);
    }

    @Override
    public void onResult(DataCenterPddTableBean bean) {
        view.getPddtableData(bean);
    }

    @Override
    public void onResult(DataCenterJDTableBean bean) {
        view.getJDTableData(bean);
    }
}
