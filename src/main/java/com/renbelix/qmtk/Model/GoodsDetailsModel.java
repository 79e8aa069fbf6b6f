/*
 * Loads one goods detail record and runs a sorted goods search, both reporting to one
 * Callbacks.GoodsDetailsCallback. Details arrive as a GoodsDetailsBean. The search passes the raw
 * JSONObject to onJsonResult for the caller to parse.
 */
package com.renbelix.qmtk.Model;

import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.renbelix.qmtk.BaseClass.Callbacks;
import com.renbelix.qmtk.Bean.GoodsDetailsBean;
import com.renbelix.qmtk.Bean.SortSendDataBean;
import com.renbelix.qmtk.network.ApiRequests;
import com.renbelix.qmtk.network.BeanObserver;

public class GoodsDetailsModel {
    public void getDetailsData(JSONObject jsonObject, final Callbacks.GoodsDetailsCallback result){
        // The detail query is a caller-built JSONObject. Errors are logged at debug level and
        // onGoodsDetails is not called.
        ApiRequests.getGoodsDetails(jsonObject, new BeanObserver<GoodsDetailsBean>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                Log.d("QMTK_LOG", e.toString());
            }

            @Override
            public void onNext(GoodsDetailsBean goodsDetailsBean) {
                super.onNext(goodsDetailsBean);
                result.onGoodsDetails(goodsDetailsBean);
            }
        });
    }

    public void getSortGoodsList(SortSendDataBean sortSendDataBean, final Callbacks.GoodsDetailsCallback result){
        // This is the same searchGoods request as ClassiftyModel.getSortGoodsList, but the reply
        // goes to a GoodsDetailsCallback instead.
        ApiRequests.searchGoods(sortSendDataBean, new BeanObserver<JSONObject>(){
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                Log.d("QMTK_LOG", e.toString());
            }

            @Override
            public void onNext(JSONObject jsonObject) {
                super.onNext(jsonObject);
                result.onJsonResult(jsonObject);
            }
        });
    }
}
