package com.renbelix.qmtk.detail;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.renbelix.qmtk.Application.MyApplication;
import com.renbelix.qmtk.Bean.UserDataBean;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

/** What the tests of the goods-detail screens share: the login the app keeps, the latest toast, starting a screen. */
final class Detail {

    /** The user the stand-in server's data file holds (the first account it makes). */
    static final int USER = 10001;

    private Detail() {
    }

    /** Logs a user in as BaseActivity restores it from "qmtk_login"; 0 logs out. */
    static void login(int userId) {
        UserDataBean.ResultBean.BodyBean u = null;
        if (userId != 0) {
            u = new UserDataBean.ResultBean.BodyBean();
            u.setTerminal_user_id(userId);
        }
        MyApplication.setMyloginBean(u);
        MyApplication.setIsLogin(userId != 0);
    }

    /** Text of the latest toast (the app's toasts carry their own text view). */
    static String toast() {
        return ShadowToast.getLatestToast() == null ? null
                : ((TextView) ShadowToast.getLatestToast().getView()).getText().toString();
    }

    static <T extends Activity> T start(Class<T> cls, Intent intent) {
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** The popup window shown last. */
    static PopupWindow popup() {
        return Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /** Clicks the first view under root whose text starts with the given one. */
    static boolean clickText(View root, String start) {
        if (root instanceof TextView && ((TextView) root).getText().toString().startsWith(start)) {
            return root.performClick();
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                if (clickText(((ViewGroup) root).getChildAt(i), start)) {
                    return true;
                }
            }
        }
        return false;
    }
}
