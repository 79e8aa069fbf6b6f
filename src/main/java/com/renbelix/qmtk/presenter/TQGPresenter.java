/*
 * Requests one page of limited-time goods for a user and hands the result bean to the view. The
 * page size is fixed at 20, and only the user id and the page number vary.
 */
package com.renbelix.qmtk.presenter;

import com.alibaba.fastjson.JSONObject;
import com.renbelix.qmtk.BaseClass.DataCallbacks;
import com.renbelix.qmtk.Bean.TQGBean;
import com.renbelix.qmtk.Model.TQGModel;
import com.renbelix.qmtk.contract.TQGView;

/**
 * Loads one page of Taobao flash-buy goods.
 */
public class TQGPresenter implements DataCallbacks.TqgCallback {
    private TQGView view;
    private TQGModel model;

    public TQGPresenter(TQGView view) {
        this.view = view;
        model = new TQGModel();
    }

    public void loadTQGListData(int userId, int page) {
        JSONObject json = new JSONObject();
        json.put("terminal_user_id", userId);
        json.put("page", page);
        json.put("pageSize", 20);
        model.getTQGData(json, this);
    }

    @Override
    public void onTqgData(TQGBean bean) {
        view.getTQGListData(bean);
    }
}
