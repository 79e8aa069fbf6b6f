/*
 * Delivers the fans list to implementers as one FansListBean.
 */
package com.renbelix.qmtk.contract;

import com.renbelix.qmtk.Bean.FansListBean;

public interface FansListCallback {
    public void getFansListData(FansListBean bean);
}
