package com.renbelix.qmtk.View.Activity;

import android.content.Intent;

import com.renbelix.qmtk.R;
import com.renbelix.qmtk.ServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.renbelix.qmtk.Screens.click;
import static com.renbelix.qmtk.Screens.logOut;
import static com.renbelix.qmtk.Screens.next;
import static com.renbelix.qmtk.Screens.prefs;
import static com.renbelix.qmtk.Screens.start;
import static com.renbelix.qmtk.Screens.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** J09: the log-in chooser leads to phone log-in, register and the two policy pages; WeChat needs the app. */
@RunWith(RobolectricTestRunner.class)
public class MainLoginActivityTest {
    @Rule
    public ServerRule server = new ServerRule();

    @Test
    public void choosesHowToLogIn() {
        logOut();
        MainLoginActivity m = start(MainLoginActivity.class);
        click(m, R.id.ll_wx_login);
        assertEquals("尚未安装微信，请先安装微信", toast());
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
        assertTrue(bind.getStringExtra("toboundWx").contains("wxu_m1"));

        server.server().store().by("wechat_id", "wxu_m1").info.put("mobile_num", "13722223333");
        MainLoginActivity again = start(MainLoginActivity.class);
        again.sendBroadcast(new Intent("获取微信登录的Code").putExtra("mainCode", "m1"));
        ServerRule.waitFor(() -> "恭喜你，登录成功".equals(toast()));
        assertEquals(MainControlActivity.class.getName(), next(again).getComponent().getClassName());
        assertTrue(prefs("UserData").getString("qmtk_login", "").contains("13722223333"));
    }
}
