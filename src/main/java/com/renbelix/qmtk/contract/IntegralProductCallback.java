/*
 * Receives a points product's detail as one IntegralProductDetailBean.
 */
package com.renbelix.qmtk.contract;

import com.renbelix.qmtk.Bean.IntegralProductDetailBean;

public interface IntegralProductCallback {

    public void getIntegralProductDetailData(IntegralProductDetailBean bean);
}
