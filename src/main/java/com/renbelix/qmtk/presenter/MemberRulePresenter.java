package com.renbelix.qmtk.presenter;

import com.alibaba.fastjson.JSONObject;
import com.renbelix.qmtk.BaseClass.DataCallbacks;
import com.renbelix.qmtk.Bean.ActivityTextRuleBean;
import com.renbelix.qmtk.Bean.ActivityTimeStatusBean;
import com.renbelix.qmtk.Model.NewMemberRuleModel;
import com.renbelix.qmtk.contract.MemberRuleView;

/**
 * Hands the new-member rule text and campaign status to the view; the screen starts no request of its own.
 */
public class MemberRulePresenter implements DataCallbacks.NewMemberRuleCallback {
    private MemberRuleView view;
    private NewMemberRuleModel model;

    public MemberRulePresenter(MemberRuleView view) {
        this.view = view;
        model = new NewMemberRuleModel();
    }

    @Override
    public void onTextRuleData(ActivityTextRuleBean bean) {
        view.getMemberRuleData(bean);
    }

    @Override
    public void onTimeStatusData(ActivityTimeStatusBean bean) {
        view.getActivityStatusData(bean);
    }
}
