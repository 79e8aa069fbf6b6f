/*
 * AlertDialog telling the user how many growth points today's sign-in gave.
 */
package com.renbelix.qmtk.Ui;

import android.app.AlertDialog;
import android.content.Context;

/**
 * Shows the points granted by today's sign-in.
 */
public class SignResultDialog extends AlertDialog {

    public SignResultDialog(Context context, String points) {
        super(context);
        setTitle("签到成功");
        // points is inserted as given, e.g. "5" reads 恭喜获得5成长值.
        setMessage("恭喜获得" + points + "成长值");
        setButton(BUTTON_POSITIVE, "确定", (dialog, which) -> dismiss());
    }
}
