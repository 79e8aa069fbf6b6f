/*
 * Combines user data and app update results, which arrive as typed beans, with applyAgentData,
 * which gets a raw fastjson JSONObject instead.
 */
package com.renbelix.qmtk.contract;

import com.alibaba.fastjson.JSONObject;
import com.renbelix.qmtk.Bean.UpDataAppBean;
import com.renbelix.qmtk.Bean.UserDataBean;

public interface AgentUserCallback {

    public void getUserData(UserDataBean bean);
    public void applyAgentData(JSONObject result);
    public void getAppUpData(UpDataAppBean bean);
}
