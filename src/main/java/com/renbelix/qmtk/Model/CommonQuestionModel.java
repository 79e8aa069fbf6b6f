/*
 * Requests the common-questions data with a caller-built JSONObject and passes the parsed
 * CommonQuestionBean to the callback.
 */
package com.renbelix.qmtk.Model;

import com.alibaba.fastjson.JSONObject;
import com.renbelix.qmtk.BaseClass.Callbacks;
import com.renbelix.qmtk.Bean.CommonQuestionBean;
import com.renbelix.qmtk.network.ApiRequests;
import com.renbelix.qmtk.network.BeanObserver;

public class CommonQuestionModel {

    public void getCommonQuestionData(JSONObject jsonObject, final Callbacks.CommonQuestionCallback result){
        ApiRequests.getCommonQuestions(jsonObject, new BeanObserver<CommonQuestionBean>(){

            // On failure only the base observer sees the error. No log line is written and the
            // callback stays silent.
            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onNext(CommonQuestionBean commonQuestionBean) {
                super.onNext(commonQuestionBean);
                result.onCommonQuestion(commonQuestionBean);
            }
        });
    }

}
