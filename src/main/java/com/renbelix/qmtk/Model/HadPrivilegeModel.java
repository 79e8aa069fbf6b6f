/*
 * Asks ApiClient.getuserHadPrivilege for privilege data and hands the decoded HadPrivilegeBean to
 * a HadPrivilegeListener.
 */
package com.renbelix.qmtk.Model;

import com.alibaba.fastjson.JSONObject;
import com.renbelix.qmtk.BaseClass.DataCallbacks.HadPrivilegeListener;
import com.renbelix.qmtk.Bean.HadPrivilegeBean;
import com.renbelix.qmtk.network.ApiClient;
import com.renbelix.qmtk.network.ApiSubscriber;

public class HadPrivilegeModel {
    public void getuserHadPrivilege(JSONObject json, final HadPrivilegeListener result) {
        ApiClient.getuserHadPrivilege(json, new ApiSubscriber<HadPrivilegeBean>() {
            @Override
            public void onError(Throwable t) {
                // Failures stop at the base ApiSubscriber handling; the listener receives no call,
                // so it hears only of successful replies.
                super.onError(t);
            }

            @Override
            public void onNext(HadPrivilegeBean hadPrivilegeBean) {
                super.onNext(hadPrivilegeBean);
                result.onResult(hadPrivilegeBean);
            }
        });
    }
}
