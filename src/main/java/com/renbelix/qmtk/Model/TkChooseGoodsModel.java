/*
 * Three independent requests share one TkChooseGoodsCallback: adding goods to a pool, fetching a
 * sort goods list and loading the top classify data. The first two take plain fastjson JSONObject
 * replies, so the callback reads their fields by key, while the classify data arrives as a
 * ClassiftyListBean. Each onNext runs the base handling before calling the callback. No onError
 * forwards the failure, though two of them log it.
 */
package com.renbelix.qmtk.Model;

import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.renbelix.qmtk.BaseClass.DataCallbacks;
import com.renbelix.qmtk.Bean.ClassiftyListBean;
import com.renbelix.qmtk.Bean.SortSendDataBean;
import com.renbelix.qmtk.network.ApiClient;
import com.renbelix.qmtk.network.ApiSubscriber;

public class TkChooseGoodsModel {

    public void addGoodsToPoolData(JSONObject params, final DataCallbacks.TkChooseGoodsCallback result){
        ApiClient.addGoodsToPool(params, new ApiSubscriber<JSONObject>(){
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Logged at debug level, while getSortGoodsList logs at error level; both use the
                // QMTK_LOG tag.
                Log.d("QMTK_LOG",e.toString());
            }

            @Override
            public void onNext(JSONObject object) {
                super.onNext(object);
                result.onAddToPoolResult(object);
            }
        });
    }

    /**
     * Takes a SortSendDataBean as its request input, the same type SearchQMTKGoodsListModel sends
     * for its search.
     */
    public void getSortGoodsList(SortSendDataBean bean, final DataCallbacks.TkChooseGoodsCallback result){
        ApiClient.getSortGoodsList(bean, new ApiSubscriber<JSONObject>(){
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                Log.e("QMTK_LOG",e.toString());
            }

            @Override
            public void onNext(JSONObject object) {
                super.onNext(object);
                result.onSortGoodsList(object);
            }
        });
    }

    /**
     * Takes no request parameters; ApiClient.getTopClassify is called with only the subscriber.
     */
    public void getTopClassyData(final DataCallbacks.TkChooseGoodsCallback result){
        ApiClient.getTopClassify(new ApiSubscriber<ClassiftyListBean>(){
            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onNext(ClassiftyListBean bean) {
                super.onNext(bean);
                result.onTopClassifyData(bean);
            }
        });
    }
}
