package com.renbelix.qmtk.Ui;

import android.app.AlertDialog;
import android.content.Context;

/**
 * Confirms that the Taobao order number was submitted.
 */
public class PromptDialog extends AlertDialog {

    public PromptDialog(Context context) {
        super(context);
        setTitle("提交成功");
        setMessage("订单号已提交，审核通过后免单金额将返还到您的支付宝账户");
        setButton(BUTTON_POSITIVE, "知道了", (dialog, which) -> dismiss());
    }
}
