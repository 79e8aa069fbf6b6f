/*
 * One callback taking the HomeHotListBean that ApiClient.getHomeHotList parses replies into.
 */
package com.renbelix.qmtk.contract;

import com.renbelix.qmtk.Bean.HomeHotListBean;

public interface FlashSaleView2 {

    public void getHomeHotListBean(HomeHotListBean bean);
}
