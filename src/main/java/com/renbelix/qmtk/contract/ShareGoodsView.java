/*
 * A classify bean, a raw sorted-goods JSONObject and a share post result; getShareGoodsResult
 * takes the ShareResultPostBean that ApiClient.postShareResult and sendShareResult both produce.
 */
package com.renbelix.qmtk.contract;

import com.alibaba.fastjson.JSONObject;
import com.renbelix.qmtk.Bean.ClassiftyListBean;
import com.renbelix.qmtk.Bean.ShareResultPostBean;

public interface ShareGoodsView {

    public void getTopClssifyData(ClassiftyListBean bean);
    public void getSortGoodsList(JSONObject result);
    public void getShareGoodsResult(ShareResultPostBean bean);
}
