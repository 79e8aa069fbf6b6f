/*
 * Covers the two screens that set a password after the phone step. Each is started directly with
 * the Intent extra the previous screen would pass. SetPassActivity gets a RegisterBean under
 * "register_phone", and RegisterSetPassActivity gets a RegisterGetDataBean under "getRegData".
 * Mismatched or ill-formed passwords are refused at once. Registration goes to the stub, and its
 * success toast is awaited.
 */
package com.renbelix.qmtk.View.Activity;

import android.content.Intent;

import com.alibaba.fastjson.JSON;
import com.renbelix.qmtk.Bean.PhoneRegisterBean;
import com.renbelix.qmtk.Bean.RegisterBean;
import com.renbelix.qmtk.Bean.RegisterGetDataBean;
import com.renbelix.qmtk.R;
import com.renbelix.qmtk.ServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static com.renbelix.qmtk.Screens.click;
import static com.renbelix.qmtk.Screens.logOut;
import static com.renbelix.qmtk.Screens.prefs;
import static com.renbelix.qmtk.Screens.start;
import static com.renbelix.qmtk.Screens.toast;
import static com.renbelix.qmtk.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Set the password in a step of its own after the phone was verified, then be logged in. */
@RunWith(RobolectricTestRunner.class)
public class SetPassActivityTest {
    @Rule
    public ServerRule server = new ServerRule();

    @Test
    public void setsThePasswordRegistersAndLogsIn() {
        logOut();
        RegisterBean phone = new RegisterBean();
        phone.setPhone("13700004444");
        // The recommender id is set to "" so the bean carries no referrer.
        phone.setRecommendId("");
        Intent i = new Intent(RuntimeEnvironment.getApplication(), SetPassActivity.class).putExtra("register_phone", phone);
        SetPassActivity set = start(SetPassActivity.class, i);
        type(set, R.id.et_pass_one, "abc123");
        type(set, R.id.et_pass_two, "abc124");
        click(set, R.id.ll_lgin_btn);
        // The refusal comes straight after the click, with no waitFor, because "abc124" differs
        // from "abc123".
        assertEquals("两次输入密码不一致，请重新输入", toast());
        type(set, R.id.et_pass_two, "abc123");
        click(set, R.id.ll_lgin_btn);
        ServerRule.waitFor(() -> "恭喜你，登录成功".equals(toast()));
        assertTrue(prefs("UserData").getString("qmtk_login", "").contains("13700004444"));
    }

    /** A registration the server turns down with another code says so. */
    @Test
    public void registrationTurnedDownSaysSo() {
        RegisterBean phone = new RegisterBean();
        phone.setPhone("13700004444");
        phone.setRecommendId("");
        SetPassActivity set = start(SetPassActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SetPassActivity.class).putExtra("register_phone", phone));
        // PhoneRegister is handed a parsed answer with a result_code of "4001" directly, so this
        // test makes no request to the stub.
        set.PhoneRegister(JSON.parseObject("{\"result\":{\"result_code\":\"4001\"}}", PhoneRegisterBean.class));
        assertEquals("注册失败，请稍后再试", toast());
    }

    @Test
    public void setsThePasswordOfAnSmsAccountAndLogsIn() {
        logOut();
        RegisterGetDataBean data = new RegisterGetDataBean();
        data.setReg_phone("13800138000");
        data.setReg_msg("123456");
        Intent i = new Intent(RuntimeEnvironment.getApplication(), RegisterSetPassActivity.class).putExtra("getRegData", data);
        RegisterSetPassActivity set = start(RegisterSetPassActivity.class, i);
        type(set, R.id.et_passone, "abcdef");
        type(set, R.id.et_passtwo, "abcdef");
        click(set, R.id.ll_setpass_btn);
        // The all-letter "abcdef" is refused, while "abc123", which mixes letters and digits, is
        // accepted below.
        assertEquals("只能输入数字和字母，请重新输入", toast());
        type(set, R.id.et_passone, "abc123");
        type(set, R.id.et_passtwo, "abc123");
        click(set, R.id.ll_setpass_btn);
        ServerRule.waitFor(() -> "恭喜你，登录成功".equals(toast()));
        // Here the login record is checked for the exact JSON pair "mobileNum":"13800138000", not
        // just for the number.
        assertTrue(prefs("UserData").getString("qmtk_login", "").contains("\"mobileNum\":\"13800138000\""));
    }
}
