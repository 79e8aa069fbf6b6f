/*
 * Requests one page of a free-order campaign's goods from a FreeOrderListGoodsModel and hands the
 * resulting FreeOrderListBean to the FreeOrderGoodsView when the model calls back.
 */
package com.renbelix.qmtk.presenter;

import com.alibaba.fastjson.JSONObject;
import com.renbelix.qmtk.BaseClass.DataCallbacks;
import com.renbelix.qmtk.Bean.FreeOrderListBean;
import com.renbelix.qmtk.Model.FreeOrderListGoodsModel;
import com.renbelix.qmtk.contract.FreeOrderGoodsView;

/**
 * Loads one page of the goods of a free-order campaign.
 */
public class FreeOrderGoodsPresenter implements DataCallbacks.FreeOrderListListener {
    private FreeOrderGoodsView view;
    private FreeOrderListGoodsModel model;

    public FreeOrderGoodsPresenter(FreeOrderGoodsView view) {
        this.view = view;
        model = new FreeOrderListGoodsModel();
    }

    /**
     * activityId selects the campaign. Page 1 of activity 7 sends page=1, pageSize=20 and
     * activity_id=7.
     */
    public void getFreeOrderListGoods(int page, int activityId) {
        JSONObject json = new JSONObject();
        json.put("page", page);
        json.put("pageSize", 20);
        json.put("activity_id", activityId);
        model.getFreeOrderGoodsData(json, this);
    }

    @Override
    public void onResult(FreeOrderListBean bean) {
        view.getFreeOrderListGoodsData(bean);
    }
}
