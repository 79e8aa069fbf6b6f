/*
 * Loads rebate income data through ReturnIntegralModel and passes the JSON result to the view's
 * getReturnIntegralList. Both public methods send the same request.
 */
package com.renbelix.qmtk.presenter;

import com.alibaba.fastjson.JSONObject;
import com.renbelix.qmtk.BaseClass.Callbacks.JsonResultCallback;
import com.renbelix.qmtk.Model.ReturnIntegralModel;
import com.renbelix.qmtk.contract.ReturnIntegralCallback;

public class ReturnIntegralPresenter implements JsonResultCallback {

    private  ReturnIntegralCallback view;
    private ReturnIntegralModel model;

    public ReturnIntegralPresenter(ReturnIntegralCallback view) {
        this.view = view;
        model = new ReturnIntegralModel();
     }

    /**
     * 获取返点收入数据
     */
    public void returnExchangeResult(int id,int type,String title) {
        model.ReturnExchangeResultP(id,type,title,this);
    }

    public void loadWaitReturnList(int id, int type, String title) {
        // Sends exactly the same request as returnExchangeResult, so the answer reaches the view
        // through the same onJsonResult path.
        returnExchangeResult(id, type, title);
    }

    @Override
    public void onJsonResult(JSONObject jsonObject) {
        view.getReturnIntegralList(jsonObject);
    }
}
