/*
 * Loads the activity text rules and the activity time status, and reports both through one
 * NewMemberRuleCallback. Each method passes the caller's params to ApiClient with an anonymous
 * ApiSubscriber. That subscriber runs the base onNext and then calls the callback method that
 * matches its bean type. The two requests share nothing.
 */
package com.renbelix.qmtk.Model;

import com.alibaba.fastjson.JSONObject;
import com.renbelix.qmtk.BaseClass.DataCallbacks;
import com.renbelix.qmtk.Bean.ActivityTextRuleBean;
import com.renbelix.qmtk.Bean.ActivityTimeStatusBean;
import com.renbelix.qmtk.network.ApiClient;
import com.renbelix.qmtk.network.ApiSubscriber;

public class NewMemberRuleModel {
    public void getNewMemTextRuleData(JSONObject params,final DataCallbacks.NewMemberRuleCallback ruleResult){
        ApiClient.getActivityTextRule(params, new ApiSubscriber<ActivityTextRuleBean>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onNext(ActivityTextRuleBean bean) {
                super.onNext(bean);
                ruleResult.onTextRuleData(bean);
            }
        });
    }

    public void getNewMemTimeStausData(JSONObject params,final DataCallbacks.NewMemberRuleCallback ruleResult){
        // Uses the same ApiClient.getActivityTimeStatus request as NewMemberMainModel, but routes
        // the bean to onTimeStatusData instead.
        ApiClient.getActivityTimeStatus(params, new ApiSubscriber<ActivityTimeStatusBean>(){
            @Override
            public void onError(Throwable e) {
                // A failed status request ends here without reaching the callback.
                super.onError(e);
            }

            @Override
            public void onNext(ActivityTimeStatusBean bean) {
                super.onNext(bean);
                ruleResult.onTimeStatusData(bean);
            }
        });
    }
}
