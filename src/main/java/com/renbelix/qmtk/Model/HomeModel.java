/*
 * Wraps two network calls for the home screen. Each passes an anonymous BeanObserver to
 * ApiRequests and forwards the parsed result to a BannerCallback supplied by the caller. Both
 * methods return at once, and results arrive later through the callback. Because both use the same
 * callback interface, a caller tells them apart by which callback method fires.
 */
package com.renbelix.qmtk.Model;

import com.alibaba.fastjson.JSONObject;
import com.renbelix.qmtk.BaseClass.Callbacks;
import com.renbelix.qmtk.Bean.BannerBean;
import com.renbelix.qmtk.Bean.SortSendDataBean;
import com.renbelix.qmtk.network.ApiRequests;
import com.renbelix.qmtk.network.BeanObserver;
import com.tencent.mm.opensdk.utils.Log;

public class HomeModel {
    /**
     * On failure the error is only logged and onBanner is not called, so the caller receives
     * nothing for that request.
     */
    public void getHomeData(final Callbacks.BannerCallback result){
        ApiRequests.getBanners(new BeanObserver<BannerBean>(){
            @Override
            public void onNext(BannerBean bannerBeanResult) {
                super.onNext(bannerBeanResult);
                result.onBanner(bannerBeanResult);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                Log.e("QMTK_LOG",e.toString());

            }
        });

    }

    /**
     * Takes the same BannerCallback type as getHomeData but reports through onJsonResult with the
     * raw fastjson object instead of a bean.
     */
    public void getSortGoodsList(SortSendDataBean sendDataBean,final Callbacks.BannerCallback result){
        ApiRequests.searchGoods(sendDataBean, new BeanObserver<JSONObject>(){
            @Override
            public void onNext(JSONObject jsonObject) {
                super.onNext(jsonObject);
                result.onJsonResult(jsonObject);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                Log.e("QMTK_LOG",e.toString());
                // Unlike getHomeData, a failure here still reaches the caller: onJsonResult is
                // called with null, so implementations must null-check the object.
                result.onJsonResult(null);
            }
        });
    }
}
