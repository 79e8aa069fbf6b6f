/*
 * Robolectric tests that start web, tutorial and placeholder screens against the stub server held
 * by ServerRule, logging in first where a screen needs a user. Each test drives its screen through
 * the Screens helpers and checks what it shows, what it toasts, whether it finishes, or which
 * activity it starts next.
 */
package com.renbelix.qmtk.campaigns;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;

import com.renbelix.qmtk.Bean.VideoShowBean;
import com.renbelix.qmtk.R;
import com.renbelix.qmtk.ServerRule;
import com.renbelix.qmtk.Ui.X5WebView;
import com.renbelix.qmtk.View.Activity.CurrencyWebActivity;
import com.renbelix.qmtk.View.Activity.NewLargeImgActivity;
import com.renbelix.qmtk.View.Activity.NewUserHelpActivity;
import com.renbelix.qmtk.View.Activity.NewWebViewActivity;
import com.renbelix.qmtk.View.Activity.ShopCartActivity;
import com.renbelix.qmtk.View.Activity.VideoShowActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.Store;

import static com.renbelix.qmtk.Screens.layout;
import static com.renbelix.qmtk.Screens.logIn;
import static com.renbelix.qmtk.Screens.start;
import static com.renbelix.qmtk.Screens.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Web pages, tutorial pages and placeholder screens. */
@RunWith(RobolectricTestRunner.class)
public class WebPagesTest {
    /**
     * A fresh rule per test gives each test its own stub server, and logIn(server) returns the
     * account whose id the assertions compare against.
     */
    @Rule
    public ServerRule server = new ServerRule();

    /** The school page opens with the logged-in user's id. */
    @Test
    public void schoolPageCarriesTheUserId() {
        Store.Acct a = logIn(server);
        NewWebViewActivity w = start(NewWebViewActivity.class);
        // The expected URL is the fixed school address with the account id appended, so a
        // different logged-in account gives a different URL; the web view is read directly rather
        // than through any request log.
        assertEquals("http://school.example/?terminalUserId=" + a.id(), ((X5WebView) w.findViewById(R.id.wv_my)).getUrl());
    }

    /**
     * Builds the launch intent by hand because the screen reads its title from the
     * "question_title" extra; passing null leaves that extra empty and drives the screen's
     * no-question branch.
     */
    private NewLargeImgActivity question(String title) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), NewLargeImgActivity.class);
        i.putExtra("question_title", title);
        return start(NewLargeImgActivity.class, i);
    }

    /** A question shows its page; with no question the page says so and closes. */
    @Test
    public void tutorialPageOfAQuestion() {
        logIn(server);
        NewLargeImgActivity q = question("省钱攻略");
        assertFalse(q.isFinishing());
        assertEquals("省钱攻略", ((android.widget.TextView) q.findViewById(R.id.tv_largeTitle)).getText().toString());
        // With a null title the screen both toasts and finishes, so both checks follow this one
        // start.
        NewLargeImgActivity none = question(null);
        assertEquals("未获取到问题说明，请稍后再试", toast());
        assertTrue(none.isFinishing());
    }

    /** The tutorial with a video plays it; the others open their web page. */
    @Test
    public void tutorialListPlaysTheVideoTutorial() {
        logIn(server);
        NewUserHelpActivity s = start(NewUserHelpActivity.class);
        RecyclerView list = s.findViewById(R.id.rlv_newUserHelp);
        // The adapter is only set once the tutorial list has arrived from the server, so the test
        // polls for it before touching any row.
        ServerRule.waitFor(() -> list.getAdapter() != null);
        // Without a layout pass the RecyclerView has no child views and getChildAt would return
        // null.
        layout(s);
        list.getChildAt(1).findViewById(R.id.ll_help_itemall).performClick(); // 如何分享赚佣金
        // getNextStartedActivity removes the intent it returns, so the later call after the second
        // click sees only the web page start.
        Intent video = shadowOf(s).getNextStartedActivity();
        assertEquals(VideoShowActivity.class.getName(), video.getComponent().getClassName());
        assertEquals("http://media.example/tutorial/2.mp4", ((VideoShowBean) video.getParcelableExtra("videoShowData")).getVideo_url());
        list.getChildAt(0).findViewById(R.id.ll_help_itemall).performClick(); // 如何领券购物
        assertEquals(CurrencyWebActivity.class.getName(), shadowOf(s).getNextStartedActivity().getComponent().getClassName());
    }

    /** A placeholder screen only goes back. */
    @Test
    public void placeholderGoesBack() {
        // No login here; the placeholder screen is started bare.
        ShopCartActivity s = start(ShopCartActivity.class);
        // The toolbar's back arrow is its private mNavButtonView, read by reflection because
        // Toolbar exposes no getter for it.
        Toolbar t = s.findViewById(R.id.shopcart_toolbar);
        ((android.view.View) org.robolectric.util.ReflectionHelpers.getField(t, "mNavButtonView")).performClick();
        assertTrue(s.isFinishing());
    }
}
