/*
 * AlertDialog that shows a description followed by its link. 复制 copies that same text to the
 * clipboard and toasts, and 取消 closes the dialog.
 */
package com.renbelix.qmtk.Ui;

import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.widget.Toast;

/**
 * Shows the goods text with its link; 复制 puts both on the clipboard.
 */
public class ShareLinkDialog extends AlertDialog {

    public ShareLinkDialog(Context context, String link, String description) {
        super(context);
        // Description first and link on the next line; a null part shows as "null".
        String text = description + "\n" + link;
        setTitle("分享链接");
        setMessage(text);
        setButton(BUTTON_POSITIVE, "复制", (dialog, which) -> {
            // AlertDialog closes itself after this handler, so one copy also ends the dialog.
            ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            clipboard.setPrimaryClip(ClipData.newPlainText("Label", text));
            Toast.makeText(context, "复制成功", Toast.LENGTH_SHORT).show();
        });
        setButton(BUTTON_NEGATIVE, "取消", (dialog, which) -> dismiss());
    }
}
