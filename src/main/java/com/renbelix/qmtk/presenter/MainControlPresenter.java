/*
 * Backs the main screen. It requests the user data, app update data and the agent check through
 * MainControlModel and acts as the callback for all three. Each answer is sent to the matching
 * method of the AgentUserCallback view.
 */
package com.renbelix.qmtk.presenter;

import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.renbelix.qmtk.BaseClass.Callbacks.UserDataCallback;
import com.renbelix.qmtk.Bean.UpDataAppBean;
import com.renbelix.qmtk.Bean.UserDataBean;
import com.renbelix.qmtk.Model.MainControlModel;
import com.renbelix.qmtk.contract.AgentUserCallback;

public class MainControlPresenter implements UserDataCallback {
    private AgentUserCallback view;
    private MainControlModel model;

    public MainControlPresenter(AgentUserCallback view) {
        this.view = view;
        model = new MainControlModel();
    }

    /**
     * 获取用户信息
     *
     */
    public void loadUserData(int id) {
        model.getUserData(id, this);
    }

    @Override
    public void onJsonResult(JSONObject jsonObject) {
        // Any JSON answer, which includes the agent check started by checkUserIsAgent, goes to the
        // view's applyAgentData.
        view.applyAgentData(jsonObject);
    }

    @Override
    public void onUpdateApp(UpDataAppBean bean) {
        view.getAppUpData(bean);
    }

    @Override
    public void onUserData(UserDataBean bean) {
        view.getUserData(bean);
    }

    /**
     * 获取软件更新数据
     */
    public void loadAppUpdate(int id) {
        model.getAppUpdata(id, this);
    }

    /**
     * 检查用户身份
     *
     */
    public void checkUserIsAgent(JSONObject object) {

        // The caller builds the object, so it must not be null: toString is called on it for the
        // log before the request is sent.
        Log.d("QMTK_LOG", object.toString());
        model.checkUserIsAgent(object, this);
    }
}
