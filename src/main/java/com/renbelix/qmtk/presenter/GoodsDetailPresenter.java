/*
 * Serves two kinds of screens with one class and holds three models. GoodsDetailsModel handles the
 * old detail request, and ShareGoodsDetailModel handles the share-password request and the error
 * report. The constructor used decides which of the two view fields is set. The two Callbacks
 * methods write to view, and every DataCallbacks method writes to detailView. Each request passes
 * this as the callback, and the model's reply reaches the matching method, which forwards it
 * unchanged.
 */
package com.renbelix.qmtk.presenter;

import com.alibaba.fastjson.JSONObject;
import com.renbelix.qmtk.BaseClass.Callbacks;
import com.renbelix.qmtk.BaseClass.DataCallbacks;
import com.renbelix.qmtk.Bean.FeedBackDataResultBean;
import com.renbelix.qmtk.Bean.GoodsDetailsBean;
import com.renbelix.qmtk.Bean.ShareGoodsDetailBean;
import com.renbelix.qmtk.Bean.ShareResultPostBean;
import com.renbelix.qmtk.Bean.ShortOrderUrlBean;
import com.renbelix.qmtk.Bean.TKLTypeBean;
import com.renbelix.qmtk.Bean.WordQrBean;
import com.renbelix.qmtk.Model.GoodsDetailsModel;
import com.renbelix.qmtk.Model.ShareGoodsDetailModel;
import com.renbelix.qmtk.Model.ZeroTimeGoodsDetailModel;
import com.renbelix.qmtk.contract.EveDayRecommendView;
import com.renbelix.qmtk.contract.GoodsDetailView2;

/**
 * Loads goods details. Screens built on EveDayRecommendView get the old detail request; the v2
 * detail screen (a GoodsDetailView2) gets the v2 detail and the error report.
 */
public class GoodsDetailPresenter implements Callbacks.GoodsDetailsCallback, DataCallbacks.DetailCallback, DataCallbacks.ShareGoodsDetailCallback {
    /**
     * Set only by the EveDayRecommendView constructor; onGoodsDetails and onJsonResult write to
     * it.
     */
    private EveDayRecommendView view;
    /**
     * Set only by the GoodsDetailView2 constructor. The remaining callbacks write to it, so their
     * replies reach a screen only on a presenter built that way.
     */
    private GoodsDetailView2 detailView;
    private GoodsDetailsModel model = new GoodsDetailsModel();
    private ZeroTimeGoodsDetailModel detailModel = new ZeroTimeGoodsDetailModel();
    private ShareGoodsDetailModel shareModel = new ShareGoodsDetailModel();

    public GoodsDetailPresenter(EveDayRecommendView view) {
        this.view = view;
    }

    public GoodsDetailPresenter(GoodsDetailView2 detailView) {
        this.detailView = detailView;
    }

    /**
     * The caller supplies the whole body, and the model decides which callback delivers the reply.
     */
    public void requestGoodsDetail(JSONObject json) {
        model.getDetailsData(json, this);
    }

    /**
     * Uses the same model call as requestGoodsDetail, but keys the id as user_id rather than the
     * terminal_user_id the other methods use.
     */
    public void loadUserData(int userId) {
        JSONObject json = new JSONObject();
        json.put("user_id", userId);
        model.getDetailsData(json, this);
    }

    /**
     * Despite the name, this goes through shareModel's high-TKL request, the same call
     * GoodsDetailPresenter3.requestHighTKL makes.
     */
    public void loadGoodsDetail(String userId, String taobaoGoodId) {
        JSONObject json = new JSONObject();
        json.put("terminal_user_id", userId);
        json.put("taobao_good_id", taobaoGoodId);
        shareModel.getHigtTKLResult(json, this);
    }

    /**
     * Both ids travel as strings to shareModel's feedback call; no other fields are added.
     */
    public void reportError(String goodsId, String userId) {
        JSONObject json = new JSONObject();
        json.put("goods_id", goodsId);
        json.put("terminal_user_id", userId);
        shareModel.getFeedBackData(json, this);
    }

    @Override
    public void onGoodsDetails(GoodsDetailsBean bean) {
        view.getGoodsDetailData(bean, true);
    }

    @Override
    public void onJsonResult(JSONObject result) {
        view.getGoodsListData(result);
    }

    /**
     * Takes the same bean type as onGoodsDetails but routes it to detailView; which one runs
     * depends on the callback interface the model invokes.
     */
    @Override
    public void onGoodsDetail(GoodsDetailsBean bean) {
        detailView.getGoodsDetailData(bean, true);
    }

    @Override
    public void onFeedBackData(FeedBackDataResultBean bean) {
        detailView.getFeedBackData(bean);
    }

    @Override
    public void onHighTklResult(JSONObject result) {
        detailView.getHighTKL(result);
    }

    @Override
    public void onShareGoodsDetailData(ShareGoodsDetailBean bean) {
        detailView.getShareImages(bean);
    }

    @Override
    public void onShareResultPost(ShareResultPostBean bean) {
        detailView.getShareResultPost(bean);
    }

    @Override
    public void onShortOrderUrl(ShortOrderUrlBean bean) {
        detailView.getShortOrderUrl(bean);
    }

    @Override
    public void onTklTypeData(TKLTypeBean bean) {
        detailView.getTKLTypeData(bean);
    }

    @Override
    public void onWordQrData(WordQrBean bean) {
        detailView.getWordQrData(bean);
    }
}
