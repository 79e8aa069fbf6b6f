package com.renbelix.qmtk.detail;

import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.renbelix.qmtk.Bean.GoodsDetailsBean;
import com.renbelix.qmtk.Bean.NewGoodsClassifyBean;
import com.renbelix.qmtk.R;
import com.renbelix.qmtk.ServerRule;
import com.renbelix.qmtk.View.Activity.CreatShareActivity;
import com.renbelix.qmtk.View.Activity.NewGoodsDetailActivity;
import com.renbelix.qmtk.View.Fragment.ShareSourMaterFragment;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import static com.renbelix.qmtk.Screens.logIn;
import static com.renbelix.qmtk.Screens.start;
import static com.renbelix.qmtk.Screens.text;
import static com.renbelix.qmtk.Screens.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J47 the v2 goods detail, J51 creating a goods share, J54 the share-material library. */
@RunWith(RobolectricTestRunner.class)
public class ShareScreensTest {

    @Rule
    public ServerRule server = new ServerRule();

    @Before
    public void loggedIn() {
        logIn(server);
    }

    private static String clip() {
        ClipboardManager cm = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        return cm.getPrimaryClip().getItemAt(0).getText().toString();
    }

    @Test
    public void v2DetailFillsFromTheServerAndBuysAfterThePrivilegeDialog() throws Exception {
        NewGoodsClassifyBean.ResultBean.BodyBean goods = new NewGoodsClassifyBean.ResultBean.BodyBean();
        goods.setItem_id(560000001004L);
        goods.setTitle("婴儿纸尿裤L码100片");
        Intent i = new Intent(RuntimeEnvironment.getApplication(), NewGoodsDetailActivity.class).putExtra("newGoodsDetail", goods);
        NewGoodsDetailActivity a = start(NewGoodsDetailActivity.class, i);
        Field privilege = NewGoodsDetailActivity.class.getDeclaredField("privilegeUrl");
        privilege.setAccessible(true);
        ServerRule.waitFor(() -> text(a, R.id.tv_new_goode_name).equals("婴儿纸尿裤L码100片"));
        assertTrue(text(a, R.id.tv_new_reserve_price).contains("169"));
        ServerRule.waitFor(() -> get(privilege, a) != null);

        a.findViewById(R.id.ll_detail_top_totaobao).performClick();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        ServerRule.waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
        Intent buy = shadowOf(a).getNextStartedActivity();
        assertEquals(Uri.parse("http://coupon.shop.example/coupon?id=560000001004"), buy.getData());

        List<Integer> collections = server.server().store().by("mobile_num", "13800138000").collections;
        a.findViewById(R.id.ll_tocollection).performClick();
        ServerRule.waitFor(() -> text(a, R.id.tv_collection_text).equals("已收藏"));
        assertEquals(Collections.singletonList(1004), collections);
        a.findViewById(R.id.ll_tocollection).performClick();
        ServerRule.waitFor(() -> text(a, R.id.tv_collection_text).equals("收藏"));
        assertTrue(collections.isEmpty());
    }

    private static Object get(Field f, Object o) {
        try {
            return f.get(o);
        } catch (IllegalAccessException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void shareScreenLoadsThePasswordAndImagesAndCopiesThePassword() {
        GoodsDetailsBean.ResultBean.BodyBean goods = new GoodsDetailsBean.ResultBean.BodyBean();
        goods.setQmtkGoodId(1005);
        goods.setTaobaoGoodId(560000001005L);
        goods.setTitle("儿童保温杯带吸管");
        goods.setMarketingWord("316不锈钢");
        goods.setPictUrl("http://images.example/goods/1005.jpg");
        Intent i = new Intent(RuntimeEnvironment.getApplication(), CreatShareActivity.class).putExtra("taobaoId", goods);
        CreatShareActivity a = start(CreatShareActivity.class, i);
        RecyclerView images = a.findViewById(R.id.rlv_chooseimage);
        ServerRule.waitFor(() -> images.getAdapter() != null && images.getAdapter().getItemCount() == 3);
        assertEquals("已选1张", text(a, R.id.tv_beChoosenum));

        a.findViewById(R.id.tv_copytkl_btn).performClick();
        assertEquals("淘口令复制成功", toast());
        assertTrue(clip().contains("￥QM1005TK￥"));

        a.findViewById(R.id.ll_share_wx_friend).performClick();
        assertEquals("尚未安装微信，请先安装微信", toast());
    }

    @Test
    public void materialLibraryListsPostsOfItsTypeAndCopiesAComment() {
        FragmentActivity host = start(FragmentActivity.class);
        ShareSourMaterFragment material = new ShareSourMaterFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, material).commitNow();
        material.setUserVisibleHint(true); // as the pager of MainShareFragment shows it; it loads 300 ms later
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        RecyclerView list = host.findViewById(R.id.rlv_sharesourmate);
        ServerRule.waitFor(() -> list.getChildCount() > 1);
        assertTrue(text(list.getChildAt(0), R.id.tv_sharesour_main).contains("补水保湿面膜20片"));

        list.getChildAt(0).findViewById(R.id.ll_copy_recommend).performClick();
        assertEquals("评论已复制", toast());
        assertEquals(((TextView) list.getChildAt(0).findViewById(R.id.tv_recommend_content)).getText().toString(), clip());
        assertTrue(clip().contains("￥QM1007TK￥"));
    }
}
