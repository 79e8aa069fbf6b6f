/*
 * Loads the free-order campaign data and the activity header image through an ExemptionMainModel.
 * Each reply goes to ExemptionView through the onResult overload that matches its bean type. The
 * two loads do not depend on each other.
 */
package com.renbelix.qmtk.presenter;

import com.alibaba.fastjson.JSONObject;
import com.renbelix.qmtk.BaseClass.DataCallbacks;
import com.renbelix.qmtk.Bean.ExemptionActivityBean;
import com.renbelix.qmtk.Bean.HomeActivityImgBean;
import com.renbelix.qmtk.Model.ExemptionMainModel;
import com.renbelix.qmtk.contract.ExemptionView;

/**
 * Loads the free-order campaigns and the activity header image.
 */
public class ExemptionPresenter implements DataCallbacks.ExemptionListener {
    private ExemptionView view;
    private ExemptionMainModel model;

    public ExemptionPresenter(ExemptionView view) {
        this.view = view;
        model = new ExemptionMainModel();
    }

    /**
     * The campaign request carries an empty body.
     */
    public void loadExemptionActivityData() {
        model.getMainExemtionImsData(new JSONObject(), this);
    }

    public void loadExemptionActivity() {
        loadExemptionActivityData();
    }

    /**
     * Unlike the campaign load, the image request uses a body built by the caller, so the caller
     * decides which fields the model sends.
     */
    public void loadActivityImg(JSONObject json) {
        model.getHomeActivityImgData(json, this);
    }

    @Override
    public void onResult(ExemptionActivityBean bean) {
        view.getExemptionActivityData(bean);
    }

    @Override
    public void onResult(HomeActivityImgBean bean) {
        view.getActivityImg(bean);
    }
}
