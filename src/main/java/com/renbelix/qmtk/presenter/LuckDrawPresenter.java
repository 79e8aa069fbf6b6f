/*
 * Loads the lucky-draw goods and the saved draw goods through LuckDrawModel. The two answers come
 * back through onLuckDraw and onLuckSaveDraw and go to the view's getLuckGoods and getSaveGoods.
 */
package com.renbelix.qmtk.presenter;

import com.alibaba.fastjson.JSONObject;
import com.renbelix.qmtk.BaseClass.Callbacks;
import com.renbelix.qmtk.Bean.LuckDrawBean;
import com.renbelix.qmtk.Bean.LuckSaveDrawBean;
import com.renbelix.qmtk.Model.LuckDrawModel;
import com.renbelix.qmtk.contract.LuckDrawCallback;

public class LuckDrawPresenter implements Callbacks.LuckDrawCallback {

    LuckDrawCallback view;
    LuckDrawModel model;

    public LuckDrawPresenter(LuckDrawCallback view) {
        this.view = view;
        model = new LuckDrawModel();
    }

    public void loadSaveLuckDrawGoods(int id) {
        // Passes the bare id, while loadLuckDrawGoods wraps its id in a JSON object.
        model.getSaveLuckDrawGoods(id, this);
    }

    @Override
    public void onLuckDraw(LuckDrawBean bean) {
        view.getLuckGoods(bean);
    }

    @Override
    public void onLuckSaveDraw(LuckSaveDrawBean bean) {
        view.getSaveGoods(bean);
    }

    public void loadLuckDrawGoods(int id) {
        JSONObject json = new JSONObject();
        // The request body holds only terminal_user_id, for example {"terminal_user_id":5} for id
        // 5.
        json.put("terminal_user_id", id);
        model.getLuckDrawGoods(json, this);
    }
}
