/*
 * Uses a Double11GoodsClassifyModel for two paged goods requests, one selected by type_code and
 * one for zero-time goods, each with a page size of 20. Each reply returns to the view by bean
 * type through two onResult overloads.
 */
package com.renbelix.qmtk.presenter;

import com.alibaba.fastjson.JSONObject;
import com.renbelix.qmtk.BaseClass.DataCallbacks;
import com.renbelix.qmtk.Bean.NewGoodsClassifyBean;
import com.renbelix.qmtk.Bean.NewQMTKGoodsBean;
import com.renbelix.qmtk.Model.Double11GoodsClassifyModel;
import com.renbelix.qmtk.contract.NewGoodsClassifyView;

/**
 * Loads one page of a venue category or of the zero-time goods.
 */
public class NewGoodsClassifyPresenter implements DataCallbacks.GoodsClassifyListener {
    private NewGoodsClassifyView view;
    private Double11GoodsClassifyModel model;

    public NewGoodsClassifyPresenter(NewGoodsClassifyView view) {
        this.view = view;
        model = new Double11GoodsClassifyModel();
    }

    /**
     * The user id is an int here but a String in loadZeroTimeGoodsPage, and fastjson stores each
     * as given, so terminal_user_id has a different JSON type in the two requests.
     */
    public void loadGoodsPage(int userId, int page, String typeCode) {
        JSONObject json = new JSONObject();
        json.put("terminal_user_id", userId);
        json.put("page", page);
        json.put("pageSize", 20);
        json.put("type_code", typeCode);
        model.getNewGoodsClassifyData(json, this);
    }

    public void loadZeroTimeGoodsPage(String userId, int page) {
        JSONObject json = new JSONObject();
        json.put("terminal_user_id", userId);
        json.put("page", page);
        json.put("pageSize", 20);
        model.getZeroTimeGoodsData(json, this);
    }

    @Override
    public void onResult(NewGoodsClassifyBean bean) {
        view.getNewGoodsClassifyData(bean);
    }

    @Override
    public void onResult(NewQMTKGoodsBean bean) {
        view.getZeroTimeGoodsData(bean);
    }
}
