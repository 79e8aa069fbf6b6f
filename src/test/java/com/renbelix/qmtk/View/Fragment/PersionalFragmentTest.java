/*
 * Robolectric tests of the personal-centre fragments hosted in a bare FragmentActivity: balances,
 * the invitation code, entries that need a login, and the layout of the v2 centres. host() adds a
 * fragment to the activity's content view with commitNow, so its views can be looked up as soon as
 * it returns. One test drives the activity lifecycle by hand through an ActivityController,
 * logging out and back in while the tab is stopped. shown() advances the main looper by one second
 * before each read, so a number that counts up can reach its final value.
 */
package com.renbelix.qmtk.View.Fragment;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.renbelix.qmtk.R;
import com.renbelix.qmtk.ServerRule;
import com.renbelix.qmtk.View.Activity.LoginActivity;
import com.renbelix.qmtk.View.Activity.ShopIntegralActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import static com.renbelix.qmtk.Screens.click;
import static com.renbelix.qmtk.Screens.layout;
import static com.renbelix.qmtk.Screens.logIn;
import static com.renbelix.qmtk.Screens.logOut;
import static com.renbelix.qmtk.Screens.next;
import static com.renbelix.qmtk.Screens.start;
import static com.renbelix.qmtk.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The personal centre tab shows the balances of the logged-in user and guards its entries. */
@RunWith(RobolectricTestRunner.class)
public class PersionalFragmentTest {
    /**
     * Stub server behind logIn; each test decides itself whether to log in.
     */
    @Rule
    public ServerRule server = new ServerRule();

    private FragmentActivity host() {
        return host(new PersionalFragment());
    }

    /**
     * Hosts any fragment; commitNow runs the transaction at once, so findViewById works on the
     * returned activity right away.
     */
    private FragmentActivity host(Fragment f) {
        FragmentActivity host = start(FragmentActivity.class);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, f).commitNow();
        return host;
    }

    @Test
    public void showsTheBalancesAndInvitationCode() {
        logIn(server);
        FragmentActivity host = host();
        // Waits for the balance from the server; it is the same 1500 that the v2 centres show as
        // 15.00.
        ServerRule.waitFor(() -> "1500".equals(text(host, R.id.tv_persion_center_one_num)));
        assertEquals("10001100", text(host, R.id.tv_invite_num));
        click(host, R.id.ll_center_two);
        assertEquals(ShopIntegralActivity.class.getName(), next(host).getComponent().getClassName());
    }

    /** Logged out and back in elsewhere, the tab shows the invitation code again when the user comes back. */
    @Test
    public void loggedBackInTheTabShowsTheInvitationCodeAgain() {
        logIn(server);
        // Built by hand so the test controls each lifecycle step the fragment goes through.
        ActivityController<FragmentActivity> c = Robolectric.buildActivity(FragmentActivity.class).setup();
        c.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, new PersionalFragment()).commitNow();
        // The tab is stopped while logged in, as if the user had left it.
        c.pause().stop();
        logOut();
        // One full restart and resume while logged out, so the fragment has been shown to a guest
        // before the user logs back in.
        c.restart().resume().pause().stop();
        logIn(server);
        c.restart().resume();
        // The last resume, after logging back in, must show the invitation block again and fill in
        // the code.
        assertEquals(View.VISIBLE, c.get().findViewById(R.id.ll_InvitationCode).getVisibility());
        assertEquals("10001100", text(c.get(), R.id.tv_invite_num));
    }

    /** v2: both centres show the balance (1500 cents), and 申请合伙人 sits below 我的海报, not on it. */
    @Test
    public void v2CentresShowTheBalance() {
        logIn(server);
        FragmentActivity my = host(new MyFragment());
        ServerRule.waitFor(() -> shown(my, R.id.tv_me_myallmoney, "15.00"));
        // layout gives the views real positions, so the tops and bottoms compared next are
        // meaningful.
        layout(my);
        // Compares the parent containers: the partner row's container must start at or below the
        // bottom of the poster row's container, so the two never overlap.
        assertTrue(((View) my.findViewById(R.id.ll_apply_hhr).getParent()).getTop()
                >= ((View) my.findViewById(R.id.ll_me_poster).getParent()).getBottom());

        FragmentActivity np = host(new NewPersionFragment());
        ServerRule.waitFor(() -> shown(np, R.id.tv_ye_num, "15.00"));
    }

    /** Lets the running number roll to its end before reading it. */
    private static boolean shown(FragmentActivity host, int id, String value) {
        // Moves the main looper clock on by one second each time the condition is checked, so the
        // counting animation moves closer to its final value.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return value.equals(text(host, id));
    }

    @Test
    public void loggedOutEntriesOpenLogin() {
        // Logged out, the name label offers the login and the same entry opens LoginActivity
        // instead of ShopIntegralActivity.
        logOut();
        FragmentActivity host = host();
        assertEquals("立即登录", text(host, R.id.iv_username));
        click(host, R.id.ll_center_two);
        assertEquals(LoginActivity.class.getName(), next(host).getComponent().getClassName());
    }
}
