package com.renbelix.qmtk.channels;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;

import com.igeek.hfrecyleviewlib.BasicHFRecyAdapter;
import com.igeek.hfrecyleviewlib.BasicRecyViewHolder;
import com.renbelix.qmtk.Application.MyApplication;
import com.renbelix.qmtk.Bean.UserDataBean;

import org.robolectric.Robolectric;

import java.util.List;

/** What the goods-channel tests share: the login the app keeps, starting a screen, list rows. */
final class Ch {

    /** The account the stand-in server's data file holds. */
    static final int USER = 10001;

    private Ch() {
    }

    /** Logs a user in as BaseActivity restores it from "qmtk_login"; 0 logs out. */
    static void login(int userId) {
        UserDataBean.ResultBean.BodyBean u = null;
        if (userId != 0) {
            u = new UserDataBean.ResultBean.BodyBean();
            u.setTerminal_user_id(userId);
            u.setAgent_flag(2);
        }
        MyApplication.setMyloginBean(u);
        MyApplication.setIsLogin(userId != 0);
    }

    static <T extends Activity> T start(Class<T> cls, Intent intent) {
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    static String text(Activity a, int id) {
        return ((android.widget.TextView) a.findViewById(id)).getText().toString();
    }

    /** The rows of the list adapter of a RecyclerView. */
    @SuppressWarnings("unchecked")
    static <T> List<T> rows(Activity a, int id) {
        return ((BasicHFRecyAdapter<T>) ((RecyclerView) a.findViewById(id)).getAdapter()).getDatas();
    }

    /** The row view of adapter position pos, made and bound as the RecyclerView would. */
    static View item(RecyclerView rv, int pos) {
        RecyclerView.Adapter<BasicRecyViewHolder> ad = (RecyclerView.Adapter<BasicRecyViewHolder>) rv.getAdapter();
        BasicRecyViewHolder h = ad.onCreateViewHolder(new FrameLayout(rv.getContext()), ad.getItemViewType(pos));
        ad.onBindViewHolder(h, pos);
        return h.itemView;
    }
}
