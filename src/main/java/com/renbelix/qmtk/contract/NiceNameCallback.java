/*
 * Receives the name change result as one ChangeNiceNameBean.
 */
package com.renbelix.qmtk.contract;

import com.renbelix.qmtk.Bean.ChangeNiceNameBean;

public interface NiceNameCallback {

    public void getChangeResult(ChangeNiceNameBean bean);
}
