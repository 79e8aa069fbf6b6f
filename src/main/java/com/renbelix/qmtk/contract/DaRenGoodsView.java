/*
 * Callback that receives the DaRen goods list bean.
 */
package com.renbelix.qmtk.contract;

import com.renbelix.qmtk.Bean.DaRenGoodsBean;

public interface DaRenGoodsView {

    public void getDaRenGoodsData(DaRenGoodsBean bean);
}
