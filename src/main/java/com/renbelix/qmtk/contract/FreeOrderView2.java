/*
 * Pairs the status and list callbacks; ShareDataView and FreeOrderGoodsView declare these same
 * signatures separately.
 */
package com.renbelix.qmtk.contract;

import com.renbelix.qmtk.Bean.FreeOrderGoodsStatusBean;
import com.renbelix.qmtk.Bean.FreeOrderListBean;

public interface FreeOrderView2 {

    public void getFreeOrderGoodsStatusData(FreeOrderGoodsStatusBean bean);
    public void getFreeOrderListGoodsData(FreeOrderListBean bean);
}
