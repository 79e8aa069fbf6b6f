package com.renbelix.qmtk.Tools;

import com.renbelix.qmtk.Bean.SearchAllGoodsBean.ResultBean.BodyBean.RowsBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Range filters for the all-goods list. A bound of 0 or less is not applied; set bounds are
 * exclusive, as with the price filter beside them.
 */
public class PriceFilterUtils {
    public static List<RowsBean> filterByCouponAmount(double low, double high, List<RowsBean> rows) {
        List<RowsBean> result = new ArrayList<>();
        for (RowsBean row : rows) {
            double coupon = StringUtils.isNumber(row.getCoupon_info()) ? Double.parseDouble(row.getCoupon_info()) : 0;
            if (inRange(coupon, low, high)) {
                result.add(row);
            }
        }
        return result;
    }

    /**
     * The commission is growth_value, held in hundredths.
     */
    public static List<RowsBean> filterByCommission(double low, double high, List<RowsBean> rows) {
        List<RowsBean> result = new ArrayList<>();
        for (RowsBean row : rows) {
            if (inRange(row.getGrowth_value() / 100.0, low, high)) {
                result.add(row);
            }
        }
        return result;
    }

    private static boolean inRange(double value, double low, double high) {
        return (low <= 0 || value > low) && (high <= 0 || value < high);
    }
}
