package com.renbelix.qmtk.detail;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Environment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ListView;

import com.renbelix.qmtk.Bean.ToBigImgBean;
import com.renbelix.qmtk.Bean.VideoShowBean;
import com.renbelix.qmtk.R;
import com.renbelix.qmtk.ServerRule;
import com.renbelix.qmtk.View.Activity.BigImgActivity;
import com.renbelix.qmtk.View.Activity.VideoShowActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J52 the big image viewer, J53 the video screen. */
@RunWith(RobolectricTestRunner.class)
public class MediaScreensTest {

    @Test
    public void bigImagesOpenAtTheTappedOneWithADotEachAndCloseWithoutTheirExtra() {
        ToBigImgBean imgs = new ToBigImgBean();
        imgs.setImgs(Arrays.asList("http://images.example/a.jpg", "http://images.example/b.jpg", "http://images.example/c.jpg"));
        imgs.setPos(1);
        Intent i = new Intent(RuntimeEnvironment.getApplication(), BigImgActivity.class).putExtra("toBigImg", imgs);
        BigImgActivity a = Detail.start(BigImgActivity.class, i);
        assertEquals(1, ((ViewPager) a.findViewById(R.id.vp_img)).getCurrentItem());
        assertEquals(View.VISIBLE, a.findViewById(R.id.im_ydThree).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.im_ydFour).getVisibility());

        BigImgActivity none = Detail.start(BigImgActivity.class, new Intent(RuntimeEnvironment.getApplication(), BigImgActivity.class));
        assertEquals("未获取到图片参数", ShadowToast.getTextOfLatestToast());
        assertTrue(none.isFinishing());
    }

    @Test
    public void videoIsDownloadedIntoTheGalleryThenWeChatOpensForTheLoggedInUser() throws Exception {
        File src = File.createTempFile("promo", ".mp4");
        byte[] bytes = "promo video".getBytes("UTF-8");
        try (FileOutputStream out = new FileOutputStream(src)) {
            out.write(bytes);
        }
        VideoShowBean v = new VideoShowBean();
        v.setVideo_url(src.toURI().toString());
        v.setVideoCanShare(true);
        Intent i = new Intent(RuntimeEnvironment.getApplication(), VideoShowActivity.class).putExtra("videoShowData", v);

        Detail.login(0);
        VideoShowActivity out = Detail.start(VideoShowActivity.class, i);
        out.findViewById(R.id.iv_video_sharebtn).performClick();
        assertEquals("尚未登录，请先登录", Detail.toast().substring(2));

        Detail.login(Detail.USER);
        VideoShowActivity a = Detail.start(VideoShowActivity.class, i);
        a.findViewById(R.id.iv_video_sharebtn).performClick();
        ListView targets = (ListView) shadowOf((AlertDialog) ShadowAlertDialog.getLatestDialog()).getView();
        targets.performItemClick(null, 0, 0);
        ServerRule.waitFor(() -> Detail.popup() != null);
        File[] saved = new File(Environment.getExternalStorageDirectory(), "全网优惠券图库").listFiles();
        assertEquals(1, saved.length);
        assertArrayEquals(bytes, java.nio.file.Files.readAllBytes(saved[0].toPath()));

        Detail.clickText(Detail.popup().getContentView(), "打开");
        assertEquals("com.tencent.mm", shadowOf(a).getNextStartedActivity().getComponent().getPackageName());
    }
}
