/*
 * Callbacks for goods detail, share images, TKLTypeBean, WordQrBean, short order URL, share post
 * result and feedback, all as bound beans except getHighTKL. ShopDataView extends this interface,
 * so every method here is also required of its implementers.
 */
package com.renbelix.qmtk.contract;

import com.alibaba.fastjson.JSONObject;
import com.renbelix.qmtk.Bean.FeedBackDataResultBean;
import com.renbelix.qmtk.Bean.GoodsDetailsBean;
import com.renbelix.qmtk.Bean.ShareGoodsDetailBean;
import com.renbelix.qmtk.Bean.ShareResultPostBean;
import com.renbelix.qmtk.Bean.ShortOrderUrlBean;
import com.renbelix.qmtk.Bean.TKLTypeBean;
import com.renbelix.qmtk.Bean.WordQrBean;

public interface GoodsDetailView2 {

    /**
     * The same signature appears in EveDayRecommendView, so one class implementing both satisfies
     * it with a single method.
     */
    public void getGoodsDetailData(GoodsDetailsBean bean, boolean isFirst);
    public void getShareImages(ShareGoodsDetailBean bean);
    /**
     * Takes an unparsed JSONObject, the same reply type ApiClient.getHighTkl leaves raw.
     */
    public void getHighTKL(JSONObject result);
    public void getTKLTypeData(TKLTypeBean bean);
    public void getWordQrData(WordQrBean bean);
    public void getShortOrderUrl(ShortOrderUrlBean bean);
    public void getShareResultPost(ShareResultPostBean bean);
    public void getFeedBackData(FeedBackDataResultBean bean);
}
