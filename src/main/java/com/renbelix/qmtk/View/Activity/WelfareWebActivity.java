/*
 * Shows a welfare web page in an X5 web view and bridges the page to native sharing, saving,
 * navigation and shopping. The page URL, the title and the share image and title come from a
 * WelfWebBean passed as the "welfUrl" intent extra, and the title decides which of two title bars
 * is shown. The page issues commands through JavaScript prompt() calls. The prompt message names
 * the command, and the params are JSON carrying a "url" field. Link shares send a WeChat webpage
 * message or a QQ share bundle. Image shares draw a QR card into flAddview, snapshot it after one
 * second and hand the saved file to WeChat or QQ by intent. mTencent and mIUiListener, created in
 * initView, are shared by the QQ share methods and onActivityResult.
 */
package com.renbelix.qmtk.View.Activity;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.constraint.ConstraintLayout;
import android.support.v4.content.FileProvider;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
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
import com.renbelix.qmtk.Bean.WelfWebBean;
import com.renbelix.qmtk.R;
import com.renbelix.qmtk.Tools.FileUriUtils;
import com.renbelix.qmtk.Tools.ImageUtils2;
import com.renbelix.qmtk.Tools.PriceFormatter;
import com.renbelix.qmtk.Tools.StringUtils;
import com.renbelix.qmtk.Ui.CustomToast;
import com.renbelix.qmtk.Ui.ShareDialog;
import com.renbelix.qmtk.Ui.X5WebView;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.wang.avi.AVLoadingIndicatorView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import com.renbelix.qmtk.Tools.CommonUtils;
import com.renbelix.qmtk.Tools.QrImageTools;
import com.renbelix.qmtk.Tools.WeChatAuth;

/**
 * 加载不同的url  福利页
 */
public class WelfareWebActivity extends BaseActivity {

    /**
     * Thin progress bar driven by onProgressChanged. It is shown while the page loads and hidden
     * once progress reaches 100.
     */
    @BindView(R.id.pb_loading)
    ProgressBar pbLoading;
    /**
     * Container that receives the inflated QR card. The whole container, not just the card, is
     * later drawn into the bitmap that is saved or shared.
     */
    @BindView(R.id.fl_addview)
    FrameLayout flAddview;
    /**
     * Web view for the page. It is paused, resumed and destroyed together with the activity in the
     * lifecycle methods at the end.
     */
    @BindView(R.id.wv_welfweb)
    X5WebView wvWelfweb;
    @BindView(R.id.iv_white_share)
    ImageView ivWhiteShare;
    @BindView(R.id.iv_welfweb_back)
    ImageView ivWelfwebBack;
    @BindView(R.id.tv_titlename)
    TextView tvTitlename;
    @BindView(R.id.ll_top_titile)
    LinearLayout llTopTitile;
    /**
     * Loading indicator that is visible from the moment a share target is picked. It is hidden
     * when the share is handed off or abandoned.
     */
    @BindView(R.id.wv_actloading)
    AVLoadingIndicatorView wvActloading;
    /**
     * White title bar, shown for every non-empty title except 幸运豹. llTopTitile is the alternative
     * bar, and initView shows only one of the two.
     */
    @BindView(R.id.rl_whitetop)
    RelativeLayout rlWhitetop;
    @BindView(R.id.iv_white_back)
    ImageView ivWhiteBack;
    /**
     * Bean read from the "welfUrl" extra. It supplies the page URL, the title, tw_img and
     * tw_title. The activity finishes when the extra is missing.
     */
    private WelfWebBean welfUrl;

    /**
     * Receives QQ share results. It is passed both to shareToQQ and to
     * Tencent.onActivityResultData so the outcome toasts can appear.
     */
    private QqShareListener mIUiListener;
    private Tencent mTencent;

    /**
     * Binding must come before initView, because initView reads the bound views at once.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welfare_web);
        ButterKnife.bind(this);
        initView();
        initData();
    }

    @Override
    protected void initView() {
        // Starts with the indicator hidden, so it only appears while a share is in progress.
        wvActloading.smoothToHide();
        welfUrl = getIntent().getParcelableExtra("welfUrl");
        // Without the bean there is no URL to load. The method returns right after finish() so the
        // lines below never read a null welfUrl.
        if (welfUrl==null){
           finish();
           return;
        }
        // When the title is empty, neither bar's visibility is touched and both keep their layout
        // defaults.
        if (StringUtils.isNotEmpty(welfUrl.getTitle())){
            tvTitlename.setText(welfUrl.getTitle());
            // The title 幸运豹 shows llTopTitile and hides the white bar. Any other non-empty title
            // does the reverse.
            if (welfUrl.getTitle().equals("幸运豹")){
                llTopTitile.setVisibility(View.VISIBLE);
                rlWhitetop.setVisibility(View.GONE);
            }else {
                llTopTitile.setVisibility(View.GONE);
                rlWhitetop.setVisibility(View.VISIBLE);
            }
        }

        // Back first walks the web view's history and only closes the activity once the page
        // cannot go back. The white bar's back button below does the same.
        ivWelfwebBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (wvWelfweb.canGoBack()){
                    wvWelfweb.goBack();
                }else {
                    finish();
                }
            }
        });
        ivWhiteBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (wvWelfweb.canGoBack()){
                    wvWelfweb.goBack();
                }else {
                    finish();
                }
            }
        });
        // The toolbar share button always shares the loaded page's own URL as a link, because
        // shareType 0 selects the link path in setShareType.
        ivWhiteShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setShareType(welfUrl.getUrl(),0);
            }
        });
        wvWelfweb.setWebViewClient(new com.tencent.smtt.sdk.WebViewClient(){
            @Override
            public boolean shouldOverrideUrlLoading(com.tencent.smtt.sdk.WebView view, String url) {
                // Each navigation is loaded inside this web view. Returning true tells the engine
                // the app has handled it, so no outside browser is opened.
                view.loadUrl(url); // 在当前的webview中跳转到新的url
                return true;
            }

        });
        wvWelfweb.setWebChromeClient(new com.tencent.smtt.sdk.WebChromeClient(){
            // 设置浏览进度

            @Override
            public void onProgressChanged(com.tencent.smtt.sdk.WebView view, int newProgress) {
                // Progress 100 means the page finished loading, so the bar is removed. Any lower
                // value shows the bar at that percentage.
                if (newProgress == 100){
                    pbLoading.setVisibility(View.GONE);
                }else {
                    pbLoading.setVisibility(View.VISIBLE);;
                    pbLoading.setProgress(newProgress);
                }
                super.onProgressChanged(view, newProgress);
            }

            // 网页通过 prompt 传入指令和参数
            @Override
            public boolean onJsPrompt(com.tencent.smtt.sdk.WebView webView, String url, String message, String params, com.tencent.smtt.export.external.interfaces.JsPromptResult jsResult) {
                // Works as the page-to-app channel: prompt(message, params) arrives here with
                // message as the command name. An empty or unknown message does nothing but still
                // reaches jsResult.confirm() below.
                Log.d("WELFARE_LOG",message);
                Log.d("WELFARE_LOG",params);
                if (StringUtils.isNotEmpty(message)){
                    if (message.equals("SHOWTIME")){
                        //开奖时间
                        skipActivityforClass(WelfareWebActivity.this,PrizeShowActivity.class,null);
                    }else if (message.equals("SHARELINK")){
                        //分享网页
                        JSONObject jsonObject = JSON.parseObject(params);
                        // SHARELINK shares the given url as a link (type 0). An empty url is
                        // ignored and no dialog opens.
                        String shareUrl = jsonObject.getString("url");
                        if (StringUtils.isNotEmpty(shareUrl)){
                            setShareType(shareUrl,0);
                        }

                    }else if (message.equals("SHAREBANNER")){
                        //分享图片
                        JSONObject jsonObject = JSON.parseObject(params);
                        String shareUrl = jsonObject.getString("url");
                        if (StringUtils.isNotEmpty(shareUrl)){
                            // SHAREBANNER passes shareType 1. Any non-zero type makes every target
                            // in setShareType go through setShareShareImg. For example, picking QQ
                            // ends in setShareShareImg(url, 3) and then shareQQ(file).
                            setShareType(shareUrl,1);
                        }
                    }else if (message.equals("SAVE")){
                        //保存图片
                        JSONObject jsonObject = JSON.parseObject(params);
                        String shareUrl = jsonObject.getString("url");
                        if (StringUtils.isNotEmpty(shareUrl)){
                            // SAVE encodes the url into the QR card and stores the snapshot in the
                            // gallery. No share dialog is shown.
                            setDownShareImg(shareUrl);
                        }
                    }else if (message.equals("ADDRESS")){
                        //填写收货地址
                        skipActivityforClass(WelfareWebActivity.this,AddressListActivity.class,null);
                    }else if (message.equals("BUY")){
                        //去购买
                        JSONObject jsonObject = JSON.parseObject(params);
                        // For BUY, the "url" field is passed on as the URL argument of
                        // AlibcTrade.openByUrl, even though the variable is named itemId.
                        String itemId = jsonObject.getString("url");
                        if (StringUtils.isNotEmpty(itemId)){
                            PriceFormatter.prepareTaobaoOpen(WelfareWebActivity.this);
                            AlibcShowParams showParams = new AlibcShowParams();
                            showParams.setOpenType(OpenType.Native);
                            showParams.setClientType("taobao");
                            showParams.setBackUrl("alisdk://");
                            AlibcTaokeParams taokeParams = new AlibcTaokeParams("", "", "");
                            HashMap<String, String> exParams = new HashMap<>();
                            // No web view is given, and both trade callbacks are empty, so the
                            // result of the purchase flow is not handled here.
                            AlibcTrade.openByUrl(WelfareWebActivity.this, "", itemId, null, new WebViewClient(),
                                    new WebChromeClient(), showParams, taokeParams, exParams, new AlibcTradeCallback() {
                                @Override
                                public void onFailure(int code, String msg) {
                                }

                                @Override
                                public void onTradeSuccess(AlibcTradeResult result) {
                                }
                            });
                        }
                    }
                }

                // Confirming the result and returning true marks the prompt as handled. No native
                // prompt dialog appears, and the page's prompt() call returns.
                jsResult.confirm();
                return true;
            }


        });
        Log.d("WELFARE_LOG","WebView-------"+welfUrl.getUrl());
        // The bean's URL is loaded only after both clients are set. This way the first page load
        // already reports progress and has its prompt() calls intercepted.
        wvWelfweb.loadUrl(welfUrl.getUrl());

        // The QQ SDK instance and its listener are set up here for later use by the QQ share
        // methods. The listener's activity field must be set before any share, or its toasts would
        // have no context.
        mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", this);
        mIUiListener = new QqShareListener();
        mIUiListener.activity = this;
        // Prepares the WeChat API that WeChatAuth.getApi() returns when the link-share methods
        // call sendReq.
        WeChatAuth.initApi(this);
    }

    @Override
    protected void initData() {

    }

    /**
     * Turns QQ share outcomes into toasts: success, failure or cancel. It relies on the activity
     * field being filled in by initView.
     */
    private class QqShareListener implements IUiListener {

        WelfareWebActivity activity;

        @Override
        public void onComplete(Object response) {
            CustomToast.makeText(activity, "分享成功", Toast.LENGTH_SHORT, true).show();
            Log.e("tag", "response:" + response);
        }

        @Override
        public void onError(UiError e) {
            CustomToast.makeText(activity.getApplicationContext(), "分享失败", Toast.LENGTH_SHORT, false).show();
        }

        @Override
        public void onCancel() {
            CustomToast.makeText(activity.getApplicationContext(), "分享取消", Toast.LENGTH_SHORT, false).show();
        }
    }

    /**
     * Inflates the QR card layout, fills in the logged-in user's invitation code and a QR code for
     * trueImgStr, and adds the card to flAddview. One second later it snapshots flAddview and
     * saves the image to the gallery.
     */
    private void setDownShareImg(final String trueImgStr) {
        //保存图片
        LayoutInflater layoutInflater = ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE));
        View popView = layoutInflater.inflate(R.layout.xrb_downimg_poplayout, null);
        LinearLayout llDownallview = (LinearLayout) popView.findViewById(R.id.ll_downallview);
        ConstraintLayout flPopAll = (ConstraintLayout) popView.findViewById(R.id.fl_pop_all);
        ImageView imgDownQr = (ImageView) popView.findViewById(R.id.iv_down_qrimg);
        TextView tv_jhm = (TextView) popView.findViewById(R.id.tv_jhm);
        tv_jhm.setText(MyApplication.getMyloginBean().getInvitationCode());
        //设置二维码
        Bitmap qrBitmap = QrImageTools.createQrBitmap(trueImgStr, 800, 800);
        if (qrBitmap != null) {
            imgDownQr.setImageBitmap(qrBitmap);
        }
        imgDownQr.setImageBitmap(qrBitmap);

        // Only the inner llDownallview is attached to flAddview, not the inflated root. flAddview
        // is what gets drawn into the bitmap.
        flAddview.addView(llDownallview);



        // The one-second delay lets the newly added card go through layout before getViewBitmap
        // draws the container.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                //调用此方法就可以得到bitmap
                Bitmap bitmap = ImageUtils2.getViewBitmap(flAddview);
                ImageUtils2.saveImageToGallery(WelfareWebActivity.this, bitmap);
                CustomToast.makeText(WelfareWebActivity.this, "图片保存成功，可在相册中查看", Toast.LENGTH_SHORT, true).show();
            }
        }, 1000);

    }

    /**
     * Renders the same QR card as setDownShareImg. The snapshot is then written to a file with
     * saveBitmap instead of the gallery, and the file is sent to the target chosen by shareType.
     */
    private void setShareShareImg(final String trueImgStr, final int shareType) {
        LayoutInflater layoutInflater = ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE));
        View popView = layoutInflater.inflate(R.layout.xrb_downimg_poplayout, null);
        LinearLayout llDownallview = (LinearLayout) popView.findViewById(R.id.ll_downallview);
        ConstraintLayout flPopAll = (ConstraintLayout) popView.findViewById(R.id.fl_pop_all);
        ImageView imgDownQr = (ImageView) popView.findViewById(R.id.iv_down_qrimg);
        TextView tv_jhm = (TextView) popView.findViewById(R.id.tv_jhm);
        tv_jhm.setText(MyApplication.getMyloginBean().getInvitationCode());

        Bitmap qrBitmap = QrImageTools.createQrBitmap(trueImgStr, 800, 800);
        if (qrBitmap != null) {
            imgDownQr.setImageBitmap(qrBitmap);
        }
        imgDownQr.setImageBitmap(qrBitmap);
        flAddview.addView(llDownallview);
        new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    //调用此方法就可以得到bitmap
                Bitmap bitmap = ImageUtils2.getViewBitmap(flAddview);
                // The indicator is hidden only when the saved file exists. If no file is there,
                // nothing is shared.
                File file = ImageUtils2.saveBitmap(WelfareWebActivity.this, bitmap);
                if (file.isFile() && file.exists()) {
                    wvActloading.smoothToHide();
                    // shareType follows the dialog positions: 1 sends to WeChat chat, 2 to the
                    // WeChat timeline, 3 to QQ and 4 to QQ space. Any other value sends nothing.
                    switch (shareType){
                        case 1:
                            //分享到 微信
                            shareImage(0,file);
                            break;
                        case 2:
                            //分享到 微信朋友圈
                            shareImage(1,file);
                            break;
                        case 3:
                            //分享到 qq
                            shareQQ(file);
                            break;
                        case 4:
                            //分享到 qq空间
                            shareQQSpace(file);
                            break;
                    }
                }
                }
            }, 1000);

    }

    /**
     * Shows the share dialog. Positions 1 to 4 stand for WeChat chat, WeChat timeline, QQ and QQ
     * space. shareType 0 shares itemId as a link. Any other shareType renders itemId into a QR
     * image and passes the position on as the image share target.
     */
    private void setShareType(final String itemId, final int shareType) {
        ShareDialog dialog = new ShareDialog(this);
        dialog.show();
        dialog.setOnShareItemClickListener(new ShareDialog.OnShareItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The indicator appears as soon as a target is picked. Each branch below hides it
                // again, either directly or inside the share method it calls.
                wvActloading.smoothToShow();
                switch (position) {
                    case 1:
                        // 微信分享
                        if (CommonUtils.isWeChatInstalled(WelfareWebActivity.this)){
                            //拼接链接
                            if (shareType==0){
                                // Glide loads asynchronously, so the WeChat message is sent from
                                // onResourceReady. The 幸运豹 page uses the app icon with a fixed
                                // title. Other pages use the bean's tw_img and tw_title.
                                if ("幸运豹".equals(welfUrl.getTitle())){
                                    com.bumptech.glide.Glide.with(WelfareWebActivity.this).load(R.mipmap.icon).asBitmap().into(new com.bumptech.glide.request.target.SimpleTarget<Bitmap>() {
                                        @Override
                                        public void onResourceReady(Bitmap bitmap, com.bumptech.glide.request.animation.GlideAnimation<? super Bitmap> animation) {
                                            if (bitmap!=null){
                                                toShareUrlToWeChat(bitmap,itemId,"幸运抽奖，限时抢购");
                                            }
                                        }
                                    });
                                }else if (StringUtils.isNotEmpty(welfUrl.getTw_img())){
                                    com.bumptech.glide.Glide.with(WelfareWebActivity.this).load(welfUrl.getTw_img()).asBitmap().into(new com.bumptech.glide.request.target.SimpleTarget<Bitmap>() {
                                        @Override
                                        public void onResourceReady(Bitmap bitmap, com.bumptech.glide.request.animation.GlideAnimation<? super Bitmap> animation) {
                                            if (bitmap!=null){
                                                toShareUrlToWeChat(bitmap,itemId,welfUrl.tw_title);
                                            }
                                        }
                                    });
                                }else {
                                    // Without a share image, the link share is abandoned and only
                                    // the indicator is hidden.
                                    wvActloading.smoothToHide();
                                    return;
                                }
                            }else {
                                // Image share to WeChat chat: setShareShareImg's case 1 calls
                                // shareImage(0, file).
                                setShareShareImg(itemId,1);
                            }
                        }else {
                            CustomToast.makeText(WelfareWebActivity.this, "尚未安装微信，请先安装微信", Toast.LENGTH_SHORT, false).show();
                            wvActloading.smoothToHide();
                        }
                        break;
                    case 2:
                        // 分享到微信朋友圈
                        if (CommonUtils.isWeChatInstalled(WelfareWebActivity.this)){
                            //拼接链接
                            if (shareType==0){
                                // Same thumbnail and title rules as the WeChat chat case, but the
                                // message is sent to the timeline.
                                if ("幸运豹".equals(welfUrl.getTitle())){
                                    com.bumptech.glide.Glide.with(WelfareWebActivity.this).load(R.mipmap.icon).asBitmap().into(new com.bumptech.glide.request.target.SimpleTarget<Bitmap>() {
                                        @Override
                                        public void onResourceReady(Bitmap bitmap, com.bumptech.glide.request.animation.GlideAnimation<? super Bitmap> animation) {
                                            if (bitmap!=null){
                                                toShareUrlToFriendCircle(bitmap,itemId,"幸运抽奖，限时抢购");
                                            }
                                        }
                                    });
                                }else if (StringUtils.isNotEmpty(welfUrl.getTw_img())){
                                    com.bumptech.glide.Glide.with(WelfareWebActivity.this).load(welfUrl.getTw_img()).asBitmap().into(new com.bumptech.glide.request.target.SimpleTarget<Bitmap>() {
                                        @Override
                                        public void onResourceReady(Bitmap bitmap, com.bumptech.glide.request.animation.GlideAnimation<? super Bitmap> animation) {
                                            if (bitmap!=null){
                                                toShareUrlToFriendCircle(bitmap,itemId,welfUrl.tw_title);
                                            }
                                        }
                                    });
                                }else {
                                    wvActloading.smoothToHide();
                                    return;
                                }
                            }else {
                                setShareShareImg(itemId,2);
                            }
                        }else {
                            CustomToast.makeText(WelfareWebActivity.this, "尚未安装微信，请先安装微信", Toast.LENGTH_SHORT, false).show();
                            wvActloading.smoothToHide();
                        }
                        break;
                    case 3:
                        // QQ分享
                        if (CommonUtils.isPackageInstalled(WelfareWebActivity.this, "com.tencent.mobileqq")){
                            if (shareType==0){
                                // For QQ link shares, the loaded app icon only gates the call with
                                // a null check. The imageUrl sent is always the fixed remote icon.
                                // The title is fixed for 幸运豹 and taken from tw_title otherwise.
                                if ("幸运豹".equals(welfUrl.getTitle())){
                                    com.bumptech.glide.Glide.with(WelfareWebActivity.this).load(R.mipmap.icon).asBitmap().into(new com.bumptech.glide.request.target.SimpleTarget<Bitmap>() {
                                        @Override
                                        public void onResourceReady(Bitmap bitmap, com.bumptech.glide.request.animation.GlideAnimation<? super Bitmap> animation) {
                                            if (bitmap!=null){
                                                toShareQQUrl("http://images.example/GXAPPBANNER/icon.png",itemId,"幸运抽奖，限时抢购");
                                            }
                                        }
                                    });
                                }else {
                                    com.bumptech.glide.Glide.with(WelfareWebActivity.this).load(R.mipmap.icon).asBitmap().into(new com.bumptech.glide.request.target.SimpleTarget<Bitmap>() {
                                        @Override
                                        public void onResourceReady(Bitmap bitmap, com.bumptech.glide.request.animation.GlideAnimation<? super Bitmap> animation) {
                                            if (bitmap!=null){
                                                toShareQQUrl("http://images.example/GXAPPBANNER/icon.png",itemId,welfUrl.tw_title);
                                            }
                                        }
                                    });
                                }
                            }else {
                                setShareShareImg(itemId,3);
                            }
                        }else {
                            CustomToast.makeText(WelfareWebActivity.this, "尚未安装QQ，请先安装QQ", Toast.LENGTH_SHORT, false).show();
                            wvActloading.smoothToHide();
                        }
                        break;
                    case 4:
                        //QQ空间
                        if (CommonUtils.isPackageInstalled(WelfareWebActivity.this, "com.qzone")){
                            if (shareType==0){
                                // Follows the QQ link rules above, but calls toShareQQSpaceURl,
                                // whose cflag sends the share to QQ space.
                                if ("幸运豹".equals(welfUrl.getTitle())){
                                    com.bumptech.glide.Glide.with(WelfareWebActivity.this).load(R.mipmap.icon).asBitmap().into(new com.bumptech.glide.request.target.SimpleTarget<Bitmap>() {
                                        @Override
                                        public void onResourceReady(Bitmap bitmap, com.bumptech.glide.request.animation.GlideAnimation<? super Bitmap> animation) {
                                            if (bitmap!=null){
                                                toShareQQSpaceURl("http://images.example/GXAPPBANNER/icon.png",itemId,"幸运抽奖，限时抢购");
                                            }
                                        }
                                    });
                                }else {
                                    com.bumptech.glide.Glide.with(WelfareWebActivity.this).load(R.mipmap.icon).asBitmap().into(new com.bumptech.glide.request.target.SimpleTarget<Bitmap>() {
                                        @Override
                                        public void onResourceReady(Bitmap bitmap, com.bumptech.glide.request.animation.GlideAnimation<? super Bitmap> animation) {
                                            if (bitmap!=null){
                                                toShareQQSpaceURl("http://images.example/GXAPPBANNER/icon.png",itemId,welfUrl.tw_title);
                                            }
                                        }
                                    });
                                }
                            }else {
                                setShareShareImg(itemId,4);
                            }
                        }else {
                            wvActloading.smoothToHide();
                            CustomToast.makeText(WelfareWebActivity.this, "尚未安装QQ空间，请先安装QQ空间", Toast.LENGTH_SHORT, false).show();
                        }
                        break;
                }
            }
        });
    }
    /**
     * QQ分享-图文分享url
     *
     * @param webImgUrl 图标_地址
     * @param webUrl    图文_地址
     * @param webTitle  图文_标题
     */
    private void toShareQQUrl(String webImgUrl, String webUrl, String webTitle) {
        // Hides the indicator and then passes a bundle to the QQ SDK. The bundle's keys are the
        // SDK's share parameter names, and req_type 1 is its default image-and-text type. The
        // outcome reaches mIUiListener.
        wvActloading.smoothToHide();
        Bundle params = new Bundle();
        params.putInt("req_type", 1);                       // 类型
        params.putString("title", webTitle);                               // 标题
        params.putString("summary", "更多精彩，点击查看");                                    // 摘要
        params.putString("targetUrl", webUrl);                                   // 跳转URL
        params.putString("imageUrl", webImgUrl);
        if (mTencent != null) {
            mTencent.shareToQQ(this, params, mIUiListener);
        }

    }

    /**
     * QQ分享-图文分享url到空间
     *
     * @param webImgUrl 图标_地址
     * @param webUrl    图文_地址
     * @param webTitle  图文_标题
     */
    private void toShareQQSpaceURl(String webImgUrl, String webUrl, String webTitle) {
        wvActloading.smoothToHide();
        Bundle params = new Bundle();
        params.putInt("req_type", 1);// 标识该消息的类型为图文
        params.putString("title", webTitle); // 标题
        params.putString("summary", "更多精彩,点击查看");                  // 摘要
        params.putString("targetUrl", webUrl);                 // 内容地址
        params.putString("imageUrl", webImgUrl);        // 网络图片
        // This flag is the only difference from toShareQQUrl. Both methods go through the same
        // shareToQQ call.
        params.putInt("cflag", 1);          // 空间分享标志
        if (mTencent != null) {
            mTencent.shareToQQ(this, params, mIUiListener);
        }

    }

    /**
     * qq空间分享
     */
    private void shareQQSpace(File file) {
        // Wraps the image file in a content URI under the app's "com.renbelix.qmtk.fileprovider"
        // authority. If that throws, the list stays empty and the intent is still sent without a
        // stream.
        ArrayList<Uri> uriList = new ArrayList<>();
        try {
            Uri uri = FileUriUtils.getUriForFile(this, "com.renbelix.qmtk.fileprovider", file);
            uriList.add(uri);
        } catch (Exception e) {
            e.printStackTrace();
        }
        Intent shareIntent = new Intent("android.intent.action.SEND_MULTIPLE");
        shareIntent.setPackage("com.tencent.mobileqq");
        shareIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uriList);
        shareIntent.setType("image/jpeg");
        // The explicit Qzone publish component, set after setPackage, names the exact target
        // activity. The intent is then wrapped in a chooser.
        ComponentName comp = new ComponentName("com.qzone", "com.qzonex.module.operation.ui.QZonePublishMoodActivity");
        shareIntent.setComponent(comp);
        startActivity(Intent.createChooser(shareIntent, "多文件分享"));
    }


    /**
     * QQ分享-纯图片
     *
     */
    private void shareQQ(File file) {
        // Same intent shape as shareQQSpace, but the component is QQ's JumpActivity.
        ArrayList<Uri> uriList = new ArrayList<>();
        try {
            Uri uri = FileUriUtils.getUriForFile(this, "com.renbelix.qmtk.fileprovider", file);
            uriList.add(uri);
        } catch (Exception e) {
            e.printStackTrace();
        }
        Intent shareIntent = new Intent("android.intent.action.SEND_MULTIPLE");
        shareIntent.setPackage("com.tencent.mobileqq");
        shareIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uriList);
        shareIntent.setType("image/jpeg");
        ComponentName comp = new ComponentName("com.tencent.mobileqq", "com.tencent.mobileqq.activity.JumpActivity");
        shareIntent.setComponent(comp);
        startActivity(Intent.createChooser(shareIntent, "多文件分享"));
    }

    /**
     * 分享图片到微信 微信 PYQ
     *
     * @param type  0->微信 1->微信圈
     * @param image 图片文件
     */
    private void shareImage(final int type, final File image) {
        // Runs on a new thread, and any exception is only printed. Type 0 targets WeChat's chat
        // share screen, and any other value targets its timeline screen.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Intent shareIntent = null;
                    shareIntent = new Intent();
                    ComponentName comp = null;
                    if (type == 0) {
                        // 分享到微信
                        comp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareImgUI");
                    } else {
                        // 分享到朋友圈
                        comp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareToTimeLineUI");
                        shareIntent.putExtra("Kdescription", "");
                    }
                    shareIntent.setComponent(comp);
                    shareIntent.setAction(Intent.ACTION_SEND);
                    shareIntent.setType("image/;");
                    // If the file is missing, the method returns without starting anything.
                    if (image.isFile() && image.exists()) {
                        Uri uri;
                        if (Build.VERSION.SDK_INT >= 24) {
                            uri = FileProvider.getUriForFile(
                                    WelfareWebActivity.this,
                                    "com.renbelix.qmtk.fileprovider",
                                    image);
                        } else {
                            uri = Uri.fromFile(image);
                        }
                        shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
                        startActivity(shareIntent);
                    } else {
                        return;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * Builds a WeChat webpage message with the given title and a fixed description, plus a 100 by
     * 100 PNG thumbnail, and sends it to a chat session. An empty URL only shows a toast.
     */
    private void toShareUrlToWeChat(Bitmap bitmap, String webUrl, String webTitle){
        wvActloading.smoothToHide();
        if (StringUtils.isNotEmpty(webUrl)) {
            //初始化一个WXWebpageObject,填充Url
            WXWebpageObject webPage = new WXWebpageObject();
            webPage.webpageUrl = webUrl;
            //用 WXWebpageObject 对象初始化一个 WXMediaMessage 对象
            WXMediaMessage msg = new WXMediaMessage(webPage);
            msg.title = webTitle;
            msg.description = "更多精彩,点击查看";
            Bitmap thumbBmp = Bitmap.createScaledBitmap(bitmap, 100, 100, true);
            // Only a separately scaled copy is recycled after compression. The source bitmap
            // delivered by Glide is never recycled here.
            msg.thumbData = bmpToByteArray(thumbBmp, thumbBmp != bitmap);
            // 构造一个Req
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            // Produces a transaction id such as "webpage" followed by the current millisecond
            // count. The id tags this request for the WeChat API.
            req.transaction = buildTransaction("webpage");
            req.message = msg;
            req.scene = SendMessageToWX.Req.WXSceneSession;
            // 调用api接口，发送数据到微信
            WeChatAuth.getApi().sendReq(req);
        } else {
            Toast.makeText(this, "未获取到分享链接", Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * 朋友圈分享
     *
     * @param bitmap     图标
     * @param webUrl     图文链接
     * @param webTitle   图文标题
     */
    private void toShareUrlToFriendCircle(Bitmap bitmap, String webUrl, String webTitle) {
        // Same message as toShareUrlToWeChat. The only difference is the WXSceneTimeline scene,
        // which posts to the timeline instead of a chat.
        wvActloading.smoothToHide();
        if (StringUtils.isNotEmpty(webUrl)) {
            //初始化一个WXWebpageObject,填充Url
            WXWebpageObject webPage = new WXWebpageObject();
            webPage.webpageUrl = webUrl;
            //用 WXWebpageObject 对象初始化一个 WXMediaMessage 对象
            WXMediaMessage msg = new WXMediaMessage(webPage);
            msg.title = webTitle;
            msg.description = "更多精彩,点击查看";
            Bitmap thumbBmp = Bitmap.createScaledBitmap(bitmap, 100, 100, true);
            msg.thumbData = bmpToByteArray(thumbBmp, thumbBmp != bitmap);
            // 构造一个Req
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.transaction = buildTransaction("webpage");
            req.message = msg;
            req.scene = SendMessageToWX.Req.WXSceneTimeline;
            WeChatAuth.getApi().sendReq(req);
        } else {
            Toast.makeText(this, "未获取到分享链接", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * bmpToByteArray
     *
     * @param bmp         需要转化的bitmap
     * @param needRecycle 是否需要回收
     * @return 返回字节数组
     */
    public static byte[] bmpToByteArray(Bitmap bmp, boolean needRecycle) {
        // Compresses to PNG, which is lossless, so the quality value 100 has no effect. Recycling
        // after compress is safe here because the bytes are already in the stream.
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output);
        if (needRecycle) {
            bmp.recycle();
        }

        byte[] result = output.toByteArray();
        try {
            // Closing a ByteArrayOutputStream has no effect. The try block only satisfies the
            // declared exception.
            output.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Hands activity results to the QQ SDK, which routes share outcomes to mIUiListener.
        Tencent.onActivityResultData(requestCode, resultCode, data, mIUiListener);
    }


    private String buildTransaction(final String type) {
        // A null type gives just the current milliseconds. Otherwise the milliseconds are appended
        // to the type, for example "webpage" plus the millisecond count.
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (wvWelfweb != null) {
            // Releases the web view through X5WebView's own helper when the activity is destroyed.
            wvWelfweb.destroyWebView();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (wvWelfweb != null) {
            // Pauses the page and its timers while the activity is not in the foreground.
            wvWelfweb.pauseWebView();
        }
        wvWelfweb.pauseTimers();

    }

    @Override
    protected void onResume() {
        super.onResume();
        if (wvWelfweb != null) {
            wvWelfweb.resumeWebView();
        }
        // Each return to the foreground reloads the current page. Coming back from
        // PrizeShowActivity or AddressListActivity therefore shows the page freshly loaded.
        wvWelfweb.reload();
        wvWelfweb.resumeTimers();
    }
}
