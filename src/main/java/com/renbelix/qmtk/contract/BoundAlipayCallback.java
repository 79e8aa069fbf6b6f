/*
 * Receives the Alipay binding result as one BoundAlipayBean.
 */
package com.renbelix.qmtk.contract;

import com.renbelix.qmtk.Bean.BoundAlipayBean;

public interface BoundAlipayCallback {

    public void getBoundAlipayResult(BoundAlipayBean bean);
}
