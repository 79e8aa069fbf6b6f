/*
 * Callbacks for the data center: table data in three forms (plain, Pdd and JD), plus the list
 * data.
 */
package com.renbelix.qmtk.contract;

import com.renbelix.qmtk.Bean.DataCenterJDTableBean;
import com.renbelix.qmtk.Bean.DataCenterListDataBean;
import com.renbelix.qmtk.Bean.DataCenterPddTableBean;
import com.renbelix.qmtk.Bean.DataCenterTableBean;

public interface DataCenterView {

    public void getTableData(DataCenterTableBean bean);
    public void getPddtableData(DataCenterPddTableBean bean);
    public void getJDTableData(DataCenterJDTableBean bean);
    public void getDataCenterListData(DataCenterListDataBean bean);
}
