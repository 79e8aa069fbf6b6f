/*
 * Requests one page of the goods in a new-member activity through a NewMemberGoodsModel and hands
 * the bean to the view through onNewMemberGoodsData.
 */
package com.renbelix.qmtk.presenter;

import com.alibaba.fastjson.JSONObject;
import com.renbelix.qmtk.BaseClass.DataCallbacks;
import com.renbelix.qmtk.Bean.NewMemberGoodsBean;
import com.renbelix.qmtk.Model.NewMemberGoodsModel;
import com.renbelix.qmtk.contract.NewMemberGoodsView;

/**
 * Loads one page of the new-member free-order goods.
 */
public class NewMemberGoodsPresenter implements DataCallbacks.NewMemberGoodsCallback {
    private NewMemberGoodsView view;
    private NewMemberGoodsModel model;

    public NewMemberGoodsPresenter(NewMemberGoodsView view) {
        this.view = view;
        model = new NewMemberGoodsModel();
    }

    /**
     * The body holds the page, a fixed page size of 20 and the activity id; no user id is sent.
     */
    public void loadMemberGoods(int page, int activityId) {
        JSONObject json = new JSONObject();
        json.put("page", page);
        json.put("pageSize", 20);
        json.put("activity_id", activityId);
        model.getNewMemberGoodsData(json, this);
    }

    @Override
    public void onNewMemberGoodsData(NewMemberGoodsBean bean) {
        view.getNewMemGoodsDatas(bean);
    }
}
