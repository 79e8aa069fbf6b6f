/*
 * For one goods id and user, a PddGoodsDetailModel is asked for the detail and, separately, for
 * the buy link. Each answer comes back through its own callback and goes to its own view method.
 */
package com.renbelix.qmtk.presenter;

import com.alibaba.fastjson.JSONObject;
import com.renbelix.qmtk.BaseClass.DataCallbacks;
import com.renbelix.qmtk.Bean.PddGoodsDetailBean;
import com.renbelix.qmtk.Bean.PddPayUrlBean;
import com.renbelix.qmtk.Model.PddGoodsDetailModel;
import com.renbelix.qmtk.contract.PddDetailView;

/**
 * Loads a Pinduoduo goods detail and its buy link.
 */
public class PddDetailPresenter implements DataCallbacks.PddGoodsDetailCallback {
    private PddDetailView view;
    private PddGoodsDetailModel model;

    public PddDetailPresenter(PddDetailView view) {
        this.view = view;
        model = new PddGoodsDetailModel();
    }

    public void loadGoodsDetail(String userId, String goodsId) {
        JSONObject json = new JSONObject();
        json.put("terminal_user_id", userId);
        json.put("goods_id", goodsId);
        model.getPddGoodsDetailData(json, this);
    }

    /**
     * Same two-field body as loadGoodsDetail. Nothing here links the two calls, so the link can be
     * requested before the detail or without it.
     */
    public void loadPayUrl(String userId, String goodsId) {
        JSONObject json = new JSONObject();
        json.put("terminal_user_id", userId);
        json.put("goods_id", goodsId);
        model.getPddPayUrlData(json, this);
    }

    @Override
    public void onGoodsDetailData(PddGoodsDetailBean bean) {
        view.getPddGoodsDetail(bean);
    }

    @Override
    public void onPayUrlData(PddPayUrlBean bean) {
        view.getPddPayUrlData(bean);
    }
}
