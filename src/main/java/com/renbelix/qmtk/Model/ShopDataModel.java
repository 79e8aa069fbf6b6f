/*
 * Fetches two pieces of shop data that report to one ShopDataCallback: the detail shop data and a
 * shop URL. Each method forwards its params to ApiClient and attaches an anonymous ApiSubscriber.
 * Its onNext runs the base handling and then calls the callback method for that bean type, while
 * onError stops at the base handling.
 */
package com.renbelix.qmtk.Model;

import com.alibaba.fastjson.JSONObject;
import com.renbelix.qmtk.BaseClass.DataCallbacks;
import com.renbelix.qmtk.Bean.DetailShopDataBean;
import com.renbelix.qmtk.Bean.NewBaseDataBean;
import com.renbelix.qmtk.network.ApiClient;
import com.renbelix.qmtk.network.ApiSubscriber;

public class ShopDataModel {

    public void getDetailShopDataResult(JSONObject params,final DataCallbacks.ShopDataCallback result){

        ApiClient.getDetailShopData(params, new ApiSubscriber<DetailShopDataBean>(){
            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onNext(DetailShopDataBean bean) {
                super.onNext(bean);
                result.onDetailShopData(bean);
            }
        });

    }

    public void getShopUrlData(JSONObject params,final DataCallbacks.ShopDataCallback result){

        // The reply is the generic NewBaseDataBean rather than a shop-specific bean. The same
        // object is handed to onShopUrlData, which must pick the URL out of it.
        ApiClient.getShopUrl(params, new ApiSubscriber<NewBaseDataBean>(){
            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onNext(NewBaseDataBean bean) {
                super.onNext(bean);
                result.onShopUrlData(bean);
            }
        });

    }
}
