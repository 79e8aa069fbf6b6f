package com.renbelix.qmtk.channels;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.renbelix.qmtk.Bean.JDGoodsListBean;
import com.renbelix.qmtk.Bean.SearchJDBean;
import com.renbelix.qmtk.R;
import com.renbelix.qmtk.ServerRule;
import com.renbelix.qmtk.View.Activity.JDGoodDetailActivity;
import com.renbelix.qmtk.View.Activity.JDGoodsListActivity;
import com.renbelix.qmtk.View.Activity.SearchJDGoodListActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static com.renbelix.qmtk.Screens.data;
import static com.renbelix.qmtk.Screens.logIn;
import static com.renbelix.qmtk.Screens.rowView;
import static com.renbelix.qmtk.Screens.start;
import static com.renbelix.qmtk.Screens.text;
import static com.renbelix.qmtk.Screens.toast;
import static com.renbelix.qmtk.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** J33: a JD channel list, the goods detail and its buy link; the search screen and its checks. */
@RunWith(RobolectricTestRunner.class)
public class JdGoodsTest {
    @Rule
    public ServerRule server = new ServerRule();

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

        JDGoodDetailActivity detail = start(JDGoodDetailActivity.class, toDetail);
        assertEquals("¥17.9", text(detail, R.id.tv_help_goods_after_price));
        ServerRule.waitFor(() -> {
            detail.findViewById(R.id.ll_buttom_tojd).performClick();
            Intent open = shadowOf(detail).getNextStartedActivity();
            return open != null && Intent.ACTION_VIEW.equals(open.getAction())
                    && open.getDataString().startsWith("http://s.shop.example/");
        });
    }

    @Test
    public void searchShowsMatchesAndRefusesAnEmptyKeyword() {
        logIn(server);
        SearchJDGoodListActivity search = start(SearchJDGoodListActivity.class,
                new Intent().putExtra("search_key", "{\"search_goods_key\":\"耳机\"}"));
        ServerRule.waitFor(() -> data(search, R.id.rlv_jdsearch).size() == 1);
        assertEquals("无线蓝牙耳机半入耳", ((SearchJDBean.ResultBean.BodyBean) data(search, R.id.rlv_jdsearch).get(0)).getSkuName());

        type(search, R.id.et_searchjd, "");
        search.findViewById(R.id.iv_searchjd_btn).performClick();
        assertEquals("搜索内容不能为空", toast());
    }
}
