/*
 * Requests one page of share material for a user and a type, and passes the answer bean to the
 * view unchanged. The presenter hands itself to the model as the callback, so the answer comes
 * back through onShareSourMaterData.
 */
package com.renbelix.qmtk.presenter;

import com.alibaba.fastjson.JSONObject;
import com.renbelix.qmtk.BaseClass.DataCallbacks;
import com.renbelix.qmtk.Bean.ShareSourMaterBean;
import com.renbelix.qmtk.Model.ShareSourMaterModel;
import com.renbelix.qmtk.contract.ShareSourMaterView;

/**
 * Loads one page of the share-material library.
 */
public class ShareSourMaterPresenter implements DataCallbacks.ShareSourMaterCallback {
    private ShareSourMaterView view;
    private ShareSourMaterModel model;

    public ShareSourMaterPresenter(ShareSourMaterView view) {
        this.view = view;
        model = new ShareSourMaterModel();
    }

    public void getShareSourMater(int page, int userId, int type) {
        JSONObject json = new JSONObject();
        json.put("page", page);
        // The page size is fixed at 20, so callers choose only the page, the user and the type.
        json.put("pageSize", 20);
        json.put("terminal_user_id", userId);
        json.put("type", type);
        model.getShareSourMaterData(json, this);
    }

    @Override
    public void onShareSourMaterData(ShareSourMaterBean bean) {
        // The bean is forwarded as received, with no null check or filtering, so the view must
        // handle an empty or failed answer itself.
        view.getShareSourMaterData(bean);
    }
}
