/*
 * One callback through which an implementer receives a FindChangePassBean.
 */
package com.renbelix.qmtk.contract;

import com.renbelix.qmtk.Bean.FindChangePassBean;

public interface LoginResultView {

    public void getFindResult(FindChangePassBean bean);
}
