package com.renbelix.qmtk.presenter;

import com.alibaba.fastjson.JSONObject;
import com.renbelix.qmtk.BaseClass.Callbacks;
import com.renbelix.qmtk.BaseClass.DataCallbacks;
import com.renbelix.qmtk.Bean.BannerBean;
import com.renbelix.qmtk.Bean.DouQuanGoodsBean;
import com.renbelix.qmtk.Bean.ExemptionActivityBean;
import com.renbelix.qmtk.Bean.HomeActivityImgBean;
import com.renbelix.qmtk.Bean.SortSendDataBean;
import com.renbelix.qmtk.Model.DQGoodsModel;
import com.renbelix.qmtk.Model.ExemptionMainModel;
import com.renbelix.qmtk.Model.HomeModel;
import com.renbelix.qmtk.contract.BannerCallback;
import com.renbelix.qmtk.contract.HotListView;

/**
 * The banner reply from loadHome goes to BannerImage, and the raw JSON from sortGoods goes to
 * getSortGoodsList. The fields here are package-private.
 */
public class HomePresenter implements Callbacks.BannerCallback, DataCallbacks.ExemptionListener, DataCallbacks.DouQuanGoodsListener {

    BannerCallback view;
    HomeModel model;
    HotListView hotView;

    public HomePresenter(BannerCallback view){
        this.view = view;
        model = new HomeModel();
    }
    /**
     * The v2 home tab: its view also takes the activity images and the short-video goods.
     */
    public HomePresenter(HotListView view) {
        this((BannerCallback) view);
        hotView = view;
    }

    public void loadHomeData() {
        loadHome();
    }

    public void loadGoodsPage(int userId, int page) {
        SortSendDataBean bean = new SortSendDataBean();
        bean.setUser_id(userId);
        bean.setPage(page);
        sortGoods(bean);
    }

    public void loadActivityImgs() {
        new ExemptionMainModel().getHomeActivityImgData(new JSONObject(), this);
    }

    public void loadActivityState() {
        new ExemptionMainModel().getMainExemtionImsData(new JSONObject(), this);
    }

    public void loadDouQuanGoods(String userId) {
        JSONObject json = new JSONObject();
        json.put("terminal_user_id", userId);
        json.put("page", 1);
        json.put("pageSize", 20);
        new DQGoodsModel().getDQGoodsListData(json, this);
    }

    public void loadHome(){
        model.getHomeData(this);
    }

    public void sortGoods(SortSendDataBean bean){
        model.getSortGoodsList(bean,this);
    }

    @Override
    public void onBanner(BannerBean bannerBean) {
        view.BannerImage(bannerBean);
    }

    @Override
    public void onJsonResult(JSONObject json) {
        view.getSortGoodsList(json);
    }

    @Override
    public void onResult(HomeActivityImgBean bean) {
        hotView.getActivityImg(bean);
    }

    @Override
    public void onResult(ExemptionActivityBean bean) {
        hotView.getMainExemtionImgsData(bean);
    }

    @Override
    public void onResult(DouQuanGoodsBean bean) {
        hotView.getDqGoodsData(bean);
    }
}
