/*
 * Sends a binding request for a user, with the given account string and real name, to
 * ApiRequests.boundAlipay and forwards the BoundAlipayBean reply to the callback.
 */
package com.renbelix.qmtk.Model;

import android.util.Log;

import com.renbelix.qmtk.BaseClass.Callbacks;
import com.renbelix.qmtk.Bean.BoundAlipayBean;
import com.renbelix.qmtk.network.ApiRequests;
import com.renbelix.qmtk.network.BeanObserver;

public class BoundAlipayModel {

    /**
     * 获取支付宝的绑定数据
     * @param alipayAccount
     * @param userId
     * @param realName
     * @param result
     */
    public void getBoundAlipayData(String alipayAccount, int userId, String realName, final Callbacks.BoundAlipayCallback result){
        ApiRequests.boundAlipay(alipayAccount, userId, realName, new BeanObserver<BoundAlipayBean>(){
            // Errors are logged at error level and are not forwarded. Only a parsed reply reaches
            // onBoundAlipay.
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                Log.e("QMTK_LOG", e.toString());
            }

            @Override
            public void onNext(BoundAlipayBean boundAlipayBean) {
                super.onNext(boundAlipayBean);
                result.onBoundAlipay(boundAlipayBean);
            }
        });
    }
}
