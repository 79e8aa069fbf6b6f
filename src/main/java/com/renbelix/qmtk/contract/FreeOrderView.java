/*
 * Callbacks receiving FreeOrderGoodsDetailBean, FreeOrderGoodsStatusBean, ShareFreeOrderResultBean
 * and NewMemberIsCanPayBean results, plus one raw JSONObject.
 */
package com.renbelix.qmtk.contract;

import com.alibaba.fastjson.JSONObject;
import com.renbelix.qmtk.Bean.FreeOrderGoodsDetailBean;
import com.renbelix.qmtk.Bean.FreeOrderGoodsStatusBean;
import com.renbelix.qmtk.Bean.NewMemberIsCanPayBean;
import com.renbelix.qmtk.Bean.ShareFreeOrderResultBean;

public interface FreeOrderView {

    public void getFreeOrderGoodsDetailData(FreeOrderGoodsDetailBean bean);
    public void getFreeOrderGoodsStatusData(FreeOrderGoodsStatusBean bean);
    public void getHelpFreeShareData(ShareFreeOrderResultBean bean);
    public void getNewMemberisCanPay(NewMemberIsCanPayBean bean);
    /**
     * Unlike its neighbours this takes a raw JSONObject, so no bean mapping checks the fields it
     * carries.
     */
    public void getGoodsQmtkID(JSONObject result);
}
