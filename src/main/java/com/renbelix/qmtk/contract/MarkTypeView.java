/*
 * Receives a MarkListDataBean and a HomeActivityImgBean, the latter shared with ExemptionView and
 * HotListView.
 */
package com.renbelix.qmtk.contract;

import com.renbelix.qmtk.Bean.HomeActivityImgBean;
import com.renbelix.qmtk.Bean.MarkListDataBean;

public interface MarkTypeView {

    public void getMarkListDatas(MarkListDataBean bean);
    public void getMarkTopImg(HomeActivityImgBean bean);
}
