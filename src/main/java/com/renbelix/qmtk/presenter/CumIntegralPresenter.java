/*
 * Requests a user's integral records through CumIntegralModel. The raw JSONObject reply goes to
 * the CumIntegralCallback view's GetCumIntegral without being turned into a bean.
 */
package com.renbelix.qmtk.presenter;

import com.alibaba.fastjson.JSONObject;
import com.renbelix.qmtk.BaseClass.Callbacks.JsonOnlyCallback;
import com.renbelix.qmtk.Model.CumIntegralModel;
import com.renbelix.qmtk.contract.CumIntegralCallback;

public class CumIntegralPresenter implements JsonOnlyCallback {

    private CumIntegralCallback view;
    private CumIntegralModel model;

    public CumIntegralPresenter(CumIntegralCallback view){
        this.view = view;
        model = new CumIntegralModel();
    }

    /**
     * 获取用户积分记录
     * @param terminalUserId 用户id
     * @param createTime
     * @param page
     * @param pageSize
     * @param integralType
     */
    public void loadCumIntegral(int terminalUserId,String createTime,int page,int pageSize,String integralType){
        // All five filters go to the model unchanged. No defaults or checks are applied here, so a
        // null createTime or integralType reaches the model as is.
        model.getCumIntegral(terminalUserId,createTime,page,pageSize,integralType,this);
    }

    @Override
    public void onJsonResult(JSONObject object) {
        view.GetCumIntegral(object);
    }
}
