/*
 * Backs the points mall with three requests that share one IntegralMailCallback: the older mall
 * list, the paged mall list and the user's available points. Each method hands ApiRequests an
 * anonymous BeanObserver whose onNext forwards the parsed bean to a distinct callback method, so
 * one callback object can serve all three. None of them reports failure to the callback.
 */
package com.renbelix.qmtk.Model;

import android.util.Log;

import com.renbelix.qmtk.BaseClass.Callbacks;
import com.renbelix.qmtk.Bean.GetIntegralBean;
import com.renbelix.qmtk.Bean.IntegralMailBean;
import com.renbelix.qmtk.Bean.NewIntegralMailBean;
import com.renbelix.qmtk.network.ApiRequests;
import com.renbelix.qmtk.network.BeanObserver;

public class IntegralMailModel {
    /**
     * The older list endpoint takes only the user id, with no paging; success calls
     * onIntegralMail.
     */
    public void getMailListData(int user_id, final Callbacks.IntegralMailCallback result){
        ApiRequests.getIntegralMailList(user_id, new BeanObserver<IntegralMailBean>(){
            @Override
            public void onNext(IntegralMailBean integralMailBean) {
                super.onNext(integralMailBean);
                result.onIntegralMail(integralMailBean);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                Log.e("QMTK_LOG",e.toString());
            }
        });
    }

    /**
     * In this paged variant, pageNum goes first and userId second, and the result arrives through
     * onNewIntegralMail.
     */
    public void getNewMailListData(int pageNum, int userId, final Callbacks.IntegralMailCallback result){
        ApiRequests.getIntegralMail(pageNum, userId, new BeanObserver<NewIntegralMailBean>(){
            @Override
            public void onNext(NewIntegralMailBean newIntegralMailBean) {
                super.onNext(newIntegralMailBean);
                result.onNewIntegralMail(newIntegralMailBean);
            }

            @Override
            public void onError(Throwable e) {
                // This error path adds no logging of its own and does not call the callback.
                super.onError(e);
            }
        });
    }

    /**
     * 获取可用积分
     */
    public void getIntegral(int userId,final Callbacks.IntegralMailCallback result){
        // Uses the same getIntegral endpoint as PersionalFragmentModel.getCanUserIntegral, but
        // reports to onGetIntegral of the mall callback.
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
}
