/*
 * Shows a heading, a hint and a button that dismisses the popup, built as a panel and installed as
 * the popup's content.
 */
package com.renbelix.qmtk.Ui;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

/**
 * Says that the share text was copied.
 */
public class CopySuccessPopup extends PopupWindow {

    public CopySuccessPopup(Context context) {
        super(context);
        LinearLayout panel = PopupViews.panel(context);
        panel.addView(PopupViews.text(context, "复制成功", 16));
        panel.addView(PopupViews.text(context, "文案已复制到剪贴板，打开微信或QQ粘贴即可分享", 14));
        panel.addView(PopupViews.button(context, "知道了", v -> dismiss()));
        PopupViews.install(this, panel);
    }
}
