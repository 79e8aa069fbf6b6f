/*
 * Callback that receives the goods search result bean.
 */
package com.renbelix.qmtk.contract;

import com.renbelix.qmtk.Bean.SearchQMTKGoodsBean;

public interface BaseGoodsView {

    public void getSearchGoodsListData(SearchQMTKGoodsBean bean);
}
