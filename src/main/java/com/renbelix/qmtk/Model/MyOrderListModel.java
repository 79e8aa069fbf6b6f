/*
 * Loads one page of the user's orders for a given tab and forwards the parsed bean to a
 * MyOrderListCallback.
 */
package com.renbelix.qmtk.Model;

import com.renbelix.qmtk.BaseClass.Callbacks;
import com.renbelix.qmtk.Bean.MyOrderListBean;
import com.renbelix.qmtk.network.ApiRequests;
import com.renbelix.qmtk.network.BeanObserver;
import com.tencent.mm.opensdk.utils.Log;

public class MyOrderListModel {
    /**
     * Log here is the utility class imported from the SDK package above, not android.util.Log.
     * Failures are only logged, and onMyOrderList is not called.
     */
    public void OrderListData(int userId, int page, int tab, final Callbacks.MyOrderListCallback result) {
        ApiRequests.getMyOrderList(userId, page, tab, new BeanObserver<MyOrderListBean>() {
            @Override
            public void onNext(MyOrderListBean myOrderList) {
                super.onNext(myOrderList);
                result.onMyOrderList(myOrderList);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                Log.e("QMTK_LOG",e.toString());
            }
        });
    }
}
