/*
 * Fetches the common-question data through CommonQuestionModel. Its view and model fields are
 * package-private, unlike the private fields of the other presenters here.
 */
package com.renbelix.qmtk.presenter;

import com.alibaba.fastjson.JSONObject;
import com.renbelix.qmtk.BaseClass.Callbacks;
import com.renbelix.qmtk.Bean.CommonQuestionBean;
import com.renbelix.qmtk.Model.CommonQuestionModel;
import com.renbelix.qmtk.contract.CommonQuestionCallback;

/**
 * Loads the common-question list and hands the bean to the CommonQuestionCallback view.
 */
public class CommonQuestionPresenter implements Callbacks.CommonQuestionCallback {

    CommonQuestionCallback view;
    CommonQuestionModel model;

    public CommonQuestionPresenter(CommonQuestionCallback view){
        model = new CommonQuestionModel();
        this.view = view;
    }

    public void loadCommonQuestions(){
        JSONObject jsonObject = new JSONObject();
        // The body holds one fixed entry, used as it stands. No user or paging data is sent.
        jsonObject.put("111","{}");
        model.getCommonQuestionData(jsonObject,this);
    }

    @Override
    public void onCommonQuestion(CommonQuestionBean commonQuestionBean) {
        view.getCommonQuestionData(commonQuestionBean);
    }
}
