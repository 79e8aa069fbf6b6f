/*
 * Checks the guide screen: its four pages, the fourth page's dot drawn as checked, and the last
 * page's button opening the main tabs. It also checks that starting the guide with the network off
 * opens the network-error screen.
 */
package com.renbelix.qmtk.home;

import android.support.v4.view.ViewPager;
import android.widget.ImageView;

import com.renbelix.qmtk.R;
import com.renbelix.qmtk.View.Activity.MainControlActivity;
import com.renbelix.qmtk.View.Activity.NetErrorActivity;
import com.renbelix.qmtk.View.Activity.StartUpActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.renbelix.qmtk.Screens.click;
import static com.renbelix.qmtk.Screens.networkOff;
import static com.renbelix.qmtk.Screens.start;
import static com.renbelix.qmtk.Screens.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/** The four guide pages, their dots and the button on the last page; the network-error screen's trigger in BaseActivity. */
@RunWith(RobolectricTestRunner.class)
public class StartUpActivityTest {

    @Test
    public void lastGuidePageOpensTheMainTabsAndClosesTheGuide() {
        StartUpActivity a = start(StartUpActivity.class);
        ViewPager pager = a.findViewById(R.id.guide_viewpager);
        assertEquals(4, pager.getAdapter().getCount());

        // Index 3 without animation makes the fourth page current at once. The dot is compared
        // with the checked resource by drawable constant state, since the two are separate
        // Drawable objects.
        pager.setCurrentItem(3, false);
        ImageView dot = a.findViewById(R.id.im_ydFour);
        assertSame(a.getResources().getDrawable(R.drawable.guide_bottom_checked).getConstantState(),
                dot.getDrawable().getConstantState());

        click(a, R.id.iv_tomain);
        assertEquals(MainControlActivity.class.getName(), started(a));
        assertTrue(a.isFinishing());
    }

    @Test
    public void withoutNetworkTheErrorScreenOpensOnTop() {
        // The network is switched off before the guide starts, so the first screen it opens is the
        // error screen.
        networkOff();
        StartUpActivity a = start(StartUpActivity.class);
        assertEquals(NetErrorActivity.class.getName(), started(a));
    }
}
