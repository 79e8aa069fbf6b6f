/*
 * Robolectric tests for the fan, team, invitation and promotion screens. Each test logs in against
 * the stub server that ServerRule runs, builds its data through server calls, starts a screen and
 * then polls with ServerRule.waitFor until the asynchronous answer reaches the views. The fan
 * helper creates each downline account, so the order of fan calls sets who recommends whom.
 */
package com.renbelix.qmtk.earn;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.alibaba.fastjson.JSON;
import com.renbelix.qmtk.R;
import com.renbelix.qmtk.ServerRule;
import com.renbelix.qmtk.Bean.MyTeamBean;
import com.renbelix.qmtk.View.Activity.ExtensionMaterielActivity;
import com.renbelix.qmtk.View.Activity.FansListActivity;
import com.renbelix.qmtk.View.Activity.FansOrderActivity;
import com.renbelix.qmtk.View.Activity.InvitationFriendActivity;
import com.renbelix.qmtk.View.Activity.MyFansActivity;
import com.renbelix.qmtk.View.Activity.MyTeamActivity;
import com.renbelix.qmtk.View.Activity.NewInvitationFriendActivity;
import com.renbelix.qmtk.View.Activity.ProfitStatisActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.util.ReflectionHelpers;

import stubserver.Store;

import static com.renbelix.qmtk.Screens.click;
import static com.renbelix.qmtk.Screens.data;
import static com.renbelix.qmtk.Screens.layout;
import static com.renbelix.qmtk.Screens.logIn;
import static com.renbelix.qmtk.Screens.post;
import static com.renbelix.qmtk.Screens.rowView;
import static com.renbelix.qmtk.Screens.rows;
import static com.renbelix.qmtk.Screens.start;
import static com.renbelix.qmtk.Screens.text;
import static com.renbelix.qmtk.Screens.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Fans list and hub, my team, invitation poster, promotion materials. */
@RunWith(RobolectricTestRunner.class)
public class TeamTest {
    @Rule
    public ServerRule server = new ServerRule();

    /** Registers a new account with the invitation code of the given one, through the server. */
    private Store.Acct fan(Store.Acct of, String phone) {
        // The invitation code sent is the account id followed by "100", the same form the
        // invitation poster test expects; for an id of 7 it is "7100".
        post(server, "/app/phoneRegister", "{\"mobile_num\":\"" + phone + "\",\"password\":\"x\",\"recommend_code\":\"" + of.id() + "100\"}");
        // Reads back the account the server stored for this phone, so later steps and assertions
        // can reach its info.
        return server.server().store().by("mobile_num", phone);
    }

    @Test
    public void fansListShowsMyFansAndFiltersByPhone() {
        Store.Acct me = logIn(server);
        fan(me, "13900000001");
        fan(me, "13900000002");
        FansListActivity s = start(FansListActivity.class);
        // The list fills asynchronously; waiting for at least two rows means both fans have
        // arrived.
        ServerRule.waitFor(() -> rows(s, R.id.rlv_fans) >= 2);
        // Counting the shown rows instead of assuming two keeps the assertion right even if the
        // list has rows beyond the fans.
        int all = rows(s, R.id.rlv_fans);
        ((EditText) s.findViewById(R.id.tx_search)).setText("0002");
        // "0002" matches only 13900000002, so the filter drops exactly one row, the other fan.
        assertEquals(all - 1, rows(s, R.id.rlv_fans));
    }

    @Test
    public void fansHubShowsProfitAndOpensItsScreens() {
        Store.Acct me = logIn(server);
        Store.Acct f = fan(me, "13900000001");
        // The fan's order is what later shows up as 12 on the hub, the order list and the profit
        // statistics.
        EarningsTest.order(f, 1, 0, 1.2);
        MyFansActivity s = start(MyFansActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MyFansActivity.class).putExtra("canUseIntegral", "0"));
        ServerRule.waitFor(() -> text(s, R.id.tv_canuseIntegral).equals("12"));
        click(s, R.id.ll_order_query);
        // Robolectric records started activities without launching them, so the intent is checked
        // and then started by hand.
        Intent next = shadowOf(s).getNextStartedActivity();
        assertEquals(FansOrderActivity.class.getName(), next.getComponent().getClassName());
        FansOrderActivity o = start(FansOrderActivity.class, next);
        ServerRule.waitFor(() -> data(o, R.id.rlv_fansorder).size() == 1);
        // Row 0 is the fan's single order, and it shows the same 12 as the hub.
        assertEquals("12 成长值", text(rowView(o.findViewById(R.id.rlv_fansorder), 0), R.id.tv_order_return_num));
        ProfitStatisActivity p = start(ProfitStatisActivity.class);
        ServerRule.waitFor(() -> text(p, R.id.tv_allhadIntegral).equals("累计到账积分： 12"));
    }

    @Test
    public void myTeamCountsLevelsAndListsMembers() {
        Store.Acct me = logIn(server);
        // Two fans of me and one fan of theirs give 2 first-level members, 1 second-level member
        // and 3 in total.
        Store.Acct one = fan(me, "13900000001");
        fan(one, "13900000002");
        fan(me, "13900000003");
        MyTeamActivity s = start(MyTeamActivity.class);
        ServerRule.waitFor(() -> text(s, R.id.tv_all_btn).equals("全部(3)"));
        assertEquals("一级团队(2)", text(s, R.id.tv_onelevel_btn));
        assertEquals("二级团队(1)", text(s, R.id.tv_twolevel_btn));
        ServerRule.waitFor(() -> rows(s, R.id.rlv_myteam) >= 3);
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog(); // no WeChat number yet: the screen asks for it
        ((EditText) ReflectionHelpers.getField(ask, "input")).setText("wx_me");
        ask.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Waits for the stub store to hold the number, which shows the request reached the server.
        ServerRule.waitFor(() -> "wx_me".equals(me.info.getString("wechat_no")));
        ServerRule.waitFor(() -> "添加微信号成功".equals(toast()));

        // This account's recommender is one, whose phone 13900000001 appears masked.
        logIn(server, "13900000002");
        MyTeamActivity t = start(MyTeamActivity.class);
        ServerRule.waitFor(() -> text(t, R.id.tv_recommend_phone).equals("13******001"));
    }

    /** Left before its recommender arrives, my team takes the answer without loading the head picture (it crashed). */
    @Test
    public void myTeamLeftBeforeItsRecommenderArrives() {
        fan(logIn(server), "13900000001");
        logIn(server, "13900000001");
        ActivityController<MyTeamActivity> c;
        // Holding the store's lock keeps the server from answering while the screen is built and
        // taken down.
        synchronized (server.server().store()) { // the server answers nothing until the screen is left
            c = Robolectric.buildActivity(MyTeamActivity.class).setup();
            c.pause().stop().destroy();
        }
        // c.get() still refers to the destroyed activity, and the late answer must still fill its
        // recommender phone.
        ServerRule.waitFor(() -> text(c.get(), R.id.tv_recommend_phone).equals("13******000"));
    }

    /** A team answer without a list shows the invitation placeholder. */
    @Test
    public void myTeamAnswerWithoutAListShowsTheInvitation() {
        logIn(server);
        MyTeamActivity s = start(MyTeamActivity.class);
        // Feeds the screen's callback directly with a successful answer whose body has no team
        // list.
        s.getMyTeamData(JSON.parseObject("{\"result\":{\"resultCode\":\"8888\",\"body\":{}}}", MyTeamBean.class));
        assertEquals(View.VISIBLE, s.findViewById(R.id.ll_noteam_all).getVisibility());
    }

    @Test
    public void invitationPostersShowMyCodeAndTheInvitationLink() {
        Store.Acct me = logIn(server);
        InvitationFriendActivity s = start(InvitationFriendActivity.class);
        layout(s);
        assertEquals("邀请码： " + me.id() + "100", text(s, R.id.tv_one_yaoqingcode));
        ImageView qr = s.findViewById(R.id.iv_one_qrcode);
        ServerRule.waitFor(() -> qr.getDrawable() instanceof BitmapDrawable); // the QR picture the server hands out

        NewInvitationFriendActivity v2 = start(NewInvitationFriendActivity.class);
        android.support.v4.view.ViewPager pager = v2.findViewById(R.id.vp_trans);
        // The pager gets its adapter only after the server's answer, so the count is checked
        // afterwards.
        ServerRule.waitFor(() -> pager.getAdapter() != null);
        assertTrue(pager.getAdapter().getCount() > 0);
    }

    @Test
    public void materialTapPointsToTheContact() {
        ExtensionMaterielActivity s = start(ExtensionMaterielActivity.class);
        click(s, R.id.iv_mater_three);
        assertEquals("即将前往物料联系人", toast());
        // The tap both shows the toast and starts a view of the contact's chat address.
        assertEquals("mqqwpa://im/chat?chat_type=wpa&uin=10000001", shadowOf(s).getNextStartedActivity().getDataString());
    }
}
