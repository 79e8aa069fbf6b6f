/*
 * Lucky draw goods arrive as a LuckDrawBean and saved draw goods as a LuckSaveDrawBean.
 */
package com.renbelix.qmtk.contract;

import com.renbelix.qmtk.Bean.LuckDrawBean;
import com.renbelix.qmtk.Bean.LuckSaveDrawBean;

public interface LuckDrawCallback {

    public void getLuckGoods(LuckDrawBean luckDrawBean);
    public void getSaveGoods(LuckSaveDrawBean bean);
}
