/*
 * Drives the Pinduoduo screens under Robolectric against the stub server held by the ServerRule
 * field. Each test logs in or out through Screens, starts an activity with the extras the app
 * passes between screens, and then reads back list data, texts, toasts and the next started
 * intent. The search tests share one JSON query that yields two rows. From that list, a row tap
 * carries a ToPddDetailBean to the detail screen, whose buy bar leads to the web view with a pay
 * link. Results that arrive later are awaited by handing conditions to ServerRule.waitFor instead
 * of asserting at once.
 */
package com.renbelix.qmtk.channels;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.support.design.widget.NavigationView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.igeek.hfrecyleviewlib.BasicHFRecyAdapter;
import com.renbelix.qmtk.Bean.PddPayUrlBean;
import com.renbelix.qmtk.Bean.PddSearchGoodsBean;
import com.renbelix.qmtk.Bean.ToPddDetailBean;
import com.renbelix.qmtk.R;
import com.renbelix.qmtk.ServerRule;
import com.renbelix.qmtk.View.Activity.MainLoginActivity;
import com.renbelix.qmtk.View.Activity.PDDMainActivity;
import com.renbelix.qmtk.View.Activity.PddGoodsDetailActivity;
import com.renbelix.qmtk.View.Activity.PddWebViewActivity;
import com.renbelix.qmtk.View.Activity.SearchPddGoodsListActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static com.renbelix.qmtk.Screens.data;
import static com.renbelix.qmtk.Screens.layout;
import static com.renbelix.qmtk.Screens.logIn;
import static com.renbelix.qmtk.Screens.logOut;
import static com.renbelix.qmtk.Screens.rowView;
import static com.renbelix.qmtk.Screens.start;
import static com.renbelix.qmtk.Screens.text;
import static com.renbelix.qmtk.Screens.toast;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Search Pinduoduo goods, filter them by price, open one, buy it in the web view. */
@RunWith(RobolectricTestRunner.class)
public class PddGoodsTest {
    /**
     * A new rule instance is created for each test method, and it is handed to logIn in every test
     * that needs a logged-in user.
     */
    @Rule
    public ServerRule server = new ServerRule();

    @Test
    public void searchOpenDetailAndBuy() {
        logIn(server);
        // The search_key extra is a JSON string, not a plain keyword. The price filter tests reuse
        // the same query, which gives two rows before any filter.
        SearchPddGoodsListActivity list = start(SearchPddGoodsListActivity.class,
                new Intent().putExtra("search_key", "{\"search_goods_key\":\"纸\"}"));
        // Rows arrive after the search request answers, so their count is awaited before they are
        // read.
        ServerRule.waitFor(() -> data(list, R.id.rlv_pddsearch).size() == 2);
        List<PddSearchGoodsBean.ResultBean.BodyBean> rows = data(list, R.id.rlv_pddsearch);
        assertEquals("婴儿纸尿裤L码100片", rows.get(0).getGoodsName());

        // Tapping the first row's container launches the detail, and the bean it carries holds
        // that row's original price, 99.0 here.
        rowView((RecyclerView) list.findViewById(R.id.rlv_pddsearch), 0).findViewById(R.id.cl_pddgoods_all).performClick();
        Intent toDetail = shadowOf(list).getNextStartedActivity();
        assertEquals(PddGoodsDetailActivity.class.getName(), toDetail.getComponent().getClassName());
        ToPddDetailBean bean = toDetail.getParcelableExtra("toPddDetail");
        assertEquals(99.0, bean.getYj_price(), 0.001);

        // The detail is started with the very intent the list produced, so it receives the same
        // toPddDetail extra.
        PddGoodsDetailActivity detail = start(PddGoodsDetailActivity.class, toDetail);
        LinearLayout imgs = detail.findViewById(R.id.ll_img_text_detail_order);
        // Three image children in the image-text section show that the detail request has answered
        // before the price is read.
        ServerRule.waitFor(() -> imgs.getChildCount() == 3);
        assertEquals("¥69", text(detail, R.id.tv_help_goods_after_price));
        // Each evaluation clicks the buy bar again and takes the next started intent. The check
        // passes only once a click has launched the web view with a pay URL carrying this goods id
        // and pid. A null intent just makes that round fail.
        ServerRule.waitFor(() -> {
            detail.findViewById(R.id.ll_buttom_topdd).performClick();
            Intent web = shadowOf(detail).getNextStartedActivity();
            return web != null && PddWebViewActivity.class.getName().equals(web.getComponent().getClassName())
                    && ((PddPayUrlBean.ResultBean.BodyBean) web.getParcelableExtra("PDD_URL")).getUrl().contains("goods_id=200001004&pid=10001");
        });
    }

    /** Opened logged out, the detail fetches the pay link once the user has logged in and come back. */
    @Test
    public void detailBuysAfterTheUserLoggedInAndCameBack() {
        // The detail is built while logged out and the user logs in only afterwards, so the pay
        // link has to be fetched after the screen returns rather than at creation.
        logOut();
        ToPddDetailBean bean = new ToPddDetailBean();
        bean.setGoodID(200001004L);
        // setup takes the activity through create, start and resume. The controller is kept so the
        // lifecycle can be driven further below.
        ActivityController<PddGoodsDetailActivity> c = Robolectric.buildActivity(PddGoodsDetailActivity.class,
                new Intent().putExtra("toPddDetail", bean)).setup();
        logIn(server);
        // Pausing, stopping and restarting replays leaving the screen and coming back; c.get()
        // below is still the same activity instance.
        c.pause().stop().restart().start().resume();
        ServerRule.waitFor(() -> {
            c.get().findViewById(R.id.ll_buttom_topdd).performClick();
            Intent web = shadowOf(c.get()).getNextStartedActivity();
            return web != null && PddWebViewActivity.class.getName().equals(web.getComponent().getClassName());
        });
    }

    /** The Pinduoduo main screen: each category tab lists the goods of its category. */
    @Test
    public void categoryTabsListTheirCategorysGoods() {
        logIn(server);
        PDDMainActivity main = start(PDDMainActivity.class);
        // Page 9 must be the 数码 tab and page 1 the 女装 tab, since tab only reads the fragment whose
        // pddGoodsType argument equals the given name.
        assertEquals(Arrays.asList("无线蓝牙耳机半入耳", "手机钢化膜贴膜2片", "负离子吹风机家用"), tab(main, 9, "数码"));
        assertEquals(Arrays.asList("碎花连衣裙女夏季新款", "纯棉短袖T恤女宽松", "高腰阔腿裤女垂感"), tab(main, 1, "女装"));
    }

    /** Turns the pager to a tab, as a tap on the top menu does, and returns the names the tab lists. */
    private static List<String> tab(PDDMainActivity main, int page, String name) {
        ((ViewPager) main.findViewById(R.id.vp_pddtype)).setCurrentItem(page);
        // Screens.layout is run after the page change so the selected page's fragment can have a
        // view to search.
        layout(main);
        List<String> names = new ArrayList<>();
        ServerRule.waitFor(() -> {
            // Every fragment held by the activity's manager is scanned, because several tab
            // fragments can exist at once. Only a fragment with a matching pddGoodsType argument
            // and a view is read.
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                if (f.getArguments() != null && name.equals(f.getArguments().getString("pddGoodsType")) && f.getView() != null) {
                    RecyclerView list = f.getView().findViewById(R.id.rlv_pddtype);
                    // The adapter's backing data is read, not the bound row views, so rows off
                    // screen count too.
                    List<PddSearchGoodsBean.ResultBean.BodyBean> rows = ((BasicHFRecyAdapter<PddSearchGoodsBean.ResultBean.BodyBean>) list.getAdapter()).getDatas();
                    // Names are cleared on every evaluation so a repeated check does not pile up
                    // duplicates; if several fragments match, the last one read wins.
                    names.clear();
                    for (PddSearchGoodsBean.ResultBean.BodyBean row : rows) {
                        names.add(row.getGoodsName());
                    }
                }
            }
            // An empty list means this tab's goods have not been listed yet, so the check fails
            // for that round.
            return !names.isEmpty();
        });
        return names;
    }

    @Test
    public void priceFilterNarrowsTheSearchAndRefusesAnInvertedRange() {
        logIn(server);
        SearchPddGoodsListActivity list = start(SearchPddGoodsListActivity.class,
                new Intent().putExtra("search_key", "{\"search_goods_key\":\"纸\"}"));
        ServerRule.waitFor(() -> data(list, R.id.rlv_pddsearch).size() == 2);
        // The price filter lives in the navigation drawer's header view, so its fields are looked
        // up in header 0, not in the activity.
        View filter = ((NavigationView) list.findViewById(R.id.searchGoods_navigation)).getHeaderView(0);
        ((EditText) filter.findViewById(R.id.et_lowprice)).setText("10");
        ((EditText) filter.findViewById(R.id.et_highprice)).setText("30");
        // The range 10 to 30 keeps only the tissue pack, while the diaper pack priced 99.0 falls
        // outside it.
        filter.findViewById(R.id.btn_sure).performClick();
        ServerRule.waitFor(() -> data(list, R.id.rlv_pddsearch).size() == 1);
        assertEquals("抽纸家用整箱24包", ((PddSearchGoodsBean.ResultBean.BodyBean) data(list, R.id.rlv_pddsearch).get(0)).getGoodsName());

        ((EditText) filter.findViewById(R.id.et_lowprice)).setText("50");
        // Only the low bound changes, so the range becomes 50 to 30. This inverted range is
        // refused with a toast, checked straight after the click without waiting.
        filter.findViewById(R.id.btn_sure).performClick();
        assertEquals("最终价格不能低于初始价格", toast());
    }

    @Test
    public void aLowestPriceAloneFiltersTheSearch() {
        logIn(server);
        SearchPddGoodsListActivity list = start(SearchPddGoodsListActivity.class,
                new Intent().putExtra("search_key", "{\"search_goods_key\":\"纸\"}"));
        ServerRule.waitFor(() -> data(list, R.id.rlv_pddsearch).size() == 2);
        View filter = ((NavigationView) list.findViewById(R.id.searchGoods_navigation)).getHeaderView(0);
        ((EditText) filter.findViewById(R.id.et_lowprice)).setText("30");
        filter.findViewById(R.id.btn_sure).performClick();
        ServerRule.waitFor(() -> data(list, R.id.rlv_pddsearch).size() == 1);
        assertEquals("婴儿纸尿裤L码100片", ((PddSearchGoodsBean.ResultBean.BodyBean) data(list, R.id.rlv_pddsearch).get(0)).getGoodsName());
    }

    @Test
    public void loggedOutBuyAsksForLogin() {
        logOut();
        ToPddDetailBean bean = new ToPddDetailBean();
        bean.setGoodID(200001010L);
        // Original price 25.9 minus coupon 8 gives 17.9, shown as ¥17.9; it is asserted right
        // after start, so it comes from the bean alone.
        bean.setYj_price(25.9);
        bean.setCoupon_num(8);
        PddGoodsDetailActivity detail = start(PddGoodsDetailActivity.class, new Intent().putExtra("toPddDetail", bean));
        assertEquals("¥17.9", text(detail, R.id.tv_help_goods_after_price));
        // Without a user, the top buy button toasts and opens the login screen instead of the web
        // view.
        detail.findViewById(R.id.ll_detail_top_topdd).performClick();
        assertEquals("尚未登录，请先登录", toast());
        assertEquals(MainLoginActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
    }
}
