/*
 * Receives the lucky draw exchange result as a LuckDrawExchangeBean.
 */
package com.renbelix.qmtk.contract;

import com.renbelix.qmtk.Bean.LuckDrawExchangeBean;

public interface LuckDrawExchangeCallback {

    public void getExchangeResult(LuckDrawExchangeBean bean);
}
