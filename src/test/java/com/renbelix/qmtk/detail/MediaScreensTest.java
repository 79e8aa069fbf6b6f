/*
 * Covers BigImgActivity and VideoShowActivity, each started with its bean extra. Tests check the
 * pager position, the indicator dots, toasts, and what a share or save leaves in the gallery
 * folder on external storage. The video tests give the video URL either as a file URI to a temp
 * file or as a path on the stub server. They open the share list from the latest AlertDialog, then
 * answer the popup that appears once the download ends.
 */
package com.renbelix.qmtk.detail;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Environment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.renbelix.qmtk.Bean.ToBigImgBean;
import com.renbelix.qmtk.Bean.VideoShowBean;
import com.renbelix.qmtk.R;
import com.renbelix.qmtk.ServerRule;
import com.renbelix.qmtk.View.Activity.BigImgActivity;
import com.renbelix.qmtk.View.Activity.VideoShowActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;

import static com.renbelix.qmtk.Screens.clickText;
import static com.renbelix.qmtk.Screens.logIn;
import static com.renbelix.qmtk.Screens.logOut;
import static com.renbelix.qmtk.Screens.popup;
import static com.renbelix.qmtk.Screens.start;
import static com.renbelix.qmtk.Screens.toast;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The big image viewer and the video screen. */
@RunWith(RobolectricTestRunner.class)
public class MediaScreensTest {

    @Rule
    public ServerRule server = new ServerRule();

    @Test
    public void bigImagesOpenAtTheTappedOneWithADotEachAndCloseWithoutTheirExtra() {
        ToBigImgBean imgs = new ToBigImgBean();
        imgs.setImgs(Arrays.asList("http://images.example/a.jpg", "http://images.example/b.jpg", "http://images.example/c.jpg"));
        // Position 1 is the second of three images, so the pager must open on item 1.
        imgs.setPos(1);
        Intent i = new Intent(RuntimeEnvironment.getApplication(), BigImgActivity.class).putExtra("toBigImg", imgs);
        BigImgActivity a = start(BigImgActivity.class, i);
        assertEquals(1, ((ViewPager) a.findViewById(R.id.vp_img)).getCurrentItem());
        // With three images the third dot shows and the fourth stays hidden.
        assertEquals(View.VISIBLE, a.findViewById(R.id.im_ydThree).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.im_ydFour).getVisibility());

        // Without the toBigImg extra, the viewer toasts and finishes itself.
        BigImgActivity none = start(BigImgActivity.class);
        assertEquals("未获取到图片参数", toast());
        assertTrue(none.isFinishing());
    }

    @Test
    public void videoIsDownloadedIntoTheGalleryThenWeChatOpensForTheLoggedInUser() throws Exception {
        // The video is a local temp file so the download can be compared byte for byte with what
        // lands in the gallery.
        File src = File.createTempFile("promo", ".mp4");
        byte[] bytes = "promo video".getBytes("UTF-8");
        try (FileOutputStream out = new FileOutputStream(src)) {
            out.write(bytes);
        }
        VideoShowBean v = new VideoShowBean();
        // A file URI lets the app fetch the video without going through the stub server.
        v.setVideo_url(src.toURI().toString());
        v.setVideoCanShare(true);
        Intent i = new Intent(RuntimeEnvironment.getApplication(), VideoShowActivity.class).putExtra("videoShowData", v);

        logOut();
        // The same intent serves both the logged-out and the logged-in screen, so only the login
        // state differs.
        VideoShowActivity out = start(VideoShowActivity.class, i);
        out.findViewById(R.id.iv_video_sharebtn).performClick();
        assertEquals("尚未登录，请先登录", toast());

        logIn(server);
        VideoShowActivity a = start(VideoShowActivity.class, i);
        a.findViewById(R.id.iv_video_sharebtn).performClick();
        // The share targets are the list view of the latest AlertDialog, and item 0 leads to the
        // WeChat popup checked below.
        ListView targets = (ListView) shadowOf((AlertDialog) ShadowAlertDialog.getLatestDialog()).getView();
        targets.performItemClick(null, 0, 0);
        // The popup appears once the download is done, so it is awaited before the gallery is
        // read.
        ServerRule.waitFor(() -> popup() != null);
        File[] saved = new File(Environment.getExternalStorageDirectory(), "全网优惠券图库").listFiles();
        // Exactly one file with the same bytes shows the video was saved once and unchanged.
        assertEquals(1, saved.length);
        assertArrayEquals(bytes, java.nio.file.Files.readAllBytes(saved[0].toPath()));

        // Tapping the popup's 打开 text must start an activity in the com.tencent.mm package.
        clickText(popup().getContentView(), "打开");
        assertEquals("com.tencent.mm", shadowOf(a).getNextStartedActivity().getComponent().getPackageName());
    }

    @Test
    public void theSaveIconAfterAWeChatShareEndsInTheSaveConfirmation() {
        VideoShowBean v = new VideoShowBean();
        v.setVideo_url(server.server().baseUrl() + "/images/promo.mp4");
        v.setVideoCanShare(true);
        v.setVideoCanSave(true);
        logIn(server);
        VideoShowActivity a = start(VideoShowActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), VideoShowActivity.class).putExtra("videoShowData", v));
        a.findViewById(R.id.iv_video_sharebtn).performClick();
        ((ListView) shadowOf((AlertDialog) ShadowAlertDialog.getLatestDialog()).getView()).performItemClick(null, 0, 0);
        ServerRule.waitFor(() -> popup() != null);
        PopupWindow shared = popup();
        // The share popup is dismissed but kept, so the wait below can tell the save popup apart
        // from it.
        shared.dismiss();

        a.findViewById(R.id.iv_video_sharesave).performClick();
        // The check holds once any popup other than the dismissed share one is showing.
        ServerRule.waitFor(() -> popup() != shared);
        // clickText's result is asserted true, so the confirmation must offer a 知道了 text.
        assertTrue(clickText(popup().getContentView(), "知道了"));
        assertEquals("保存成功，可在相册中查看", toast());
    }

    /** The save text tapped before the save or share icon saves the video into the gallery. */
    @Test
    public void theSaveTextTappedFirstSavesTheVideo() {
        VideoShowBean v = new VideoShowBean();
        v.setVideo_url(server.server().baseUrl() + "/images/promo.mp4");
        logIn(server);
        VideoShowActivity a = start(VideoShowActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), VideoShowActivity.class).putExtra("videoShowData", v));
        a.findViewById(R.id.tv_save).performClick();
        // The failure toast also ends the wait, so a failed save surfaces in the assertions below
        // instead of leaving the wait unmet.
        ServerRule.waitFor(() -> popup() != null || "保存失败".equals(toast()));
        // Only the save text was tapped, and the gallery must hold exactly one file.
        assertEquals(1, new File(Environment.getExternalStorageDirectory(), "全网优惠券图库").listFiles().length);
        assertTrue(clickText(popup().getContentView(), "知道了"));
        assertEquals("保存成功，可在相册中查看", toast());
    }
}
