/*
 * Supplies the promotion rules as one fixed string of five numbered lines joined by newline
 * characters.
 */
package com.renbelix.qmtk.Tools;

/**
 * Text of the promotion rules page.
 */
public class PromotionRulesText {
    public static String getText() {
        // No newline follows the last rule.
        return "1. 分享商品给好友，好友通过你的分享领券下单并确认收货后，你可获得相应的推广佣金。\n"
                + "2. 好友通过你的邀请码注册成为你的粉丝，粉丝购物你也可获得相应奖励。\n"
                + "3. 佣金在订单确认收货后结算，次月可提现。\n"
                + "4. 订单发生退款、退货的，相应佣金不予结算。\n"
                + "5. 严禁通过作弊手段获取佣金，一经发现将取消推广资格并扣除相应佣金。";
    }
}
