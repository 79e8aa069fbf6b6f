/*
 * Fetches two point figures for the personal screen, the available points and the estimated
 * points. Each has its own request and its own callback method on a shared IntegralCallback. The
 * two requests share no state, so they can be fired together.
 */
package com.renbelix.qmtk.Model;

import android.util.Log;

import com.renbelix.qmtk.BaseClass.Callbacks;
import com.renbelix.qmtk.Bean.EstunateIntegralBean;
import com.renbelix.qmtk.Bean.GetIntegralBean;
import com.renbelix.qmtk.network.ApiRequests;
import com.renbelix.qmtk.network.BeanObserver;

public class PersionalFragmentModel {
    /**
     * Uses the same getIntegral endpoint as IntegralMailModel.getIntegral; errors are logged and
     * onGetIntegral is skipped.
     */
    public void getCanUserIntegral(int userId, final Callbacks.IntegralCallback result){
        ApiRequests.getIntegral(userId, new BeanObserver<GetIntegralBean>(){
            @Override
            public void onNext(GetIntegralBean getIntegralBean) {
                super.onNext(getIntegralBean);
                result.onGetIntegral(getIntegralBean);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                Log.e("QMTK_LOG",e.toString());
            }
        });
    }

    /**
     * Sends the same estimateIntegral request as ShopIntegralModel.getEstimateIntegral, reported
     * to this screen's callback; failures are only logged.
     */
    public void getEstimateIntegral(int userId, final Callbacks.IntegralCallback result){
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
}
