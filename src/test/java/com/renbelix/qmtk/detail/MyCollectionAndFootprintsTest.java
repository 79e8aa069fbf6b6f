/*
 * Checks the collection and footprint lists. A Before method gives each test a fresh local
 * database and a logged-in account, whose stub-store collection list the tests fill or read
 * directly. The collection screen lists the goods in that list through the stub server, opens
 * their detail, and cancels through the server. Footprints come from the local GoodsDetailBean
 * table, newest first, and open the same detail screen.
 */
package com.renbelix.qmtk.detail;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.renbelix.qmtk.Bean.SortGoodsListBean;
import com.renbelix.qmtk.R;
import com.renbelix.qmtk.ServerRule;
import com.renbelix.qmtk.Tools.DbManager;
import com.renbelix.qmtk.View.Activity.GoodsDetailsActivity;
import com.renbelix.qmtk.View.Activity.MyCollectionActivity;
import com.renbelix.qmtk.View.Activity.MyFootPrintActivity;
import com.renbelix.qmtk.geendao.GoodsDetailBeanDao;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import stubserver.Store;

import static com.renbelix.qmtk.Screens.freshDatabase;
import static com.renbelix.qmtk.Screens.logIn;
import static com.renbelix.qmtk.Screens.start;
import static com.renbelix.qmtk.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** My collection list and footprints. */
@RunWith(RobolectricTestRunner.class)
public class MyCollectionAndFootprintsTest {

    @Rule
    public ServerRule server = new ServerRule();

    /**
     * Set anew before each test; tests change its collections to seed or check the server side.
     */
    private Store.Acct me;

    @Before
    public void loggedInWithAFreshDatabase() {
        freshDatabase();
        me = logIn(server);
    }

    @Test
    public void myCollectionListsTheUsersGoodsOpensOneAndCancelsOne() {
        List<Integer> mine = me.collections;
        // Seeding the store before the screen starts means the first request already returns both
        // goods.
        mine.add(1007);
        mine.add(1008);
        MyCollectionActivity a = start(MyCollectionActivity.class);
        RecyclerView list = a.findViewById(R.id.rlv_collection);
        // Row views are awaited, not just data, because the checks below read rows by child
        // position.
        ServerRule.waitFor(() -> list.getChildCount() > 2);
        assertEquals("补水保湿面膜20片", text(list.getChildAt(0), R.id.tv_mycollection_name));

        // Tapping row 1 must start the detail with id 1008, passed as a string in detial_id.
        list.getChildAt(1).findViewById(R.id.ll_colleciton_main).performClick();
        Intent detail = shadowOf(a).getNextStartedActivity();
        assertEquals(GoodsDetailsActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("1008", detail.getStringExtra("detial_id"));

        // Cancelling row 0 must first shrink the store list to one entry; then the list redraws
        // with the remaining goods in row 0.
        list.getChildAt(0).findViewById(R.id.tv_dele_im).performClick();
        ServerRule.waitFor(() -> mine.size() == 1);
        ServerRule.waitFor(() -> text(list.getChildAt(0), R.id.tv_mycollection_name).equals("氨基酸洗面奶男女通用"));
    }

    @Test
    public void noCollectionShowsTheEmptyPanel() {
        MyCollectionActivity a = start(MyCollectionActivity.class);
        ServerRule.waitFor(() -> a.findViewById(R.id.ll_nodata).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, a.findViewById(R.id.nrf_mycollection).getVisibility());
    }

    @Test
    public void footprintsShowTheTappedGoodsNewestFirstAndOpenTheirDetail() {
        GoodsDetailBeanDao dao = DbManager.getInstance().getDaoSession().getGoodsDetailBeanDao();
        for (int id : new int[]{1010, 1011}) {
            // what a list row does when tapped (HomeListType)
            SortGoodsListBean.ResultBean.BodyBean row = new SortGoodsListBean.ResultBean.BodyBean();
            row.setQmtk_good_id(id);
            row.setTitle("goods " + id);
            // Each goods is stored the way a tapped list row stores it, converted by toDetailBean;
            // 1011 is inserted last.
            dao.insert(DbManager.getInstance().toDetailBean(row));
        }
        MyFootPrintActivity a = start(MyFootPrintActivity.class);
        RecyclerView list = a.findViewById(R.id.rlv_footprint);
        ServerRule.waitFor(() -> list.getChildCount() >= 2);
        // 1011, inserted last, comes first and 1010 second, so footprints are shown newest first.
        assertEquals("goods 1011", text(list.getChildAt(0), R.id.tv_goods_itemname));
        assertEquals("goods 1010", text(list.getChildAt(1), R.id.tv_goods_itemname));

        list.getChildAt(1).performClick();
        assertEquals("1010", shadowOf(a).getNextStartedActivity().getStringExtra("detial_id"));
    }

    @Test
    public void noFootprintsShowTheEmptyPanel() {
        // The table is emptied even though the database is fresh, so no row can remain.
        DbManager.getInstance().getDaoSession().getGoodsDetailBeanDao().deleteAll();
        MyFootPrintActivity a = start(MyFootPrintActivity.class);
        // The empty panel is checked at once, with no wait, since the list comes from the local
        // table.
        assertEquals(View.VISIBLE, a.findViewById(R.id.ll_nodata).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.nrf_footprint).getVisibility());
    }
}
