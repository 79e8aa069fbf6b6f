/*
 * Runs a goods search with the caller's sort-and-filter bean and forwards the result bean to the
 * view. The bean goes to the model as-is, so all paging and sort fields come from the caller.
 */
package com.renbelix.qmtk.presenter;

import com.renbelix.qmtk.BaseClass.DataCallbacks;
import com.renbelix.qmtk.Bean.SearchQMTKGoodsBean;
import com.renbelix.qmtk.Bean.SortSendDataBean;
import com.renbelix.qmtk.Model.SearchQMTKGoodsListModel;
import com.renbelix.qmtk.contract.BaseGoodsView;

/**
 * Searches this site's goods with the given sort and filter.
 */
public class SortGoodsPresenter2 implements DataCallbacks.SearchQmtkGoodsCallback {
    private BaseGoodsView view;
    private SearchQMTKGoodsListModel model;

    public SortGoodsPresenter2(BaseGoodsView view) {
        this.view = view;
        model = new SearchQMTKGoodsListModel();
    }

    public void searchGoods(SortSendDataBean bean) {
        model.getSearchQMTKGoodsData(bean, this);
    }

    @Override
    public void onSearchGoodsData(SearchQMTKGoodsBean bean) {
        view.getSearchGoodsListData(bean);
    }
}
