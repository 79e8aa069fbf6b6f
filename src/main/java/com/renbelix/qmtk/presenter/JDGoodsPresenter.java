/*
 * Builds the request for one page of JD goods and passes it to a JDGoodsListModel created with the
 * presenter; the model calls back into onResult, which hands the bean to the view unchanged.
 */
package com.renbelix.qmtk.presenter;

import com.alibaba.fastjson.JSONObject;
import com.renbelix.qmtk.BaseClass.DataCallbacks;
import com.renbelix.qmtk.Bean.JDGoodsListBean;
import com.renbelix.qmtk.Model.JDGoodsListModel;
import com.renbelix.qmtk.contract.JDGoodsView;

/**
 * Loads one page of a JD goods list.
 */
public class JDGoodsPresenter implements DataCallbacks.JDGoodsListCallback {
    private JDGoodsView view;
    private JDGoodsListModel model;

    public JDGoodsPresenter(JDGoodsView view) {
        this.view = view;
        model = new JDGoodsListModel();
    }

    /**
     * Puts type, base id and page into a JSON body with the page size fixed at 20, then passes
     * this presenter as the callback for the reply.
     */
    public void loadJdGoods(int type, String baseId, int page) {
        JSONObject json = new JSONObject();
        json.put("type", type);
        json.put("base_id", baseId);
        json.put("page", page);
        json.put("pageSize", 20);
        model.getJDGoodsListData(json, this);
    }

    @Override
    public void onResult(JDGoodsListBean bean) {
        view.getJdTypeGoodsData(bean);
    }
}
