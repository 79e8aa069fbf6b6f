/*
 * Non-cancelable alert dialog with one button that notifies an optional finish listener.
 */
package com.renbelix.qmtk.Ui;

import android.app.AlertDialog;
import android.content.Context;

/**
 * Tells the user the prize was claimed; closing it reports finish.
 */
public class ExchangeSuccessDialog extends AlertDialog {
    private OnFinishListener onFinishListener;

    public interface OnFinishListener {
        void onFinish();
    }

    public ExchangeSuccessDialog(Context context) {
        super(context);
        setTitle("兑换成功");
        setMessage("奖品将尽快为您发出，请耐心等待");
        // The back key and outside touches cannot close it, so the user leaves only through the
        // button, which reports finish when a listener is set.
        setCancelable(false);
        setButton(BUTTON_POSITIVE, "确定", (dialog, which) -> {
            if (onFinishListener != null) {
                onFinishListener.onFinish();
            }
        });
    }

    public void setOnFinishListener(OnFinishListener listener) {
        this.onFinishListener = listener;
    }
}
