/*
 * Builds a narrow popup with one button per user type. Each tap closes the popup and reports the
 * row index 0, 1 or 2 to the listener. The listener is read at tap time, so it may be set after
 * construction.
 */
package com.renbelix.qmtk.Ui;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

/**
 * Filters the team list by user type: 0 全部, 1 直属粉丝, 2 推荐粉丝. A pick is reported and closes
 * the popup.
 */
public class SortPopupWindow extends PopupWindow {
    private static final String[] TYPES = {"全部", "直属粉丝", "推荐粉丝"};
    private SortListener sortListener;

    public interface SortListener {
        void onSortSelected(int sort);
    }

    public SortPopupWindow(Context context) {
        super(context);
        LinearLayout panel = PopupViews.panel(context);
        for (int i = 0; i < TYPES.length; i++) {
            // A copy of i the lambda can capture, as it may capture only effectively final locals;
            // row 1 reports 1.
            final int sort = i;
            panel.addView(PopupViews.button(context, TYPES[i], v -> {
                // Closes before reporting, so the listener always runs with the popup already
                // gone.
                dismiss();
                if (sortListener != null) {
                    sortListener.onSortSelected(sort);
                }
            }));
        }
        PopupViews.install(this, panel);
        // Must follow install, which sets full width; the other order would lose this 140 dp
        // width.
        setWidth(PopupViews.dp(context, 140));
    }

    public void setSortListener(SortListener listener) {
        this.sortListener = listener;
    }
}
