/*
 * Checks the partner screens as a user logged in through Screens.logIn, which hands back the
 * stub's account record as me. Server answers are awaited with ServerRule.waitFor. Afterwards the
 * tests read the stub store to see what the app sent: me.info for the super-partner state, and
 * store().reports for merchant sign-ups. Empty-field checks are asserted at once, since they need
 * no answer.
 */
package com.renbelix.qmtk.View.Activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;

import com.renbelix.qmtk.R;
import com.renbelix.qmtk.ServerRule;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubserver.Store;

import static com.renbelix.qmtk.Screens.click;
import static com.renbelix.qmtk.Screens.logIn;
import static com.renbelix.qmtk.Screens.next;
import static com.renbelix.qmtk.Screens.settle;
import static com.renbelix.qmtk.Screens.start;
import static com.renbelix.qmtk.Screens.text;
import static com.renbelix.qmtk.Screens.toast;
import static com.renbelix.qmtk.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Partner programme, super partner application, merchant sign-up. */
@RunWith(RobolectricTestRunner.class)
public class PartnerTest {
    @Rule
    public ServerRule server = new ServerRule();

    private Store.Acct me;

    @Before
    public void loggedIn() {
        me = logIn(server);
    }

    @Test
    public void partnerIntroductionLeadsToTheAgentApplication() {
        PartnerDetailActivity p = start(PartnerDetailActivity.class);
        click(p, R.id.to_applyAgent);
        assertEquals(ApplicationAgentActivity.class.getName(), next(p).getComponent().getClassName());
    }

    @Test
    public void appliesToBecomeASuperPartner() {
        SuperPartnerIntroduceActivity intro = start(SuperPartnerIntroduceActivity.class);
        // The intro screen fills in the agent count from the stub; waiting for "0" makes sure that
        // answer has arrived before the apply button is used.
        ServerRule.waitFor(() -> "0".equals(text(intro, R.id.tv_agent_num)));
        click(intro, R.id.to_applySuperAgent);
        ApplySuperAgentActivity apply = start(ApplySuperAgentActivity.class, next(intro));
        settle();
        click(apply, R.id.ll_agent_bg);
        // An empty reason is refused at once, with no waitFor.
        assertEquals("申请理由不能为空，请填写后重试", toast());
        type(apply, R.id.et_application_content, "我有很多粉丝");
        click(apply, R.id.ll_agent_bg);
        ServerRule.waitFor(() -> "申请超级合伙人已提交审核，请静候结果".equals(toast()));
        // After the submission the stub records super_agent as 2 for this account, and a reopened
        // apply screen reads that state back as pending review.
        assertEquals(2, me.info.getIntValue("super_agent"));
        ApplySuperAgentActivity again = start(ApplySuperAgentActivity.class);
        ServerRule.waitFor(() -> "申请审核中".equals(text(again, R.id.tv_agent_bg)));
    }

    @Test
    public void merchantSignsUpWithTheSmsCode() {
        BusRegisActivity bus = start(BusRegisActivity.class);
        type(bus, R.id.et_bus_name, "张记小店");
        type(bus, R.id.et_bus_phone, "13800138000");
        click(bus, R.id.tv_tosendMsg);
        ServerRule.waitFor(() -> "短信发送成功".equals(toast()));
        type(bus, R.id.et_bus_bz, "卖水果");
        // "000000" is not the code the stub sent; the refusal comes back from the stub, so it is
        // awaited.
        type(bus, R.id.et_bus_phoneMsg, "000000");
        click(bus, R.id.tv_recommend_btn);
        ServerRule.waitFor(() -> "验证码不正确，请确定后重试".equals(toast()));
        type(bus, R.id.et_bus_phoneMsg, server.server().store().codes.get("13800138000"));
        click(bus, R.id.tv_recommend_btn);
        // After the right code the app shows an AlertDialog. The test presses its positive button
        // and idles the looper, so the click's effects run before the activity is checked for
        // finishing.
        ServerRule.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(bus.isFinishing());
        // reports.get(0) is the first report the stub received, and its shop_name must be the name
        // typed above.
        assertEquals("张记小店", server.server().store().reports.get(0).getString("shop_name"));
    }
}
