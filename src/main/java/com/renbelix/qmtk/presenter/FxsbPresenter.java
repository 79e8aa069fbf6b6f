/*
 * Requests one page of the rising-sales board from an FxsbGoodsModel and passes the returned
 * FxsbDataBean to the FxsbView.
 */
package com.renbelix.qmtk.presenter;

import com.alibaba.fastjson.JSONObject;
import com.renbelix.qmtk.BaseClass.DataCallbacks;
import com.renbelix.qmtk.Bean.FxsbDataBean;
import com.renbelix.qmtk.Model.FxsbGoodsModel;
import com.renbelix.qmtk.contract.FxsbView;

/**
 * Loads one page of the rising-sales board.
 */
public class FxsbPresenter implements DataCallbacks.FxsbGoodsListener {
    private FxsbView view;
    private FxsbGoodsModel model;

    public FxsbPresenter(FxsbView view) {
        this.view = view;
        model = new FxsbGoodsModel();
    }

    /**
     * The user id is sent as a string and the page size is fixed at 20; page 2 sends page=2 and
     * pageSize=20.
     */
    public void loadData(String userId, int page) {
        JSONObject json = new JSONObject();
        json.put("terminal_user_id", userId);
        json.put("page", page);
        json.put("pageSize", 20);
        model.getFxsbGoodsData(json, this);
    }

    @Override
    public void onResult(FxsbDataBean bean) {
        view.getFxsbData(bean);
    }
}
