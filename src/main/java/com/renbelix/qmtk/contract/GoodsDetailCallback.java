/*
 * Goods details arrive typed as a GoodsDetailsBean, while the goods list arrives as a raw
 * JSONObject.
 */
package com.renbelix.qmtk.contract;

import com.alibaba.fastjson.JSONObject;
import com.renbelix.qmtk.Bean.GoodsDetailsBean;

public interface GoodsDetailCallback {

    public void getGoodsDetailData(GoodsDetailsBean bean);
    public void getGoodsListData(JSONObject result);
}
