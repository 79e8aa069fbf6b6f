/*
 * Receives a JDGoodsDetailBean and a JDExtensionUrlBean, the types ApiClient.getJDGoodsDetail and
 * getJDExtensionUrl parse.
 */
package com.renbelix.qmtk.contract;

import com.renbelix.qmtk.Bean.JDExtensionUrlBean;
import com.renbelix.qmtk.Bean.JDGoodsDetailBean;

public interface JDGoodDetailView {

    public void getJDGoodsDetailBean(JDGoodsDetailBean bean);
    public void getJDExtensionBean(JDExtensionUrlBean bean);
}
