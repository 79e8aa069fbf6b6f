/*
 * Submits a user id and an order id to HandFindModel. The BaseBean reply goes to the
 * HandFindCallback view's getHandFindBean.
 */
package com.renbelix.qmtk.presenter;

import com.renbelix.qmtk.BaseClass.Callbacks.BaseResultCallback;
import com.renbelix.qmtk.Bean.BaseBean;
import com.renbelix.qmtk.Model.HandFindModel;
import com.renbelix.qmtk.contract.HandFindCallback;

public class HandFindPresenter implements BaseResultCallback {

    private HandFindCallback view;
    private HandFindModel model;

    public HandFindPresenter(HandFindCallback view){
        this.view = view;
        model = new HandFindModel();
    }

    public void findHand(int userId,String orderId){
        model.getHandFindResult(userId,orderId,this);
    }

    @Override
    public void onBase(BaseBean baseBean) {
        view.getHandFindBean(baseBean);
    }
}
