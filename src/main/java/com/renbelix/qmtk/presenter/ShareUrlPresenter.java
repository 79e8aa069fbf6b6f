/*
 * Passes a caller-built JSON request to the model to get a new share link. The answer comes back
 * through onResult and goes to the view unchanged.
 */
package com.renbelix.qmtk.presenter;

import com.alibaba.fastjson.JSONObject;
import com.renbelix.qmtk.BaseClass.DataCallbacks;
import com.renbelix.qmtk.Bean.NewCreatToShareUrlBean;
import com.renbelix.qmtk.Model.ChangeShareUrlModel;
import com.renbelix.qmtk.contract.ShareUrlView2;

/**
 * Creates a share link and hands it to the view.
 */
public class ShareUrlPresenter implements DataCallbacks.ShareUrlListener {
    private ShareUrlView2 view;
    private ChangeShareUrlModel model;

    public ShareUrlPresenter(ShareUrlView2 view) {
        this.view = view;
        model = new ChangeShareUrlModel();
    }

    /**
     * The JSON is passed through untouched, so the caller must supply every key the link request
     * needs.
     */
    public void requestShareUrl(JSONObject json) {
        model.getNewShareUrlData(json, this);
    }

    /**
     * Alias of requestShareUrl: it sends the same JSON and gets the same callback.
     */
    public void createShareUrl(JSONObject json) {
        requestShareUrl(json);
    }

    @Override
    public void onResult(NewCreatToShareUrlBean bean) {
        view.ChangeShareUrlData(bean);
    }
}
