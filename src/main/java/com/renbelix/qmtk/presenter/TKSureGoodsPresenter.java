/*
 * Lists the goods picked for group sending and deletes a chosen subset from that pool. Both
 * answers arrive as raw JSONObjects and are forwarded to the view, which must read their fields
 * itself.
 */
package com.renbelix.qmtk.presenter;

import com.alibaba.fastjson.JSONObject;
import com.renbelix.qmtk.BaseClass.DataCallbacks;
import com.renbelix.qmtk.Bean.SortSendDataBean;
import com.renbelix.qmtk.Model.TkSureSendGoodsModel;
import com.renbelix.qmtk.contract.TKSureGoodsView;
import java.util.List;

/**
 * Loads the goods chosen for group sending and removes some of them.
 */
public class TKSureGoodsPresenter implements DataCallbacks.TkSureSendGoodsCallback {
    private TKSureGoodsView view;
    private TkSureSendGoodsModel model;

    public TKSureGoodsPresenter(TKSureGoodsView view) {
        this.view = view;
        model = new TkSureSendGoodsModel();
    }

    public void getSureGoodsList(SortSendDataBean bean) {
        // fastjson's toJSON converts the bean through its getters into a JSONObject, so the
        // request keys follow the bean's property names.
        model.getTKSureGoodsList((JSONObject) JSONObject.toJSON(bean), this);
    }

    public void deleteSomePoolData(int userId, List<Integer> goodsIds) {
        JSONObject json = new JSONObject();
        json.put("terminal_user_id", userId);
        // The Integer list is stored as a list value, so it is serialised as a JSON array of ids;
        // an empty list still sends a request.
        json.put("qmtk_good_ids", goodsIds);
        model.getDeleSomeData(json, this);
    }

    @Override
    public void onSureGoodsList(JSONObject bean) {
        view.getTKSureGoodsList(bean);
    }

    @Override
    public void onDeleteResult(JSONObject bean) {
        view.deleSomePoolData(bean);
    }
}
