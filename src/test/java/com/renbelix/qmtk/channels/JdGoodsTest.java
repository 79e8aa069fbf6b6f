/*
 * Robolectric tests for the JD screens against the stub server: a channel list that opens a goods
 * detail whose buy button opens the promotion link, the category tabs of the main screen, and the
 * search screen with its keyword and price checks. Screens are started and driven through the
 * Screens helpers; one test swaps the search presenter for a recording subclass to see which user
 * id a search would send.
 */
package com.renbelix.qmtk.channels;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;

import com.igeek.hfrecyleviewlib.BasicHFRecyAdapter;
import com.renbelix.qmtk.Bean.JDGoodsListBean;
import com.renbelix.qmtk.Bean.SearchJDBean;
import com.renbelix.qmtk.R;
import com.renbelix.qmtk.ServerRule;
import com.renbelix.qmtk.View.Activity.JDGoodDetailActivity;
import com.renbelix.qmtk.View.Activity.JDGoodsListActivity;
import com.renbelix.qmtk.View.Activity.MainLoginActivity;
import com.renbelix.qmtk.View.Activity.NewJDMainActivity;
import com.renbelix.qmtk.View.Activity.SearchJDGoodListActivity;
import com.renbelix.qmtk.presenter.JDSearchPresenter;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import stubserver.Store;

import static com.renbelix.qmtk.Screens.data;
import static com.renbelix.qmtk.Screens.layout;
import static com.renbelix.qmtk.Screens.logIn;
import static com.renbelix.qmtk.Screens.logOut;
import static com.renbelix.qmtk.Screens.rowView;
import static com.renbelix.qmtk.Screens.start;
import static com.renbelix.qmtk.Screens.text;
import static com.renbelix.qmtk.Screens.toast;
import static com.renbelix.qmtk.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** A JD channel list, the goods detail and its buy link; the search screen and its checks. */
@RunWith(RobolectricTestRunner.class)
public class JdGoodsTest {
    /**
     * Each test gets a fresh stub server; logIn(server) returns the account used in the last
     * test's check.
     */
    @Rule
    public ServerRule server = new ServerRule();

    /**
     * The "居家生活" list shows three goods, the first row opens JDGoodDetailActivity, and the started
     * detail's buy button then opens a VIEW intent to the shop link.
     */
    @Test
    public void channelListOpensDetailThatBuysThroughThePromotionLink() {
        logIn(server);
        JDGoodsListActivity list = start(JDGoodsListActivity.class, new Intent().putExtra("jd_type", "居家生活"));
        ServerRule.waitFor(() -> data(list, R.id.rlv_jdgoods).size() == 3);
        List<JDGoodsListBean.ResultBean.BodyBean> rows = data(list, R.id.rlv_jdgoods);
        assertEquals("抽纸家用整箱24包", rows.get(0).getSkuName());

        rowView((RecyclerView) list.findViewById(R.id.rlv_jdgoods), 0).findViewById(R.id.cl_jdgoods_all).performClick();
        Intent toDetail = shadowOf(list).getNextStartedActivity();
        assertEquals(JDGoodDetailActivity.class.getName(), toDetail.getComponent().getClassName());

        // Starts the detail with the very intent the list produced, so it receives whatever extras
        // the row click put in.
        JDGoodDetailActivity detail = start(JDGoodDetailActivity.class, toDetail);
        assertEquals("¥17.9", text(detail, R.id.tv_help_goods_after_price));
        // Each poll clicks again and takes the next started intent, so the wait ends at the first
        // VIEW intent whose link starts with the shop address, however long that link takes to
        // arrive.
        ServerRule.waitFor(() -> {
            detail.findViewById(R.id.ll_buttom_tojd).performClick();
            Intent open = shadowOf(detail).getNextStartedActivity();
            return open != null && Intent.ACTION_VIEW.equals(open.getAction())
                    && open.getDataString().startsWith("http://s.shop.example/");
        });
    }

    /** The JD main screen: each category tab lists the goods of its category. */
    @Test
    public void categoryTabsListTheirCategorysGoods() {
        logIn(server);
        NewJDMainActivity main = start(NewJDMainActivity.class);
        // Page 12 of the pager is the 数码 tab and page 1 the 女装 tab; each returns its three goods
        // titles in list order.
        assertEquals(Arrays.asList("无线蓝牙耳机半入耳", "手机钢化膜贴膜2片", "负离子吹风机家用"), tab(main, 12, "数码"));
        assertEquals(Arrays.asList("碎花连衣裙女夏季新款", "纯棉短袖T恤女宽松", "高腰阔腿裤女垂感"), tab(main, 1, "女装"));
    }

    /** Turns the pager to a tab, as a tap on the top menu does, and returns the titles the tab lists. */
    private static List<String> tab(NewJDMainActivity main, int page, String name) {
        ((ViewPager) main.findViewById(R.id.vp_jdtype)).setCurrentItem(page);
        // A layout pass lets the pager create the fragment for the chosen page.
        layout(main);
        List<String> titles = new ArrayList<>();
        ServerRule.waitFor(() -> {
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                // The tab's fragment is found by its "jdGoodsType" argument and must already have
                // a view.
                if (f.getArguments() != null && name.equals(f.getArguments().getString("jdGoodsType")) && f.getView() != null) {
                    RecyclerView list = f.getView().findViewById(R.id.rlv_jdtype);
                    List<SearchJDBean.ResultBean.BodyBean> rows = ((BasicHFRecyAdapter<SearchJDBean.ResultBean.BodyBean>) list.getAdapter()).getDatas();
                    // Titles are cleared each pass, so they hold only the latest snapshot of the
                    // list, not rows added up across polls.
                    titles.clear();
                    for (SearchJDBean.ResultBean.BodyBean row : rows) {
                        titles.add(row.getSkuName());
                    }
                }
            }
            // An empty list keeps the wait polling, so the method returns only once the tab has
            // shown at least one goods.
            return !titles.isEmpty();
        });
        return titles;
    }

    @Test
    public void searchShowsMatchesAndRefusesAnEmptyKeyword() {
        logIn(server);
        // The keyword reaches the screen as a JSON string in the "search_key" extra.
        SearchJDGoodListActivity search = start(SearchJDGoodListActivity.class,
                new Intent().putExtra("search_key", "{\"search_goods_key\":\"耳机\"}"));
        // Exactly one goods matches "耳机".
        ServerRule.waitFor(() -> data(search, R.id.rlv_jdsearch).size() == 1);
        assertEquals("无线蓝牙耳机半入耳", ((SearchJDBean.ResultBean.BodyBean) data(search, R.id.rlv_jdsearch).get(0)).getSkuName());

        // An empty keyword is refused with a toast on the search tap.
        type(search, R.id.et_searchjd, "");
        search.findViewById(R.id.iv_searchjd_btn).performClick();
        assertEquals("搜索内容不能为空", toast());
    }

    @Test
    public void aPriceThatIsNoNumberLeavesTheResultsAsTheyAre() {
        logIn(server);
        SearchJDGoodListActivity search = start(SearchJDGoodListActivity.class,
                new Intent().putExtra("search_key", "{\"search_goods_key\":\"耳机\"}"));
        ServerRule.waitFor(() -> data(search, R.id.rlv_jdsearch).size() == 1);
        layout(search);
        // "." is entered as the low price, which cannot be read as a number.
        type(search, R.id.et_lowprice, ".");
        search.findViewById(R.id.btn_sure).performClick();
        // The one result is still shown after the confirm tap.
        assertEquals(1, data(search, R.id.rlv_jdsearch).size());
    }

    /** Opened logged out, logged in from its prompt and back: a price filter then asks as that user (it sent none). */
    @Test
    public void aLoginMadeFromThePromptIsSentWithTheNextSearch() {
        logOut();
        // Built through a controller so the test can later pause and resume the screen as a return
        // from the login screen would.
        ActivityController<SearchJDGoodListActivity> c = Robolectric.buildActivity(SearchJDGoodListActivity.class,
                new Intent().putExtra("search_key", "{\"search_goods_key\":\"耳机\"}")).setup();
        SearchJDGoodListActivity search = c.get();
        // Logged out, a search tap opens the login screen instead of searching.
        search.findViewById(R.id.iv_searchjd_btn).performClick();
        assertEquals(MainLoginActivity.class.getName(), shadowOf(search).getNextStartedActivity().getComponent().getClassName());
        Store.Acct me = logIn(server);
        // The login happens while the screen is away; pause and resume bring it back.
        c.pause().resume();

        List<String> sent = new ArrayList<>();
        // A presenter subclass records the user id instead of sending a request, so the test sees
        // what the next search would send.
        ReflectionHelpers.setField(search, "presenter", new JDSearchPresenter(search) {
            @Override
            public void searchGoods(int page, String keyword, String userId, String sortName, String isJx, int hadCoupon, double priceFrom, double priceTo, boolean isRecommend) {
                sent.add(userId);
            }
        });
        layout(search);
        search.findViewById(R.id.btn_sure).performClick();
        // The price filter sent exactly one search, carrying the id of the account logged in from
        // the prompt.
        assertEquals(Collections.singletonList(String.valueOf(me.id())), sent);
    }
}
