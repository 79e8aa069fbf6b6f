/*
 * Requests one page of the user's withdrawal records through WithDrawDetailModel and passes the
 * WithdrawDetailBean it returns to the view's getDataDetail.
 */
package com.renbelix.qmtk.presenter;

import com.alibaba.fastjson.JSONObject;
import com.renbelix.qmtk.Adapter.WithdrawDetailBean;
import com.renbelix.qmtk.BaseClass.Callbacks;
import com.renbelix.qmtk.Model.WithDrawDetailModel;
import com.renbelix.qmtk.contract.WithdrawDetailCallback;

public class WithDrawDetailPresenter implements Callbacks.WithdrawDetailCallback {

    private WithdrawDetailCallback view;
    private WithDrawDetailModel model;

    public WithDrawDetailPresenter(WithdrawDetailCallback view) {
        this.view = view;
        model = new WithDrawDetailModel();
    }

    public void loadWithDraw(int id, int page) {
        JSONObject object = new JSONObject();
        object.put("terminal_user_id", id);
        object.put("page", page);
        // The page size is fixed at 20, so page 2 asks for the second block of 20 records.
        object.put("pageSize", 20);
        model.getWithDrawResult(object, this);
    }

    @Override
    public void onWithdrawDetail(WithdrawDetailBean bean) {
        view.getDataDetail(bean);
    }

}
