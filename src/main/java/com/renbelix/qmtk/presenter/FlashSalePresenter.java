/*
 * Connects the flash-sale screen to a HomeFlashSaleModel, which reports back through three
 * callbacks that carry raw JSONObject replies rather than beans. Time slots go to
 * getFlashSaleTimeData, slot goods go to getFlashSaleData, and yesterday's goods go to
 * getYesDayGoodsData. Each reply is passed on unchanged.
 */
package com.renbelix.qmtk.presenter;

import com.alibaba.fastjson.JSONObject;
import com.renbelix.qmtk.BaseClass.DataCallbacks;
import com.renbelix.qmtk.Model.HomeFlashSaleModel;
import com.renbelix.qmtk.contract.FlashSaleView;

/**
 * Loads the flash-sale time slots and the goods of one slot.
 */
public class FlashSalePresenter implements DataCallbacks.FlashSaleCallback {
    private FlashSaleView view;
    private HomeFlashSaleModel model;

    public FlashSalePresenter(FlashSaleView view) {
        this.view = view;
        model = new HomeFlashSaleModel();
    }

    /**
     * Passes no body at all; the model needs only the callback for the time-slot request.
     */
    public void loadTimeData() {
        model.getFlashTimeData(this);
    }

    public void loadFlashSaleTimes() {
        loadTimeData();
    }

    /**
     * The caller builds the whole request body; nothing is added here.
     */
    public void loadGoodsData(JSONObject json) {
        model.getFlashSaleListData(json, this);
    }

    public void loadFlashSaleGoods(JSONObject json) {
        loadGoodsData(json);
    }

    @Override
    public void onFlashTime(JSONObject result) {
        view.getFlashSaleTimeData(result);
    }

    @Override
    public void onResult(JSONObject result) {
        view.getFlashSaleData(result);
    }

    @Override
    public void onYesDayTime(JSONObject result) {
        view.getYesDayGoodsData(result);
    }
}
