/*
 * Both signatures also appear in FreeOrderView, so a class implementing both interfaces satisfies
 * each with one method.
 */
package com.renbelix.qmtk.contract;

import com.renbelix.qmtk.Bean.FreeOrderGoodsStatusBean;
import com.renbelix.qmtk.Bean.ShareFreeOrderResultBean;

public interface ShareDataView {

    public void getHelpFreeShareData(ShareFreeOrderResultBean bean);
    public void getFreeOrderGoodsStatusData(FreeOrderGoodsStatusBean bean);
}
