/*
 * Gathers point figures for the shop income screen: the estimated points, and the cumulative
 * income points for a status. Each is reported to its own method on an IntegralEstimateCallback.
 * The two requests share no state and can be issued in either order.
 */
package com.renbelix.qmtk.Model;

import android.util.Log;

import com.renbelix.qmtk.BaseClass.Callbacks;
import com.renbelix.qmtk.Bean.EstunateIntegralBean;
import com.renbelix.qmtk.Bean.MyInComeCumIntegralBean;
import com.renbelix.qmtk.network.ApiRequests;
import com.renbelix.qmtk.network.BeanObserver;

public class ShopIntegralModel {
    /**
     * Sends the same estimateIntegral request as PersionalFragmentModel.getEstimateIntegral; a
     * failure is logged and no callback fires.
     */
    public void getEstimateIntegral(int userId, final Callbacks.IntegralEstimateCallback result){
        ApiRequests.estimateIntegral(userId, new BeanObserver<EstunateIntegralBean>(){
            @Override
            public void onNext(EstunateIntegralBean estunateIntegralBean) {
                super.onNext(estunateIntegralBean);
                result.onEstimateIntegral(estunateIntegralBean);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                Log.e("QMTK_LOG",e.toString());
            }
        });
    }

    /**
     * status is passed after userId without checks. A failure is logged and onCumIntegral is
     * skipped.
     */
    public void getMyInComeCumIntegral(int userId, int status, final Callbacks.IntegralEstimateCallback result){
        ApiRequests.getCumIntegral(userId, status, new BeanObserver<MyInComeCumIntegralBean>(){
            @Override
            public void onNext(MyInComeCumIntegralBean myInComeCumIntegralBean) {
                super.onNext(myInComeCumIntegralBean);
                result.onCumIntegral(myInComeCumIntegralBean);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                Log.e("QMTK_LOG",e.toString());
            }
        });
    }
}
