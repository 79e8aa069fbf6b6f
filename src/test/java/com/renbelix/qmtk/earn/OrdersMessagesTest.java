/*
 * Robolectric tests drive the order, message and push screens against the stub server held by the
 * ServerRule field. Most tests seed the Store.Acct returned by logIn, start a screen with the
 * Screens helpers, then poll with ServerRule.waitFor, because the screens fill in only after their
 * requests return. Assertions read view text, toasts and started intents, or the account fields
 * the stub server changed, such as orders and readMsgs. The push test calls MyReceiver.onReceive
 * directly with JPush actions, so it needs no server data.
 */
package com.renbelix.qmtk.earn;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.renbelix.qmtk.Bean.MyOrderListBean;
import com.renbelix.qmtk.Bean.ToGoodsDetailBean;
import com.renbelix.qmtk.JPush.MyReceiver;
import com.renbelix.qmtk.MainActivity;
import com.renbelix.qmtk.R;
import com.renbelix.qmtk.Screens;
import com.renbelix.qmtk.ServerRule;
import com.renbelix.qmtk.View.Activity.GoodsDetailsActivity;
import com.renbelix.qmtk.View.Activity.HandFindOrderActivity;
import com.renbelix.qmtk.View.Activity.LeakOrderActivity;
import com.renbelix.qmtk.View.Activity.MessageDetailActivity;
import com.renbelix.qmtk.View.Activity.MessageMainActivity;
import com.renbelix.qmtk.View.Activity.MyOrderActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.HashSet;
import java.util.Set;


import stubserver.Store;

import static com.renbelix.qmtk.Screens.click;
import static com.renbelix.qmtk.Screens.data;
import static com.renbelix.qmtk.Screens.layout;
import static com.renbelix.qmtk.Screens.logIn;
import static com.renbelix.qmtk.Screens.post;
import static com.renbelix.qmtk.Screens.rows;
import static com.renbelix.qmtk.Screens.start;
import static com.renbelix.qmtk.Screens.text;
import static com.renbelix.qmtk.Screens.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Orders, push messages, JPush notifications. */
@RunWith(RobolectricTestRunner.class)
public class OrdersMessagesTest {
    @Rule
    public ServerRule server = new ServerRule();

    @Test
    public void myOrdersCountByStatusAndAMissingOrderIsFound() {
        Store.Acct a = logIn(server);
        // Two orders that differ in their first two arguments; the counts asserted below expect
        // one under the tracking label, one under the granted label and none under the waiting
        // label.
        EarningsTest.order(a, 1, 0, 1.0);
        EarningsTest.order(a, 3, 1, 2.0);
        MyOrderActivity s = start(MyOrderActivity.class);
        // The two other labels are read without waiting, and only after this one has changed.
        ServerRule.waitFor(() -> text(s, R.id.tv_menu_waittrack).equals("跟踪中(1)"));
        assertEquals("待发放(0)", text(s, R.id.tv_menu_waitgrant));
        assertEquals("已发放(1)", text(s, R.id.tv_grant_over));

        click(s, R.id.ll_tofindOrder);
        HandFindOrderActivity f = start(HandFindOrderActivity.class, shadowOf(s).getNextStartedActivity());
        // With the field empty the toast is checked at once, with no wait, so the empty check must
        // run before any request.
        click(f, R.id.ll_btn_bg);
        assertEquals("订单号不能为空，请输入订单号", toast());
        ((EditText) f.findViewById(R.id.et_ordernum)).setText("123");
        click(f, R.id.ll_btn_bg);
        // The stub server rejects "123", and that answer comes back asynchronously, hence the
        // poll.
        ServerRule.waitFor(() -> "订单找回失败，订单号不正确或淘宝尚未返回订单，请稍后".equals(toast()));
        ((EditText) f.findViewById(R.id.et_ordernum)).setText("100000000001");
        click(f, R.id.ll_btn_bg);
        ServerRule.waitFor(() -> "查询成功，可回订单列表页查看".equals(toast()));
        // Three orders is the two seeded orders plus the one the twelve-digit number found.
        assertEquals(3, a.orders.size());
    }

    /** Coming back to my orders after paging on lists each order once. */
    @Test
    public void myOrdersListEachOrderOnceAfterComingBack() {
        Store.Acct a = logIn(server);
        // Each of the 25 orders gets a distinct title, so a duplicate row shows up as a repeated
        // title.
        for (int i = 0; i < 25; i++) {
            EarningsTest.order(a, 1, 0, 1.0);
            a.orders.get(i).put("title", "订单" + i);
        }
        ActivityController<MyOrderActivity> c = Robolectric.buildActivity(MyOrderActivity.class).setup();
        MyOrderActivity s = c.get();
        // The first page holds 20 rows; scrolling far past the end after layout loads the
        // remaining 5.
        ServerRule.waitFor(() -> data(s, R.id.rlv_order).size() == 20);
        layout(s);
        ((RecyclerView) s.findViewById(R.id.rlv_order)).scrollBy(0, 100000);
        ServerRule.waitFor(() -> data(s, R.id.rlv_order).size() == 25);

        c.pause().resume();
        // Pausing and resuming reloads the list, and the poll waits until the size is no longer 25
        // before checking for duplicates.
        ServerRule.waitFor(() -> data(s, R.id.rlv_order).size() != 25);
        Set<String> titles = new HashSet<>();
        for (MyOrderListBean.ResultBean.BodyBean.RowsBean o : Screens.<MyOrderListBean.ResultBean.BodyBean.RowsBean>data(s, R.id.rlv_order)) {
            // HashSet.add returns false for a title already seen, and the title becomes the
            // failure message.
            assertTrue(o.getTitle(), titles.add(o.getTitle()));
        }
    }

    @Test
    public void missedCommissionOrdersListTheBoughtGoods() {
        Store.Acct a = logIn(server);
        // Confirming a Taobao order through the stub endpoint gives the missed-order list at least
        // one row.
        post(server, "/app/confirmTaoBaoOrder", "{\"terminal_user_id\":" + a.id() + ",\"taobao_order_id\":\"100000000002\"}");
        LeakOrderActivity s = start(LeakOrderActivity.class);
        ServerRule.waitFor(() -> rows(s, R.id.rlv_leaklist) >= 1);
    }

    @Test
    public void messagesShowUnreadCountAndOpeningOneMarksItRead() {
        Store.Acct a = logIn(server);
        MessageMainActivity s = start(MessageMainActivity.class);
        TabLayout tabs = s.findViewById(R.id.tab_message_top);
        // The badge in the custom view of the second tab must show three unread messages.
        ServerRule.waitFor(() -> "3".equals(((android.widget.TextView) tabs.getTabAt(1).getCustomView()
                .findViewById(R.id.tv_red_num)).getText().toString()));
        RecyclerView list = s.findViewById(R.id.rlv_message);
        ServerRule.waitFor(() -> data(s, R.id.rlv_message).size() == 1); // 精选商品: the goods message
        layout(s);
        // findViewById on the list returns the first matching row, which is the only row here.
        list.findViewById(R.id.ll_tomess_main).performClick();
        Intent goods = shadowOf(s).getNextStartedActivity();
        assertEquals(GoodsDetailsActivity.class.getName(), goods.getComponent().getClassName());
        assertEquals("1007", ((ToGoodsDetailBean) goods.getSerializableExtra("istoDetail")).getQmtk_good_id());
        // Opening the goods message also records it as read on the stub account.
        ServerRule.waitFor(() -> a.readMsgs.size() == 1);

        tabs.getTabAt(1).select(); // 系统消息
        ServerRule.waitFor(() -> data(s, R.id.rlv_message).size() == 2);
        layout(s);
        list.findViewById(R.id.ll_tomess_main).performClick();
        Intent next = shadowOf(s).getNextStartedActivity();
        assertEquals(MessageDetailActivity.class.getName(), next.getComponent().getClassName());
        // The detail screen is started from the captured intent before the test waits for the
        // second read record.
        start(MessageDetailActivity.class, next);
        ServerRule.waitFor(() -> a.readMsgs.size() == 2);
    }

    /** A message pushed today shows its time of day, as pushed. */
    @Test
    public void todaysMessageShowsItsTimeOfDay() {
        logIn(server);
        MessageMainActivity s = start(MessageMainActivity.class);
        ServerRule.waitFor(() -> data(s, R.id.rlv_message).size() == 1); // the goods message, pushed today at 08:00
        layout(s);
        assertEquals("08:00", text(s, R.id.tv_mess_week));
    }

    @Test
    public void jpushOpensTheAppAndShowsMessagesInTheForeground() {
        Context app = RuntimeEnvironment.getApplication();
        // The receiver starts MainActivity from the application context, which Android allows only
        // with FLAG_ACTIVITY_NEW_TASK; the flags must equal exactly NEW_TASK with CLEAR_TOP.
        new MyReceiver().onReceive(app, new Intent("cn.jpush.android.intent.NOTIFICATION_OPENED").putExtra("cn.jpush.android.ALERT", "hi"));
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP, open.getFlags());

        Intent msg = new Intent("cn.jpush.android.intent.MESSAGE_RECEIVED")
                .putExtra("cn.jpush.android.MESSAGE", "上新了").putExtra("cn.jpush.android.EXTRA", "{\"k\":1}");
        // MainActivity is built and resumed before the message, so the receiver shows the message
        // and its extra joined by a newline.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        new MyReceiver().onReceive(app, msg);
        ServerRule.waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("上新了\n{\"k\":1}", ShadowToast.getTextOfLatestToast());

        main.pause();
        // The earlier toast is cleared so that the null check below sees only what the paused case
        // produces.
        ShadowToast.reset();
        new MyReceiver().onReceive(app, msg);
        // Idling the main looper runs any posted toast first, so the null check is not passed too
        // early.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(ShadowToast.getLatestToast());
    }
}
