/*
 * Same two callbacks as NewGoodsClassifyView, declared separately, so neither interface can stand
 * in for the other.
 */
package com.renbelix.qmtk.contract;

import com.renbelix.qmtk.Bean.NewGoodsClassifyBean;
import com.renbelix.qmtk.Bean.NewQMTKGoodsBean;

public interface GoodsClassifyView {

    public void getNewGoodsClassifyData(NewGoodsClassifyBean bean);
    public void getZeroTimeGoodsData(NewQMTKGoodsBean bean);
}
