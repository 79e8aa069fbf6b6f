/*
 * Requests the daily recommendation list and a goods-detail lookup through ApiClient and hands
 * each decoded bean to an EveDayRecommendListener. Unlike the other request wrappers here, both
 * subscribers also write the error to the Android log on failure.
 */
package com.renbelix.qmtk.Model;

import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.renbelix.qmtk.BaseClass.DataCallbacks.EveDayRecommendListener;
import com.renbelix.qmtk.Bean.EveDayRecommendBean;
import com.renbelix.qmtk.Bean.GetSomeGoodsDetailBean;
import com.renbelix.qmtk.network.ApiClient;
import com.renbelix.qmtk.network.ApiSubscriber;

public class EveDayRecommendModel {
    public void getEveDayRecommendData(JSONObject json, final EveDayRecommendListener result) {
        ApiClient.getEveDayRecommendData(json, new ApiSubscriber<EveDayRecommendBean>() {
            @Override
            public void onError(Throwable t) {
                super.onError(t);
                // Logs under the tag QMTK_LOG with t.toString(), which gives the exception class
                // and message but no stack trace; the listener is still not called.
                Log.e("QMTK_LOG", t.toString());
            }

            @Override
            public void onNext(EveDayRecommendBean eveDayRecommendBean) {
                super.onNext(eveDayRecommendBean);
                result.onResult(eveDayRecommendBean);
            }
        });
    }

    /**
     * Reports a GetSomeGoodsDetailBean to the same listener type as the recommendation list, so
     * callers sharing one listener check the bean type.
     */
    public void getSomeGoodsDetailData(JSONObject json, final EveDayRecommendListener result) {
        ApiClient.getSomeGoodsDetailData(json, new ApiSubscriber<GetSomeGoodsDetailBean>() {
            @Override
            public void onError(Throwable t) {
                super.onError(t);
                Log.e("QMTK_LOG", t.toString());
            }

            @Override
            public void onNext(GetSomeGoodsDetailBean getSomeGoodsDetailBean) {
                super.onNext(getSomeGoodsDetailBean);
                result.onResult(getSomeGoodsDetailBean);
            }
        });

    }
}
