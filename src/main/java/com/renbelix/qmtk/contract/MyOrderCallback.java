/*
 * Receives the order list as a single MyOrderListBean per call.
 */
package com.renbelix.qmtk.contract;

import com.renbelix.qmtk.Bean.MyOrderListBean;

public interface MyOrderCallback {

    public void MyOrderData(MyOrderListBean bean);
}
