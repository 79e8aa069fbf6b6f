package com.renbelix.qmtk.Ui;

import android.content.Context;

/**
 * The share sheet of the web pages; see {@link ShareDialog}.
 */
public class ShareDialog2 extends ShareDialog {

    public ShareDialog2(Context context) {
        super(context);
    }
}
