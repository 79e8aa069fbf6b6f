/*
 * Loads a page of goods for one category code through a Double11GoodsClassifyModel and forwards
 * the NewGoodsClassifyBean reply to GoodsClassifyView. A second overload forwards a
 * NewQMTKGoodsBean to getZeroTimeGoodsData whenever the model delivers one.
 */
package com.renbelix.qmtk.presenter;

import com.alibaba.fastjson.JSONObject;
import com.renbelix.qmtk.BaseClass.DataCallbacks;
import com.renbelix.qmtk.Bean.NewGoodsClassifyBean;
import com.renbelix.qmtk.Bean.NewQMTKGoodsBean;
import com.renbelix.qmtk.Model.Double11GoodsClassifyModel;
import com.renbelix.qmtk.contract.GoodsClassifyView;

/**
 * Loads one page of the goods of a special category.
 */
public class GoodsClassifyPresenter implements DataCallbacks.GoodsClassifyListener {
    private GoodsClassifyView view;
    private Double11GoodsClassifyModel model;

    public GoodsClassifyPresenter(GoodsClassifyView view) {
        this.view = view;
        model = new Double11GoodsClassifyModel();
    }

    /**
     * typeCode picks the category and is sent under type_code; the page size is fixed at 20.
     */
    public void getGoodsClassifyData(int userId, int page, String typeCode) {
        JSONObject json = new JSONObject();
        json.put("terminal_user_id", userId);
        json.put("page", page);
        json.put("pageSize", 20);
        json.put("type_code", typeCode);
        model.getNewGoodsClassifyData(json, this);
    }

    @Override
    public void onResult(NewGoodsClassifyBean bean) {
        view.getNewGoodsClassifyData(bean);
    }

    @Override
    public void onResult(NewQMTKGoodsBean bean) {
        view.getZeroTimeGoodsData(bean);
    }
}
