/*
 * Drives a MarkTypeModel for two independent requests, a paged goods list and a header image, and
 * routes each result back by its bean type. The two onResult overloads are told apart only by
 * parameter type, so the overload that runs is the one matching the bean the model passes.
 */
package com.renbelix.qmtk.presenter;

import com.alibaba.fastjson.JSONObject;
import com.renbelix.qmtk.BaseClass.DataCallbacks;
import com.renbelix.qmtk.Bean.HomeActivityImgBean;
import com.renbelix.qmtk.Bean.MarkListDataBean;
import com.renbelix.qmtk.Model.MarkTypeModel;
import com.renbelix.qmtk.contract.MarkTypeView;

/**
 * Loads the marketing goods list and its header image.
 */
public class MarkTypePresenter implements DataCallbacks.MarkTypeCallback {
    private MarkTypeView view;
    private MarkTypeModel model;

    public MarkTypePresenter(MarkTypeView view) {
        this.view = view;
        model = new MarkTypeModel();
    }

    public void loadMarkList(int type, int page, int userId) {
        JSONObject json = new JSONObject();
        json.put("type", type);
        json.put("page", page);
        json.put("pageSize", 20);
        json.put("terminal_user_id", userId);
        model.getMarkListDatas(json, this);
    }

    /**
     * Takes a ready JSON body from the caller and forwards it unchanged, so the caller decides its
     * fields.
     */
    public void loadMarkTopImg(JSONObject json) {
        model.getActTopImg(json, this);
    }

    @Override
    public void onResult(MarkListDataBean bean) {
        view.getMarkListDatas(bean);
    }

    @Override
    public void onResult(HomeActivityImgBean bean) {
        view.getMarkTopImg(bean);
    }
}
