/*
 * Shows a web page in an X5 WebView for a ToCurrencyWebBean passed in the launching Intent, and
 * lets the user share that page's URL to a WeChat chat, WeChat Moments, QQ or QQ Zone. onCreate
 * binds the views and calls initView, which reads the bean or finishes the activity; initData runs
 * only when a bean was found, and it wires the web clients, loads the URL and sets up the QQ and
 * WeChat share objects. Tapping the top-right icon opens a ShareDialog, and the tapped position
 * picks the target. WeChat targets first fetch the share image as a bitmap through Glide, while QQ
 * targets pass the image URL straight on. QQ share outcomes come back through onActivityResult to
 * the single ShareResultListener.
 */
package com.renbelix.qmtk.View.Activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.renbelix.qmtk.BaseClass.BaseActivity;
import com.renbelix.qmtk.Bean.ToCurrencyWebBean;
import com.renbelix.qmtk.R;
import com.renbelix.qmtk.Tools.PriceFormatter;
import com.renbelix.qmtk.Tools.StringUtils;
import com.renbelix.qmtk.Ui.CustomToast;
import com.renbelix.qmtk.Ui.ShareDialog;
import com.renbelix.qmtk.Ui.X5WebView;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.smtt.export.external.interfaces.JsPromptResult;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import java.io.ByteArrayOutputStream;
import com.renbelix.qmtk.Tools.CommonUtils;
import com.renbelix.qmtk.Tools.WeChatAuth;

/**
 * 通用的X5内核WebView界面
 */
public class CurrencyWebActivity extends BaseActivity {


    /**
     * Share button; it has no click listener until initData runs, so it does nothing when the
     * activity finishes for lack of a bean.
     */
    @BindView(R.id.iv_top_right_icon)
    ImageView ivTopRightIcon;
    /**
     * Created in initData; both QQ share methods skip the share call while it is still null.
     */
    private Tencent mTencent;
    /**
     * One listener serves both QQ share paths and onActivityResult; its activity field is assigned
     * in initData right after it is built.
     */
    private ShareResultListener mIUiListener;

    @BindView(R.id.wv_currencyWeb)
    X5WebView wvCurrencyWeb;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.current_toolbar)
    Toolbar currentToolbar;
    @BindView(R.id.pb_loading)
    ProgressBar pbLoading;
    /**
     * Set only in initView from the Intent extra; initData, setShareData and every share method
     * read it, and it stays null when the extra is missing.
     */
    private ToCurrencyWebBean webBean;


    /**
     * Turns QQ share callbacks into toasts. The activity is held in a plain field rather than
     * passed to a constructor, so it must be assigned before any callback arrives.
     */
    private class ShareResultListener implements IUiListener {
        CurrencyWebActivity activity;

        @Override
        public void onComplete(Object response) {
            // The success toast uses the activity as context, while cancel and error use the
            // application context.
            CustomToast.makeText(activity, "分享成功", Toast.LENGTH_SHORT, true).show();
            Log.e("tag", "response:" + response);
        }

        @Override
        public void onCancel() {
            CustomToast.makeText(activity.getApplicationContext(), "分享取消", Toast.LENGTH_SHORT, false).show();
        }

        @Override
        public void onError(UiError uiError) {
            CustomToast.makeText(activity.getApplicationContext(), "分享失败", Toast.LENGTH_SHORT, false).show();
        }

    }


    @Override
    protected void initData() {

        // Loading each clicked URL here and returning true keeps navigation inside this WebView
        // instead of handing links to another app.
        wvCurrencyWeb.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String s) {

                webView.loadUrl(s);
                // 返回true表示链接在当前WebView内打开
                return true;
            }
        });

        wvCurrencyWeb.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView webView, int i) {
                // Progress runs from 0 to 100. A value of 40 shows the bar at 40, and 100 hides
                // the bar until the next load reports less.
                if (i == 100) {
                    pbLoading.setVisibility(View.GONE);
                } else {
                    pbLoading.setVisibility(View.VISIBLE);
                    pbLoading.setProgress(i);
                }
                super.onProgressChanged(webView, i);
            }

            @Override
            public boolean onJsPrompt(WebView view, String url,
                                      String message, String defaultValue,
                                      JsPromptResult result) {
                // Returning false leaves JavaScript prompt() dialogs to the WebView's default
                // handling.
                return false;
            }
        });
        Log.d("QMTK_LOG", "WebView-------" + webBean.getUrl());
        wvCurrencyWeb.loadUrl(webBean.getUrl());

        // 注册QQ分享
        mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", this);
        mIUiListener = new ShareResultListener();
        // The listener's callbacks show toasts through this reference, so it has to be set before
        // a QQ share can report back.
        mIUiListener.activity = this;
        // Runs before the share button gets its listener, so no share tap can reach
        // WeChatAuth.getApi() in the WeChat methods before this call.
        WeChatAuth.initApi(this);
        // 显示分享的详细界面
        ivTopRightIcon.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                setShareData();
            }
        });

    }


    /**
     * Encodes the bitmap as PNG and returns the bytes. PNG is lossless, so Android ignores the
     * quality value. When needRecycle is true the bitmap is recycled after encoding, and the
     * caller must not draw it again. A failure while closing the stream is only logged, and the
     * bytes already copied are still returned.
     */
    public static byte[] bmpToByteArray(Bitmap bmp, boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output);
        if (needRecycle) {
            bmp.recycle();
        }

        // The bytes are copied out before the stream is closed, so the result does not depend on
        // close succeeding.
        byte[] result = output.toByteArray();
        try {
            output.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }


    /**
     * 构造一个用作标识的事务ID
     *
     * @param type 类型
     * @return 返回一个事务ID
     */
    private String buildTransaction(final String type) {
        // Appends the current time in milliseconds to the type. With "webpage" at 12345 ms the
        // result is "webpage12345", and a null type gives just "12345". Two calls in the same
        // millisecond give the same ID.
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    /**
     * Title and image are worked out again on each tap. The bean's content is preferred over its
     * title, and a fixed icon URL is used when the bean has no image URL.
     */
    private void setShareData() {
        ShareDialog shareDialog = new ShareDialog(this);
        shareDialog.show();
        shareDialog.setOnShareItemClickListener(new ShareDialog.OnShareItemClickListener() {
            @Override
            public void onItemClick(int position) {
                String title;
                String imgUrl;

                if (StringUtils.isNotEmpty(webBean.getContent())) {
                    title = webBean.getContent();
                } else {
                    title = webBean.getTitle();
                }
                if (StringUtils.isNotEmpty(webBean.getImgUrl())) {
                    imgUrl = webBean.getImgUrl();
                } else {
                    imgUrl = "http://images.app.example/GXAPPBANNER/icon.png";
                }

                // Position 1 shares to a WeChat chat, 2 to WeChat Moments, 3 to QQ and 4 to QQ
                // Zone. Any other position does nothing.
                switch (position) {
                    case 1:
                        if (CommonUtils.isWeChatInstalled(CurrencyWebActivity.this)) {
                            // Copied into a final local so that the anonymous Glide target can
                            // capture it.
                            final String shareTitle = title;
                            // Glide delivers the bitmap asynchronously, and the share runs only
                            // inside onResourceReady. This target does not override the
                            // load-failure callback, so a failed image load shows nothing.
                            Glide.with(CurrencyWebActivity.this).load(imgUrl).asBitmap().into(new SimpleTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(Bitmap arg0, GlideAnimation<? super Bitmap> arg1) {
                                    if (arg0 != null) {
                                        toShareUrlToWeChat(arg0, shareTitle);
                                    }
                                }
                            });
                        } else {
                            CustomToast.makeText(CurrencyWebActivity.this, "尚未安装微信，请先安装微信", Toast.LENGTH_SHORT, false).show();
                        }
                        break;
                    case 2:

                        if (CommonUtils.isWeChatInstalled(CurrencyWebActivity.this)) {
                            final String shareTitle = title;
                            Glide.with(CurrencyWebActivity.this)
                                    .load(imgUrl)
                                    .asBitmap()
                                    .into(new SimpleTarget<Bitmap>() {
                                        @Override
                                        public void onResourceReady(final Bitmap bitmap, GlideAnimation<? super Bitmap> arg1) {
                                            if (bitmap != null) {
                                                toShareUrlToFriendCircle(bitmap, shareTitle);
                                            }
                                        }
                                    });
                        } else {
                            CustomToast.makeText(CurrencyWebActivity.this, "尚未安装微信，请先安装微信", Toast.LENGTH_SHORT, false).show();
                        }
                        break;
                    case 3:
                        // QQ is detected by package name. The image goes on as a URL rather than a
                        // bitmap because the QQ share bundle takes imageUrl.
                        if (CommonUtils.isPackageInstalled(CurrencyWebActivity.this, "com.tencent.mobileqq")) {
                            toShareQQUrl(imgUrl, title);
                        } else {
                            CustomToast.makeText(CurrencyWebActivity.this, "尚未安装QQ，请先安装QQ", Toast.LENGTH_SHORT, false).show();
                        }
                        break;
                    case 4:
                        // QQ Zone is checked under its own package, but the share still goes
                        // through shareToQQ, with the extra cflag set in toShareQQSpaceURl.
                        if (CommonUtils.isPackageInstalled(CurrencyWebActivity.this, "com.qzone")) {
                            toShareQQSpaceURl(imgUrl, title);
                        } else {
                            CustomToast.makeText(CurrencyWebActivity.this, "尚未安装QQ空间，请先安装QQ空间", Toast.LENGTH_SHORT, false).show();
                        }
                        break;

                }
            }
        });
    }


    /**
     * 分享url到qq空间
     */
    private void toShareQQSpaceURl(String urlImg, String title) {
        // Builds the same bundle as toShareQQUrl plus cflag 1, then shares through shareToQQ. The
        // outcome arrives later at mIUiListener through onActivityResult.
        final Bundle params = new Bundle();
        params.putInt("req_type", 1);
        params.putString("title", title);
        params.putString("targetUrl", webBean.getUrl());
        params.putString("imageUrl", urlImg);
        params.putInt("cflag", 1);
        // This is null only when initData never ran.
        if (mTencent != null) {
            mTencent.shareToQQ(CurrencyWebActivity.this, params, mIUiListener);
        }
    }


    /**
     * 分享url到qq
     */
    private void toShareQQUrl(String urlImg, String title) {
        // Sends request type 1 with the title, the page URL as target and the image URL. The
        // outcome reaches mIUiListener.
        final Bundle params = new Bundle();
        params.putInt("req_type", 1);
        params.putString("title", title);
        params.putString("targetUrl", webBean.getUrl());
        params.putString("imageUrl", urlImg);
        if (mTencent != null) {
            mTencent.shareToQQ(CurrencyWebActivity.this, params, mIUiListener);
        }
    }


    /**
     * 分享到朋友圈
     */
    private void toShareUrlToFriendCircle(final Bitmap bitmap, String title) {
        // A missing or empty page URL shows a toast instead of sending anything to WeChat.
        if (StringUtils.isNotEmpty(webBean.getUrl())) {
            WXWebpageObject webpage = new WXWebpageObject();
            webpage.webpageUrl = webBean.getUrl();
            WXMediaMessage msg = new WXMediaMessage(webpage);
            msg.title = title;
            // The thumbnail is always 100x100, whatever the source aspect ratio. The source
            // belongs to the image loader and is not recycled here; bmpToByteArray recycles the
            // thumbnail unless scaling returned the source itself.
            Bitmap thumb = Bitmap.createScaledBitmap(bitmap, 100, 100, true);
            msg.thumbData = bmpToByteArray(thumb, thumb != bitmap);
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            // The transaction ID is "webpage" followed by the current milliseconds.
            req.transaction = buildTransaction("webpage");
            req.message = msg;
            // The timeline scene posts to Moments. The rest of this request matches
            // toShareUrlToWeChat.
            req.scene = SendMessageToWX.Req.WXSceneTimeline;
            WeChatAuth.getApi().sendReq(req);
        } else {
            Toast.makeText(CurrencyWebActivity.this, "未获取到分享链接", Toast.LENGTH_SHORT).show();

        }
    }


    /**
     * 分享到微信好友
     * 分享url
     */

    private void toShareUrlToWeChat(final Bitmap bitmap, String title) {
        // Identical to toShareUrlToFriendCircle except for the scene, so the thumbnail handling
        // described there applies here too.
        if (StringUtils.isNotEmpty(webBean.getUrl())) {
            WXWebpageObject textObj = new WXWebpageObject();
            textObj.webpageUrl = webBean.getUrl();
            WXMediaMessage msg = new WXMediaMessage(textObj);
            msg.title = title;
            Bitmap thumb = Bitmap.createScaledBitmap(bitmap, 100, 100, true);
            msg.thumbData = bmpToByteArray(thumb, thumb != bitmap);
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.transaction = buildTransaction("webpage");
            req.message = msg;
            // The session scene sends the link to a WeChat chat instead of Moments.
            req.scene = SendMessageToWX.Req.WXSceneSession;
            WeChatAuth.getApi().sendReq(req);
        } else {
            Toast.makeText(CurrencyWebActivity.this, "未获取到分享链接", Toast.LENGTH_SHORT).show();

        }
    }


    @Override
    protected void initView() {
        currentToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // When the extra is missing, the activity finishes and returns before setting the title.
        // webBean stays null, so onCreate skips initData.
        ToCurrencyWebBean webData = getIntent().getParcelableExtra("toCurrenData");
        if (webData != null) {
            webBean = webData;
        } else {
            finish();
            return;
        }
        tvTitle.setText(webBean.getTitle());
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every activity result is passed to the Tencent SDK together with the shared listener,
        // which is how QQ share outcomes reach ShareResultListener.
        Tencent.onActivityResultData(requestCode, resultCode, data, mIUiListener);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The order matters: the layout and bindings must exist before initView, and initView must
        // set webBean before initData can use it.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_currency_web);
        ButterKnife.bind(this);
        initView();
        // finish() does not stop onCreate, so this check is what keeps initData away from a null
        // webBean.
        if (webBean != null) {
            initData();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Destroys the X5 WebView after the superclass teardown, once the activity is going away.
        if (wvCurrencyWeb != null) {
            wvCurrencyWeb.destroyWebView();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses this WebView and its JavaScript timers while the activity is in the background;
        // onResume reverses both.
        if (wvCurrencyWeb != null) {
            wvCurrencyWeb.pauseWebView();
        }
        wvCurrencyWeb.pauseTimers();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (wvCurrencyWeb != null) {
            wvCurrencyWeb.resumeWebView();
        }
        // Restarts the timers that onPause stopped.
        wvCurrencyWeb.resumeTimers();
    }
}
