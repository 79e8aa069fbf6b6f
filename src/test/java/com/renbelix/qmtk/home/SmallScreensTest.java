/*
 * Covers three small screens against the test server. The settings row opens the update screen,
 * which shows the server's version. The scan screen reacts to a scanned link and to plain text. A
 * tap on the splash ad leads to the main tabs. The scan tests skip the camera: they take the
 * ScannerView's private listener by reflection and hand it a zxing Result with its parsed form.
 */
package com.renbelix.qmtk.home;

import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.content.Intent;
import android.widget.TextView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.google.zxing.client.result.ParsedResult;
import com.google.zxing.client.result.ResultParser;
import com.google.zxing.client.result.URIParsedResult;
import com.mylhyl.zxing.scanner.OnScannerCompletionListener;
import com.mylhyl.zxing.scanner.ScannerView;
import com.renbelix.qmtk.R;
import com.renbelix.qmtk.ServerRule;
import com.renbelix.qmtk.View.Activity.ADActivity;
import com.renbelix.qmtk.View.Activity.CustomScanActivity;
import com.renbelix.qmtk.View.Activity.MainControlActivity;
import com.renbelix.qmtk.View.Activity.SetActivity;
import com.renbelix.qmtk.View.Activity.UpDataAppActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;

import static com.renbelix.qmtk.Screens.click;
import static com.renbelix.qmtk.Screens.start;
import static com.renbelix.qmtk.Screens.started;
import static com.renbelix.qmtk.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The update prompt from the settings, the scan result, the splash ad. */
@RunWith(RobolectricTestRunner.class)
public class SmallScreensTest {

    @Rule
    public ServerRule server = new ServerRule();

    @Test
    public void settingsUpdateRowOpensTheUpdateScreenWithTheServerVersion() {
        SetActivity set = start(SetActivity.class);
        click(set, R.id.ll_checkupdata);
        // The start may follow a server reply, so the test polls until an activity has been
        // started.
        ServerRule.waitFor(() -> shadowOf(set).peekNextStartedActivity() != null);
        Intent next = shadowOf(set).getNextStartedActivity();
        assertEquals(UpDataAppActivity.class.getName(), next.getComponent().getClassName());

        // The intent from settings is reused to start the update screen. That screen then shows
        // the version it gets from the server.
        UpDataAppActivity up = start(UpDataAppActivity.class, next);
        ServerRule.waitFor(() -> text(up, R.id.tv_updataCode).contains("2.0.0"));
        assertEquals("版本 : 2.0.0", text(up, R.id.tv_updataCode));
    }

    @Test
    public void aScannedLinkIsOfferedAndOpenedInTheBrowser() throws Exception {
        // The URIParsedResult for this address marks the scan as a link.
        String url = "http://shop.example/item/1001";
        CustomScanActivity a = scan(new Result(url, null, null, BarcodeFormat.QR_CODE), new URIParsedResult(url, null));

        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The prompt's message is the prompt text followed directly by the address.
        assertEquals("是否打开" + url, ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ServerRule.waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
        Intent open = shadowOf(a).getNextStartedActivity();
        // Accepting opens the address with ACTION_VIEW.
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals(url, open.getDataString());
    }

    /** A code that holds plain text, not a link, is left alone (it crashed the screen). */
    @Test
    public void aScannedPlainTextOffersNothing() throws Exception {
        Result result = new Result("会员卡 0012", null, null, BarcodeFormat.QR_CODE);
        // ResultParser gives this text a parsed form that is not a URI result, as a real scan of
        // the same text would.
        CustomScanActivity a = scan(result, ResultParser.parseResult(result));

        // Neither a dialog nor a started activity may appear.
        assertNull(ShadowDialog.getLatestDialog());
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    /** Opens the scan screen and hands its scanner's listener the given code, as a finished scan does. */
    private CustomScanActivity scan(Result result, ParsedResult parsed) throws Exception {
        CustomScanActivity a = start(CustomScanActivity.class);
        ScannerView scanner = a.findViewById(R.id.sv_findfriend);
        // The listener field is private to ScannerView, so setAccessible lifts the access check
        // before the field is read.
        Field f = ScannerView.class.getDeclaredField("listener");
        f.setAccessible(true);
        ((OnScannerCompletionListener) f.get(scanner)).OnScannerCompletion(result, parsed, null);
        return a;
    }

    @Test
    public void tappingTheAdOpensTheMainTabsAndClosesTheAd() {
        ADActivity a = start(ADActivity.class);
        // Tapping the ad image starts the main tabs and finishes the ad screen.
        click(a, R.id.riv_adbg);
        assertEquals(MainControlActivity.class.getName(), started(a));
        assertTrue(a.isFinishing());
    }
}
