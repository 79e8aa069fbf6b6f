/*
 * Writes one profile field for a user through the model and forwards the answer to the view. Two
 * answer types are handled, each going to its own view method.
 */
package com.renbelix.qmtk.presenter;

import com.alibaba.fastjson.JSONObject;
import com.renbelix.qmtk.BaseClass.DataCallbacks;
import com.renbelix.qmtk.Bean.BaseBean;
import com.renbelix.qmtk.Bean.NewEditUserDataBean;
import com.renbelix.qmtk.Model.UpDataUserInfoModel;
import com.renbelix.qmtk.contract.UserInfoCallback;

/**
 * Edits one field (e.g. the WeChat number) of the user's profile.
 */
public class UserInfoPresenter implements DataCallbacks.UpDataUserInfoCallback {
    private UserInfoCallback view;
    private UpDataUserInfoModel model;

    public UserInfoPresenter(UserInfoCallback view) {
        this.view = view;
        model = new UpDataUserInfoModel();
    }

    public void updateWechatNo(String userId, int type, String value) {
        JSONObject json = new JSONObject();
        json.put("terminal_user_id", userId);
        // type selects which profile field the value goes to, so this call can write fields other
        // than the one its name suggests.
        json.put("type", type);
        json.put("value", value);
        model.getUpdataResult(json, this);
    }

    /**
     * Forwarded unchanged; no request in this presenter names this answer.
     */
    @Override
    public void onEditUserResult(NewEditUserDataBean bean) {
        view.newEditTerminaUser(bean);
    }

    @Override
    public void onUpdateResult(BaseBean bean) {
        view.toUpDataUserInfo(bean);
    }
}
