/*
 * Both callbacks take PddSearchGoodsBean, which ApiClient.searchPddGoods and getPddJxResult share.
 */
package com.renbelix.qmtk.contract;

import com.renbelix.qmtk.Bean.PddSearchGoodsBean;

public interface PddSearchView {

    public void getPddGoodsSearchData(PddSearchGoodsBean bean);
    public void getPddJXGoodsData(PddSearchGoodsBean bean);
}
