/*
 * Combines two requests of a HelpFreeOrderResultModel: a paged goods list for one campaign, and a
 * status query whose body the caller builds. Replies come back through the onResult overload for
 * each bean type and are forwarded to the matching FreeOrderView2 method.
 */
package com.renbelix.qmtk.presenter;

import com.alibaba.fastjson.JSONObject;
import com.renbelix.qmtk.BaseClass.DataCallbacks;
import com.renbelix.qmtk.Bean.FreeOrderGoodsStatusBean;
import com.renbelix.qmtk.Bean.FreeOrderListBean;
import com.renbelix.qmtk.Model.HelpFreeOrderResultModel;
import com.renbelix.qmtk.contract.FreeOrderView2;

/**
 * Loads the assisted free-order list and the status of one goods.
 */
public class FreeOrderPresenter implements DataCallbacks.FreeOrderResultCallback {
    private FreeOrderView2 view;
    private HelpFreeOrderResultModel model;

    public FreeOrderPresenter(FreeOrderView2 view) {
        this.view = view;
        model = new HelpFreeOrderResultModel();
    }

    /**
     * Builds the same body as FreeOrderGoodsPresenter: the page, a fixed page size of 20 and the
     * campaign id.
     */
    public void loadFreeOrderList(int page, int activityId) {
        JSONObject json = new JSONObject();
        json.put("page", page);
        json.put("pageSize", 20);
        json.put("activity_id", activityId);
        model.getFreeOrderGoodsData(json, this);
    }

    public void loadGoodsStatus(JSONObject json) {
        model.getFreeOrderGoodsStatusData(json, this);
    }

    @Override
    public void onResult(FreeOrderListBean bean) {
        view.getFreeOrderListGoodsData(bean);
    }

    @Override
    public void onResult(FreeOrderGoodsStatusBean bean) {
        view.getFreeOrderGoodsStatusData(bean);
    }
}
