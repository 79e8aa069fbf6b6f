/*
 * Both methods receive raw fastjson JSONObject results rather than typed beans.
 */
package com.renbelix.qmtk.contract;

import com.alibaba.fastjson.JSONObject;

public interface AgentCheckCallback {

    public void checkUserIsAgent(JSONObject result);
    public void applyAgentData(JSONObject result);
}
