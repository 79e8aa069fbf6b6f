/*
 * The rebate points list arrives untyped, as a fastjson JSONObject.
 */
package com.renbelix.qmtk.contract;

import com.alibaba.fastjson.JSONObject;

public interface ReturnIntegralCallback {

    //获取返利积分
    public void getReturnIntegralList(JSONObject result);
}
