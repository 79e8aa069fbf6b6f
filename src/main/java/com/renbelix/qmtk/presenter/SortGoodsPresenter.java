/*
 * Loads the top categories, loads a sorted goods list, and posts a list of goods to share, all
 * through one model. The three answers come back through overloads of onResult that differ only by
 * parameter type, and each goes to a different view method. init must be called before the top
 * categories appear, because the constructor requests nothing.
 */
package com.renbelix.qmtk.presenter;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.renbelix.qmtk.BaseClass.DataCallbacks;
import com.renbelix.qmtk.Bean.ClassiftyListBean;
import com.renbelix.qmtk.Bean.ShareResultPostBean;
import com.renbelix.qmtk.Bean.SortSendDataBean;
import com.renbelix.qmtk.Bean.ToShareGoodsResultBean;
import com.renbelix.qmtk.Model.MineChooseModel;
import com.renbelix.qmtk.contract.ShareGoodsView;
import java.util.List;

/**
 * Loads categories and goods of "my picks" and posts shared goods.
 */
public class SortGoodsPresenter implements DataCallbacks.MineChooseCallback {
    private ShareGoodsView view;
    private MineChooseModel model;

    public SortGoodsPresenter(ShareGoodsView view) {
        this.view = view;
        model = new MineChooseModel();
    }

    public void init() {
        model.getTopClassyData(this);
    }

    public void loadSortGoods(SortSendDataBean bean) {
        model.getMineChooseListData(bean, this);
    }

    public void postShareGoods(List<ToShareGoodsResultBean> goods) {
        // fastjson's toJSON turns a List into a JSONArray, converting each bean by its getters,
        // which is why the cast holds.
        model.getShareResultPost((JSONArray) JSONArray.toJSON(goods), this);
    }

    @Override
    public void onResult(ClassiftyListBean bean) {
        view.getTopClssifyData(bean);
    }

    /**
     * The sorted goods list arrives as a raw JSONObject rather than a bean, so the view parses it
     * itself.
     */
    @Override
    public void onResult(JSONObject bean) {
        view.getSortGoodsList(bean);
    }

    @Override
    public void onResult(ShareResultPostBean bean) {
        view.getShareGoodsResult(bean);
    }
}
