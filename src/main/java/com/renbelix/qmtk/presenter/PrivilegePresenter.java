/*
 * Sends the user id to a HadPrivilegeModel and passes the HadPrivilegeBean it returns to a
 * GoodsDetailView. Four public methods are plain aliases of checkPrivilege, so every entry point
 * sends the same single-field body and reaches the same callback.
 */
package com.renbelix.qmtk.presenter;

import com.alibaba.fastjson.JSONObject;
import com.renbelix.qmtk.BaseClass.DataCallbacks;
import com.renbelix.qmtk.Bean.HadPrivilegeBean;
import com.renbelix.qmtk.Model.HadPrivilegeModel;
import com.renbelix.qmtk.contract.GoodsDetailView;

/**
 * Asks whether a user may share goods and hands the answer to the view.
 */
public class PrivilegePresenter implements DataCallbacks.HadPrivilegeListener {
    private GoodsDetailView view;
    private HadPrivilegeModel model;

    public PrivilegePresenter(GoodsDetailView view) {
        this.view = view;
        model = new HadPrivilegeModel();
    }

    /**
     * The body holds only terminal_user_id, and the answer arrives through onResult, which passes
     * it to userHadPrivilege.
     */
    public void checkPrivilege(int userId) {
        JSONObject json = new JSONObject();
        json.put("terminal_user_id", userId);
        model.getuserHadPrivilege(json, this);
    }

    public void checkUserPrivilege(int userId) {
        checkPrivilege(userId);
    }

    public void getUserPrivilege(int userId) {
        checkPrivilege(userId);
    }

    public void loadPrivilege(int userId) {
        checkPrivilege(userId);
    }

    public void requestPrivilege(int userId) {
        checkPrivilege(userId);
    }

    @Override
    public void onResult(HadPrivilegeBean bean) {
        view.userHadPrivilege(bean);
    }
}
