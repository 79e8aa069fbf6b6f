/*
 * GetAutomaticOrderData receives an AutomaticBean, while HandFindOrderData receives only a generic
 * BaseBean result.
 */
package com.renbelix.qmtk.contract;

import com.renbelix.qmtk.Bean.AutomaticBean;
import com.renbelix.qmtk.Bean.BaseBean;

public interface AutomaticOrderCallback {

    public void GetAutomaticOrderData(AutomaticBean bean);
    public void HandFindOrderData(BaseBean bean);

}
