/*
 * Turns three view actions into fastjson bodies for BusRegisModel: sending an SMS code, checking
 * that code, and submitting a recommended shop. The presenter is the callback for all three. The
 * overloaded onResult, chosen by bean type, sends each answer to the matching view method.
 */
package com.renbelix.qmtk.presenter;

import com.alibaba.fastjson.JSONObject;
import com.renbelix.qmtk.BaseClass.DataCallbacks;
import com.renbelix.qmtk.Bean.CheckMsgstateBean;
import com.renbelix.qmtk.Bean.NewSendMsgBean;
import com.renbelix.qmtk.Bean.RecommendShopResultBean;
import com.renbelix.qmtk.Model.BusRegisModel;
import com.renbelix.qmtk.contract.BusRegisView;

/**
 * Sends and checks the SMS code of a merchant sign-up and submits the sign-up.
 */
public class BusRegisPresenter implements DataCallbacks.BusRegisListener {
    private BusRegisView view;
    private BusRegisModel model;

    public BusRegisPresenter(BusRegisView view) {
        this.view = view;
        model = new BusRegisModel();
    }

    public void sendMsg(String phone) {
        JSONObject json = new JSONObject();
        json.put("mobile_num", phone);
        model.getSendMsgData(json, this);
    }

    /**
     * The phone goes under the same mobile_num key as in sendMsg, with the user's code as
     * msg_code; nothing here makes the check wait for a send.
     */
    public void checkMsgState(String phone, String code) {
        JSONObject json = new JSONObject();
        json.put("mobile_num", phone);
        json.put("msg_code", code);
        model.checkMsgState(json, this);
    }

    public void recommendBusiness(String customerId, String shopName, String phone, String remark) {
        JSONObject json = new JSONObject();
        json.put("customer_id", customerId);
        json.put("shop_name", shopName);
        json.put("mobile_num", phone);
        json.put("remark", remark);
        model.toRecommendBusData(json, this);
    }

    /**
     * The overload is picked at compile time by the bean type the model passes, so each reply
     * reaches exactly one view method.
     */
    @Override
    public void onResult(NewSendMsgBean bean) {
        view.sengMsgData(bean);
    }

    @Override
    public void onResult(CheckMsgstateBean bean) {
        view.checkMsgState(bean);
    }

    @Override
    public void onResult(RecommendShopResultBean bean) {
        view.toRecommendBusData(bean);
    }
}
