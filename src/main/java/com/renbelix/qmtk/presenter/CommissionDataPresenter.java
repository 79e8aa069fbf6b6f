/*
 * Builds a paged commission query for CommissionDataModel and passes the CommissionDataBean reply
 * to the CommissionCallback view.
 */
package com.renbelix.qmtk.presenter;

import com.alibaba.fastjson.JSONObject;
import com.renbelix.qmtk.BaseClass.Callbacks.CommissionDataCallback;
import com.renbelix.qmtk.Bean.CommissionDataBean;
import com.renbelix.qmtk.Model.CommissionDataModel;
import com.renbelix.qmtk.Tools.StringHelper;
import com.renbelix.qmtk.contract.CommissionCallback;

public class CommissionDataPresenter implements CommissionDataCallback {

    private CommissionCallback view;
    private CommissionDataModel model;

    public CommissionDataPresenter(CommissionCallback view){
        this.view = view;
        model = new CommissionDataModel();
    }
    /**
     * Optional filters are left out rather than sent empty. Status -1 omits order_status, while
     * status 0 is still sent. year_month is added only when StringHelper.hasText accepts time.
     * agent_level carries pos, and pageSize is fixed at 20.
     */
    public void loadCommissionData(int userId,int status,int pos,String time,int page){
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("terminal_user_id",userId);
        if(status != -1){
        jsonObject.put("order_status",status);}
        jsonObject.put("agent_level",pos);
        if(StringHelper.hasText(time,false))
        jsonObject.put("year_month",time);
        jsonObject.put("page",page);
        jsonObject.put("pageSize",20);

        model.getCommissionData(jsonObject,this);
    }

    @Override
    public void onCommissionData(CommissionDataBean commissionDataBean) {
        view.getCommissionData(commissionDataBean);
    }
}
