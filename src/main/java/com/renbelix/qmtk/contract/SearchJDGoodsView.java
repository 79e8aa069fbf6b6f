/*
 * One callback for the SearchJDBean that ApiClient.searchJdGoods produces.
 */
package com.renbelix.qmtk.contract;

import com.renbelix.qmtk.Bean.SearchJDBean;

public interface SearchJDGoodsView {

    public void getSearchJDSearchGoods(SearchJDBean bean);
}
