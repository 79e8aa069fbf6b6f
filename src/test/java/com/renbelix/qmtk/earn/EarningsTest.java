/*
 * Robolectric tests that drive the earnings screens against the stub server held by ServerRule:
 * growth value, commission detail, distribution dashboard and orders, allies, withdrawal, 集分宝 and
 * phone-credit exchange, and the v2 earnings screens. The helpers day, order and point write
 * records straight into the logged-in account in the stub store, before the screen that reads them
 * is started. Screens load asynchronously, so each check polls with ServerRule.waitFor, or runs
 * settle, before asserting on texts, toasts, list data or the store's balances. The account starts
 * with 1500 integral, which the withdraw and exchange tests reduce.
 */
package com.renbelix.qmtk.earn;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import cn.qqtheme.framework.picker.DateTimePicker;

import com.alibaba.fastjson.JSONObject;
import com.renbelix.qmtk.Application.MyApplication;
import com.renbelix.qmtk.R;
import com.renbelix.qmtk.ServerRule;
import com.renbelix.qmtk.Bean.MyAllyBean;
import com.renbelix.qmtk.Ui.DistributionOrderActivity;
import com.renbelix.qmtk.View.Activity.AllyActivity;
import com.renbelix.qmtk.View.Activity.CommissionDetailActivity;
import com.renbelix.qmtk.View.Activity.DataCenterActivity;
import com.renbelix.qmtk.View.Activity.ExChangeBillActivity;
import com.renbelix.qmtk.View.Activity.ExchangeJiBaoActivity;
import com.renbelix.qmtk.View.Activity.InComeListActivity;
import com.renbelix.qmtk.View.Activity.MyDistributionActivity;
import com.renbelix.qmtk.View.Activity.NewCommissionDetailActivity;
import com.renbelix.qmtk.View.Activity.ShopIntegralActivity;
import com.renbelix.qmtk.View.Activity.WithdrawDetailActivity;
import com.renbelix.qmtk.View.Activity.WithdrawalsActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import stubserver.Store;

import static com.renbelix.qmtk.Screens.click;
import static com.renbelix.qmtk.Screens.clickText;
import static com.renbelix.qmtk.Screens.data;
import static com.renbelix.qmtk.Screens.layout;
import static com.renbelix.qmtk.Screens.logIn;
import static com.renbelix.qmtk.Screens.post;
import static com.renbelix.qmtk.Screens.rowView;
import static com.renbelix.qmtk.Screens.rows;
import static com.renbelix.qmtk.Screens.settle;
import static com.renbelix.qmtk.Screens.start;
import static com.renbelix.qmtk.Screens.text;
import static com.renbelix.qmtk.Screens.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Growth value, commission, distribution, withdrawal, 集分宝 exchange, v2 earnings. */
@RunWith(RobolectricTestRunner.class)
public class EarningsTest {
    /**
     * A JUnit rule on an instance field, so each test gets its own stub server and store; every
     * store lookup below goes through server.server().store().
     */
    @Rule
    public ServerRule server = new ServerRule();

    /**
     * Builds a server-style timestamp offset from now by whole days, with the time of day fixed at
     * noon; Calendar.add carries across month and year ends, so day(-400) always falls in an
     * earlier month than day(0).
     */
    static String day(int offset) {
        // Takes the current local date and time as the base for the offset.
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, offset);
        return new SimpleDateFormat("yyyy-MM-dd").format(c.getTime()) + " 12:00:00";
    }

    /**
     * Appends one order to the account; its status and commission decide which totals and lists it
     * counts in on the screens tested below.
     */
    static void order(Store.Acct a, int status, int daysAgo, double commission) {
        JSONObject o = new JSONObject();
        // The id is "9" followed by the current order count, so an account's first orders get
        // "90", "91" and so on, unique as long as orders are only appended.
        o.put("taobao_order_id", "9" + a.orders.size());
        o.put("taobao_good_id", 0);
        o.put("title", "订单商品");
        o.put("status", status);
        o.put("commission_price", commission);
        // A negative offset, so daysAgo 0 is today and 400 is more than a year back.
        o.put("create_time", day(-daysAgo));
        a.orders.add(o);
    }

    /**
     * Appends one points record dated today with operation flag 1; two of them, of 120 and 80,
     * make the growth total of 200 checked below.
     */
    static void point(Store.Acct a, int amount) {
        JSONObject p = new JSONObject();
        p.put("integral_operation_flag", 1);
        p.put("integral_detail", amount);
        p.put("comment", "订单返利");
        p.put("create_time", day(0));
        a.points.add(p);
    }

    @Test
    public void growthValueShowsTotalsAndRecords() {
        // The returned account is the one the app is logged in as, so records added to it show on
        // the screens.
        Store.Acct a = logIn(server);
        point(a, 120);
        point(a, 80);
        // A 50 withdrawal through the server adds the spent record that appears as "- 50" in the
        // spent list.
        post(server, "/jifenbao/jiFenBaoWithdraw", "{\"terminal_user_id\":" + a.id() + ",\"alipay_user\":\"pay@example.com\",\"amount\":50}");
        // A status-1 order of 1.5 commission, which the pending growth list shows as "+ 150".
        order(a, 1, 0, 1.5);
        Intent i = new Intent(RuntimeEnvironment.getApplication(), ShopIntegralActivity.class)
                .putExtra("integral_type", "{\"canuserNum\":\"1500\",\"type\":\"oneType\"}");
        ShopIntegralActivity s = start(ShopIntegralActivity.class, i);
        // Waits for both totals, since either may come in first.
        ServerRule.waitFor(() -> text(s, R.id.tv_cum_num).equals("200") && text(s, R.id.tv_stayback_num).equals("300.0"));
        assertEquals("1500", text(s, R.id.tv_top_canuseIntegral));
        // Two income rows, one for each point record added above.
        ServerRule.waitFor(() -> rows(s, R.id.rlv_incom) >= 2);
        // Only the one withdrawal is spent, so exactly one spent row.
        ServerRule.waitFor(() -> data(s, R.id.rlv_expend).size() == 1);
        View spent = rowView(s.findViewById(R.id.rlv_expend), 0);
        assertEquals("- 50", text(spent, R.id.tv_item_integral));
        assertEquals("支出: -50成长值", text(spent, R.id.tv_item_allintegral));

        // Switches the list to the pending growth value; the list is looked up again inside the
        // wait and checked for null, since it may be missing while the page switches.
        click(s, R.id.ll_stayBack); // the pending growth value: the unsettled order
        ServerRule.waitFor(() -> s.findViewById(R.id.rlv_expend) != null && data(s, R.id.rlv_expend).size() == 1);
        View pending = rowView(s.findViewById(R.id.rlv_expend), 0);
        assertEquals("订单商品", text(pending, R.id.tv_cumrecord_name));
        assertEquals("+ 150", text(pending, R.id.tv_item_integral));
    }

    /** Spent growth value of two months: the older month, one record at the end, is headed by its own total. */
    @Test
    public void spentGrowthValueOfTwoMonthsShowsEachMonthsTotal() {
        Store.Acct a = logIn(server);
        // This withdrawal's record is the account's first points entry, so the next line can move
        // it into the previous month.
        post(server, "/jifenbao/jiFenBaoWithdraw", "{\"terminal_user_id\":" + a.id() + ",\"alipay_user\":\"pay@example.com\",\"amount\":30}");
        // Forty days back always lands in an earlier month than today.
        a.points.get(0).put("create_time", day(-40)); // last month's
        post(server, "/jifenbao/jiFenBaoWithdraw", "{\"terminal_user_id\":" + a.id() + ",\"alipay_user\":\"pay@example.com\",\"amount\":50}");
        ShopIntegralActivity s = start(ShopIntegralActivity.class, new Intent(RuntimeEnvironment.getApplication(), ShopIntegralActivity.class)
                .putExtra("integral_type", "{\"canuserNum\":\"1500\",\"type\":\"oneType\"}"));
        // Two spent records across two months give two list items.
        ServerRule.waitFor(() -> data(s, R.id.rlv_expend).size() == 2);
        // The second row carries the older month's own total, -30, not the sum of both months.
        assertEquals("支出: -30成长值", text(rowView(s.findViewById(R.id.rlv_expend), 1), R.id.tv_item_allintegral));
    }

    /** Leaving the growth value screen twice: back again, a spent record's date still opens the month picker. */
    @Test
    public void growthValueScreenLeftTwiceStillOpensTheMonthPicker() {
        logIn(server);
        ActivityController<ShopIntegralActivity> c = Robolectric.buildActivity(ShopIntegralActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ShopIntegralActivity.class)
                        .putExtra("integral_type", "{\"canuserNum\":\"1500\",\"type\":\"oneType\"}")).setup();
        // Two full leave-and-return cycles before the broadcast, so the screen must still react
        // after being stopped and restarted twice.
        c.pause().stop().restart().resume().pause().stop().restart().resume();
        // The same broadcast action a spent record's date sends; the screen should answer it with
        // the month picker.
        c.get().sendBroadcast(new Intent("点击了支出明细日期")); // what the date of a spent record sends
        settle();
        assertTrue(ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void aPickedMonthWithoutPendingGrowthEmptiesTheList() {
        Store.Acct a = logIn(server);
        // An order more than a year old is still listed as pending before any month is picked.
        order(a, 1, 400, 1.5);
        Intent i = new Intent(RuntimeEnvironment.getApplication(), ShopIntegralActivity.class)
                .putExtra("integral_type", "{\"canuserNum\":\"1500\",\"type\":\"oneType\"}");
        ShopIntegralActivity s = start(ShopIntegralActivity.class, i);
        click(s, R.id.ll_stayBack);
        ServerRule.waitFor(() -> s.findViewById(R.id.rlv_expend) != null && data(s, R.id.rlv_expend).size() == 1);
        rowView(s.findViewById(R.id.rlv_expend), 0).findViewById(R.id.iv_expenditure_datachoose).performClick();
        settle();
        // the picker opens on this month: no order of then
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ServerRule.waitFor(() -> data(s, R.id.rlv_expend).isEmpty());
    }

    @Test
    public void commissionDetailListsMyOrders() {
        Store.Acct a = logIn(server);
        order(a, 1, 0, 1.5);
        order(a, 3, 2, 0.8);
        // One status-1 and one status-3 order, both expected among the commission rows.
        CommissionDetailActivity s = start(CommissionDetailActivity.class);
        ServerRule.waitFor(() -> rows(s, R.id.rlv_commisssion) >= 2);
    }

    /** On the commission detail the date of a row opens the month picker, and it offers this month. */
    @Test
    public void commissionDetailDatePicksThisMonthsOrders() {
        Store.Acct a = logIn(server);
        order(a, 1, 0, 1.5);
        // One order this month and one more than a year back, so picking this month leaves exactly
        // one.
        order(a, 1, 400, 2.25);
        CommissionDetailActivity s = start(CommissionDetailActivity.class);
        ServerRule.waitFor(() -> data(s, R.id.rlv_commisssion).size() == 2);
        rowView(s.findViewById(R.id.rlv_commisssion), 0).findViewById(R.id.iv_datachoose).performClick();
        settle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ServerRule.waitFor(() -> data(s, R.id.rlv_commisssion).size() == 1);
    }

    /** Left and opened again, the commission detail's date opens no picker on the closed screen. */
    @Test
    public void commissionDetailOpenedAgainShowsNoPickerOnTheClosedOne() {
        Store.Acct a = logIn(server);
        order(a, 1, 0, 1.5);
        // A first instance of the screen, which is then fully destroyed before a second one opens.
        ActivityController<CommissionDetailActivity> c = Robolectric.buildActivity(CommissionDetailActivity.class).setup();
        ServerRule.waitFor(() -> data(c.get(), R.id.rlv_commisssion).size() == 1);
        c.pause().stop().destroy();
        CommissionDetailActivity s = start(CommissionDetailActivity.class);
        ServerRule.waitFor(() -> data(s, R.id.rlv_commisssion).size() == 1);
        rowView(s.findViewById(R.id.rlv_commisssion), 0).findViewById(R.id.iv_datachoose).performClick();
        settle();
        // The picker field is read by reflection on each instance: only the live screen's picker
        // shows, and the destroyed one's stays closed.
        assertTrue(((DateTimePicker) ReflectionHelpers.getField(s, "picker")).isShowing());
        assertFalse(((DateTimePicker) ReflectionHelpers.getField(c.get(), "picker")).isShowing());
    }

    /** Exactly 20 commissions: scrolling to the end keeps them listed. */
    @Test
    public void commissionDetailOfTwentyKeepsItsRowsAtTheEnd() {
        Store.Acct a = logIn(server);
        // Twenty orders, one full page assuming the screen pages by twenty; scrolling to the end
        // must not lose them.
        for (int i = 0; i < 20; i++) {
            order(a, 1, 0, 1.0);
        }
        CommissionDetailActivity s = start(CommissionDetailActivity.class);
        ServerRule.waitFor(() -> data(s, R.id.rlv_commisssion).size() == 20);
        // Lays the views out first, so the scroll below has sizes to work with.
        layout(s);
        ((RecyclerView) s.findViewById(R.id.rlv_commisssion)).scrollBy(0, 100000);
        settle();
        assertEquals(20, data(s, R.id.rlv_commisssion).size());
        // The refresh layout around the list stays shown after the scroll.
        assertEquals(View.VISIBLE, s.findViewById(R.id.nrf_commisssion).getVisibility());
    }

    @Test
    public void distributionDashboardSumsTodayAndYesterdayAndOpensOrders() {
        Store.Acct a = logIn(server);
        // Today: a status-1 order of 1.5 and a status-3 order of 2.25; yesterday: a status-2 order
        // of 0.8; each shows in its own figure below.
        order(a, 1, 0, 1.5);
        order(a, 3, 0, 2.25);
        order(a, 2, 1, 0.8);
        MyDistributionActivity s = start(MyDistributionActivity.class);
        // The screen makes four requests and this figure comes last, so once it shows, the other
        // three are already filled in.
        ServerRule.waitFor(() -> text(s, R.id.tv_tomorrowarrival).equals("0.0元")); // the last of four answers
        assertEquals("1.5元", text(s, R.id.tv_todayEstimate));
        assertEquals("2.25元", text(s, R.id.tv_todayarrivalnum));
        assertEquals("0.8元", text(s, R.id.tv_tomorrowEstimatenum));
        // The account's 1500 integral is shown here as 15.0, so 100 integral count as one yuan;
        // the withdrawal checks below rely on this scale.
        assertEquals("15.0", text(s, R.id.tv_top_canuserIntegral));

        click(s, R.id.ll_deistriOrder);
        // Robolectric records the started activity without running it, so the next line starts it
        // from the same intent.
        Intent next = shadowOf(s).getNextStartedActivity();
        assertEquals(DistributionOrderActivity.class.getName(), next.getComponent().getClassName());
        DistributionOrderActivity o = start(DistributionOrderActivity.class, next);
        // Of the three orders, one is still tracked and one is paid out.
        ServerRule.waitFor(() -> text(o, R.id.tv_menu_waittrack).equals("跟踪中(1)"));
        assertEquals("已发放(1)", text(o, R.id.tv_grant_over));
        ServerRule.waitFor(() -> rows(o, R.id.rlv_order) >= 3);

        // The recommend code is the inviter's id followed by "100", so this phone joins under the
        // logged-in account and the next one joins under that new account.
        post(server, "/app/phoneRegister", "{\"mobile_num\":\"13900000001\",\"password\":\"x\",\"recommend_code\":\"" + a.id() + "100\"}");
        int fan = server.server().store().by("mobile_num", "13900000001").id();
        post(server, "/app/phoneRegister", "{\"mobile_num\":\"13900000002\",\"password\":\"x\",\"recommend_code\":\"" + fan + "100\"}");
        click(s, R.id.ll_myAlly);
        AllyActivity ally = start(AllyActivity.class, shadowOf(s).getNextStartedActivity());
        ServerRule.waitFor(() -> data(ally, R.id.rlv_ally).size() == 2);
        clickText(ally.findViewById(R.id.cty_ally_top), "二级盟友");
        ServerRule.waitFor(() -> data(ally, R.id.rlv_ally).size() == 1);
        // The second-level tab holds only the ally recruited by the first ally.
        assertEquals("13900000002", ((MyAllyBean.ResultBean.BodyBean.RowsBean) data(ally, R.id.rlv_ally).get(0)).getMobile_num());
    }

    /** On the distribution orders the date icon only opens the picker, and it offers this month. */
    @Test
    public void theDateIconPicksThisMonthsOrders() {
        Store.Acct a = logIn(server);
        order(a, 1, 0, 1.5);
        order(a, 1, 400, 2.25);
        DistributionOrderActivity o = start(DistributionOrderActivity.class);
        ServerRule.waitFor(() -> data(o, R.id.rlv_order).size() == 2);
        click(o, R.id.top_right_chooseday);
        // The date icon only opens the picker and starts no load, so the spinner stays hidden.
        assertEquals(View.GONE, o.findViewById(R.id.avi).getVisibility());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ServerRule.waitFor(() -> data(o, R.id.rlv_order).size() == 1);
    }

    /**
     * Opens the withdrawal screen for an account whose bound Alipay account is the given one; an
     * empty string means none is bound.
     */
    WithdrawalsActivity withdrawScreen(String alipay) {
        Store.Acct a = server.server().store().by("mobile_num", "13800138000");
        // Written into the store before logging in and before the screen starts, so both see it.
        a.info.put("alipay_user", alipay);
        logIn(server);
        WithdrawalsActivity s = start(WithdrawalsActivity.class);
        // The hidden spinner means the screen's first load has finished.
        ServerRule.waitFor(() -> s.findViewById(R.id.avi).getVisibility() == android.view.View.GONE);
        return s;
    }

    @Test
    public void withdrawWithTheSmsCodeMovesMoneyAndIsListed() {
        WithdrawalsActivity s = withdrawScreen("pay@example.com");
        ((EditText) s.findViewById(R.id.et_withdraw_num)).setText("10");
        click(s, R.id.tv_getCodebtn);
        // The server keeps the SMS code it sent, keyed by phone number, so the test can type the
        // real code.
        ServerRule.waitFor(() -> server.server().store().codes.containsKey("13800138000"));
        settle();
        ((EditText) s.findViewById(R.id.et_codeNum)).setText(server.server().store().codes.get("13800138000"));
        click(s, R.id.ll_sureexchange);
        ServerRule.waitFor(s::isFinishing);
        assertEquals("提现申请已经提交，详情请查看支付宝记录", toast());
        Store.Acct a = server.server().store().by("mobile_num", "13800138000");
        // A 10 yuan withdrawal takes 1000 of the 1500 integral, leaving 500.
        assertEquals(500, a.integral);

        WithdrawDetailActivity d = start(WithdrawDetailActivity.class);
        ServerRule.waitFor(() -> data(d, R.id.rlv_withdraw_detail).size() == 1);
        assertEquals("- 10.0 支出", text(rowView(d.findViewById(R.id.rlv_withdraw_detail), 0), R.id.tv_detail_num));
    }

    @Test
    public void withdrawRulesStopBadRequests() {
        // With no Alipay account bound, submitting stops at the first check.
        WithdrawalsActivity s = withdrawScreen("");
        click(s, R.id.ll_sureexchange);
        assertEquals("未绑定支付宝账号，请先绑定支付宝账号", toast());

        // A second screen for a bound account, used for the rest of the checks in their order.
        s = withdrawScreen("pay@example.com");
        assertEquals("绑定手机： 138****8000", text(s, R.id.tv_getPhone_num));
        click(s, R.id.ll_sureexchange);
        assertEquals("未获取到提现金额，请填写后重新提交", toast());
        ((EditText) s.findViewById(R.id.et_withdraw_num)).setText("15.01");
        click(s, R.id.ll_sureexchange);
        assertEquals("提现金额大于可提现金额，请修改后重新提交", toast());
        ((EditText) s.findViewById(R.id.et_withdraw_num)).setText(".");
        click(s, R.id.ll_sureexchange);
        assertEquals("未获取到提现金额，请填写后重新提交", toast());
        ((EditText) s.findViewById(R.id.et_withdraw_num)).setText("1");
        click(s, R.id.ll_sureexchange);
        assertEquals("验证码不能为空，请重新提交", toast());
        ((EditText) s.findViewById(R.id.et_codeNum)).setText("1234");
        click(s, R.id.ll_sureexchange);
        assertEquals("未获取到系统验证码，请获取验证码后重试", toast());
        click(s, R.id.tv_getCodebtn);
        ServerRule.waitFor(() -> server.server().store().codes.containsKey("13800138000"));
        settle();
        // Once a code has been sent, the typed 1234 is compared with it and rejected.
        click(s, R.id.ll_sureexchange);
        assertEquals("手机验证码不正确，请确认后重试", toast());
        // None of the rejected requests reached the balance.
        assertEquals(1500, server.server().store().by("mobile_num", "13800138000").integral);
    }

    /** A withdrawal the server never answers hides the spinner and says so. */
    @Test
    public void withdrawThatCannotReachTheServerSaysSo() {
        WithdrawalsActivity s = withdrawScreen("pay@example.com");
        ((EditText) s.findViewById(R.id.et_withdraw_num)).setText("10");
        click(s, R.id.tv_getCodebtn);
        ServerRule.waitFor(() -> server.server().store().codes.containsKey("13800138000"));
        settle();
        ((EditText) s.findViewById(R.id.et_codeNum)).setText(server.server().store().codes.get("13800138000"));
        // The server is stopped after the code arrives, so only the withdrawal request itself
        // fails.
        server.server().stop();
        click(s, R.id.ll_sureexchange);
        ServerRule.waitFor(() -> "因网络问题，体现失败，请稍后再试".equals(toast()));
        // The failure hides the spinner as well as showing the message.
        assertEquals(View.GONE, s.findViewById(R.id.avi).getVisibility());
    }

    /** The bound phone shows its first three and last four digits (it showed four and four). */
    @Test
    public void jiFenBaoShowsTheBoundPhoneWithItsMiddleHidden() {
        logIn(server);
        Intent i = new Intent(RuntimeEnvironment.getApplication(), ExchangeJiBaoActivity.class).putExtra("canUseNum", "1500");
        ExchangeJiBaoActivity s = start(ExchangeJiBaoActivity.class, i);
        // The bound phone 13800138000 is shown with its middle four digits hidden.
        assertEquals("138****8000", text(s, R.id.tv_bound_phone));
    }

    @Test
    public void jiFenBaoExchangeChecksTheAmountThenExchanges() {
        Store.Acct a = server.server().store().by("mobile_num", "13800138000");
        a.info.put("alipay_user", "pay@example.com");
        logIn(server);
        Intent i = new Intent(RuntimeEnvironment.getApplication(), ExchangeJiBaoActivity.class).putExtra("canUseNum", "1500");
        ExchangeJiBaoActivity s = start(ExchangeJiBaoActivity.class, i);
        EditText num = s.findViewById(R.id.et_exchangeNum);
        // Each case sets an amount and expects the message of the first check it fails, in order:
        // empty, under 1000, not a multiple of 100, over the 1500 balance; 1200 passes all of
        // these and stops at the missing code.
        String[][] cases = {{"", "兑换数量不能为空"}, {"900", "兑换数量不能小于1000，请重新输入"},
                {"1050", "兑换数量不是100的倍数，请重新输入"}, {"1600", "兑换数据大于积分余额，请重新输入"},
                {"1200", "验证码不能为空，请重新输入"}};
        for (String[] c : cases) {
            num.setText(c[0]);
            click(s, R.id.ll_exchange_btn);
            assertEquals(c[1], toast());
        }
        click(s, R.id.tv_getcode);
        ServerRule.waitFor(() -> server.server().store().codes.containsKey("13800138000"));
        ((EditText) s.findViewById(R.id.et_phonecode)).setText(server.server().store().codes.get("13800138000"));
        settle();
        click(s, R.id.ll_exchange_btn);
        // The button text changes to 完成 once the exchange succeeds.
        ServerRule.waitFor(() -> text(s, R.id.tv_btn).equals("完成"));
        // The 1200 exchanged leaves 300 of the 1500.
        assertEquals(300, a.integral);
    }

    @Test
    public void phoneCreditExchangeSpendsThePointsOfTheChosenTile() {
        Store.Acct a = logIn(server);
        Intent i = new Intent(RuntimeEnvironment.getApplication(), ExChangeBillActivity.class).putExtra("canUseNum", "1500");
        ExChangeBillActivity s = start(ExChangeBillActivity.class, i);
        // Waits until the tiles have loaded from the server, so the first one is there to pick.
        ServerRule.waitFor(() -> text(s, R.id.tv_one).equals("10元话费"));
        click(s, R.id.ll_ex_one);
        click(s, R.id.ll_exchangeBill);
        ServerRule.waitFor(() -> "兑换成功".equals(toast()));
        // The 10 yuan tile costs 1000 points: 1500 goes down to 500.
        assertEquals(500, a.integral);
        assertEquals(View.GONE, s.findViewById(R.id.loading_avi).getVisibility());
    }

    @Test
    public void v2EarningsShowRankingMonthIncomeAndDataCentre() {
        Store.Acct a = logIn(server);
        // One paid-out order of 2.5 today, which the data centre shows as today's income and
        // today's single order.
        order(a, 3, 0, 2.5);
        point(a, 250);
        InComeListActivity r = start(InComeListActivity.class);
        ServerRule.waitFor(() -> text(r, R.id.tv_onecup_phone).equals("测试用户"));

        Intent i = new Intent(RuntimeEnvironment.getApplication(), NewCommissionDetailActivity.class).putExtra("Commission_Type", "到账佣金");
        NewCommissionDetailActivity c = start(NewCommissionDetailActivity.class, i);
        ServerRule.waitFor(() -> text(c, R.id.tv_item_monthcommission).startsWith("收入：+"));
        ServerRule.waitFor(() -> rows(c, R.id.rlv_newcommisssion) >= 1);

        DataCenterActivity d = start(DataCenterActivity.class);
        ServerRule.waitFor(() -> text(d, R.id.tv_sj_today_sy_num).equals("2.5 元"));
        assertEquals("1 笔", text(d, R.id.tv_ordernum_today_num));
    }

    /** A second tap on submit before the answer comes sends no second withdrawal. */
    @Test
    public void withdrawTappedTwiceWithdrawsOnce() {
        WithdrawalsActivity s = withdrawScreen("pay@example.com");
        ((EditText) s.findViewById(R.id.et_withdraw_num)).setText("5");
        click(s, R.id.tv_getCodebtn);
        ServerRule.waitFor(() -> server.server().store().codes.containsKey("13800138000"));
        settle();
        ((EditText) s.findViewById(R.id.et_codeNum)).setText(server.server().store().codes.get("13800138000"));
        // Both taps go straight through performClick with nothing run in between, so the second
        // comes before the first request is answered.
        s.findViewById(R.id.ll_sureexchange).performClick();
        s.findViewById(R.id.ll_sureexchange).performClick();
        ServerRule.waitFor(s::isFinishing);
        settle();
        Store.Acct a = server.server().store().by("mobile_num", "13800138000");
        // Only one withdrawal is recorded, and only 500 integral (5 yuan) are taken from the 1500.
        assertEquals(1, a.withdrawals.size());
        assertEquals(1000, a.integral);
    }

    /** An account with no bound phone (a WeChat log-in that skipped binding) opens the jifenbao screen. */
    @Test
    public void jiFenBaoOpensForAnAccountWithoutAPhone() {
        logIn(server);
        // The phone is cleared on the logged-in bean after logging in, so the screen opens with no
        // number.
        MyApplication.getMyloginBean().setMobile_num(null);
        Intent i = new Intent(RuntimeEnvironment.getApplication(), ExchangeJiBaoActivity.class).putExtra("canUseNum", "1500");
        ExchangeJiBaoActivity s = start(ExchangeJiBaoActivity.class, i);
        assertEquals("", text(s, R.id.tv_bound_phone));
    }

    /** On the allies the date icon opens the month picker, and it offers this month. */
    @Test
    public void allyDateIconPicksThisMonthsAllies() {
        Store.Acct a = logIn(server);
        post(server, "/app/phoneRegister", "{\"mobile_num\":\"13900000001\",\"password\":\"x\",\"recommend_code\":\"" + a.id() + "100\"}");
        // Two allies under the same account; the next line moves the second one's join date back
        // more than a year.
        post(server, "/app/phoneRegister", "{\"mobile_num\":\"13900000002\",\"password\":\"x\",\"recommend_code\":\"" + a.id() + "100\"}");
        server.server().store().by("mobile_num", "13900000002").info.put("create_time", day(-400));
        AllyActivity ally = start(AllyActivity.class);
        ServerRule.waitFor(() -> data(ally, R.id.rlv_ally).size() == 2);
        click(ally, R.id.iv_chooseday);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Picking the current month leaves only the ally who joined this month.
        ServerRule.waitFor(() -> data(ally, R.id.rlv_ally).size() == 1);
    }

    /** On the pending growth value a record's date opens the month picker, and it offers this month. */
    @Test
    public void pendingGrowthDatePicksThisMonthsOrders() {
        Store.Acct a = logIn(server);
        // One pending order this month and one more than a year back, both listed until a month is
        // picked.
        order(a, 1, 0, 1.5);
        order(a, 1, 400, 2.25);
        ShopIntegralActivity s = start(ShopIntegralActivity.class, new Intent(RuntimeEnvironment.getApplication(), ShopIntegralActivity.class)
                .putExtra("integral_type", "{\"canuserNum\":\"1500\",\"type\":\"oneType\"}"));
        click(s, R.id.ll_stayBack);
        ServerRule.waitFor(() -> s.findViewById(R.id.rlv_expend) != null && data(s, R.id.rlv_expend).size() == 2);
        rowView(s.findViewById(R.id.rlv_expend), 0).findViewById(R.id.iv_expenditure_datachoose).performClick();
        settle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Confirming the current month leaves only this month's order.
        ServerRule.waitFor(() -> data(s, R.id.rlv_expend).size() == 1);
    }
}
