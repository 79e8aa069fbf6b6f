/*
 * Share callbacks overlapping GoodsDetailView2: getShareImages, getHighTKL, getTKLTypeData and
 * getShortOrderUrl have identical signatures there, and getHighTKL is the one raw JSONObject.
 */
package com.renbelix.qmtk.contract;

import com.alibaba.fastjson.JSONObject;
import com.renbelix.qmtk.Bean.NewCreatToShareUrlBean;
import com.renbelix.qmtk.Bean.ShareGoodsDetailBean;
import com.renbelix.qmtk.Bean.ShareResultPostBean;
import com.renbelix.qmtk.Bean.ShortOrderUrlBean;
import com.renbelix.qmtk.Bean.TKLTypeBean;
import com.renbelix.qmtk.Bean.WordQrBean;

public interface ShareView {

    public void getToShareUrlData(NewCreatToShareUrlBean bean);
    public void getShareImages(ShareGoodsDetailBean bean);
    public void getHighTKL(JSONObject result);
    /**
     * Takes the same WordQrBean as GoodsDetailView2.getWordQrData but under another name, so a
     * class implementing both needs two methods.
     */
    public void WordQrData(WordQrBean bean);
    public void getTKLTypeData(TKLTypeBean bean);
    public void getShortOrderUrl(ShortOrderUrlBean bean);
    public void getShareGoodsResult(ShareResultPostBean bean);
}
