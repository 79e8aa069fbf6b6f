/*
 * Hosts the classify fragment in a plain activity against the test server. The category lists fill
 * from server data, and a tap on a sub-category or the keyboard's search key starts a search
 * screen. Login state is set through logOut, logIn and MyApplication.setIsLogin. Each test logs
 * out at its end, so the next test starts as a guest.
 */
package com.renbelix.qmtk.home;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.renbelix.qmtk.Application.MyApplication;
import com.renbelix.qmtk.R;
import com.renbelix.qmtk.ServerRule;
import com.renbelix.qmtk.View.Activity.MainLoginActivity;
import com.renbelix.qmtk.View.Activity.SearchGoodsListActivity;
import com.renbelix.qmtk.View.Activity.SearchJDGoodListActivity;
import com.renbelix.qmtk.View.Fragment.NewListClassifyFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.renbelix.qmtk.Screens.layout;
import static com.renbelix.qmtk.Screens.logIn;
import static com.renbelix.qmtk.Screens.logOut;
import static com.renbelix.qmtk.Screens.rows;
import static com.renbelix.qmtk.Screens.start;
import static com.renbelix.qmtk.Screens.started;
import static com.renbelix.qmtk.Screens.toast;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The server's categories on the left, their sub-categories on the right, a tap searches one (after login). */
@RunWith(RobolectricTestRunner.class)
public class NewListClassifyFragmentTest {

    /**
     * A fresh rule for each test. The JD flag below is written into its server's user store.
     */
    @Rule
    public ServerRule server = new ServerRule();

    /**
     * Lays out the screen so that view holders exist. It then clicks the first item in the list
     * nested inside the first right-hand row.
     */
    private void tapFirstSubCategory(FragmentActivity a) {
        layout(a);
        RecyclerView right = a.findViewById(R.id.rlv_right_classify_type);
        RecyclerView items = right.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rlv_right_menu_type);
        items.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_right_item_bg).performClick();
    }

    @Test
    public void aSubCategorySearchesTaobaoOnceLoggedIn() {
        logOut();
        FragmentActivity a = start(FragmentActivity.class);
        a.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new NewListClassifyFragment()).commitNow();
        // Ten left-hand categories load, and the right-hand side also shows ten rows.
        ServerRule.waitFor(() -> rows(a, R.id.rlv_left_classify_menu) == 10);
        assertEquals(10, rows(a, R.id.rlv_right_classify_type));

        tapFirstSubCategory(a);
        // As a guest, the tap only shows a toast and opens the login screen.
        assertEquals("尚未登录，请先登录", toast());
        assertEquals(MainLoginActivity.class.getName(), started(a));

        // Setting the login flag directly lets the same tap go through to the search without a
        // real login.
        MyApplication.setIsLogin(true);
        tapFirstSubCategory(a);
        Intent search = shadowOf(a).getNextStartedActivity();
        assertEquals(SearchGoodsListActivity.class.getName(), search.getComponent().getClassName());
        JSONObject key = JSONObject.parseObject(search.getStringExtra("search_key"));
        // The first sub-category searches 连衣裙 with the Taobao search type.
        assertEquals("连衣裙", key.getString("search_goods_key"));
        assertEquals("搜淘宝", key.getString("search_goods_type"));
        logOut();
    }

    /** The keyboard's search key searches the chosen platform, as the search button does. */
    @Test
    public void keyboardSearchOnTheJdTabOpensTheJdList() {
        // The server's record for this mobile number gets jd_is_open before logIn runs, so the
        // flag is already in place at login.
        server.server().store().by("mobile_num", "13800138000").info.put("jd_is_open", true);
        logIn(server);
        FragmentActivity a = start(FragmentActivity.class);
        a.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new NewListClassifyFragment()).commitNow();
        a.findViewById(R.id.ll_tit_searchjd).performClick();
        EditText box = a.findViewById(R.id.et_searchRebate);
        box.setText("优惠券耳机");
        shadowOf(a).setCurrentFocus(box); // the box the keyboard types into
        // Sending IME_ACTION_SEARCH to the box stands in for pressing the keyboard's search key.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Intent search = shadowOf(a).getNextStartedActivity();
        assertEquals(SearchJDGoodListActivity.class.getName(), search.getComponent().getClassName());
        // The typed text was 优惠券耳机, but the search key carries only 耳机, with the leading 优惠券
        // dropped.
        assertEquals("耳机", JSONObject.parseObject(search.getStringExtra("search_key")).getString("search_goods_key"));
        logOut();
    }
}
