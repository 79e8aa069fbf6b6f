/*
 * Two callbacks taking the EveryFastNewsBean and FastDayItemLinkDataBean that ApiClient's matching
 * requests produce.
 */
package com.renbelix.qmtk.contract;

import com.renbelix.qmtk.Bean.EveryFastNewsBean;
import com.renbelix.qmtk.Bean.FastDayItemLinkDataBean;

public interface EveryFastNewsView {

    public void getEveryFastNewsData(EveryFastNewsBean bean);
    public void getFastDayItemLinkData(FastDayItemLinkDataBean bean);
}
