/*
 * Sorted goods arrive as a raw JSONObject, while the top classification list and the all-goods
 * search results arrive as typed beans.
 */
package com.renbelix.qmtk.contract;

import com.alibaba.fastjson.JSONObject;
import com.renbelix.qmtk.Bean.ClassiftyListBean;
import com.renbelix.qmtk.Bean.SearchAllGoodsBean;

public interface GoodsSearchCallback {

    public void getSortGoodsList(JSONObject result);
    public void getClassiftyTopList(ClassiftyListBean bean);
    public void getSearchAllGoodsList(SearchAllGoodsBean bean);
}
