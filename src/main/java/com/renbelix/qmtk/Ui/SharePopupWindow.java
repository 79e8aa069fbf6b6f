package com.renbelix.qmtk.Ui;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

/**
 * Shown once a video is saved: tells the user where it is and offers to open the app of the
 * chosen share type (1, 2 WeChat; 3, 4 QQ). The button reports onShareClick and closes the popup.
 */
public class SharePopupWindow extends PopupWindow {
    private OnSharePopupClickListener listener;

    public interface OnSharePopupClickListener {
        void onShareClick();
    }

    public SharePopupWindow(Context context, int shareType) {
        this(context, shareType, false);
    }

    /** videoOnly leaves out the line about the copied share text. */
    public SharePopupWindow(Context context, int shareType, boolean videoOnly) {
        super(context);
        String app = shareType == 1 || shareType == 2 ? "微信" : shareType == 3 || shareType == 4 ? "QQ" : null;
        LinearLayout panel = PopupViews.panel(context);
        panel.addView(PopupViews.text(context, "视频已保存到相册", 16));
        if (!videoOnly) {
            panel.addView(PopupViews.text(context, "文案已复制，分享时长按粘贴即可", 14));
        }
        panel.addView(PopupViews.button(context, app == null ? "知道了" : "打开" + app + "分享", v -> {
            dismiss();
            if (listener != null) {
                listener.onShareClick();
            }
        }));
        PopupViews.install(this, panel);
    }

    public void setOnSharePopupClickListener(OnSharePopupClickListener listener) {
        this.listener = listener;
    }
}
