package com.renbelix.qmtk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.igeek.hfrecyleviewlib.BasicHFRecyAdapter;
import com.igeek.hfrecyleviewlib.BasicRecyViewHolder;
import com.renbelix.qmtk.Application.MyApplication;
import com.renbelix.qmtk.Bean.UserDataBean;
import com.renbelix.qmtk.Tools.DbManager;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;

import stubserver.Store;

import static org.robolectric.Shadows.shadowOf;

/** What the screen tests share: the login the app keeps, starting screens, reading and tapping their views. */
public class Screens {

    /** Logs the data file's account (13800138000) in, as the login screens store it; returns it. */
    public static Store.Acct logIn(ServerRule server) {
        return logIn(server, "13800138000");
    }

    /** Logs the server's account of the phone in as BaseActivity restores it (UserData.qmtk_login). */
    public static Store.Acct logIn(ServerRule server, String phone) {
        Store.Acct a = server.server().store().by("mobile_num", phone);
        String json = a.info.toJSONString();
        prefs("UserData").edit().putString("qmtk_login", json).commit();
        MyApplication.setMyloginBean(new Gson().fromJson(json, UserDataBean.ResultBean.BodyBean.class));
        MyApplication.setIsLogin(true);
        return a;
    }

    /** Forgets any login a previous test left in the app's static state. */
    public static void logOut() {
        MyApplication.setIsLogin(false);
        MyApplication.setMyloginBean(null);
    }

    public static SharedPreferences prefs(String name) {
        return RuntimeEnvironment.getApplication().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    /** Sends one request to the server as another client or screen would. */
    public static void post(ServerRule server, String path, String json) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(server.server().baseUrl() + path).openConnection();
            c.setDoOutput(true);
            c.getOutputStream().write(json.getBytes(StandardCharsets.UTF_8));
            c.getInputStream().close();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Switches the device's network off (Robolectric starts each test with it on). */
    public static void networkOff() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
    }

    /** Drops the database the app opened in an earlier test, so that this test's files are used. */
    public static void freshDatabase() {
        ReflectionHelpers.setStaticField(DbManager.class, "instance", null);
    }

    public static <T extends Activity> T start(Class<T> cls, Intent intent) {
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    public static <T extends Activity> T start(Class<T> cls) {
        return start(cls, new Intent(RuntimeEnvironment.getApplication(), cls));
    }

    /** The text of the latest toast: the app's own toasts carry a TextView with a tick or cross in front. */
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

    /** The popup window shown last. */
    public static PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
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

    /** Class name of the next activity the given one started, or null. */
    public static String started(Activity a) {
        Intent i = shadowOf(a).getNextStartedActivity();
        return i == null ? null : i.getComponent().getClassName();
    }

    public static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    /**
     * Clicks and runs the main looper once. ButterKnife takes clicks again only after a message it posts;
     * a test that ended before that message ran leaves its static switch off, so it is switched on first.
     */
    public static void click(Activity a, int id) {
        ReflectionHelpers.setStaticField(butterknife.internal.DebouncingOnClickListener.class, "enabled", true);
        a.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks the first view under root whose text starts with the given one. */
    public static boolean clickText(View root, String start) {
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

    public static String text(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Whether a TextView under root shows the text. */
    public static boolean shows(View root, String text) {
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

    public static boolean shows(Activity a, String text) {
        return shows(a.getWindow().getDecorView(), text);
    }

    /** Lays the screen out at 720 x 1280 so that lists create their rows. */
    public static View layout(Activity a) {
        View root = a.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 1280);
        return root;
    }

    /** How many rows the adapter of a RecyclerView holds; 0 with no list or no adapter yet. */
    public static int rows(Activity a, int listId) {
        RecyclerView list = a.findViewById(listId);
        return list == null || list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** The data rows of the header-and-footer list adapter of a RecyclerView. */
    @SuppressWarnings("unchecked")
    public static <T> List<T> data(Activity a, int listId) {
        return ((BasicHFRecyAdapter<T>) ((RecyclerView) a.findViewById(listId)).getAdapter()).getDatas();
    }

    /** The row view of adapter position pos, made and bound as the RecyclerView would. */
    @SuppressWarnings("unchecked")
    public static View rowView(RecyclerView rv, int pos) {
        RecyclerView.Adapter<BasicRecyViewHolder> ad = (RecyclerView.Adapter<BasicRecyViewHolder>) rv.getAdapter();
        BasicRecyViewHolder h = ad.onCreateViewHolder(new FrameLayout(rv.getContext()), ad.getItemViewType(pos));
        ad.onBindViewHolder(h, pos);
        return h.itemView;
    }
}
