/*
 * Receives the fans order list as a single FansOrderListBean.
 */
package com.renbelix.qmtk.contract;

import com.renbelix.qmtk.Bean.FansOrderListBean;

public interface FansOrderCallback {

    public void getFansOrderList(FansOrderListBean bean);
}
