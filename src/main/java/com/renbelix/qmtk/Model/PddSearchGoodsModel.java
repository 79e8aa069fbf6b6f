/*
 * Runs two Pdd goods queries that return the same PddSearchGoodsBean type: a search and a Jx
 * result list. Both go through ApiClient with an anonymous ApiSubscriber and share one callback
 * interface. Because of that, the callback method that fires (onSearchResultData or
 * onJxResultData) is what tells the caller which query a bean came from.
 */
package com.renbelix.qmtk.Model;

import com.alibaba.fastjson.JSONObject;
import com.renbelix.qmtk.BaseClass.DataCallbacks;
import com.renbelix.qmtk.Bean.PddSearchGoodsBean;
import com.renbelix.qmtk.network.ApiClient;
import com.renbelix.qmtk.network.ApiSubscriber;

public class PddSearchGoodsModel {

    public void getSearchPddGoodsData(JSONObject params,final DataCallbacks.PddSearchGoodsCallback data){
        ApiClient.searchPddGoods(params, new ApiSubscriber<PddSearchGoodsBean>(){
            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onNext(PddSearchGoodsBean bean) {
                super.onNext(bean);
                data.onSearchResultData(bean);
            }
        });
    }

    public void getPddJxResultdata(JSONObject params,final DataCallbacks.PddSearchGoodsCallback data){
        ApiClient.getPddJxResult(params, new ApiSubscriber<PddSearchGoodsBean>(){
            @Override
            public void onError(Throwable e) {
                // As with the search, an error ends in the base handling and reaches neither
                // callback method.
                super.onError(e);
            }

            @Override
            public void onNext(PddSearchGoodsBean bean) {
                super.onNext(bean);
                data.onJxResultData(bean);
            }
        });
    }
}
