/*
 * Requests the current user's missed-commission orders for one organization through a
 * LeakOrderModel and hands the returned bean to the view unchanged.
 */
package com.renbelix.qmtk.presenter;

import com.alibaba.fastjson.JSONObject;
import com.renbelix.qmtk.Application.MyApplication;
import com.renbelix.qmtk.BaseClass.DataCallbacks;
import com.renbelix.qmtk.Bean.LeakOrderBean;
import com.renbelix.qmtk.Model.LeakOrderModel;
import com.renbelix.qmtk.contract.LeakOrderView;

/**
 * Loads the missed-commission orders.
 */
public class LeakOrderPresenter implements DataCallbacks.LeakOrderCallback {
    private LeakOrderView view;
    private LeakOrderModel model;

    public LeakOrderPresenter(LeakOrderView view) {
        this.view = view;
        model = new LeakOrderModel();
    }

    /**
     * The user id comes from the login bean held by MyApplication, not from the caller, so a login
     * bean must be present before this runs; only the organization id is passed in.
     */
    public void loadLeakOrders(int organizationId) {
        JSONObject json = new JSONObject();
        json.put("terminal_user_id", MyApplication.getMyloginBean().getTerminalUserId());
        json.put("organization_id", organizationId);
        model.getLeakOrderResult(json, this);
    }

    @Override
    public void onResult(LeakOrderBean bean) {
        view.getLeakOrderData(bean);
    }
}
