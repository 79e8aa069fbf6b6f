/*
 * Works with a FreeOrderShareResultModel for two free-order requests whose bodies the caller
 * supplies. One registers a share and the other asks for the goods status. Each reply is forwarded
 * to the ShareDataView through the onResult overload matching its bean type. No order between the
 * two calls is enforced here.
 */
package com.renbelix.qmtk.presenter;

import com.alibaba.fastjson.JSONObject;
import com.renbelix.qmtk.BaseClass.DataCallbacks;
import com.renbelix.qmtk.Bean.FreeOrderGoodsStatusBean;
import com.renbelix.qmtk.Bean.ShareFreeOrderResultBean;
import com.renbelix.qmtk.Model.FreeOrderShareResultModel;
import com.renbelix.qmtk.contract.ShareDataView;

/**
 * Registers a free-order share and then asks for the goods status.
 */
public class FreeHelpPresenter implements DataCallbacks.FreeOrderShareListener {
    private ShareDataView view;
    private FreeOrderShareResultModel model;

    public FreeHelpPresenter(ShareDataView view) {
        this.view = view;
        model = new FreeOrderShareResultModel();
    }

    public void requestHelpShare(JSONObject json) {
        model.getFreeOrderShareData(json, this);
    }

    /**
     * Despite its name, this is the goods-status query; requestHelpShare is the share
     * registration.
     */
    public void requestFreeHelp(JSONObject json) {
        model.getFreeOrderGoodsStatusData(json, this);
    }

    @Override
    public void onResult(ShareFreeOrderResultBean bean) {
        view.getHelpFreeShareData(bean);
    }

    @Override
    public void onResult(FreeOrderGoodsStatusBean bean) {
        view.getFreeOrderGoodsStatusData(bean);
    }
}
