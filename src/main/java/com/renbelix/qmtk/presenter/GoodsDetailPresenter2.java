/*
 * Drives the free-order detail screen through one HelpOrderGoodsDetailModel. It loads a campaign's
 * goods detail, checks whether a new member may pay, queries status, submits the free order and
 * looks up the goods' qmtk id. Every request passes this as listener, and the model replies
 * through one of five onResult overloads chosen by the reply's type. Each overload forwards the
 * reply unchanged to a FreeOrderView method. The calls share no state, so the screen decides their
 * order.
 */
package com.renbelix.qmtk.presenter;

import com.alibaba.fastjson.JSONObject;
import com.renbelix.qmtk.BaseClass.DataCallbacks;
import com.renbelix.qmtk.Bean.FreeOrderGoodsDetailBean;
import com.renbelix.qmtk.Bean.FreeOrderGoodsStatusBean;
import com.renbelix.qmtk.Bean.NewMemberIsCanPayBean;
import com.renbelix.qmtk.Bean.ShareFreeOrderResultBean;
import com.renbelix.qmtk.Model.HelpOrderGoodsDetailModel;
import com.renbelix.qmtk.contract.FreeOrderView;

/**
 * Loads a free-order goods detail, its status and qmtk id, and submits the free order.
 */
public class GoodsDetailPresenter2 implements DataCallbacks.OrderDetailCallback {
    private FreeOrderView view;
    private HelpOrderGoodsDetailModel model;

    public GoodsDetailPresenter2(FreeOrderView view) {
        this.view = view;
        model = new HelpOrderGoodsDetailModel();
    }

    /**
     * goodsId is sent under activity_goods_id together with the campaign id.
     */
    public void loadFreeOrderData(int activityId, int goodsId) {
        JSONObject json = new JSONObject();
        json.put("activity_id", activityId);
        json.put("activity_goods_id", goodsId);
        model.getFreeOrderGoodsDetailData(json, this);
    }

    /**
     * Sends the campaign and user ids as numbers; the answer arrives as a NewMemberIsCanPayBean.
     */
    public void getNewMemberIsCanPay(int activityId, int userId) {
        JSONObject json = new JSONObject();
        json.put("activity_id", activityId);
        json.put("terminal_user_id", userId);
        model.getNewMemberIsCanPay(json, this);
    }

    public void getFreeOrderGoodsStatus(JSONObject json) {
        model.getFreeOrderGoodsStatusData(json, this);
    }

    /**
     * Submitting uses the model's share request with a body the caller built.
     */
    public void submitFreeOrder(JSONObject json) {
        model.getFreeOrderShareData(json, this);
    }

    /**
     * Here the goods id goes under taobao_good_id as a string, unlike the numeric
     * activity_goods_id used by loadFreeOrderData.
     */
    public void getGoodsQmtkId(String userId, String goodsId) {
        JSONObject json = new JSONObject();
        json.put("terminal_user_id", userId);
        json.put("taobao_good_id", goodsId);
        model.getGoodQmtkId(json, this);
    }

    @Override
    public void onResult(FreeOrderGoodsDetailBean bean) {
        view.getFreeOrderGoodsDetailData(bean);
    }

    @Override
    public void onResult(FreeOrderGoodsStatusBean bean) {
        view.getFreeOrderGoodsStatusData(bean);
    }

    @Override
    public void onResult(ShareFreeOrderResultBean bean) {
        view.getHelpFreeShareData(bean);
    }

    @Override
    public void onResult(NewMemberIsCanPayBean bean) {
        view.getNewMemberisCanPay(bean);
    }

    /**
     * The qmtk id reply is a raw JSONObject, so this overload receives it; any other JSONObject
     * reply from the model would land here too.
     */
    @Override
    public void onResult(JSONObject bean) {
        view.getGoodsQmtkID(bean);
    }
}
