/*
 * Drives the password-reset screens against the stub server, which ServerRule starts fresh for
 * each test, so codes and accounts never carry over between tests. Each test begins logged out.
 * codeStep carries a phone number through the first two screens, and the first screen hands the
 * number to the second through the Intent extra "phone". The SMS code is read from the stub's
 * store, keyed by phone. The reset is proven by logging in with the new password afterwards.
 */
package com.renbelix.qmtk.View.Activity;

import android.content.Intent;

import com.renbelix.qmtk.R;
import com.renbelix.qmtk.ServerRule;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.renbelix.qmtk.Screens.click;
import static com.renbelix.qmtk.Screens.logOut;
import static com.renbelix.qmtk.Screens.next;
import static com.renbelix.qmtk.Screens.settle;
import static com.renbelix.qmtk.Screens.start;
import static com.renbelix.qmtk.Screens.toast;
import static com.renbelix.qmtk.Screens.type;
import static org.junit.Assert.assertEquals;

/** Reset a forgotten password (phone, SMS code, new password), then log in with it. */
@RunWith(RobolectricTestRunner.class)
public class FindPassActivityTest {
    @Rule
    public ServerRule server = new ServerRule();

    @Before
    public void loggedOut() {
        logOut();
    }

    private FindSendCodeActivity codeStep(String phone) {
        FindPassActivity find = start(FindPassActivity.class);
        type(find, R.id.et_find_set_phone, phone);
        click(find, R.id.ll_findpass_next_bg);
        // next(find) yields the Intent the click produced; its component must be the code screen
        // before that Intent is used to start it.
        Intent i = next(find);
        assertEquals(FindSendCodeActivity.class.getName(), i.getComponent().getClassName());
        FindSendCodeActivity send = start(FindSendCodeActivity.class, i);
        // The phone is typed from the extra rather than from the argument, so this also checks
        // that the first screen passed the number on.
        type(send, R.id.et_bindPhone, i.getStringExtra("phone"));
        click(send, R.id.tv_getcode);
        settle();
        return send;
    }

    @Test
    public void resetsThePasswordAndLogsInWithTheNewOne() {
        FindSendCodeActivity send = codeStep("13800138000");
        // The store holds the code the stub sent to this phone; typing it is what lets the reset
        // go through.
        type(send, R.id.et_phonecode, server.server().store().codes.get("13800138000"));
        click(send, R.id.ll_getCode_bg);
        FindNewPassActivity pass = start(FindNewPassActivity.class, next(send));
        type(pass, R.id.et_pass_one, "newpass1");
        click(pass, R.id.ll_lgin_btn);
        ServerRule.waitFor(() -> "密码修改成功".equals(toast()));
        // On success the reset screen moves on to the login screen, and this is checked before the
        // new password is tried.
        assertEquals(LoginActivity.class.getName(), next(pass).getComponent().getClassName());

        LoginActivity login = start(LoginActivity.class);
        type(login, R.id.et_login_phone, "13800138000");
        type(login, R.id.et_login_pass, "newpass1");
        click(login, R.id.ll_login_bg);
        ServerRule.waitFor(() -> "恭喜你，登录成功".equals(toast()));
    }

    @Test
    public void wrongSmsCodeStopsTheReset() {
        FindSendCodeActivity send = codeStep("13800138000");
        type(send, R.id.et_phonecode, "000000");
        click(send, R.id.ll_getCode_bg);
        // This is asserted straight after the click with no waitFor, so the refusal toast must
        // already be showing when click returns.
        assertEquals("验证码不正确，请重试", toast());
    }

    @Test
    public void unknownPhoneIsSentToRegister() {
        FindPassActivity find = start(FindPassActivity.class);
        type(find, R.id.et_find_set_phone, "13900000000");
        click(find, R.id.ll_findpass_next_bg);
        assertEquals(RegisterActivity.class.getName(), next(find).getComponent().getClassName());
        assertEquals("手机号未注册，请先注册", toast());
    }
}
