/*
 * Two callbacks taking the EveDayRecommendBean and GetSomeGoodsDetailBean that ApiClient's
 * same-named requests parse into.
 */
package com.renbelix.qmtk.contract;

import com.renbelix.qmtk.Bean.EveDayRecommendBean;
import com.renbelix.qmtk.Bean.GetSomeGoodsDetailBean;

public interface EveDayRecommendView2 {

    public void getEveDayRecommendData(EveDayRecommendBean bean);
    public void getSomeGoodsDetailData(GetSomeGoodsDetailBean bean);
}
