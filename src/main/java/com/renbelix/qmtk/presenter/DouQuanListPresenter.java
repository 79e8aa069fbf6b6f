/*
 * Requests one page of short-video goods from a DQGoodsModel and forwards the resulting bean to
 * the DouQuanGoodsView when the model calls onResult.
 */
package com.renbelix.qmtk.presenter;

import com.alibaba.fastjson.JSONObject;
import com.renbelix.qmtk.BaseClass.DataCallbacks;
import com.renbelix.qmtk.Bean.DouQuanGoodsBean;
import com.renbelix.qmtk.Model.DQGoodsModel;
import com.renbelix.qmtk.contract.DouQuanGoodsView;

/**
 * Loads one page of the short-video goods.
 */
public class DouQuanListPresenter implements DataCallbacks.DouQuanGoodsListener {
    private DouQuanGoodsView view;
    private DQGoodsModel model;

    public DouQuanListPresenter(DouQuanGoodsView view) {
        this.view = view;
        model = new DQGoodsModel();
    }

    /**
     * The page size is fixed at 20, so the caller only chooses the page; page 2 sends page=2 and
     * pageSize=20.
     */
    public void loadDQGoodsList(int page, String userId) {
        JSONObject json = new JSONObject();
        json.put("page", page);
        json.put("pageSize", 20);
        json.put("terminal_user_id", userId);
        model.getDQGoodsListData(json, this);
    }

    /**
     * Alias of loadDQGoodsList with the same argument order.
     */
    public void loadGoods(int page, String userId) {
        loadDQGoodsList(page, userId);
    }

    @Override
    public void onResult(DouQuanGoodsBean bean) {
        view.getDQGoodsList(bean);
    }
}
