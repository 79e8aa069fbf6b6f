package com.renbelix.qmtk.Ui;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.ListView;

/**
 * Share sheet. A tap reports the target (1 微信好友, 2 朋友圈, 3 QQ好友, 4 QQ空间) and closes the
 * dialog.
 */
public class ShareDialog extends AlertDialog {
    private static final String[] TARGETS = {"微信好友", "微信朋友圈", "QQ好友", "QQ空间"};
    private OnShareItemClickListener listener;

    public interface OnShareItemClickListener {
        void onItemClick(int target);
    }

    public ShareDialog(Context context) {
        this(context, false);
    }

    /** With copyHint the sheet also says that the share text has been copied. */
    public ShareDialog(Context context, boolean copyHint) {
        super(context);
        setTitle("分享到");
        if (copyHint) {
            setMessage("文案已复制，分享时长按粘贴即可");
        }
        ListView list = new ListView(context);
        list.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, TARGETS));
        list.setOnItemClickListener((parent, view, position, id) -> {
            dismiss();
            if (listener != null) {
                listener.onItemClick(position + 1);
            }
        });
        setView(list);
        setButton(BUTTON_NEGATIVE, "取消", (dialog, which) -> dismiss());
    }

    public void setOnShareItemClickListener(OnShareItemClickListener listener) {
        this.listener = listener;
    }
}
