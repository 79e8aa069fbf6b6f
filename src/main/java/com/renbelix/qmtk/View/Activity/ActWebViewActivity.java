/*
 * Hosts a web page (an activity or campaign page) in an X5 WebView and acts as its native side.
 * The page sends commands through JavaScript prompt() calls, and onJsPrompt dispatches them by
 * message name. Those commands can share links to WeChat or QQ through the share dialog, save or
 * play videos, switch to the wheel page, or open goods in the Taobao client. Setup happens in
 * initView, which reads the page URL from the "ActUrl" intent extra and closes the screen when
 * none is given. It also creates the QQ share handle and its listener before any share can start.
 * Shares tied to a nonzero activity id are reported through ActWebPresenter, and the
 * DzpShareResult callback then reloads the page.
 */
package com.renbelix.qmtk.View.Activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.baichuan.android.trade.AlibcTrade;
import com.alibaba.baichuan.android.trade.callback.AlibcTradeCallback;
import com.alibaba.baichuan.android.trade.model.AlibcShowParams;
import com.alibaba.baichuan.android.trade.model.OpenType;
import com.alibaba.baichuan.trade.biz.context.AlibcTradeResult;
import com.alibaba.baichuan.trade.biz.core.taoke.AlibcTaokeParams;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.renbelix.qmtk.Application.MyApplication;
import com.renbelix.qmtk.BaseClass.BaseActivity;
import com.renbelix.qmtk.Bean.ActWebUrlBean;
import com.renbelix.qmtk.Bean.DZPShareDataBean;
import com.renbelix.qmtk.Bean.DZPShareResultBean;
import com.renbelix.qmtk.Bean.VideoShowBean;
import com.renbelix.qmtk.Bean.WebViewShareBean;
import com.renbelix.qmtk.contract.DzpShareResultListener;
import com.renbelix.qmtk.presenter.ActWebPresenter;
import com.renbelix.qmtk.R;
import com.renbelix.qmtk.Tools.PriceFormatter;
import com.renbelix.qmtk.Tools.StringUtils;
import com.renbelix.qmtk.Tools.WxShareUtils;
import com.renbelix.qmtk.Ui.CustomToast;
import com.renbelix.qmtk.Ui.ShareDialog2;
import com.renbelix.qmtk.Ui.X5WebView;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.smtt.export.external.interfaces.JsPromptResult;
import com.tencent.smtt.sdk.WebView;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.wang.avi.AVLoadingIndicatorView;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.HashMap;
import com.renbelix.qmtk.Tools.CommonUtils;
import com.renbelix.qmtk.Tools.WeChatAuth;

public class ActWebViewActivity extends BaseActivity implements DzpShareResultListener {
    /**
     * URL from the intent bean. sharePage builds its share link from it even after goToDisc has
     * loaded a different page.
     */
    String actUrl;
    @BindView(R.id.wv_actWeb)
    X5WebView wvActWeb;
    @BindView(R.id.iv_tlj_back)
    ImageView ivTljBack;
    @BindView(R.id.tv_titlename)
    TextView tvTitlename;
    @BindView(R.id.ll_top_titile)
    LinearLayout llTopTitile;
    @BindView(R.id.pb_loading)
    ProgressBar pbLoading;
    /**
     * QQ share result listener, shared by shareToQQ and onActivityResult. Its activity field is
     * filled in initView right after it is created.
     */
    private ShareCallback mIUiListener;
    /**
     * QQ SDK handle created at the end of initView. The QQ share methods skip sharing while it is
     * null.
     */
    private Tencent mTencent;
    /**
     * 下载成功
     */
    public static final int DownLoad_ResultSuccess = 0;
    /**
     * 下载失败
     */
    public static final int DownLoad_ResultFail = 1;
    /**
     * Records shares that carry a nonzero activity id. It receives this activity as its
     * DzpShareResultListener.
     */
    private ActWebPresenter webPresenter;
    @BindView(R.id.wv_actloading)
    AVLoadingIndicatorView wvActloading;

    /**
     * Binds the views before initView, because initView uses every bound view right away.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_act_web_view);
        ButterKnife.bind(this);
        initView();
        initData();
    }


    /**
     * Reads the intent, wires the WebView clients and the JavaScript command bridge, loads the
     * page, then sets up the QQ and WeChat share SDKs.
     */
    @Override
    protected void initView() {
        wvActloading.smoothToHide();
        // 获取当前活动的链接
        ActWebUrlBean actWebBean = this.getIntent().getParcelableExtra("ActUrl");
        // Created before the URL check, so it exists even when the screen closes at once.
        webPresenter = new ActWebPresenter(this);

        // A missing bean or an empty URL closes the screen. A missing title falls back to a
        // default heading.
        if (null != actWebBean && StringUtils.isNotEmpty(actWebBean.getActUrl())) {
            actUrl = actWebBean.getActUrl();
            if (StringUtils.isNotEmpty(actWebBean.getTitle())) {
                tvTitlename.setText(actWebBean.getTitle());
            } else {
                tvTitlename.setText("活动专区");
            }
        } else {
            finish();
            // Stops setup so that nothing gets loaded and no SDK is set up for a screen that is
            // closing.
            return;
        }
        ivTljBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Loads every link inside this same view and returns true, so navigation never leaves the
        // screen for an outside browser.
        wvActWeb.setWebViewClient(new com.tencent.smtt.sdk.WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String s) {
                view.loadUrl(s);
                return true;
            }
        });
        // Keeps the top progress bar in step with page loading and turns page prompts into native
        // commands.
        wvActWeb.setWebChromeClient(new com.tencent.smtt.sdk.WebChromeClient() {
            @Override
            public void onProgressChanged(WebView webView, int i) {
                // At 100 the bar is hidden. Any other value, for example 40, shows the bar filled
                // to 40.
                if (i == 100) {
                    pbLoading.setVisibility(View.GONE);
                } else {
                    pbLoading.setVisibility(View.VISIBLE);
                    pbLoading.setProgress(i);
                }
                super.onProgressChanged(webView, i);
            }

            // The message argument names the command, and defaultValue carries its JSON payload,
            // usually an object with a "url" key. An unknown message matches no branch and is only
            // logged.
            @Override
            public boolean onJsPrompt(WebView webView, String url, final String message, String defaultValue, JsPromptResult jsResult) {
                if (message.equals("shareVideo")) {
                    // shareVideo, saveVideo, palyVideo and receive parse defaultValue without
                    // checking it first, so the page must send a JSON object for them.
                    String chengshi = JSON.parseObject(defaultValue).getString("url");
                    WebViewShareBean webViewShareBean = new WebViewShareBean();
                    webViewShareBean.setArctile("自用省钱，分享赚钱");
                    Log.d("QMTK_LOG", "新人专区分享链接---" + chengshi);
                    webViewShareBean.setUrl(chengshi);
                    webViewShareBean.setTitle("新人专属视频");
                    setShareData(webViewShareBean, 0);
                } else if (message.equals("saveVideo")) {
                    String videoPath = JSON.parseObject(defaultValue).getString("url");
                    if (StringUtils.isNotEmpty(videoPath)) {
                        Toast.makeText(ActWebViewActivity.this, "正在保存视频，请稍等", Toast.LENGTH_SHORT).show();
                        // Downloading runs on the AsyncTask background thread, and the result
                        // toast appears once it finishes.
                        new SaveVideoTask().execute(videoPath);
                    }
                } else if (message.equals("goToDisc")) {
                    // Works only when the application flag allows the wheel. The wheel URL comes
                    // from the "dzpUrl" key of the intent bean's toWebData JSON, not from the
                    // page's payload.
                    if (MyApplication.isHadProOpenDZP()) {
                        String dataList = actWebBean.getToWebData();
                        if (StringUtils.isNotEmpty(dataList)) {
                            JSONObject firstObject = JSONObject.parseObject(dataList);
                            String dzpUrl = firstObject.getString("dzpUrl");
                            if (StringUtils.isNotEmpty(dzpUrl)) {
                                // Loads the wheel in this same view and changes the title. actUrl
                                // stays the same, so a later sharePage still shares the original
                                // page.
                                wvActWeb.loadUrl(dzpUrl);
                                tvTitlename.setText("幸运大转盘");
                            }
                        }
                    } else {
                        Toast.makeText(ActWebViewActivity.this, "抽奖活动未开启，请联系管理员再试", Toast.LENGTH_SHORT).show();
                    }
                } else if (message.equals("palyVideo")) {
                    String videoUrl = JSON.parseObject(defaultValue).getString("url");
                    if (StringUtils.isNotEmpty(videoUrl)) {
                        Bundle showVideobundle = new Bundle();
                        VideoShowBean videoShowBean = new VideoShowBean();
                        videoShowBean.setVideo_url(videoUrl);
                        videoShowBean.setVideoCanSave(false);
                        videoShowBean.setVideoCanShare(false);
                        showVideobundle.putParcelable("videoShowData", videoShowBean);
                        skipActivityforClass(ActWebViewActivity.this, VideoShowActivity.class, showVideobundle);
                    }
                } else if (message.equals("sharePage")) {
                    WebViewShareBean webViewShareBean = new WebViewShareBean();
                    webViewShareBean.setArctile("自用省钱，分享赚钱");
                    // Adds a parameter to the existing query string, so actUrl is expected to have
                    // one already. For example, page?id=5 becomes page?id=5&isShare=true.
                    String chengshi = actUrl + "&isShare=true";
                    Log.d("QMTK_LOG", "新人专区分享链接---" + chengshi);
                    webViewShareBean.setUrl(chengshi);
                    webViewShareBean.setTitle("新人专属 多重专享福利");
                    setShareData(webViewShareBean, 0);
                } else if (message.equals("DZP_SHARE")) {
                    if (StringUtils.isNotEmpty(defaultValue)) {
                        final DZPShareDataBean lalaData = JSON.parseObject(defaultValue, DZPShareDataBean.class);
                        WebViewShareBean webViewShareBean = new WebViewShareBean();
                        webViewShareBean.setArctile("刚抽到100淘礼金、速来领取吧");
                        Log.d("QMTK_LOG", "大转盘的链接---" + lalaData.getUrl());
                        webViewShareBean.setUrl(lalaData.getUrl());
                        webViewShareBean.setTitle("领京东淘宝红包、速速上车");
                        setShareData(webViewShareBean, lalaData.getActivityId());
                    }
                } else if (message.equals("DZP_PURCHASE")) {
                    // Closes the screen. The log and confirm below still run for this prompt.
                    finish();
                } else if (message.equals("receive")) {
                    String url2 = JSON.parseObject(defaultValue).getString("url");
                    if (StringUtils.isNotEmpty(url2)) {
                        // receive, GIFT_URL and purchase all open the URL natively in the Taobao
                        // client with empty taoke params and a return URL. Their trade callbacks
                        // do nothing.
                        PriceFormatter.prepareTaobaoOpen(ActWebViewActivity.this);
                        AlibcShowParams alibcShowParams = new AlibcShowParams();
                        // 设置OpenType
                        alibcShowParams.setOpenType(OpenType.Native);
                        // 设置打开方式
                        alibcShowParams.setClientType("taobao");
                        // 设置返回
                        alibcShowParams.setBackUrl("alisdk://");
                        //加入淘客参数
                        AlibcTaokeParams alibcTaokeParams = new AlibcTaokeParams("", "", "");
                        // 提供给三方传递配置参数
                        HashMap<String, String> exParams = new HashMap<>();
                        // The empty second argument and the new WebView and Chrome clients are
                        // passed straight to the Alibaba SDK. No result from this call reaches the
                        // page.
                        AlibcTrade.openByUrl(ActWebViewActivity.this, "", url2,
                                null, new WebViewClient(), new WebChromeClient(),
                                alibcShowParams, alibcTaokeParams, exParams, new AlibcTradeCallback() {
                                    @Override
                                    public void onTradeSuccess(AlibcTradeResult alibcTradeResult) {
                                    }

                                    @Override
                                    public void onFailure(int i, String s) {

                                    }
                                });
                    }
                } else if (message.equals("GIFT_URL")) {
                    // Unlike receive, GIFT_URL and purchase check both the payload and the parsed
                    // URL before opening anything.
                    if (StringUtils.isNotEmpty(defaultValue)) {
                        String url1 = JSON.parseObject(defaultValue).getString("url");
                        if (StringUtils.isNotEmpty(url1)) {
                            PriceFormatter.prepareTaobaoOpen(ActWebViewActivity.this);
                            AlibcShowParams alibcShowParams = new AlibcShowParams();
                            // 设置OpenType
                            alibcShowParams.setOpenType(OpenType.Native);
                            // 设置打开方式
                            alibcShowParams.setClientType("taobao");
                            // 设置返回
                            alibcShowParams.setBackUrl("alisdk://");
                            //加入淘客参数
                            AlibcTaokeParams alibcTaokeParams = new AlibcTaokeParams("", "", "");
                            // 提供给三方传递配置参数
                            HashMap<String, String> exParams = new HashMap<>();
                            AlibcTrade.openByUrl(ActWebViewActivity.this, "", url1,
                                    null, new WebViewClient(), new WebChromeClient(),
                                    alibcShowParams, alibcTaokeParams, exParams, new AlibcTradeCallback() {
                                        @Override
                                        public void onTradeSuccess(AlibcTradeResult alibcTradeResult) {
                                        }

                                        @Override
                                        public void onFailure(int i, String s) {

                                        }
                                    });
                        }
                    }
                } else if (message.equals("purchase")) {
                    // 我要自购跳转
                    if (StringUtils.isNotEmpty(defaultValue)) {
                        String url2 = JSON.parseObject(defaultValue).getString("url");
                        if (StringUtils.isNotEmpty(url2)) {
                            PriceFormatter.prepareTaobaoOpen(ActWebViewActivity.this);
                            AlibcShowParams alibcShowParams = new AlibcShowParams();
                            // 设置OpenType
                            alibcShowParams.setOpenType(OpenType.Native);
                            // 设置打开方式
                            alibcShowParams.setClientType("taobao");
                            // 设置返回
                            alibcShowParams.setBackUrl("alisdk://");
                            //加入淘客参数
                            AlibcTaokeParams alibcTaokeParams = new AlibcTaokeParams("", "", "");
                            // 提供给三方传递配置参数
                            HashMap<String, String> exParams = new HashMap<>();
                            AlibcTrade.openByUrl(ActWebViewActivity.this, "", url2,
                                    null, new WebViewClient(), new WebChromeClient(),
                                    alibcShowParams, alibcTaokeParams, exParams, new AlibcTradeCallback() {
                                        @Override
                                        public void onTradeSuccess(AlibcTradeResult alibcTradeResult) {
                                        }

                                        @Override
                                        public void onFailure(int i, String s) {

                                        }
                                    });
                        }
                    }

                }
                // Runs after every branch, including the one that closes the screen.
                Log.d("QMTK_LOG", "获取到的message---" + message + "获取到的defaultvalue---" + defaultValue);
                // Confirming the prompt lets the page's prompt() call return. Returning true stops
                // the WebView from showing its own prompt dialog.
                jsResult.confirm();
                return true;
            }
        });
        Log.d("QMTK_LOG", "活动地址" + actUrl);
        // Loads only after both clients are set, so the first page load already goes through the
        // progress and prompt handlers.
        wvActWeb.loadUrl(actUrl);
        mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", this);
        mIUiListener = new ShareCallback();
        // Must be set before any QQ callback arrives, because each toast uses this context.
        mIUiListener.activity = this;
        // Gets the WeChat API ready that both WeChat share methods send through.
        WeChatAuth.initApi(this);
    }


    /**
     * 设置分享的内容（跳转至分享）
     *
     * @param webViewShareBean 分享对象
     */
    private void setShareData(final WebViewShareBean webViewShareBean, final int activityId) {
        // Shows the share dialog for one link and routes the tapped item to a share target: 1 is a
        // WeChat chat, 2 is WeChat Moments, 3 is a QQ friend and 4 is Qzone. When activityId is
        // not 0, the share is reported for the logged-in user after the target method is called.
        ShareDialog2 shareDialog = new ShareDialog2(ActWebViewActivity.this);
        shareDialog.show();
        shareDialog.setCanceledOnTouchOutside(true);
        //分享内容
        shareDialog.setOnShareItemClickListener(new ShareDialog2.OnShareItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // If the matching app is missing, the branch returns early and skips the report. A
                // position outside 1 to 4 matches no case but still reaches the report.
                switch (position) {
                    // 分享给QQ好友
                    case 3:
                        if (CommonUtils.isPackageInstalled(ActWebViewActivity.this, "com.tencent.mobileqq")) {
                            toShareQQUrl(webViewShareBean);
                        } else {
                            CustomToast.makeText(ActWebViewActivity.this, "尚未安装QQ，请先安装QQ", Toast.LENGTH_SHORT, false).show();
                            return;
                        }
                        break;
                    //分享到qq空间
                    case 4:
                        if (CommonUtils.isPackageInstalled(ActWebViewActivity.this, "com.qzone")) {
                            toShareQQSpaceURl(webViewShareBean);

                        } else {
                            CustomToast.makeText(ActWebViewActivity.this, "尚未安装QQ空间，请先安装QQ空间", Toast.LENGTH_SHORT, false).show();
                            return;
                        }
                        break;
                    case 2:
                        if (CommonUtils.isWeChatInstalled(ActWebViewActivity.this)) {
                            toShareUrlToFriendCircle(webViewShareBean);

                        } else {
                            CustomToast.makeText(ActWebViewActivity.this, "尚未安装微信，请先安装微信", Toast.LENGTH_SHORT, false).show();
                            return;
                        }
                        break;
                    case 1:
                        if (CommonUtils.isWeChatInstalled(ActWebViewActivity.this)) {
                            toShareUrlToWeChat(webViewShareBean);

                        } else {
                            CustomToast.makeText(ActWebViewActivity.this, "尚未安装微信，请先安装微信", Toast.LENGTH_SHORT, false).show();
                            return;
                        }
                        break;
                }
                // For example, a wheel share with activity id 12 sends the user id and "12" to
                // reportShare. Page shares pass 0 and never report.
                if (0 != activityId) {
                    // Needs a logged-in bean from MyApplication whenever a nonzero id is passed.
                    int userId = MyApplication.getMyloginBean().getTerminalUserId();
                    webPresenter.reportShare(String.valueOf(userId), String.valueOf(activityId));
                }

            }
        });
    }

    /**
     * Sends a webpage message to a WeChat chat. The title and description come from the bean, and
     * the thumbnail is the small app icon. An empty URL shows a toast instead.
     */
    private void toShareUrlToWeChat(WebViewShareBean webViewShareBean) {
        if (StringUtils.isNotEmpty(webViewShareBean.getUrl())) {

            WXWebpageObject webpage = new WXWebpageObject();
            webpage.webpageUrl = webViewShareBean.getUrl();
            WXMediaMessage msg = new WXMediaMessage(webpage);
            msg.title = webViewShareBean.getTitle();
            msg.description = webViewShareBean.getArctile();
            Bitmap thumb = BitmapFactory.decodeResource(getResources(), R.drawable.small_icon);
            // Passing true recycles the decoded icon after encoding, so the bitmap must not be
            // used after this line.
            msg.thumbData = WxShareUtils.bmpToByteArray(thumb, true);
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            // Gives each request its own transaction id so the WeChat reply can be matched to it.
            req.transaction = buildTransaction("webpage");
            req.message = msg;
            // The scene is the only difference from the Moments method below.
            req.scene = SendMessageToWX.Req.WXSceneSession;
            WeChatAuth.getApi().sendReq(req);
        } else {
            Toast.makeText(ActWebViewActivity.this, "未获取到分享链接", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Same message building as toShareUrlToWeChat, but posted to WeChat Moments.
     */
    private void toShareUrlToFriendCircle(WebViewShareBean webViewShareBean) {
        if (StringUtils.isNotEmpty(webViewShareBean.getUrl())) {
            WXWebpageObject webpage = new WXWebpageObject();
            webpage.webpageUrl = webViewShareBean.getUrl();
            WXMediaMessage msg = new WXMediaMessage(webpage);
            msg.title = webViewShareBean.getTitle();
            msg.description = webViewShareBean.getArctile();
            Bitmap thumb = BitmapFactory.decodeResource(getResources(), R.drawable.small_icon);
            msg.thumbData = WxShareUtils.bmpToByteArray(thumb, true);
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.transaction = buildTransaction("webpage");
            req.message = msg;
            req.scene = SendMessageToWX.Req.WXSceneTimeline;
            WeChatAuth.getApi().sendReq(req);
        } else {
            Toast.makeText(ActWebViewActivity.this, "未获取到分享链接", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 分享链接到QQ好友。
     */
    private void toShareQQUrl(WebViewShareBean webViewShareBean) {
        // Builds the QQ share bundle from the bean's title, summary text and URL. Unlike the
        // WeChat methods, an empty URL is not checked here.
        Bundle shareparams = new Bundle();
        shareparams.putInt("req_type", 1);
        shareparams.putString("title", webViewShareBean.getTitle());
        shareparams.putString("summary", webViewShareBean.getArctile());
        shareparams.putString("targetUrl", webViewShareBean.getUrl());
        // The outcome arrives through mIUiListener, fed by onActivityResult.
        if (null != mTencent) {
            mTencent.shareToQQ(this, shareparams, mIUiListener);
        }

    }

    /**
     * Same bundle as the QQ friend share, plus the cflag entry that the existing comment says
     * opens Qzone.
     */
    private void toShareQQSpaceURl(WebViewShareBean webViewShareBean) {
        Bundle params = new Bundle();
        params.putInt("req_type", 1);
        params.putString("title", webViewShareBean.getTitle());
        params.putString("summary", webViewShareBean.getArctile());
        params.putString("targetUrl", webViewShareBean.getUrl());
        // 分享时自动打开QQ空间
        params.putInt("cflag", 1);
        if (null != mTencent) {
            mTencent.shareToQQ(this, params, mIUiListener);
        }

    }

    /**
     * Encodes a bitmap as PNG bytes. If needRecycle is true, the source bitmap is recycled after
     * encoding.
     */
    public static byte[] bmpToByteArray(final Bitmap bmp, final boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        // Android ignores the quality value for lossless PNG, so the full image is kept.
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output);
        if (needRecycle) {
            bmp.recycle();
        }
        byte[] result = output.toByteArray();
        try {
            output.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 构造一个用于的唯一的标识一个请求的Transaction字符串
     */
    private String buildTransaction(final String type) {
        // Adds the current time in milliseconds to the type. At 1234 ms, "webpage" gives
        // "webpage1234" and null gives "1234".
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    /**
     * Resumes the X5 view and its JavaScript timers, which onPause stops.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (null != wvActWeb) {
            wvActWeb.resumeWebView();
        }
        wvActWeb.resumeTimers();
    }

    /***
     * 分享结果的回调
     */
    private class ShareCallback implements IUiListener {
        /**
         * Context for the result toasts. It is assigned by the activity after construction, not
         * passed to a constructor.
         */
        ActWebViewActivity activity;

        @Override
        public void onComplete(Object response) {
            CustomToast.makeText(activity, "分享成功", Toast.LENGTH_SHORT, true).show();
            Log.e("tag", "response:" + response);
        }

        @Override
        public void onError(UiError uiError) {
            CustomToast.makeText(activity, "分享失败", Toast.LENGTH_SHORT, false).show();
        }

        @Override
        public void onCancel() {
            CustomToast.makeText(activity, "分享取消", Toast.LENGTH_SHORT, false).show();
        }
    }

    /**
     * Passes the QQ share result to mIUiListener before the usual handling, so the share toasts
     * appear.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        Tencent.onActivityResultData(requestCode, resultCode, data, mIUiListener);
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Pauses the view and its timers while the screen is not in front.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (null != wvActWeb) {
            wvActWeb.pauseWebView();
        }
        wvActWeb.pauseTimers();

    }

    /**
     * destroyWebView is also called from finish, so on a normal close it can run twice.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (null != wvActWeb) {
            wvActWeb.destroyWebView();
        }
    }

    /**
     * Destroys the view as soon as the screen starts closing, including the early close in
     * initView.
     */
    @Override
    public void finish() {
        super.finish();
        if (null != wvActWeb) {
            wvActWeb.destroyWebView();
        }
    }

    /**
     * Left empty because all setup happens in initView.
     */
    @Override
    protected void initData() {
    }

    /**
     * 大转盘分享的结果；
     */
    @Override
    public void DZPShareResult(DZPShareResultBean shareData) {
        // Reloads whatever page is showing now, which may be the wheel page rather than actUrl.
        wvActWeb.reload();
    }


    /**
     * Downloads videos off the main thread and reports the outcome with a toast on the main
     * thread.
     */
    class SaveVideoTask extends AsyncTask<String, Void, Integer> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            Toast.makeText(ActWebViewActivity.this, "正在下载中.....，请稍等", Toast.LENGTH_SHORT).show();
        }

        /**
         * Runs on a worker thread, so no UI is touched here.
         */
        @Override
        protected Integer doInBackground(String... params) {
            return downloadVideo(params);
        }

        @Override
        protected void onPostExecute(Integer result) {
            showResult(result);
        }

        /**
         * Each URL is saved as a new .mp4 file, named with the current milliseconds, in a folder
         * at the top of external storage. The returned code reflects only the last URL, because
         * each pass overwrites it. saveVideo sends one URL.
         */
        protected Integer downloadVideo(String... sUrl) {
            // With no URLs the loop never runs, so success is returned.
            Integer result = DownLoad_ResultSuccess;
            for (int i = 0; i < sUrl.length; i++) {
                InputStream input = null;
                OutputStream output = null;
                try {

                    // Any bad URL, network failure or write failure is caught below and turns this
                    // URL's result into DownLoad_ResultFail.
                    URL url = new URL(sUrl[i]);
                    URLConnection conection = url.openConnection();
                    conection.connect();
                    // 获取文件总大小
                    conection.getContentLength();
                    //初始化输入流，并用缓冲包装
                    input = new BufferedInputStream(url
                            .openStream(), 8192);
                    // The folder is created when it is not yet a directory, and the file is opened
                    // inside it.
                    File filefolder = new File(Environment.getExternalStorageDirectory(), "全网优惠券图库");
                    //如果目录不中存在，创建这个目录
                    if (filefolder.isDirectory()) {
                        System.out.println("exist!");
                    } else {
                        System.out.println("not exist!");
                        filefolder.mkdirs();
                    }
                    // 初始化输出流
                    output = new FileOutputStream(Environment
                            .getExternalStorageDirectory().toString()
                            + "/全网优惠券图库/" + System.currentTimeMillis() + ".mp4");
                    // Copies in 1024-byte chunks until read returns -1 at the end of the stream.
                    byte data[] = new byte[1024];
                    int count;
                    while ((count = input.read(data)) != -1) {
                        output.write(data, 0, count);
                    }
                    // 清空缓存，关闭输入输出流
                    output.flush();
                    output.close();
                    input.close();
                    // Reached only if every step above succeeded for this URL.
                    result = DownLoad_ResultSuccess;
                } catch (Exception e) {
                    e.printStackTrace();
                    result = DownLoad_ResultFail;

                } finally {
                    // Closes both streams again on every path, including failure. Errors from
                    // closing an already closed stream are printed and ignored.
                    try {
                        if (output != null) {
                            output.close();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    try {
                        if (input != null) {
                            input.close();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            return result;
        }

        /**
         * Chooses the toast from the code. 0 (DownLoad_ResultSuccess) reports success and any
         * other value reports failure.
         */
        protected void showResult(Integer result) {
            super.onPostExecute(result);
            // The Integer is unboxed here, so result must not be null. downloadVideo always
            // returns a value.
            if (result == DownLoad_ResultSuccess) {
                Toast.makeText(ActWebViewActivity.this, "保存成功，可在图库中查看", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(ActWebViewActivity.this, "保存失败，请稍后再试", Toast.LENGTH_SHORT).show();
            }
        }

    }


}
