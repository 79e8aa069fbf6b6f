package com.renbelix.qmtk.campaigns;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import com.renbelix.qmtk.Application.MyApplication;
import com.renbelix.qmtk.Bean.TKBeChoosedGoodsBean;
import com.renbelix.qmtk.Bean.TKHelperDataBean;
import com.renbelix.qmtk.Bean.TKWxLoginRxBean;
import com.renbelix.qmtk.Bean.TkToSendWXBean;
import com.renbelix.qmtk.R;
import com.renbelix.qmtk.ServerRule;
import com.renbelix.qmtk.Service.TKLoginGetDataService;
import com.renbelix.qmtk.Service.TKSendDataService;
import com.renbelix.qmtk.Tools.DbManager;
import com.renbelix.qmtk.Tools.RxBus;
import com.renbelix.qmtk.View.Activity.MainLoginActivity;
import com.renbelix.qmtk.View.Activity.NewTKWXLoginActivity;
import com.renbelix.qmtk.View.Activity.TKHelperMainActivity;
import com.renbelix.qmtk.View.Activity.TKSendWxSureActivity;
import com.renbelix.qmtk.View.Activity.TKWXLoginActivity;
import com.renbelix.qmtk.View.Activity.TKWxChatGroupActivity;
import com.renbelix.qmtk.View.Fragment.TKChooseGoodsFragment;
import com.zenmeno.wechat.beans.Contact;
import com.zenmeno.wechat.beans.MessageInfo;
import com.zenmeno.wechat.helpers.WechatManager;

import org.junit.Before;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.TimeUnit;

import stubserver.Store;

import static com.renbelix.qmtk.Screens.click;
import static com.renbelix.qmtk.Screens.data;
import static com.renbelix.qmtk.Screens.freshDatabase;
import static com.renbelix.qmtk.Screens.layout;
import static com.renbelix.qmtk.Screens.logIn;
import static com.renbelix.qmtk.Screens.logOut;
import static com.renbelix.qmtk.Screens.rowView;
import static com.renbelix.qmtk.Screens.rows;
import static com.renbelix.qmtk.Screens.settle;
import static com.renbelix.qmtk.Screens.start;
import static com.renbelix.qmtk.Screens.started;
import static com.renbelix.qmtk.Screens.text;
import static com.renbelix.qmtk.Screens.toast;
import static com.renbelix.qmtk.Screens.type;
import static com.renbelix.qmtk.ServerRule.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The TK assistant's goods pool, its WeChat web log-in and the sending to WeChat groups. */
@RunWith(RobolectricTestRunner.class)
public class TkAssistantTest {
    @Rule
    public ServerRule server = new ServerRule();

    /** The app keeps its web-WeChat client in a static; each test starts with a new one holding no contacts. */
    @Before
    public void freshWeChat() {
        ReflectionHelpers.setStaticField(MyApplication.class, "wechatManager", null);
    }

    /** The goods id of the first row of the TK assistant's goods list. */
    private static int firstGoods(TKHelperMainActivity tk) {
        List<TKBeChoosedGoodsBean.ResultBean.BodyBean> rows = data(tk, R.id.rlv_tk_chooselist);
        return rows.isEmpty() ? 0 : rows.get(0).getQmtkGoodId();
    }

    /** The goods sort by sales and by price; one is added to the send pool, reviewed, and deleted once ticked. */
    @Test
    public void goodsAddedToThePoolAreReviewedAndDeleted() {
        Store.Acct a = logIn(server);
        ReflectionHelpers.setStaticField(TKChooseGoodsFragment.class, "price_high", true);
        TKHelperMainActivity tk = start(TKHelperMainActivity.class);
        waitFor(() -> tk.findViewById(R.id.tv_btn_addsendPool) != null);
        assertEquals("佣金约 ：6.9", text(tk, R.id.tv_commission_num)); // 碎花连衣裙: ¥89 less ¥20 at 20 %, half to the user
        // 销量 lists the best seller first; 价格 the dearest goods, then on a second tap the cheapest
        click(tk, R.id.tv_sale_sort);
        waitFor(() -> firstGoods(tk) == 1010);
        click(tk, R.id.tv_price_sort);
        waitFor(() -> firstGoods(tk) == 1015);
        click(tk, R.id.tv_price_sort);
        waitFor(() -> firstGoods(tk) == 1018);
        tk.findViewById(R.id.tv_btn_addsendPool).performClick();
        waitFor(() -> "添加到群发库成功".equals(toast()));
        assertEquals(1, a.tkPool.size());
        a.tkPool.add(1021); // 99.0
        a.tkPool.add(1012); // 9.9

        click(tk, R.id.ll_tk_suregoods);
        waitFor(() -> tk.findViewById(R.id.tv_btn_deleall) != null && data(tk, R.id.rlv_tk_surelist).size() == 3);
        click(tk, R.id.tv_price_sort); // cheapest first
        waitFor(() -> {
            List<TkToSendWXBean.ResultBean.BodyBean.RowsBean> rows = data(tk, R.id.rlv_tk_surelist);
            return rows.size() == 3 && rows.get(0).getZk_final_price() <= rows.get(1).getZk_final_price()
                    && rows.get(1).getZk_final_price() <= rows.get(2).getZk_final_price();
        });
        click(tk, R.id.tv_btn_deleall);
        assertEquals("未选中任何商品", toast());
        click(tk, R.id.tv_btn_chooseall);
        waitFor(() -> {
            click(tk, R.id.tv_btn_deleall);
            return a.tkPool.isEmpty();
        });
    }

    /** The price filter sends what its fields show: an emptied field no bound, text that is no number none. */
    @Test
    public void priceFilterFollowsItsFields() {
        logIn(server);
        TKHelperMainActivity tk = start(TKHelperMainActivity.class);
        waitFor(() -> data(tk, R.id.rlv_tk_chooselist).size() == 20);
        layout(tk);
        type(tk, R.id.et_highprice, "1");
        click(tk, R.id.btn_sure);
        waitFor(() -> data(tk, R.id.rlv_tk_chooselist).isEmpty());
        click(tk, R.id.iv_height_cancel);
        click(tk, R.id.btn_sure);
        waitFor(() -> data(tk, R.id.rlv_tk_chooselist).size() == 20);
        type(tk, R.id.et_lowprice, ".");
        click(tk, R.id.btn_sure);
        settle();
        assertEquals(20, data(tk, R.id.rlv_tk_chooselist).size());
    }

    /** A guest who adds goods to the pool is sent to log in. */
    @Test
    public void guestAddingToThePoolIsSentToLogIn() {
        logOut();
        TKHelperMainActivity tk = start(TKHelperMainActivity.class);
        waitFor(() -> tk.findViewById(R.id.tv_btn_addsendPool) != null);
        tk.findViewById(R.id.tv_btn_addsendPool).performClick();
        assertEquals(MainLoginActivity.class.getName(), started(tk));
    }

    /** Back on the goods tab, the last category (内衣) lists its own goods. */
    @Test
    public void lastCategoryIsChosenAfterComingBackToTheTab() {
        logIn(server);
        TKHelperMainActivity tk = start(TKHelperMainActivity.class);
        waitFor(() -> rows(tk, R.id.rlv_tk_choosegood_topitem) == 11);
        click(tk, R.id.ll_tk_suregoods);
        click(tk, R.id.ll_tk_choosegoods);
        settle();
        RecyclerView bar = tk.findViewById(R.id.rlv_tk_choosegood_topitem);
        bar.scrollToPosition(10);
        layout(tk);
        bar.findViewHolderForAdapterPosition(10).itemView.performClick();
        waitFor(() -> {
            List<TKBeChoosedGoodsBean.ResultBean.BodyBean> rows = data(tk, R.id.rlv_tk_chooselist);
            return rows.size() == 3 && rows.get(0).getQmtkGoodId() + rows.get(1).getQmtkGoodId() + rows.get(2).getQmtkGoodId() == 1026 + 1027 + 1028;
        });
    }

    /** Back on the reviewed-goods tab a ticked row is deleted, text in a price field is taken, and deleting the rest empties the list. */
    @Test
    public void reviewedGoodsAreTickedAndDeletedAfterComingBackToTheTab() {
        Store.Acct a = logIn(server);
        a.tkPool.add(1001);
        a.tkPool.add(1012);
        TKHelperMainActivity tk = start(TKHelperMainActivity.class);
        click(tk, R.id.ll_tk_suregoods);
        click(tk, R.id.ll_tk_choosegoods);
        click(tk, R.id.ll_tk_suregoods);
        waitFor(() -> data(tk, R.id.rlv_tk_surelist).size() == 2);
        layout(tk);
        type(tk, R.id.et_lowprice, ".");
        click(tk, R.id.btn_sure);
        settle();
        rowView((RecyclerView) tk.findViewById(R.id.rlv_tk_surelist), 0).findViewById(R.id.ll_item_all).performClick();
        click(tk, R.id.tv_btn_deleall);
        waitFor(() -> a.tkPool.size() == 1 && data(tk, R.id.rlv_tk_surelist).size() == 1);
        click(tk, R.id.tv_btn_chooseall);
        waitFor(() -> {
            click(tk, R.id.tv_btn_deleall);
            return a.tkPool.isEmpty() && data(tk, R.id.rlv_tk_surelist).isEmpty();
        });
    }

    /**
     * With no web-WeChat servers here the QR page stays up without a code; the other log-in screen asks
     * the log-in service to start, stops its loading indicator when the service reports the failed log-in,
     * and moves on to the groups once the service reports success.
     */
    @Test
    public void weChatWebLogInWaitsForTheLoginServiceThenOpensTheGroups() {
        logIn(server);
        NewTKWXLoginActivity qr = start(NewTKWXLoginActivity.class);
        settle();
        assertEquals(View.GONE, qr.findViewById(R.id.loading_avi).getVisibility());
        assertNull(((ImageView) qr.findViewById(R.id.iv_qrCode)).getDrawable());
        assertNull(started(qr));
        assertFalse(qr.isFinishing());

        TKWXLoginActivity tk = start(TKWXLoginActivity.class);
        Intent login = shadowOf(tk).getNextStartedService();
        assertEquals(TKLoginGetDataService.class.getName(), login.getComponent().getClassName());
        assertEquals("获取登录数据", login.getStringExtra("startLogin"));
        assertEquals(View.VISIBLE, tk.findViewById(R.id.loading_avi).getVisibility());
        Robolectric.buildService(TKLoginGetDataService.class, login).create().startCommand(0, 1);
        waitFor(() -> tk.findViewById(R.id.loading_avi).getVisibility() == View.GONE);
        assertNull(started(tk));
        RxBus.getInstance().post(new TKWxLoginRxBean("获取登录数据成功")); // what the service posts once logged in
        assertEquals(TKWxChatGroupActivity.class.getName(), started(tk));
        assertTrue(tk.isFinishing());
    }

    /** With no WeChat groups none can be chosen; the send screen checks its times and starts and stops sending. */
    @Test
    public void noGroupCanBeChosenWithoutContactsAndTheSendScreenStartsAndStopsTheService() {
        logIn(server);
        freshDatabase();
        TKWxChatGroupActivity groups = start(TKWxChatGroupActivity.class);
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertNull(((ListView) groups.findViewById(R.id.lv_wechat_group)).getAdapter());
        click(groups, R.id.tv_btn_sure);
        assertEquals("未选择微信群，请先选择微信群", toast());
        assertNull(started(groups));

        TKHelperDataBean row = new TKHelperDataBean(); // as the reviewed goods are stored before the log-in
        row.setSendDataList("[{\"qmtk_good_id\":1001,\"title\":\"碎花连衣裙女夏季新款\"}]");
        DbManager.getInstance().getDaoSession().getTKHelperDataBeanDao().insert(row);
        TKSendWxSureActivity send = start(TKSendWxSureActivity.class);
        assertEquals("20", text(send, R.id.et_twogoods_interval_time));
        type(send, R.id.et_twogoods_interval_time, "5");
        click(send, R.id.btn_save_set);
        assertEquals("商品间隔时间不能低于10秒", toast());

        click(send, R.id.tv_start_send);
        Intent sending = shadowOf(send).getNextStartedService();
        assertEquals(TKSendDataService.class.getName(), sending.getComponent().getClassName());
        assertEquals("startsend", sending.getStringExtra("startsend"));
        assertTrue(send.findViewById(R.id.tv_stop_send).isClickable());
        click(send, R.id.tv_stop_send);
        assertEquals("stopsend", shadowOf(send).getNextStoppedService().getStringExtra("stopsend"));
        assertFalse(send.findViewById(R.id.tv_stop_send).isClickable());
        assertEquals("开始发送。初始化中...\n停止群发\n", text(send, R.id.tv_now_state));
    }

    /** Of two groups the one picked gets the goods of the send pool: its text, filled from the default template. */
    @Test
    public void theServiceSendsThePooledGoodsToTheChosenGroupOnly() {
        logIn(server);
        freshDatabase();
        WechatManager wechat = MyApplication.getWechatManager();
        wechat.getBaseInfo().getUser().setUserName("@me"); // what the web-WeChat log-in would have set
        wechat.getLoginHelper().getContacts().add(contact("@@family", "家人群"));
        wechat.getLoginHelper().getContacts().add(contact("@@deals", "优惠分享群"));
        TKHelperDataBean row = new TKHelperDataBean(); // the pooled goods, as the reviewed-goods page stores them
        row.setSendDataList("[{\"qmtk_good_id\":1001,\"title\":\"碎花连衣裙女夏季新款\",\"coupon_price\":20,\"zk_final_price\":89}]");
        DbManager.getInstance().getDaoSession().getTKHelperDataBeanDao().insert(row);

        TKWxChatGroupActivity groups = start(TKWxChatGroupActivity.class);
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        ListView list = groups.findViewById(R.id.lv_wechat_group);
        layout(groups);
        assertEquals(2, list.getAdapter().getCount());
        list.performItemClick(list.getChildAt(1), 1, 1);
        click(groups, R.id.tv_btn_sure);
        assertEquals(TKSendWxSureActivity.class.getName(), started(groups));

        TKSendWxSureActivity send = start(TKSendWxSureActivity.class);
        click(send, R.id.tv_start_send);
        Robolectric.buildService(TKSendDataService.class, shadowOf(send).getNextStartedService()).create().startCommand(0, 1);
        waitFor(() -> {
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); // the service waits 10 s before the first goods
            return wechat.getMsgHelper().getOutbox("@@deals").size() == 2 && text(send, R.id.tv_now_state).contains("发送成功");
        });
        List<MessageInfo> sent = wechat.getMsgHelper().getOutbox("@@deals");
        assertTrue(new File(sent.get(0).getImageUrl()).isFile()); // the goods' share picture first, then its text
        assertTrue(sent.get(1).getContent().startsWith("碎花连衣裙女夏季新款\n券金额20元\n券后价89元\n"));
        assertTrue(wechat.getMsgHelper().getOutbox("@@family").isEmpty());
        assertTrue(text(send, R.id.tv_now_state).contains("优惠分享群-碎花连衣裙女夏季... 发送成功"));
    }

    /** A second start while the goods are being sent begins again, the group gets them once, and the service then stops itself. */
    @Test
    public void aSecondStartWhileSendingSendsTheGoodsOnce() {
        TKHelperDataBean row = oneGoodsForTheDealsGroup();
        WechatManager wechat = MyApplication.getWechatManager();
        DbManager.getInstance().getDaoSession().getTKHelperDataBeanDao().insert(row);

        Intent sending = new Intent(MyApplication.getAppContext(), TKSendDataService.class);
        ServiceController<TKSendDataService> c = Robolectric.buildService(TKSendDataService.class, sending)
                .create().startCommand(0, 1).startCommand(0, 2);
        waitFor(() -> {
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            return wechat.getMsgHelper().getOutbox("@@deals").size() >= 2;
        });
        ShadowLooper.idleMainLooper(30, TimeUnit.SECONDS);
        settle();
        assertEquals(2, wechat.getMsgHelper().getOutbox("@@deals").size()); // the picture and the text, once
        assertTrue(shadowOf(c.get()).isStoppedBySelf()); // so onDestroy releases its wake lock
    }

    /** Stopping while the goods' 淘口令 is on its way sends nothing more. */
    @Test
    public void stoppingWhileTheTaoCommandIsOnItsWaySendsNothingMore() throws InterruptedException {
        TKHelperDataBean row = oneGoodsForTheDealsGroup();
        WechatManager wechat = MyApplication.getWechatManager();
        row.setSendTextTemp("#商品名称\n#淘口令");
        row.setTextImg_time("5"); // the text is built 5 s after the picture
        DbManager.getInstance().getDaoSession().getTKHelperDataBeanDao().insert(row);

        ServiceController<TKSendDataService> c = Robolectric.buildService(TKSendDataService.class,
                new Intent(MyApplication.getAppContext(), TKSendDataService.class)).create().startCommand(0, 1);
        waitFor(() -> {
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            return wechat.getMsgHelper().getOutbox("@@deals").size() == 1; // the picture
        });
        // the text is built and the 淘口令 asked for; its answer waits on the main thread
        ShadowSystemClock.advanceBy(Duration.ofSeconds(5));
        while (!ReflectionHelpers.<String>getField(c.get(), "pendingText").startsWith("碎花连衣裙")) {
            Thread.sleep(10);
        }
        c.destroy();
        waitFor(() -> ReflectionHelpers.<String>getField(c.get(), "pendingText").contains("打开手淘进行购买"));
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        settle();
        assertEquals(1, wechat.getMsgHelper().getOutbox("@@deals").size());
    }

    /** A refresh rebuilds the group list with none picked, and the picks made before it are not saved. */
    @Test
    public void groupsPickedBeforeARefreshAreNotSaved() {
        logIn(server);
        freshDatabase();
        MyApplication.getWechatManager().getLoginHelper().getContacts().add(contact("@@deals", "优惠分享群"));
        DbManager.getInstance().getDaoSession().getTKHelperDataBeanDao().insert(new TKHelperDataBean());
        TKWxChatGroupActivity groups = start(TKWxChatGroupActivity.class);
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        ListView list = groups.findViewById(R.id.lv_wechat_group);
        layout(groups);
        list.performItemClick(list.getChildAt(0), 0, 0);
        click(groups, R.id.tv_btn_refresh);
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        click(groups, R.id.tv_btn_sure);
        assertEquals("未选择微信群，请先选择微信群", toast());
        assertNull(started(groups));
    }

    /** Logs in with the 优惠分享群 group known, and returns a send row of one goods for it; the caller stores the row. */
    private TKHelperDataBean oneGoodsForTheDealsGroup() {
        logIn(server);
        freshDatabase();
        WechatManager wechat = MyApplication.getWechatManager();
        wechat.getBaseInfo().getUser().setUserName("@me");
        wechat.getLoginHelper().getContacts().add(contact("@@deals", "优惠分享群"));
        TKHelperDataBean row = new TKHelperDataBean();
        row.setSendDataList("[{\"qmtk_good_id\":1001,\"title\":\"碎花连衣裙女夏季新款\"}]");
        row.setSendGroupId("[{\"userName\":\"@@deals\",\"nickName\":\"优惠分享群\"}]");
        return row;
    }

    private static Contact contact(String userName, String nickName) {
        Contact c = new Contact();
        c.setUserName(userName);
        c.setNickName(nickName);
        return c;
    }
}
