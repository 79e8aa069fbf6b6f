/*
 * A classify bean plus two raw JSONObject callbacks; getSortGoodsList has the same signature in
 * GoodsListView and ShareGoodsView.
 */
package com.renbelix.qmtk.contract;

import com.alibaba.fastjson.JSONObject;
import com.renbelix.qmtk.Bean.ClassiftyListBean;

public interface GoodsListView2 {

    public void getTopClssifyData(ClassiftyListBean bean);
    public void getSortGoodsList(JSONObject result);
    public void addGoodsToPool(JSONObject result);
}
