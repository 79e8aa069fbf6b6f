/*
 * Puts plain text on the system clipboard through the application context, and writes debug lines
 * under the app's log tag.
 */
package com.renbelix.qmtk.Tools;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.util.Log;

import com.renbelix.qmtk.Application.MyApplication;

public class ClipboardUtil {
    public static void copy(String text) {
        ClipboardManager manager = (ClipboardManager) MyApplication.application.getSystemService(Context.CLIPBOARD_SERVICE);
        // Replaces whatever clip was there before.
        manager.setPrimaryClip(ClipData.newPlainText("Label", text));
    }

    public static void log(String text) {
        Log.d("QMTK_LOG", text);
    }
}
