/*
 * Submits a lucky-draw exchange by passing the draw record, user, goods and school identifiers to
 * ApiRequests.exchangeLuckDraw, then reports the parsed LuckDrawExchangeBean through the caller's
 * callback.
 */
package com.renbelix.qmtk.Model;

import android.util.Log;

import com.renbelix.qmtk.BaseClass.Callbacks;
import com.renbelix.qmtk.Bean.LuckDrawExchangeBean;
import com.renbelix.qmtk.network.ApiRequests;
import com.renbelix.qmtk.network.BeanObserver;

public class IntegralExchangeModel {
    /**
     * The four identifiers are forwarded unchanged and in this order; schoolId is the only string.
     * On failure the error is logged and onLuckDrawExchange is not called.
     */
    public void IntegralExchange(int recordLuckdrawId, int userId,
                                 int objInGoodsId, String schoolId,
                                 final Callbacks.LuckDrawExchangeCallback reuslt){
        ApiRequests.exchangeLuckDraw(recordLuckdrawId, userId, objInGoodsId, schoolId, new BeanObserver<LuckDrawExchangeBean>(){
            @Override
            public void onNext(LuckDrawExchangeBean exchangeBean) {
                super.onNext(exchangeBean);
                reuslt.onLuckDrawExchange(exchangeBean);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                Log.e("QMTK_LOG",e.toString());
            }
        });
    }
}
