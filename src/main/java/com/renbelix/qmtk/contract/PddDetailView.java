/*
 * Receives a PddGoodsDetailBean and a PddPayUrlBean, the types ApiClient.getPddGoodsDetail and
 * getPddPayUrl parse into.
 */
package com.renbelix.qmtk.contract;

import com.renbelix.qmtk.Bean.PddGoodsDetailBean;
import com.renbelix.qmtk.Bean.PddPayUrlBean;

public interface PddDetailView {

    public void getPddGoodsDetail(PddGoodsDetailBean bean);
    public void getPddPayUrlData(PddPayUrlBean bean);
}
