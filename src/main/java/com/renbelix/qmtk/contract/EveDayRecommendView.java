/*
 * Callbacks that hand an implementer goods detail, next-page detail, goods list, feedback, shop,
 * shop link and share link results, each as a bound bean except the goods list, which arrives as
 * raw fastjson.
 */
package com.renbelix.qmtk.contract;

import com.alibaba.fastjson.JSONObject;
import com.renbelix.qmtk.Bean.DetailShopDataBean;
import com.renbelix.qmtk.Bean.FeedBackDataResultBean;
import com.renbelix.qmtk.Bean.GoodsDetailsBean;
import com.renbelix.qmtk.Bean.NewBaseDataBean;
import com.renbelix.qmtk.Bean.ShareImageUrlBean;

public interface EveDayRecommendView {

    public void getGoodsDetailData(GoodsDetailsBean bean, boolean isFirst);
    public void getNextPageGoodsDetailData(GoodsDetailsBean bean);
    /**
     * The JSONObject is not bound to a bean, so the implementer reads its fields by key.
     */
    public void getGoodsListData(JSONObject result);
    public void getFeedBackGoodsData(FeedBackDataResultBean bean);
    public void getShopData(DetailShopDataBean bean);
    public void getShopUrlData(NewBaseDataBean bean);
    public void getShareUrl(ShareImageUrlBean bean);
}
