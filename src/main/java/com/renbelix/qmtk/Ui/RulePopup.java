/*
 * Builds a full-width popup from PopupViews with a 分享规则 heading, three fixed rule lines and a 我知道了
 * button that closes it.
 */
package com.renbelix.qmtk.Ui;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

/**
 * Explains the commission rules of the share screens.
 */
public class RulePopup extends PopupWindow {

    public RulePopup(Context context) {
        super(context);
        LinearLayout panel = PopupViews.panel(context);
        panel.addView(PopupViews.text(context, "分享规则", 16));
        panel.addView(PopupViews.text(context, "1. 好友通过您分享的二维码或淘口令下单，您即可获得相应佣金。", 14));
        panel.addView(PopupViews.text(context, "2. 佣金在订单确认收货后结算，退款订单不计佣金。", 14));
        panel.addView(PopupViews.text(context, "3. 分享的文案可自行编辑，复制后粘贴到微信或QQ即可。", 14));
        panel.addView(PopupViews.button(context, "我知道了", v -> dismiss()));
        // install sets the size and lets back or an outside tap close it; showing it and where is
        // left to the caller.
        PopupViews.install(this, panel);
    }
}
