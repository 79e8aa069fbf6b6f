/*
 * Pages through the user's orders with MyOrderListModel and passes each MyOrderListBean to the
 * view's MyOrderData.
 */
package com.renbelix.qmtk.presenter;

import com.renbelix.qmtk.BaseClass.Callbacks.MyOrderListCallback;
import com.renbelix.qmtk.Bean.MyOrderListBean;
import com.renbelix.qmtk.Model.MyOrderListModel;
import com.renbelix.qmtk.contract.MyOrderCallback;

public class MyOrderListPresenter implements MyOrderListCallback {
    private MyOrderCallback view;
    private MyOrderListModel model;

    public MyOrderListPresenter(MyOrderCallback view) {
        this.view = view;
        model = new MyOrderListModel();
    }

    public void loadOrderList(int id, int flag, int pager) {
        // The id, flag and page number go to the model unchanged; the page size is not set here.
        model.OrderListData(id, flag, pager, this);
    }

    @Override
    public void onMyOrderList(MyOrderListBean bean) {
        view.MyOrderData(bean);
    }
}
