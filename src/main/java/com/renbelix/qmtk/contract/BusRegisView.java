/*
 * Callbacks for the shop registration screen: checking and sending SMS codes, and the
 * recommend-shop result.
 */
package com.renbelix.qmtk.contract;

import com.renbelix.qmtk.Bean.CheckMsgstateBean;
import com.renbelix.qmtk.Bean.NewSendMsgBean;
import com.renbelix.qmtk.Bean.RecommendShopResultBean;

public interface BusRegisView {

    public void checkMsgState(CheckMsgstateBean bean);
    public void sengMsgData(NewSendMsgBean bean);
    public void toRecommendBusData(RecommendShopResultBean bean);
}
