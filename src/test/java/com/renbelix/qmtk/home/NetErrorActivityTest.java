/*
 * Checks the network-error screen's retry button with the network off and on, and its Back prompt.
 */
package com.renbelix.qmtk.home;

import android.view.KeyEvent;

import com.renbelix.qmtk.R;
import com.renbelix.qmtk.View.Activity.NetErrorActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static com.renbelix.qmtk.Screens.click;
import static com.renbelix.qmtk.Screens.networkOff;
import static com.renbelix.qmtk.Screens.start;
import static com.renbelix.qmtk.Screens.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Retry while offline keeps the screen; retry with network closes it; Back asks again before leaving. */
@RunWith(RobolectricTestRunner.class)
public class NetErrorActivityTest {

    @Test
    public void offlineRetryKeepsTheScreenAndBackAsksAgain() {
        // The network is off before the screen starts, so a retry only toasts and keeps the
        // screen.
        networkOff();
        NetErrorActivity a = start(NetErrorActivity.class);
        click(a, R.id.tv_restartTesting);
        assertEquals("暂无网络，请稍后再试", toast());
        assertFalse(a.isFinishing());

        // A second instance and a reset of the recorded toasts make toast() return the Back prompt
        // rather than the retry message.
        NetErrorActivity b = start(NetErrorActivity.class);
        ShadowToast.reset();
        b.onKeyUp(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertEquals("再点一次，退出应用", toast());
        assertFalse(b.isFinishing());
    }

    @Test
    public void retryWithNetworkClosesTheScreen() {
        // With the network left at its default, a retry finishes the screen.
        NetErrorActivity a = start(NetErrorActivity.class);
        click(a, R.id.tv_restartTesting);
        assertTrue(a.isFinishing());
    }
}
