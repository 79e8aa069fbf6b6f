package com.renbelix.qmtk.presenter;

import com.alibaba.fastjson.JSONObject;
import com.renbelix.qmtk.BaseClass.callback.BannerCallback;
import com.renbelix.qmtk.Bean.BannerBean;
import com.renbelix.qmtk.Bean.SortSendDataBean;
import com.renbelix.qmtk.Model.HomeModel;
import com.renbelix.qmtk.contract.HomeView;

/**
 * The banner reply from loadHome goes to BannerImage, and the raw JSON from sortGoods goes to
 * getSortGoodsList. The fields here are package-private.
 */
public class HomePresenter implements BannerCallback {

    HomeView view;
    HomeModel model;

    public HomePresenter(HomeView view){
        this.view = view;
        model = new HomeModel();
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
}
