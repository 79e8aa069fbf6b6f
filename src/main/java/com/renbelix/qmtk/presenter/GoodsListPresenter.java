/*
 * Serves the group-send goods picker through a TkChooseGoodsModel. It loads the top categories,
 * loads a sorted goods list built from a SortSendDataBean, and adds one goods to the send pool.
 * The model answers on three named callbacks, and each forwards its reply unchanged to the
 * GoodsListView2. The list and pool replies stay raw JSONObjects.
 */
package com.renbelix.qmtk.presenter;

import com.alibaba.fastjson.JSONObject;
import com.renbelix.qmtk.BaseClass.DataCallbacks;
import com.renbelix.qmtk.Bean.ClassiftyListBean;
import com.renbelix.qmtk.Bean.SortSendDataBean;
import com.renbelix.qmtk.Model.TkChooseGoodsModel;
import com.renbelix.qmtk.contract.GoodsListView2;

/**
 * Loads categories and goods for the group-send picker and adds goods to the send pool.
 */
public class GoodsListPresenter implements DataCallbacks.TkChooseGoodsCallback {
    private GoodsListView2 view;
    private TkChooseGoodsModel model;

    public GoodsListPresenter(GoodsListView2 view) {
        this.view = view;
        model = new TkChooseGoodsModel();
    }

    public void getTopClassifyData() {
        model.getTopClassyData(this);
    }

    public void loadTopClassify() {
        getTopClassifyData();
    }

    /**
     * The caller's SortSendDataBean goes to the model as is; this class adds no paging or user
     * fields.
     */
    public void getSortGoodsList(SortSendDataBean bean) {
        model.getSortGoodsList(bean, this);
    }

    /**
     * Both ids are sent as numbers under terminal_user_id and qmtk_good_id.
     */
    public void addGoodsToPool(int userId, int qmtkGoodId) {
        JSONObject json = new JSONObject();
        json.put("terminal_user_id", userId);
        json.put("qmtk_good_id", qmtkGoodId);
        model.addGoodsToPoolData(json, this);
    }

    @Override
    public void onTopClassifyData(ClassiftyListBean bean) {
        view.getTopClssifyData(bean);
    }

    @Override
    public void onSortGoodsList(JSONObject bean) {
        view.getSortGoodsList(bean);
    }

    @Override
    public void onAddToPoolResult(JSONObject bean) {
        view.addGoodsToPool(bean);
    }
}
