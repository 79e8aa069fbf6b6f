/*
 * Shows one life-skill video entry in a JZ video player, with its cover, title, remark, avatar and
 * the user's invitation code, and lets the user share or save a watermarked copy. The share and
 * download buttons both build two paths in a gallery folder on external storage: a plain file
 * named by the entry id, and a watermarked file named by the id plus the user's recommend code. If
 * the watermarked file already exists, the share popup opens at once. Otherwise VideoDownloadTask
 * fetches the video into the plain path, setVideoText stamps a bitmap of the bottom layout onto it
 * with VideoEditor, and toShareVideo opens the popup when editing ends. Share_Type and the two
 * path fields are the state these steps share, so they must be set before the task starts. An
 * RxBus subscription and the visibility hint start and release playback.
 */
package com.renbelix.qmtk.View.Fragment;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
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
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.jzvd.JZVideoPlayerStandard;

import com.bumptech.glide.Glide;
import com.renbelix.qmtk.Application.MyApplication;
import com.renbelix.qmtk.BaseClass.BaseFragment;
import com.renbelix.qmtk.Bean.LifeSkillDataBean;
import com.renbelix.qmtk.Bean.SkillVideoFinishBean;
import com.renbelix.qmtk.R;
import com.renbelix.qmtk.Tools.ImageUtils2;
import com.renbelix.qmtk.Tools.RxBus;
import com.renbelix.qmtk.Tools.StringUtils;
import com.renbelix.qmtk.Tools.VideoUtils;
import com.renbelix.qmtk.Ui.CustomToast;
import com.renbelix.qmtk.Ui.ShareDialog3;
import com.renbelix.qmtk.Ui.SharePopupWindow;
import com.renbelix.qmtk.View.Activity.MainLoginActivity;
import com.lzy.okgo.utils.HttpUtils;
import com.wang.avi.AVLoadingIndicatorView;
import com.watermark_libbrary.media.WaterMarks.WaterMark.WaterMarkBitmap;
import com.watermark_libbrary.media.editor.VideoEditor;

import de.hdodenhof.circleimageview.CircleImageView;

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

import rx.Subscription;
import rx.functions.Action1;

/**
 * 生活技能的视频播放页
 */
public class LifeSkillVideoFragment extends BaseFragment {
    /**
     * Bundle keys shared by newInstance and onCreate: param1 carries the parcelable entry and
     * param2 the flag that decides whether playback starts in initView.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    @BindView(R.id.jz_dq_mv)
    JZVideoPlayerStandard jzDqMv;
    @BindView(R.id.dq_avi)
    AVLoadingIndicatorView dqAvi;
    @BindView(R.id.iv_sharebtn)
    ImageView ivSharebtn;
    @BindView(R.id.iv_videodown)
    ImageView ivVideodown;
    @BindView(R.id.civ_heardview)
    CircleImageView civHeardview;
    @BindView(R.id.tv_bitmap_jhm)
    TextView tvBitmapJhm;
    @BindView(R.id.tv_videotitle)
    TextView tvVideotitle;
    @BindView(R.id.tv_videoContent)
    TextView tvVideoContent;
    @BindView(R.id.ll_buttom_bit)
    LinearLayout llButtomBit;
    /**
     * Entry being shown, read from the arguments in onCreate. initView and both click handlers
     * call it without a null check, so the fragment has to be built through newInstance with a
     * non-null entry.
     */
    private LifeSkillDataBean.ResultBean.BodyBean bodyBean;
    /**
     * Held so onDestroyView can release the ButterKnife bindings made in onCreateView.
     */
    Unbinder unbinder;
    /**
     * DQ_VIDEO_PATH is the watermarked output and DQ_NOWATER_VIDEO_PATH the downloaded input. For
     * entry id 12 and recommend code AB they end in 12AB.mp4 and 12.mp4. Both are set by the click
     * handlers and read later by setVideoText and the scanner broadcast.
     */
    private String DQ_VIDEO_PATH, DQ_NOWATER_VIDEO_PATH;
    /**
     * RxBus subscription that releases all players on a finish event; it is replaced in initData
     * and cancelled in onDestroy.
     */
    private Subscription subFinishVd;
    /**
     * Status codes that downloadVideo returns and onDownloadFinished compares against.
     */
    public static final int DownLoad_ResultSuccess = 0;
    public static final int DownLoad_ResultFail = 1;
    //判断是否是当前页面的
    private boolean nowPos;
    //标注那种分享
    private int Share_Type = 0;

    /**
     * Packs the entry and the autoplay flag into the arguments Bundle, so they are restored by
     * onCreate even when the system recreates the fragment.
     */
    public static LifeSkillVideoFragment newInstance(LifeSkillDataBean.ResultBean.BodyBean param1, boolean param2) {
        LifeSkillVideoFragment fragment = new LifeSkillVideoFragment();
        Bundle args = new Bundle();
        args.putParcelable(ARG_PARAM1, param1);
        args.putBoolean(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments bodyBean stays null, and the unchecked calls in initView would then
        // fail.
        if (getArguments() != null) {
            bodyBean = getArguments().getParcelable(ARG_PARAM1);
            nowPos = getArguments().getBoolean(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Views are bound before initView and initData run, because both read the bound fields.
        // initView fills the content and initData wires the listeners.
        View rootView = inflater.inflate(R.layout.fragment_life_skill_video, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        initView();
        initData();
        return rootView;

    }

    private void initData() {
        // onCreateView can run again when the view is recreated; dropping the old subscription
        // keeps a single RxBus listener per fragment.
        if (subFinishVd != null) {
            subFinishVd.unsubscribe();
        }
        subFinishVd = RxBus.getInstance()
                .toObservable(SkillVideoFinishBean.class)
                .subscribe(new Action1<SkillVideoFinishBean>() {
                    @Override
                    public void call(SkillVideoFinishBean skillVideoFinishBean) {
                        // Any finish event from the bus stops every JZ player, not only this
                        // page's.
                        if (skillVideoFinishBean != null && skillVideoFinishBean.isFinish()) {
                            JZVideoPlayerStandard.releaseAllVideos();
                        }
                    }
                });
        ivSharebtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sharing is gated on login because the watermarked file name and the bottom
                // layout both use data from the login bean.
                if (MyApplication.isLogin()) {
                    //打开分享
                    final ShareDialog3 sh = new ShareDialog3(getActivity());
                    sh.show();
                    // mkdir creates only the last path level, which is enough because the parent
                    // is the external storage root.
                    File player_path = new File(Environment.getExternalStorageDirectory(), "全网优惠券图库");
                    if (!player_path.exists()) {
                        player_path.mkdir();
                    }
                    // The recommend code in the name keeps one watermarked copy per user and
                    // entry, while the plain download is shared by id.
                    File from_file = new File(player_path, bodyBean.getId() + MyApplication.getMyloginBean().getRecommendCode() + ".mp4");
                    DQ_VIDEO_PATH = from_file.getAbsolutePath();
                    File to_file = new File(player_path, bodyBean.getId() + ".mp4");
                    DQ_NOWATER_VIDEO_PATH = to_file.getAbsolutePath();
                    sh.setOnShareTypeSelectedListener(new ShareDialog3.OnShareTypeSelectedListener() {
                        @Override
                        public void onShareTypeSelected(int shareType) {
                            // The chosen type is stored in the field because toShareVideo reads it
                            // later, possibly after the download and edit have finished.
                            Share_Type = shareType;
                            // The spinner stays visible until toShareVideo hides it or a failure
                            // path does.
                            dqAvi.smoothToShow();
                            // A watermarked file left from an earlier run is reused, which skips
                            // both the download and the edit.
                            if (ImageUtils2.fileExists(DQ_VIDEO_PATH)) {
                                toShareVideo();
                            } else {
                                Toast.makeText(getActivity(), "开始下载视频，请稍等", Toast.LENGTH_SHORT).show();
                                if (StringUtils.isNotEmpty(bodyBean.getPrizeVideo())) {
                                    // The task receives one URL; on success it leads to
                                    // setVideoText and then toShareVideo.
                                    new VideoDownloadTask().execute(new String[]{bodyBean.getPrizeVideo()});
                                } else {
                                    Toast.makeText(getActivity(), "未获取到视频链接，请稍后再试", Toast.LENGTH_SHORT).show();
                                    // No URL means no download, so the spinner is hidden here,
                                    // since nothing else will hide it.
                                    dqAvi.smoothToHide();
                                }
                            }
                        }
                    });
                } else {
                    // Not logged in: a toast is shown and the login screen opens instead of the
                    // share dialog.
                    CustomToast.makeText(getActivity(), "尚未登录，请先登录", Toast.LENGTH_SHORT, false).show();
                    skipActivityforClass(getActivity(), MainLoginActivity.class, null);
                }
            }
        });
        // Same path setup and download flow as the share button, but with no login branch and a
        // fixed share type. It reads the recommend code from the login bean directly.
        ivVideodown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                File player_path = new File(Environment.getExternalStorageDirectory(), "全网优惠券图库");
                if (!player_path.exists()) {
                    player_path.mkdir();
                }
                dqAvi.smoothToShow();
                File from_file = new File(player_path, bodyBean.getId() + MyApplication.getMyloginBean().getRecommendCode() + ".mp4");
                DQ_VIDEO_PATH = from_file.getAbsolutePath();
                File to_file = new File(player_path, bodyBean.getId() + ".mp4");
                DQ_NOWATER_VIDEO_PATH = to_file.getAbsolutePath();
                // Type 1 makes the popup click take the first launch branch in toShareVideo.
                Share_Type = 1;
                if (ImageUtils2.fileExists(DQ_VIDEO_PATH)) {
                    toShareVideo();
                } else {
                    Toast.makeText(getActivity(), "开始下载视频，请稍等", Toast.LENGTH_SHORT).show();
                    if (StringUtils.isNotEmpty(bodyBean.getPrizeVideo())) {
                        new VideoDownloadTask().execute(new String[]{bodyBean.getPrizeVideo()});
                    } else {
                        Toast.makeText(getActivity(), "未获取到视频链接，请稍后再试", Toast.LENGTH_SHORT).show();
                        dqAvi.smoothToHide();
                    }
                }
            }
        });
    }

    private void initView() {
        // Swaps the player's back icon and hides its battery and time bar.
        jzDqMv.backButton.setImageResource(R.drawable.skill_backarrow);
        jzDqMv.batteryTimeLayout.setVisibility(View.GONE);
        dqAvi.smoothToHide();
        if (StringUtils.isNotEmpty(bodyBean.getPrizePicture())) {
            // Cover image loads into the player's thumbnail only when a picture URL is present.
            Glide.with(this).load(bodyBean.getPrizePicture()).into(jzDqMv.thumbImageView);
        }
        if (StringUtils.isNotEmpty(bodyBean.getPrizeVideo())) {
            // Without a video URL the player is never set up, so the startVideo below has no
            // source.
            jzDqMv.setUp(bodyBean.getPrizeVideo(), cn.jzvd.JZVideoPlayer.SCREEN_WINDOW_NORMAL);
        }
        // Only the page created with the flag true plays at once; other pages start from
        // setUserVisibleHint when shown.
        if (nowPos) {
            jzDqMv.startVideo();
        }
        if (StringUtils.isNotEmpty(bodyBean.getPrizeName())) {
            tvVideotitle.setText(bodyBean.getPrizeName());
        }
        if (StringUtils.isNotEmpty(bodyBean.getRemark())) {
            tvVideoContent.setText(bodyBean.getRemark());
        }
        if (MyApplication.isLogin()) {
            // The invitation code is written into the bottom layout. setVideoText later captures
            // that layout as the watermark, so this text ends up in the shared video.
            String console_code = MyApplication.getMyloginBean().getInvitationCode();
            tvBitmapJhm.setText(console_code);
        }
        if (StringUtils.isNotEmpty(bodyBean.getHeadImgUrl())) {
            Glide.with(this).load(bodyBean.getHeadImgUrl()).into(civHeardview);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the view bindings; the bound fields must not be used after this.
        unbinder.unbind();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Player release and unsubscribe both sit inside the entry check, so neither runs when
        // bodyBean is null.
        if (bodyBean != null) {
            if (jzDqMv != null) {
                // Releases every JZ player and then calls the library's pause-resume hook.
                JZVideoPlayerStandard.releaseAllVideos();
                JZVideoPlayerStandard.goOnPlayOnPause();
            }
            if (subFinishVd != null) {
                subFinishVd.unsubscribe();
            }
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // This hint can arrive before onCreateView has bound jzDqMv, hence the null checks in both
        // branches.
        if (isVisibleToUser) {
            //如果当前页面显示出来就播放视频
            if (jzDqMv != null && bodyBean != null) {
                if (StringUtils.isNotEmpty(bodyBean.getPrizeVideo())) {
                    // Sets the source again before starting, because hiding the page released all
                    // players.
                    jzDqMv.setUp(bodyBean.getPrizeVideo(), cn.jzvd.JZVideoPlayer.SCREEN_WINDOW_NORMAL);
                }
                // Playback starts by simulating a tap on the player's start button.
                jzDqMv.startButton.performClick();
            }

        } else {
            //不显示就停止播放
            if (jzDqMv != null) {
                // Leaving the page stops every player, so off-screen pages do not keep playing.
                JZVideoPlayerStandard.releaseAllVideos();
            }
        }
    }

    /**
     * 下载分享视频
     */
    class VideoDownloadTask extends AsyncTask {

        /**
         * Runs on the main thread before the download and only shows a toast.
         */
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            Toast.makeText(getActivity(), "正在下载中.....，请稍等", Toast.LENGTH_SHORT).show();
        }

        /**
         * Streams each URL to the plain file path. The result reflects the last URL tried, and
         * each success or failure overwrites it. With the single URL passed in, it is that
         * download's status.
         */
        protected Integer downloadVideo(String... paramArrays) {
            Integer result = DownLoad_ResultSuccess;
            for (int i = 0; i < paramArrays.length; i++) {
                InputStream file_in = null;
                OutputStream file_out = null;
                try {
                    URL urlGetUrl = new URL(paramArrays[i]);
                    URLConnection connGetConnection = urlGetUrl.openConnection();
                    connGetConnection.connect();
                    connGetConnection.getContentLength();
                    // Data is read from a new stream opened by openStream, buffered in 8192 bytes,
                    // not from the connection opened just above.
                    file_in = new BufferedInputStream(urlGetUrl.openStream(), 8192);
                    File player_path = new File(Environment.getExternalStorageDirectory(), "全网优惠券图库");
                    if (player_path.isDirectory()) {
                        System.out.println("exist!");
                    } else {
                        System.out.println("not exist!");
                        // mkdirs is used here, so missing parent folders are created as well.
                        player_path.mkdirs();
                    }
                    // This path matches DQ_NOWATER_VIDEO_PATH as the click handlers build it,
                    // which is the input that setVideoText reads.
                    file_out = new FileOutputStream(Environment.getExternalStorageDirectory()
                            .toString() + "/全网优惠券图库/" + bodyBean.getId() + ".mp4");
                    byte data[] = new byte[1024];
                    int count;
                    // Copies in 1 KB chunks until read returns -1 at end of stream; only count
                    // bytes of each chunk are written.
                    while ((count = file_in.read(data)) != -1) {
                        file_out.write(data, 0, count);
                    }
                    file_out.flush();
                    file_out.close();
                    file_in.close();
                    result = DownLoad_ResultSuccess;
                } catch (Exception e) {
                    e.printStackTrace();
                    // Any exception, from the network or from storage, maps to the failure code.
                    result = DownLoad_ResultFail;
                } finally {
                    // The streams are closed again here so they also close on exceptions. Calling
                    // close on an already closed stream has no effect.
                    closeQuietly(file_out);
                    closeQuietly(file_in);
                }
            }
            return result;
        }

        @Override
        protected Object doInBackground(Object[] objects) {
            // execute was called with a String[], so the cast of the varargs array holds.
            return downloadVideo((String[]) objects);
        }

        protected void onDownloadFinished(Integer status) {
            super.onPostExecute(status);
            // The fragment may have been detached while downloading; with no activity there is
            // nothing to edit or show.
            if (getActivity() == null) {
                return;
            }
            if (status == DownLoad_ResultSuccess) {
                // onPostExecute runs on the main thread, so this Handler posts there. The
                // watermark step starts two seconds later, after the activity is checked again.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                    if (getActivity() != null) {
                        setVideoText();
                    }
                    }
                },2000);
            } else {
                // On failure the spinner is hidden and no edit starts.
                Toast.makeText(getActivity(), "保存失败，请稍后再试", Toast.LENGTH_SHORT).show();
                if (dqAvi != null) {
                    dqAvi.smoothToHide();
                }
            }
        }

        @Override
        protected void onPostExecute(Object o) {
            // Unwraps the status boxed by doInBackground and forwards it.
            onDownloadFinished((Integer) o);
        }

    }

    /**
     * Captures the bottom layout as a bitmap and has VideoEditor overlay it on the downloaded
     * video. The output goes to DQ_VIDEO_PATH, and the share popup opens when the edit ends.
     */
    private void setVideoText() {
        File dq_ds = new File(Environment.getExternalStorageDirectory(), "全网优惠券图库");
        if (!dq_ds.exists()) {
            dq_ds.mkdir();
        }
        // The capture reflects the layout as it is now drawn, including the invitation code set in
        // initView.
        Bitmap bitMap = ImageUtils2.getViewBitmap(getActivity(), llButtomBit);
        // The bitmap is also saved through ImageUtils2; the returned path is not used.
        ImageUtils2.saveBitmap(getActivity(), bitMap).getAbsolutePath();
        Log.d("QMTK_LOG", "输入地址-----" + DQ_NOWATER_VIDEO_PATH);
        Log.d("QMTK_LOG", "输出地址-------" + DQ_VIDEO_PATH);
        VideoEditor add = new VideoEditor();
        WaterMarkBitmap water = new WaterMarkBitmap();
        // 输入视频
        add.setInputPath(DQ_NOWATER_VIDEO_PATH);
        // 放入水印
        if (bitMap != null) {
            // If the capture returned null, the watermark is added with no bitmap set.
            water.setBitmap(bitMap);
        }
        add.addWaterMark(water);
        // 输出视频
        add.setOutputPath(DQ_VIDEO_PATH);
        // The finish callback posts its work to the UI thread, because it opens a popup and uses
        // the activity.
        add.setOnEditFinishListener(new VideoEditor.OnEditFinishListener() {

            @Override
            public void onEditFinished() {
                HttpUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Opens the share popup with the Share_Type stored earlier, then asks the
                        // media scanner to index the new file so it appears in the gallery.
                        toShareVideo();
                        //发送一条广播，通知相册更新
                        getActivity().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri
                                .parse("file://" + DQ_VIDEO_PATH)));
                    }
                });
            }
        });
        try {
            // Edits the range from 0 to the duration from VideoUtils scaled by 1000L; for example,
            // 15 becomes 15000. The long literal keeps the multiply in long arithmetic.
            add.startEdit(0L, VideoUtils.getVideoDuration(DQ_NOWATER_VIDEO_PATH) * 1000L);
        } catch (IOException e) {
            e.printStackTrace();
            // An IOException from startEdit hides the spinner, since toShareVideo will never run.
            dqAvi.smoothToHide();
            Toast.makeText(getActivity(), "保存失败，请稍后再试", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Closes a possibly null stream and ignores IOException, so cleanup in finally cannot throw.
     */
    private static void closeQuietly(Closeable c) {
        if (c != null) {
            try {
                c.close();
            } catch (IOException ignored) {
            }
        }
    }

    /**
     * Shows the popup anchored below the share button and hides the spinner. A tap in the popup
     * then opens an external app chosen by Share_Type.
     */
    private void toShareVideo() {
        SharePopupWindow sharePopupWindow = new SharePopupWindow(getActivity(), Share_Type);
        sharePopupWindow.showAsDropDown(ivSharebtn);
        dqAvi.smoothToHide();
        sharePopupWindow.setOnSharePopupClickListener(new SharePopupWindow.OnSharePopupClickListener() {
            @Override
            public void onShareClick() {
                // Share_Type is read when the popup is tapped, not when the popup was built.
                switch (Share_Type) {
                    // Types 1 and 2 start a fixed launcher activity of one package directly. If
                    // that app is not installed, startActivity throws ActivityNotFoundException
                    // and a toast is shown.
                    case 1:
                        //微信
                        try {
                            Intent intent = new Intent(Intent.ACTION_MAIN);
                            ComponentName cmp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui" +
                                    ".LauncherUI");
                            intent.addCategory(Intent.CATEGORY_LAUNCHER);
                            // NEW_TASK puts the other app in its own task rather than on this
                            // app's stack.
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.setComponent(cmp);
                            startActivity(intent);
                        } catch (ActivityNotFoundException e) {
                            Toast.makeText(getActivity(), "检查到您手机没有安装微信，请安装微信", Toast.LENGTH_SHORT).show();
                        }
                        break;
                    case 2:
                        //微信
                        try {
                            Intent intent = new Intent(Intent.ACTION_MAIN);
                            ComponentName cmp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui" +
                                    ".LauncherUI");
                            intent.addCategory(Intent.CATEGORY_LAUNCHER);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.setComponent(cmp);
                            startActivity(intent);
                        } catch (ActivityNotFoundException e) {
                            Toast.makeText(getActivity(), "检查到您手机没有安装微信，请安装微信", Toast.LENGTH_SHORT).show();
                        }
                        break;
                    // Types 3, 4, 6 and 7 query every launcher activity, sort them by display name
                    // and start each one whose package name contains a fixed substring. If none
                    // matches, useLable stays false and a toast is shown.
                    case 3:
                        //QQ
                        try {
                            Intent intent = new Intent(Intent.ACTION_MAIN, null);
                            intent.addCategory(Intent.CATEGORY_LAUNCHER);
                            PackageManager packageManager = getActivity().getApplicationContext()
                                    .getPackageManager();
                            // Flag 0 returns all activities that match the MAIN and LAUNCHER
                            // filter.
                            List<ResolveInfo> resolveInfos = packageManager.queryIntentActivities(intent, 0);
                            Collections.sort(resolveInfos, new ResolveInfo.DisplayNameComparator
                                    (packageManager));
                            boolean useLable = false;
                            for (ResolveInfo resolveInfo : resolveInfos) {
                                String pkg = resolveInfo.activityInfo.packageName;
                                String cls = resolveInfo.activityInfo.name;
                                Log.d("QMTK_LOG", "pkg---------" + pkg);
                                // The substring test can match several launcher activities, and
                                // every match is started.
                                if (pkg.contains("com.tencent.mobileqq")) {
                                    ComponentName cn = new ComponentName(pkg, cls);
                                    Intent intentStartApp = new Intent();
                                    intentStartApp.setComponent(cn);
                                    intentStartApp.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    startActivity(intentStartApp);
                                    useLable = true;
                                }
                            }
                            if (!useLable) {
                                Toast.makeText(getActivity(), "检查到您手机没有安装QQ，请安装QQ",
                                        Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            // Any failure in the query or the launch falls back to the same
                            // not-installed toast.
                            e.printStackTrace();
                            Toast.makeText(getActivity(), "检查到您手机没有安装QQ，请安装QQ", Toast.LENGTH_SHORT).show();
                        }
                        break;
                    case 4:
                        //QQ
                        try {
                            Intent intent = new Intent(Intent.ACTION_MAIN, null);
                            intent.addCategory(Intent.CATEGORY_LAUNCHER);
                            PackageManager packageManager = getActivity().getApplicationContext()
                                    .getPackageManager();
                            List<ResolveInfo> resolveInfos = packageManager.queryIntentActivities(intent, 0);
                            Collections.sort(resolveInfos, new ResolveInfo.DisplayNameComparator
                                    (packageManager));
                            boolean useLable = false;
                            for (ResolveInfo resolveInfo : resolveInfos) {
                                String pkg = resolveInfo.activityInfo.packageName;
                                String cls = resolveInfo.activityInfo.name;
                                if (pkg.contains("com.tencent.mobileqq")) {
                                    ComponentName cn = new ComponentName(pkg, cls);
                                    Intent intentStartApp = new Intent();
                                    intentStartApp.setComponent(cn);
                                    intentStartApp.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    startActivity(intentStartApp);
                                    useLable = true;
                                }
                            }
                            if (!useLable) {
                                Toast.makeText(getActivity(), "检查到您手机没有安装QQ，请安装QQ",
                                        Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            Toast.makeText(getActivity(), "检查到您手机没有安装QQ，请安装QQ", Toast.LENGTH_SHORT).show();
                        }
                        break;
                    case 5:

                        break;
                    // Same package-scan launch as the types above, with a different package
                    // substring and toast text.
                    case 6:
                        //抖音
                        try {
                            Intent intent = new Intent(Intent.ACTION_MAIN, null);
                            intent.addCategory(Intent.CATEGORY_LAUNCHER);
                            PackageManager packageManager = getActivity().getApplicationContext()
                                    .getPackageManager();
                            List<ResolveInfo> resolveInfos = packageManager.queryIntentActivities(intent, 0);
                            Collections.sort(resolveInfos, new ResolveInfo.DisplayNameComparator
                                    (packageManager));
                            boolean useLable = false;
                            for (ResolveInfo resolveInfo : resolveInfos) {
                                String pkg = resolveInfo.activityInfo.packageName;
                                String cls = resolveInfo.activityInfo.name;
                                Log.d("QMTK_LOG", "所有的app包名---" + pkg);
                                if (pkg.contains("com.ss.android.ugc.aweme")) {
                                    ComponentName cn = new ComponentName(pkg, cls);
                                    Intent intentStartApp = new Intent();
                                    intentStartApp.setComponent(cn);
                                    intentStartApp.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    startActivity(intentStartApp);
                                    useLable = true;
                                }
                            }
                            if (!useLable) {
                                Toast.makeText(getActivity(), "检查到您手机没有安装抖音，请安装抖音",
                                        Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            Toast.makeText(getActivity(), "检查到您手机没有安装抖音，请安装抖音", Toast.LENGTH_SHORT)
                                    .show();
                        }
                        break;
                    // Same package-scan launch again, with its own package substring and toast
                    // text.
                    case 7:
                        //快手
                        try {
                            Intent intent = new Intent(Intent.ACTION_MAIN, null);
                            intent.addCategory(Intent.CATEGORY_LAUNCHER);
                            PackageManager packageManager = getActivity().getApplicationContext()
                                    .getPackageManager();
                            List<ResolveInfo> resolveInfos = packageManager.queryIntentActivities(intent, 0);
                            Collections.sort(resolveInfos, new ResolveInfo.DisplayNameComparator
                                    (packageManager));
                            boolean useLable = false;
                            for (ResolveInfo resolveInfo : resolveInfos) {
                                String pkg = resolveInfo.activityInfo.packageName;
                                String cls = resolveInfo.activityInfo.name;
                                if (pkg.contains("com.smile.gifmaker")) {
                                    ComponentName cn = new ComponentName(pkg, cls);
                                    Intent intentStartApp = new Intent();
                                    intentStartApp.setComponent(cn);
                                    intentStartApp.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    startActivity(intentStartApp);
                                    useLable = true;
                                }
                            }
                            if (!useLable) {
                                Toast.makeText(getActivity(), "检查到您手机没有安装快手，请安装快手",
                                        Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            Toast.makeText(getActivity(), "检查到您手机没有安装快手，请安装快手", Toast.LENGTH_SHORT)
                                    .show();
                        }
                        break;
                }
            }
        });
    }
}
