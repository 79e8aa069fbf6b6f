package com.renbelix.qmtk.campaigns;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.renbelix.qmtk.Application.MyApplication;
import com.renbelix.qmtk.Bean.UserDataBean;
import com.renbelix.qmtk.ServerRule;

import org.junit.Rule;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import stubserver.Store;

/** What the tests of the free-order, TK assistant, web and tutorial screens share. */
public abstract class Base {
    @Rule
    public ServerRule server = new ServerRule();

    /** Logs the data file's account in as BaseActivity restores it (UserData.qmtk_login). */
    Store.Acct login() {
        Store.Acct a = server.server().store().by("mobile_num", "13800138000");
        String json = a.info.toJSONString();
        RuntimeEnvironment.getApplication().getSharedPreferences("UserData", 0).edit().putString("qmtk_login", json).commit();
        MyApplication.setMyloginBean(new Gson().fromJson(json, UserDataBean.ResultBean.BodyBean.class));
        MyApplication.setIsLogin(true);
        MyApplication.setNewMember(null);
        MyApplication.setHelpOrderMember(null);
        return a;
    }

    /** Posts a JSON body to the server as the app does, for a step another screen would take. */
    void post(String path, String json) {
        try {
            java.net.HttpURLConnection c = (java.net.HttpURLConnection)
                    new java.net.URL(server.server().baseUrl() + path).openConnection();
            c.setDoOutput(true);
            c.getOutputStream().write(json.getBytes("UTF-8"));
            c.getInputStream().close();
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    static <T extends Activity> T start(Class<T> cls, Intent intent) {
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    static <T extends Activity> T start(Class<T> cls) {
        return start(cls, new Intent(RuntimeEnvironment.getApplication(), cls));
    }

    /** Whether a TextView under root shows the text. */
    static boolean shows(View root, String text) {
        if (root instanceof TextView && ((TextView) root).getText().toString().contains(text)) {
            return true;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                if (shows(((ViewGroup) root).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    static boolean shows(Activity a, String text) {
        return shows(a.getWindow().getDecorView(), text);
    }
}
