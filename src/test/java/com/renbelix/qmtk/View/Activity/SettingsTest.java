/*
 * Robolectric tests that drive the settings screens against the stub server held by ServerRule:
 * the agreement and privacy pages, log-out, cache clearing, adding and deleting addresses,
 * customer service and the agent application. Before each test, loggedIn() logs in and keeps the
 * returned stub account, so assertions can check what reached the server as well as what the
 * screen shows. Screens are started and driven through the static Screens helpers. Answers that
 * arrive later are awaited with ServerRule.waitFor before toasts, preferences or views are
 * checked. Confirmation dialogs are answered by confirm(), which clicks the positive button and
 * then runs the main looper.
 */
package com.renbelix.qmtk.View.Activity;

import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import com.renbelix.qmtk.Application.MyApplication;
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
import static com.renbelix.qmtk.Screens.post;
import static com.renbelix.qmtk.Screens.prefs;
import static com.renbelix.qmtk.Screens.start;
import static com.renbelix.qmtk.Screens.text;
import static com.renbelix.qmtk.Screens.toast;
import static com.renbelix.qmtk.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Agreement, log-out, addresses, settings, customer service, agent application. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    /**
     * The stub server that logIn, post and the screens under test talk to; JUnit applies it around
     * each test.
     */
    @Rule
    public ServerRule server = new ServerRule();

    /**
     * The stub account of the logged-in user, set before each test; its addresses list and
     * agentStatus field show the server side of an action.
     */
    private Store.Acct me;

    /**
     * Runs before every test, so each screen here opens for a logged-in user.
     */
    @Before
    public void loggedIn() {
        me = logIn(server);
    }

    /**
     * Clicks the positive button of the latest dialog, which must be an AlertDialog or the cast
     * throws ClassCastException.
     */
    private static void confirm() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the work the click posted to the main looper, so its toast, started activity or
        // preference change is in place for the next assertion.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void agreementAndPrivacyPagesShowTheirText() {
        UserAgreementActivity agree = start(UserAgreementActivity.class);
        // The text arrives after a load, so the test waits for its heading prefix instead of
        // asserting right after start.
        ServerRule.waitFor(() -> text(agree, R.id.tv_agreement_content).startsWith("用户协议"));
        PrivacyRightsActivity privacy = start(PrivacyRightsActivity.class);
        ServerRule.waitFor(() -> text(privacy, R.id.tv_privacy_content).startsWith("隐私政策"));
    }

    @Test
    public void logOutClearsTheLoginAndOpensLogin() {
        // Seeds a login-type entry so the test can show that log-out removes it.
        prefs("MyloginType").edit().putString("LoginType", "1").commit();
        SetActivity set = start(SetActivity.class);
        click(set, R.id.ll_login_bg);
        confirm();
        assertEquals("退出成功", toast());
        // Log-out must clear the stored login, remove the login-type key and reset the app's login
        // flag before LoginActivity is opened.
        assertEquals("", prefs("UserData").getString("qmtk_login", ""));
        assertFalse(prefs("MyloginType").contains("LoginType"));
        assertFalse(MyApplication.isLogin());
        assertEquals(LoginActivity.class.getName(), next(set).getComponent().getClassName());
    }

    @Test
    public void clearsTheCacheAndOpensSubSettings() {
        SetActivity set = start(SetActivity.class);
        // Clearing the cache goes through a confirmation dialog, and only the confirmed click
        // shows the success toast.
        click(set, R.id.ll_clearSP);
        confirm();
        assertEquals("清除成功", toast());
        // The sub-setting rows open their screens directly, without a dialog.
        click(set, R.id.ll_setDelivery_address);
        assertEquals(AddressActivity.class.getName(), next(set).getComponent().getClassName());
        click(set, R.id.ll_persionData);
        assertEquals(PersionDataActivity.class.getName(), next(set).getComponent().getClassName());
    }

    @Test
    public void theAlipayRowOpensTheBindingScreenWithNoStoredLogin() {
        // Clears all stored user data first, so the row is tested with no saved login; it must
        // still open the binding screen.
        prefs("UserData").edit().clear().commit();
        SetActivity set = start(SetActivity.class);
        click(set, R.id.ll_boundAlipyPay);
        assertEquals(BoundAlipayActivity.class.getName(), next(set).getComponent().getClassName());
    }

    @Test
    public void addsListsAndDeletesAnAddress() {
        SetAddressActivity add = start(SetAddressActivity.class);
        type(add, R.id.et_save_name, "张三");
        // A five-digit phone number is refused on the device with a format toast; the address
        // count of 1 checked later shows that only the second save reached the server.
        type(add, R.id.tv_save_phone, "12345");
        click(add, R.id.ll_save_bg);
        assertEquals("收货联系电话格式不正确，请重新填写", toast());
        type(add, R.id.tv_save_phone, "13800138000");
        type(add, R.id.tv_save_address, "北京市北京市东城区");
        type(add, R.id.tv_save_address_detail, "一号路1号");
        click(add, R.id.ll_save_bg);
        // The save is answered later, so the success toast is awaited before the stub account is
        // checked.
        ServerRule.waitFor(() -> "地址添加成功".equals(toast()));
        assertEquals(1, me.addresses.size());

        AddressActivity list = start(AddressActivity.class);
        ListView lv = list.findViewById(R.id.lv_address);
        // Waits until the list has an adapter holding exactly the one saved address.
        ServerRule.waitFor(() -> lv.getAdapter() != null && lv.getAdapter().getCount() == 1);
        // Builds row 0 straight from the adapter, without laying out the ListView, to read its
        // name and press its delete control.
        View row = lv.getAdapter().getView(0, null, lv);
        assertEquals("张三", text(row, R.id.tv_address_name));
        row.findViewById(R.id.ll_dele_address).performClick();
        confirm();
        ServerRule.waitFor(() -> "删除成功".equals(toast()));
        assertTrue(me.addresses.isEmpty());
    }

    /** Two addresses deleted one after the other, before the first answer, both leave the list. */
    @Test
    public void deletingTwoAddressesInARowKeepsTheThird() {
        // Creates three addresses on the stub server by posting the JSON the add screen sends,
        // changing only the recipient name.
        for (String name : new String[]{"张三", "李四", "王五"}) {
            post(server, "/app/addAddress", "{\"terminal_user_id\":" + me.id() + ",\"recipients\":\"" + name
                    + "\",\"address_moblie\":\"13800138000\",\"area_address\":\"北京市北京市东城区\",\"detail_address\":\"一号路1号\"}");
        }
        AddressActivity list = start(AddressActivity.class);
        ListView lv = list.findViewById(R.id.lv_address);
        ServerRule.waitFor(() -> lv.getAdapter() != null && lv.getAdapter().getCount() == 3);
        // Both row views are built before either delete, so the second click acts on the row that
        // was second when the list loaded.
        View first = lv.getAdapter().getView(0, null, lv);
        View second = lv.getAdapter().getView(1, null, lv);
        first.findViewById(R.id.ll_dele_address).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        second.findViewById(R.id.ll_dele_address).performClick();
        confirm();
        // Both deletes must reach the server and the list: 3 addresses less 2 leaves 1, and the
        // row left must be the third one added.
        ServerRule.waitFor(() -> me.addresses.size() == 1 && lv.getAdapter().getCount() == 1);
        assertEquals("王五", text(lv.getAdapter().getView(0, null, lv), R.id.tv_address_name));
    }

    @Test
    public void customerServiceShowsTheContactsAndQuestions() {
        CustomerActivity c = start(CustomerActivity.class);
        // Waits until the loaded contact number is shown before checking the other fields.
        ServerRule.waitFor(() -> "10000001".equals(text(c, R.id.tv_qqnum)));
        assertEquals("qmtk_kefu", text(c, R.id.tv_weixinnum)); // shown under 客服微信
        click(c, R.id.tv_copygzh);
        assertEquals("复制公众号成功", toast());
        // The copy button must put the account name on the system clipboard as the first item of
        // the primary clip.
        ClipboardManager cm = (ClipboardManager) c.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("qmtk_gzh", cm.getPrimaryClip().getItemAt(0).getText().toString());
        CommonQuestionActivity q = start(CommonQuestionActivity.class);
        ListView lv = q.findViewById(R.id.lv_comment);
        // Only requires that the common-questions list loads at least one row.
        ServerRule.waitFor(() -> lv.getAdapter() != null && lv.getAdapter().getCount() > 0);
    }

    @Test
    public void appliesToBecomeAnAgentOnce() {
        ApplicationAgentActivity a = start(ApplicationAgentActivity.class);
        type(a, R.id.et_application_wechat, "wx_zhang");
        // Every contact field is filled but the reason is left empty, so the submit is refused on
        // the device with the empty-reason toast.
        type(a, R.id.et_application_qq, "12345");
        type(a, R.id.et_application_phone, "13800138000");
        click(a, R.id.ll_agent_bg);
        assertEquals("申请理由不能为空，请填写后重试", toast());
        type(a, R.id.et_application_content, "想推广");
        click(a, R.id.ll_agent_bg);
        ServerRule.waitFor(() -> "申请代理已提交审核，请静候结果".equals(toast()));
        // After the success toast the button label switches to the pending state, and the stub
        // account records status 1.
        assertEquals("申请审核中", text(a, R.id.tv_agent_bg));
        assertEquals(1, me.agentStatus);
        // A newly started screen must read the pending state back from the server and show the
        // same label.
        ApplicationAgentActivity again = start(ApplicationAgentActivity.class);
        ServerRule.waitFor(() -> "申请审核中".equals(text(again, R.id.tv_agent_bg)));
    }
}
