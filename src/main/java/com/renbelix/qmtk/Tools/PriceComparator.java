/*
 * Sorts goods rows by zk_final_price parsed as a double: ascending when order equals "升序" and
 * descending for any other value. A null or non-numeric price throws during parsing, which aborts
 * the sort.
 */
package com.renbelix.qmtk.Tools;

import com.renbelix.qmtk.Bean.SearchAllGoodsBean;

import java.util.Comparator;

public class PriceComparator implements Comparator {

    private String order;

    /**
     * @param order 排序方式
     */
    public PriceComparator(String order) {
        this.order = order;
    }

    /**
     * 根据商品的价格进行排序
     */
    public int compareByPrice(SearchAllGoodsBean.ResultBean.BodyBean.RowsBean one, SearchAllGoodsBean.ResultBean.BodyBean.RowsBean two) {
        // For example, prices 9.9 and 19.9 give -1 in ascending order and 1 in descending order.
        if (order.equals("升序")) {
            return Double.compare(Double.parseDouble(one.getZk_final_price()), Double.parseDouble(two.getZk_final_price()));
        } else
            //降序排列
            return Double.compare(Double.parseDouble(two.getZk_final_price()), Double.parseDouble(one.getZk_final_price()));
    }

    @Override
    public int compare(Object o, Object t1) {
        return compareByPrice((SearchAllGoodsBean.ResultBean.BodyBean.RowsBean) o, (SearchAllGoodsBean.ResultBean.BodyBean.RowsBean) t1);
    }
}
