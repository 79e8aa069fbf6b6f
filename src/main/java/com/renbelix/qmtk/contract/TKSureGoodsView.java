/*
 * Two callbacks, both taking unbound JSONObject replies read by key.
 */
package com.renbelix.qmtk.contract;

import com.alibaba.fastjson.JSONObject;

public interface TKSureGoodsView {

    public void getTKSureGoodsList(JSONObject result);
    public void deleSomePoolData(JSONObject result);
}
