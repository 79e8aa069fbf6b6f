/*
 * Loads one page of the user's profit records for a time value and forwards the parsed ProfitBean
 * to a ProfitCallback.
 */
package com.renbelix.qmtk.Model;

import android.util.Log;

import com.renbelix.qmtk.BaseClass.Callbacks;
import com.renbelix.qmtk.Bean.ProfitBean;
import com.renbelix.qmtk.network.ApiRequests;
import com.renbelix.qmtk.network.BeanObserver;

public class ProfitModel {
    /**
     * createTime is forwarded to getProfit as a long without conversion. Failures are logged and
     * onProfit is not called.
     */
    public void ProfitIntegral(int userId, long createTime, int pageNum, final Callbacks.ProfitCallback Result){
        ApiRequests.getProfit(userId, createTime, pageNum, new BeanObserver<ProfitBean>(){
            @Override
            public void onNext(ProfitBean profitBean) {
                super.onNext(profitBean);
                Result.onProfit(profitBean);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                Log.e("QMTK_LOG",e.toString());

            }
        });
    }
}
