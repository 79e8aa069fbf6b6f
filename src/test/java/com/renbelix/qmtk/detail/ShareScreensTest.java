package com.renbelix.qmtk.detail;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.igeek.hfrecyleviewlib.BasicRecyViewHolder;
import com.renbelix.qmtk.Adapter.TodayFSListType;
import com.renbelix.qmtk.Bean.EasyMakeMoneyToTopBean;
import com.renbelix.qmtk.Bean.GoodsDetailsBean;
import com.renbelix.qmtk.Bean.NewGoodsClassifyBean;
import com.renbelix.qmtk.Bean.SearchAllGoodsBean;
import com.renbelix.qmtk.Bean.ToJDDetailBean;
import com.renbelix.qmtk.Bean.YestardayRecommendBean;
import com.renbelix.qmtk.R;
import com.renbelix.qmtk.ServerRule;
import com.renbelix.qmtk.Tools.RxBus;
import com.renbelix.qmtk.Ui.ShareDialog4;
import com.renbelix.qmtk.Ui.VPTransForm.PrivilegeDialog;
import com.renbelix.qmtk.View.Activity.CreatShareActivity;
import com.renbelix.qmtk.View.Activity.JDCreatShareActivity;
import com.renbelix.qmtk.View.Activity.NewCreatShareActivity;
import com.renbelix.qmtk.View.Activity.NewGoodsDetailActivity;
import com.renbelix.qmtk.View.Activity.NewJHSGoodsShareActivity;
import com.renbelix.qmtk.View.Fragment.EveDayRecommendFragment;
import com.renbelix.qmtk.View.Fragment.MainShareFragment;
import com.renbelix.qmtk.View.Fragment.MineChooseFragment;
import com.renbelix.qmtk.View.Fragment.ShareSourMaterFragment;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import stubserver.Store;

import static com.renbelix.qmtk.Screens.layout;
import static com.renbelix.qmtk.Screens.logIn;
import static com.renbelix.qmtk.Screens.rowView;
import static com.renbelix.qmtk.Screens.settle;
import static com.renbelix.qmtk.Screens.start;
import static com.renbelix.qmtk.Screens.text;
import static com.renbelix.qmtk.Screens.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The v2 goods detail, creating a goods share, the share-material library. */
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
        Store.Acct me = server.server().store().by("mobile_num", "13800138000");
        me.info.put("agent_flag", 1); // an agent holds the channel privilege and is asked to authorise it
        NewGoodsDetailActivity a = v2Detail();
        Field privilege = NewGoodsDetailActivity.class.getDeclaredField("privilegeUrl");
        privilege.setAccessible(true);
        ServerRule.waitFor(() -> text(a, R.id.tv_new_goode_name).equals("婴儿纸尿裤L码100片"));
        assertTrue(text(a, R.id.tv_new_reserve_price).contains("169"));
        ServerRule.waitFor(() -> text(a, R.id.tv_panter_money).equals("¥ 5.18")); // ¥99 less ¥30 at 15 %, half to the user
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
        me.info.put("agent_flag", 2); // a member has none: Taobao opens at once
        NewGoodsDetailActivity m = v2Detail();
        ServerRule.waitFor(() -> text(m, R.id.tv_new_goode_name).equals("婴儿纸尿裤L码100片"));
        settle();
        m.findViewById(R.id.ll_detail_top_totaobao).performClick();
        assertEquals(Uri.parse("http://coupon.shop.example/coupon?id=560000001004"), shadowOf(m).getNextStartedActivity().getData());
    }

    /** A recommended goods row's share: a member goes to the share screen, an agent is first asked to authorise (it crashed). */
    @Test
    public void aRecommendedRowSharesItsGoods() {
        Store.Acct me = server.server().store().by("mobile_num", "13800138000");
        me.info.put("agent_flag", 2);
        FragmentActivity host = start(FragmentActivity.class);
        YestardayRecommendBean.ResultBean.BodyBean goods = new YestardayRecommendBean.ResultBean.BodyBean();
        goods.setQmtkGoodId(1005);
        goods.setTitle("儿童保温杯带吸管");
        goods.setZkFinalPrice(39.9);
        TodayFSListType row = new TodayFSListType();
        row.setData(goods);
        BasicRecyViewHolder holder = row.createViewHolder(new FrameLayout(host));
        row.bindViewHolder(holder, 0, 0);
        holder.itemView.findViewById(R.id.ll_toshare_item).performClick();
        ServerRule.waitFor(() -> shadowOf(host).peekNextStartedActivity() != null);
        assertEquals(CreatShareActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());

        me.info.put("agent_flag", 1);
        holder.itemView.findViewById(R.id.ll_toshare_item).performClick();
        ServerRule.waitFor(() -> ShadowDialog.getLatestDialog() instanceof PrivilegeDialog);
    }

    /** With no buy address (the server no longer has the goods) the top buy button says so, as the bottom one does. */
    @Test
    public void v2DetailWithoutABuyAddressSaysSoOnTheTopBuyButton() {
        NewGoodsClassifyBean.ResultBean.BodyBean goods = new NewGoodsClassifyBean.ResultBean.BodyBean();
        goods.setItem_id(560000009999L);
        NewGoodsDetailActivity a = start(NewGoodsDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), NewGoodsDetailActivity.class).putExtra("newGoodsDetail", goods));
        settle();
        a.findViewById(R.id.ll_detail_top_totaobao).performClick();
        assertEquals("未查询到商品详情", toast());
    }

    private static NewGoodsDetailActivity v2Detail() {
        NewGoodsClassifyBean.ResultBean.BodyBean goods = new NewGoodsClassifyBean.ResultBean.BodyBean();
        goods.setItem_id(560000001004L);
        goods.setTitle("婴儿纸尿裤L码100片");
        Intent i = new Intent(RuntimeEnvironment.getApplication(), NewGoodsDetailActivity.class).putExtra("newGoodsDetail", goods);
        return start(NewGoodsDetailActivity.class, i);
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
        CreatShareActivity a = shareScreenOfTheCup("316不锈钢");
        RecyclerView images = a.findViewById(R.id.rlv_chooseimage);
        ServerRule.waitFor(() -> images.getAdapter() != null && images.getAdapter().getItemCount() == 3);
        assertEquals("已选1张", text(a, R.id.tv_beChoosenum));

        a.findViewById(R.id.tv_copytkl_btn).performClick();
        assertEquals("淘口令复制成功", toast());
        assertTrue(clip().contains("￥QM1005TK￥"));

        a.findViewById(R.id.ll_share_wx_friend).performClick();
        assertEquals("尚未安装微信，请先安装微信", toast());

        PackageInfo qq = new PackageInfo();
        qq.packageName = "com.tencent.mobileqq";
        shadowOf(a.getPackageManager()).installPackage(qq);
        a.findViewById(R.id.ll_share_qq).performClick();
        List<JSONObject> reports = server.server().store().reports;
        ServerRule.waitFor(() -> !reports.isEmpty() && reports.get(reports.size() - 1).getLongValue("taobaoGoodId") == 560000001005L);
        assertEquals("儿童保温杯带吸管", reports.get(reports.size() - 1).getString("title"));
    }

    /** A goods without a marketing word opens its share text (it crashed the screen). */
    @Test
    public void shareScreenOfAGoodsWithoutMarketingWordFillsTheText() {
        CreatShareActivity a = shareScreenOfTheCup(null);
        assertTrue(text(a, R.id.et_textTemplate).startsWith("儿童保温杯带吸管\n【原价】"));
    }

    /**
     * A share of two chosen pictures, one of which fails to load, goes on without it, and so does saving
     * the pictures when the main one fails (both kept loading), and coming back to the screen after.
     */
    @Test
    public void shareAndSaveWithAPictureThatFailsToLoadGoOn() {
        GoodsDetailsBean.ResultBean.BodyBean goods = new GoodsDetailsBean.ResultBean.BodyBean();
        goods.setQmtkGoodId(1005);
        goods.setTaobaoGoodId(560000001005L);
        goods.setTitle("儿童保温杯带吸管");
        goods.setPictUrl(""); // its main picture has no address, so it fails to load; the server has two more
        ActivityController<CreatShareActivity> c = Robolectric.buildActivity(CreatShareActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CreatShareActivity.class).putExtra("taobaoId", goods)).setup();
        CreatShareActivity a = c.get();
        RecyclerView images = a.findViewById(R.id.rlv_chooseimage);
        ServerRule.waitFor(() -> images.getAdapter() != null && images.getAdapter().getItemCount() == 3);
        chooseAPictureAndShareToQQ(a, 1);
        ServerRule.waitFor(() -> a.findViewById(R.id.ll_loading).getVisibility() == View.GONE);
        List<JSONObject> reports = server.server().store().reports;
        ServerRule.waitFor(() -> !reports.isEmpty());
        assertEquals(560000001005L, reports.get(reports.size() - 1).getLongValue("taobaoGoodId"));

        saveAndComeBack(c);
    }

    /** The same on the JD share screen: a share and a save whose main picture fails to load go on without it. */
    @Test
    public void jdShareAndSaveWithAPictureThatFailsToLoadGoOn() {
        ToJDDetailBean goods = new ToJDDetailBean();
        goods.setSkuId("100001");
        goods.setTitle("儿童保温杯带吸管");
        goods.setPrice(59.9);
        goods.setMaterialUrl("item.jd.com/100001.html");
        goods.setIms(Arrays.asList("", "", server.server().baseUrl() + "/images/jd/100001_2.jpg")); // the main and the chosen one have no address
        ActivityController<JDCreatShareActivity> c = Robolectric.buildActivity(JDCreatShareActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), JDCreatShareActivity.class).putExtra("toJDShare", goods)).setup();
        JDCreatShareActivity a = c.get();
        chooseAPictureAndShareToQQ(a, 1);
        ServerRule.waitFor(() -> a.findViewById(R.id.ll_loading).getVisibility() == View.GONE);
        assertEquals("分享文案已复制", toast());

        saveAndComeBack(c);
    }

    /** Chooses the picture at the given place besides the main one and shares to QQ, whose app is installed. */
    private static void chooseAPictureAndShareToQQ(Activity a, int position) {
        RecyclerView.Adapter pictures = ((RecyclerView) a.findViewById(R.id.rlv_chooseimage)).getAdapter();
        RecyclerView.ViewHolder picture = pictures.onCreateViewHolder(new FrameLayout(a), 0);
        pictures.onBindViewHolder(picture, position);
        picture.itemView.findViewById(R.id.iv_share_status).performClick();
        assertEquals("已选2张", text(a, R.id.tv_beChoosenum));

        PackageInfo qq = new PackageInfo();
        qq.packageName = "com.tencent.mobileqq";
        shadowOf(a.getPackageManager()).installPackage(qq);
        a.findViewById(R.id.ll_share_qq).performClick();
    }

    /** Saves the chosen pictures (a card of the main one alone, then the others) and comes back from the album. */
    private static void saveAndComeBack(ActivityController<? extends Activity> c) {
        Activity a = c.get();
        a.findViewById(R.id.ll_saveimg).performClick();
        assertEquals(View.VISIBLE, a.findViewById(R.id.ll_loading).getVisibility());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        ServerRule.waitFor(() -> a.findViewById(R.id.ll_loading).getVisibility() == View.GONE);
        c.pause().stop().restart().start().resume(); // the failed picture reports no more
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    /** Opens the share screen of goods 1005 with the given marketing word (null: none). */
    private CreatShareActivity shareScreenOfTheCup(String marketingWord) {
        GoodsDetailsBean.ResultBean.BodyBean goods = new GoodsDetailsBean.ResultBean.BodyBean();
        goods.setQmtkGoodId(1005);
        goods.setTaobaoGoodId(560000001005L);
        goods.setTitle("儿童保温杯带吸管");
        goods.setMarketingWord(marketingWord);
        goods.setPictUrl(server.server().baseUrl() + "/images/goods/1005.jpg");
        Intent i = new Intent(RuntimeEnvironment.getApplication(), CreatShareActivity.class).putExtra("taobaoId", goods);
        return start(CreatShareActivity.class, i);
    }

    @Test
    public void pickedGoodsAreSharedAsOneCollectionPage() {
        FragmentActivity host = start(FragmentActivity.class);
        PackageInfo qq = new PackageInfo();
        qq.packageName = "com.tencent.mobileqq";
        shadowOf(host.getPackageManager()).installPackage(qq);
        MineChooseFragment mine = new MineChooseFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, mine).commitNow();
        mine.setUserVisibleHint(true); // as the pager of MainShareFragment shows it; it loads 300 ms later
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        RecyclerView list = host.findViewById(R.id.rlv_minechoose);
        ServerRule.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 2);
        assertEquals("佣金约 ：6.9", text(rowView(list, 0), R.id.tv_commission_num)); // 碎花连衣裙: ¥89 less a ¥20 coupon at 20 %, half to the user
        rowView(list, 0).findViewById(R.id.tv_btn_addtosend).performClick();
        rowView(list, 1).findViewById(R.id.tv_btn_addtosend).performClick();
        assertEquals("分享集合页(2)", text(host, R.id.tv_share_btn_jhy));

        host.findViewById(R.id.tv_share_btn_jhy).performClick();
        ListView targets = (ListView) shadowOf((AlertDialog) ShadowAlertDialog.getLatestDialog()).getView();
        targets.performItemClick(null, 2, 2); // QQ好友
        assertEquals(View.VISIBLE, host.findViewById(R.id.ll_loading).getVisibility());
        ServerRule.waitFor(() -> host.findViewById(R.id.ll_loading).getVisibility() == View.GONE); // the share went on
    }

    /** Shows a page of the share centre as its pager does: it is made visible and sets up 300 ms later. */
    private static FragmentActivity shown(Fragment page) {
        FragmentActivity host = start(FragmentActivity.class);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        page.setUserVisibleHint(true);
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        return host;
    }

    /** A daily pick holding a goods without picture opens the share choices (it crashed). */
    @Test
    public void dailyPickWithAGoodsWithoutPictureOpensTheShareChoices() {
        Map<Integer, JSONObject> goods = ReflectionHelpers.getField(server.server().store(), "goods");
        goods.get(1001).put("pict_url", ""); // a goods of the first pick, 女装
        FragmentActivity host = shown(new EveDayRecommendFragment());
        RecyclerView list = host.findViewById(R.id.rlv_evedayrecomm);
        ServerRule.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 1);
        rowView(list, 0).findViewById(R.id.ll_toshare).performClick();
        ServerRule.waitFor(() -> ShadowDialog.getLatestDialog() instanceof ShareDialog4);
    }

    @Test
    public void theFilterButtonOpensItsPanelOverTheListedGoods() {
        FragmentActivity host = shown(new MineChooseFragment());
        RecyclerView list = host.findViewById(R.id.rlv_minechoose);
        ServerRule.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 2);
        host.findViewById(R.id.ll_screen).performClick();
        ServerRule.waitFor(() -> list.getAdapter().getItemCount() > 2 && host.findViewById(R.id.ll_loading).getVisibility() == View.GONE);
    }

    @Test
    public void materialLibraryListsPostsOfItsTypeAndCopiesAComment() {
        FragmentActivity host = shown(new ShareSourMaterFragment());
        RecyclerView list = host.findViewById(R.id.rlv_sharesourmate);
        ServerRule.waitFor(() -> list.getChildCount() > 1);
        assertTrue(text(list.getChildAt(0), R.id.tv_sharesour_main).contains("补水保湿面膜20片"));

        list.getChildAt(0).findViewById(R.id.ll_copy_recommend).performClick();
        assertEquals("评论已复制", toast());
        assertEquals(((TextView) list.getChildAt(0).findViewById(R.id.tv_recommend_content)).getText().toString(), clip());
        assertTrue(clip().contains("￥QM1007TK￥"));
    }

    /** The library left within the three seconds a WeChat share waits for its pictures. */
    @Test
    public void materialLibraryLeftWhileAWeChatShareWaitsForItsPictures() {
        ShareSourMaterFragment material = new ShareSourMaterFragment();
        FragmentActivity host = shown(material);
        RecyclerView list = host.findViewById(R.id.rlv_sharesourmate);
        ServerRule.waitFor(() -> list.getChildCount() > 1);
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        shadowOf(host.getPackageManager()).installPackage(weChat);
        list.getChildAt(0).findViewById(R.id.ll_toshare).performClick();
        ServerRule.waitFor(() -> ShadowAlertDialog.getLatestDialog() != null && ShadowAlertDialog.getLatestDialog().isShowing());
        ListView targets = (ListView) shadowOf((AlertDialog) ShadowAlertDialog.getLatestDialog()).getView();
        targets.performItemClick(null, 0, 0); // 微信好友
        ServerRule.waitFor(() -> "分享文案已复制".equals(toast()));
        ServerRule.waitFor(() -> ((List<?>) ReflectionHelpers.getField(material, "toshareFile")).size() == 2); // both pictures saved

        host.getSupportFragmentManager().beginTransaction().remove(material).commitNow();
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
    }

    /** A "to top" on the last page of the share centre, the picked goods, starts that page again. */
    @Test
    public void shareCentreToTopRefreshesThePageShown() {
        FragmentActivity host = start(FragmentActivity.class);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new MainShareFragment()).commitNow();
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        ((ViewPager) host.findViewById(R.id.vp_share_main)).setCurrentItem(3, false);
        layout(host);
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        RecyclerView list = host.findViewById(R.id.rlv_minechoose);
        ServerRule.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 2);
        rowView(list, 0).findViewById(R.id.tv_btn_addtosend).performClick();
        assertEquals("分享集合页(1)", text(host, R.id.tv_share_btn_jhy));
        RxBus.getInstance().post(new EasyMakeMoneyToTopBean());
        assertEquals("分享集合页(0)", text(host, R.id.tv_share_btn_jhy));
    }

    /** The share centre left within the 300 ms it takes to set up its pages. */
    @Test
    public void shareCentreLeftWhileItSetsUp() {
        FragmentActivity host = start(FragmentActivity.class);
        MainShareFragment centre = new MainShareFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, centre).commitNow();
        host.getSupportFragmentManager().beginTransaction().remove(centre).commitNow();
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
    }

    /**
     * A share tapped while the screen has no share link yet (the server no longer has the goods, so none
     * came with its password) goes on once the link asked for arrives, and reports the goods (it kept loading).
     */
    @Test
    public void newShareTappedBeforeItsLinkGoesOnWhenTheLinkArrives() {
        NewCreatShareActivity a = newShareScreenOfAGoneGoods().get();
        ServerRule.waitFor(() -> "未查询到淘口令".equals(toast()));
        PackageInfo qq = new PackageInfo();
        qq.packageName = "com.tencent.mobileqq";
        shadowOf(a.getPackageManager()).installPackage(qq);
        a.findViewById(R.id.ll_share_qq).performClick();
        ServerRule.waitFor(() -> a.findViewById(R.id.ll_loading).getVisibility() == View.GONE);
        List<JSONObject> reports = server.server().store().reports;
        ServerRule.waitFor(() -> !reports.isEmpty());
        assertEquals(560000009999L, reports.get(reports.size() - 1).getLongValue("taobaoGoodId"));
        assertEquals("儿童保温杯带吸管", reports.get(reports.size() - 1).getString("title"));
    }

    /** With no commission come (the goods is gone), the order-hint box adds no "null" to the text and, unticked, does not crash. */
    @Test
    public void newShareHintWithoutItsCommissionLeavesTheTextAlone() {
        NewCreatShareActivity a = newShareScreenOfAGoneGoods().get();
        ServerRule.waitFor(() -> "未查询到淘口令".equals(toast()));
        String before = text(a, R.id.et_textTemplate);
        CheckBox hint = a.findViewById(R.id.cb_new_sharehint);
        hint.setChecked(true);
        assertEquals(before, text(a, R.id.et_textTemplate));
        hint.setChecked(false);
        assertEquals("未获取到分享提示", toast());
    }

    /** Left while a share waits for its link, the screen takes the link without building the card (it crashed). */
    @Test
    public void newShareLeftWhileItsLinkIsOnItsWay() {
        ActivityController<NewCreatShareActivity> c = newShareScreenOfAGoneGoods();
        ServerRule.waitFor(() -> "未查询到淘口令".equals(toast()));
        PackageInfo qq = new PackageInfo();
        qq.packageName = "com.tencent.mobileqq";
        shadowOf(c.get().getPackageManager()).installPackage(qq);
        synchronized (server.server().store()) { // the server answers nothing until the screen is left
            c.get().findViewById(R.id.ll_share_qq).performClick();
            c.pause().stop().destroy();
        }
        ServerRule.waitFor(() -> ReflectionHelpers.getField(c.get(), "toShareUrl") != null);
    }

    /**
     * A share of two chosen pictures, one of which fails to load, goes on without it, and so does saving
     * the pictures when the main one fails (both kept loading), and coming back to the screen after.
     */
    @Test
    public void newShareAndSaveWithAPictureThatFailsToLoadGoOn() {
        SearchAllGoodsBean.ResultBean.BodyBean.RowsBean goods = new SearchAllGoodsBean.ResultBean.BodyBean.RowsBean();
        goods.setNum_iid(560000001005L);
        goods.setTitle("儿童保温杯带吸管");
        goods.setPict_url(""); // its main picture has no address, so it fails to load; the server has two more
        ActivityController<NewCreatShareActivity> c = Robolectric.buildActivity(NewCreatShareActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), NewCreatShareActivity.class).putExtra("toNewCreat", goods)).setup();
        NewCreatShareActivity a = c.get();
        RecyclerView images = a.findViewById(R.id.rlv_chooseimage);
        ServerRule.waitFor(() -> images.getAdapter() != null && images.getAdapter().getItemCount() == 3);
        chooseAPictureAndShareToQQ(a, 1);
        ServerRule.waitFor(() -> a.findViewById(R.id.ll_loading).getVisibility() == View.GONE);
        List<JSONObject> reports = server.server().store().reports;
        ServerRule.waitFor(() -> !reports.isEmpty());
        assertEquals(560000001005L, reports.get(reports.size() - 1).getLongValue("taobaoGoodId"));

        saveAndComeBack(c);
    }

    /** The same on the Juhuasuan share screen: a share whose chosen main picture fails to load goes on without it. */
    @Test
    public void jhsShareWithAPictureThatFailsToLoadGoesOn() {
        SearchAllGoodsBean.ResultBean.BodyBean.RowsBean goods = new SearchAllGoodsBean.ResultBean.BodyBean.RowsBean();
        goods.setNum_iid(560000001005L);
        goods.setTitle("儿童保温杯带吸管");
        goods.setZk_final_price("39.9");
        goods.setPict_url(""); // its main picture has no address, so it fails to load; the server has two more
        NewJHSGoodsShareActivity a = Robolectric.buildActivity(NewJHSGoodsShareActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), NewJHSGoodsShareActivity.class).putExtra("toNewCreat", goods)).setup().get();
        RecyclerView images = a.findViewById(R.id.rlv_chooseimage);
        ServerRule.waitFor(() -> images.getAdapter() != null && images.getAdapter().getItemCount() == 3
                && ReflectionHelpers.getField(a, "toShareUrl") != null);
        chooseAPictureAndShareToQQ(a, 2); // the main picture follows the server's two
        assertEquals(View.VISIBLE, a.findViewById(R.id.ll_loading).getVisibility());
        ServerRule.waitFor(() -> a.findViewById(R.id.ll_loading).getVisibility() == View.GONE);
    }

    /** Opens the new share screen of a goods the server no longer has, so no password or commission comes. */
    private ActivityController<NewCreatShareActivity> newShareScreenOfAGoneGoods() {
        SearchAllGoodsBean.ResultBean.BodyBean.RowsBean goods = new SearchAllGoodsBean.ResultBean.BodyBean.RowsBean();
        goods.setNum_iid(560000009999L);
        goods.setTitle("儿童保温杯带吸管");
        goods.setPict_url(server.server().baseUrl() + "/images/goods/1005.jpg");
        return Robolectric.buildActivity(NewCreatShareActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), NewCreatShareActivity.class).putExtra("toNewCreat", goods)).setup();
    }
}
