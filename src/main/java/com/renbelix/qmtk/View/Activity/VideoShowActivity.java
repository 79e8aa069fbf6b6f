/*
 * Plays the video passed in the "videoShowData" intent extra and lets the user save it or share it
 * to another app. Each save or share tap builds two new file paths in a gallery folder on external
 * storage, then SaveVideoTask downloads the URL to the first path off the main thread. On success,
 * a URL containing "qwyhq" goes to setVideoText, which renders the bottom layout to a bitmap and
 * overlays it onto a copy written to the second path; any other URL is handed to the media scanner
 * as downloaded. Both routes end in toShareVideo. That popup opens the app chosen by Share_Type.
 * Share_Type, both paths and isSuccess are fields shared by the click handlers, the task and the
 * callbacks, so the paths must be set before the task starts.
 */
package com.renbelix.qmtk.View.Activity;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.jzvd.JZVideoPlayerStandard;

import com.renbelix.qmtk.Application.MyApplication;
import com.renbelix.qmtk.BaseClass.BaseActivity;
import com.renbelix.qmtk.Bean.VideoShowBean;
import com.renbelix.qmtk.R;
import com.renbelix.qmtk.Tools.StringUtils;
import com.renbelix.qmtk.Tools.VideoUtils;
import com.renbelix.qmtk.Tools.ImageUtils2;
import com.renbelix.qmtk.Ui.CustomToast;
import com.renbelix.qmtk.Ui.ShareDialog3;
import com.renbelix.qmtk.Ui.SharePopupWindow;
import com.watermark_libbrary.media.filter.overlay.BitmapOverlayFilter;
import com.watermark_libbrary.media.processor.VideoProcessor;
import com.wang.avi.AVLoadingIndicatorView;

import java.io.BufferedInputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.Collections;
import java.util.List;
import com.renbelix.qmtk.Tools.StringHelper;

public class VideoShowActivity extends BaseActivity {
    /**
     * Looked up by id in initView and is the same player as jzVideoshow; it drives playback and is
     * the guard checked in onPause.
     */
    private JZVideoPlayerStandard standard;
    @BindView(R.id.jz_videoshow)
    JZVideoPlayerStandard jzVideoshow;
    /**
     * Filled with the logged-in user's invitation code in initView; stays as laid out when nobody
     * is logged in.
     */
    @BindView(R.id.tv_bitmap_jhm)
    TextView tvBitmapJhm;
    /**
     * setVideoText renders this layout to a bitmap, which is overlaid onto the downloaded video.
     */
    @BindView(R.id.ll_buttom_bit)
    LinearLayout llButtomBit;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_video_sharesave)
    ImageView ivVideoSharesave;
    @BindView(R.id.iv_video_sharebtn)
    ImageView ivVideoSharebtn;
    @BindView(R.id.tv_save)
    TextView tvSave;
    /**
     * Written on every pass of the download loop, so after several URLs it holds only the last
     * URL's outcome.
     */
    private boolean isSuccess;
    private String video_url;
    @BindView(R.id.aiv_loading)
    AVLoadingIndicatorView aivLoading;
    private int Share_Type = 0;//0 保存到相册，1/2 微信，3/4 QQ，6 抖音，7 快手
    //下载的原视频路径
    private String DQ_VIDEO_PATH;
    //添加图片后的视频输出路径
    private String DQ_NOWATER_VIDEO_PATH;
    /**
     * Read from the intent in initView; a null value makes initView call finish().
     */
    private VideoShowBean videoShowBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before ButterKnife.bind, and binding must finish before
        // initView, which uses the bound views.
        setContentView(R.layout.activity_video_show);
        ButterKnife.bind(this);
        initView();
        initData();
    }

    @Override
    protected void initView() {
        standard = (JZVideoPlayerStandard) findViewById(R.id.jz_videoshow);
        //视频数据
        videoShowBean = getIntent().getParcelableExtra("videoShowData");
        // The loading indicator starts hidden; the save icon and the share dialog show it, and
        // showSaveResult or the overlay callback hides it again.
        aivLoading.smoothToHide();

        //设置邀请码
        if (MyApplication.isLogin()) {
            String invitationCode = MyApplication.getMyloginBean().getInvitationCode();
            tvBitmapJhm.setText(invitationCode);
        }

        //设置视频地址
        if (videoShowBean == null) {
            // finish() does not end this method, so the code below still runs with video_url left
            // null.
            finish();
        } else {
            video_url = videoShowBean.getVideo_url();
            // The save and share icons are made visible only when the bean's flags allow them.
            if (videoShowBean.isVideoCanSave()) ivVideoSharesave.setVisibility(View.VISIBLE);//显示分享、保存按钮
            if (videoShowBean.isVideoCanShare()) ivVideoSharebtn.setVisibility(View.VISIBLE);
        }

        //判断是不是有效的地址，如果是直接设置
        if (StringHelper.hasText(video_url, false)) {
            video_url = Uri.parse(video_url).getScheme() != null ? video_url : "http:" + video_url;
            // The address is passed with an empty title; setUp is skipped when video_url has no
            // text.
            standard.setUp(video_url, 0, "");
        }
        // Playback is started whether or not setUp ran above.
        standard.startVideo();

        //设置点击事件
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Unlike the save icon, this handler neither checks login nor shows the loading
                // indicator.
                Toast.makeText(VideoShowActivity.this, "正在保存视频", Toast.LENGTH_SHORT).show();
                Share_Type = 0;
                // Sets new paths in the gallery folder, as the save icon does; the task creates
                // the folder.
                File file = new File(Environment.getExternalStorageDirectory(), "全网优惠券图库");
                // Each path uses its own currentTimeMillis call, and the second adds "0" before
                // the extension. If the calls return 1000 and 1001, the paths end in 1000.mp4 and
                // 10010.mp4.
                DQ_VIDEO_PATH = new File(file, System.currentTimeMillis() + ".mp4").getAbsolutePath();
                DQ_NOWATER_VIDEO_PATH = new File(file, System.currentTimeMillis() + "0.mp4").getAbsolutePath();
                new SaveVideoTask().execute(new String[]{video_url});
            }
        });
        ivVideoSharesave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Toast.makeText(VideoShowActivity.this, "正在保存视频", Toast.LENGTH_SHORT).show();
                // The toast above is shown before this check, so a logged-out user sees both it
                // and the login tip.
                if (!MyApplication.isLogin()) {
                    CustomToast.showLoginTip(VideoShowActivity.this, false);
                    return;
                }

                File file = new File(Environment.getExternalStorageDirectory(), "全网优惠券图库");
                if (!file.exists()) {
                    // mkdir creates only the final folder level, directly under the external
                    // storage root.
                    file.mkdir();
                }
                String videoFileName = System.currentTimeMillis() + ".mp4";
                File videoFile = new File(file, videoFileName);
                DQ_VIDEO_PATH = videoFile.getAbsolutePath();
                String videoFileName00 = System.currentTimeMillis() + "0.mp4";
                File videoFile00 = new File(file, videoFileName00);
                DQ_NOWATER_VIDEO_PATH = videoFile00.getAbsolutePath();
                Share_Type = 0;
                // Share_Type is reset to 0 above so that toShareVideo treats the result as a plain
                // save.
                aivLoading.smoothToShow();
                new SaveVideoTask().execute(new String[]{video_url});
            }
        });

        //分享按钮点击事件
        ivVideoSharebtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!MyApplication.isLogin()) {
                    CustomToast.showLoginTip(VideoShowActivity.this, false);
                    return;
                }
                // The dialog is shown before the paths are built, but the listener reads the
                // fields only when a type is chosen, and by then they have been set below.
                final ShareDialog3 shareDialog3 = new ShareDialog3(VideoShowActivity.this);
                shareDialog3.show();
                //视频路径
                File file = new File(Environment.getExternalStorageDirectory(), "全网优惠券图库");
                if (!file.exists()) {
                    file.mkdir();
                }
                String videoFileName = System.currentTimeMillis() + ".mp4";
                File videoFile = new File(file, videoFileName);
                //下载的原视频路径
                DQ_VIDEO_PATH = videoFile.getAbsolutePath();
                //处理后的水印视频路径
                String videoFileName00 = System.currentTimeMillis() + "0.mp4";
                File videoFile00 = new File(file, videoFileName00);
                // These paths are new for every tap, so a file downloaded on an earlier tap is
                // never reused here.
                DQ_NOWATER_VIDEO_PATH = videoFile00.getAbsolutePath();
                shareDialog3.setOnShareTypeSelectedListener(new ShareDialog3.OnShareTypeSelectedListener() {
                    @Override
                    public void onShareTypeSelected(int which) {
                        // The chosen type is stored in the field because toShareVideo reads it
                        // later, after the asynchronous download.
                        Share_Type = which;
                        //已存在就直接分享
                        if (ImageUtils2.fileExists(DQ_VIDEO_PATH)) {
                            toShareVideo();
                        } else {
                            Toast.makeText(VideoShowActivity.this, "开始下载视频，请稍等", Toast.LENGTH_SHORT).show();
                            //判断视频链接是否有效
                            if (StringUtils.isNotEmpty(videoShowBean.getVideo_url())) {
                                aivLoading.smoothToShow();
                                // This passes video_url, which carries the "http:" prefix that
                                // initView adds to an address without a scheme.
                                new SaveVideoTask().execute(new String[]{video_url});
                            } else
                                Toast.makeText(VideoShowActivity.this, "未获取到视频链接，请稍后再试", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            }
        });
    }

    /**
     * onCreate calls this after initView; it does nothing.
     */
    @Override
    protected void initData() {

    }

    /**
     * 显示分享弹窗
     */
    private void toShareVideo() {
        // Share_Type is the value stored by the last dialog selection, or 0 (save) after a tap on
        // the save icon or the save text. It is 0 (save) until the user picks one.
        SharePopupWindow sharePopupWindow = new SharePopupWindow(VideoShowActivity.this, Share_Type, true);
        // The popup is anchored below the back icon, and its listener is attached after it is
        // shown.
        sharePopupWindow.showAsDropDown(ivBack);
        sharePopupWindow.setOnSharePopupClickListener(new SharePopupWindow.OnSharePopupClickListener() {
            @Override
            public void onShareClick() {
                Intent intent;
                // Share_Type is read when the popup is clicked, not when the popup is created, so
                // a later change to the field would take effect here.
                switch (Share_Type) {
                    //保存到相册
                    case 0:
                        // Nothing more is needed for a save, because the file was already written
                        // and scanned before this popup appeared.
                        Toast.makeText(VideoShowActivity.this, "保存成功，可在相册中查看", Toast.LENGTH_SHORT).show();
                        break;
                    //微信
                    case 1:
                        try {
                            // Opens one named launcher activity by explicit component; if that
                            // package is not installed, startActivity throws
                            // ActivityNotFoundException and the catch shows the install toast.
                            intent = new Intent(Intent.ACTION_MAIN);
                            ComponentName cop = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
                            intent.addCategory(Intent.CATEGORY_LAUNCHER);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.setComponent(cop);
                            startActivity(intent);
                        } catch (ActivityNotFoundException e) {
                            Toast.makeText(VideoShowActivity.this, "检查到您手机没有安装微信，请安装微信", Toast.LENGTH_SHORT).show();
                        }
                        break;
                    //微信
                    case 2:
                        try {
                            // Same explicit launch as case 1; the two values behave identically
                            // here.
                            intent = new Intent(Intent.ACTION_MAIN);
                            ComponentName cop = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
                            intent.addCategory(Intent.CATEGORY_LAUNCHER);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.setComponent(cop);
                            startActivity(intent);
                        } catch (ActivityNotFoundException e) {
                            Toast.makeText(VideoShowActivity.this, "检查到您手机没有安装微信，请安装微信", Toast.LENGTH_SHORT).show();
                        }
                        break;
                    //QQ
                    case 3:
                        try {
                            // Lists every launcher activity on the device, sorted by display name,
                            // and starts each one whose package name contains the given string.
                            // isSend records whether any matched, and the install toast is shown
                            // when none did.
                            Intent intentx = new Intent(Intent.ACTION_MAIN, null);
                            intentx.addCategory(Intent.CATEGORY_LAUNCHER);
                            PackageManager pm = getApplicationContext().getPackageManager();
                            List<ResolveInfo> mApps = pm.queryIntentActivities(intentx, 0);
                            Collections.sort(mApps, new ResolveInfo.DisplayNameComparator(pm));
                            boolean isSend = false;
                            for (ResolveInfo temp : mApps) {
                                String pkg = temp.activityInfo.packageName;
                                String cls = temp.activityInfo.name;
                                // Logs every launcher package scanned, not only the matches.
                                Log.d("QMTK_LOG", "pkg---------" + pkg);
                                if (pkg.contains("com.tencent.mobileqq")) {
                                    //打开该应用
                                    ComponentName componentName = new ComponentName(pkg, cls);
                                    intentx = new Intent();
                                    intentx.setComponent(componentName);
                                    intentx.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    startActivity(intentx);
                                    isSend = true;
                                }
                            }
                            // Reached after the loop; with no matching package, the same install
                            // toast as the catch block is shown.
                            if (!isSend) {
                                Toast.makeText(VideoShowActivity.this, "检查到您手机没有安装QQ，请安装QQ", Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            Toast.makeText(VideoShowActivity.this, "检查到您手机没有安装QQ，请安装QQ", Toast.LENGTH_SHORT).show();
                        }
                        break;
                    //QQ
                    case 4:
                        try {
                            // Identical to case 3: a launcher-activity scan with the same package
                            // check.
                            Intent intentx_qq = new Intent(Intent.ACTION_MAIN, null);
                            intentx_qq.addCategory(Intent.CATEGORY_LAUNCHER);
                            PackageManager pm_qq = getApplicationContext().getPackageManager();
                            List<ResolveInfo> mApps_qq = pm_qq.queryIntentActivities(intentx_qq, 0);
                            Collections.sort(mApps_qq, new ResolveInfo.DisplayNameComparator(pm_qq));
                            boolean isSend_qq = false;
                            for (ResolveInfo temp : mApps_qq) {
                                String pkg = temp.activityInfo.packageName;
                                String cls = temp.activityInfo.name;
                                if (pkg.contains("com.tencent.mobileqq")) {
                                    //打开该应用
                                    ComponentName componentName = new ComponentName(pkg, cls);
                                    intentx_qq = new Intent();
                                    intentx_qq.setComponent(componentName);
                                    intentx_qq.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    startActivity(intentx_qq);
                                    isSend_qq = true;
                                }
                            }
                            if (!isSend_qq) {
                                Toast.makeText(VideoShowActivity.this, "检查到您手机没有安装QQ，请安装QQ", Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            Toast.makeText(VideoShowActivity.this, "检查到您手机没有安装QQ，请安装QQ", Toast.LENGTH_SHORT).show();
                        }
                        break;
                    // Value 5 is accepted but leads to no action.
                    case 5:

                        break;
                    //抖音
                    case 6:
                        try {
                            // Same scan-and-launch pattern as case 3, matched against a different
                            // package substring.
                            Intent intent_douyin = new Intent(Intent.ACTION_MAIN, null);
                            intent_douyin.addCategory(Intent.CATEGORY_LAUNCHER);
                            PackageManager pm_douyin = getApplicationContext().getPackageManager();
                            List<ResolveInfo> mApps_douyin = pm_douyin.queryIntentActivities(intent_douyin, 0);
                            Collections.sort(mApps_douyin, new ResolveInfo.DisplayNameComparator(pm_douyin));
                            boolean isSend_douyin = false;
                            for (ResolveInfo temp : mApps_douyin) {
                                String pkg = temp.activityInfo.packageName;
                                String cls = temp.activityInfo.name;
                                // Every scanned launcher package name is logged.
                                Log.d("QMTK_LOG", "所有的app包名---" + pkg);
                                if (pkg.contains("com.ss.android.ugc.aweme")) {
                                    //打开该应用
                                    ComponentName componentName = new ComponentName(pkg, cls);
                                    intent_douyin = new Intent();
                                    intent_douyin.setComponent(componentName);
                                    intent_douyin.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    startActivity(intent_douyin);
                                    isSend_douyin = true;
                                }
                            }
                            if (!isSend_douyin) {
                                Toast.makeText(VideoShowActivity.this, "检查到您手机没有安装抖音，请安装抖音", Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            Toast.makeText(VideoShowActivity.this, "检查到您手机没有安装抖音，请安装抖音", Toast.LENGTH_SHORT).show();
                        }
                        break;
                    //快手
                    case 7:
                        //跳转快手分享
                        try {
                            // Same scan-and-launch pattern, matched against a different package
                            // substring; each matching launcher activity is started.
                            Intent intent_ks = new Intent(Intent.ACTION_MAIN, null);
                            intent_ks.addCategory(Intent.CATEGORY_LAUNCHER);
                            PackageManager pm_ks = getApplicationContext().getPackageManager();
                            List<ResolveInfo> mApps_ks = pm_ks.queryIntentActivities(intent_ks, 0);
                            Collections.sort(mApps_ks, new ResolveInfo.DisplayNameComparator(pm_ks));
                            boolean isSend_ks = false;
                            for (ResolveInfo temp : mApps_ks) {
                                String pkg = temp.activityInfo.packageName;
                                String cls = temp.activityInfo.name;
                                if (pkg.contains("com.smile.gifmaker")) {
                                    //打开该应用
                                    ComponentName componentName = new ComponentName(pkg, cls);
                                    intent_ks = new Intent();
                                    intent_ks.setComponent(componentName);
                                    intent_ks.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    startActivity(intent_ks);
                                    isSend_ks = true;
                                }
                            }
                            if (!isSend_ks) {
                                Toast.makeText(VideoShowActivity.this, "检查到您手机没有安装快手，请安装快手", Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            Toast.makeText(VideoShowActivity.this, "检查到您手机没有安装快手，请安装快手", Toast.LENGTH_SHORT).show();
                        }
                        break;
                }
            }
        });
    }

    /**
     * A raw AsyncTask that runs downloadVideo in the background and showSaveResult on the main
     * thread. As an inner class, it reads the activity's path fields when it runs, not when it is
     * created.
     */
    class SaveVideoTask extends AsyncTask {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Object doInBackground(Object[] objects) {
            // execute(new String[]{...}) passes the String[] itself as the varargs array, which is
            // why this cast to String[] succeeds.
            return downloadVideo((String[]) objects);
        }

        @Override
        protected void onPostExecute(Object o) {
            // The background step always returns a boxed boolean, so this cast and the unboxing in
            // showSaveResult get a non-null value.
            showSaveResult((Boolean) o);
        }

        /**
         * 下载视频并保存到文件
         */
        protected Boolean downloadVideo(String... objects) {
            int count;
            // Every URL is written to the same DQ_VIDEO_PATH, so with several URLs each one
            // overwrites the last.
            for (int i = 0; i < objects.length; i++) {
                InputStream inputStream = null;
                OutputStream outputStream = null;
                try {
                    URL url = new URL(objects[i]);
                    URLConnection connection = url.openConnection();
                    connection.connect();
                    int lenghtOfFile = connection.getContentLength();

                    // The bytes come from a second stream opened by url.openStream, not from the
                    // connection opened above.
                    inputStream = new BufferedInputStream(url.openStream(), 8192);

                    File file = new File(Environment.getExternalStorageDirectory(), "全网优惠券图库");

                    // mkdirs also creates any missing parent folders, so callers such as the save
                    // text can skip creating the folder.
                    if (file.isDirectory()) {
                        System.out.println("exist!");
                    } else {
                        System.out.println("not exist!");
                        file.mkdirs();
                    }

                    // Creates the file, or truncates an existing file at this path.
                    outputStream = new FileOutputStream(DQ_VIDEO_PATH);

                    byte data[] = new byte[1024];
                    // read returns -1 at end of stream, and only the count bytes actually read are
                    // written. For example, a 2500-byte body arrives as writes of 1024, 1024 and
                    // 452 bytes.
                    while ((count = inputStream.read(data)) != -1) {
                        outputStream.write(data, 0, count);
                    }

                    //flushing output
                    outputStream.flush();

                    //closing streams
                    outputStream.close();
                    // The streams are closed again in finally; a second close of these stream
                    // types has no effect.
                    inputStream.close();
                    isSuccess = true;
                } catch (Exception e) {
                    // Any failure (bad URL, network, storage) is reported the same way, through
                    // the "保存失败" toast in showSaveResult.
                    isSuccess = false;
                } finally {
                    closeQuietly(outputStream);
                    closeQuietly(inputStream);
                }
            }
            return isSuccess;
        }

        /**
         * Null streams and IOExceptions from close are ignored, so cleanup cannot change the
         * download result.
         */
        private void closeQuietly(Closeable closeable) {
            if (closeable == null) return;
            try {
                closeable.close();
            } catch (IOException ignored) {
            }
        }

        /**
         * 保存结果反馈
         */
        protected void showSaveResult(Boolean result) {
            super.onPostExecute(result);
            // On failure, the indicator is hidden and the failure toast is shown. On success, the
            // URL decides whether an overlay copy is made.
            if (result) {
                //判断是否需要生成视频文字说明
                if (video_url.contains("qwyhq")) {
                    //延时后给视频添加图片
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            setVideoText();
                        }
                    }, 500L);
                } else {
                    aivLoading.smoothToHide();
                    //发送广播通知系统刷新相册，使得保存的视频能马上看到
                    sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + DQ_VIDEO_PATH)));
                    toShareVideo();
                }
            } else {
                aivLoading.smoothToHide();
                Toast.makeText(VideoShowActivity.this, "保存失败", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (standard != null) {
            // releaseAllVideos is static and stops any player; the check only skips it when
            // initView never assigned the player.
            JZVideoPlayerStandard.releaseAllVideos();
        }
    }


    /**
     * 给视频添加底部图片
     */
    private void setVideoText(){
        //获取视频保存路径
        File file = new File(Environment.getExternalStorageDirectory(), "全网优惠券图库");
        if (!file.exists()) {
            file.mkdir();
        }
        //合成图片
        final Bitmap newBit = ImageUtils2.getViewBitmap(VideoShowActivity.this, llButtomBit);
        //图片保存路径
        String imageSavePath = ImageUtils2.saveBitmap(VideoShowActivity.this, newBit).getAbsolutePath();
        Log.d("QMTK_LOG", "输出地址-----" + DQ_NOWATER_VIDEO_PATH);
        Log.d("QMTK_LOG", "输入地址-------" + DQ_VIDEO_PATH);
        //给视频添加图片
        VideoProcessor videoProcessor2 = new VideoProcessor();
        BitmapOverlayFilter overlayFilter = new BitmapOverlayFilter();
        videoProcessor2.setInputPath(DQ_VIDEO_PATH);
        // With a null bitmap, the filter is still applied but no bitmap is set on it.
        if (newBit != null) {
            overlayFilter.setBitmap(newBit);
        }
        videoProcessor2.setFilter(overlayFilter);
        videoProcessor2.setOutputPath(DQ_NOWATER_VIDEO_PATH);
        videoProcessor2.setOnProcessCompleteListener(new VideoProcessor.OnProcessCompleteListener() {
            @Override
            public void onProcessComplete() {
                //加水合成完成
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        toShareVideo();
                        aivLoading.smoothToHide();
                        //发送广播通知系统刷新相册，使得保存的视频能马上看到
                        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + DQ_NOWATER_VIDEO_PATH)));
                    }
                });
            }
        });
        try {
            // Processes from 0 to the duration from VideoUtils multiplied by 1000; for example, a
            // returned duration of 15000 gives an end value of 15000000.
            videoProcessor2.process(0L, VideoUtils.getVideoDuration(DQ_VIDEO_PATH) * 1000L);
        } catch (IOException e) {
            // Only an IOException from process is handled here; the indicator is hidden and the
            // failure toast is shown.
            aivLoading.smoothToHide();
            Toast.makeText(VideoShowActivity.this, "保存失败", Toast.LENGTH_SHORT).show();
        }
    }


    @Override
    public void finish() {
        // Only delegates; the back icon and initView's null-bean case both end here.
        super.finish();
    }
}
