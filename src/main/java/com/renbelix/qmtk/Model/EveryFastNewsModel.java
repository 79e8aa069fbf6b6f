/*
 * Fetches fast-news item link data and fast-news goods through ApiClient and forwards each decoded
 * bean to an EveryFastNewsListener after the base ApiSubscriber handling. Errors reach only the
 * base handling.
 */
package com.renbelix.qmtk.Model;

import com.alibaba.fastjson.JSONObject;
import com.renbelix.qmtk.BaseClass.DataCallbacks.EveryFastNewsListener;
import com.renbelix.qmtk.Bean.EveryFastNewsBean;
import com.renbelix.qmtk.Bean.FastDayItemLinkDataBean;
import com.renbelix.qmtk.network.ApiClient;
import com.renbelix.qmtk.network.ApiSubscriber;

public class EveryFastNewsModel {
    /**
     * Delivers a FastDayItemLinkDataBean, while getEveryFastNewsGoodsData delivers an
     * EveryFastNewsBean through the same onResult, so the bean type tells them apart.
     */
    public void getFastDataLinkData(JSONObject json, final EveryFastNewsListener data) {
        ApiClient.getFastDataLinkData(json, new ApiSubscriber<FastDayItemLinkDataBean>() {
            @Override
            public void onError(Throwable t) {
                super.onError(t);
            }

            @Override
            public void onNext(FastDayItemLinkDataBean fastDayItemLinkDataBean) {
                super.onNext(fastDayItemLinkDataBean);
                data.onResult(fastDayItemLinkDataBean);
            }
        });
    }

    /**
     * Nothing links the two requests; a caller that needs one result before the other must start
     * the second call from the first result.
     */
    public void getEveryFastNewsGoodsData(JSONObject json, final EveryFastNewsListener data) {
        ApiClient.getEveryFastNewsGoodsData(json, new ApiSubscriber<EveryFastNewsBean>() {
            @Override
            public void onError(Throwable t) {
                super.onError(t);
            }

            @Override
            public void onNext(EveryFastNewsBean everyFastNewsBean) {
                super.onNext(everyFastNewsBean);
                data.onResult(everyFastNewsBean);
            }
        });
    }
}
