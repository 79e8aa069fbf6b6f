/*
 * Delivers common question data to implementers as one CommonQuestionBean.
 */
package com.renbelix.qmtk.contract;

import com.renbelix.qmtk.Bean.CommonQuestionBean;

public interface CommonQuestionCallback {
    public void getCommonQuestionData(CommonQuestionBean bean);
}
