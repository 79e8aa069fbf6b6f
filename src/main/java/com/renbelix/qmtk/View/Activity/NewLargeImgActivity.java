/*
 * Shows one tutorial page chosen by the "question_title" intent extra: the title selects a remote
 * image, a help-type number and, for some titles, a video link. Glide downloads the image to a
 * file, which is handed to a zoomable view that starts at the image's top. initView must run
 * before initData, because initData reads playUrl (set in initView) to decide whether the play
 * button shows and opens VideoShowActivity. Sharing goes through shared fields: the share dialog
 * stores the chosen target in Share_type, then either a link is requested with ShareToUrl_Type and
 * later routed by ChangeShareUrlData, or a fixed link is shared at once.
 */
package com.renbelix.qmtk.View.Activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PointF;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.renbelix.qmtk.Application.MyApplication;
import com.renbelix.qmtk.BaseClass.BaseActivity;
import com.renbelix.qmtk.Bean.NewCreatToShareUrlBean;
import com.renbelix.qmtk.Bean.VideoShowBean;
import com.renbelix.qmtk.R;
import com.renbelix.qmtk.Tools.ClipboardUtil;
import com.renbelix.qmtk.Tools.WxShareUtils;
import com.renbelix.qmtk.Tools.StringUtils;
import com.renbelix.qmtk.Tools.ImageUtils2;
import com.renbelix.qmtk.Tools.PriceFormatter;
import com.renbelix.qmtk.Ui.CustomToast;
import com.renbelix.qmtk.Ui.ShareDialog4;
import com.renbelix.qmtk.presenter.ShareUrlPresenter;
import com.renbelix.qmtk.contract.ShareUrlView2;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import com.renbelix.qmtk.Tools.StringHelper;
import com.renbelix.qmtk.Tools.CommonUtils;
import com.renbelix.qmtk.Tools.WeChatAuth;

/**
 * Tutorial screen that also acts as the ShareUrlView2 for its own ShareUrlPresenter, so share
 * links requested here come back to ChangeShareUrlData on this same instance.
 */
public class NewLargeImgActivity extends BaseActivity implements ShareUrlView2 {

    @BindView(R.id.largeimg_toolbar)
    Toolbar largeimgToolbar;
    @BindView(R.id.iv_toshare_right)
    ImageView ivToshareRight;
    @BindView(R.id.tv_largeTitle)
    TextView tvLargeTitle;
    @BindView(R.id.iv_large_one_bg)
    SubsamplingScaleImageView ivLargeOneBg;//问题图片
    @BindView(R.id.iv_playbtn)
    ImageView ivPlaybtn;//视频播放按钮
    /**
     * Display height and width in pixels, read once in onCreate from the default display; both
     * stay 0 until then.
     */
    int windowHeight = 0;
    int windowWidth = 0;
    /**
     * Written only by the share dialog callback and read later by ChangeShareUrlData, so it must
     * be set before the link request is sent; it keeps its last value between dialog uses.
     */
    private int Share_type = 0;//分享类型分为（0：未选择）（1：微信好友）（2：朋友圈）（3：QQ好友）（4：QQ空间）
    private ShareUrlPresenter presenter;//请求分享链接
    /**
     * Sent as "helpType" in the share link request; titles without their own number (the share,
     * money-saving and app-intro pages, or an unknown title) leave it at 0.
     */
    private int ShareToUrl_Type = 0; //区分 当前的问题显示 如果是申请合伙人能获取哪些收益 就是 Type==1;分享链接的类型（1：申请合伙人）  （2：合伙人如何推广商品）（3：推荐好友使用APP有哪些益处）
    private Tencent mTencent;//腾讯APPID 对象
    private ShareListener mIUiListener;
    /**
     * Set only in initView for titles that have a video; null otherwise, which makes initData hide
     * the play button.
     */
    private String playUrl;//播放视频的地址


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_large_img);
        ButterKnife.bind(this);
        // The window size is read here, before initView and initData run, so both can rely on it
        // being filled.
        WindowManager wm = (WindowManager) this.getSystemService(Context.WINDOW_SERVICE);
        windowHeight = wm.getDefaultDisplay().getHeight();
        windowWidth = wm.getDefaultDisplay().getWidth();
        // Order matters: initView sets playUrl and the title, and initData then uses playUrl and
        // the title text.
        initView();
        initData();

    }

    @Override
    protected void initView() {
        // The page title drives everything below; a missing or blank extra closes the screen.
        String stringExtra = getIntent().getStringExtra("question_title");
        // WeChat must be set up before any share, since the two WeChat share methods send through
        // WeChatAuth.getApi().
        WeChatAuth.initApi(this);//初始化微信对象
        // The Tencent instance and listener are made before any share so toShareToQQ and
        // toShareToQQZone find mTencent non-null.
        mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", this.getApplication());
        mIUiListener = new ShareListener();
        presenter = new ShareUrlPresenter(this);
        // With the custom scale type, the library uses the minimum scale passed to setMinScale in
        // each download callback instead of computing its own.
        ivLargeOneBg.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CUSTOM);
        // Each branch below compares the full title exactly; a title that matches none loads no
        // image, keeps ShareToUrl_Type at 0 and leaves playUrl null.
        if (StringHelper.hasText(stringExtra, false)) {
            tvLargeTitle.setText(stringExtra);
            // Title type 1 loads its image, shows the play button and records an analytics event;
            // later branches repeat this pattern with their own image, type number, video and
            // event name.
            if (stringExtra.equals("申请合伙人能获取哪些收益?")) {
                ShareToUrl_Type = 1;
                // downloadOnly yields a local file rather than a bitmap, so the tiling view can
                // decode a tall image in pieces instead of loading it whole.
                Glide.with(NewLargeImgActivity.this).load("https://assets.example/InViteFriend/newtranslate_one.jpg").downloadOnly(new SimpleTarget<File>() {
                    @Override
                    public void onResourceReady(final File resource, GlideAnimation<? super File> glideAnimation) {
                        if (resource != null) {
                            // The minimum scale is computed from the downloaded file and the
                            // screen, then set before the image so the first display already uses
                            // it.
                            float minScale = ImageUtils2.calculateScale(NewLargeImgActivity.this, resource.getAbsolutePath());
                            ivLargeOneBg.setMinScale(minScale);
                            ivLargeOneBg.setImage(ImageSource.uri(resource.getAbsolutePath()));
                            // Centring on source point (0, 0) makes viewing start at the image's
                            // top-left area rather than its middle.
                            ivLargeOneBg.setScaleAndCenter(minScale, new PointF(0, 0));
                        }
                    }
                });
                // Showing the button here is not final; initData sets its visibility again from
                // playUrl.
                ivPlaybtn.setVisibility(View.VISIBLE);
                playUrl = "http://media.example/InViteFriend/QuestionOne.mp4";
                MobclickAgent.onEvent(NewLargeImgActivity.this, "NoviceHandbook_ApplyPartner_Click");
            } else if (stringExtra.equals("合伙人推广商品的方法?")) {
                ShareToUrl_Type = 2;
                Glide.with(NewLargeImgActivity.this).load("https://assets.example/InViteFriend/newtranslate_two.jpg").downloadOnly(new SimpleTarget<File>() {
                    @Override
                    public void onResourceReady(File resource, GlideAnimation<? super File> glideAnimation) {
                        // This and the following callbacks apply the image only when the download
                        // result is an actual file.
                        if (resource.isFile()) {
                            float minScale = ImageUtils2.calculateScale(NewLargeImgActivity.this, resource.getAbsolutePath());
                            ivLargeOneBg.setMinScale(minScale);
                            ivLargeOneBg.setImage(ImageSource.uri(resource.getAbsolutePath()));
                            ivLargeOneBg.setScaleAndCenter(minScale, new PointF(0, 0));
                        }
                    }
                });
                MobclickAgent.onEvent(NewLargeImgActivity.this, "NoviceHandbook_PartnerExtension_Click");
            } else if (stringExtra.equals("推荐好友使用APP有哪些益处?")) {
                ShareToUrl_Type = 3;
                Glide.with(NewLargeImgActivity.this).load("https://assets.example/InViteFriend/newtranslate_three.jpg").downloadOnly(new SimpleTarget<File>() {
                    @Override
                    public void onResourceReady(File resource, GlideAnimation<? super File> glideAnimation) {
                        if (resource.isFile()) {
                            float minScale = ImageUtils2.calculateScale(NewLargeImgActivity.this, resource.getAbsolutePath());
                            ivLargeOneBg.setMinScale(minScale);
                            ivLargeOneBg.setImage(ImageSource.uri(resource.getAbsolutePath()));
                            ivLargeOneBg.setScaleAndCenter(minScale, new PointF(0, 0));
                        }
                    }
                });
                MobclickAgent.onEvent(NewLargeImgActivity.this, "NoviceHandbook_RecommendedFriends_Click");
            } else if (stringExtra.equals("在淘宝/天猫看到的商品怎样在‘全网优惠券’上查询有没有优惠券并购买？")) {
                ShareToUrl_Type = 4;
                // This branch gives help type 4 and has a video; its image path holds non-ASCII
                // characters, passed to Glide as written.
                Glide.with(NewLargeImgActivity.this).load("http://assets.example/iosApp/ios/教程04.png").downloadOnly(new SimpleTarget<File>() {
                    @Override
                    public void onResourceReady(File resource, GlideAnimation<? super File> glideAnimation) {
                        if (resource.isFile()) {
                            float minScale = ImageUtils2.calculateScale(NewLargeImgActivity.this, resource.getAbsolutePath());
                            ivLargeOneBg.setMinScale(minScale);
                            ivLargeOneBg.setImage(ImageSource.uri(resource.getAbsolutePath()));
                            ivLargeOneBg.setScaleAndCenter(minScale, new PointF(0, 0));
                        }
                    }
                });
                ivPlaybtn.setVisibility(View.VISIBLE);

                playUrl = "http://media.example/InViteFriend/QuestionFour.mp4";
                MobclickAgent.onEvent(NewLargeImgActivity.this, "NoviceHandbook_SearchCoupon_Click");
            } else if (stringExtra.equals("怎样使用‘全网优惠券’领券购买商品？")) {
                ShareToUrl_Type = 5;
                Glide.with(NewLargeImgActivity.this).load("https://assets.example/InViteFriend/newCourse05.jpg").downloadOnly(new SimpleTarget<File>() {
                    @Override
                    public void onResourceReady(File resource, GlideAnimation<? super File> glideAnimation) {
                        if (resource.isFile()) {
                            float minScale = ImageUtils2.calculateScale(NewLargeImgActivity.this, resource.getAbsolutePath());
                            ivLargeOneBg.setMinScale(minScale);
                            ivLargeOneBg.setImage(ImageSource.uri(resource.getAbsolutePath()));
                            ivLargeOneBg.setScaleAndCenter(minScale, new PointF(0, 0));
                        }
                    }
                });
                ivPlaybtn.setVisibility(View.VISIBLE);

                playUrl = "http://media.example/InViteFriend/QuestionFive.mp4";
                MobclickAgent.onEvent(NewLargeImgActivity.this, "NoviceHandbook_PurchaseGoods_Click");
            } else if (stringExtra.equals("怎样查看我的订单和我的佣金?")) {
                ShareToUrl_Type = 6;
                Glide.with(NewLargeImgActivity.this).load("https://assets.example/InViteFriend/newtranslate_six.jpg").downloadOnly(new SimpleTarget<File>() {
                    @Override
                    public void onResourceReady(File resource, GlideAnimation<? super File> glideAnimation) {
                        if (resource.isFile()) {
                            float minScale = ImageUtils2.calculateScale(NewLargeImgActivity.this, resource.getAbsolutePath());
                            ivLargeOneBg.setMinScale(minScale);
                            ivLargeOneBg.setImage(ImageSource.uri(resource.getAbsolutePath()));
                            ivLargeOneBg.setScaleAndCenter(minScale, new PointF(0, 0));
                        }
                    }
                });
                ivPlaybtn.setVisibility(View.VISIBLE);

                playUrl = "http://media.example/InViteFriend/QuestionSix.mp4";
                MobclickAgent.onEvent(NewLargeImgActivity.this, "NoviceHandbook_LookOrderAndProfit_Click");
            } else if (stringExtra.equals("自动识别淘口令")) {
                // Type 7 has no video, so the play button ends up hidden by initData.
                ShareToUrl_Type = 7;
                Glide.with(NewLargeImgActivity.this).load("http://assets.example/iosApp/ios/教程07.png").downloadOnly(new SimpleTarget<File>() {
                    @Override
                    public void onResourceReady(File resource, GlideAnimation<? super File> glideAnimation) {
                        if (resource.isFile()) {
                            float minScale = ImageUtils2.calculateScale(NewLargeImgActivity.this, resource.getAbsolutePath());
                            ivLargeOneBg.setMinScale(minScale);
                            ivLargeOneBg.setImage(ImageSource.uri(resource.getAbsolutePath()));
                            ivLargeOneBg.setScaleAndCenter(minScale, new PointF(0, 0));
                        }
                    }
                });
                MobclickAgent.onEvent(NewLargeImgActivity.this, "NoviceHandbook_DistinguishTKL_Click");
            } else if (stringExtra.equals("分享教程")) {
                // The share-tutorial page hides the share icon, so no link request is made from
                // it, though it still has a video.
                ivToshareRight.setVisibility(View.GONE);
                Glide.with(NewLargeImgActivity.this).load("https://assets.example/InViteFriend/newtranslate_howtoshare.jpg").downloadOnly(new SimpleTarget<File>() {
                    @Override
                    public void onResourceReady(File resource, GlideAnimation<? super File> glideAnimation) {
                        if (resource.isFile()) {
                            float minScale = ImageUtils2.calculateScale(NewLargeImgActivity.this, resource.getAbsolutePath());
                            ivLargeOneBg.setMinScale(minScale);
                            ivLargeOneBg.setImage(ImageSource.uri(resource.getAbsolutePath()));
                            ivLargeOneBg.setScaleAndCenter(minScale, new PointF(0, 0));
                        }
                    }
                });

                ivPlaybtn.setVisibility(View.VISIBLE);
                playUrl = "http://media.example/InViteFriend/QuestionEight.mp4";

                MobclickAgent.onEvent(NewLargeImgActivity.this, "Home_ShareCourse_Click");
            } else if (stringExtra.equals("省钱攻略")) {
                // The money-saving page hides the share icon, has no video and records no
                // analytics event.
                ivToshareRight.setVisibility(View.GONE);
                Glide.with(NewLargeImgActivity.this).load("https://assets.example/InViteFriend/sqgl.jpg").downloadOnly(new SimpleTarget<File>() {
                    @Override
                    public void onResourceReady(File resource, GlideAnimation<? super File> glideAnimation) {
                        if (resource.isFile()) {
                            float minScale = ImageUtils2.calculateScale(NewLargeImgActivity.this, resource.getAbsolutePath());
                            ivLargeOneBg.setMinScale(minScale);
                            ivLargeOneBg.setImage(ImageSource.uri(resource.getAbsolutePath()));
                            ivLargeOneBg.setScaleAndCenter(minScale, new PointF(0, 0));
                        }
                    }
                });
            } else if (stringExtra.equals("全网优惠券APP介绍")) {
                // The app-intro page also hides the share icon; its help type stays 0.
                Glide.with(NewLargeImgActivity.this).load("http://media.example/GXAPPBANNER/ourapp_jsimg.jpg").downloadOnly(new SimpleTarget<File>() {
                    @Override
                    public void onResourceReady(File resource, GlideAnimation<? super File> glideAnimation) {
                        if (resource.isFile()) {
                            float minScale = ImageUtils2.calculateScale(NewLargeImgActivity.this, resource.getAbsolutePath());
                            ivLargeOneBg.setMinScale(minScale);
                            ivLargeOneBg.setImage(ImageSource.uri(resource.getAbsolutePath()));
                            ivLargeOneBg.setScaleAndCenter(minScale, new PointF(0, 0));
                        }
                    }
                });
                ivToshareRight.setVisibility(View.GONE);
            }

        } else {
            // With no title there is nothing to show, so the user is told and the screen finishes.
            Toast.makeText(this, "未获取到问题说明，请稍后再试", Toast.LENGTH_SHORT).show();
            this.finish();
        }
        // The toolbar's back arrow closes this screen, the same as the system back action.
        largeimgToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NewLargeImgActivity.this.finish();
            }
        });

    }


    @Override
    protected void initData() {
        // The share icon first requires login, since both share paths need the logged-in user's
        // terminalUserId.
        ivToshareRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!MyApplication.isLogin()) {
                    Toast.makeText(NewLargeImgActivity.this, "尚未登录，请先登录", Toast.LENGTH_SHORT).show();
                    // Not-logged-in users are sent to the login screen with no extras and no share
                    // dialog is opened.
                    skipActivityforClass(NewLargeImgActivity.this, MainLoginActivity.class, null);
                } else {
                    // The dialog is shown first and its listener attached right after; each item
                    // tap runs the callback below.
                    ShareDialog4 dialog4 = new ShareDialog4(NewLargeImgActivity.this, false);
                    dialog4.show();
                    dialog4.setOnShareItemClickListener(new ShareDialog4.OnShareItemClickListener() {
                        @Override
                        public void onItemClick(int view_pos) {
                            // Positions 1 to 4 map one-to-one to the share targets; any other
                            // position leaves Share_type as it was, 0 if never set.
                            switch (view_pos) {
                                case 1:
                                    Share_type = 1;
                                    break;
                                case 2:
                                    Share_type = 2;
                                    break;
                                case 3:
                                    Share_type = 3;
                                    break;
                                case 4:
                                    Share_type = 4;
                                    break;
                            }

                            // A blank title skips sharing entirely, so a tap then does nothing.
                            if (StringUtils.isNotEmpty(tvLargeTitle.getText().toString())) {
                                // Every title except the app intro asks the server for a link; the
                                // share itself happens only when the reply reaches
                                // ChangeShareUrlData.
                                if (!tvLargeTitle.getText().toString().equals("全网优惠券APP介绍")) {
                                    int terminalUserId = MyApplication.getMyloginBean().getTerminalUserId();
                                    JSONObject js = new JSONObject();
                                    js.put("terminalUserId", terminalUserId);
                                    // The request carries a fixed category 8, the page's help
                                    // type, the user id and the app version name.
                                    js.put("category", 8);
                                    js.put("helpType", ShareToUrl_Type);
                                    js.put("edition", CommonUtils.getVersionName(NewLargeImgActivity.this));
                                    presenter.requestShareUrl(js);
                                } else {
                                    // The app intro shares a fixed link built from the user id,
                                    // for example terminalUserId 42 gives
                                    // ".../imageDetail?terminalUserId=42", copied to the clipboard
                                    // and shared at once.
                                    String string = "http://share.example/imageDetail?terminalUserId=" + MyApplication.getMyloginBean().getTerminalUserId();
                                    ClipboardUtil.copy(string);
                                    // A Share_type of 0 here means the link is copied but not sent
                                    // anywhere.
                                    if (Share_type == 1) {
                                        toShareUrlToWeChat(string);
                                    } else if (Share_type == 2) {
                                        toShareUrlToFriendCircle(string);
                                    } else if (Share_type == 3) {
                                        toShareToQQ(string);
                                    } else if (Share_type == 4) {
                                        toShareToQQZone(string);
                                    }
                                }

                            }
                        }
                    });
                }
            }
        });
        // The play button's final visibility is decided here, overriding what initView set: shown
        // with a click handler only if playUrl is non-empty.
        if (StringUtils.isNotEmpty(playUrl)) {
            ivPlaybtn.setVisibility(View.VISIBLE);

            ivPlaybtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    // The video screen receives the URL inside a parcelable bean, with saving and
                    // sharing both turned off.
                    VideoShowBean videoShowBean = new VideoShowBean();
                    videoShowBean.setVideo_url(playUrl);
                    videoShowBean.setVideoCanSave(false);
                    videoShowBean.setVideoCanShare(false);
                    bundle.putParcelable("videoShowData", videoShowBean);
                    skipActivityforClass(NewLargeImgActivity.this, VideoShowActivity.class, bundle);
                }
            });
        } else {
            ivPlaybtn.setVisibility(View.GONE);
        }
    }

    //请求链接成功后的回调 如果是向微信分享 WeChat 分享到朋友圈 分享到QQ好友 分享到QQ空间
    @Override
    public void ChangeShareUrlData(NewCreatToShareUrlBean newCreatToShareUrlBean) {
        // The link is used only when the reply is non-null and its result code equals "8888"; any
        // other reply is ignored without a message.
        if (newCreatToShareUrlBean != null && newCreatToShareUrlBean.getResult().getResultCode().equals("8888")) {
            String shareUrl = newCreatToShareUrlBean.getResult().getBody();
            int terminalUserId = MyApplication.getMyloginBean().getTerminalUserId();
            if (StringUtils.isNotEmpty(shareUrl)) {
                if (!shareUrl.startsWith("http")) {
                    shareUrl = "http://" + shareUrl;
                }
            }
            Log.e("QMTK_LOG", "Shareurl----" + shareUrl);
            // Share_type 0 means no target was picked, so the link is dropped; values 1 to 4 pick
            // the WeChat chat, Moments, QQ or QZone sender.
            if (Share_type == 0) {

            } else if (Share_type == 1) {
                toShareUrlToWeChat(shareUrl);
            } else if (Share_type == 2) {
                toShareUrlToFriendCircle(shareUrl);
            } else if (Share_type == 3) {
                toShareToQQ(shareUrl);
            } else if (Share_type == 4) {
                toShareToQQZone(shareUrl);
            }
        }
    }


    //分享到微信好友
    private void toShareUrlToWeChat(String string) {
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = string;
        // The message uses a fixed title and the page title as its description, the same text the
        // QQ shares use as summary.
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = "全网优惠券";
        msg.description = tvLargeTitle.getText().toString();
        // The thumbnail comes from the bundled small icon and is turned into the byte array the
        // WeChat message expects.
        Bitmap thumb = BitmapFactory.decodeResource(getResources(), R.drawable.small_icon);
        //压缩图片
        msg.thumbData = WxShareUtils.bmpToByteArray(thumb, true);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // Each request gets a transaction string built from the "webpage" tag, which identifies
        // this request in WeChat's reply.
        req.transaction = WxShareUtils.buildTransaction("webpage");
        req.message = msg;
        // WXSceneSession sends to a single chat; the Moments method differs only in using
        // WXSceneTimeline.
        req.scene = SendMessageToWX.Req.WXSceneSession;
        WeChatAuth.getApi().sendReq(req);
    }


    //分享到微信好友圈
    private void toShareUrlToFriendCircle(String string) {
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = string;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = "全网优惠券";
        msg.description = tvLargeTitle.getText().toString();
        Bitmap thumb = BitmapFactory.decodeResource(getResources(), R.drawable.small_icon);
        //压缩图片
        msg.thumbData = WxShareUtils.bmpToByteArray(thumb, true);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = WxShareUtils.buildTransaction("webpage");
        req.message = msg;
        // Timeline scene posts the link to Moments; every other field matches the chat share.
        req.scene = SendMessageToWX.Req.WXSceneTimeline;
        WeChatAuth.getApi().sendReq(req);
    }

    //分享到QQ好友
    private void toShareToQQ(String string) {
        Bundle bundle = new Bundle();
        // The QQ bundle holds the share type, fixed title, page title as summary and the link as
        // target URL.
        bundle.putInt("req_type", 1);
        bundle.putString("title", "全网优惠券");
        bundle.putString("summary", tvLargeTitle.getText().toString());
        bundle.putString("targetUrl", string);
        // Sharing is skipped without notice if the Tencent instance was not created.
        if (mTencent != null) {
            mTencent.shareToQQ(this, bundle, mIUiListener);
        }
    }

    /**
     * 分享到QZONE
     */
    private void toShareToQQZone(String string) {
        // Same bundle as the QQ-friend share plus the "cflag" entry below, sent through the same
        // shareToQQ call and listener.
        final Bundle bundle = new Bundle();
        bundle.putInt("req_type", 1);
        bundle.putString("title", "全网优惠券");
        bundle.putString("summary", tvLargeTitle.getText().toString());
        bundle.putString("targetUrl", string);
        // 分享后自动打开QQ空间
        bundle.putInt("cflag", 1);
        if (mTencent != null) {
            mTencent.shareToQQ(this, bundle, mIUiListener);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // QQ reports the share result through the activity result; passing it on here is what lets
        // ShareListener receive its callbacks.
        Tencent.onActivityResultData(requestCode, resultCode, data, mIUiListener);
    }


    //腾讯QQ分享的回调的监听
    private class ShareListener implements IUiListener {

        @Override
        public void onComplete(Object o) {
            // Success uses the activity as context and logs the raw response object.
            CustomToast.makeText(NewLargeImgActivity.this, "分享成功", Toast.LENGTH_SHORT, true).show();
            Log.e("tag", "response:" + o);
        }

        @Override
        public void onError(UiError uiError) {
            // Failure and cancel use the application context for their toasts, so they do not
            // depend on this activity still being shown.
            CustomToast.makeText(NewLargeImgActivity.this.getApplicationContext(), "分享失败", Toast.LENGTH_SHORT, false).show();
        }

        @Override
        public void onCancel() {
            CustomToast.makeText(NewLargeImgActivity.this.getApplicationContext(), "分享取消", Toast.LENGTH_SHORT, false).show();
        }
    }
}
