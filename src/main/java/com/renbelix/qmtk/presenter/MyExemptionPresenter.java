/*
 * Queries a MyExemptionModel for two order lists of one activity and user, assisted orders and
 * new-member free orders. Each reply goes to its own view method, chosen by which onResult
 * overload the model calls.
 */
package com.renbelix.qmtk.presenter;

import com.alibaba.fastjson.JSONObject;
import com.renbelix.qmtk.BaseClass.DataCallbacks;
import com.renbelix.qmtk.Bean.HelpOrderListBean;
import com.renbelix.qmtk.Bean.MyNewMemberFreeOrderBean;
import com.renbelix.qmtk.Model.MyExemptionModel;
import com.renbelix.qmtk.contract.MyExemptionView;

/**
 * Loads my assisted and new-member free orders.
 */
public class MyExemptionPresenter implements DataCallbacks.MyExemptionCallback {
    private MyExemptionView view;
    private MyExemptionModel model;

    public MyExemptionPresenter(MyExemptionView view) {
        this.view = view;
        model = new MyExemptionModel();
    }

    /**
     * Both loaders build the same two-field body, and only the model method differs; that method
     * decides the request and the result type.
     */
    public void loadHelpOrders(int activityId, int userId) {
        JSONObject json = new JSONObject();
        json.put("activity_id", activityId);
        json.put("terminal_user_id", userId);
        model.getHelpOrderResult(json, this);
    }

    public void loadNewMemberOrders(int activityId, int userId) {
        JSONObject json = new JSONObject();
        json.put("activity_id", activityId);
        json.put("terminal_user_id", userId);
        model.getNewMemberResult(json, this);
    }

    @Override
    public void onResult(HelpOrderListBean bean) {
        view.getHelpOrderData(bean);
    }

    @Override
    public void onResult(MyNewMemberFreeOrderBean bean) {
        view.getNewMemberData(bean);
    }
}
