/*
 * Logs and sends a distribution query built by the caller to MyDistributionModel, then passes the
 * MyDistributionBean it returns to the view's getMyDistriData.
 */
package com.renbelix.qmtk.presenter;

import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.renbelix.qmtk.BaseClass.Callbacks;
import com.renbelix.qmtk.Bean.MyDistributionBean;
import com.renbelix.qmtk.Model.MyDistributionModel;
import com.renbelix.qmtk.contract.MyDistributionCallback;

public class MyDistributionPresenter implements Callbacks.MyDistributionCallback {
    /**
     * Unlike the model, this field is public, so other code can read or replace the view that
     * receives answers.
     */
    public MyDistributionCallback view;
    private MyDistributionModel model;

    public MyDistributionPresenter(MyDistributionCallback view) {
        this.view = view;
        model = new MyDistributionModel();
    }

    /**
     * 我的分销
     */
    public void loadMyDistribution(JSONObject object) {
        // The object's contents are decided entirely by the caller; nothing is added here.
        Log.d("QMTK_LOG", object.toString());
        model.getMyDistributionData(object, this);
    }

    @Override
    public void onMyDistribution(MyDistributionBean bean) {
        view.getMyDistriData(bean);
    }
}
