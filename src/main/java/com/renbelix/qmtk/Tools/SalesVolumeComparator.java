/*
 * Sorts goods rows by volume from highest to lowest by subtraction. For example, volumes 30 and
 * 120 give 90, which places the 120 row first.
 */
package com.renbelix.qmtk.Tools;

import com.renbelix.qmtk.Bean.SearchAllGoodsBean;

import java.util.Comparator;

public class SalesVolumeComparator implements Comparator {

    /**
     * 根据商品的销量进行排序 降序排列
     */
    public int compareByVolume(SearchAllGoodsBean.ResultBean.BodyBean.RowsBean one, SearchAllGoodsBean.ResultBean.BodyBean.RowsBean two) {
        return two.getVolume() - one.getVolume();
    }

    @Override
    public int compare(Object o, Object t1) {
        return compareByVolume((SearchAllGoodsBean.ResultBean.BodyBean.RowsBean) o, (SearchAllGoodsBean.ResultBean.BodyBean.RowsBean) t1);
    }
}
