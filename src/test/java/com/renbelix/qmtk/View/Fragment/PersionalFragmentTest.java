package com.renbelix.qmtk.View.Fragment;

import android.support.v4.app.FragmentActivity;

import com.renbelix.qmtk.R;
import com.renbelix.qmtk.ServerRule;
import com.renbelix.qmtk.View.Activity.LoginActivity;
import com.renbelix.qmtk.View.Activity.ShopIntegralActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.renbelix.qmtk.Screens.click;
import static com.renbelix.qmtk.Screens.logIn;
import static com.renbelix.qmtk.Screens.logOut;
import static com.renbelix.qmtk.Screens.next;
import static com.renbelix.qmtk.Screens.start;
import static com.renbelix.qmtk.Screens.text;
import static org.junit.Assert.assertEquals;

/** J86: the personal centre tab shows the balances of the logged-in user and guards its entries. */
@RunWith(RobolectricTestRunner.class)
public class PersionalFragmentTest {
    @Rule
    public ServerRule server = new ServerRule();

    private FragmentActivity host() {
        FragmentActivity host = start(FragmentActivity.class);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new PersionalFragment()).commitNow();
        return host;
    }

    @Test
    public void showsTheBalancesAndInvitationCode() {
        logIn(server);
        FragmentActivity host = host();
        ServerRule.waitFor(() -> "1500".equals(text(host, R.id.tv_persion_center_one_num)));
        assertEquals("10001100", text(host, R.id.tv_invite_num));
        click(host, R.id.ll_center_two);
        assertEquals(ShopIntegralActivity.class.getName(), next(host).getComponent().getClassName());
    }

    @Test
    public void loggedOutEntriesOpenLogin() {
        logOut();
        FragmentActivity host = host();
        assertEquals("立即登录", text(host, R.id.iv_username));
        click(host, R.id.ll_center_two);
        assertEquals(LoginActivity.class.getName(), next(host).getComponent().getClassName());
    }
}
