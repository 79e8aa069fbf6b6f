package com.renbelix.qmtk.Ui;

import android.content.Context;

/**
 * The share sheet of the video screens; see {@link ShareDialog}.
 */
public class ShareDialog3 extends ShareDialog {

    public interface OnShareTypeSelectedListener {
        void onShareTypeSelected(int type);
    }

    public ShareDialog3(Context context) {
        super(context);
    }

    public void setOnShareTypeSelectedListener(OnShareTypeSelectedListener listener) {
        setOnShareItemClickListener(listener::onShareTypeSelected);
    }
}
