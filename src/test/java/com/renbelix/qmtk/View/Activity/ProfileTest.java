/*
 * Runs the profile screens as the seeded user 13800138000, logged in before each test and kept as
 * me, the stub's account record. Changes made through a screen are checked in two places. The
 * first is me.info, which the stub updates when the app's request arrives. The second is the
 * "qmtk_login" entry of the "UserData" preferences, which must carry the new value. Flows that
 * need an SMS code read it from store().codes after asking for it. The WeChat tests broadcast
 * "绑定微信号" with a "bound_wxcode" extra in place of the WeChat callback.
 */
package com.renbelix.qmtk.View.Activity;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.renbelix.qmtk.Bean.ChangeNameBean;
import com.renbelix.qmtk.R;
import com.renbelix.qmtk.ServerRule;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import stubserver.Store;

import static com.renbelix.qmtk.Screens.click;
import static com.renbelix.qmtk.Screens.logIn;
import static com.renbelix.qmtk.Screens.next;
import static com.renbelix.qmtk.Screens.prefs;
import static com.renbelix.qmtk.Screens.settle;
import static com.renbelix.qmtk.Screens.start;
import static com.renbelix.qmtk.Screens.text;
import static com.renbelix.qmtk.Screens.toast;
import static com.renbelix.qmtk.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The profile and what it leads to, as the seeded user 13800138000. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {
    @Rule
    public ServerRule server = new ServerRule();

    private Store.Acct me;

    @Before
    public void loggedIn() {
        me = logIn(server);
    }

    /**
     * Depth-first search of the view tree: it returns v itself if v is a ListView, otherwise the
     * first ListView found among its children in order, or null if there is none. The gender
     * dialog's list is reached this way because the test holds only the dialog's window.
     */
    private static ListView listIn(View v) {
        if (v instanceof ListView) {
            return (ListView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                ListView l = listIn(((ViewGroup) v).getChildAt(i));
                if (l != null) {
                    return l;
                }
            }
        }
        return null;
    }

    @Test
    public void profileShowsTheUserAndSavesTheGender() {
        PersionDataActivity data = start(PersionDataActivity.class);
        assertEquals("测试用户", text(data, R.id.tv_nickname));
        assertEquals("13800138000", text(data, R.id.tv_phonenum));
        click(data, R.id.ll_persionGender);
        Dialog d = ShadowDialog.getLatestDialog();
        // Clicking position 1, with id 1, selects the second entry; the screen then shows "女" and
        // the stub stores sex as 2.
        listIn(d.getWindow().getDecorView()).performItemClick(null, 1, 1);
        ServerRule.waitFor(() -> "女".equals(text(data, R.id.tv_persionGender)));
        assertEquals(2, me.info.getIntValue("sex"));
    }

    @Test
    public void changesTheNickname() {
        ChangeNameBean bean = new ChangeNameBean();
        bean.setName_type("昵称");
        bean.setUser_name("测试用户");
        Intent i = new Intent(RuntimeEnvironment.getApplication(), ChangeNameActivity.class).putExtra("changeName", bean);
        ChangeNameActivity c = start(ChangeNameActivity.class, i);
        // The empty field is refused at once, before any request goes out.
        type(c, R.id.et_change, "");
        click(c, R.id.ll_save_bg);
        assertEquals("昵称不能为空", toast());
        type(c, R.id.et_change, "新昵称");
        click(c, R.id.ll_save_bg);
        ServerRule.waitFor(() -> "修改成功".equals(toast()));
        assertEquals("新昵称", me.info.getString("nick_name"));
        // The saved login record must pick up the new nickname as well as the stub.
        assertTrue(prefs("UserData").getString("qmtk_login", "").contains("新昵称"));
        assertTrue(c.isFinishing());
    }

    @Test
    public void bindsAlipayAfterTheSmsCode() {
        BoundAlipaySendCodeActivity send = start(BoundAlipaySendCodeActivity.class);
        type(send, R.id.et_Phonenum, "13800138000");
        click(send, R.id.tv_getcode);
        settle();
        type(send, R.id.et_phonecode, "000000");
        click(send, R.id.ll_getCode_bg);
        // A wrong code is refused straight after the click, before the confirm screen opens.
        assertEquals("验证码不正确，请重试", toast());
        type(send, R.id.et_phonecode, server.server().store().codes.get("13800138000"));
        click(send, R.id.ll_getCode_bg);
        BoundAlipaySureActivity sure = start(BoundAlipaySureActivity.class, next(send));
        type(sure, R.id.et_alipayname, "张三");
        type(sure, R.id.et_alipaynum, "abc");
        click(sure, R.id.ll_sure_bg);
        // "abc" fails the account check without waiting for the stub; an e-mail-shaped value
        // passes.
        assertEquals("支付宝账号不正确，请确认后重新输入", toast());
        type(sure, R.id.et_alipaynum, "zhangsan@example.com");
        click(sure, R.id.ll_sure_bg);
        ServerRule.waitFor(() -> "绑定成功".equals(toast()));
        assertEquals("zhangsan@example.com", me.info.getString("alipay_user"));
        assertTrue(prefs("UserData").getString("qmtk_login", "").contains("zhangsan@example.com"));
    }

    @Test
    public void changesTheBoundPhone() {
        ChangeBoundPhoneActivity change = start(ChangeBoundPhoneActivity.class);
        click(change, R.id.ll_changeBound_bg);
        BoundPhoneActivity bound = start(BoundPhoneActivity.class, next(change));
        type(bound, R.id.tv_bindPhone, "13711112222");
        click(bound, R.id.tv_getcode);
        settle();
        type(bound, R.id.et_phonecode, "000000");
        click(bound, R.id.ll_boundPhone_bg);
        // This refusal is also asserted right after the click.
        assertEquals("网络问题或验证码不正确，请确定后重试", toast());
        type(bound, R.id.et_phonecode, server.server().store().codes.get("13711112222"));
        click(bound, R.id.ll_boundPhone_bg);
        ServerRule.waitFor(() -> "更换手机号成功".equals(toast()));
        assertEquals("13711112222", me.info.getString("mobile_num"));
        assertTrue(prefs("UserData").getString("qmtk_login", "").contains("13711112222"));
    }

    @Test
    public void registeredPhoneCannotBeBound() {
        BoundPhoneActivity bound = start(BoundPhoneActivity.class);
        // 13800138000 is the logged-in user's own number and already belongs to an account, so the
        // stub answers with the already-bound toast.
        type(bound, R.id.tv_bindPhone, "13800138000");
        click(bound, R.id.tv_getcode);
        ServerRule.waitFor(() -> "该手机号已绑定到其他账户中，请使用其他账号来绑定".equals(toast()));
    }

    @Test
    public void bindsWeChatWithTheCodeFromTheWeChatCallback() {
        BoundWXActivity wx = start(BoundWXActivity.class);
        wx.sendBroadcast(new Intent("绑定微信号").putExtra("bound_wxcode", "c1"));
        ServerRule.waitFor(() -> "绑定微信成功,需要重新登录".equals(toast()));
        // The stub maps code "c1" to the WeChat id "wxu_c1" and saves it on this account; the app
        // then clears the stored login and opens LoginActivity.
        assertEquals("wxu_c1", me.info.getString("wechat_id"));
        assertEquals(LoginActivity.class.getName(), next(wx).getComponent().getClassName());
        assertEquals("", prefs("UserData").getString("qmtk_login", ""));
    }

    /** Left, the WeChat binding screen takes the WeChat callback no more. */
    @Test
    public void leftWeChatBindingScreenTakesTheCallbackNoMore() {
        // setup() brings the activity up before it is paused, stopped and destroyed; after that no
        // receiver may remain for "绑定微信号".
        ActivityController<BoundWXActivity> c = Robolectric.buildActivity(BoundWXActivity.class).setup();
        c.pause().stop().destroy();
        assertFalse(shadowOf(RuntimeEnvironment.getApplication()).hasReceiverForIntent(new Intent("绑定微信号")));
    }
}
