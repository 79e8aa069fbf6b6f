/*
 * Starts a keyword search through a ClassiftyModel and relays each kind of callback the model
 * makes to the view. Search results, a classification list and a raw JSON object each go to their
 * own view method.
 */
package com.renbelix.qmtk.presenter;

import com.alibaba.fastjson.JSONObject;
import com.renbelix.qmtk.BaseClass.Callbacks;
import com.renbelix.qmtk.Bean.ClassiftyListBean;
import com.renbelix.qmtk.Bean.SearchAllGoodsBean;
import com.renbelix.qmtk.Model.ClassiftyModel;
import com.renbelix.qmtk.contract.GoodsListView;

/**
 * Searches goods of the whole network by keyword.
 */
public class SearchAllGoodsPresenter implements Callbacks.SearchGoodsCallback {
    private GoodsListView view;
    private ClassiftyModel model;

    public SearchAllGoodsPresenter(GoodsListView view) {
        this.view = view;
        model = new ClassiftyModel();
    }

    public void searchAllGoods(String keyword, int userId, int page, String sortType, boolean hadCoupon) {
        model.getSearchAllGoodsList(keyword, userId, this);
    }

    @Override
    public void onSearchAllGoods(SearchAllGoodsBean bean) {
        view.getSearchAllGoodsList(bean);
    }

    @Override
    public void onClassifyList(ClassiftyListBean bean) {
        view.getClassiftyTopList(bean);
    }

    /**
     * The fastjson object is passed through unparsed, so the view reads its fields itself.
     */
    @Override
    public void onJsonResult(JSONObject bean) {
        view.getSortGoodsList(bean);
    }
}
