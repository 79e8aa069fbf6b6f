/*
 * Fifteen callbacks of its own plus everything BannerCallback declares; all but
 * getSearchAllToTBUrl take a bound bean. Several reuse parameter types from other contracts, such
 * as ExemptionActivityBean and HomeActivityImgBean from ExemptionView, so one implementer can
 * serve several of them.
 */
package com.renbelix.qmtk.contract;

import com.alibaba.fastjson.JSONObject;
import com.renbelix.qmtk.Bean.CheckJDHadBoundBean;
import com.renbelix.qmtk.Bean.CheckUserIsBoundTLJBean;
import com.renbelix.qmtk.Bean.DZPOpenStateBean;
import com.renbelix.qmtk.Bean.DouQuanGoodsBean;
import com.renbelix.qmtk.Bean.Double11MainBean;
import com.renbelix.qmtk.Bean.ExemptionActivityBean;
import com.renbelix.qmtk.Bean.HomeActivityImgBean;
import com.renbelix.qmtk.Bean.HomeThemeImgBean;
import com.renbelix.qmtk.Bean.ListClassifyDataBean;
import com.renbelix.qmtk.Bean.MessageIsReadBean;
import com.renbelix.qmtk.Bean.NewBannerDataBean;
import com.renbelix.qmtk.Bean.NewSortGoodsListBean;
import com.renbelix.qmtk.Bean.YYActListBean;

/**
 * Extending BannerCallback means an implementer must also provide every method of that interface.
 */
public interface HotListView extends BannerCallback {

    public void getClassifyListData(ListClassifyDataBean bean);
    public void getMessageIsRead(MessageIsReadBean bean);
    public void getHomeThemeImgData(HomeThemeImgBean bean);
    public void getDZPOpenState(DZPOpenStateBean bean);
    public void checkUserISBoundTLJ(CheckUserIsBoundTLJBean bean);
    public void getMainExemtionImgsData(ExemptionActivityBean bean);
    public void getNewBannerData(NewBannerDataBean bean);
    /**
     * Same signature as GoodsListView.getSearchAllToTBUrl, and likewise a raw JSONObject read by
     * key.
     */
    public void getSearchAllToTBUrl(JSONObject result);
    public void getTodayChooseData(NewSortGoodsListBean bean);
    public void getYYActListData(YYActListBean bean);
    public void getDqGoodsData(DouQuanGoodsBean bean);
    public void getDouble11MainData(Double11MainBean bean);
    /**
     * This and CheckIsBoundPdd take the same CheckJDHadBoundBean, which ApiClient.checkJdBound and
     * checkPddBound both parse into; only the callback used tells the two results apart.
     */
    public void CheckisBoudnJD(CheckJDHadBoundBean bean);
    public void CheckIsBoundPdd(CheckJDHadBoundBean bean);
    public void getActivityImg(HomeActivityImgBean bean);
}
