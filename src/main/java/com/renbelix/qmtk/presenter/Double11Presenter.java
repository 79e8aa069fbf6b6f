/*
 * Drives the main-venue screen through a Double11MainModel. loadMainData asks for a page of goods
 * and loadTopImage asks for the header image. The two onResult overloads route each reply to its
 * own Double11View method. The requests are independent, so either may finish first.
 */
package com.renbelix.qmtk.presenter;

import com.alibaba.fastjson.JSONObject;
import com.renbelix.qmtk.BaseClass.DataCallbacks;
import com.renbelix.qmtk.Bean.Double11MainBean;
import com.renbelix.qmtk.Bean.HomeActivityImgBean;
import com.renbelix.qmtk.Model.Double11MainModel;
import com.renbelix.qmtk.contract.Double11View;

/**
 * Loads the main-venue goods and the venue header image.
 */
public class Double11Presenter implements DataCallbacks.Double11Listener {
    private Double11View view;
    private Double11MainModel model;

    public Double11Presenter(Double11View view) {
        this.view = view;
        model = new Double11MainModel();
    }

    public void loadMainData(int userId, int page) {
        JSONObject json = new JSONObject();
        json.put("terminal_user_id", userId);
        json.put("page", page);
        json.put("pageSize", 20);
        model.getDouble11Data(json, this);
    }

    /**
     * Sends an empty body, so the image request carries no user or paging fields.
     */
    public void loadTopImage() {
        model.getHomeActivityImgData(new JSONObject(), this);
    }

    @Override
    public void onResult(Double11MainBean bean) {
        view.getDouble11MainData(bean);
    }

    @Override
    public void onResult(HomeActivityImgBean bean) {
        view.setDoube11TopImgData(bean);
    }
}
