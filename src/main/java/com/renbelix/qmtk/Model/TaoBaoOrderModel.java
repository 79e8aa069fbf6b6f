/*
 * Fetches the user's shop orders from a start time and order status and forwards the parsed
 * TaoBaoOrderBean to a TaoBaoOrderCallback.
 */
package com.renbelix.qmtk.Model;

import android.util.Log;

import com.renbelix.qmtk.BaseClass.Callbacks;
import com.renbelix.qmtk.Bean.TaoBaoOrderBean;
import com.renbelix.qmtk.network.ApiRequests;
import com.renbelix.qmtk.network.BeanObserver;

public class TaoBaoOrderModel {
    /**
     * startTime is a string here and is passed without parsing. On failure the error is logged and
     * onTaoBaoOrder is not called.
     */
    public void getTaoBaoOrderData(int userId, String startTime, int orderStatus, final Callbacks.TaoBaoOrderCallback result){
        ApiRequests.getTaoBaoOrder(userId, startTime, orderStatus, new BeanObserver<TaoBaoOrderBean>() {
            @Override
            public void onNext(TaoBaoOrderBean taoBaoOrderBean) {
                super.onNext(taoBaoOrderBean);
                result.onTaoBaoOrder(taoBaoOrderBean);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                Log.e("QMTK_LOG",e.toString());
            }
        });
    }
}
