/*
 * Two request builders share one SearchJdGoodsModel method and one callback: searchGoods filters
 * by keyword, searchJDGoods by category and goods id. Both results reach the view through
 * onSearchJdData, so the view cannot tell which builder produced a bean. Both fix the page size at
 * 20.
 */
package com.renbelix.qmtk.presenter;

import com.alibaba.fastjson.JSONObject;
import com.renbelix.qmtk.BaseClass.DataCallbacks;
import com.renbelix.qmtk.Bean.SearchJDBean;
import com.renbelix.qmtk.Model.SearchJdGoodsModel;
import com.renbelix.qmtk.contract.SearchJDGoodsView;

/**
 * Searches JD goods by keyword or by category.
 */
public class JDSearchPresenter implements DataCallbacks.SearchJdGoodsCallback {
    private SearchJDGoodsView view;
    private SearchJdGoodsModel model;

    public JDSearchPresenter(SearchJDGoodsView view) {
        this.view = view;
        model = new SearchJdGoodsModel();
    }

    /**
     * Keyword search body. Here had_coupon is sent as an int, while searchJDGoods sends it as a
     * boolean, so the two request bodies do not match field for field.
     */
    public void searchGoods(int page, String keyword, String userId, String sortName, String isJx, int hadCoupon, double priceFrom, double priceTo, boolean isRecommend) {
        JSONObject json = new JSONObject();
        json.put("page", page);
        json.put("pageSize", 20);
        json.put("keyword", keyword);
        json.put("terminal_user_id", userId);
        json.put("sort_name", sortName);
        json.put("is_jx", isJx);
        json.put("had_coupon", hadCoupon);
        json.put("price_from", priceFrom);
        json.put("price_to", priceTo);
        json.put("is_recommend", isRecommend);
        model.getSearchJDGoodsData(json, this);
    }

    /**
     * Category search body. It adds category_id, goods_cid and sort_type, and has no keyword or
     * is_recommend field.
     */
    public void searchJDGoods(int page, String userId, String categoryId, String goodsCid, int sortType, String sortName, String isJx, double priceFrom, double priceTo, boolean hadCoupon) {
        JSONObject json = new JSONObject();
        json.put("page", page);
        json.put("pageSize", 20);
        json.put("terminal_user_id", userId);
        json.put("category_id", categoryId);
        json.put("goods_cid", goodsCid);
        json.put("sort_type", sortType);
        json.put("sort_name", sortName);
        json.put("is_jx", isJx);
        json.put("price_from", priceFrom);
        json.put("price_to", priceTo);
        json.put("had_coupon", hadCoupon);
        model.getSearchJDGoodsData(json, this);
    }

    @Override
    public void onSearchJdData(SearchJDBean bean) {
        view.getSearchJDSearchGoods(bean);
    }
}
