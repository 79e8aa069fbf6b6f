/*
 * Declares the same two callbacks as GoodsClassifyView; to the compiler the two interfaces are
 * unrelated types.
 */
package com.renbelix.qmtk.contract;

import com.renbelix.qmtk.Bean.NewGoodsClassifyBean;
import com.renbelix.qmtk.Bean.NewQMTKGoodsBean;

public interface NewGoodsClassifyView {

    public void getNewGoodsClassifyData(NewGoodsClassifyBean bean);
    public void getZeroTimeGoodsData(NewQMTKGoodsBean bean);
}
