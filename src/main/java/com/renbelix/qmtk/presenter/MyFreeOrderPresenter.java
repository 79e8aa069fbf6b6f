/*
 * Requests a page of the user's free orders filtered by status through a MyFreeOrderListModel and
 * returns the bean to the view unchanged.
 */
package com.renbelix.qmtk.presenter;

import com.alibaba.fastjson.JSONObject;
import com.renbelix.qmtk.BaseClass.DataCallbacks;
import com.renbelix.qmtk.Bean.MyFreeOrderListBean;
import com.renbelix.qmtk.Model.MyFreeOrderListModel;
import com.renbelix.qmtk.contract.MyFreeOrderView;

/**
 * Loads one page of my free orders of one status.
 */
public class MyFreeOrderPresenter implements DataCallbacks.MyFreeOrderListCallback {
    private MyFreeOrderView view;
    private MyFreeOrderListModel model;

    public MyFreeOrderPresenter(MyFreeOrderView view) {
        this.view = view;
        model = new MyFreeOrderListModel();
    }

    /**
     * order_status carries the status exactly as given. The page size is fixed at 20, so longer
     * lists take further calls with other page values.
     */
    public void loadFreeOrders(int page, int status, int userId) {
        JSONObject json = new JSONObject();
        json.put("page", page);
        json.put("pageSize", 20);
        json.put("order_status", status);
        json.put("terminal_user_id", userId);
        model.getMyFreeOrderListData(json, this);
    }

    @Override
    public void onResult(MyFreeOrderListBean bean) {
        view.getMyFreeListOrder(bean);
    }
}
