/*
 * Posts the caller-built JSON request for the ally list and passes the resulting MyAllyBean to the
 * callback.
 */
package com.renbelix.qmtk.Model;

import com.alibaba.fastjson.JSONObject;
import com.renbelix.qmtk.BaseClass.Callbacks;
import com.renbelix.qmtk.Bean.MyAllyBean;
import com.renbelix.qmtk.network.ApiRequests;
import com.renbelix.qmtk.network.BeanObserver;

public class AllyModel {

    public void getMyAllyResult(JSONObject jsonObject, final Callbacks.MyAllyCallback result){
        ApiRequests.getMyAlly(jsonObject, new BeanObserver<MyAllyBean>(){
            // Failures go only to the base observer. Nothing is logged here and the callback gets
            // no notice, so a caller waiting on onMyAlly receives no reply.
            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onNext(MyAllyBean myAllyBean) {
                super.onNext(myAllyBean);
                result.onMyAlly(myAllyBean);
            }
        });
    }
}
