package com.renbelix.qmtk.Ui;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * Progress of the app update download.
 */
public class DownloadProgressDialog extends ProgressDialog {

    public DownloadProgressDialog(Context context) {
        super(context);
    }
}
