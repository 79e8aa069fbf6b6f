/*
 * Robolectric tests of the free-order campaigns against the stub server: the new-member and
 * friend-assisted campaigns, the poster, rule and result pages, order submission and the
 * my-free-orders list. The campaign data lives in static fields of MyApplication, so @Before
 * clears both, and openHub() starts the hub and waits until it has loaded them again before any
 * campaign screen opens. detail() opens the goods detail screen with a hand-built ToFreeOrderBean
 * extra. Tests set up server state by posting to stub endpoints, then check it on the stub account
 * (freeShares, orders). Two tests stop the server to check the failure toasts.
 */
package com.renbelix.qmtk.campaigns;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;

import com.flyco.tablayout.CommonTabLayout;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import com.renbelix.qmtk.Application.MyApplication;
import com.renbelix.qmtk.Bean.ToFreeOrderBean;
import com.renbelix.qmtk.R;
import com.renbelix.qmtk.ServerRule;
import com.renbelix.qmtk.Ui.PromptDialog;
import com.renbelix.qmtk.View.Activity.ExemptionMainActivity;
import com.renbelix.qmtk.View.Activity.HelpOrderGoodsDetailActivity;
import com.renbelix.qmtk.View.Activity.HelpOrderResultActivity;
import com.renbelix.qmtk.View.Activity.HelpOrderRuleActivity;
import com.renbelix.qmtk.View.Activity.HelpTGListShareActivity;
import com.renbelix.qmtk.View.Activity.MyExemptionActivity;
import com.renbelix.qmtk.View.Activity.MyFreeOrderActivity;
import com.renbelix.qmtk.View.Activity.NewMemberGoodsMainActivity;
import com.renbelix.qmtk.View.Activity.NewMemberPropagaActivity;
import com.renbelix.qmtk.View.Activity.NewMemberRuleActivity;
import com.renbelix.qmtk.View.Activity.SearchTBOrderActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stubserver.Store;

import static com.renbelix.qmtk.Screens.click;
import static com.renbelix.qmtk.Screens.clickText;
import static com.renbelix.qmtk.Screens.data;
import static com.renbelix.qmtk.Screens.layout;
import static com.renbelix.qmtk.Screens.logIn;
import static com.renbelix.qmtk.Screens.next;
import static com.renbelix.qmtk.Screens.post;
import static com.renbelix.qmtk.Screens.shows;
import static com.renbelix.qmtk.Screens.start;
import static com.renbelix.qmtk.Screens.started;
import static com.renbelix.qmtk.Screens.text;
import static com.renbelix.qmtk.Screens.toast;
import static com.renbelix.qmtk.Screens.type;
import static com.renbelix.qmtk.ServerRule.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Free orders of the new-member and assisted campaigns. */
@RunWith(RobolectricTestRunner.class)
public class FreeOrderTest {
    /**
     * Stub server for logIn and post; two tests stop it through server() to simulate an
     * unreachable server.
     */
    @Rule
    public ServerRule server = new ServerRule();

    /** Forgets the campaigns an earlier test loaded into the app's static state. */
    @Before
    public void noCampaignsLoaded() {
        // With both cleared, openHub's wait can only pass once this test's hub has loaded the
        // campaigns again, not on data left by an earlier test.
        MyApplication.setNewMember(null);
        MyApplication.setHelpOrderMember(null);
    }

    /** The hub loads the open activities, as every free-order screen needs. */
    private void openHub() {
        start(ExemptionMainActivity.class);
        // Both campaigns must be loaded, since the campaign screens read them from MyApplication.
        waitFor(() -> MyApplication.getNewMember() != null && MyApplication.getHelpOrderMember() != null);
    }

    /**
     * Builds the intent the detail screen expects: a ToFreeOrderBean under the extra key
     * toFreeGood, with the same number as campaign goods id and goods id. For example, detail(1,
     * 1002, 1) opens goods 1002 of campaign 1 with status 1.
     */
    private HelpOrderGoodsDetailActivity detail(int activity, int goods, int status) {
        ToFreeOrderBean b = new ToFreeOrderBean();
        b.setActivity_id(activity);
        b.setActivity_goods_id(String.valueOf(goods));
        b.setQmtk_goods_id(String.valueOf(goods));
        b.setGood_status(status);
        b.setRandomNum("12");
        Intent i = new Intent(RuntimeEnvironment.getApplication(), HelpOrderGoodsDetailActivity.class);
        i.putExtra("toFreeGood", b);
        return start(HelpOrderGoodsDetailActivity.class, i);
    }

    /** A new member opens the campaign's goods and takes one as a free order. */
    @Test
    public void newMemberTakesAGoodsOfTheCampaign() {
        Store.Acct a = logIn(server);
        openHub();
        // Campaign 1 must be the one loaded as the new-member campaign.
        assertEquals(1, MyApplication.getNewMember().getActivity_id());
        NewMemberPropagaActivity intro = start(NewMemberPropagaActivity.class);
        android.support.v7.widget.RecyclerView top = intro.findViewById(R.id.rlv_propaga);
        // The adapter is set later, and layout then binds its rows so their titles can be
        // searched.
        waitFor(() -> top.getAdapter() != null);
        layout(intro);
        assertTrue(shows(top, "纯棉短袖T恤女宽松")); // the first goods of the campaign, not of the data file
        assertFalse(shows(top, "碎花连衣裙女夏季新款"));
        NewMemberGoodsMainActivity list = start(NewMemberGoodsMainActivity.class);
        waitFor(() -> shows(list, "纯棉短袖T恤女宽松"));

        HelpOrderGoodsDetailActivity d = detail(1, 1002, 1);
        waitFor(() -> shows(d, "新人免单") && shows(d, "纯棉短袖T恤女宽松"));
        click(d, R.id.tv_bottum_tobuy);
        // Taking the goods records exactly one share on the stub account, and it must be for goods
        // 1002.
        waitFor(() -> a.freeShares.size() == 1);
        assertEquals(1002, a.freeShares.get(0).getIntValue("qmtk_goods_id"));
    }

    /** The new-member campaign's poster shows my invitation code and a QR code of its page on the share domain. */
    @Test
    public void newMemberPosterShowsMyCodeAndTheCampaignPage() throws Exception {
        Store.Acct a = logIn(server);
        openHub();
        NewMemberPropagaActivity p = start(NewMemberPropagaActivity.class);
        // The code is the account id followed by 100; an id of 10001 would read 10001100, the code
        // the personal tab shows.
        assertEquals("激活码：" + a.id() + "100", text(p, R.id.tv_yqm));
        ImageView qr = p.findViewById(R.id.iv_member_qrcode);
        waitFor(() -> qr.getDrawable() instanceof BitmapDrawable);
        Bitmap b = ((BitmapDrawable) qr.getDrawable()).getBitmap();
        // Copies every pixel of the bitmap into an ARGB int array for ZXing's RGBLuminanceSource.
        int[] px = new int[b.getWidth() * b.getHeight()];
        b.getPixels(px, 0, b.getWidth(), 0, 0, b.getWidth(), b.getHeight());
        // HybridBinarizer turns the luminance into black and white, and QRCodeReader decodes the
        // text; it throws if no QR code is found, which fails the test.
        String link = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(b.getWidth(), b.getHeight(), px)))).getText();
        assertEquals("http://share.example/exemption/freeNewPeople?terminal_user_id=" + a.id(), link);
    }

    /** An assisted free order asks for sharing until enough friends helped, then offers the coupon. */
    @Test
    public void helpOrderAsksForSharingUntilEnoughFriendsHelped() {
        Store.Acct a = logIn(server);
        openHub();
        HelpOrderGoodsDetailActivity d = detail(2, 1004, 2);
        // Campaign 2 is the assisted one; with no share yet the button must offer sharing.
        waitFor(() -> shows(d, "3人助力免单") && "立即分享".equals(text(d, R.id.tv_bottum_tobuy)));
        click(d, R.id.tv_bottum_tobuy);
        // The share button must start the share-list screen.
        assertEquals(HelpTGListShareActivity.class.getName(), started(d));

        // Creates the share for goods 1004 on the server, then sets 3 completed helpers on it
        // directly, matching the 3 helpers the page asks for.
        post(server, "/api/getFreeOrderShareData", "{\"activity_id\":2,\"qmtk_goods_id\":1004,\"terminal_user_id\":" + a.id() + "}");
        a.freeShares.get(0).put("completed", 3);
        HelpOrderGoodsDetailActivity done = detail(2, 1004, 2);
        // A new detail screen must then offer buying with the coupon instead of sharing.
        waitFor(() -> "领券购买".equals(text(done, R.id.tv_bottum_tobuy)));
    }

    /** The result page of a shared goods lists the campaign's goods under their own titles. */
    @Test
    public void helpOrderResultListsTheCampaignGoodsByTitle() {
        logIn(server);
        openHub();
        HelpOrderGoodsDetailActivity d = detail(2, 1004, 2);
        waitFor(() -> "立即分享".equals(text(d, R.id.tv_bottum_tobuy)));
        click(d, R.id.tv_bottum_tobuy);
        // next(d) is the intent the detail screen started; the share screen and then the result
        // screen are started from those intents by hand.
        HelpTGListShareActivity share = start(HelpTGListShareActivity.class, next(d));
        click(share, R.id.cl_share_main);
        HelpOrderResultActivity r = start(HelpOrderResultActivity.class, next(share));
        android.support.v7.widget.RecyclerView goods = r.findViewById(R.id.gv_help_goods);
        waitFor(() -> goods.getAdapter() != null);
        layout(r);
        // Both goods of the campaign must be listed under their own titles.
        assertTrue(shows(goods, "婴儿纸尿裤L码100片"));
        assertTrue(shows(goods, "补水保湿面膜20片"));
    }

    /** My help orders list the goods I share; looking up its helpers with the server out of reach says so. */
    @Test
    public void helperLookupSaysWhenTheServerCannotBeReached() {
        Store.Acct a = logIn(server);
        openHub();
        // Creates a share so the my-help-orders list has a row with its buttons.
        post(server, "/api/getFreeOrderShareData", "{\"activity_id\":2,\"qmtk_goods_id\":1004,\"terminal_user_id\":" + a.id() + "}");
        MyExemptionActivity m = start(MyExemptionActivity.class);
        waitFor(() -> {
            // The layout runs inside the wait, so rows bound after the data arrive are laid out
            // before each check.
            layout(m);
            return shows(m, "继续分享");
        });
        // With the server stopped, the helper lookup fails, and the screen must say so with its
        // failure toast.
        server.server().stop();
        click(m, R.id.tv_btn_lookhelpdetail);
        waitFor(() -> "查询助力人数失败，请稍后再试".equals(toast()));
    }

    /** Submitting a Taobao order with the server out of reach says so. */
    @Test
    public void orderSubmissionSaysWhenTheServerCannotBeReached() {
        logIn(server);
        SearchTBOrderActivity s = start(SearchTBOrderActivity.class);
        type(s, R.id.et_addsearch_tborder, "100000000001");
        // The order number is typed first, so the request passes the check on the device and then
        // fails on the network.
        server.server().stop();
        click(s, R.id.tv_btn_tosearch);
        waitFor(() -> "未能成功提交，请稍后再试".equals(toast()));
    }

    /** My free orders open on 全部 again, with all orders listed, after the page was left on another tab. */
    @Test
    public void myFreeOrdersOpenOnAllAgainAfterLeavingAnotherTab() {
        Store.Acct a = logIn(server);
        // Sets up one share and one submitted order record, so the 全部 tab has exactly one row to
        // list.
        post(server, "/api/getFreeOrderShare", "{\"activity_id\":1,\"qmtk_goods_id\":1002,\"terminal_user_id\":" + a.id() + "}");
        post(server, "/app/userGetOrderFreeRecord", "{\"terminal_user_id\":" + a.id() + ",\"taobao_order_id\":\"100000000001\"}");
        MyFreeOrderActivity m = start(MyFreeOrderActivity.class);
        waitFor(() -> data(m, R.id.rlv_freeorder).size() == 1);
        // Switching to the 已返现 tab, which has no orders here, shows the empty view.
        clickText(m.findViewById(R.id.ct_freeorder_top), "已返现");
        waitFor(() -> m.findViewById(R.id.ll_nodata).getVisibility() == View.VISIBLE);
        // Leaves the page while that other tab is selected.
        m.finish();

        MyFreeOrderActivity n = start(MyFreeOrderActivity.class);
        waitFor(() -> data(n, R.id.rlv_freeorder).size() == 1);
        // A new instance must start on tab 0 and list the one order again, not keep the tab chosen
        // before.
        assertEquals(0, ((CommonTabLayout) n.findViewById(R.id.ct_freeorder_top)).getCurrentTab());
    }

    /** The Taobao order of a free-order goods is submitted and listed as waiting for its refund. */
    @Test
    public void submittedTaobaoOrderIsListedAsWaitingForTheRefund() {
        Store.Acct a = logIn(server);
        post(server, "/api/getFreeOrderShare", "{\"activity_id\":1,\"qmtk_goods_id\":1002,\"terminal_user_id\":" + a.id() + "}");
        SearchTBOrderActivity s = start(SearchTBOrderActivity.class);
        click(s, R.id.tv_btn_tosearch);
        // An empty order number is refused on the device before any request is sent.
        assertEquals("淘宝订单号不能为空，请重试", toast());
        type(s, R.id.et_addsearch_tborder, "100000000001");
        click(s, R.id.tv_btn_tosearch);
        // After the submit the prompt dialog appears, and the stub server then holds exactly one
        // order.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof PromptDialog);
        assertEquals(1, a.orders.size());

        MyFreeOrderActivity m = start(MyFreeOrderActivity.class);
        // The list must count the submitted order under the waiting-for-refund tab.
        waitFor(() -> shows(m, "待返现(1)"));
    }

    /** The rule pages of the new-member and the assisted campaigns, with a long rule, open scrolled down to its end. */
    @Test
    public void rulePagesOpenAtTheEndOfTheirRule() {
        logIn(server);
        openHub();
        // new char[40] holds 40 NUL characters; replacing each with the sentence yields it 40
        // times, one per line, long enough to need scrolling.
        String rule = new String(new char[40]).replace("\0", "活动规则说明。\n");
        // Replaces the loaded rule before the page starts, since the page reads it from the static
        // campaign.
        MyApplication.getNewMember().setActivity_rules(rule);
        NewMemberRuleActivity r = start(NewMemberRuleActivity.class);
        // A scroll offset above 0 right after start shows the page scrolled down by itself.
        assertTrue(r.findViewById(R.id.sl_member).getScrollY() > 0);
        MyApplication.getHelpOrderMember().setActivity_rules(rule);
        HelpOrderRuleActivity h = start(HelpOrderRuleActivity.class);
        assertTrue(h.findViewById(R.id.sc_help_order).getScrollY() > 0);
    }
}
