/*
 * Non-cancelable alert dialog whose two buttons forward a constant to an optional listener. The
 * back key and outside touches do not close it, so the user must pick a button.
 */
package com.renbelix.qmtk.Ui;

import android.app.AlertDialog;
import android.content.Context;

/**
 * Shows the prize won on the wheel. The listener hears CONFIRM for 查看奖品 and CANCEL for 继续抽奖.
 */
public class AwardDialog extends AlertDialog {
    public static final int CONFIRM = 1;
    public static final int CANCEL = 0;
    private AwardDialogListener listener;

    public interface AwardDialogListener {
        void onResult(int button);
    }

    public AwardDialog(Context context, String awardName) {
        super(context);
        setTitle("恭喜您");
        setMessage("获得 " + awardName);
        setCancelable(false);
        setButton(BUTTON_POSITIVE, "查看奖品", (dialog, which) -> report(CONFIRM));
        setButton(BUTTON_NEGATIVE, "继续抽奖", (dialog, which) -> report(CANCEL));
    }

    private void report(int button) {
        // With no listener set, a press just closes the dialog.
        if (listener != null) {
            listener.onResult(button);
        }
    }

    public void setListener(AwardDialogListener listener) {
        this.listener = listener;
    }
}
