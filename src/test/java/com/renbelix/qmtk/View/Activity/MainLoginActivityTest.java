/*
 * Exercises the log-in chooser and the WeChat path against the stub server, without a real WeChat
 * app. The WeChat callback is imitated by broadcasting the action "获取微信登录的Code" with a "mainCode"
 * extra. The stub turns code "m1" into the WeChat id "wxu_m1", which the tests then look up in its
 * store. A first log-in with a new WeChat id leads to BoundPhoneActivity; once that account has a
 * phone, the same code logs straight in. Tests end by starting MainControlActivity and comparing
 * MyApplication's current login bean with the stored account.
 */
package com.renbelix.qmtk.View.Activity;

import android.content.Intent;

import com.renbelix.qmtk.Application.MyApplication;
import com.renbelix.qmtk.R;
import com.renbelix.qmtk.ServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.Store;

import static com.renbelix.qmtk.Screens.click;
import static com.renbelix.qmtk.Screens.logOut;
import static com.renbelix.qmtk.Screens.next;
import static com.renbelix.qmtk.Screens.prefs;
import static com.renbelix.qmtk.Screens.settle;
import static com.renbelix.qmtk.Screens.start;
import static com.renbelix.qmtk.Screens.toast;
import static com.renbelix.qmtk.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The log-in chooser leads to phone log-in, register and the two policy pages; WeChat needs the app; a new
 * WeChat account binds a phone or skips it.
 */
@RunWith(RobolectricTestRunner.class)
public class MainLoginActivityTest {
    @Rule
    public ServerRule server = new ServerRule();

    @Test
    public void choosesHowToLogIn() {
        logOut();
        MainLoginActivity m = start(MainLoginActivity.class);
        click(m, R.id.ll_wx_login);
        // Under Robolectric no WeChat app is installed, so tapping WeChat only shows this toast.
        assertEquals("尚未安装微信，请先安装微信", toast());
        // ids and to are paired by index, so the i-th button must open the i-th activity; for
        // example ids[2], the user-agreement link, must open UserAgreementActivity.
        int[] ids = {R.id.ll_mainlogin_tologin, R.id.ll_mainlogin_toregister, R.id.tv_useragree, R.id.tv_loginprivacy};
        Class<?>[] to = {LoginActivity.class, RegisterActivity.class, UserAgreementActivity.class, PrivacyRightsActivity.class};
        for (int i = 0; i < ids.length; i++) {
            click(m, ids[i]);
            assertEquals(to[i].getName(), next(m).getComponent().getClassName());
        }
    }

    @Test
    public void weChatCodeLogsInOnceAPhoneIsBound() {
        logOut();
        MainLoginActivity m = start(MainLoginActivity.class);
        m.sendBroadcast(new Intent("获取微信登录的Code").putExtra("mainCode", "m1"));
        Intent bind = next(m);
        assertEquals(BoundPhoneActivity.class.getName(), bind.getComponent().getClassName());
        // The "toboundWx" extra carries the WeChat id the stub derived from "m1".
        assertTrue(bind.getStringExtra("toboundWx").contains("wxu_m1"));

        BoundPhoneActivity b = start(BoundPhoneActivity.class, bind);
        type(b, R.id.tv_bindPhone, "13722223333");
        click(b, R.id.tv_getcode);
        // The code is in the store only once the stub has answered, so the test waits for the key
        // before reading it.
        ServerRule.waitFor(() -> server.server().store().codes.containsKey("13722223333"));
        settle();
        type(b, R.id.et_phonecode, server.server().store().codes.get("13722223333"));
        click(b, R.id.ll_boundPhone_bg);
        assertEquals(MainControlActivity.class.getName(), next(b).getComponent().getClassName());
        Store.Acct a = server.server().store().by("wechat_id", "wxu_m1");
        assertEquals("13722223333", a.info.getString("mobile_num"));

        MainLoginActivity again = start(MainLoginActivity.class);
        // This sends the same code as before, but the account now has a phone, so the test expects
        // a direct log-in rather than a binding screen.
        again.sendBroadcast(new Intent("获取微信登录的Code").putExtra("mainCode", "m1"));
        Intent main = next(again);
        assertEquals("恭喜你，登录成功", toast());
        assertEquals(MainControlActivity.class.getName(), main.getComponent().getClassName());
        assertTrue(prefs("UserData").getString("qmtk_login", "").contains("13722223333"));
        // the main tabs read the stored record as the current user
        start(MainControlActivity.class, main);
        // MyApplication's bean must match the store's account id and phone, which shows the main
        // tabs took the account bound above as the current user.
        assertEquals(a.id(), MyApplication.getMyloginBean().getTerminal_user_id());
        assertEquals("13722223333", MyApplication.getMyloginBean().getMobile_num());
    }

    @Test
    public void aNewWeChatAccountMaySkipBindingAPhone() {
        logOut();
        MainLoginActivity m = start(MainLoginActivity.class);
        m.sendBroadcast(new Intent("获取微信登录的Code").putExtra("mainCode", "m2"));
        BoundPhoneActivity b = start(BoundPhoneActivity.class, next(m));
        // Skipping still logs in, with an account that has only the WeChat id and no bound phone.
        click(b, R.id.tv_skip);
        assertEquals("恭喜你，登录成功", toast());
        start(MainControlActivity.class, next(b));
        assertEquals(server.server().store().by("wechat_id", "wxu_m2").id(), MyApplication.getMyloginBean().getTerminal_user_id());
    }
}
