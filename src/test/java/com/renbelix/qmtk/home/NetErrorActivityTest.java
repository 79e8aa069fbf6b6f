package com.renbelix.qmtk.home;

import android.view.KeyEvent;

import com.renbelix.qmtk.R;
import com.renbelix.qmtk.Screens;
import com.renbelix.qmtk.View.Activity.NetErrorActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** J05: retry while offline keeps the screen; retry with network closes it; Back asks again before leaving. */
@RunWith(RobolectricTestRunner.class)
public class NetErrorActivityTest {

    @Test
    public void offlineRetryKeepsTheScreenAndBackAsksAgain() {
        Network.off();
        NetErrorActivity a = Robolectric.buildActivity(NetErrorActivity.class).setup().get();
        Screens.click(a, R.id.tv_restartTesting);
        assertEquals("暂无网络，请稍后再试", Screens.toast());
        assertFalse(a.isFinishing());

        NetErrorActivity b = Robolectric.buildActivity(NetErrorActivity.class).setup().get();
        ShadowToast.reset();
        b.onKeyUp(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertEquals("再点一次，退出应用", ShadowToast.getTextOfLatestToast());
        assertFalse(b.isFinishing());
    }

    @Test
    public void retryWithNetworkClosesTheScreen() {
        NetErrorActivity a = Robolectric.buildActivity(NetErrorActivity.class).setup().get();
        Screens.click(a, R.id.tv_restartTesting);
        assertTrue(a.isFinishing());
    }
}
