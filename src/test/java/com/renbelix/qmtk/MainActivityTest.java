/*
 * Checks where the splash screen goes after its delay, using Robolectric's paused main looper to
 * step through time. Each test builds the splash activity, advances the looper, then reads the
 * next started activity and the FIRST flag in the QMHT preferences. A first launch is expected to
 * open the guide and clear the flag, a later launch to open the main tabs, and a back press within
 * the delay to open nothing.
 */
package com.renbelix.qmtk;

import android.content.Intent;

import com.renbelix.qmtk.View.Activity.MainControlActivity;
import com.renbelix.qmtk.View.Activity.StartUpActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import static com.renbelix.qmtk.Screens.prefs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The splash routes the first launch to the guide and later launches to the main tabs. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void firstLaunchOpensTheGuideAfterTheSplashAndClearsFirst() {
        ActivityController<MainActivity> splash = Robolectric.buildActivity(MainActivity.class).setup();
        // After 1 second nothing has started yet, which shows the splash delay is longer than a
        // second.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertNull(shadowOf(splash.get()).getNextStartedActivity());
        // getBoolean defaults to true, so this passes while the key is still absent.
        assertTrue(prefs("QMHT").getBoolean("FIRST", true));

        // One more second, 2 seconds in all, passes the delay, so the posted task has run.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        Intent next = shadowOf(splash.get()).getNextStartedActivity();
        assertEquals(StartUpActivity.class.getName(), next.getComponent().getClassName());
        // The flag is written false when the guide opens, so the next launch goes to the main
        // tabs.
        assertFalse(prefs("QMHT").getBoolean("FIRST", true));
        assertTrue(splash.get().isFinishing());
    }

    /** Back within the delay cancels the posted task that opens the guide (it opened the guide anyway). */
    @Test
    public void backWithinTheDelayOpensNothingAndKeepsFirst() {
        ActivityController<MainActivity> splash = Robolectric.buildActivity(MainActivity.class).setup();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // Back is pressed 1 second in, before the delay ends, and the activity is then destroyed.
        splash.get().onBackPressed();
        splash.pause().stop().destroy();
        // Running the looper 2 more seconds would reach the posted task if it were still queued.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertNull(shadowOf(splash.get()).getNextStartedActivity());
        assertTrue(prefs("QMHT").getBoolean("FIRST", true));
    }

    @Test
    public void laterLaunchOpensTheMainTabsAndFinishesTheSplash() {
        // commit writes synchronously, so the splash reads false when it is set up.
        prefs("QMHT").edit().putBoolean("FIRST", false).commit();
        ActivityController<MainActivity> splash = Robolectric.buildActivity(MainActivity.class).setup();
        // 2 seconds covers the whole delay in one step.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        Intent next = shadowOf(splash.get()).getNextStartedActivity();
        assertEquals(MainControlActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.get().isFinishing());
    }
}
