/*
 * One callback for the ShareSourMaterBean that ApiClient.getShareSourceMaterial produces.
 */
package com.renbelix.qmtk.contract;

import com.renbelix.qmtk.Bean.ShareSourMaterBean;

public interface ShareSourMaterView {

    public void getShareSourMaterData(ShareSourMaterBean bean);
}
