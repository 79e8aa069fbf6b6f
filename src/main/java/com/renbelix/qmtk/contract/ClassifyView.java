/*
 * Callback that receives the classify list data bean.
 */
package com.renbelix.qmtk.contract;

import com.renbelix.qmtk.Bean.ListClassifyDataBean;

public interface ClassifyView {

    public void getClassifyListData(ListClassifyDataBean bean);
}
