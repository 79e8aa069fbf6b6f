/*
 * Wraps the user id in a body under terminal_user_id and sends it through CustomerCenterModel with
 * itself as the callback. It then passes the CustomerDataBean back to the view unchanged.
 */
package com.renbelix.qmtk.presenter;

import com.alibaba.fastjson.JSONObject;
import com.renbelix.qmtk.BaseClass.Callbacks;
import com.renbelix.qmtk.Bean.CustomerDataBean;
import com.renbelix.qmtk.Model.CustomerCenterModel;
import com.renbelix.qmtk.contract.CustomerCallback;

/**
 * Loads the customer-service contact data.
 */
public class CustomerPresenter implements Callbacks.CustomerDataCallback {
    private CustomerCallback view;
    private CustomerCenterModel model;

    public CustomerPresenter(CustomerCallback view) {
        this.view = view;
        model = new CustomerCenterModel();
    }

    /**
     * The id goes as a JSON number here, unlike ActWebPresenter, which sends terminal_user_id as a
     * string.
     */
    public void loadCustomerData(int userId) {
        JSONObject json = new JSONObject();
        json.put("terminal_user_id", userId);
        model.getCustomerData(json, this);
    }

    @Override
    public void onCustomerData(CustomerDataBean bean) {
        view.getCustomerData(bean);
    }
}
