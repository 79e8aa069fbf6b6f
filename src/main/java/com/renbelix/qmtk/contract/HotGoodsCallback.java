/*
 * Receives the hot goods list and the top classification list, each as its own bean.
 */
package com.renbelix.qmtk.contract;

import com.renbelix.qmtk.Bean.ClassiftyListBean;
import com.renbelix.qmtk.Bean.HotGoodsBean;

public interface HotGoodsCallback {

    public void getHotGoodsList(HotGoodsBean bean);
    public void getClassiftyTopList(ClassiftyListBean bean);
}
