/*
 * Requests one page of the hot-sales list from a HomeHotListModel and forwards the HomeHotListBean
 * reply to the FlashSaleView2.
 */
package com.renbelix.qmtk.presenter;

import com.alibaba.fastjson.JSONObject;
import com.renbelix.qmtk.BaseClass.DataCallbacks;
import com.renbelix.qmtk.Bean.HomeHotListBean;
import com.renbelix.qmtk.Model.HomeHotListModel;
import com.renbelix.qmtk.contract.FlashSaleView2;

/**
 * Loads one page of the hot-sales list.
 */
public class HotListPresenter implements DataCallbacks.HotListCallback {
    private FlashSaleView2 view;
    private HomeHotListModel model;

    public HotListPresenter(FlashSaleView2 view) {
        this.view = view;
        model = new HomeHotListModel();
    }

    /**
     * Unlike the other list presenters, the page size comes from the caller; userId 5, page 1 and
     * pageSize 10 send exactly those three values.
     */
    public void getHomeHotList(int userId, int page, int pageSize) {
        JSONObject json = new JSONObject();
        json.put("terminal_user_id", userId);
        json.put("page", page);
        json.put("pageSize", pageSize);
        model.getHomeHotListData(json, this);
    }

    /**
     * Alias of getHomeHotList with the same arguments in the same order.
     */
    public void loadHotList(int userId, int page, int pageSize) {
        getHomeHotList(userId, page, pageSize);
    }

    @Override
    public void onResult(HomeHotListBean bean) {
        view.getHomeHotListBean(bean);
    }
}
