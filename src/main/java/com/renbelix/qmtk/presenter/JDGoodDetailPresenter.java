/*
 * Uses a JDGoodsDetailModel for two independent requests: the detail of one JD item by SKU, and a
 * promotion link built from a material URL and a coupon URL. Each reply arrives through the
 * onResult overload for its bean type and is forwarded to JDGoodDetailView.
 */
package com.renbelix.qmtk.presenter;

import com.alibaba.fastjson.JSONObject;
import com.renbelix.qmtk.BaseClass.DataCallbacks;
import com.renbelix.qmtk.Bean.JDExtensionUrlBean;
import com.renbelix.qmtk.Bean.JDGoodsDetailBean;
import com.renbelix.qmtk.Model.JDGoodsDetailModel;
import com.renbelix.qmtk.contract.JDGoodDetailView;

/**
 * Loads a JD goods detail and its promotion link.
 */
public class JDGoodDetailPresenter implements DataCallbacks.JDGoodsDetailCallback {
    private JDGoodDetailView view;
    private JDGoodsDetailModel model;

    public JDGoodDetailPresenter(JDGoodDetailView view) {
        this.view = view;
        model = new JDGoodsDetailModel();
    }

    public void getJDGoodsDetail(String skuId, String userId) {
        JSONObject json = new JSONObject();
        json.put("sku_id", skuId);
        json.put("terminal_user_id", userId);
        model.getJDGoodsDetailData(json, this);
    }

    /**
     * The user id is a number here but a string in getJDGoodsDetail, so the two requests send
     * terminal_user_id as different JSON types.
     */
    public void getJDExtensionUrl(int userId, String materialUrl, String couponUrl) {
        JSONObject json = new JSONObject();
        json.put("terminal_user_id", userId);
        json.put("material_url", materialUrl);
        json.put("coupon_url", couponUrl);
        model.getJDExtensionUrl(json, this);
    }

    @Override
    public void onResult(JDGoodsDetailBean bean) {
        view.getJDGoodsDetailBean(bean);
    }

    @Override
    public void onResult(JDExtensionUrlBean bean) {
        view.getJDExtensionBean(bean);
    }
}
