package com.renbelix.qmtk.Model;

import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.renbelix.qmtk.BaseClass.Callbacks;
import com.renbelix.qmtk.network.ApiRequests;
import com.renbelix.qmtk.network.BeanObserver;

/**
 * 返点收入数据: the raw JSONObject reply goes to onJsonResult.
 */
public class ReturnIntegralModel {

    /**
     * @param id    用户ID
     * @param page  页数
     * @param month year_month, sent only when it has text
     */
    public void ReturnExchangeResultP(int id, int page, String month, final Callbacks.JsonResultCallback result) {
        ApiRequests.getMonthlyRecords(id, page, month, new BeanObserver<JSONObject>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                Log.e("QMTK_LOG", e.toString());
            }

            @Override
            public void onNext(JSONObject jsonObject) {
                super.onNext(jsonObject);
                result.onJsonResult(jsonObject);
            }
        });
    }
}
