/*
 * One callback for the MyFreeOrderListBean that ApiClient.getMyFreeOrderList produces.
 */
package com.renbelix.qmtk.contract;

import com.renbelix.qmtk.Bean.MyFreeOrderListBean;

public interface MyFreeOrderView {

    public void getMyFreeListOrder(MyFreeOrderListBean bean);
}
