/*
 * Serves the quick-news screen with an EveryFastNewsModel. loadNews fetches a page of news goods
 * filtered by type. getFastDayItemLink asks for the link of a single daily item at a given
 * position. Replies arrive through the two onResult overloads and are forwarded to the matching
 * EveryFastNewsView method.
 */
package com.renbelix.qmtk.presenter;

import com.alibaba.fastjson.JSONObject;
import com.renbelix.qmtk.BaseClass.DataCallbacks;
import com.renbelix.qmtk.Bean.EveryFastNewsBean;
import com.renbelix.qmtk.Bean.FastDayItemLinkDataBean;
import com.renbelix.qmtk.Model.EveryFastNewsModel;
import com.renbelix.qmtk.contract.EveryFastNewsView;

/**
 * Loads the quick-news goods and the link of one news item.
 */
public class EveryFastNewsPresenter implements DataCallbacks.EveryFastNewsListener {
    private EveryFastNewsView view;
    private EveryFastNewsModel model;

    public EveryFastNewsPresenter(EveryFastNewsView view) {
        this.view = view;
        model = new EveryFastNewsModel();
    }

    /**
     * The type string is sent as received, next to a fixed page size of 20.
     */
    public void loadNews(int page, String type) {
        JSONObject json = new JSONObject();
        json.put("page", page);
        json.put("pageSize", 20);
        json.put("type", type);
        model.getEveryFastNewsGoodsData(json, this);
    }

    /**
     * Both values are sent as strings with no parsing or checks, and no paging fields are added.
     */
    public void getFastDayItemLink(String dailyGoodsId, String position) {
        JSONObject json = new JSONObject();
        json.put("daily_goods_id", dailyGoodsId);
        json.put("position", position);
        model.getFastDataLinkData(json, this);
    }

    @Override
    public void onResult(EveryFastNewsBean bean) {
        view.getEveryFastNewsData(bean);
    }

    @Override
    public void onResult(FastDayItemLinkDataBean bean) {
        view.getFastDayItemLinkData(bean);
    }
}
