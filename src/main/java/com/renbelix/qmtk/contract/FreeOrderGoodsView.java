/*
 * One callback for a FreeOrderListBean, the reply type three ApiClient requests share.
 */
package com.renbelix.qmtk.contract;

import com.renbelix.qmtk.Bean.FreeOrderListBean;

public interface FreeOrderGoodsView {

    public void getFreeOrderListGoodsData(FreeOrderListBean bean);
}
