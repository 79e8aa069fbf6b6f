package com.renbelix.qmtk.home;

import android.content.Intent;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.renbelix.qmtk.R;
import com.renbelix.qmtk.Screens;
import com.renbelix.qmtk.ServerRule;
import com.renbelix.qmtk.View.Activity.NewGoodsClassifyActivity;
import com.renbelix.qmtk.View.Activity.SearchActivity;
import com.renbelix.qmtk.View.Activity.SearchGoodsListActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J29 category list, J31 keyword search and its history. */
@RunWith(RobolectricTestRunner.class)
public class GoodsListsTest {

    @Rule
    public ServerRule server = new ServerRule();

    @Test
    public void aCategoryListsItsGoods() {
        Intent intent = new Intent().putExtra("classify", "女装");
        NewGoodsClassifyActivity a = Robolectric.buildActivity(NewGoodsClassifyActivity.class, intent).setup().get();
        ServerRule.waitFor(() -> Views.rows(a, R.id.rlv_goodsclassify) > 2);
        assertTrue(Views.rows(a, R.id.rlv_goodsclassify) > 2);
    }

    @Test
    public void searchingAKeywordKeepsItInTheHistoryAndOpensTheResults() {
        SearchActivity a = Robolectric.buildActivity(SearchActivity.class).setup().get();
        Screens.click(a, R.id.iv_searchMy);
        assertEquals("关键词不能为空", Screens.toast());
        assertNull(Screens.started(a));

        Screens.type(a, R.id.et_searchRebate, "面膜");
        Screens.click(a, R.id.iv_searchMy);
        Intent results = shadowOf(a).getNextStartedActivity();
        assertEquals(SearchGoodsListActivity.class.getName(), results.getComponent().getClassName());
        JSONObject key = JSONObject.parseObject(results.getStringExtra("search_key"));
        assertEquals("面膜", key.getString("search_goods_key"));
        assertEquals("搜本网", key.getString("search_goods_type"));
        assertEquals("\u3128面膜", Screens.prefs("search_history").getString("search_key", ""));

        SearchGoodsListActivity list = Robolectric.buildActivity(SearchGoodsListActivity.class, results).setup().get();
        ServerRule.waitFor(() -> Views.rows(list, R.id.rlv_classifty) > 0);
        assertTrue(Views.rows(list, R.id.rlv_classifty) > 0);
    }
}
