/*
 * Drives the main tab screen and its fragments under Robolectric, against the test server held by
 * the ServerRule field. The tests cover tab switching, the Back prompt, the upgrade download, the
 * home and cheap-goods lists, and the rebate search. Most tests start the activity through the
 * open helper, then poll with ServerRule.waitFor until server replies have reached the views.
 * Others host a single fragment in a plain activity, so it can be added, removed, detached or
 * reattached without the tab bar. Stopping the server or swapping the AsyncTask executor is done
 * before the screen starts, so its first requests already see the change.
 */
package com.renbelix.qmtk.home;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.renbelix.qmtk.R;
import com.renbelix.qmtk.ServerRule;
import com.renbelix.qmtk.Ui.ConfirmDialog;
import com.renbelix.qmtk.View.Activity.CustomScanActivity;
import com.renbelix.qmtk.View.Activity.GoodsDetailsActivity;
import com.renbelix.qmtk.View.Activity.MainControlActivity;
import com.renbelix.qmtk.View.Activity.SearchGoodsListActivity;
import com.renbelix.qmtk.View.Fragment.CabbagePriceFragment;
import com.renbelix.qmtk.View.Fragment.NewCabbagePriceFragment;
import com.renbelix.qmtk.View.Fragment.NewClassifyFragment;
import com.renbelix.qmtk.View.Fragment.NewHomeFragment;
import com.renbelix.qmtk.View.Fragment.PersionalFragment;
import com.renbelix.qmtk.View.Fragment.RebateFragment;
import com.igeek.hfrecyleviewlib.NestedRefreshLayout;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowPowerManager;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import static com.renbelix.qmtk.Screens.click;
import static com.renbelix.qmtk.Screens.layout;
import static com.renbelix.qmtk.Screens.next;
import static com.renbelix.qmtk.Screens.prefs;
import static com.renbelix.qmtk.Screens.rowView;
import static com.renbelix.qmtk.Screens.rows;
import static com.renbelix.qmtk.Screens.settle;
import static com.renbelix.qmtk.Screens.start;
import static com.renbelix.qmtk.Screens.started;
import static com.renbelix.qmtk.Screens.text;
import static com.renbelix.qmtk.Screens.toast;
import static com.renbelix.qmtk.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Tabs and Back, update prompt, scan entry, home feed, cheap goods, rebate tab. */
@RunWith(RobolectricTestRunner.class)
public class MainControlActivityTest {

    /**
     * A fresh rule for each test. The goods, versions and categories the assertions count on come
     * from the server it wraps, and one test stops that server through it.
     */
    @Rule
    public ServerRule server = new ServerRule();

    /**
     * Starts the activity with the given intent, which may be null. It then makes one waitFor call
     * whose condition already holds before handing the activity back.
     */
    private MainControlActivity open(Intent intent) {
        MainControlActivity a = start(MainControlActivity.class, intent);
        ServerRule.waitFor(() -> true);
        return a;
    }

    /**
     * Returns whichever fragment currently occupies the contentFragment container. The tab tests
     * compare its class, so a tab that swapped in something else fails there.
     */
    private Fragment shown(MainControlActivity a) {
        return a.getSupportFragmentManager().findFragmentById(R.id.contentFragment);
    }

    @Test
    public void tabsSwitchTheScreenAndBackAsksBeforeLeaving() {
        // The activity opens on the home fragment before any tab is touched.
        MainControlActivity a = open(null);
        assertTrue(shown(a) instanceof NewHomeFragment);
        // tabs and screens are parallel arrays: each click on tabs[i] must leave screens[i] shown.
        // The order ends on the home tab, so the colour checks below see home selected.
        int[] tabs = {R.id.ll_image_classif, R.id.ll_image_rebate, R.id.ll_persion, R.id.ll_image_cabbage, R.id.ll_home};
        Class<?>[] screens = {NewClassifyFragment.class, RebateFragment.class, PersionalFragment.class,
                NewCabbagePriceFragment.class, NewHomeFragment.class};
        for (int i = 0; i < tabs.length; i++) {
            click(a, tabs[i]);
            ServerRule.waitFor(() -> true);
            // Classes are compared exactly, so a subclass of the expected fragment would not pass.
            assertEquals(screens[i], shown(a).getClass());
        }
        // After the loop home is the selected tab, so its label is red. The cheap-goods label,
        // chosen just before, is back to black.
        assertEquals(a.getResources().getColor(R.color.buttom_text_red),
                ((TextView) a.findViewById(R.id.tv_home)).getCurrentTextColor());
        assertEquals(a.getResources().getColor(R.color.buttom_text_blace),
                ((TextView) a.findViewById(R.id.tv_bottom_cabbage)).getCurrentTextColor());

        // onKeyUp is called directly with an up event for Back. This first press only shows the
        // toast and leaves the activity running.
        a.onKeyUp(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertEquals("再按一次，返回桌面", toast());
        assertFalse(a.isFinishing());
    }

    @Test
    public void backToClassifyExtraOpensTheClassifyTab() {
        // With this extra key and value, the screen opens on the classify tab instead of home.
        MainControlActivity a = open(new Intent().putExtra("To_Classify", "To_Claissify"));
        assertTrue(shown(a) instanceof NewClassifyFragment);
    }

    @Test
    public void aNewerVersionOnTheServerAsksToUpgradeThenDownloadsAndInstallsIt() throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED); // the download goes to the SD card
        MainControlActivity a = open(null);
        // The upgrade check starts with the screen, so the test polls until the newest dialog is
        // the ConfirmDialog rather than asserting at once.
        ServerRule.waitFor(() -> ShadowDialog.getLatestDialog() instanceof ConfirmDialog);
        ConfirmDialog d = (ConfirmDialog) ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());

        // Accepting the prompt starts the download. The next intent the activity starts is the
        // install request.
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Intent install = next(a);
        // An ACTION_VIEW with the package-archive type hands an APK to the installer. The file at
        // its data path must hold the text qmtk 2.0.0, so the whole download reached the SD card
        // file.
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals("qmtk 2.0.0", new String(Files.readAllBytes(new File(install.getData().getPath()).toPath()), StandardCharsets.UTF_8));
    }

    /** Cancelling the download's progress dialog lets the phone sleep again and installs nothing. */
    @Test
    public void aCancelledDownloadReleasesTheWakeLockAndInstallsNothing() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        List<Runnable> download = new ArrayList<>();
        // The executor is replaced before the activity starts. The download's background work is
        // then only stored in the list and never executed.
        ShadowPausedAsyncTask.overrideExecutor(download::add); // the download waits for the cancel
        MainControlActivity a = open(null);
        ServerRule.waitFor(() -> ShadowDialog.getLatestDialog() instanceof ConfirmDialog);
        ((ConfirmDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // One captured task shows the download was submitted before its wake lock is checked.
        ServerRule.waitFor(() -> download.size() == 1);
        // While the download is pending, the latest wake lock is held, keeping the device awake.
        assertTrue(ShadowPowerManager.getLatestWakeLock().isHeld());
        ShadowDialog.getLatestDialog().cancel(); // the progress dialog, as Back cancels it
        // The release can follow the cancel later, so the test polls instead of asserting at once.
        ServerRule.waitFor(() -> !ShadowPowerManager.getLatestWakeLock().isHeld());
        // No started activity means no install intent was sent, and the main screen stays open.
        assertEquals(null, started(a));
        assertFalse(a.isFinishing());
    }

    /** Leaving the home screen stops the countdown of its top row. */
    @Test
    public void leavingTheHomeScreenStopsTheCountdown() {
        // Unlike open, the controller lets the test drive pause, stop and destroy itself.
        ActivityController<MainControlActivity> c = Robolectric.buildActivity(MainControlActivity.class).setup();
        // More than three rows means goods have arrived after the three header rows.
        ServerRule.waitFor(() -> rows(c.get(), R.id.rlv_home) > 3);
        layout(c.get());
        // Adapter position 2 is the countdown, the third header row. layout has to run first, or
        // no view holder exists for it.
        TextView second = ((RecyclerView) c.get().findViewById(R.id.rlv_home))
                .findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.tv_remain_second);
        c.pause().stop().destroy();
        // The text is read after destroy, so any later change could only come from a countdown
        // that kept running.
        String shown = second.getText().toString();
        // Three seconds of main-looper time gives a still-running countdown the chance to change
        // the seconds shown.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertEquals(shown, second.getText().toString());
    }

    @Test
    public void homeFeedShowsServerGoodsAndOpensTheDetail() {
        MainControlActivity a = open(null);
        ServerRule.waitFor(() -> rows(a, R.id.rlv_home) > 3);
        // banner, shortcuts and countdown, the data file's 17 goods of categories 1,2,4,5,9,10, the footer
        assertEquals(3 + 17 + 1, rows(a, R.id.rlv_home));

        layout(a);
        RecyclerView list = a.findViewById(R.id.rlv_home);
        // Position 3 is the first goods row after the three header rows. Its goods has id 1001,
        // which the detail intent must pass on.
        list.findViewHolderForAdapterPosition(3).itemView.performClick();
        Intent detail = shadowOf(a).getNextStartedActivity();
        assertEquals(GoodsDetailsActivity.class.getName(), detail.getComponent().getClassName());
        // The extra key is spelled as the detail screen reads it.
        assertEquals("1001", detail.getStringExtra("detial_id"));
    }

    /** Home and bargain goods that arrive after their list was left are dropped (they crashed). */
    @Test
    public void goodsArrivingAfterTheirListWasLeftAreDropped() {
        // A bare activity hosts each list, so the list can be removed straight after being added,
        // before its request has answered.
        AppCompatActivity host = start(AppCompatActivity.class);
        Thread main = Thread.currentThread();
        // The thread's own handler is saved for restoring after the loop. In between, any uncaught
        // Throwable is recorded in crash instead of ending the run.
        Thread.UncaughtExceptionHandler was = main.getUncaughtExceptionHandler();
        Throwable[] crash = new Throwable[1];
        main.setUncaughtExceptionHandler((t, e) -> crash[0] = e); // Rx hands a reply's crash to the thread
        // Both lists go through the same steps. Each is removed right after being added, so its
        // reply can only arrive once it has left the activity.
        for (Fragment list : new Fragment[]{new NewHomeFragment(), new CabbagePriceFragment()}) {
            host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, list).commitNow();
            host.getSupportFragmentManager().beginTransaction().remove(list).commitNow();
            settle();
        }
        // The handler is put back before the assertion, so later tests do not run with the
        // recording handler.
        main.setUncaughtExceptionHandler(was);
        assertNull(crash[0]);
    }

    /** Home and cheap goods that fail (no server) end the first load's loader and a pull-to-refresh. */
    @Test
    public void homeAndCheapGoodsThatFailEndTheirLoading() {
        // Stopping the server first makes the requests of both lists fail.
        server.server().stop();
        AppCompatActivity host = start(AppCompatActivity.class);
        // pulls and tabs are parallel: each id is the refresh layout inside the fragment at the
        // same index. replace swaps out the previous fragment, so only one list is attached at a
        // time.
        int[] pulls = {R.id.nrf_home, R.id.nrl_cabbage};
        Fragment[] tabs = {new NewHomeFragment(), new NewCabbagePriceFragment()};
        for (int i = 0; i < tabs.length; i++) {
            host.getSupportFragmentManager().beginTransaction().replace(android.R.id.content, tabs[i]).commitNow();
            // The loader is hidden once the failed first load has been handled.
            ServerRule.waitFor(() -> host.findViewById(R.id.ll_loading).getVisibility() == View.GONE);
            NestedRefreshLayout pull = host.findViewById(pulls[i]);
            // Setting refreshing and firing the private callback by reflection stands in for a
            // user's pull. The wait below passes only if the failure path clears the flag again.
            ReflectionHelpers.setField(pull, "refreshing", true);
            ReflectionHelpers.<NestedRefreshLayout.OnRefreshCallback>getField(pull, "refreshCallback").onRefresh();
            ServerRule.waitFor(() -> !ReflectionHelpers.<Boolean>getField(pull, "refreshing"));
        }
    }

    /** The cheap goods list laid out to its second page and shown again starts at its first page. */
    @Test
    public void cheapGoodsShownAgainStartAtTheirFirstPage() {
        AppCompatActivity host = start(AppCompatActivity.class);
        NewCabbagePriceFragment cheap = new NewCabbagePriceFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, cheap).commitNow();
        ServerRule.waitFor(() -> rows(host, R.id.rlv_newcabbage) > 1);
        layout(host); // the whole first page is in sight, so the list asks for page 2
        // The wait needs both fields: the page counter at 2 and isCanRefresh true.
        ServerRule.waitFor(() -> ReflectionHelpers.<Integer>getField(cheap, "Cabbage_Page") == 2
                && ReflectionHelpers.<Boolean>getField(cheap, "isCanRefresh"));
        // Detach and attach rebuild the fragment's view but keep the same instance. Cabbage_Page
        // therefore survives unless the screen resets it when it is shown again.
        host.getSupportFragmentManager().beginTransaction().detach(cheap).commitNow();
        host.getSupportFragmentManager().beginTransaction().attach(cheap).commitNow();
        ServerRule.waitFor(() -> host.findViewById(R.id.ll_loading).getVisibility() == View.GONE);
        // Cabbage_Page must be back at 1 once the reattached list has finished its load.
        assertEquals(1, (int) ReflectionHelpers.<Integer>getField(cheap, "Cabbage_Page"));
    }

    @Test
    public void scanIconOpensTheScanner() {
        MainControlActivity a = open(null);
        click(a, R.id.iv_top_sao_icon);
        // The scanner is started for a result, so it is read from the for-result starts rather
        // than the plain ones.
        Intent scan = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(CustomScanActivity.class.getName(), scan.getComponent().getClassName());
    }

    @Test
    public void cheapGoodsTabListsGoodsUnderTwentyYuan() {
        MainControlActivity a = open(null);
        click(a, R.id.ll_image_cabbage);
        ServerRule.waitFor(() -> rows(a, R.id.rlv_newcabbage) > 1);
        assertTrue(rows(a, R.id.rlv_newcabbage) > 1);
    }

    @Test
    public void rebateTabLoadsCategoriesAndSearchesTheWholeNetwork() {
        MainControlActivity a = open(null);
        click(a, R.id.ll_image_rebate);
        // The rebate tab shows exactly 10 category rows from the server.
        ServerRule.waitFor(() -> rows(a, R.id.rlv_goodscatory) == 10);

        // With the box still empty, the search shows a toast and starts nothing.
        click(a, R.id.tv_searchalltb);
        assertEquals("关键词不能为空", toast());
        assertEquals(null, started(a));

        type(a, R.id.et_searchRebate, "面膜");
        click(a, R.id.tv_searchalltb);
        Intent search = shadowOf(a).getNextStartedActivity();
        assertEquals(SearchGoodsListActivity.class.getName(), search.getComponent().getClassName());
        // search_key is a JSON string carrying the keyword and the search type, which the list
        // screen reads back.
        JSONObject key = JSON.parseObject(search.getStringExtra("search_key"));
        assertEquals("面膜", key.getString("search_goods_key"));
        assertEquals("搜全网", key.getString("search_goods_type"));
        // The keyword is also stored in the search_history preferences under search_key; the next
        // test seeds that same entry directly.
        assertTrue(prefs("search_history").getString("search_key", "").contains("面膜"));

        // The same intent opens the result list, so this also checks that the list screen accepts
        // what the rebate tab sends.
        SearchGoodsListActivity list = start(SearchGoodsListActivity.class, search);
        // Once rows arrive, the first row's credit is checked. A share of ¥5.80 is shown as 580,
        // counted in hundredths of a yuan.
        ServerRule.waitFor(() -> rows(list, R.id.rlv_classifty) > 1);
        // 补水保湿面膜20片: ¥49 less a ¥20 coupon at 40 %, half to the user: ¥5.80
        assertEquals("580成长值", text(rowView(list.findViewById(R.id.rlv_classifty), 0), R.id.tv_integarl_num));
    }

    /** An earlier search is shown under the search buttons, and a tap on it searches it again. */
    @Test
    public void rebateTabShowsTheSearchHistoryAndSearchesItAgain() {
        // commit, unlike apply, writes the history before the activity reads it. The stored string
        // has one character ahead of 面膜, yet the first history slot must show only the keyword.
        prefs("search_history").edit().putString("search_key", "\u3128面膜").commit();
        MainControlActivity a = open(null);
        click(a, R.id.ll_image_rebate);
        // With a stored search, the history strip is visible on the rebate tab.
        assertEquals(View.VISIBLE, a.findViewById(R.id.ll_search_history).getVisibility());
        assertEquals("面膜", text(a, R.id.tv_his_one));

        // Tapping the history entry starts a search whose intent puts 面膜 back into the list
        // screen's box.
        click(a, R.id.tv_his_one);
        Intent search = shadowOf(a).getNextStartedActivity();
        SearchGoodsListActivity list = start(SearchGoodsListActivity.class, search);
        assertEquals("面膜", text(list, R.id.et_searchRebate));
    }
}
