package com.renbelix.qmtk.Ui;

import android.content.Context;

/**
 * Asks for the user's own WeChat ID, like {@link RemarkNameDialog}.
 */
public class WechatInputDialog extends RemarkNameDialog {

    public interface WechatInputListener extends RemarkNameListener {
    }

    public WechatInputDialog(Context context) {
        super(context, "填写微信号", "请输入您的微信号");
    }

    public void setWechatInputListener(WechatInputListener listener) {
        setRemarkNameListener(listener);
    }
}
