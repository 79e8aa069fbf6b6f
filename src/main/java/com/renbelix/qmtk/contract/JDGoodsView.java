/*
 * One callback for the JDGoodsListBean that ApiClient.getJDGoodsList produces.
 */
package com.renbelix.qmtk.contract;

import com.renbelix.qmtk.Bean.JDGoodsListBean;

public interface JDGoodsView {

    public void getJdTypeGoodsData(JDGoodsListBean bean);
}
