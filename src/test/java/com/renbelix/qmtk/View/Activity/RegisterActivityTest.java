package com.renbelix.qmtk.View.Activity;

import android.content.Intent;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.renbelix.qmtk.Bean.PhoneRegisterBean;
import com.renbelix.qmtk.R;
import com.renbelix.qmtk.ServerRule;
import com.renbelix.qmtk.Ui.CaptchaGenerator;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static com.renbelix.qmtk.Screens.click;
import static com.renbelix.qmtk.Screens.logOut;
import static com.renbelix.qmtk.Screens.next;
import static com.renbelix.qmtk.Screens.prefs;
import static com.renbelix.qmtk.Screens.settle;
import static com.renbelix.qmtk.Screens.start;
import static com.renbelix.qmtk.Screens.started;
import static com.renbelix.qmtk.Screens.toast;
import static com.renbelix.qmtk.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Register with phone, SMS code and password, then be logged in. */
@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest {
    @Rule
    public ServerRule server = new ServerRule();

    private RegisterActivity reg;

    @Before
    public void open() {
        logOut();
        reg = start(RegisterActivity.class);
    }

    /** Types the phone and the picture code, asks for the SMS code and returns the one the server sent. */
    private String askCode(String phone) {
        type(reg, R.id.et_register_phone, phone);
        type(reg, R.id.et_Image_code, CaptchaGenerator.getInstance().getValidCode());
        click(reg, R.id.tv_getcode);
        settle();
        return server.server().store().codes.get(phone);
    }

    private void submit(String code, String pass) {
        type(reg, R.id.et_phone_code, code);
        type(reg, R.id.et_register_pass, pass);
        click(reg, R.id.ll_register_next_bg);
    }

    @Test
    public void registersWithTheSmsCodeAndLogsIn() {
        submit(askCode("13700001111"), "abc123");
        ServerRule.waitFor(() -> "恭喜你，登录成功".equals(toast()));
        assertNotNull(server.server().store().by("mobile_num", "13700001111"));
        assertTrue(prefs("UserData").getString("qmtk_login", "").contains("13700001111"));
        assertEquals(MainControlActivity.class.getName(), started(reg));
    }

    @Test
    public void wrongSmsCodeIsRefused() {
        assertNotNull(askCode("13700002222"));
        submit("000000", "abc123");
        assertEquals("验证码不正确，请检查后重试", toast());
        assertNull(server.server().store().by("mobile_num", "13700002222"));
    }

    @Test
    public void registeredPhoneGetsNoCode() {
        assertNull(askCode("13800138000"));
        ServerRule.waitFor(() -> "该手机号已绑定到其他账户中，请使用其他账号来注册".equals(toast()));
    }

    @Test
    public void shortPasswordIsRefused() {
        submit(askCode("13700003333"), "abc");
        assertEquals("密码格式不对，请重新输入", toast());
    }

    /** The WeChat code (as the WeChat callback screen broadcasts it) opens an account that must bind a phone. */
    @Test
    public void weChatLogInWithoutPhoneLeadsToBindingOne() {
        reg.sendBroadcast(new Intent("获取微信登录的Code").putExtra("register_code", "c9"));
        Intent i = next(reg);
        assertEquals(BoundPhoneActivity.class.getName(), i.getComponent().getClassName());
        assertEquals("去绑定微信", i.getStringExtra("toboundWx"));
        assertTrue(prefs("UserData").getString("qmtk_login", "").contains("wxu_c9"));
    }

    /** The SMS code sent to one phone does not register another typed in its place afterwards. */
    @Test
    public void smsCodeOfAnotherPhoneIsRefused() {
        String code = askCode("13700004444");
        type(reg, R.id.et_register_phone, "13700005555");
        submit(code, "abc123");
        assertEquals("验证码不正确，请检查后重试", toast());
        settle();
        assertNull(server.server().store().by("mobile_num", "13700005555"));
    }

    /** A registration the server turns down with another code ends the loading and says so. */
    @Test
    public void registrationTurnedDownEndsTheLoading() {
        reg.avi.smoothToShow();
        reg.PhoneRegister(JSON.parseObject("{\"result\":{\"result_code\":\"4001\"}}", PhoneRegisterBean.class));
        assertEquals(View.GONE, reg.avi.getVisibility());
        assertEquals("注册失败，请稍后再试", toast());
    }

    /** A register screen that has closed no longer listens for the WeChat code. */
    @Test
    public void closedScreenNoLongerHearsTheWeChatCode() {
        Robolectric.buildActivity(RegisterActivity.class).setup().pause().stop().destroy();
        assertEquals(1, shadowOf(RuntimeEnvironment.getApplication()).getReceiversForIntent(new Intent("获取微信登录的Code")).size());
    }
}
