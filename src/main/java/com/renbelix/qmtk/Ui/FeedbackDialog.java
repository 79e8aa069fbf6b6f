package com.renbelix.qmtk.Ui;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

/**
 * Asks whether to report a goods error; 确定 reports onConfirm and leaves closing to the caller.
 */
public class FeedbackDialog extends PopupWindow {
    private FeedbackDialogCallback callback;

    public interface FeedbackDialogCallback {
        void onConfirm();
    }

    /** type is the kind of report; only goods errors (1) exist. */
    public FeedbackDialog(Context context, int type, String message) {
        super(context);
        LinearLayout panel = PopupViews.panel(context);
        panel.addView(PopupViews.text(context, message, 16));
        LinearLayout buttons = new LinearLayout(context);
        LinearLayout.LayoutParams half = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1);
        buttons.addView(PopupViews.button(context, "取消", v -> dismiss()), half);
        buttons.addView(PopupViews.button(context, "确定", v -> {
            if (callback != null) {
                callback.onConfirm();
            }
        }), new LinearLayout.LayoutParams(half));
        panel.addView(buttons);
        PopupViews.install(this, panel);
    }

    public void setCallback(FeedbackDialogCallback callback) {
        this.callback = callback;
    }
}
