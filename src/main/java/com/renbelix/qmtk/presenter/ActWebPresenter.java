/*
 * Builds a share report from a user id and an activity id and sends it through ActWebDataModel
 * with itself as the callback. It then forwards the model's DZPShareResultBean to the view
 * unchanged.
 */
package com.renbelix.qmtk.presenter;

import com.alibaba.fastjson.JSONObject;
import com.renbelix.qmtk.BaseClass.DataCallbacks;
import com.renbelix.qmtk.Bean.DZPShareResultBean;
import com.renbelix.qmtk.Model.ActWebDataModel;
import com.renbelix.qmtk.contract.DzpShareResultListener;

/**
 * Reports a lucky-wheel share and hands the answer to the view.
 */
public class ActWebPresenter implements DataCallbacks.DZPShareListener {
    private DzpShareResultListener view;
    private ActWebDataModel model;

    public ActWebPresenter(DzpShareResultListener view) {
        this.view = view;
        model = new ActWebDataModel();
    }

    /**
     * Both ids are sent as strings under the keys the server reads, and each call builds a fresh
     * body.
     */
    public void reportShare(String userId, String activityId) {
        JSONObject json = new JSONObject();
        json.put("terminal_user_id", userId);
        json.put("activity_id", activityId);
        model.getDZPResultData(json, this);
    }

    @Override
    public void onResult(DZPShareResultBean bean) {
        view.DZPShareResult(bean);
    }
}
