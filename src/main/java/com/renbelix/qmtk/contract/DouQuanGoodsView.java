/*
 * Callback that receives the DouQuan goods list bean.
 */
package com.renbelix.qmtk.contract;

import com.renbelix.qmtk.Bean.DouQuanGoodsBean;

public interface DouQuanGoodsView {

    public void getDQGoodsList(DouQuanGoodsBean bean);
}
