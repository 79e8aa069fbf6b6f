/*
 * Three request builders share a PddSearchGoodsModel: a selected-goods page, a category search and
 * a keyword search. The two searches call the same model method and both land in
 * onSearchResultData, while the selected list comes back through onJxResultData, so searches and
 * selections reach separate view methods. Every body uses a page size of 20 and passes the user id
 * as a String.
 */
package com.renbelix.qmtk.presenter;

import com.alibaba.fastjson.JSONObject;
import com.renbelix.qmtk.BaseClass.DataCallbacks;
import com.renbelix.qmtk.Bean.PddSearchGoodsBean;
import com.renbelix.qmtk.Model.PddSearchGoodsModel;
import com.renbelix.qmtk.contract.PddSearchView;

/**
 * Searches Pinduoduo goods, or loads the selected ones.
 */
public class PddSearchPresenter implements DataCallbacks.PddSearchGoodsCallback {
    private PddSearchView view;
    private PddSearchGoodsModel model;

    public PddSearchPresenter(PddSearchView view) {
        this.view = view;
        model = new PddSearchGoodsModel();
    }

    /**
     * Only the page, the page size and the user go in, and the result arrives through
     * onJxResultData.
     */
    public void getPddJXGoods(int page, String userId) {
        JSONObject json = new JSONObject();
        json.put("page", page);
        json.put("pageSize", 20);
        json.put("terminal_user_id", userId);
        model.getPddJxResultdata(json, this);
    }

    /**
     * Category search by cat_id, with sort, price range and a coupon flag.
     */
    public void getPddSearchGoods(int page, String userId, String catId, String sortName, double priceFrom, double priceTo, boolean hadCoupon) {
        JSONObject json = new JSONObject();
        json.put("page", page);
        json.put("pageSize", 20);
        json.put("terminal_user_id", userId);
        json.put("cat_id", catId);
        json.put("sort_name", sortName);
        json.put("price_from", priceFrom);
        json.put("price_to", priceTo);
        json.put("had_coupon", hadCoupon);
        model.getSearchPddGoodsData(json, this);
    }

    /**
     * Keyword search with the same filters plus is_recommend. It shares the model method with the
     * category search, so the callback does not show which search answered.
     */
    public void searchGoods(int page, String userId, String keyword, String sortName, boolean hadCoupon, double priceFrom, double priceTo, boolean isRecommend) {
        JSONObject json = new JSONObject();
        json.put("page", page);
        json.put("pageSize", 20);
        json.put("terminal_user_id", userId);
        json.put("keyword", keyword);
        json.put("sort_name", sortName);
        json.put("had_coupon", hadCoupon);
        json.put("price_from", priceFrom);
        json.put("price_to", priceTo);
        json.put("is_recommend", isRecommend);
        model.getSearchPddGoodsData(json, this);
    }

    @Override
    public void onSearchResultData(PddSearchGoodsBean bean) {
        view.getPddGoodsSearchData(bean);
    }

    @Override
    public void onJxResultData(PddSearchGoodsBean bean) {
        view.getPddJXGoodsData(bean);
    }
}
