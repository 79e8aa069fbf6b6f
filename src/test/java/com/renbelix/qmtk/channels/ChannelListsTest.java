/*
 * Robolectric tests that open each goods channel screen against the stub server and wait until its
 * list holds the row count the server's data gives for that request, then check chosen rows, taps
 * and the screens' handling of turned-down replies. Many waits count a header or banner row on top
 * of the goods, so 21 means a banner and 20 goods. Turned-down cases skip the network and hand a
 * reply with result code 4001 straight to the screen's callback method, then read the spinner,
 * refresh flag or page counter. Shared helpers from Screens start screens, read adapter data and
 * row views, and lay screens out.
 */
package com.renbelix.qmtk.channels;

import android.content.Intent;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.jzvd.JZVideoPlayerManager;
import com.renbelix.qmtk.Bean.DaRenGoodsBean;
import com.renbelix.qmtk.Bean.DouQuanGoodsBean;
import com.renbelix.qmtk.Bean.FlashSaleGoodsBean;
import com.renbelix.qmtk.Bean.FxsbDataBean;
import com.renbelix.qmtk.Bean.HomeHotListBean;
import com.renbelix.qmtk.Bean.NewGoodsClassifyBean;
import com.renbelix.qmtk.Bean.TMGOrHWGBean;
import com.renbelix.qmtk.Bean.TQGBean;
import com.renbelix.qmtk.Bean.ToGoodsDetailBean;
import com.renbelix.qmtk.Bean.ToYXBean;
import com.renbelix.qmtk.R;
import com.renbelix.qmtk.ServerRule;
import com.renbelix.qmtk.View.Activity.DaRenGoodPoolActivity;
import com.renbelix.qmtk.View.Activity.Double11Activity;
import com.renbelix.qmtk.View.Activity.DouQuanListActivity;
import com.renbelix.qmtk.View.Activity.DouQuanMVDetailActivity;
import com.renbelix.qmtk.View.Activity.FSBActivity;
import com.renbelix.qmtk.View.Activity.FlashSaleActivity;
import com.renbelix.qmtk.View.Activity.GoodsDetailsActivity;
import com.renbelix.qmtk.View.Activity.JHSGoodsDetailActivity;
import com.renbelix.qmtk.View.Activity.MarkTypeActivity;
import com.renbelix.qmtk.View.Activity.NewDouble11ClassifyActivity;
import com.renbelix.qmtk.View.Activity.TMGOrOverSeasActivity;
import com.renbelix.qmtk.View.Activity.TQGActivity;
import com.renbelix.qmtk.View.Activity.UserHotListActivity;
import com.renbelix.qmtk.View.Fragment.FXSBFragment;
import com.renbelix.qmtk.View.Fragment.SuperBrandFragment;
import com.renbelix.qmtk.View.Fragment.XLSBFragment;
import com.igeek.hfrecyleviewlib.NestedRefreshLayout;
import fr.castorflex.android.verticalviewpager.VerticalViewPager;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import static com.renbelix.qmtk.Screens.data;
import static com.renbelix.qmtk.Screens.layout;
import static com.renbelix.qmtk.Screens.logIn;
import static com.renbelix.qmtk.Screens.rowView;
import static com.renbelix.qmtk.Screens.start;
import static com.renbelix.qmtk.Screens.text;
import static com.renbelix.qmtk.Screens.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The goods channel lists load what the server computes for their request. */
@RunWith(RobolectricTestRunner.class)
public class ChannelListsTest {
    @Rule
    public ServerRule server = new ServerRule();

    /**
     * Returns -1 while the list has no adapter yet, so a wait for an exact positive count keeps
     * polling instead of failing on a null adapter; once set, the count is the adapter data size
     * from data(), header rows included.
     */
    private static int count(android.app.Activity a, int id) {
        RecyclerView rv = a.findViewById(id);
        return rv.getAdapter() == null ? -1 : data(a, id).size();
    }

    /** Today's second slot (12:00) holds every fourth goods; a goods opens the detail. */
    @Test
    public void flashSaleShowsTheGoodsOfTheChosenSlot() {
        logIn(server);
        // The "clickPos" extra picks which sale slot the screen opens on.
        FlashSaleActivity a = start(FlashSaleActivity.class, new Intent().putExtra("clickPos", 5));
        ServerRule.waitFor(() -> count(a, R.id.rlv_flashsale_data) == 7);
        List<FlashSaleGoodsBean.ResultBean.BodyBean> rows = data(a, R.id.rlv_flashsale_data);
        // The first row of the slot carries goods id 1004, and the next lines check that the same
        // id reaches the detail screen as the string "1004".
        assertEquals(1004, rows.get(0).getQmtkGoodId());
        rowView((RecyclerView) a.findViewById(R.id.rlv_flashsale_data), 0).findViewById(R.id.fl_goods_item_all).performClick();
        Intent detail = shadowOf(a).getNextStartedActivity();
        assertEquals(GoodsDetailsActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("1004", ((ToGoodsDetailBean) detail.getSerializableExtra("istoDetail")).getQmtk_good_id());
    }

    /** The hot-selling list is a banner and a first page of 20 goods. */
    @Test
    public void markTypeListsTheHotSellers() {
        logIn(server);
        ToYXBean type = new ToYXBean();
        type.setYx_type("热销商品");
        MarkTypeActivity a = start(MarkTypeActivity.class, new Intent().putExtra("MarkType", type));
        // 21 rows: one banner row plus the first page of 20 goods.
        ServerRule.waitFor(() -> count(a, R.id.rlv_markgoods) == 21);
        // the best seller, 抽纸家用整箱24包: ¥25.9 less ¥8 at 12 %, half to the user
        View row = rowView((RecyclerView) a.findViewById(R.id.rlv_markgoods), 1);
        // Worked through: 25.9 less 8 is 17.9, 12 % of that is 2.148, half is 1.074, shown to two
        // places as 1.07.
        assertEquals("约赚 1.07元", text(row, R.id.tv_return_num));
        TextView pay = row.findViewById(R.id.tv_showpaynum);
        // The "券后" prefix sits in a separate view, the first child of the price view's parent, so
        // the two texts are joined before comparing.
        assertEquals("券后￥25.9", ((TextView) ((ViewGroup) pay.getParent()).getChildAt(0)).getText() + "" + pay.getText());
    }

    /** The Tmall supermarket holds the Tmall goods (16) under its banner. */
    @Test
    public void tmallSupermarketListsTmallGoods() {
        logIn(server);
        TMGOrOverSeasActivity a = start(TMGOrOverSeasActivity.class, new Intent().putExtra("menu_type", "天猫超市"));
        // 17 rows: the banner plus 16 goods.
        ServerRule.waitFor(() -> count(a, R.id.rlv_tmg) == 17);
    }

    /** A flash-buy goods' detail collects it and cancels it again. */
    @Test
    public void flashBuyDetailCollectsAndCancelsTheGoods() {
        // The account's collections list is read after each click, so the assertions see what the
        // server stored rather than what the screen shows.
        List<Integer> collections = logIn(server).collections;
        NewGoodsClassifyBean.ResultBean.BodyBean goods = new NewGoodsClassifyBean.ResultBean.BodyBean();
        goods.setItem_id(560000001003L);
        goods.setTitle("高腰阔腿裤女垂感");
        goods.setZk_final_price("59.0");
        goods.setReserve_price("99.0");
        JHSGoodsDetailActivity a = start(JHSGoodsDetailActivity.class, new Intent().putExtra("newGoodsDetail", goods));
        // The clicks only start once the sales text has appeared, so they act on the screen's
        // loaded state.
        ServerRule.waitFor(() -> text(a, R.id.iv_order_statusNum).equals("销量3400"));
        a.findViewById(R.id.ll_tocollection).performClick();
        ServerRule.waitFor(() -> text(a, R.id.tv_collection_text).equals("已收藏"));
        // After one click the server holds exactly goods 1003; the second click empties the list
        // again.
        assertEquals(Collections.singletonList(1003), collections);
        a.findViewById(R.id.ll_tocollection).performClick();
        ServerRule.waitFor(() -> text(a, R.id.tv_collection_text).equals("收藏"));
        assertTrue(collections.isEmpty());
    }

    /** A flash-buy goods tapped while the server cannot be reached says so instead of doing nothing. */
    @Test
    public void flashBuyGoodsTappedWithoutTheServerReportsTheNetworkError() {
        logIn(server);
        TQGActivity a = start(TQGActivity.class, new Intent());
        ServerRule.waitFor(() -> count(a, R.id.rlv_tqg) > 1);
        View row = rowView((RecyclerView) a.findViewById(R.id.rlv_tqg), 1);
        // The server stops only after the row is shown, so the list is loaded but the tap's own
        // request cannot be answered.
        server.server().stop();
        row.findViewById(R.id.fl_goods_item_all).performClick();
        ServerRule.waitFor(() -> "网络异常，请稍后重试".equals(toast()));
    }

    /** The video goods list; a goods opens the video pages at its position. */
    @Test
    public void douQuanListOpensTheVideoPages() {
        logIn(server);
        DouQuanListActivity a = start(DouQuanListActivity.class, new Intent());
        ServerRule.waitFor(() -> count(a, R.id.rlv_dqgoods) == 20);
        View row = rowView((RecyclerView) a.findViewById(R.id.rlv_dqgoods), 1);
        // Worked through: ¥8.8 less the ¥3 coupon gives ¥5.8.
        assertEquals("¥5.8", text(row, R.id.tv_dqgoods_zz)); // 辣条零食大礼包: ¥8.8 less a ¥3 coupon
        row.findViewById(R.id.alldqgoods_img).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(DouQuanMVDetailActivity.class.getName(), next.getComponent().getClassName());
        DouQuanGoodsBean.ResultBean data = next.getParcelableExtra("DQData");
        // The position passed on is the index of the tapped row, 1.
        assertEquals(1, data.getNowPos());
        assertEquals("辣条零食大礼包", data.getBody().get(1).getItemtitle());
    }

    /** Play/pause on a video page whose goods has no video, paged to, does nothing (it crashed). */
    @Test
    public void playPauseOnAVideoPageWithoutVideoDoesNothing() {
        logIn(server);
        DouQuanListActivity a = start(DouQuanListActivity.class, new Intent());
        ServerRule.waitFor(() -> count(a, R.id.rlv_dqgoods) == 20);
        rowView((RecyclerView) a.findViewById(R.id.rlv_dqgoods), 1).findViewById(R.id.alldqgoods_img).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        DouQuanGoodsBean.ResultBean data = next.getParcelableExtra("DQData");
        // Page 2's goods loses its video URL in the parcel before the detail starts, and the
        // changed parcel is put back into the same intent.
        data.getBody().get(2).setDyVideoUrl("");
        DouQuanMVDetailActivity d = start(DouQuanMVDetailActivity.class, next.putExtra("DQData", data));
        VerticalViewPager pages = d.findViewById(R.id.vvp_dqmv);
        pages.setCurrentItem(2);
        ((FragmentPagerAdapter) pages.getAdapter()).getItem(2).getView().findViewById(R.id.iv_right_openbtn).performClick();
        // No video player became current, so the play/pause tap started nothing.
        assertNull(JZVideoPlayerManager.getCurrentJzvd());
    }

    /** The hot list pages 20 goods at a time. */
    @Test
    public void hotListShowsTheFirstPage() {
        logIn(server);
        UserHotListActivity a = start(UserHotListActivity.class, new Intent());
        ServerRule.waitFor(() -> count(a, R.id.rlv_hotlist) == 20);
    }

    /** The brand board shown again after the boards were switched keeps its eleven category tabs. */
    @Test
    public void brandBoardShownAgainKeepsItsCategoryTabs() {
        logIn(server);
        // "FsbPos" 2 opens the activity on board 2; the pager then goes to board 0 and back to 2
        // with no smooth scroll, so each switch takes effect at once.
        FSBActivity a = start(FSBActivity.class, new Intent().putExtra("FsbPos", 2));
        ViewPager boards = a.findViewById(R.id.vp_fsn_main);
        boards.setCurrentItem(0, false);
        boards.setCurrentItem(2, false);
        // Eleven tabs after returning, the same count the board holds when first shown.
        assertEquals(11, ((RecyclerView) a.findViewById(R.id.rlv_topmenu)).getAdapter().getItemCount());
    }

    /** The sales board scrolled to its second page, left for the brand board and opened again, shows page 1 once. */
    @Test
    public void salesBoardShowsItsFirstPageOnceWhenOpenedAgain() {
        logIn(server);
        FSBActivity a = start(FSBActivity.class, new Intent());
        ServerRule.waitFor(() -> count(a, R.id.rlv_xlsb) == 20);
        // The list needs a layout before scrollBy can move it; the large offset reaches its end
        // and asks for page 2.
        layout(a);
        ((RecyclerView) a.findViewById(R.id.rlv_xlsb)).scrollBy(0, 100000);
        // 28 rows once page 2 arrives: the first 20 plus 8 more.
        ServerRule.waitFor(() -> count(a, R.id.rlv_xlsb) == 28);
        ViewPager pager = a.findViewById(R.id.vp_fsn_main);
        pager.setCurrentItem(2, false);
        layout(a);
        pager.setCurrentItem(0, false);
        layout(a);
        // Back on the sales board the list drops to exactly 20, so page 1 is shown once and not
        // added again on top of earlier rows.
        ServerRule.waitFor(() -> count(a, R.id.rlv_xlsb) == 20);
    }

    /** The share board scrolled to its second page and shown again shows page 1 once. */
    @Test
    public void shareBoardShowsItsFirstPageOnceWhenShownAgain() {
        logIn(server);
        // A bare AppCompatActivity hosts the board; commitNow adds the fragment synchronously so
        // its view exists at once.
        AppCompatActivity host = start(AppCompatActivity.class);
        FXSBFragment board = new FXSBFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, board).commitNow();
        ServerRule.waitFor(() -> count(host, R.id.rlv_fxsb) == 20);
        layout(host);
        ((RecyclerView) host.findViewById(R.id.rlv_fxsb)).scrollBy(0, 100000);
        ServerRule.waitFor(() -> count(host, R.id.rlv_fxsb) > 20);
        // Detaching and attaching the fragment destroys and rebuilds its view, as switching boards
        // would.
        host.getSupportFragmentManager().beginTransaction().detach(board).commitNow();
        host.getSupportFragmentManager().beginTransaction().attach(board).commitNow();
        ServerRule.waitFor(() -> count(host, R.id.rlv_fxsb) == 20);
    }

    /** A share-board refresh that the server turns down ends the refresh. */
    @Test
    public void shareBoardRefreshTurnedDownEndsTheRefresh() {
        logIn(server);
        AppCompatActivity host = start(AppCompatActivity.class);
        FXSBFragment board = new FXSBFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, board).commitNow();
        ServerRule.waitFor(() -> count(host, R.id.rlv_fxsb) == 20);
        NestedRefreshLayout pull = host.findViewById(R.id.nrf_fxsb);
        // The refresh callback is read from a private field and called directly.
        ReflectionHelpers.setField(pull, "refreshing", true); // as a pull far enough leaves it
        ReflectionHelpers.<NestedRefreshLayout.OnRefreshCallback>getField(pull, "refreshCallback").onRefresh();
        FxsbDataBean.ResultBean r = new FxsbDataBean.ResultBean();
        r.setResultCode("4001");
        FxsbDataBean turnedDown = new FxsbDataBean();
        turnedDown.setResult(r);
        // Feeds the 4001 reply straight to the board's callback, as if the server had turned the
        // refresh down.
        board.getFxsbData(turnedDown);
        assertFalse(ReflectionHelpers.<Boolean>getField(pull, "refreshing"));
    }

    /** The sales and share boards whose first page the server turns down stop their spinner. */
    @Test
    public void boardsWithTheirFirstPageTurnedDownStopTheirSpinner() {
        logIn(server);
        System.setProperty("qmtk.server", "http://127.0.0.1:1"); // no reply lands before the turned-down ones
        FSBActivity a = start(FSBActivity.class, new Intent());
        // Both boards are the activity's private fragment fields, read by reflection so their
        // callbacks can be called directly.
        XLSBFragment sales = ReflectionHelpers.getField(a, "xlsbFragment");
        FXSBFragment share = ReflectionHelpers.getField(a, "fxsbFragment");
        HomeHotListBean.ResultBean hr = new HomeHotListBean.ResultBean();
        hr.setResultCode("4001");
        HomeHotListBean salesDown = new HomeHotListBean();
        salesDown.setResult(hr);
        sales.getHomeHotListBean(salesDown);
        // The avi view must be GONE after the turned-down first page; the same check follows for
        // the share board.
        assertEquals(View.GONE, sales.getView().findViewById(R.id.avi).getVisibility());
        FxsbDataBean.ResultBean fr = new FxsbDataBean.ResultBean();
        fr.setResultCode("4001");
        FxsbDataBean shareDown = new FxsbDataBean();
        shareDown.setResult(fr);
        share.getFxsbData(shareDown);
        assertEquals(View.GONE, share.getView().findViewById(R.id.avi).getVisibility());
    }

    /** The talent pool shows its first page under a header. */
    @Test
    public void talentPoolShowsItsGoods() {
        logIn(server);
        DaRenGoodPoolActivity a = start(DaRenGoodPoolActivity.class, new Intent());
        // 21 rows: the header plus 20 goods.
        ServerRule.waitFor(() -> count(a, R.id.rlv_dr) == 21);
    }

    /** A venue page lists its banner and the goods of its material (特惠场: the three shoe and bag goods). */
    @Test
    public void venueClassifyListsItsMaterial() {
        logIn(server);
        NewDouble11ClassifyActivity a = start(NewDouble11ClassifyActivity.class, new Intent().putExtra("newClassifyType", "特惠场"));
        // 4 rows: the banner plus the three goods of the 特惠场 material.
        ServerRule.waitFor(() -> count(a, R.id.rlv_goodsclassify) == 4);
    }

    /** The main venue shows the venue banner the server names above the venues (20). */
    @Test
    public void mainVenueShowsItsBannerAboveTheVenues() {
        logIn(server);
        Double11Activity a = start(Double11Activity.class, new Intent());
        ServerRule.waitFor(() -> count(a, R.id.rlv_double11) == 21);
        View banner = rowView((RecyclerView) a.findViewById(R.id.rlv_double11), 0).findViewById(R.id.goods_classify_topbg);
        // The banner's tag is only set once its image request starts, so the test waits for it.
        ServerRule.waitFor(() -> banner.getTag() != null);
        // The tag's private "model" field holds the requested URL: the stub server's base URL plus
        // the banner path.
        assertEquals(server.server().baseUrl() + "/images/banner/activity_1.jpg", ReflectionHelpers.getField(banner.getTag(), "model"));
    }

    /** Super brands open on 精选, every shop of the goods (20). */
    @Test
    public void superBrandsListTheBrandsOfTheFirstMenu() {
        logIn(server);
        AppCompatActivity host = start(AppCompatActivity.class);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new SuperBrandFragment()).commitNow();
        // Idles the main looper 300 ms so the fragment's delayed page setup runs before the list
        // is looked for.
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        ServerRule.waitFor(() -> {
            // The list may not exist until setup has run, hence the null checks on the view and
            // its adapter.
            RecyclerView rv = host.findViewById(R.id.rlv_superbrand);
            return rv != null && rv.getAdapter() != null && rv.getAdapter().getItemCount() == 20;
        });
    }

    /** Super brands left within the 300 ms they take to set up their pages. */
    @Test
    public void superBrandsLeftWhileTheySetUp() {
        logIn(server);
        AppCompatActivity host = start(AppCompatActivity.class);
        SuperBrandFragment brands = new SuperBrandFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, brands).commitNow();
        // The fragment is removed right after adding, before its 300 ms setup has run.
        host.getSupportFragmentManager().beginTransaction().remove(brands).commitNow();
        // Runs the delayed setup after removal; the test passes if this throws nothing.
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
    }

    /** A Tmall supermarket or flash-buy refresh and a talent-pool next page that the server turns down end their loading. */
    @Test
    public void listsTurnedDownEndTheirLoading() {
        logIn(server);
        TMGOrOverSeasActivity a = start(TMGOrOverSeasActivity.class, new Intent().putExtra("menu_type", "天猫超市"));
        ServerRule.waitFor(() -> count(a, R.id.rlv_tmg) == 17);
        // Starts a refresh through the private callback before the turned-down reply is handed in.
        ReflectionHelpers.<NestedRefreshLayout.OnRefreshCallback>getField(a.findViewById(R.id.nrl_tmg), "refreshCallback").onRefresh();
        TMGOrHWGBean.ResultBean tr = new TMGOrHWGBean.ResultBean();
        tr.setResult_code("4001");
        TMGOrHWGBean tmall = new TMGOrHWGBean();
        tmall.setResult(tr);
        a.getTMGListData(tmall);
        assertEquals(View.GONE, a.findViewById(R.id.ll_tmgloading).getVisibility());

        TQGActivity t = start(TQGActivity.class, new Intent());
        ServerRule.waitFor(() -> count(t, R.id.rlv_tqg) > 1);
        ReflectionHelpers.<NestedRefreshLayout.OnRefreshCallback>getField(t.findViewById(R.id.nrl_tqg), "refreshCallback").onRefresh();
        TQGBean.ResultBean r = new TQGBean.ResultBean();
        r.setResult_code("4001");
        TQGBean flashBuy = new TQGBean();
        flashBuy.setResult(r);
        t.getTQGListData(flashBuy);
        assertEquals(View.GONE, t.findViewById(R.id.ll_tqgloading).getVisibility());

        DaRenGoodPoolActivity d = start(DaRenGoodPoolActivity.class, new Intent());
        ServerRule.waitFor(() -> count(d, R.id.rlv_dr) == 21);
        // Asks for page 2; the turned-down reply must put the page counter back to 1.
        d.srcollListener.loadMore(); // page 2
        DaRenGoodsBean.ResultBean dr = new DaRenGoodsBean.ResultBean();
        dr.setResultCode("4001");
        DaRenGoodsBean talentPool = new DaRenGoodsBean();
        talentPool.setResult(dr);
        d.getDaRenGoodsData(talentPool);
        assertEquals(1, (int) ReflectionHelpers.<Integer>getField(d, "DRGoods_Page"));
    }
}
