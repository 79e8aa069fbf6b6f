/*
 * Builds a PopupViews panel with a 公告 heading, the notice text and a close button. The panel is
 * installed as a full-width popup that the caller still has to show.
 */
package com.renbelix.qmtk.Ui;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

/**
 * Shows the whole text of the notice bar.
 */
public class NoticePopup extends PopupWindow {

    public NoticePopup(Context context, String notice) {
        super(context);
        LinearLayout panel = PopupViews.panel(context);
        panel.addView(PopupViews.text(context, "公告", 16));
        panel.addView(PopupViews.text(context, notice, 14));
        panel.addView(PopupViews.button(context, "关闭", v -> dismiss()));
        PopupViews.install(this, panel);
    }
}
