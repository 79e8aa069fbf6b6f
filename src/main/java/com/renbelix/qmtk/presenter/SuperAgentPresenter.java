/*
 * Asks whether the user may apply as a super agent and submits an application, each request going
 * through the same model. The two answers come back through onResult overloads told apart by bean
 * type. Nothing here makes a caller check eligibility before applying, so a view that needs that
 * order must keep it itself.
 */
package com.renbelix.qmtk.presenter;

import com.alibaba.fastjson.JSONObject;
import com.renbelix.qmtk.BaseClass.DataCallbacks;
import com.renbelix.qmtk.Bean.IsCanToApplySuperAgentBean;
import com.renbelix.qmtk.Bean.ToApplySuperAgentResultBean;
import com.renbelix.qmtk.Model.ApplySuperAgentModel;
import com.renbelix.qmtk.contract.ApplySuperAgentView;

/**
 * Checks whether the user may apply as super partner and submits the application.
 */
public class SuperAgentPresenter implements DataCallbacks.SuperAgentListener {
    private ApplySuperAgentView view;
    private ApplySuperAgentModel model;

    public SuperAgentPresenter(ApplySuperAgentView view) {
        this.view = view;
        model = new ApplySuperAgentModel();
    }

    public void checkCanApply(int userId) {
        JSONObject json = new JSONObject();
        json.put("terminal_user_id", userId);
        model.isCanApplySupAgent(json, this);
    }

    /**
     * The contact fields and the reason are put into the request unchecked, so empty or null
     * strings go to the model as given.
     */
    public void applySuperAgent(int userId, String wechat, String qq, String phone, String reason) {
        JSONObject json = new JSONObject();
        json.put("terminal_user_id", userId);
        json.put("wechat_num", wechat);
        json.put("qq", qq);
        json.put("mobile_num", phone);
        json.put("apply_comment", reason);
        model.applySupAgentResult(json, this);
    }

    /**
     * Eligibility answer, from checkCanApply.
     */
    @Override
    public void onResult(IsCanToApplySuperAgentBean bean) {
        view.isCanToApply(bean);
    }

    /**
     * Application answer, from applySuperAgent.
     */
    @Override
    public void onResult(ToApplySuperAgentResultBean bean) {
        view.getApplyResult(bean);
    }
}
