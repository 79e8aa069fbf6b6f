/*
 * Delivers ally data to implementers as a single MyAllyBean.
 */
package com.renbelix.qmtk.contract;

import com.renbelix.qmtk.Bean.MyAllyBean;

public interface MyAllyCallback {

    public void getMyAllyData(MyAllyBean bean);
}
