package com.renbelix.qmtk.View.Activity;

import com.renbelix.qmtk.R;
import com.renbelix.qmtk.ServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.renbelix.qmtk.Screens.click;
import static com.renbelix.qmtk.Screens.logOut;
import static com.renbelix.qmtk.Screens.next;
import static com.renbelix.qmtk.Screens.toast;
import static org.junit.Assert.assertEquals;

/** J09: the log-in chooser leads to phone log-in, register and the two policy pages; WeChat needs the app. */
@RunWith(RobolectricTestRunner.class)
public class MainLoginActivityTest {
    @Rule
    public ServerRule server = new ServerRule();

    @Test
    public void choosesHowToLogIn() {
        logOut();
        MainLoginActivity m = Robolectric.buildActivity(MainLoginActivity.class).setup().get();
        click(m, R.id.ll_wx_login);
        assertEquals("尚未安装微信，请先安装微信", toast());
        int[] ids = {R.id.ll_mainlogin_tologin, R.id.ll_mainlogin_toregister, R.id.tv_useragree, R.id.tv_loginprivacy};
        Class<?>[] to = {LoginActivity.class, RegisterActivity.class, UserAgreementActivity.class, PrivacyRightsActivity.class};
        for (int i = 0; i < ids.length; i++) {
            click(m, ids[i]);
            assertEquals(to[i].getName(), next(m).getComponent().getClassName());
        }
    }
}
