package com.renbelix.qmtk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.renbelix.qmtk.Application.MyApplication;
import com.renbelix.qmtk.Bean.UserDataBean;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubserver.Store;

import static org.robolectric.Shadows.shadowOf;

/** Small reads and writes the account-screen tests share. */
public class Screens {

    /** The text of the latest toast (the app's toasts carry a TextView with a tick or cross in front). */
    public static String toast() {
        Toast t = ShadowToast.getLatestToast();
        if (t == null) {
            return null;
        }
        if (t.getView() instanceof TextView) {
            return ((TextView) t.getView()).getText().toString().substring(2);
        }
        return ShadowToast.getTextOfLatestToast();
    }

    public static SharedPreferences prefs(String name) {
        return RuntimeEnvironment.getApplication().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    /** Stores the account as logged in, as the login screens do (UserData.qmtk_login). */
    public static void logIn(Store.Acct a) {
        JSONObject o = new JSONObject();
        o.putAll(a.info);
        prefs("UserData").edit().putString("qmtk_login", o.toJSONString()).commit();
        MyApplication.setMyloginBean(new Gson().fromJson(o.toJSONString(), UserDataBean.ResultBean.BodyBean.class));
        MyApplication.setIsLogin(true);
    }

    /** Runs the main looper for a while, so that answers already on their way are handled. */
    public static void settle() {
        long end = System.currentTimeMillis() + 600;
        ServerRule.waitFor(() -> System.currentTimeMillis() > end);
    }

    /** Waits until the activity has started another one and returns that Intent. */
    public static Intent next(Activity a) {
        ServerRule.waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
        return shadowOf(a).getNextStartedActivity();
    }

    /** Forgets any login a previous test left in the app's static state. */
    public static void logOut() {
        MyApplication.setIsLogin(false);
        MyApplication.setMyloginBean(null);
    }

    public static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    /** Clicks and runs the main looper once: ButterKnife takes clicks again only after a message it posts. */
    public static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static String text(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Class name of the next activity the given one started, or null. */
    public static String started(Activity a) {
        Intent i = shadowOf(a).getNextStartedActivity();
        return i == null ? null : i.getComponent().getClassName();
    }
}
