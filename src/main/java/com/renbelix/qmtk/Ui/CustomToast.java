/*
 * Builds a toast from a TextView made in code: white text on a translucent black rounded
 * background, centered on screen. makeText and make are identical factories, and show displays the
 * prepared toast.
 */
package com.renbelix.qmtk.Ui;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.Toast;

/**
 * Toast with a dark rounded box whose text starts with a tick for success or a cross otherwise.
 */
public class CustomToast {
    private final Toast toast;

    protected CustomToast(Context context, String text, int duration, boolean success) {
        // Uses the application context, and falls back to the given one when getApplicationContext
        // returns null.
        Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        float density = appContext.getResources().getDisplayMetrics().density;
        TextView view = new TextView(appContext);
        view.setText((success ? "\u2714 " : "\u2716 ") + text);
        view.setTextColor(Color.WHITE);
        view.setTextSize(14);
        view.setGravity(Gravity.CENTER);
        // Padding is 12 dp vertically and 24 dp horizontally; at density 2 that is 24 px and 48
        // px.
        int padding = (int) (12 * density);
        view.setPadding(padding * 2, padding, padding * 2, padding);
        GradientDrawable background = new GradientDrawable();
        // Alpha 0xCC is 204 of 255, so the black is 80% opaque.
        background.setColor(0xCC000000);
        background.setCornerRadius(8 * density);
        view.setBackground(background);
        toast = new Toast(appContext);
        toast.setView(view);
        // Any duration other than LENGTH_LONG, including a raw millisecond count, becomes
        // LENGTH_SHORT.
        toast.setDuration(duration == Toast.LENGTH_LONG ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
    }

    public static CustomToast makeText(Context context, String text, int duration, boolean success) {
        return new CustomToast(context, text, duration, success);
    }

    public static CustomToast make(Context context, String text, int duration, boolean success) {
        return new CustomToast(context, text, duration, success);
    }

    /** Tells the user to log in first. */
    public static void showLoginTip(Context context, boolean success) {
        // The success flag only picks the tick or cross prefix.
        makeText(context, "尚未登录，请先登录", Toast.LENGTH_SHORT, success).show();
    }

    public void show() {
        toast.show();
    }
}
