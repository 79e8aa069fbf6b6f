// Stand-in for the GrowingIO auto-track agent hooks: tracking is dropped; the two hooks that replaced
// app calls keep their effect (showToast shows the toast, trackEditTextSilent returns the text).
package com.growingio.android.sdk.agent;

import android.content.DialogInterface;
import android.content.Intent;
import android.text.Editable;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Toast;

public class VdsAgent {
    public static void onClick(Object listener, View view) {
    }

    public static void onClick(Object listener, DialogInterface dialog, int which) {
    }

    public static void onCheckedChanged(Object listener, CompoundButton button, boolean checked) {
    }

    public static void onNewIntent(Object activity, Intent intent) {
    }

    public static void showToast(Toast toast) {
        toast.show();
    }

    public static Editable trackEditTextSilent(EditText editText) {
        return editText.getText();
    }
}
