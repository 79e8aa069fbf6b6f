/*
 * The cumulative result comes untyped, as a fastjson JSONObject.
 */
package com.renbelix.qmtk.contract;

import com.alibaba.fastjson.JSONObject;

public interface CumIntegralCallback {

    //获取累计积分
    public void GetCumIntegral(JSONObject result);
}
