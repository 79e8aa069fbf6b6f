/*
 * Turns a list of share items into a JSON array, asks a ShareGoodsListUrlModel for one link
 * covering them, and hands the returned bean to the view.
 */
package com.renbelix.qmtk.presenter;

import com.alibaba.fastjson.JSONArray;
import com.renbelix.qmtk.BaseClass.DataCallbacks;
import com.renbelix.qmtk.Bean.ShareGoodsListItemBean;
import com.renbelix.qmtk.Bean.ShareListGoodsUrlBean;
import com.renbelix.qmtk.Model.ShareGoodsListUrlModel;
import com.renbelix.qmtk.contract.ShareUrlView;
import java.util.List;

/**
 * Creates the share link of a list of goods.
 */
public class ShareListUrlPresenter implements DataCallbacks.ShareGoodsListUrlCallback {
    private ShareUrlView view;
    private ShareGoodsListUrlModel model;

    public ShareListUrlPresenter(ShareUrlView view) {
        this.view = view;
        model = new ShareGoodsListUrlModel();
    }

    /**
     * JSONArray.toJSON serialises each bean by its properties. The cast holds because a List
     * converts to a JSONArray, and an empty list gives an empty array.
     */
    public void requestShareListUrl(List<ShareGoodsListItemBean> goods) {
        model.getShareGoodsListUrlData((JSONArray) JSONArray.toJSON(goods), this);
    }

    @Override
    public void onShareGoodsListUrlData(ShareListGoodsUrlBean bean) {
        view.getShareListGoodsUrl(bean);
    }
}
