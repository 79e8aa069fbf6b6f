/*
 * Callbacks for the Double 11 page: its main data and its top image data.
 */
package com.renbelix.qmtk.contract;

import com.renbelix.qmtk.Bean.Double11MainBean;
import com.renbelix.qmtk.Bean.HomeActivityImgBean;

public interface Double11View {

    public void getDouble11MainData(Double11MainBean bean);
    public void setDoube11TopImgData(HomeActivityImgBean bean);
}
