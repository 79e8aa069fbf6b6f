package com.renbelix.qmtk.presenter;

import com.alibaba.fastjson.JSONObject;
import com.renbelix.qmtk.BaseClass.DataCallbacks;
import com.renbelix.qmtk.Bean.ActivityTimeStatusBean;
import com.renbelix.qmtk.Bean.FreeOrderListBean;
import com.renbelix.qmtk.Model.NewMemberMainModel;
import com.renbelix.qmtk.contract.NewMemberView;

/**
 * Hands the new-member campaign status and free-order list to the view; the screen starts no request of its own.
 */
public class NewMemberPresenter implements DataCallbacks.NewMemberMainCallback {
    private NewMemberView view;
    private NewMemberMainModel model;

    public NewMemberPresenter(NewMemberView view) {
        this.view = view;
        model = new NewMemberMainModel();
    }

    @Override
    public void onActivityTimeStatusData(ActivityTimeStatusBean bean) {
        view.getNewMemberStatusData(bean);
    }

    @Override
    public void onFreeOrderListData(FreeOrderListBean bean) {
        view.getFreeOrderListData(bean);
    }
}
