package com.renbelix.qmtk.Ui;

import android.content.Context;

/**
 * The toast of {@link CustomToast} under the names some screens call it by.
 */
public class ToastBuilder extends CustomToast {

    private ToastBuilder(Context context, String text, int duration, boolean success) {
        super(context, text, duration, success);
    }

    public static ToastBuilder create(Context context, String text, int duration, boolean success) {
        return new ToastBuilder(context, text, duration, success);
    }

    public static ToastBuilder makeToast(Context context, String text, int duration, boolean success) {
        return new ToastBuilder(context, text, duration, success);
    }
}
