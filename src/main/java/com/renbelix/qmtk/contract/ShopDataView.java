/*
 * Adds shop data and shop link callbacks to all of GoodsDetailView2, with the same signatures as
 * EveDayRecommendView's.
 */
package com.renbelix.qmtk.contract;

import com.renbelix.qmtk.Bean.DetailShopDataBean;
import com.renbelix.qmtk.Bean.NewBaseDataBean;

public interface ShopDataView extends GoodsDetailView2 {

    public void getShopData(DetailShopDataBean bean);
    public void getShopUrlData(NewBaseDataBean bean);
}
