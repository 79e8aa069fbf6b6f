/*
 * Shows one short product video on a full-page screen, with a buyer ticker, price, sales figures
 * and buttons to buy or share it. The product bean and an autoplay flag come in through
 * newInstance and are read back in onCreate. Views are bound in onCreateView before initView fills
 * them and initData wires the listeners. Sharing a video runs in stages: download the raw file,
 * stamp a bitmap of the invitation-code strip onto it, then offer the share popup. Buying and link
 * sharing both call the same goods request; isClickPay decides whether the reply opens the trade
 * SDK or goes on to the short-link request.
 */
package com.renbelix.qmtk.View.Fragment;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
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
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.jzvd.JZVideoPlayerStandard;

import com.alibaba.baichuan.android.trade.AlibcTrade;
import com.alibaba.baichuan.android.trade.callback.AlibcTradeCallback;
import com.alibaba.baichuan.android.trade.model.AlibcShowParams;
import com.alibaba.baichuan.android.trade.model.OpenType;
import com.alibaba.baichuan.trade.biz.context.AlibcTradeResult;
import com.alibaba.baichuan.trade.biz.core.taoke.AlibcTaokeParams;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.renbelix.qmtk.Adapter.AutoPollAdapter;
import com.renbelix.qmtk.Application.MyApplication;
import com.renbelix.qmtk.BaseClass.BaseFragment;
import com.renbelix.qmtk.Bean.DouQuanGoodsBean;
import com.renbelix.qmtk.Bean.GoodsHighMoneyBean;
import com.renbelix.qmtk.Bean.NewCreatToShareUrlBean;
import com.renbelix.qmtk.R;
import com.renbelix.qmtk.Tools.ImageUtils2;
import com.renbelix.qmtk.Tools.PriceFormatter;
import com.renbelix.qmtk.Tools.StringUtils;
import com.renbelix.qmtk.Tools.VideoUtils;
import com.renbelix.qmtk.Ui.AutoPollRecyclerView;
import com.renbelix.qmtk.Ui.CustomToast;
import com.renbelix.qmtk.Ui.ShareDialog3;
import com.renbelix.qmtk.Ui.ShareLinkDialog;
import com.renbelix.qmtk.Ui.SharePopupWindow;
import com.renbelix.qmtk.View.Activity.MainLoginActivity;
import com.lzy.okgo.utils.HttpUtils;
import com.wang.avi.AVLoadingIndicatorView;
import com.watermark_libbrary.core.filter.WatermarkFilter;
import com.watermark_libbrary.core.video.VideoProcessor;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.BufferedInputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import okhttp3.Call;
import okhttp3.MediaType;
import com.renbelix.qmtk.Tools.StringHelper;
import com.renbelix.qmtk.Tools.CommonUtils;

/**
 * Fragment for a single product page, usually one of several pages, since setUserVisibleHint
 * starts and releases playback as the page gains or loses visibility.
 */
public class DQMVFragment extends BaseFragment {

    /**
     * Value DownloadVideoTask returns when its last URL copied without an exception; onPostExecute
     * compares against it to choose between watermarking and the failure toast.
     */
    public static final int DownLoad_ResultSuccess = 0;
    /**
     * Value DownloadVideoTask returns when copying the last URL threw; any other value is treated
     * the same way in onPostExecute.
     */
    public static final int DownLoad_ResultFail = 1;
    @BindView(R.id.jz_dq_mv)
    JZVideoPlayerStandard jzDqMv;
    @BindView(R.id.tv_left_pb)
    TextView tvLeftPb;
    @BindView(R.id.apr_left_goods)
    AutoPollRecyclerView aprLeftGoods;
    @BindView(R.id.cl_dq_recycle)
    ConstraintLayout clDqRecycle;
    @BindView(R.id.iv_detail_back)
    ImageView ivDetailBack;
    @BindView(R.id.iv_right_openbtn)
    ImageView ivRightOpenbtn;
    @BindView(R.id.tv_right_lookedNum)
    TextView tvRightLookedNum;
    @BindView(R.id.iv_right_text_btn)
    ImageView ivRightTextBtn;
    @BindView(R.id.iv_right_share_btn)
    ImageView ivRightShareBtn;
    @BindView(R.id.ll_right_menu)
    LinearLayout llRightMenu;
    @BindView(R.id.iv_goods_buttomimg)
    ImageView ivGoodsButtomimg;
    @BindView(R.id.tv_detail_buttom_name)
    TextView tvDetailButtomName;
    @BindView(R.id.iv_tobuy_btn)
    ImageView ivTobuyBtn;
    @BindView(R.id.tv_finishnum)
    TextView tvFinishnum;
    @BindView(R.id.tv_detail_grownum)
    TextView tvDetailGrownum;
    @BindView(R.id.ll_detail_buttom_goods)
    LinearLayout llDetailButtomGoods;
    @BindView(R.id.iv_dq_detail_look_staus)
    ImageView ivDqDetailLookStaus;
    @BindView(R.id.ll_buttom_bit)
    LinearLayout llButtomBit;
    @BindView(R.id.tv_bitmap_jhm)
    TextView tvBitmapJhm;
    @BindView(R.id.dq_avi)
    AVLoadingIndicatorView dqAvi;
    @BindView(R.id.tv_dq_detail_lookstatus)
    TextView tvDqDetailLookstatus;
    /**
     * Product data unpacked from the "dqBB" argument; most methods read it without a null check,
     * so the fragment expects to be built through newInstance.
     */
    private DouQuanGoodsBean.ResultBean.BodyBean allBean;
    /**
     * Host activity captured in onAttach; used as the context for toasts, dialogs, the clipboard
     * and the package manager.
     */
    private Activity mActivity;
    Unbinder unbinder;
    /**
     * When true, initView starts the video as soon as the view is built.
     */
    private boolean isNowView;
    /**
     * True while the right menu and the ticker are collapsed to zero height, false while they are
     * shown.
     */
    boolean isOpen = false;

    /**
     * Path of the watermarked video, built from the item id plus the user's recommend code. Its
     * existence lets a repeat share skip the download and watermark steps.
     */
    private String DQ_VIDEO_PATH;
    /**
     * Path of the raw downloaded video, named by item id only; DownloadVideoTask writes to this
     * same name and setVideoText reads from it.
     */
    private String DQ_NOWATER_VIDEO_PATH;
    /**
     * Set by the click handler just before getShareGoodsHD and read in that request's reply: true
     * opens the purchase page, false builds a share link.
     */
    private boolean isClickPay = false;

    public DQMVFragment() {
        // Required empty public constructor
    }


    /**
     * Packs the bean as a Parcelable and the autoplay flag into the arguments Bundle, so both
     * survive the fragment being re-created from saved state.
     */
    public static DQMVFragment newInstance(DouQuanGoodsBean.ResultBean.BodyBean bodyBean, boolean isNowView) {
        DQMVFragment fragment = new DQMVFragment();
        Bundle args = new Bundle();
        args.putParcelable("dqBB", bodyBean);
        args.putBoolean("isNowView", isNowView);
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * Uses the older Activity overload of onAttach so the host activity can be stored directly.
     */
    @Override
    public void onAttach(Activity context) {
        super.onAttach(context);
        this.mActivity = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments allBean stays null, and initView would then fail on its first read of
        // it.
        if (getArguments() != null) {
            allBean = getArguments().getParcelable("dqBB");
            isNowView = getArguments().getBoolean("isNowView");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View mRootView = inflater.inflate(R.layout.fragment_dqmv, container, false);
        // Binding must come first, because initView and initData touch the injected views straight
        // away.
        unbinder = ButterKnife.bind(this, mRootView);
        initView();
        initData();
        return mRootView;
    }


    /**
     * Fills the ticker with fake masked numbers, sets the pivots that the show/hide animation
     * scales around, and attaches the click listeners for play, share, buy, link and the
     * visibility toggle.
     */
    private void initData() {
        List<String> day = new ArrayList<>();
        // Builds 100 entries by keeping the first four characters and the text from index 9 on;
        // for an 11-character value such as 13812345678 the entry reads 1381*****78.
        for (int i = 0; i < 100; i++) {
            String phone = PriceFormatter.randomPhone();
            day.add(phone.substring(0, 4) + "*****" + phone.substring(9));
        }

        AutoPollAdapter autoPollAdapter = new AutoPollAdapter(
                getContext(), day);

        aprLeftGoods.setLayoutManager(new LinearLayoutManager(getContext(),
                LinearLayoutManager.VERTICAL, false));
        aprLeftGoods.setAdapter(autoPollAdapter);
        // The auto-scrolling list begins moving as soon as its adapter is set.
        aprLeftGoods.start();   //开始滚动


        // Delayed by one second so the views have been laid out and report real on-screen
        // positions when the pivots are worked out.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                //页面控制


                int screenHeight = getResources().getDisplayMetrics().heightPixels;
                int[] location = new int[2];
                int y;
                ivDqDetailLookStaus.getLocationInWindow(location); //获取在当前窗口内的绝对坐标，包含状态栏
                // Only the last call matters, because it overwrites the same array that the
                // window-based call just filled.
                ivDqDetailLookStaus.getLocationOnScreen(location);//获取在整个屏幕内的绝对坐标，包含状态栏

                llRightMenu.setPivotX(10.00f);
                // Distance from the view's top edge to the bottom of the screen; with a screen
                // height of 1920 and a top at 1700 this gives 220, so the pivot lands at 420.
                y = screenHeight - location[1];

                // A negative distance means the view sits below the visible screen; 500 is used in
                // its place so the pivot stays inside the layout.
                if (y < 0) {
                    y = 500;
                }
                // The extra 200 pushes the pivot further down, so a SCALE_Y change shrinks the
                // menu downward toward that point.
                llRightMenu.setPivotY(y + 200);

                //商品显示位置的动画
                int[] location2 = new int[2];
                int y2;
                llDetailButtomGoods.getLocationInWindow(location2); //获取在当前窗口内的绝对坐标，包含状态栏
                llDetailButtomGoods.getLocationOnScreen(location2);//获取在整个屏幕内的绝对坐标，包含状态栏

                // Same calculation for the bottom goods strip, which sets the pivot of the ticker
                // container.
                y2 = screenHeight - location2[1];

                if (y2 < 0) {
                    y2 = 500;
                }
                clDqRecycle.setPivotX(10.00f);
                clDqRecycle.setPivotY(y2 + 200);
            }
        }, 1000);

//页面响应
        ivRightOpenbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing is playing yet, so there is nothing to pause or resume.
                if (cn.jzvd.JZVideoPlayerManager.getCurrentJzvd() == null) return;
                // Toggles playback: a paused player resumes, and any other state is paused.
                if (cn.jzvd.JZVideoPlayerManager.getCurrentJzvd().currentState == cn.jzvd.JZVideoPlayer.CURRENT_STATE_PAUSE) {
                    JZVideoPlayerStandard.goOnPlayOnResume();
                } else {
                    JZVideoPlayerStandard.goOnPlayOnPause();
                }
            }
        });

        ivRightShareBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
//如果用户未登录，请求先进行登录---------------------------
                if (!MyApplication.isLogin()) {
                    CustomToast.makeText(mActivity, "尚未登录，请先登录", Toast.LENGTH_SHORT,
                            false).show();
                    skipActivityforClass(mActivity, MainLoginActivity.class, null);
                    return;
                }
                ShareDialog3 shareDialog = new ShareDialog3(mActivity);
                shareDialog.show();
                //跳转动音下载逻辑---------------------------
                File appDir = new File(Environment.getExternalStorageDirectory(), "全网优惠券图库");
                if (!appDir.exists()) {
                    appDir.mkdir();
                }

                // Including the recommend code gives each user a separate watermarked copy of the
                // same item.
                String fileName = allBean.getItemid() + MyApplication.getMyloginBean().getRecommendCode() + ".mp4";
                File file = new File(appDir, fileName);
                DQ_VIDEO_PATH=file.getAbsolutePath();
                String fileName2 = allBean.getItemid() + ".mp4";
                File file2 = new File(appDir, fileName2);
                DQ_NOWATER_VIDEO_PATH=file2.getAbsolutePath();
                // The download or share begins only once the user picks a share target; the chosen
                // type is stored for toShareVideo's click handler.
                shareDialog.setOnShareTypeSelectedListener(new ShareDialog3.OnShareTypeSelectedListener() {
                    @Override
                    public void onShareTypeSelected(int Type) {
                        Share_Type = Type;
                        dqAvi.smoothToShow();
                        // A watermarked copy from an earlier share is reused, skipping both
                        // download and processing.
                        if (ImageUtils2.fileExists(DQ_VIDEO_PATH)) {
                            toShareVideo();
                        } else {
                            Toast.makeText(mActivity, "开始下载视频，请稍等", Toast.LENGTH_SHORT).show();
                            if (StringUtils.isNotEmpty(allBean.getDyVideoUrl())) {
                                // Download runs off the UI thread; on success its onPostExecute
                                // carries on to setVideoText and from there to toShareVideo.
                                new DownloadVideoTask().execute(allBean.getDyVideoUrl());
                            } else {
                                // The loading indicator has to be hidden here, since no later step
                                // will hide it.
                                dqAvi.smoothToHide();
                                Toast.makeText(mActivity, "未获取到视频链接，请稍后再试", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                });
            }
        });

        // Buy path: marks the request as a purchase so the goods reply opens the trade page.
        llDetailButtomGoods.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!MyApplication.isLogin()) {
                    CustomToast.makeText(mActivity, "尚未登录，请先登录", Toast.LENGTH_SHORT,
                            false).show();
                    skipActivityforClass(mActivity, MainLoginActivity.class, null);
                    return;
                }
                isClickPay = true;
                dqAvi.smoothToShow();
                getShareGoodsHD(allBean.getItemid());

            }
        });

        // Collapses or restores the right menu and the ticker by animating SCALE_Y around the
        // pivots set in the delayed runnable; the icon and label switch to offer the opposite
        // action.
        ivDqDetailLookStaus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isOpen) {
                    isOpen = true;
                    ObjectAnimator animator = ObjectAnimator.ofFloat(llRightMenu, View.SCALE_Y, 0f);
                    animator.start();

                    ObjectAnimator animator2 = ObjectAnimator.ofFloat(clDqRecycle, View.SCALE_Y, 0f);
                    animator2.start();
                    ivDqDetailLookStaus.setImageResource(R.drawable.dq_detail_look_open);
                    tvDqDetailLookstatus.setText("显示");

                } else {
                    isOpen = false;
                    ObjectAnimator animator = ObjectAnimator.ofFloat(llRightMenu, View.SCALE_Y, 1f);
                    animator.start();
                    ObjectAnimator animator2 = ObjectAnimator.ofFloat(clDqRecycle, View.SCALE_Y, 1f);
                    animator2.start();
                    ivDqDetailLookStaus.setImageResource(R.drawable.dq_detail_nolook_btn);
                    tvDqDetailLookstatus.setText("隐藏");
                }


            }
        });

        // Link-share path: clears isClickPay so the goods reply goes on to request a short share
        // link.
        ivRightTextBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
//如果用户未登录，请求先进行登录
                if (MyApplication.isLogin()) {
                    isClickPay = false;
                    dqAvi.smoothToShow();
                    getShareGoodsHD(allBean.getItemid());
                } else {
                    CustomToast.makeText(mActivity, "尚未登录，请先登录", Toast.LENGTH_SHORT,
                            false).show();
                    skipActivityforClass(mActivity, MainLoginActivity.class, null);
                }

            }
        });


        // Registered with an empty body, so taps on the ticker label do nothing.
        tvLeftPb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }


    /**
     * Sets up the player chrome, thumbnail and video source, then fills the title, final price,
     * earnings and sales count from the bean, and the invitation code when a user is logged in.
     */
    private void initView() {
        jzDqMv.backButton.setImageResource(R.drawable.white_back);
        jzDqMv.batteryTimeLayout.setVisibility(View.GONE);
        // Marking the Wi-Fi tip as already shown keeps the player from pausing on mobile data to
        // ask first.
        JZVideoPlayerStandard.WIFI_TIP_DIALOG_SHOWED = true;
        // The loading indicator starts hidden; each share or buy flow shows it and hides it when
        // it ends.
        dqAvi.smoothToHide();
        if (StringUtils.isNotEmpty(allBean.getItempic())) {
            Glide.with(this).load(allBean.getItempic()).into(jzDqMv.thumbImageView);
            Glide.with(this).load(allBean.getItempic()).into(ivGoodsButtomimg);
        }
        if (StringUtils.isNotEmpty(allBean.getDyVideoUrl())) {
            // Without a URL the player is never set up, and autoplay below or the visibility
            // handler have no source to play.
            jzDqMv.setUp(allBean.getDyVideoUrl(), cn.jzvd.JZVideoPlayer.SCREEN_WINDOW_NORMAL);
        }

        if (isNowView) {
            jzDqMv.startVideo();
        }

//文字显示
        SpannableString spannableString = null;
        if (StringHelper.hasText(allBean.getItemtitle(), false)) {
            if (StringHelper.hasText(allBean.getShoptype(), false)) {
                if (!allBean.getShoptype().equals("B")) {
                    spannableString = new SpannableString("图 " + allBean.getItemtitle());
                    ImageSpan span = new ImageSpan(getActivity(), R.drawable.taobao_icon, ImageSpan.ALIGN_BASELINE);
                    spannableString.setSpan(span, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                } else {
                    spannableString = new SpannableString("图 " + allBean.getItemtitle());
                    ImageSpan span2 = new ImageSpan(getActivity(), R.drawable.tmall_icon, ImageSpan.ALIGN_BASELINE);
                    spannableString.setSpan(span2, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                }
            } else {
                spannableString = new SpannableString("图 " + allBean.getItemtitle());
                ImageSpan span2 = new ImageSpan(getActivity(), R.drawable.tmall_icon, ImageSpan.ALIGN_BASELINE);
                spannableString.setSpan(span2, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            }
        } else {
            spannableString = new SpannableString("图 " + allBean.getItemtitle());
            ImageSpan span2 = new ImageSpan(getActivity(), R.drawable.tmall_icon, ImageSpan.ALIGN_BASELINE);
            spannableString.setSpan(span2, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        tvDetailButtomName.setText(spannableString);

        // Both amounts are in hundredths; a price of 5990 with a coupon of 1000 gives 59.9 - 10.0
        // = 49.9. Zero or negative results leave the text as the layout set it.
        double pmData = allBean.getItemprice() / 100.0 - allBean.getCouponmoney() / 100.0;
        if (pmData > 0) {
            tvFinishnum.setText("¥ " + PriceFormatter.format(pmData));
        }
        // Earnings line is set only when the computed value is positive.
        double GrowthV = allBean.getGrowthValue() / 100;
        if (GrowthV > 0) {
            tvDetailGrownum.setText("约赚 " + PriceFormatter.format(GrowthV));
        }
        double aDouble = allBean.getItemsale();
        // Counts above 10000 are shown in units of ten thousand with a " w" suffix, so 25000 is
        // written as PriceFormatter.format(2.5) + " w"; smaller counts are shown as a whole
        // number.
        if (aDouble > 10000) {
            tvRightLookedNum.setText(PriceFormatter.format(aDouble / 10000) + " w");
        } else {
            tvRightLookedNum.setText((int) aDouble + "");
        }
        // The invitation code goes into the llButtomBit strip, which setVideoText later renders
        // into the watermark bitmap.
        if (MyApplication.isLogin()) {
            String invitationCode = MyApplication.getMyloginBean().getInvitationCode();
            tvBitmapJhm.setText(invitationCode);
        }
    }


    /**
     * Renders the invitation-code strip to a bitmap and stamps it over the whole raw video,
     * writing the result to DQ_VIDEO_PATH. Both paths must already be set by the share click, and
     * the raw file must already exist.
     */
    private void setVideoText() {
        File appDir = new File(Environment.getExternalStorageDirectory(), "全网优惠券图库");
        if (!appDir.exists()) {
            appDir.mkdir();
        }
        //需要分享的view，本例是一个LinearLayout
        Bitmap bitmap = ImageUtils2.getViewBitmap(mActivity, llButtomBit);

        // Also stores the rendered strip as a separate image through ImageUtils2; the returned
        // path is not used.
        ImageUtils2.saveBitmap(mActivity, bitmap).getAbsolutePath();
        Log.d("QMTK_LOG", "输入地址-----" + DQ_NOWATER_VIDEO_PATH);
        Log.d("QMTK_LOG", "输出地址-------" + DQ_VIDEO_PATH);
        VideoProcessor watermark = new VideoProcessor();
        WatermarkFilter.Style textStyle = new WatermarkFilter.Style();
        watermark.setInputPath(DQ_NOWATER_VIDEO_PATH);
        // With no bitmap the style carries no image, so the output is the video re-encoded without
        // a mark.
        if (bitmap != null) {
            textStyle.setBitmap(bitmap);
        }
        watermark.setStyle(textStyle);
        watermark.setOutputPath(DQ_VIDEO_PATH);
        watermark.setOnFinishListener(new VideoProcessor.OnFinishListener() {

            @Override
            public void onFinish() {
                // The finish callback is switched to the UI thread because toShareVideo shows a
                // popup and touches views.
                HttpUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        toShareVideo();
                        // The media-scan broadcast adds the new file to the device's media index
                        // so gallery and sharing apps can find it.
                        mActivity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                                Uri.parse("file://" + DQ_VIDEO_PATH)));
                    }
                });

            }
        });
        try {
            // Processes from time 0 to the raw file's duration times 1000, which covers the full
            // clip in the unit start expects.
            watermark.start(0L, VideoUtils.getVideoDuration(DQ_NOWATER_VIDEO_PATH) * 1000L);
        } catch (IOException e) {
            // A failure to start ends the flow, so the indicator is hidden and the user is told.
            dqAvi.smoothToHide();
            Toast.makeText(mActivity, "保存失败，请稍后再试", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Downloads the video off the UI thread, then hands over to the watermark step on the UI
     * thread.
     */
    class DownloadVideoTask extends AsyncTask<String, Integer, Integer> {

        /**
         * Copies each URL into the same item-id file, so a later URL overwrites an earlier one,
         * and the returned code reflects only the last URL.
         */
        protected Integer downloadVideo(String... param) {
            int result = DownLoad_ResultSuccess;
            int i;
            for (i = 0; i < param.length; i++) {
                InputStream input = null;
                OutputStream output = null;
                try {
                    URL url = new URL(param[i]);
                    URLConnection conn = url.openConnection();
                    conn.connect();
                    conn.getContentLength();
                    // A second stream is opened through url.openStream for the actual read; the
                    // connection above only connects and asks for the length.
                    input = new BufferedInputStream(url.openStream(), 8192);
                    File appDir = new File(Environment.getExternalStorageDirectory(), "全网优惠券图库");
                    if (appDir.isDirectory()) {
                        System.out.println("exist!");
                    } else {
                        System.out.println("not exist!");
                        // mkdirs also creates any missing parent folders, unlike the mkdir used in
                        // the click handler.
                        appDir.mkdirs();
                    }
                    // Same name as DQ_NOWATER_VIDEO_PATH, which is the file setVideoText reads as
                    // its input.
                    File appFile = new File(Environment.getExternalStorageDirectory().toString() + "/全网优惠券图库/" + allBean.getItemid() + ".mp4");

                    output = new FileOutputStream(appFile.toString());

                    // Data is copied in 1 KB chunks until read returns -1 at end of stream.
                    byte data[] = new byte[1024];
                    int count;

                    while ((count = input.read(data)) != -1) {
                        output.write(data, 0, count);
                    }

                    output.flush();
                    output.close();
                    input.close();
                    result = DownLoad_ResultSuccess;

                } catch (Exception e) {
                    e.printStackTrace();
                    result = DownLoad_ResultFail;
                } finally {
                    // The streams are closed again here so they are released on the exception path
                    // too; closing twice is harmless through closeQuietly.
                    closeQuietly(output);
                    closeQuietly(input);
                }
            }
            return result;
        }


        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            Toast.makeText(mActivity, "正在下载中.....，请稍等", Toast.LENGTH_SHORT).show();
        }

        @Override
        protected Integer doInBackground(String... param) {
            return downloadVideo(param);
        }


        @Override
        protected void onPostExecute(Integer aBoolean) {
            super.onPostExecute(aBoolean);
            // Success waits two seconds on the UI thread before watermarking starts.
            if (aBoolean == DownLoad_ResultSuccess) {
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        setVideoText();
                    }
                }, 2000);
            } else {
                // A failed download ends the share flow, so the indicator set in the share
                // listener is hidden.
                dqAvi.smoothToHide();
                Toast.makeText(mActivity, "保存失败，请稍后再试", Toast.LENGTH_SHORT).show();
            }
        }


    }

    /**
     * Closes a stream while ignoring null and any IOException, so cleanup in finally blocks cannot
     * throw.
     */
    private static void closeQuietly(Closeable c) {
        if (c == null) return;
        try {
            c.close();
        } catch (IOException ignored) {
        }
    }

    /**
     * Copies the item description to the clipboard so it can be pasted in the target app, hides
     * the loading indicator, and shows the share popup below the back icon; tapping share launches
     * an app chosen by Share_Type.
     */
    private void toShareVideo() {
        SharePopupWindow popupWindow = new SharePopupWindow(mActivity, Share_Type);
        popupWindow.showAsDropDown(ivDetailBack);
        final ClipboardManager clipboard = (ClipboardManager) mActivity.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("Label", allBean.getItemdesc());
        clipboard.setPrimaryClip(clip);
        dqAvi.smoothToHide();
        popupWindow.setOnSharePopupClickListener(new SharePopupWindow.OnSharePopupClickListener() {

            @Override
            public void onShareClick() {
                // Types 0 and 5 do nothing. Types 1 and 2 start one fixed launcher activity by
                // component name. Types 3, 4, 6 and 7 search the installed launcher activities for
                // a package name and start what they find.
                switch (Share_Type) {
                    case 0:
                        break;
                    case 1: //微信朋友圈
                        try {
                            // ActivityNotFoundException from startActivity means that app is
                            // missing, so the handler shows an install hint instead of crashing.
                            Intent intent2 = new Intent(Intent.ACTION_MAIN);
                            ComponentName cmp2 = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
                            intent2.addCategory(Intent.CATEGORY_LAUNCHER);
                            intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent2.setComponent(cmp2);
                            startActivity(intent2);
                        } catch (ActivityNotFoundException e) {
                            // 说明您尚未安装微信，请安装微信
                            Toast.makeText(mActivity, "检查到您手机没有安装微信，请安装微信", Toast.LENGTH_SHORT).show();
                        }
                        break;
                    case 2://微信公众号
                        try {

                            Intent intent2 = new Intent(Intent.ACTION_MAIN);
                            ComponentName cmp2 = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
                            intent2.addCategory(Intent.CATEGORY_LAUNCHER);
                            intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent2.setComponent(cmp2);
                            startActivity(intent2);

                        } catch (ActivityNotFoundException e) {
                            // 说明您尚未安装微信，请安装微信
                            Toast.makeText(mActivity, "检查到您手机没有安装微信，请安装微信", Toast.LENGTH_SHORT).show();
                        }


                        break;
                    case 3: //QQ好友
                        try {
                            // Lists every launcher activity on the device, sorted by display
                            // label, then starts each one whose package name contains the target
                            // string; isSucess records whether any matched.
                            Intent intent = new Intent(Intent.ACTION_MAIN, null);
                            intent.addCategory(Intent.CATEGORY_LAUNCHER);
                            PackageManager packageManager = mActivity.getApplicationContext().getPackageManager();
                            List<ResolveInfo> apps = packageManager.queryIntentActivities(intent, 0);
                            Collections.sort(apps, new ResolveInfo.DisplayNameComparator(packageManager));
                            boolean isSucess = false;
                            Iterator<ResolveInfo> iterator = apps.iterator();
                            while (iterator.hasNext()) {
                                ResolveInfo info = iterator.next();
                                String packageName = info.activityInfo.packageName;//这个就是这个app的包名了
                                String name = info.activityInfo.name;
                                Log.d("QMTK_LOG", "pkg---------" + packageName);

                                if (packageName.contains("com.tencent.mobileqq")) {
                                    ComponentName cn = new ComponentName(packageName, name);
                                    Intent localIntent = new Intent();
                                    localIntent.setComponent(cn);
                                    localIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    startActivity(localIntent);
                                    isSucess = true;
                                }
                            }
                            // No match among launcher activities triggers the install hint; any
                            // exception during the search shows the same hint.
                            if (!isSucess) {
                                Toast.makeText(mActivity, "检查到您手机没有安装QQ，请安装QQ", Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            Toast.makeText(mActivity, "检查到您手机没有安装QQ，请安装QQ", Toast.LENGTH_SHORT).show();
                        }

                        break;
                    case 4:  //QQ空间
                        try {
                            // Same package search as type 3, without the per-package logging.
                            Intent intent = new Intent(Intent.ACTION_MAIN, null);
                            intent.addCategory(Intent.CATEGORY_LAUNCHER);
                            PackageManager packageManager = mActivity.getApplicationContext().getPackageManager();
                            List<ResolveInfo> apps = packageManager.queryIntentActivities(intent, 0);
                            Collections.sort(apps, new ResolveInfo.DisplayNameComparator(packageManager));
                            boolean isSucess = false;
                            Iterator<ResolveInfo> iterator = apps.iterator();
                            while (iterator.hasNext()) {
                                ResolveInfo info = iterator.next();
                                String packageName = info.activityInfo.packageName;//这个就是这个app的包名了
                                String name = info.activityInfo.name;

                                if (packageName.contains("com.tencent.mobileqq")) {
                                    ComponentName cn = new ComponentName(packageName, name);
                                    Intent localIntent = new Intent();
                                    localIntent.setComponent(cn);
                                    localIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                                    startActivity(localIntent);
                                    isSucess = true;
                                }
                            }
                            if (!isSucess) {
                                Toast.makeText(mActivity, "检查到您手机没有安装QQ，请安装QQ", Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            Toast.makeText(mActivity, "检查到您手机没有安装QQ，请安装QQ", Toast.LENGTH_SHORT).show();
                        }

                        break;
                    case 5:
                        break;
                    case 6: //抖音分享
                        try {
                            // Same launcher search, matching a different package name, and logs
                            // every package seen.
                            Intent intent = new Intent(Intent.ACTION_MAIN, null);
                            intent.addCategory(Intent.CATEGORY_LAUNCHER);
                            PackageManager packageManager = mActivity.getApplicationContext().getPackageManager();
                            List<ResolveInfo> apps = packageManager.queryIntentActivities(intent, 0);
                            Collections.sort(apps, new ResolveInfo.DisplayNameComparator(packageManager));
                            boolean isSucess = false;
                            Iterator<ResolveInfo> iterator = apps.iterator();
                            while (iterator.hasNext()) {
                                ResolveInfo info = iterator.next();

                                String packageName = info.activityInfo.packageName;//这个就是这个app的包名了
                                String name = info.activityInfo.name;
                                Log.d("QMTK_LOG", "所有的app包名---" + packageName);

                                if (packageName.contains("com.ss.android.ugc.aweme")) {
                                    ComponentName cn = new ComponentName(packageName, name);
                                    Intent localIntent = new Intent();
                                    localIntent.setComponent(cn);
                                    localIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    startActivity(localIntent);
                                    isSucess = true;
                                }
                            }
                            if (!isSucess) {
                                Toast.makeText(mActivity, "检查到您手机没有安装抖音，请安装抖音", Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            Toast.makeText(mActivity, "检查到您手机没有安装抖音，请安装抖音", Toast.LENGTH_SHORT).show();
                        }
                        break;
                    case 7: //快手分享
                        try {
                            // Same launcher search for another package name.
                            Intent intent = new Intent(Intent.ACTION_MAIN, null);
                            intent.addCategory(Intent.CATEGORY_LAUNCHER);
                            PackageManager packageManager = mActivity.getApplicationContext().getPackageManager();
                            List<ResolveInfo> apps = packageManager.queryIntentActivities(intent, 0);
                            Collections.sort(apps, new ResolveInfo.DisplayNameComparator(packageManager));
                            boolean isSucess = false;
                            Iterator<ResolveInfo> iterator = apps.iterator();
                            while (iterator.hasNext()) {
                                ResolveInfo info = iterator.next();
                                String packageName = info.activityInfo.packageName;//这个就是这个app的包名了
                                String name = info.activityInfo.name;
                                if (packageName.contains("com.smile.gifmaker")) {
                                    ComponentName cn = new ComponentName(packageName, name);
                                    Intent localIntent = new Intent();
                                    localIntent.setComponent(cn);
                                    localIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    startActivity(localIntent);
                                    isSucess = true;
                                }
                            }
                            if (!isSucess) {
                                Toast.makeText(mActivity, "检查到您手机没有安装快手，请安装快手", Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            Toast.makeText(mActivity, "检查到您手机没有安装快手，请安装快手", Toast.LENGTH_SHORT).show();
                        }

                        break;
                }
            }
        });

    }

    /**
     * Share target chosen in ShareDialog3; read when the popup is built and again when its share
     * button is tapped. Defaults to 0, which does nothing.
     */
    private int Share_Type = 0;

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Starts playback when this page becomes visible and releases every player when it is hidden,
     * so only the visible page plays. The null checks matter because this can be called before
     * onCreate or onCreateView has run.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            if (jzDqMv != null && allBean != null) {
                if (StringUtils.isNotEmpty(allBean.getDyVideoUrl())) {
                    jzDqMv.setUp(allBean.getDyVideoUrl(), cn.jzvd.JZVideoPlayer.SCREEN_WINDOW_NORMAL);
                }
                // Clicking the player's own start button goes through the player's normal start
                // logic, just as a user tap would.
                jzDqMv.startButton.performClick();
                Log.d("fragment", allBean.getItemtitle() + "当前状态" + isVisibleToUser);
            }

        } else {
            if (jzDqMv != null) {
                // releaseAllVideos is static and stops every player, including those on other
                // pages.
                JZVideoPlayerStandard.releaseAllVideos();
            }

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases playback only when the fragment was built with a bean.
        if (allBean != null) {
            if (jzDqMv != null) {
                JZVideoPlayerStandard.releaseAllVideos();
            }
            JZVideoPlayerStandard.goOnPlayOnPause();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the ButterKnife bindings created in onCreateView; the fields are not valid after
        // this.
        unbinder.unbind();
    }

//购物分享------------------------------------

    private void getShareGoodsHD(final long GoodsId) {
        JSONObject js = new JSONObject();
        js.put("terminalUserId", MyApplication.getMyloginBean().getTerminalUserId());
        js.put("taobaoGoodId", GoodsId);
        js.put("pid", MyApplication.getMyloginBean().getPid());
        js.put("tkUserId", String.valueOf(MyApplication.getMyloginBean().getTkUserId()));
        // agentAptitude is sent as the user's agent role, as named in the request.
        js.put("agentAptitude", MyApplication.getMyloginBean().getAgentAptitude()); //代理身份
        Log.d("QMTK_LOG", js.toJSONString());
        OkHttpUtils.postString()
                .url("http://goods.shop.example/cGood/v8/getCmsGoods")
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(js.toJSONString())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        dqAvi.smoothToHide();
                        Toast.makeText(mActivity, "网络异常，请稍后再试", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String s, int i) {
                        if (StringUtils.isNotEmpty(s)) {
                            Log.d("QMTK_LOG", "获取高佣数据" + s);
                            GoodsHighMoneyBean goodsHighMoneyBean = JSON.parseObject(s, GoodsHighMoneyBean.class);
                            if (goodsHighMoneyBean != null) {
                                // "8888" is the success code; any other code shows the
                                // removed-item toast.
                                if (goodsHighMoneyBean != null && goodsHighMoneyBean.getResult().getResultCode().equals("8888")) {
                                    // The coupon URL from the reply is preferred; the bean's
                                    // couponurl is the fallback, and with neither the flow stops
                                    // with a toast.
                                    String CouponClickUrl = "";
                                    if (StringUtils.isNotEmpty(goodsHighMoneyBean.getResult().getBody().getCouponClickUrl())) {
                                        CouponClickUrl = goodsHighMoneyBean.getResult().getBody().getCouponClickUrl();
                                    } else {
                                        if (StringUtils.isNotEmpty(allBean.getCouponurl())) {
                                            CouponClickUrl = allBean.getCouponurl();
                                        }
                                    }
                                    if (!StringUtils.isNotEmpty(CouponClickUrl)) {
                                        dqAvi.smoothToHide();
                                        Toast.makeText(mActivity, "未获取到购买链接，商品或已下架", Toast.LENGTH_SHORT).show();
                                        return;
                                    }
                                    // Buy path: opens the coupon URL natively through the trade
                                    // SDK with empty taoke params, empty tracking and no-op
                                    // callbacks.
                                    if (isClickPay) {
                                        dqAvi.smoothToHide();
                                        AlibcShowParams alibcShowParams = new AlibcShowParams();
                                        alibcShowParams.setOpenType(OpenType.Native);
                                        alibcShowParams.setClientType("taobao");
                                        alibcShowParams.setBackUrl("alisdk://");
                                        AlibcTaokeParams alibcTaokeParams = new AlibcTaokeParams("", "", "");
                                        HashMap<String, String> trackParams = new HashMap<String, String>();
                                        AlibcTrade.openByUrl(mActivity, "", CouponClickUrl, null,
                                                new WebViewClient(),
                                                new WebChromeClient(), alibcShowParams, alibcTaokeParams, trackParams, new AlibcTradeCallback() {
                                                    @Override
                                                    public void onTradeSuccess(AlibcTradeResult alibcTradeResult) {

                                                    }

                                                    @Override
                                                    public void onFailure(int i, String s) {

                                                    }
                                                });
                                    } else {
//匹配获取淘口令需要的参数
                                        String title = goodsHighMoneyBean.getResult().getBody().getTitle();
                                        String taoKouLin = goodsHighMoneyBean.getResult().getBody().getCouponTaokoulin();
                                        String img_url = allBean.getItempic();
                                        String GoodId = String.valueOf(allBean.getItemid());

                                        JSONObject object = new JSONObject();
                                        object.put("terminalUserId", MyApplication.getMyloginBean().getTerminalUserId());
                                        // category 5 is sent as given; edition carries the
                                        // installed app's version name.
                                        object.put("category",5);
                                        object.put("title",title);
                                        object.put("taobaoGoodId",GoodId);
                                        object.put("taoKouLin",taoKouLin);
                                        object.put("imgUrl",img_url);
                                        object.put("zkFinalPrice",goodsHighMoneyBean.getResult().getBody().getZkFinalPrice());
                                        object.put("couponPrice",goodsHighMoneyBean.getResult().getBody().getCouponPrice());
                                        object.put("edition",  CommonUtils.getVersionName(mActivity));
                                        // A serialized JSONObject is never empty, so getShortUrl
                                        // is always called on this path.
                                        if(StringUtils.isNotEmpty(object.toJSONString())){
                                            getShortUrl(object.toJSONString());
                                        }

                                    }
                                } else {
                                    dqAvi.smoothToHide();
                                    CustomToast.makeText(mActivity, "商品已下架", Toast.LENGTH_SHORT,
                                            false).show();
                                }

                            }

                        }
                    }

                });

    }

    /**
     * Posts the prepared share data and shows a link dialog with the returned link and the item
     * description. It hides the loading indicator on any non-empty reply or on error.
     */
    private void getShortUrl(String ParmasObject) {
        Log.d("QMTK_LOG", "请求的淘口令数据" + ParmasObject);
        OkHttpUtils.postString()
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(ParmasObject)
                .url("http://goods.shop.example/cDomain/v6/shareGoodsDomain")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        Log.d("QMTK_LOG", "获取到的淘口令错误信息" + e.getMessage());
                        dqAvi.smoothToHide();
                        Toast.makeText(mActivity, "获取分享链接失败，请稍后再试", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String s, int i) {
                        if (StringUtils.isNotEmpty(s)) {
                            Log.d("QMTK_LOG", "获取的二合一链接" + s);
                            NewCreatToShareUrlBean creatToShareUrlBean = JSON.parseObject(s, NewCreatToShareUrlBean.class);
                            dqAvi.smoothToHide();
                            // Nothing is shown when the result code is not "8888".
                            if (creatToShareUrlBean != null && creatToShareUrlBean.getResult().getResultCode().equals("8888")) {
                                if (StringUtils.isNotEmpty(allBean.getItemdesc())) {
                                    ShareLinkDialog shareLinkDialog = null;
                                    if (StringUtils.isNotEmpty(creatToShareUrlBean.getResult().getBody())) {
                                        String LinkUrl = null;
                                        if (creatToShareUrlBean.getResult().getBody().startsWith("http")) {
                                            LinkUrl = creatToShareUrlBean.getResult().getBody();
                                        } else {
                                            LinkUrl = "http://" + creatToShareUrlBean.getResult().getBody();
                                        }
                                        shareLinkDialog = new ShareLinkDialog(mActivity, LinkUrl, allBean.getItemdesc());
                                    } else { //如果没有获取到淘口令显示原来的商品链接
                                        shareLinkDialog = new ShareLinkDialog(mActivity, allBean.getCouponurl(), allBean.getItemdesc());
                                    }
                                    shareLinkDialog.show();
                                } else {
                                    // The dialog is only built when the item has a description to
                                    // show beside the link.
                                    Toast.makeText(mActivity, "未获取到商品详情，请稍后再试", Toast.LENGTH_SHORT).show();
                                }

                            }
                        }
                    }
                });

    }


}
