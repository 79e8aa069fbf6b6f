/*
 * Sends a page request to DaRenGoodsModel with itself as the callback and forwards the
 * DaRenGoodsBean it gets back to the view.
 */
package com.renbelix.qmtk.presenter;

import com.alibaba.fastjson.JSONObject;
import com.renbelix.qmtk.BaseClass.DataCallbacks;
import com.renbelix.qmtk.Bean.DaRenGoodsBean;
import com.renbelix.qmtk.Model.DaRenGoodsModel;
import com.renbelix.qmtk.contract.DaRenGoodsView;

/**
 * Loads one page of the talent goods pool.
 */
public class DaRenGoodsPresenter implements DataCallbacks.DaRenGoodsListener {
    private DaRenGoodsView view;
    private DaRenGoodsModel model;

    public DaRenGoodsPresenter(DaRenGoodsView view) {
        this.view = view;
        model = new DaRenGoodsModel();
    }

    /**
     * The page size is fixed at 20 per request; the caller chooses the page number, and each call
     * fetches one page.
     */
    public void loadDaRenGoods(int page, int userId) {
        JSONObject json = new JSONObject();
        json.put("page", page);
        json.put("pageSize", 20);
        json.put("terminal_user_id", userId);
        model.getDaRenGoodsData(json, this);
    }

    @Override
    public void onResult(DaRenGoodsBean bean) {
        view.getDaRenGoodsData(bean);
    }
}
