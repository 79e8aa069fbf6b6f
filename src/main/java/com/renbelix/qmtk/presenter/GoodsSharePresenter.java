/*
 * Mirrors GoodsDetailPresenter3 for the v2 share screen using a NewCreatShareModel. All replies
 * come back through seven onResult overloads picked by the reply's type, not through named
 * callbacks. Each overload passes the reply unchanged to one ShareView method. The high-TKL reply
 * is a plain JSONObject, so its overload also catches any other JSONObject reply the model sends.
 */
package com.renbelix.qmtk.presenter;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.renbelix.qmtk.BaseClass.DataCallbacks;
import com.renbelix.qmtk.Bean.NewCreatToShareUrlBean;
import com.renbelix.qmtk.Bean.ShareGoodsDetailBean;
import com.renbelix.qmtk.Bean.ShareResultPostBean;
import com.renbelix.qmtk.Bean.ShortOrderUrlBean;
import com.renbelix.qmtk.Bean.TKLTypeBean;
import com.renbelix.qmtk.Bean.ToShareGoodsResultBean;
import com.renbelix.qmtk.Bean.WordQrBean;
import com.renbelix.qmtk.Model.NewCreatShareModel;
import com.renbelix.qmtk.contract.ShareView;
import java.util.List;

/**
 * Loads what the v2 share screen needs and posts the shared goods.
 */
public class GoodsSharePresenter implements DataCallbacks.NewCreatShareCallback {
    private ShareView view;
    private NewCreatShareModel model;

    public GoodsSharePresenter(ShareView view) {
        this.view = view;
        model = new NewCreatShareModel();
    }

    public void requestGoodsDetail(String taobaoGoodId) {
        JSONObject json = new JSONObject();
        json.put("taobao_good_id", taobaoGoodId);
        model.getShareGoodsDetailData(json, this);
    }

    public void requestHighTKL(String userId, String taobaoGoodId) {
        JSONObject json = new JSONObject();
        json.put("terminal_user_id", userId);
        json.put("taobao_good_id", taobaoGoodId);
        model.getHigtTKLResult(json, this);
    }

    /**
     * Named as a share config request, but it sends tk_user_id to the word/QR setting call;
     * requestTklType is the one that loads the TKL type.
     */
    public void requestShareConfig(String tkUserId) {
        JSONObject json = new JSONObject();
        json.put("tk_user_id", tkUserId);
        model.getWordQrData(json, this);
    }

    /**
     * Sends an empty body, like the template request in GoodsDetailPresenter3.
     */
    public void requestTklType() {
        model.getTKLTypeData(new JSONObject(), this);
    }

    /**
     * Converts the list with JSONArray.toJSON, one JSONObject per bean, before handing it to the
     * model's share-result call.
     */
    public void postShareResult(List<ToShareGoodsResultBean> goods) {
        model.getShareGoodsResult((JSONArray) JSONArray.toJSON(goods), this);
    }

    @Override
    public void onResult(NewCreatToShareUrlBean bean) {
        view.getToShareUrlData(bean);
    }

    @Override
    public void onResult(ShortOrderUrlBean bean) {
        view.getShortOrderUrl(bean);
    }

    @Override
    public void onResult(TKLTypeBean bean) {
        view.getTKLTypeData(bean);
    }

    @Override
    public void onResult(ShareResultPostBean bean) {
        view.getShareGoodsResult(bean);
    }

    @Override
    public void onResult(ShareGoodsDetailBean bean) {
        view.getShareImages(bean);
    }

    @Override
    public void onResult(JSONObject bean) {
        view.getHighTKL(bean);
    }

    @Override
    public void onResult(WordQrBean bean) {
        view.WordQrData(bean);
    }
}
