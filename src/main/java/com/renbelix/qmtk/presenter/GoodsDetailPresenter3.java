/*
 * Gathers what a goods share needs through one ShareGoodsDetailModel: the goods images, the high
 * TKL result, the TKL type and the user's word/QR setting. It can then post the chosen goods. Each
 * request passes this as callback, and each of the seven callbacks forwards its reply unchanged to
 * the GoodsDetailView2 method of the same purpose. The requests are independent and no state is
 * kept, so the view must combine the replies itself.
 */
package com.renbelix.qmtk.presenter;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.renbelix.qmtk.BaseClass.DataCallbacks;
import com.renbelix.qmtk.Bean.FeedBackDataResultBean;
import com.renbelix.qmtk.Bean.ShareGoodsDetailBean;
import com.renbelix.qmtk.Bean.ShareResultPostBean;
import com.renbelix.qmtk.Bean.ShortOrderUrlBean;
import com.renbelix.qmtk.Bean.TKLTypeBean;
import com.renbelix.qmtk.Bean.ToShareGoodsResultBean;
import com.renbelix.qmtk.Bean.WordQrBean;
import com.renbelix.qmtk.Model.ShareGoodsDetailModel;
import com.renbelix.qmtk.contract.GoodsDetailView2;
import java.util.List;

/**
 * Loads what a goods share needs (images, password text, template, QR setting) and posts the shared goods.
 */
public class GoodsDetailPresenter3 implements DataCallbacks.ShareGoodsDetailCallback {
    private GoodsDetailView2 view;
    private ShareGoodsDetailModel model;

    public GoodsDetailPresenter3(GoodsDetailView2 view) {
        this.view = view;
        model = new ShareGoodsDetailModel();
    }

    public void requestGoodsImages(String taobaoGoodId) {
        JSONObject json = new JSONObject();
        json.put("taobao_good_id", taobaoGoodId);
        model.getShareGoodsDetailData(json, this);
    }

    /**
     * The user id and goods id both travel as strings.
     */
    public void requestHighTKL(String userId, String taobaoGoodId) {
        JSONObject json = new JSONObject();
        json.put("terminal_user_id", userId);
        json.put("taobao_good_id", taobaoGoodId);
        model.getHigtTKLResult(json, this);
    }

    /**
     * The template request carries an empty body, so it is tied to no user or goods.
     */
    public void requestShareConfig() {
        model.getTKLTypeData(new JSONObject(), this);
    }

    /**
     * Keyed by tk_user_id, not the terminal_user_id that requestHighTKL uses.
     */
    public void requestUserConfig(String tkUserId) {
        JSONObject json = new JSONObject();
        json.put("tk_user_id", tkUserId);
        model.getWordQrData(json, this);
    }

    /**
     * fastjson's JSONArray.toJSON turns the bean list into a JSONArray with one JSONObject per
     * bean, and the model posts that array. The cast holds because a List converts to a JSONArray.
     */
    public void postSharedGoods(List<ToShareGoodsResultBean> goods) {
        model.getShareResultPost((JSONArray) JSONArray.toJSON(goods), this);
    }

    @Override
    public void onShareGoodsDetailData(ShareGoodsDetailBean bean) {
        view.getShareImages(bean);
    }

    @Override
    public void onHighTklResult(JSONObject bean) {
        view.getHighTKL(bean);
    }

    @Override
    public void onTklTypeData(TKLTypeBean bean) {
        view.getTKLTypeData(bean);
    }

    @Override
    public void onWordQrData(WordQrBean bean) {
        view.getWordQrData(bean);
    }

    @Override
    public void onShortOrderUrl(ShortOrderUrlBean bean) {
        view.getShortOrderUrl(bean);
    }

    @Override
    public void onShareResultPost(ShareResultPostBean bean) {
        view.getShareResultPost(bean);
    }

    @Override
    public void onFeedBackData(FeedBackDataResultBean bean) {
        view.getFeedBackData(bean);
    }
}
