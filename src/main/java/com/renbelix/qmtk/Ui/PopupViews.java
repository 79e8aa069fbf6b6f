/*
 * Static helpers that build popup content in code. panel gives a padded white vertical column.
 * text and button give lines to add to it. install then wraps the panel in a PopupWindow. The
 * popups in this package call them in that order, adding the views to the panel before install.
 */
package com.renbelix.qmtk.Ui;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * Builds the plain views of the popups that have no layout file: a white panel, text lines and
 * red text buttons.
 */
class PopupViews {

    /**
     * Adding 0.5 before truncating rounds to the nearest pixel: 4 dp at density 2.625 is 10.5 +
     * 0.5, so 11 px.
     */
    static int dp(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    static LinearLayout panel(Context context) {
        LinearLayout panel = new LinearLayout(context);
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.setBackgroundColor(Color.WHITE);
        int padding = dp(context, 16);
        panel.setPadding(padding, padding, padding, padding);
        return panel;
    }

    static TextView text(Context context, String text, int sizeSp) {
        TextView view = new TextView(context);
        view.setText(text);
        // The int size is taken in the default sp unit, so it follows the user's font scale.
        view.setTextSize(sizeSp);
        view.setTextColor(0xFF333333);
        view.setPadding(0, dp(context, 4), 0, dp(context, 4));
        return view;
    }

    static TextView button(Context context, String text, View.OnClickListener onClick) {
        // Starts from text() and then overrides it: this padding replaces the 4 dp one set there,
        // so the later calls must stay after this one.
        TextView view = text(context, text, 16);
        view.setTextColor(0xFFE8483F);
        view.setGravity(Gravity.CENTER);
        view.setPadding(0, dp(context, 12), 0, dp(context, 12));
        view.setOnClickListener(onClick);
        return view;
    }

    /** Full-width popup around content that closes on back and on taps outside it. */
    static void install(PopupWindow popup, View content) {
        popup.setContentView(content);
        // Full width by default; a caller wanting another width must set it after install, or
        // install will overwrite it.
        popup.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable lets the popup take the back key, and outside-touchable with a background set
        // lets taps outside close it.
        popup.setFocusable(true);
        popup.setOutsideTouchable(true);
        // 0x80000000 is black at alpha 0x80, about half opacity.
        popup.setBackgroundDrawable(new ColorDrawable(0x80000000));
    }
}
