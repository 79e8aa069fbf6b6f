/*
 * Receives the classify list and search results as bound beans, while sorted goods and the search
 * link arrive as raw fastjson objects read by key.
 */
package com.renbelix.qmtk.contract;

import com.alibaba.fastjson.JSONObject;
import com.renbelix.qmtk.Bean.ClassiftyListBean;
import com.renbelix.qmtk.Bean.SearchAllGoodsBean;

public interface GoodsListView {

    public void getClassiftyTopList(ClassiftyListBean bean);
    public void getSortGoodsList(JSONObject result);
    public void getSearchAllGoodsList(SearchAllGoodsBean bean);
    public void getSearchAllToTBUrl(JSONObject result);
}
