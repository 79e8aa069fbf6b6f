/*
 * One callback for the ShareListGoodsUrlBean that ApiClient.getShareGoodsListUrl produces.
 */
package com.renbelix.qmtk.contract;

import com.renbelix.qmtk.Bean.ShareListGoodsUrlBean;

public interface ShareUrlView {

    public void getShareListGoodsUrl(ShareListGoodsUrlBean bean);
}
