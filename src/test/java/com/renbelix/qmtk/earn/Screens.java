package com.renbelix.qmtk.earn;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.renbelix.qmtk.Application.MyApplication;
import com.renbelix.qmtk.Bean.UserDataBean;
import com.renbelix.qmtk.ServerRule;

import org.junit.Before;
import org.junit.Rule;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubserver.Store;

import static org.robolectric.Shadows.shadowOf;

/** What the tests of the earnings, team, rewards, orders and messages screens share. */
public abstract class Screens {
    @Rule
    public ServerRule server = new ServerRule();

    /** Logs the account of the phone in as BaseActivity restores it, and returns it. */
    Store.Acct login(String phone) {
        Store.Acct a = server.server().store().by("mobile_num", phone);
        String json = a.info.toJSONString();
        RuntimeEnvironment.getApplication().getSharedPreferences("UserData", 0).edit().putString("qmtk_login", json).commit();
        MyApplication.setMyloginBean(new Gson().fromJson(json, UserDataBean.ResultBean.BodyBean.class));
        MyApplication.setIsLogin(true);
        return a;
    }

    Store.Acct login() {
        return login("13800138000");
    }

    /** Sends one request to the server as another client would. */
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

    /** Registers a new account with the invitation code of the given one, through the server. */
    Store.Acct fan(Store.Acct of, String phone) {
        post("/app/phoneRegister", "{\"mobile_num\":\"" + phone + "\",\"password\":\"x\",\"recommend_code\":\"" + of.id() + "100\"}");
        return server.server().store().by("mobile_num", phone);
    }

    /** ButterKnife's click debounce is static and re-armed by a posted runnable a finished test may have dropped. */
    @Before
    public void rearmClicks() throws Exception {
        java.lang.reflect.Field f = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        f.setAccessible(true);
        f.set(null, true);
    }

    static <T extends Activity> T start(Class<T> cls, Intent intent) {
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    static <T extends Activity> T start(Class<T> cls) {
        return start(cls, new Intent(RuntimeEnvironment.getApplication(), cls));
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static int rows(View v, int id) {
        RecyclerView.Adapter<?> ad = ((RecyclerView) v.findViewById(id)).getAdapter();
        return ad == null ? 0 : ad.getItemCount();
    }

    /** The text of the latest toast, plain or with the app's own view (its mark stripped). */
    static String toast() {
        Toast t = ShadowToast.getLatestToast();
        if (t == null) {
            return null;
        }
        if (t.getView() instanceof TextView) {
            return ((TextView) t.getView()).getText().toString().substring(2);
        }
        return ShadowToast.getTextOfLatestToast();
    }

    /** Lets answers already on their way arrive (the looper runs for 300 ms). */
    static void settle() {
        long end = System.currentTimeMillis() + 300;
        ServerRule.waitFor(() -> System.currentTimeMillis() > end);
    }

    /** Lays the screen out at 720 x 1280 so that lists create their rows. */
    static View laidOut(Activity a) {
        View root = a.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 1280);
        return root;
    }

    static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
