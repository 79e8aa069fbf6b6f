/*
 * Requests withdrawal details with a caller-built fastjson object and delivers the result to a
 * WithdrawDetailCallback. The bean type is imported from the Adapter package rather than the Bean
 * package.
 */
package com.renbelix.qmtk.Model;

import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.renbelix.qmtk.Adapter.WithdrawDetailBean;
import com.renbelix.qmtk.BaseClass.Callbacks;
import com.renbelix.qmtk.network.ApiRequests;
import com.renbelix.qmtk.network.BeanObserver;

public class WithDrawDetailModel {
    /**
     * onWithdrawDetail is called on both the success and the error path, so implementations must
     * handle both a bean and null.
     */
    public void getWithDrawResult(JSONObject jsonObject, final Callbacks.WithdrawDetailCallback withdrawDetailData){
        ApiRequests.getWithdrawDetail(jsonObject, new BeanObserver<WithdrawDetailBean>(){
            @Override
            public void onNext(WithdrawDetailBean withDrawDetailBeanResult) {
                super.onNext(withDrawDetailBeanResult);
                withdrawDetailData.onWithdrawDetail(withDrawDetailBeanResult);
            }

            @Override
            public void onError(Throwable e) {
                // Logs at debug level, unlike the Log.e used elsewhere. The error reaches the view
                // as a null bean.
                super.onError(e);
                Log.d("QMTK_LOG",e.toString());
                withdrawDetailData.onWithdrawDetail(null);
            }
        });
    }
}
