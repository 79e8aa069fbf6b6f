/*
 * Dialog base that strips the title bar and records the screen width when it is built. showDialog
 * then applies the content, the position, a 0.5 dim, a transparent zero-padding background and a
 * fixed size.
 */
package com.renbelix.qmtk.BaseClass;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.Window;

/**
 * Dialog基类
 */

public class BaseDialog extends Dialog{

    protected View contentView;
    public Activity activity;
    public Context context;
    public Window window;
    public int screenWidth; //屏幕的宽度;
    private String className;

    public BaseDialog(Context context) {
        super(context);
        this.context = context;
        className = getClass().getSimpleName();
        window = getWindow();
        // Window features must be requested before content is set, which is why this happens in
        // the constructor.
        window.requestFeature(Window.FEATURE_NO_TITLE);
        // The context must be an Activity, or this cast throws ClassCastException.
        activity = (Activity) context;
        screenWidth = activity.getWindow().getWindowManager().getDefaultDisplay().getWidth();
    }

    public void showDialog(View contentView, int width, int height, boolean isCancelable,boolean show) {
        setContentView(contentView);
        // show=false centers the dialog; show=true anchors it to the bottom.
        if (!show) {
            window.setGravity(Gravity.CENTER);
        } else {
            window.setGravity(Gravity.BOTTOM);
        }
        getWindow().getAttributes().dimAmount = 0.5f;
        window.getDecorView().setBackgroundColor(Color.TRANSPARENT); //背景
        window.getDecorView().setPadding(0, 0, 0, 0); //0内边距
        window.setLayout(width, height);
        setCanceledOnTouchOutside(isCancelable);
    }

}
