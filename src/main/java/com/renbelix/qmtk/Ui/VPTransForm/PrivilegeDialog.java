package com.renbelix.qmtk.Ui.VPTransForm;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.renbelix.qmtk.Bean.ToCurrencyWebBean;
import com.renbelix.qmtk.View.Activity.CurrencyWebActivity;

/**
 * Asks the user to authorise the Taobao channel privilege. 去授权 opens the privilege URL in the
 * in-app web page; with showContinue, 继续 reports onConfirm so the caller goes on without it.
 */
public class PrivilegeDialog extends AlertDialog {
    private PrivilegeDialogListener listener;

    public interface PrivilegeDialogListener {
        void onConfirm();
    }

    public PrivilegeDialog(Context context, String privilegeUrl, boolean showContinue) {
        super(context);
        setTitle("淘宝授权");
        setMessage("完成淘宝渠道授权后，购买和分享的商品才能获得佣金");
        setButton(BUTTON_POSITIVE, "去授权", (dialog, which) -> {
            ToCurrencyWebBean webBean = new ToCurrencyWebBean();
            webBean.setTitle("淘宝授权");
            webBean.setUrl(privilegeUrl);
            Bundle bundle = new Bundle();
            bundle.putParcelable("toCurrenData", webBean);
            context.startActivity(new Intent(context, CurrencyWebActivity.class).putExtras(bundle));
        });
        if (showContinue) {
            setButton(BUTTON_NEGATIVE, "继续", (dialog, which) -> {
                if (listener != null) {
                    listener.onConfirm();
                }
            });
        }
    }

    public void setListener(PrivilegeDialogListener listener) {
        this.listener = listener;
    }
}
