/*
 * Exercises GoodsDetailsActivity against the stub server, and the Before method starts every test
 * logged out. open starts the screen from a goods id in the detial_id extra, and loaded also waits
 * for the loading panel to disappear. Tests then read the loaded texts, tap buy, collect and
 * share, and check the launched intent, the toast or the stub store's account. Share targets sit
 * in a popup fetched through Screens.popup, and popupTarget looks them up there.
 */
package com.renbelix.qmtk.detail;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.renbelix.qmtk.Bean.ToGoodsDetailBean;
import com.renbelix.qmtk.R;
import com.renbelix.qmtk.ServerRule;
import com.renbelix.qmtk.View.Activity.GoodsDetailsActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

import stubserver.Store;

import static com.renbelix.qmtk.Screens.logIn;
import static com.renbelix.qmtk.Screens.logOut;
import static com.renbelix.qmtk.Screens.popup;
import static com.renbelix.qmtk.Screens.start;
import static com.renbelix.qmtk.Screens.text;
import static com.renbelix.qmtk.Screens.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Goods detail and buying through its coupon, collecting from it, sharing its poster. */
@RunWith(RobolectricTestRunner.class)
public class GoodsDetailsActivityTest {

    @Rule
    public ServerRule server = new ServerRule();

    @Before
    public void loggedOut() {
        // Tests that need a user log in themselves after this, so each one starts with no login.
        logOut();
    }

    private GoodsDetailsActivity open(String id) {
        // The extra key is detial_id as the activity reads it; the V2 test passes a
        // ToGoodsDetailBean under istoDetail instead.
        Intent i = new Intent(RuntimeEnvironment.getApplication(), GoodsDetailsActivity.class).putExtra("detial_id", id);
        return start(GoodsDetailsActivity.class, i);
    }

    private GoodsDetailsActivity loaded(String id) {
        GoodsDetailsActivity a = open(id);
        // The loading panel disappearing marks that the detail request has answered, whether the
        // goods was found or not, so callers can assert at once.
        ServerRule.waitFor(() -> a.findViewById(R.id.ll_loading).getVisibility() == View.GONE);
        return a;
    }

    @Test
    public void detailShowsTheGoodsItsCategoryAndBuysThroughTheCoupon() {
        GoodsDetailsActivity a = loaded("1001");
        assertTrue(text(a, R.id.tv_goode_name).endsWith("碎花连衣裙女夏季新款"));
        assertTrue(text(a, R.id.tv_coupons_price).contains("20"));
        assertEquals("销量5320", text(a, R.id.tv_volume_num));
        RecyclerView similar = a.findViewById(R.id.rlv_detail);
        // Similar goods load separately, so that list is awaited apart from the detail.
        ServerRule.waitFor(() -> similar.getAdapter().getItemCount() > 0);

        // Buying opens the coupon link with a plain VIEW intent, and the URL carries the Taobao id
        // 560000001001 for goods 1001.
        a.findViewById(R.id.btn_toTaobao).performClick();
        Intent buy = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, buy.getAction());
        assertEquals(Uri.parse("http://coupon.shop.example/coupon?id=560000001001"), buy.getData());
    }

    @Test
    public void theV2ListsGoodsBeanOpensTheSameDetail() {
        ToGoodsDetailBean goods = new ToGoodsDetailBean();
        goods.setQmtk_good_id("1001");
        Intent i = new Intent(RuntimeEnvironment.getApplication(), GoodsDetailsActivity.class).putExtra("istoDetail", goods);
        GoodsDetailsActivity a = start(GoodsDetailsActivity.class, i);
        ServerRule.waitFor(() -> a.findViewById(R.id.ll_loading).getVisibility() == View.GONE);
        assertTrue(text(a, R.id.tv_goode_name).endsWith("碎花连衣裙女夏季新款"));
    }

    @Test
    public void unknownGoodsShowsItGoneAndNothingCanBeBoughtCollectedOrShared() {
        // Id 999 is unknown to the stub server, so the no-data panel replaces the detail.
        GoodsDetailsActivity a = loaded("999");
        assertEquals(View.VISIBLE, a.findViewById(R.id.ll_nodata).getVisibility());
        assertEquals("抱歉，商品已下架", text(a, R.id.tv_nodata_detail));

        a.findViewById(R.id.ll_detail_top_totaobao).performClick();
        assertEquals("未获取到优惠券链接，请稍后再试", toast());
        // With no coupon link, the buy button only toasts and starts nothing.
        assertEquals(null, shadowOf(a).getNextStartedActivity());

        a.findViewById(R.id.ll_tocollection).performClick();
        assertEquals("尚未登录，无法收藏，请先登录", toast());

        a.findViewById(R.id.ll_detail_share).performClick();
        // With no poster picture available, the WeChat target toasts instead of sharing.
        popupTarget(R.id.ll_share_wechat).performClick();
        assertEquals("图片获取失败，请稍后再试", toast());
    }

    @Test
    public void collectAndCancelToggleTheLabelAndTheUsersCollection() {
        // The returned account's collection list is read below to see what the server stored.
        Store.Acct me = logIn(server);
        GoodsDetailsActivity a = loaded("1002");
        assertEquals("收藏", text(a, R.id.tv_collection_text));

        a.findViewById(R.id.ll_tocollection).performClick();
        ServerRule.waitFor(() -> text(a, R.id.tv_collection_text).equals("已收藏"));
        assertTrue(me.collections.contains(1002));
        // A second screen on the same goods opens already collected, so that state comes from the
        // server, not from the first screen.
        assertEquals("已收藏", text(loaded("1002"), R.id.tv_collection_text));

        a.findViewById(R.id.ll_tocollection).performClick();
        ServerRule.waitFor(() -> text(a, R.id.tv_collection_text).equals("收藏"));
        assertTrue(me.collections.isEmpty());
    }

    @Test
    public void posterIsDrawnSavedAndHandedToWeiboOnlyWhenItIsInstalled() {
        GoodsDetailsActivity a = loaded("1003");
        a.findViewById(R.id.ll_detail_share).performClick();
        // QQ is not installed in the shadow package manager, so that target refuses.
        popupTarget(R.id.ll_share_qq).performClick();
        assertEquals("尚未安装QQ，无法分享", toast());

        PackageInfo weibo = new PackageInfo();
        weibo.packageName = "com.sina.weibo";
        // Registering com.sina.weibo with the shadow package manager is what lets the Weibo target
        // go ahead.
        shadowOf(a.getPackageManager()).installPackage(weibo);
        popupTarget(R.id.ll_share_sina).performClick();
        Intent chooser = shadowOf(a).getNextStartedActivity();
        // The app starts a chooser, and the SEND intent it wraps is pinned to the Weibo package
        // and streams the saved poster.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("com.sina.weibo", send.getComponent().getPackageName());
        File poster = new File(((Uri) send.getParcelableExtra(Intent.EXTRA_STREAM)).getPath());
        // A non-empty file shows the poster was drawn and written out before sharing.
        assertTrue(poster.length() > 0);
        popup().dismiss(); // a picture loaded after the test would lay out the popup's anchor once the app is gone
    }

    private static View popupTarget(int id) {
        // The lookup is done in the current popup's content, because share targets are not part of
        // the activity's layout.
        return popup().getContentView().findViewById(id);
    }
}
