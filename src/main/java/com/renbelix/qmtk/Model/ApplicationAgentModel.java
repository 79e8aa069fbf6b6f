/*
 * Sends two requests through ApiRequests and hands each reply to a separate method of the same
 * callback: the check reply goes to onJsonResult and the application reply to onApplyAgentResult.
 */
package com.renbelix.qmtk.Model;

import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.renbelix.qmtk.BaseClass.Callbacks;
import com.renbelix.qmtk.network.ApiRequests;
import com.renbelix.qmtk.network.BeanObserver;

/**
 * Agent check and agent application; both raw JSON replies go to the JsonCallback.
 */
public class ApplicationAgentModel {

    public void checkUserIsAgent(JSONObject jsonObject, final Callbacks.JsonCallback result) {
        // Same check request as MainControlModel.checkUserIsAgent.
        ApiRequests.getDistributionSummary(jsonObject, new BeanObserver<JSONObject>() {
            @Override
            public void onNext(JSONObject jsonObject) {
                super.onNext(jsonObject);
                // Runs after the base observer's onNext and forwards the reply object unchanged.
                result.onJsonResult(jsonObject);
            }

            @Override
            public void onError(Throwable e) {
                // Errors are only logged under QMTK_LOG; result is never called, so the caller
                // gets no reply on failure.
                super.onError(e);
                Log.e("QMTK_LOG", e.toString());
            }
        });
    }

    public void applyAgentResult(JSONObject jsonObject, final Callbacks.JsonCallback result) {
        ApiRequests.applyAgent(jsonObject, new BeanObserver<JSONObject>() {
            @Override
            public void onNext(JSONObject jsonObject) {
                super.onNext(jsonObject);
                // Uses onApplyAgentResult, not onJsonResult, so a single callback instance can
                // tell the two replies apart.
                result.onApplyAgentResult(jsonObject);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                Log.e("QMTK_LOG", e.toString());
            }
        });
    }
}
