/*
 * Searches QMTK goods using a SortSendDataBean rather than a JSONObject as the request input, then
 * hands each SearchQMTKGoodsBean from onNext to the callback. Failures stop at the base onError
 * handling and reach no callback.
 */
package com.renbelix.qmtk.Model;

import com.renbelix.qmtk.BaseClass.DataCallbacks;
import com.renbelix.qmtk.Bean.SearchQMTKGoodsBean;
import com.renbelix.qmtk.Bean.SortSendDataBean;
import com.renbelix.qmtk.network.ApiClient;
import com.renbelix.qmtk.network.ApiSubscriber;

public class SearchQMTKGoodsListModel {
    public void getSearchQMTKGoodsData(SortSendDataBean bean,final DataCallbacks.SearchQmtkGoodsCallback result){
        ApiClient.searchQmtkGoods(bean, new ApiSubscriber<SearchQMTKGoodsBean>(){
            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onNext(SearchQMTKGoodsBean searchBean) {
                super.onNext(searchBean);
                result.onSearchGoodsData(searchBean);
            }
        });
    }
}
