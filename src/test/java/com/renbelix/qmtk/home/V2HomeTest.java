package com.renbelix.qmtk.home;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.renbelix.qmtk.Adapter.HomeMainVpAdapter;
import com.renbelix.qmtk.Application.MyApplication;
import com.renbelix.qmtk.R;
import com.renbelix.qmtk.ServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import static com.renbelix.qmtk.Screens.layout;
import static com.renbelix.qmtk.Screens.logIn;
import static com.renbelix.qmtk.Screens.logOut;
import static com.renbelix.qmtk.Screens.rowView;
import static com.renbelix.qmtk.Screens.rows;
import static com.renbelix.qmtk.Screens.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The v2 home tabs — the main page (banners, entries, goods) and a goods-type tab. */
@RunWith(RobolectricTestRunner.class)
public class V2HomeTest {

    @Rule
    public ServerRule server = new ServerRule();

    /** Shows page {@code pos} of the home tabs "首页" and {@code tab} the way HomeMainVpAdapter builds it. */
    private static FragmentActivity open(int pos, String tab) {
        Fragment page = new HomeMainVpAdapter(null, Arrays.asList("首页", tab)).getItem(pos);
        FragmentActivity a = start(FragmentActivity.class);
        a.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        return a;
    }

    /** The goods shown in the main page's goods row, once it is laid out. */
    private static int homeGoods(FragmentActivity a) {
        RecyclerView list = a.findViewById(R.id.rlv_home);
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        layout(a);
        for (int i = 0; i < list.getChildCount(); i++) {
            RecyclerView goods = list.getChildAt(i).findViewById(R.id.rlv_todaychoose);
            if (goods != null && goods.getAdapter() != null) {
                return goods.getAdapter().getItemCount();
            }
        }
        return 0;
    }

    @Test
    public void theMainPageShowsItsHeaderAndTheFirstPageOfGoods() {
        logOut();
        FragmentActivity a = open(0, "T恤");
        // header (2 rows), flash-sale times, coupon goods, title, goods row, footer
        ServerRule.waitFor(() -> rows(a, R.id.rlv_home) == 7);
        assertEquals(View.GONE, a.findViewById(R.id.ll_loading).getVisibility());
        assertTrue(homeGoods(a) > 0);
    }

    /** The goods row, bound again into a newly built holder (as when it scrolls back into view), still lists its goods. */
    @Test
    public void theGoodsRowListsItsGoodsInANewHolderToo() {
        logOut();
        FragmentActivity a = open(0, "T恤");
        ServerRule.waitFor(() -> rows(a, R.id.rlv_home) == 7);
        assertTrue(homeGoods(a) > 0);
        RecyclerView list = a.findViewById(R.id.rlv_home);
        // header (2 rows), flash-sale times, coupon goods, title, then the goods row
        RecyclerView goods = rowView(list, 5).findViewById(R.id.rlv_todaychoose);
        assertTrue(goods.getLayoutManager() != null && goods.getAdapter() != null && goods.getAdapter().getItemCount() > 0);
    }

    /** A scroll down the main page asks for the next page of goods: one more goods row. */
    @Test
    public void scrollingDownTheMainPageLoadsItsNextPageOfGoods() {
        logOut();
        FragmentActivity a = open(0, "T恤");
        ServerRule.waitFor(() -> rows(a, R.id.rlv_home) == 7);
        layout(a);
        ((RecyclerView) a.findViewById(R.id.rlv_home)).scrollBy(0, 3000);
        ServerRule.waitFor(() -> rows(a, R.id.rlv_home) == 8);
    }

    @Test
    public void aLoggedInUserGetsTheJdAndPddEntriesOpened() {
        logIn(server);
        FragmentActivity a = open(0, "T恤");
        ServerRule.waitFor(() -> rows(a, R.id.rlv_home) == 7);
        ServerRule.waitFor(() -> MyApplication.getMyloginBean().isJdIsOpen() && MyApplication.getMyloginBean().isPDDIsOpen());
        assertTrue(MyApplication.isHadProOpenDZP());
        assertTrue(homeGoods(a) > 0);
        logOut();
    }

    @Test
    public void aGoodsTabListsItsGoodsUnderItsMenus() {
        logOut();
        FragmentActivity a = open(1, "T恤");
        // second-level menus, sort bar, then the two goods whose title holds T恤
        ServerRule.waitFor(() -> rows(a, R.id.rlv_hometypegoods) == 4);
        RecyclerView list = a.findViewById(R.id.rlv_hometypegoods);
        assertEquals(3, list.getAdapter().getItemViewType(2));
        assertEquals(View.VISIBLE, a.findViewById(R.id.ib_search_type).getVisibility());
    }

    @Test
    public void aGuestTappingTheSearchTypeGetsNoEndlessSpinner() {
        logOut();
        FragmentActivity a = open(1, "T恤");
        ServerRule.waitFor(() -> rows(a, R.id.rlv_hometypegoods) == 4);
        a.findViewById(R.id.ib_search_type).performClick();
        assertEquals(View.GONE, a.findViewById(R.id.avi).getVisibility());
    }

    @Test
    public void aTabWithoutStoreGoodsSwitchesToTheWholeNetworkForGood() {
        logIn(server);
        FragmentActivity a = open(1, "女装");
        ServerRule.waitFor(() -> a.findViewById(R.id.ib_search_type).getVisibility() == View.GONE);
        logOut();
    }
}
