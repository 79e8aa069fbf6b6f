/*
 * Queries distribution orders and distribution state for a user through DistributionOrderModel.
 * Both queries build fastjson bodies and log them under QMTK_LOG. Replies go to the
 * DistributionCallback view through onDistributionOrder and onDistributionState.
 */
package com.renbelix.qmtk.presenter;

import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.renbelix.qmtk.BaseClass.Callbacks;
import com.renbelix.qmtk.Bean.DistributionOrderBean;
import com.renbelix.qmtk.Bean.DistributionStateBean;
import com.renbelix.qmtk.Model.DistributionOrderModel;
import com.renbelix.qmtk.Tools.StringHelper;
import com.renbelix.qmtk.contract.DistributionCallback;

public class DistributionOrderPresenter implements Callbacks.DistributionCallback {
    private DistributionCallback view;
    private DistributionOrderModel model;

    public DistributionOrderPresenter(DistributionCallback view){
        this.view = view;
        model = new DistributionOrderModel();
    }

    /**
     * pos is sent as status here, whereas the commission query sends pos as agent_level.
     * create_time is included only when StringHelper.hasText accepts time, and pageSize is fixed
     * at 20.
     */
    public void loadDistributionOrders(int userId,int pos,String time,int page){
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("terminal_user_id",userId);
        jsonObject.put("status",pos);
        if(StringHelper.hasText(time,false))
        jsonObject.put("create_time",time);
        jsonObject.put("page",page);
        jsonObject.put("pageSize",20);
        // This body is logged with toString and the state body with toJSONString. For a fastjson
        // JSONObject, both produce the JSON text.
        Log.d("QMTK_LOG",jsonObject.toString());
        model.getDistributionOrderResult(jsonObject,this);
    }

    /**
     * The state query sends no page, size or status: only the user id and, if present,
     * create_time.
     */
    public void loadDistributionState(int userId,String time){
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("terminal_user_id",userId);
        if(StringHelper.hasText(time,false))
        jsonObject.put("create_time",time);
        Log.d("QMTK_LOG",jsonObject.toJSONString());
        model.getDistributionStateResult(jsonObject,this);
    }

    @Override
    public void onDistributionOrder(DistributionOrderBean distributionOrderBean) {
        view.getDistributionOrderData(distributionOrderBean);
    }

    @Override
    public void onDistributionState(DistributionStateBean distributionStateBean) {
        view.getDistributionStateData(distributionStateBean);
    }
}
