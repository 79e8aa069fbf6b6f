/*
 * Loads customer data through CustomerCenterModel and gives the CustomerDataBean to the
 * CustomerCallback view.
 */
package com.renbelix.qmtk.presenter;

import com.alibaba.fastjson.JSONObject;
import com.renbelix.qmtk.BaseClass.Callbacks.CustomerDataCallback;
import com.renbelix.qmtk.Bean.CustomerDataBean;
import com.renbelix.qmtk.Model.CustomerCenterModel;
import com.renbelix.qmtk.contract.CustomerCallback;

public class CustomerCenterPresenter implements CustomerDataCallback {

    private CustomerCallback view;
    private CustomerCenterModel model;

    public CustomerCenterPresenter(CustomerCallback view){
        this.view = view;
        model = new CustomerCenterModel();
    }

    public void loadCustomerData(){
        JSONObject jsonObject = new JSONObject();
        // The body carries a single fixed entry, used as it stands. No user data is sent.
        jsonObject.put("11","()");
        model.getCustomerData(jsonObject,this);
    }

    @Override
    public void onCustomerData(CustomerDataBean customerDataBean) {
        view.getCustomerData(customerDataBean);
    }
}
