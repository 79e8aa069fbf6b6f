/*
 * Checks the screens opened from a recognised Taobao password. NewTKLActivity receives a
 * TaoKouLinBean as the tklData extra and shows its goods, the related goods, and buttons for the
 * JD and PDD searches. Those buttons work only once the logged-in user's MyApplication login bean
 * has the matching flag set. TaoKouLinDetailActivity receives a GoodsHighMoneyBean and toggles the
 * goods in the user's collection on the stub server.
 */
package com.renbelix.qmtk.channels;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.renbelix.qmtk.Application.MyApplication;
import com.renbelix.qmtk.Bean.GoodsHighMoneyBean;
import com.renbelix.qmtk.Bean.TaoKouLinBean;
import com.renbelix.qmtk.R;
import com.renbelix.qmtk.ServerRule;
import com.renbelix.qmtk.View.Activity.NewTKLActivity;
import com.renbelix.qmtk.View.Activity.SearchJDGoodListActivity;
import com.renbelix.qmtk.View.Activity.SearchPddGoodsListActivity;
import com.renbelix.qmtk.View.Activity.TaoKouLinDetailActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.List;

import static com.renbelix.qmtk.Screens.click;
import static com.renbelix.qmtk.Screens.logIn;
import static com.renbelix.qmtk.Screens.start;
import static com.renbelix.qmtk.Screens.text;
import static com.renbelix.qmtk.Screens.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A recognised Taobao password shows its goods, a related goods, and the JD / PDD searches. */
@RunWith(RobolectricTestRunner.class)
public class TaoPasswordTest {
    @Rule
    public ServerRule server = new ServerRule();

    /**
     * Builds a password result carrying one goods. The title also serves as the search body, which
     * the search buttons send on, and the result code 8888 is set on the result.
     */
    private static TaoKouLinBean password(String title, double price, int coupon) {
        TaoKouLinBean.ResultBean.BodyBean b = new TaoKouLinBean.ResultBean.BodyBean();
        b.setTitle(title);
        b.setSearchBody(title);
        b.setReservePrice(price);
        b.setCouponPrice(coupon);
        TaoKouLinBean.ResultBean r = new TaoKouLinBean.ResultBean();
        r.setResultCode("8888");
        r.setBody(b);
        TaoKouLinBean t = new TaoKouLinBean();
        t.setResult(r);
        return t;
    }

    @Test
    public void showsTheGoodsAndSearchesJdOnlyWithThePermission() {
        logIn(server);
        // With price 25.9 and coupon 8, the after price is 25.9 − 8 = 17.9, rendered here with the
        // full-width ￥ sign.
        NewTKLActivity a = start(NewTKLActivity.class, new Intent().putExtra("tklData", password("纸", 25.9, 8)));
        assertEquals("纸", text(a, R.id.tv_dia_goods_name));
        assertEquals("￥17.9", text(a, R.id.tv_after_price));
        RecyclerView related = a.findViewById(R.id.rlv_tkl);
        // The related goods list is filled later, so both an adapter and its single item are
        // awaited.
        ServerRule.waitFor(() -> related.getAdapter() != null && related.getAdapter().getItemCount() == 1);

        // The JD flag is not yet set, so this click only toasts. Setting the flag on the shared
        // login bean below makes the same button work without restarting the screen.
        a.findViewById(R.id.ll_jd_btn).performClick();
        assertEquals("未开启京东查询权限，无法查询", toast());

        MyApplication.getMyloginBean().setJdIsOpen(true);
        a.findViewById(R.id.ll_jd_btn).performClick();
        Intent search = shadowOf(a).getNextStartedActivity();
        assertEquals(SearchJDGoodListActivity.class.getName(), search.getComponent().getClassName());
        // The search key is the JSON form the search screens read, built from the goods' search
        // body, 纸 here.
        assertTrue(search.getStringExtra("search_key").contains("\"search_goods_key\":\"纸\""));
        // Launching a search also finishes the password screen.
        assertTrue(a.isFinishing());
    }

    /** A password that found no goods (a reply without body) says so, and the PDD search still opens. */
    @Test
    public void aPasswordThatFoundNothingSaysSoAndStillSearchesPdd() {
        logIn(server);
        // The result gets code 4005 and no body, the case of a password that matched nothing.
        TaoKouLinBean.ResultBean r = new TaoKouLinBean.ResultBean();
        r.setResultCode("4005");
        TaoKouLinBean t = new TaoKouLinBean();
        t.setResult(r);
        NewTKLActivity a = start(NewTKLActivity.class, new Intent().putExtra("tklData", t));
        assertEquals("未查询到", text(a, R.id.tv_nodata));

        // The PDD flag is set only after the screen is up, so the button must read it at click
        // time.
        MyApplication.getMyloginBean().setPDDIsOpen(true);
        a.findViewById(R.id.ll_pdd_btn).performClick();
        assertEquals(SearchPddGoodsListActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void passwordGoodsDetailCollectsAndCancelsTheGoods() {
        // This is the account's own list in the stub store, so the test sees collect and cancel
        // land without issuing another request.
        List<Integer> collections = logIn(server).collections;
        GoodsHighMoneyBean.ResultBean.BodyBean b = new GoodsHighMoneyBean.ResultBean.BodyBean();
        b.setQmtkGoodId(1002);
        b.setTaobaoGoodId(560000001002L);
        b.setTitle("纸");
        GoodsHighMoneyBean.ResultBean r = new GoodsHighMoneyBean.ResultBean();
        r.setResultCode("8888");
        r.setBody(b);
        GoodsHighMoneyBean detail = new GoodsHighMoneyBean();
        detail.setResult(r);
        TaoKouLinDetailActivity a = start(TaoKouLinDetailActivity.class, new Intent().putExtra("tkl_detail", detail));
        click(a, R.id.ll_tocollection);
        ServerRule.waitFor(() -> text(a, R.id.tv_collection_text).equals("已收藏"));
        // The store records the app's goods id 1002, not the Taobao id.
        assertEquals(Collections.singletonList(1002), collections);
        click(a, R.id.ll_tocollection);
        ServerRule.waitFor(() -> text(a, R.id.tv_collection_text).equals("收藏"));
        assertTrue(collections.isEmpty());
    }
}
