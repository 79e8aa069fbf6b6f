package com.renbelix.qmtk.Tools;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CouponUtils {
    /**
     * The amount taken off in a coupon text: "满20元减5元" gives 5, "10元无条件券" gives 10; no
     * amount gives 0.
     */
    public static int getCouponAmount(String couponInfo) {
        Matcher m = Pattern.compile("(\\d+)元").matcher(couponInfo == null ? "" : couponInfo);
        int amount = 0;
        while (m.find()) {
            amount = Integer.parseInt(m.group(1));
        }
        return amount;
    }
}
