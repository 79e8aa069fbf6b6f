/*
 * Alert dialog whose positive button and optional negative button both route through choose.
 * choose calls each of the two optional listener types, the interface listener first and then the
 * callback, so setting both makes both fire.
 */
package com.renbelix.qmtk.Ui;

import android.app.AlertDialog;
import android.content.Context;

/**
 * Asks a yes/no question. The choice (true for 确定) goes to whichever listener is set; the
 * dialog closes after either button.
 */
public class ConfirmDialog extends AlertDialog {
    private ConfirmListener confirmListener;
    private ConfirmCallback confirmCallback;

    public interface ConfirmListener {
        void DialogListener(boolean isConfirm);
    }

    public interface ConfirmCallback {
        void onConfirm(boolean isConfirm);
    }

    public ConfirmDialog(Context context, String message) {
        // Has no title and shows both buttons.
        this(context, null, message, true);
    }

    public ConfirmDialog(Context context, String title, String message) {
        this(context, title, message, true);
    }

    /** Without showCancel only the 确定 button is shown. */
    public ConfirmDialog(Context context, String title, String message, boolean showCancel) {
        super(context);
        setTitle(title);
        setMessage(message);
        setButton(BUTTON_POSITIVE, "确定", (dialog, which) -> choose(true));
        if (showCancel) {
            // Closing by the back key or an outside touch calls neither listener, because only
            // button presses reach choose.
            setButton(BUTTON_NEGATIVE, "取消", (dialog, which) -> choose(false));
        }
    }

    private void choose(boolean isConfirm) {
        if (confirmListener != null) {
            confirmListener.DialogListener(isConfirm);
        }
        if (confirmCallback != null) {
            confirmCallback.onConfirm(isConfirm);
        }
    }

    public void setConfirmListener(ConfirmListener listener) {
        this.confirmListener = listener;
    }

    public void setConfirmCallback(ConfirmCallback callback) {
        this.confirmCallback = callback;
    }
}
