/*
 * Searches Jd goods with the caller's params through ApiClient.searchJdGoods. Each SearchJDBean
 * from onNext goes to the callback after the base handling, and a failed search triggers no
 * callback.
 */
package com.renbelix.qmtk.Model;

import com.alibaba.fastjson.JSONObject;
import com.renbelix.qmtk.BaseClass.DataCallbacks;
import com.renbelix.qmtk.Bean.SearchJDBean;
import com.renbelix.qmtk.network.ApiClient;
import com.renbelix.qmtk.network.ApiSubscriber;

public class SearchJdGoodsModel {

    public void getSearchJDGoodsData(JSONObject params,final DataCallbacks.SearchJdGoodsCallback data){

        ApiClient.searchJdGoods(params, new ApiSubscriber<SearchJDBean>(){
            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onNext(SearchJDBean bean) {
                super.onNext(bean);
                data.onSearchJdData(bean);
            }
        });
    }
}
