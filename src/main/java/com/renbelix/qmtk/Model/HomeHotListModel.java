/*
 * Requests the home hot-sales ranking and passes the decoded HomeHotListBean to the
 * HotListCallback. A failure is left to ApiSubscriber.onError and never reaches the callback.
 */
package com.renbelix.qmtk.Model;

import com.alibaba.fastjson.JSONObject;
import com.renbelix.qmtk.BaseClass.DataCallbacks;
import com.renbelix.qmtk.Bean.HomeHotListBean;
import com.renbelix.qmtk.network.ApiClient;
import com.renbelix.qmtk.network.ApiSubscriber;

/**
 * 首页热销榜Model
 */

public class HomeHotListModel {
    /*请求首页热销榜数据*/
    public void getHomeHotListData(JSONObject sendObj,final DataCallbacks.HotListCallback result){
        // super.onNext runs first, then the bean is forwarded unchanged to onResult.
        ApiClient.getHomeHotList(sendObj,new ApiSubscriber<HomeHotListBean>(){
            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onNext(HomeHotListBean homeHotListBean) {
                super.onNext(homeHotListBean);
                result.onResult(homeHotListBean);
            }
        });
    }

}
