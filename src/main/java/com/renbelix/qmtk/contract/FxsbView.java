/*
 * One callback taking the FxsbDataBean that ApiClient.getFxsbGoodsData produces.
 */
package com.renbelix.qmtk.contract;

import com.renbelix.qmtk.Bean.FxsbDataBean;

public interface FxsbView {

    public void getFxsbData(FxsbDataBean bean);
}
