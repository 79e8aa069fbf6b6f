/*
 * Builds an alert dialog whose title and message come from parallel arrays indexed by level.
 */
package com.renbelix.qmtk.Ui;

import android.app.AlertDialog;
import android.content.Context;

/**
 * Explains one of the three partner levels (1 to 3) of the partner introduction.
 */
public class AgentDialog extends AlertDialog {
    private static final String[] TITLES = {"普通会员", "合伙人", "超级合伙人"};
    private static final String[] TEXTS = {
            "注册即成为普通会员，购物领券可得返利。",
            "合伙人自购和分享均可获得佣金，并可获得直属粉丝订单的奖励。",
            "超级合伙人享有最高佣金比例，并可获得团队订单的奖励。"};

    public AgentDialog(Context context, int level) {
        super(context);
        // Out-of-range levels are clamped rather than rejected: 0 or below shows level 1 and 5
        // shows level 3, so the arrays are never indexed out of bounds.
        int index = Math.max(1, Math.min(3, level)) - 1;
        setTitle(TITLES[index]);
        setMessage(TEXTS[index]);
        setButton(BUTTON_POSITIVE, "知道了", (dialog, which) -> dismiss());
    }
}
