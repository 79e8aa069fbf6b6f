/*
 * Three callbacks, each taking an unbound fastjson JSONObject, so implementers read fields by key.
 */
package com.renbelix.qmtk.contract;

import com.alibaba.fastjson.JSONObject;

public interface FlashSaleView {

    public void getFlashSaleTimeData(JSONObject result);
    public void getFlashSaleData(JSONObject result);
    public void getYesDayGoodsData(JSONObject result);
}
