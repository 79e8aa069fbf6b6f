/*
 * Loads one item's details and a sorted goods list through GoodsDetailsModel, which is created
 * with the field rather than in the constructor. Typed details reach getGoodsDetailData, and the
 * raw sorted-list JSON reaches getGoodsListData on the GoodsDetailCallback view.
 */
package com.renbelix.qmtk.presenter;

import com.alibaba.fastjson.JSONObject;
import com.renbelix.qmtk.BaseClass.Callbacks.GoodsDetailsCallback;
import com.renbelix.qmtk.Bean.GoodsDetailsBean;
import com.renbelix.qmtk.Bean.SortSendDataBean;
import com.renbelix.qmtk.Model.GoodsDetailsModel;
import com.renbelix.qmtk.contract.GoodsDetailCallback;

public class GoodsDetailsPresenter implements GoodsDetailsCallback {

    private GoodsDetailsModel model = new GoodsDetailsModel();
    private GoodsDetailCallback view;

    public GoodsDetailsPresenter(GoodsDetailCallback view){
        this.view = view;
    }

    /**
     * The caller builds the whole request JSON, and it is passed to the model untouched.
     */
    public void loadDetails(JSONObject sendDataJson){
        model.getDetailsData(sendDataJson,this);
    }

    public void sortGoods(SortSendDataBean bean){
        model.getSortGoodsList(bean,this);
    }

    @Override
    public void onJsonResult(JSONObject json) {
        view.getGoodsListData(json);
    }

    @Override
    public void onGoodsDetails(GoodsDetailsBean bean) {
        view.getGoodsDetailData(bean);
    }
}
