package com.renbelix.qmtk.home;

import android.content.Intent;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.alibaba.fastjson.JSONObject;
import com.igeek.hfrecyleviewlib.BasicRecyViewHolder;
import com.renbelix.qmtk.Adapter.HomeGoodsTypeSearchAllGoodsData;
import com.renbelix.qmtk.Bean.SearchAllGoodsBean;
import com.renbelix.qmtk.Bean.SortSendDataBean;
import com.renbelix.qmtk.R;
import com.renbelix.qmtk.ServerRule;
import com.renbelix.qmtk.View.Activity.GoodsClassifyActivity;
import com.renbelix.qmtk.View.Activity.NewGoodsClassifyActivity;
import com.renbelix.qmtk.View.Activity.SearchActivity;
import com.renbelix.qmtk.View.Activity.SearchGoodsListActivity;
import com.renbelix.qmtk.View.Fragment.CabbagePriceFragment;
import com.github.nuptboyzhb.lib.SuperSwipeRefreshLayout;
import com.igeek.hfrecyleviewlib.NestedRefreshLayout;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;
import java.util.concurrent.TimeUnit;

import static com.renbelix.qmtk.Screens.click;
import static com.renbelix.qmtk.Screens.data;
import static com.renbelix.qmtk.Screens.layout;
import static com.renbelix.qmtk.Screens.prefs;
import static com.renbelix.qmtk.Screens.rowView;
import static com.renbelix.qmtk.Screens.rows;
import static com.renbelix.qmtk.Screens.settle;
import static com.renbelix.qmtk.Screens.start;
import static com.renbelix.qmtk.Screens.started;
import static com.renbelix.qmtk.Screens.text;
import static com.renbelix.qmtk.Screens.toast;
import static com.renbelix.qmtk.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Category list, keyword search and its history. */
@RunWith(RobolectricTestRunner.class)
public class GoodsListsTest {

    @Rule
    public ServerRule server = new ServerRule();

    @Test
    public void aCategoryListsItsGoods() {
        Intent intent = new Intent().putExtra("classify", "女装");
        NewGoodsClassifyActivity a = start(NewGoodsClassifyActivity.class, intent);
        ServerRule.waitFor(() -> rows(a, R.id.rlv_goodsclassify) > 2);
        assertTrue(rows(a, R.id.rlv_goodsclassify) > 2);
    }

    /** A price filter that is no number, such as a lone point, filters by no price. */
    @Test
    public void aPriceThatIsNoNumberSetsNoBound() {
        NewGoodsClassifyActivity a = start(NewGoodsClassifyActivity.class, new Intent().putExtra("classify", "女装"));
        ServerRule.waitFor(() -> rows(a, R.id.rlv_goodsclassify) > 2);
        int shown = rows(a, R.id.rlv_goodsclassify);
        layout(a);
        type(a, R.id.et_lowprice, ".");
        click(a, R.id.btn_sure);
        settle();
        assertEquals(shown, rows(a, R.id.rlv_goodsclassify));
    }

    /** The 9.9 theme's sort bar (row 1 of the list): 销量 puts the best seller first, 综合 the list's own order back. */
    @Test
    public void aThemeSortsBySalesAndBack() {
        NewGoodsClassifyActivity a = start(NewGoodsClassifyActivity.class, new Intent().putExtra("classify", "9.9包邮"));
        RecyclerView list = a.findViewById(R.id.rlv_goodsclassify);
        ServerRule.waitFor(() -> rows(a, R.id.rlv_goodsclassify) > 2);
        assertTrue(text(rowView(list, 2), R.id.tv_goods_itemname).endsWith("厨房收纳置物架"));
        layout(a).findViewById(R.id.tv_sale_sort).performClick();
        ServerRule.waitFor(() -> text(rowView(list, 2), R.id.tv_goods_itemname).endsWith("辣条零食大礼包"));
        layout(a).findViewById(R.id.tv_default_sort).performClick();
        ServerRule.waitFor(() -> text(rowView(list, 2), R.id.tv_goods_itemname).endsWith("厨房收纳置物架"));
    }

    /** A category's own sort bar (row 1) reloads the list in the chosen order: 销量, then 价格 cheapest and dearest first. */
    @Test
    public void aCategorySortsFromItsOwnBar() {
        NewGoodsClassifyActivity a = start(NewGoodsClassifyActivity.class, new Intent().putExtra("classify", "女装"));
        RecyclerView list = a.findViewById(R.id.rlv_goodsclassify);
        ServerRule.waitFor(() -> rows(a, R.id.rlv_goodsclassify) > 2);
        layout(a).findViewById(R.id.tv_sale_sort).performClick();
        ServerRule.waitFor(() -> text(rowView(list, 2), R.id.tv_goods_itemname).endsWith("纯棉短袖T恤女宽松"));
        layout(a).findViewById(R.id.tv_price_sort).performClick();
        ServerRule.waitFor(() -> text(rowView(list, 3), R.id.tv_goods_itemname).endsWith("高腰阔腿裤女垂感"));
        layout(a).findViewById(R.id.tv_price_sort).performClick();
        ServerRule.waitFor(() -> text(rowView(list, 2), R.id.tv_goods_itemname).endsWith("碎花连衣裙女夏季新款"));
    }

    /** 衣品's 女装 tab, tapped after the opening 精选, asks for 女装 alone, without 精选's three categories. */
    @Test
    public void aClothingTabAsksForItsOneCategory() {
        NewGoodsClassifyActivity a = start(NewGoodsClassifyActivity.class, new Intent().putExtra("classify", "衣品"));
        ServerRule.waitFor(() -> rows(a, R.id.rlv_goodsclassify) > 2);
        click(a, R.id.ll_hide_buttom_menu_two);
        SortSendDataBean sent = ReflectionHelpers.getField(a, "sortbean");
        assertEquals(1, sent.getCategory());
        assertNull(sent.getCategoryIn());

        // the older list of the home page's 衣品, created only: its drawer takes no measuring here
        GoodsClassifyActivity b = Robolectric.buildActivity(GoodsClassifyActivity.class, new Intent().putExtra("classify", "衣品")).create().get();
        b.findViewById(R.id.ll_buttom_menu_two).performClick();
        sent = ReflectionHelpers.getField(b, "sortbean");
        assertEquals(1, sent.getCategory());
        assertNull(sent.getCategoryIn());
    }

    /** A page that the server turns down, here a re-sort while the next page was asked for, ends the loading and lets the scroll ask again. */
    @Test
    public void aCategoryPageTurnedDownEndsTheLoading() {
        NewGoodsClassifyActivity a = start(NewGoodsClassifyActivity.class, new Intent().putExtra("classify", "女装"));
        RecyclerView list = a.findViewById(R.id.rlv_goodsclassify);
        ServerRule.waitFor(() -> rows(a, R.id.rlv_goodsclassify) > 2);
        System.setProperty("qmtk.server", "http://127.0.0.1:1"); // no reply lands but the turned-down one
        layout(a);
        for (RecyclerView.OnScrollListener l : ReflectionHelpers.<List<RecyclerView.OnScrollListener>>getField(list, "mScrollListeners")) {
            l.onScrolled(list, 0, 10); // the end of the list in sight: page 2 is asked for
        }
        layout(a).findViewById(R.id.tv_sale_sort).performClick();
        NestedRefreshLayout pull = a.findViewById(R.id.nrl_goodsclssify);
        ReflectionHelpers.setField(pull, "refreshing", true); // as a pull far enough leaves it
        a.getSortGoodsList(JSONObject.parseObject("{\"result\":{\"result_code\":\"4001\"}}"));
        assertEquals(View.GONE, a.findViewById(R.id.ll_goodsloading).getVisibility());
        assertFalse(ReflectionHelpers.<Boolean>getField(pull, "refreshing"));
        assertFalse(ReflectionHelpers.<Boolean>getField(a, "isCanRefresh"));
    }

    @Test
    public void searchingAKeywordKeepsItInTheHistoryAndOpensTheResults() {
        SearchActivity a = start(SearchActivity.class);
        click(a, R.id.iv_searchMy);
        assertEquals("关键词不能为空", toast());
        assertNull(started(a));

        type(a, R.id.et_searchRebate, "面膜");
        click(a, R.id.iv_searchMy);
        Intent results = shadowOf(a).getNextStartedActivity();
        assertEquals(SearchGoodsListActivity.class.getName(), results.getComponent().getClassName());
        JSONObject key = JSONObject.parseObject(results.getStringExtra("search_key"));
        assertEquals("面膜", key.getString("search_goods_key"));
        assertEquals("搜本网", key.getString("search_goods_type"));
        assertEquals("\u3128面膜", prefs("search_history").getString("search_key", ""));

        SearchGoodsListActivity list = start(SearchGoodsListActivity.class, results);
        ServerRule.waitFor(() -> rows(list, R.id.rlv_classifty) > 0);
        assertTrue(rows(list, R.id.rlv_classifty) > 0);
        // the loading box stays shown after the load and must leave the results in sight
        layout(list);
        assertTrue(list.findViewById(R.id.ll_loading).getHeight() < list.findViewById(R.id.rlv_classifty).getHeight());
    }

    /** 搜全网 sorts its rows on the phone: 价格 once is cheapest first, twice dearest first, to the cent. */
    @Test
    public void wholeNetworkResultsSortByPriceBothWays() {
        ReflectionHelpers.setStaticField(SearchGoodsListActivity.class, "price_high", true);
        String key = "{\"search_goods_key\":\"女\",\"search_goods_type\":\"搜全网\"}";
        SearchGoodsListActivity a = start(SearchGoodsListActivity.class, new Intent().putExtra("search_key", key));
        ServerRule.waitFor(() -> rows(a, R.id.rlv_classifty) > 1);
        click(a, R.id.tv_price_sort);
        assertEquals("原价：19.9 原价：29.0 原价：29.9 原价：45.0 原价：59.0 原价：59.0 原价：89.0", prices(a));
        click(a, R.id.tv_price_sort);
        assertEquals("原价：89.0 原价：59.0 原价：59.0 原价：45.0 原价：29.9 原价：29.0 原价：19.9", prices(a));
    }

    /** 搜全网 filtered by price alone, with no platform tapped, keeps the Taobao and the Tmall goods of that range. */
    @Test
    public void wholeNetworkPriceFilterWithoutAPlatformKeepsBothPlatforms() {
        String key = "{\"search_goods_key\":\"女\",\"search_goods_type\":\"搜全网\"}";
        SearchGoodsListActivity a = start(SearchGoodsListActivity.class, new Intent().putExtra("search_key", key));
        ServerRule.waitFor(() -> rows(a, R.id.rlv_classifty) > 1);
        View filter = ((NavigationView) a.findViewById(R.id.searchGoods_navigation)).getHeaderView(0);
        ((EditText) filter.findViewById(R.id.et_lowprice)).setText("20");
        ((EditText) filter.findViewById(R.id.et_highprice)).setText("60");
        filter.findViewById(R.id.btn_sure).performClick();
        assertEquals(5, data(a, R.id.rlv_classifty).size());
    }

    private static String prices(SearchGoodsListActivity a) {
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < data(a, R.id.rlv_classifty).size(); i++) {
            s.append(i == 0 ? "" : " ").append(text(rowView(a.findViewById(R.id.rlv_classifty), i), R.id.tv_reserve_price));
        }
        return s.toString();
    }

    /** A whole-network row without coupon, bound into the holder of a row with one, keeps no coupon badge of it. */
    @Test
    public void aWholeNetworkRowWithoutCouponShowsNoBadge() {
        AppCompatActivity host = start(AppCompatActivity.class);
        HomeGoodsTypeSearchAllGoodsData withCoupon = allGoodsRow(host, "10"), without = allGoodsRow(host, "");
        BasicRecyViewHolder holder = withCoupon.createViewHolder(new FrameLayout(host));
        withCoupon.bindViewHolder(holder, 0, 3);
        assertEquals(View.VISIBLE, holder.itemView.findViewById(R.id.ll_lingquan_red).getVisibility());
        without.bindViewHolder(holder, 1, 3);
        assertEquals(View.GONE, holder.itemView.findViewById(R.id.ll_lingquan_red).getVisibility());
    }

    private static HomeGoodsTypeSearchAllGoodsData allGoodsRow(AppCompatActivity host, String coupon) {
        SearchAllGoodsBean.ResultBean.BodyBean.RowsBean goods = new SearchAllGoodsBean.ResultBean.BodyBean.RowsBean();
        goods.setTitle("碎花连衣裙");
        goods.setZk_final_price("89.0");
        goods.setCoupon_info(coupon);
        HomeGoodsTypeSearchAllGoodsData row = new HomeGoodsTypeSearchAllGoodsData();
        row.init(host);
        row.setData(goods);
        return row;
    }

    /** The bargain list's next page that fails (no server) is given back, so the next scroll asks for it again. */
    @Test
    public void aBargainPageThatFailedIsAskedAgain() {
        AppCompatActivity host = start(AppCompatActivity.class);
        CabbagePriceFragment f = new CabbagePriceFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, f).commitNow();
        ServerRule.waitFor(() -> data(host, R.id.rlv_cab).size() == 6);
        server.server().stop();
        NestedScrollView sv = host.findViewById(R.id.nsv_cabbage);
        ReflectionHelpers.<NestedScrollView.OnScrollChangeListener>getField(sv, "mOnScrollChangeListener").onScrollChange(sv, 0, 100000, 0, 0);
        ServerRule.waitFor(() -> !ReflectionHelpers.<Boolean>getField(f, "isCanRefresh"));
        assertEquals(1, (int) ReflectionHelpers.<Integer>getField(f, "Cabbage_Page"));
    }

    /** The bargain list scrolled to its second page and shown again shows its first page, not that page appended. */
    @Test
    public void aBargainListShownAgainStartsAtItsFirstPage() {
        AppCompatActivity host = start(AppCompatActivity.class);
        CabbagePriceFragment f = new CabbagePriceFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, f).commitNow();
        ServerRule.waitFor(() -> data(host, R.id.rlv_cab).size() == 6);
        NestedScrollView sv = host.findViewById(R.id.nsv_cabbage);
        ReflectionHelpers.<NestedScrollView.OnScrollChangeListener>getField(sv, "mOnScrollChangeListener").onScrollChange(sv, 0, 100000, 0, 0);
        ServerRule.waitFor(() -> !ReflectionHelpers.<Boolean>getField(f, "isCanRefresh"));
        host.getSupportFragmentManager().beginTransaction().detach(f).commitNow();
        host.getSupportFragmentManager().beginTransaction().attach(f).commitNow();
        ServerRule.waitFor(() -> host.findViewById(R.id.ssrl_cabbage).getVisibility() == View.VISIBLE);
        assertEquals(1, (int) ReflectionHelpers.<Integer>getField(f, "Cabbage_Page"));
        assertEquals(6, data(host, R.id.rlv_cab).size());
    }

    /** The bargain list's first load and a pull-to-refresh that fail (no server) end their loading. */
    @Test
    public void bargainGoodsThatFailEndTheLoading() {
        server.server().stop();
        AppCompatActivity host = start(AppCompatActivity.class);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new CabbagePriceFragment()).commitNow();
        ServerRule.waitFor(() -> host.findViewById(R.id.ssrl_cabbage).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, host.findViewById(R.id.ll_loading).getVisibility());
        SuperSwipeRefreshLayout pull = host.findViewById(R.id.ssrl_cabbage);
        pull.setRefreshing(true);
        ReflectionHelpers.<SuperSwipeRefreshLayout.OnPullRefreshListener>getField(pull, "pullRefreshListener").onRefresh();
        ServerRule.waitFor(() -> {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); // the request and the spinner's end wait 500 ms
            return !pull.isRefreshing();
        });
    }

    /** Started without a category (a banner past the fourth), the list opens as 分类 (it crashed). */
    @Test
    public void aListWithoutACategoryOpensAsClassify() {
        NewGoodsClassifyActivity a = start(NewGoodsClassifyActivity.class, new Intent());
        assertEquals("分类", text(a, R.id.tv_toolbar_name));
        ServerRule.waitFor(() -> rows(a, R.id.rlv_goodsclassify) > 2);
    }
}
