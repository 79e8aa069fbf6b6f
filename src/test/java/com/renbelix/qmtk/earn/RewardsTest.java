/*
 * Robolectric tests for the reward screens: daily sign-in, prize claiming, the lucky wheel, the
 * welfare fragment, life-skill videos and the activity web page. Most tests log in to the stub
 * server and seed fields of Store.Acct such as addresses, prizes, chances and info. They then
 * start a screen and poll with ServerRule.waitFor. Assertions check views, toasts, dialogs, or the
 * account state the stub server changed. The welfare tests host WelfareFragment in a plain
 * FragmentActivity with commitNow. The prompt helper builds a JsPromptResult so the web page test
 * can call the chrome client's onJsPrompt directly.
 */
package com.renbelix.qmtk.earn;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.renbelix.qmtk.Application.MyApplication;
import com.renbelix.qmtk.Bean.ActWebUrlBean;
import com.renbelix.qmtk.Bean.LifeSkillDataBean;
import com.renbelix.qmtk.Bean.WelfWebBean;
import com.renbelix.qmtk.R;
import com.renbelix.qmtk.ServerRule;
import com.renbelix.qmtk.View.Activity.ActWebViewActivity;
import com.renbelix.qmtk.View.Activity.DaySignActivity;
import com.renbelix.qmtk.View.Activity.ExchangeDetailActivity;
import com.renbelix.qmtk.View.Activity.IntegralMallActivity;
import com.renbelix.qmtk.View.Activity.LifeSkillVideoActivity;
import com.renbelix.qmtk.View.Activity.LifeSkillsActivity;
import com.renbelix.qmtk.View.Activity.LuckDrawActionActivity;
import com.renbelix.qmtk.View.Fragment.WelfareFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.util.Collections;
import java.util.concurrent.TimeUnit;

import stubserver.Store;

import static com.renbelix.qmtk.Screens.click;
import static com.renbelix.qmtk.Screens.logIn;
import static com.renbelix.qmtk.Screens.rows;
import static com.renbelix.qmtk.Screens.start;
import static com.renbelix.qmtk.Screens.text;
import static com.renbelix.qmtk.Screens.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Daily sign-in, my prizes, lucky wheel, welfare centre, activity page. */
@RunWith(RobolectricTestRunner.class)
public class RewardsTest {
    @Rule
    public ServerRule server = new ServerRule();

    @Test
    public void signInOnceADay() {
        Store.Acct a = logIn(server);
        DaySignActivity s = start(DaySignActivity.class);
        // The click below must come only after the button's label has loaded from the server.
        ServerRule.waitFor(() -> text(s, R.id.tv_result).equals("签到"));
        click(s, R.id.fl_sign_btn);
        ServerRule.waitFor(() -> text(s, R.id.tv_result).equals("已签到"));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(text(s, R.id.tv_sign_num).startsWith("今日已领取"));
        TextView num = s.findViewById(R.id.tv_sign_num);
        // The test reads only the first ForegroundColorSpan; it fails with an index error if the
        // text has no span, and the cast below fails unless the parent's background is a
        // ColorDrawable.
        int numColor = ((Spanned) num.getText()).getSpans(0, num.length(), ForegroundColorSpan.class)[0].getForegroundColor();
        // The coloured count must not match its parent's background colour, or it could not be
        // seen.
        assertNotEquals(((ColorDrawable) ((View) num.getParent()).getBackground()).getColor(), numColor);
        assertFalse(s.findViewById(R.id.fl_sign_btn).isClickable());
        // One signed-in day leaves exactly one points record on the stub account.
        assertEquals(1, a.points.size());
    }

    @Test
    public void claimAPrizeToMyDefaultAddress() {
        Store.Acct a = logIn(server);
        // A default address with uid 7; the claim must store this uid as the prize's address_id.
        JSONObject ad = new JSONObject();
        ad.put("uid", 7);
        ad.put("is_default", 1);
        ad.put("recipients", "张三");
        ad.put("address_moblie", "13800138000");
        ad.put("area_address", "北京市");
        ad.put("detail_address", "一号路");
        a.addresses.add(ad);
        // The prize starts with status 1, and the claim must move it to status 2.
        JSONObject prize = new JSONObject();
        prize.put("uid", 55);
        prize.put("award_name", "保温杯");
        prize.put("status", 1);
        a.prizes.add(prize);

        IntegralMallActivity m = start(IntegralMallActivity.class);
        // Both labels are built from the account's own chances and integral values, so the seeded
        // numbers show through.
        ServerRule.waitFor(() -> text(m, R.id.luckdraw_num).startsWith("还有" + a.chances + "次抽奖机会"));
        ServerRule.waitFor(() -> text(m, R.id.tv_allIntegral).equals("成长值 " + a.integral));
        RecyclerView list = m.findViewById(R.id.rlv_integralMail);
        // The poll waits until a row's exchange button exists before clicking it.
        ServerRule.waitFor(() -> list.findViewById(R.id.tv_btn_echeange) != null);
        list.findViewById(R.id.tv_btn_echeange).performClick();
        Intent next = shadowOf(m).getNextStartedActivity();
        ExchangeDetailActivity d = start(ExchangeDetailActivity.class, next);
        assertEquals("保温杯", text(d, R.id.tv_goods_name));
        ServerRule.waitFor(() -> text(d, R.id.tv_exchange_address_name).equals("张三"));
        ((EditText) d.findViewById(R.id.et_exchange)).setText("1");
        click(d, R.id.ll_exchange_bg);
        // With no alipay_user in the account info, the claim is refused at once with a toast and
        // no wait.
        assertEquals("未绑定支付宝，请绑定支付宝后重试", toast());

        a.info.put("alipay_user", "pay@example.com");
        // Logging in again lets the app read the updated info; the same captured intent then
        // starts a new exchange screen.
        logIn(server);
        ExchangeDetailActivity e = start(ExchangeDetailActivity.class, next);
        ServerRule.waitFor(() -> text(e, R.id.tv_exchange_address_name).equals("张三"));
        click(e, R.id.ll_exchange_bg);
        // The claim goes ahead only after the positive button of the confirm dialog is pressed.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ServerRule.waitFor(() -> prize.getIntValue("status") == 2);
        assertEquals(7, prize.getIntValue("address_id"));
    }

    @Test
    public void wheelStopsOnTheWonPrize() {
        Store.Acct a = logIn(server);
        // The count is copied first because the stub server decrements a.chances on a spin.
        int chances = a.chances;
        LuckDrawActionActivity s = start(LuckDrawActionActivity.class);
        ServerRule.waitFor(() -> text(s, R.id.tv_luck_num).equals("还能抽奖" + chances + "次"));
        click(s, R.id.ll_luck_center_btn);
        // The result dialog appears once the spin finishes; the stub then has one chance fewer and
        // one prize added.
        ServerRule.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertEquals(chances - 1, a.chances);
        assertEquals(1, a.prizes.size());

        // With chances set to zero on the account, a newly started wheel refuses the spin with a
        // toast, checked at once.
        a.chances = 0;
        LuckDrawActionActivity t = start(LuckDrawActionActivity.class);
        ServerRule.waitFor(() -> text(t, R.id.tv_luck_num).equals("还能抽奖0次"));
        click(t, R.id.ll_luck_center_btn);
        assertEquals("抽奖次数为0，暂时无法抽奖", toast());
    }

    /** The last draw spun, the wheel shows none left and turns no more (it kept the old count). */
    @Test
    public void wheelWithItsLastDrawSpunTurnsNoMore() {
        Store.Acct a = logIn(server);
        a.chances = 1;
        LuckDrawActionActivity s = start(LuckDrawActionActivity.class);
        ServerRule.waitFor(() -> text(s, R.id.tv_luck_num).equals("还能抽奖1次"));
        click(s, R.id.ll_luck_center_btn);
        ServerRule.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        // The same screen must update its own label to zero after the spin, without being
        // restarted.
        ServerRule.waitFor(() -> text(s, R.id.tv_luck_num).equals("还能抽奖0次"));
        click(s, R.id.ll_luck_center_btn);
        assertEquals("抽奖次数为0，暂时无法抽奖", toast());
    }

    @Test
    public void welfareCentreCountsParticipantsOpensTheLuckyLeopardAndLifeSkillsSearch() {
        Store.Acct a = logIn(server);
        // welfare_head is set to the account's head image URL before the fragment loads.
        a.info.put("welfare_head", a.info.getString("head_img_url"));
        FragmentActivity host = start(FragmentActivity.class);
        // commitNow runs the fragment's setup at once, so its views exist before the poll.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new WelfareFragment()).commitNow();
        ServerRule.waitFor(() -> text(host, R.id.tv_joinUserNum).equals("已有1010人使用")
                && text(host, R.id.tv_nowcy_num).equals("10"));
        click(host, R.id.ll_toxyb);
        WelfWebBean lucky = shadowOf(host).getNextStartedActivity().getParcelableExtra("welfUrl");
        // The lucky-leopard URL is built from the account id; for an id of 42 it reads
        // invitationCode=42100&i=0&terminalUserId=42.
        assertEquals("http://portal.example/Welfare?invitationCode=" + a.id() + "100&i=0&terminalUserId=" + a.id(), lucky.getUrl());

        LifeSkillsActivity s = start(LifeSkillsActivity.class);
        // Two life-skill rows in all; the search key narrows them to one, and ll_imgtext brings
        // back both.
        ServerRule.waitFor(() -> rows(s, R.id.rlv_lifeskill) == 2);
        ((EditText) s.findViewById(R.id.et_searchkey)).setText("冰箱");
        ServerRule.waitFor(() -> rows(s, R.id.rlv_lifeskill) == 1);
        click(s, R.id.ll_imgtext);
        ServerRule.waitFor(() -> rows(s, R.id.rlv_lifeskill) == 2);
    }

    /** The welfare centre's countdown stops with its view and runs again when the view comes back. */
    @Test
    public void welfareCountdownStopsWithItsViewAndStartsAgain() {
        logIn(server);
        FragmentActivity host = start(FragmentActivity.class);
        WelfareFragment welfare = new WelfareFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, welfare).commitNow();
        ServerRule.waitFor(() -> text(host, R.id.tv_nowcy_num).equals("10"));
        // Detaching removes the fragment's view; idling the looper for two seconds runs any
        // countdown callbacks posted while no view exists.
        host.getSupportFragmentManager().beginTransaction().detach(welfare).commitNow();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        host.getSupportFragmentManager().beginTransaction().attach(welfare).commitNow();
        // After re-attaching, the countdown text must fill in again.
        ServerRule.waitFor(() -> !text(host, R.id.tv_top_countDownTime).isEmpty());
    }

    @Test
    public void aLifeSkillVideoThatCannotBeDownloadedSaysSoAndStopsItsSpinner() {
        logIn(server);
        LifeSkillDataBean.ResultBean.BodyBean video = new LifeSkillDataBean.ResultBean.BodyBean();
        video.setId(1);
        // A file URI for a file that does not exist, so the download fails.
        video.setPrizeVideo(new File("no-such-video.mp4").toURI().toString());
        LifeSkillDataBean.ResultBean videos = new LifeSkillDataBean.ResultBean();
        videos.setBody(Collections.singletonList(video));
        Intent i = new Intent(RuntimeEnvironment.getApplication(), LifeSkillVideoActivity.class).putExtra("LifeSkillVideo", videos);
        LifeSkillVideoActivity s = start(LifeSkillVideoActivity.class, i);
        s.findViewById(R.id.iv_videodown).performClick();
        ServerRule.waitFor(() -> "保存失败，请稍后再试".equals(toast()));
        // The failure must also hide the dq_avi spinner.
        assertEquals(View.GONE, s.findViewById(R.id.dq_avi).getVisibility());
    }

    @Test
    public void activityPageOpensTheWheelOnlyWhenItIsOn() throws Exception {
        // No login here; the screen is fed only through the ActUrl bean.
        ActWebUrlBean bean = new ActWebUrlBean();
        bean.setActUrl("http://portal.example/act/1");
        bean.setTitle("双十一");
        // toWebData carries the dzpUrl that is loaded when the wheel opens.
        bean.setToWebData("{\"dzpUrl\":\"http://portal.example/dzp\"}");
        Intent i = new Intent(RuntimeEnvironment.getApplication(), ActWebViewActivity.class).putExtra("ActUrl", bean);
        ActWebViewActivity s = start(ActWebViewActivity.class, i);
        assertEquals("双十一", text(s, R.id.tv_titlename));
        // getView yields the system WebView inside the Tencent WebView; its shadow records the
        // last loaded URL and the chrome client.
        android.webkit.WebView web = ((com.tencent.smtt.sdk.WebView) s.findViewById(R.id.wv_actWeb)).getView();
        assertEquals("http://portal.example/act/1", shadowOf(web).getLastLoadedUrl());

        android.webkit.JsPromptResult answer = prompt();
        // The MyApplication flag alone decides the outcome: false gives a toast, true changes the
        // title and loads dzpUrl.
        MyApplication.setHadProOpenDZP(false);
        shadowOf(web).getWebChromeClient().onJsPrompt(web, "", "goToDisc", "{}", answer);
        assertEquals("抽奖活动未开启，请联系管理员再试", toast());
        MyApplication.setHadProOpenDZP(true);
        shadowOf(web).getWebChromeClient().onJsPrompt(web, "", "goToDisc", "{}", answer);
        assertEquals("幸运大转盘", text(s, R.id.tv_titlename));
        assertEquals("http://portal.example/dzp", shadowOf(web).getLastLoadedUrl());
    }

    /** A prompt answer as the system WebView makes it (its receiver does nothing here). */
    static android.webkit.JsPromptResult prompt() throws Exception {
        // JsResult$ResultReceiver is a nested interface loaded by name; the proxy implements it
        // and returns null from every method.
        Class<?> receiver = Class.forName("android.webkit.JsResult$ResultReceiver");
        Object none = java.lang.reflect.Proxy.newProxyInstance(receiver.getClassLoader(), new Class<?>[]{receiver}, (p, m, a) -> null);
        // ReflectionHelpers calls the JsPromptResult constructor that takes this receiver.
        return ReflectionHelpers.callConstructor(android.webkit.JsPromptResult.class, ReflectionHelpers.ClassParameter.from(receiver, none));
    }
}
