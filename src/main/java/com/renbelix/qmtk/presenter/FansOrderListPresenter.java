/*
 * Loads one page of a fan's orders through FansOrderListModel and passes the FansOrderListBean to
 * the FansOrderCallback view.
 */
package com.renbelix.qmtk.presenter;

import com.renbelix.qmtk.BaseClass.Callbacks.FansOrderListCallback;
import com.renbelix.qmtk.Bean.FansOrderListBean;
import com.renbelix.qmtk.Model.FansOrderListModel;
import com.renbelix.qmtk.contract.FansOrderCallback;

public class FansOrderListPresenter implements FansOrderListCallback {

    private FansOrderCallback view;
    private FansOrderListModel model;

    public FansOrderListPresenter(FansOrderCallback view){
        this.view = view;
        model = new FansOrderListModel();
    }

    /**
     * fansId is a long while userId is an int. Both go to the model unchanged, together with the
     * page number.
     */
    public void loadFansOrders(int userId,long fansId,int page){
        model.getFansOrderData(userId,fansId,page,this);
    }

    @Override
    public void onFansOrderList(FansOrderListBean fansOrderListBean) {
        view.getFansOrderList(fansOrderListBean);
    }
}
