/*
 * Issues two super-agent requests through ApiClient, one to submit an application and one to check
 * whether applying is allowed, and hands each decoded bean to the same SuperAgentListener.
 */
package com.renbelix.qmtk.Model;

import com.alibaba.fastjson.JSONObject;
import com.renbelix.qmtk.BaseClass.DataCallbacks.SuperAgentListener;
import com.renbelix.qmtk.Bean.IsCanToApplySuperAgentBean;
import com.renbelix.qmtk.Bean.ToApplySuperAgentResultBean;
import com.renbelix.qmtk.network.ApiClient;
import com.renbelix.qmtk.network.ApiSubscriber;

public class ApplySuperAgentModel {
    /**
     * The listener is final so the anonymous subscriber can capture it; it is called only from
     * onNext, never on error.
     */
    public void applySupAgentResult(JSONObject json, final SuperAgentListener result) {
        ApiClient.applySupAgent(json, new ApiSubscriber<ToApplySuperAgentResultBean>() {
            @Override
            public void onError(Throwable t) {
                super.onError(t);
            }

            @Override
            public void onNext(ToApplySuperAgentResultBean toApplySuperAgentResultBean) {
                super.onNext(toApplySuperAgentResultBean);
                result.onResult(toApplySuperAgentResultBean);
            }
        });
    }

    /**
     * Reports an IsCanToApplySuperAgentBean through the same onResult that carries the application
     * result, so a listener shared by both calls must check the bean type to tell them apart.
     */
    public void isCanApplySupAgent(JSONObject json, final SuperAgentListener result) {
        ApiClient.isCanApplySupAgent(json, new ApiSubscriber<IsCanToApplySuperAgentBean>() {
            @Override
            public void onError(Throwable t) {
                super.onError(t);
            }

            @Override
            public void onNext(IsCanToApplySuperAgentBean isCanToApplySuperAgentBean) {
                super.onNext(isCanToApplySuperAgentBean);
                result.onResult(isCanToApplySuperAgentBean);
            }
        });
    }
}
