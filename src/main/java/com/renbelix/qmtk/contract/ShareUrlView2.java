/*
 * One callback taking NewCreatToShareUrlBean, which getNewCreatShare and getNewShareUrlData both
 * produce.
 */
package com.renbelix.qmtk.contract;

import com.renbelix.qmtk.Bean.NewCreatToShareUrlBean;

public interface ShareUrlView2 {

    public void ChangeShareUrlData(NewCreatToShareUrlBean bean);
}
