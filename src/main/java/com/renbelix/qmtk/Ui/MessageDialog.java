/*
 * AlertDialog with a message and one 确定 button. Back and outside taps cannot close it, and the
 * button calls the callback if one is set.
 */
package com.renbelix.qmtk.Ui;

import android.app.AlertDialog;
import android.content.Context;

/**
 * Shows a server message with one 确定 button that reports onConfirm.
 */
public class MessageDialog extends AlertDialog {
    private DialogCallback callback;

    public interface DialogCallback {
        void onConfirm();
    }

    public MessageDialog(Context context, String message) {
        super(context);
        setMessage(message);
        // With cancelling off, the button is the only way out; AlertDialog still closes itself
        // after the button's handler runs.
        setCancelable(false);
        setButton(BUTTON_POSITIVE, "确定", (dialog, which) -> {
            if (callback != null) {
                callback.onConfirm();
            }
        });
    }

    public void setCallback(DialogCallback callback) {
        this.callback = callback;
    }
}
