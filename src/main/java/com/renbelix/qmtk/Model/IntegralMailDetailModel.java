/*
 * Loads one points-mall product's detail by its goodsId and forwards the parsed bean to an
 * IntegralProductDetailCallback.
 */
package com.renbelix.qmtk.Model;

import android.util.Log;

import com.renbelix.qmtk.BaseClass.Callbacks;
import com.renbelix.qmtk.Bean.IntegralProductDetailBean;
import com.renbelix.qmtk.network.ApiRequests;
import com.renbelix.qmtk.network.BeanObserver;

public class IntegralMailDetailModel {
    /**
     * goodsId is passed through as a string without checks. A failed request is logged and the
     * callback is not invoked, so the caller gets no reply.
     */
    public void getDetail(String goodsId, final Callbacks.IntegralProductDetailCallback result){
        ApiRequests.getIntegralProductDetail(goodsId, new BeanObserver<IntegralProductDetailBean>(){
            @Override
            public void onNext(IntegralProductDetailBean productDetailBean) {
                super.onNext(productDetailBean);
                result.onIntegralProductDetail(productDetailBean);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                Log.e("QMTK_LOG",e.toString());
            }
        });
    }
}
