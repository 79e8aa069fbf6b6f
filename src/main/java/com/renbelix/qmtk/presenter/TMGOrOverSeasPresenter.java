/*
 * Requests one page of goods of the given type for a user and forwards the result bean to the
 * view. The page size is fixed at 20, and the type is passed through unchanged.
 */
package com.renbelix.qmtk.presenter;

import com.alibaba.fastjson.JSONObject;
import com.renbelix.qmtk.BaseClass.DataCallbacks;
import com.renbelix.qmtk.Bean.TMGOrHWGBean;
import com.renbelix.qmtk.Model.TMGModel;
import com.renbelix.qmtk.contract.TMGOrOverSeasView;

/**
 * Loads one page of Tmall-supermarket or overseas goods.
 */
public class TMGOrOverSeasPresenter implements DataCallbacks.TmgCallback {
    private TMGOrOverSeasView view;
    private TMGModel model;

    public TMGOrOverSeasPresenter(TMGOrOverSeasView view) {
        this.view = view;
        model = new TMGModel();
    }

    public void loadTMGListData(int userId, int page, int type) {
        JSONObject json = new JSONObject();
        json.put("terminal_user_id", userId);
        json.put("page", page);
        json.put("pageSize", 20);
        json.put("type", type);
        model.getTMGData(json, this);
    }

    @Override
    public void onTmgData(TMGOrHWGBean bean) {
        view.getTMGListData(bean);
    }
}
