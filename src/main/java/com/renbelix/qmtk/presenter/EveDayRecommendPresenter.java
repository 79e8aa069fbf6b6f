/*
 * Talks to an EveDayRecommendModel for two lookups: a paged list of daily picks, and the details
 * of several goods named by id. Each reply comes back through the onResult overload for its bean
 * type and goes straight to the EveDayRecommendView2. Nothing is cached, so a repeated call issues
 * a fresh request.
 */
package com.renbelix.qmtk.presenter;

import com.alibaba.fastjson.JSONObject;
import com.renbelix.qmtk.BaseClass.DataCallbacks;
import com.renbelix.qmtk.Bean.EveDayRecommendBean;
import com.renbelix.qmtk.Bean.GetSomeGoodsDetailBean;
import com.renbelix.qmtk.Model.EveDayRecommendModel;
import com.renbelix.qmtk.contract.EveDayRecommendView2;
import java.util.List;

/**
 * Loads the daily picks and the details of a set of goods ids.
 */
public class EveDayRecommendPresenter implements DataCallbacks.EveDayRecommendListener {
    private EveDayRecommendView2 view;
    private EveDayRecommendModel model;

    public EveDayRecommendPresenter(EveDayRecommendView2 view) {
        this.view = view;
        model = new EveDayRecommendModel();
    }

    /**
     * Page size is fixed at 20; page 1 for user 9 sends page=1, pageSize=20 and
     * terminal_user_id=9.
     */
    public void requestList(int page, int userId) {
        JSONObject json = new JSONObject();
        json.put("page", page);
        json.put("pageSize", 20);
        json.put("terminal_user_id", userId);
        model.getEveDayRecommendData(json, this);
    }

    /**
     * All ids go out as one list under goods_ids, so one request covers them all. No check is
     * made, so an empty list still sends a request.
     */
    public void requestGoodsByIds(List<String> ids) {
        JSONObject json = new JSONObject();
        json.put("goods_ids", ids);
        model.getSomeGoodsDetailData(json, this);
    }

    public void getSomeGoodsDetail(List<String> ids) {
        requestGoodsByIds(ids);
    }

    @Override
    public void onResult(EveDayRecommendBean bean) {
        view.getEveDayRecommendData(bean);
    }

    @Override
    public void onResult(GetSomeGoodsDetailBean bean) {
        view.getSomeGoodsDetailData(bean);
    }
}
