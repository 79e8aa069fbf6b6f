package com.renbelix.qmtk;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.renbelix.qmtk.View.Activity.MainControlActivity;
import com.renbelix.qmtk.View.Activity.StartUpActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J01: the splash routes the first launch to the guide and later launches to the main tabs. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("QMHT", Context.MODE_PRIVATE);
    }

    @Test
    public void firstLaunchOpensTheGuideAfterTheSplashAndClearsFirst() {
        ActivityController<MainActivity> splash = Robolectric.buildActivity(MainActivity.class).setup();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertNull(shadowOf(splash.get()).getNextStartedActivity());
        assertTrue(prefs().getBoolean("FIRST", true));

        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        Intent next = shadowOf(splash.get()).getNextStartedActivity();
        assertEquals(StartUpActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(prefs().getBoolean("FIRST", true));
        assertFalse(splash.get().isFinishing());
    }

    @Test
    public void laterLaunchOpensTheMainTabsAndFinishesTheSplash() {
        prefs().edit().putBoolean("FIRST", false).commit();
        ActivityController<MainActivity> splash = Robolectric.buildActivity(MainActivity.class).setup();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        Intent next = shadowOf(splash.get()).getNextStartedActivity();
        assertEquals(MainControlActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.get().isFinishing());
    }
}
