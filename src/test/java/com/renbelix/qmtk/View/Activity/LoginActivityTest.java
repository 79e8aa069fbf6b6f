/*
 * Covers the phone log-in screen; each test starts logged out, with a fresh LoginActivity and a
 * fresh stub server. logIn fills both fields and taps the button. Answers from the stub are
 * awaited with ServerRule.waitFor, while format checks are asserted at once. A successful log-in
 * shows up as the "UserData" preferences entry "qmtk_login" containing the phone.
 */
package com.renbelix.qmtk.View.Activity;

import com.renbelix.qmtk.R;
import com.renbelix.qmtk.ServerRule;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.renbelix.qmtk.Screens.click;
import static com.renbelix.qmtk.Screens.logOut;
import static com.renbelix.qmtk.Screens.prefs;
import static com.renbelix.qmtk.Screens.start;
import static com.renbelix.qmtk.Screens.started;
import static com.renbelix.qmtk.Screens.toast;
import static com.renbelix.qmtk.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Log in with phone number and password. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    @Rule
    public ServerRule server = new ServerRule();

    private LoginActivity login;

    @Before
    public void open() {
        logOut();
        login = start(LoginActivity.class);
    }

    private void logIn(String phone, String pass) {
        type(login, R.id.et_login_phone, phone);
        type(login, R.id.et_login_pass, pass);
        click(login, R.id.ll_login_bg);
    }

    @Test
    public void rightPasswordLogsInAndOpensTheMainTabs() {
        logIn("13800138000", "123456");
        ServerRule.waitFor(() -> "恭喜你，登录成功".equals(toast()));
        // The stored login record must mention the phone; after a refusal it stays at the ""
        // default.
        assertTrue(prefs("UserData").getString("qmtk_login", "").contains("13800138000"));
        assertEquals(MainControlActivity.class.getName(), started(login));
    }

    @Test
    public void wrongPasswordIsRefused() {
        logIn("13800138000", "654321");
        ServerRule.waitFor(() -> "登录失败，请检查手机号和密码".equals(toast()));
        assertEquals("", prefs("UserData").getString("qmtk_login", ""));
    }

    @Test
    public void unknownPhoneIsRefused() {
        logIn("13900000000", "123456");
        ServerRule.waitFor(() -> "该手机号尚未注册，请先注册".equals(toast()));
    }

    @Test
    public void badInputNeverReachesTheServer() {
        // "1661234567" has ten digits, one fewer than the eleven in the other numbers, so it fails
        // the phone check.
        logIn("1661234567", "123456");
        assertEquals("手机号格式不对，请重新确认", toast());
        logIn("13800138000", "123");
        assertEquals("密码格式不对，请重新输入", toast());
        // An empty unknownPaths() checks that the stub saw no unexpected request from the two
        // refused attempts.
        assertTrue(server.server().unknownPaths().isEmpty());
    }

    /** A genuine 19x mobile number is sent, not refused as malformed (it was refused and never sent). */
    @Test
    public void aNineteenNumberIsNotRefusedAsMalformed() {
        logIn("19912345678", "123456");
        // The unregistered answer can only come from the stub, so the 199 prefix must have passed
        // the format check.
        ServerRule.waitFor(() -> "该手机号尚未注册，请先注册".equals(toast()));
    }

    @Test
    public void linksOpenRegisterAndPasswordReset() {
        click(login, R.id.tv_register);
        assertEquals(RegisterActivity.class.getName(), started(login));
        click(login, R.id.tv_forgetpass);
        assertEquals(FindPassActivity.class.getName(), started(login));
        // A third started(login) is expected to be null, so the two clicks are checked to start
        // nothing further.
        assertNull(started(login));
    }
}
