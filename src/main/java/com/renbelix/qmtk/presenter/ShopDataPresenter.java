/*
 * Sends two shop requests to one model and routes each answer to its own view method. Both
 * requests send the user id as a string together with one other id.
 */
package com.renbelix.qmtk.presenter;

import com.alibaba.fastjson.JSONObject;
import com.renbelix.qmtk.BaseClass.DataCallbacks;
import com.renbelix.qmtk.Bean.DetailShopDataBean;
import com.renbelix.qmtk.Bean.NewBaseDataBean;
import com.renbelix.qmtk.Model.ShopDataModel;
import com.renbelix.qmtk.contract.ShopDataView;

/**
 * Loads a goods' shop data and the shop link.
 */
public class ShopDataPresenter implements DataCallbacks.ShopDataCallback {
    private ShopDataView view;
    private ShopDataModel model;

    public ShopDataPresenter(ShopDataView view) {
        this.view = view;
        model = new ShopDataModel();
    }

    /**
     * Sends the shop id with getShopUrlData. The method names do not pair with the callback names,
     * so check the model before assuming which callback answers which request.
     */
    public void loadShopDetail(String shopId, String userId) {
        JSONObject json = new JSONObject();
        json.put("shopId", shopId);
        json.put("terminal_user_id", userId);
        model.getShopUrlData(json, this);
    }

    /**
     * Sends the goods id, under its key taobao_good_id, to getDetailShopDataResult.
     */
    public void loadShopInfo(String userId, String taobaoGoodId) {
        JSONObject json = new JSONObject();
        json.put("terminal_user_id", userId);
        json.put("taobao_good_id", taobaoGoodId);
        model.getDetailShopDataResult(json, this);
    }

    @Override
    public void onDetailShopData(DetailShopDataBean bean) {
        view.getShopData(bean);
    }

    @Override
    public void onShopUrlData(NewBaseDataBean bean) {
        view.getShopUrlData(bean);
    }
}
