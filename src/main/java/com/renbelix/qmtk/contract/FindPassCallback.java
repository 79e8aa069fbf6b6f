/*
 * Receives the password find or change result as a FindChangePassBean.
 */
package com.renbelix.qmtk.contract;

import com.renbelix.qmtk.Bean.FindChangePassBean;

public interface FindPassCallback {

    public void getFindResult(FindChangePassBean bean);
}
