/*
 * Sends two agent requests, a check of whether the user is an agent and an agent application, as
 * fastjson objects through ApplicationAgentModel. Each request is logged first. The presenter is
 * the model's callback and sends each answer to the matching method of the AgentCheckCallback
 * view.
 */
package com.renbelix.qmtk.presenter;

import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.renbelix.qmtk.BaseClass.Callbacks.JsonCallback;
import com.renbelix.qmtk.Model.ApplicationAgentModel;
import com.renbelix.qmtk.contract.AgentCheckCallback;

public class ApplicationAgentPresenter implements JsonCallback {
    private AgentCheckCallback view;
    private ApplicationAgentModel model;

    public ApplicationAgentPresenter(AgentCheckCallback view) {
        this.view = view;
        model = new ApplicationAgentModel();
    }

    /**
     * 检查自己是不是代理
     */
    public void checkUserIsAgent(int id) {
        // The check request carries only the user id.
        JSONObject object = new JSONObject();
        object.put("terminal_user_id", id);
        Log.d("QMTK_LOG", object.toString());
        model.checkUserIsAgent(object, this);
    }

    public void applyAgent(int id, String wechat, String qq, String phone, String content) {
        // Every form value is stored under its server key as it is given, so a null argument
        // becomes a null value for that key.
        JSONObject object = new JSONObject();
        object.put("terminal_user_id", id);
        object.put("wechat_num", wechat);
        object.put("qq", qq);
        object.put("mobile_num", phone);
        object.put("apply_comment", content);
        Log.d("QMTK_LOG", object.toString());
        model.applyAgentResult(object, this);
    }

    /**
     * Answers delivered to onJsonResult are treated as agent-check results.
     */
    @Override
    public void onJsonResult(JSONObject jsonObject) {
        view.checkUserIsAgent(jsonObject);
    }

    /**
     * Answers to the application go to the view's applyAgentData.
     */
    @Override
    public void onApplyAgentResult(JSONObject jsonObject) {
        view.applyAgentData(jsonObject);
    }
}
