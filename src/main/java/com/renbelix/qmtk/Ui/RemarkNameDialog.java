package com.renbelix.qmtk.Ui;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.EditText;

/**
 * Asks for a remark name. 确定 hands the typed text to the listener and leaves closing the dialog
 * to it; 取消 closes the dialog.
 */
public class RemarkNameDialog extends AlertDialog {
    private final EditText input;
    private RemarkNameListener listener;

    public interface RemarkNameListener {
        void onConfirm(String text);
    }

    public RemarkNameDialog(Context context) {
        this(context, "修改备注", "请输入备注名");
    }

    protected RemarkNameDialog(Context context, String title, String hint) {
        super(context);
        setTitle(title);
        input = new EditText(context);
        input.setSingleLine(true);
        input.setHint(hint);
        setView(input);
        setButton(BUTTON_POSITIVE, "确定", (dialog, which) -> { });
        setButton(BUTTON_NEGATIVE, "取消", (dialog, which) -> dismiss());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Replaces the button's own handler, which would close the dialog on every tap.
        getButton(BUTTON_POSITIVE).setOnClickListener(v -> {
            if (listener != null) {
                listener.onConfirm(input.getText().toString().trim());
            }
        });
    }

    public void setRemarkNameListener(RemarkNameListener listener) {
        this.listener = listener;
    }
}
