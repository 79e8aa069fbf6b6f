package com.renbelix.qmtk.Ui;

import android.content.Context;

/**
 * The share sheet of the share-material screens; see {@link ShareDialog}.
 */
public class ShareDialog4 extends ShareDialog {

    public ShareDialog4(Context context, boolean copyHint) {
        super(context, copyHint);
    }
}
