/*
 * Shows the logged-in user's fan QR code and shares it to WeChat chat, WeChat Moments, QQ, QZone
 * or Sina Weibo. onCreate binds the views, then initView registers the WeChat API, creates the
 * Tencent instance and wires the toolbar back arrow, and initData posts the user's terminal id to
 * the share API. The response carries the QR image as base64. Once decoded, the image is shown and
 * kept in crCode, which every share path checks first, showing a toast while it is still null. QQ,
 * QZone and Weibo shares write the bitmap to storage and pass its path, while WeChat shares pass
 * the bitmap plus a 100x100 thumbnail. QQ results return through onActivityResult to the listener
 * kept in mIUiListener.
 */
package com.renbelix.qmtk.View.Activity;

import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.renbelix.qmtk.Application.MyApplication;
import com.renbelix.qmtk.BaseClass.BaseActivity;
import com.renbelix.qmtk.Bean.ShareCRCodeBean;
import com.renbelix.qmtk.R;
import com.renbelix.qmtk.Tools.CommonUtils;
import com.renbelix.qmtk.Tools.QrImageTools;
import com.renbelix.qmtk.Tools.StringHelper;
import com.renbelix.qmtk.Tools.WeChatAuth;
import com.renbelix.qmtk.Ui.ToastBuilder;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.ByteArrayOutputStream;
import java.io.File;

import okhttp3.Call;
import okhttp3.MediaType;

/**
 * 粉丝码生成
 */
public class FansCRCodeActivity extends BaseActivity {


    @BindView(R.id.exchange_jibao_toolbar)
    Toolbar mExchangeJibaoToolbar;
    @BindView(R.id.iv_crCode)
    ImageView mIvCrCode;
    @BindView(R.id.ll_share_wechat)
    LinearLayout mLlShareWechat;
    @BindView(R.id.ll_share_wx_friend)
    LinearLayout mLlShareWxFriend;
    @BindView(R.id.ll_share_qq)
    LinearLayout mLlShareQq;
    @BindView(R.id.ll_share_qqzone)
    LinearLayout mLlShareQqzone;
    @BindView(R.id.ll_share_sina)
    LinearLayout mLlShareSina;
    @BindView(R.id.activity_fans_crcode)
    LinearLayout mActivityFansCrcode;
    /**
     * Decoded QR bitmap. It stays null until a response with result code "8888" decodes to a
     * non-null bitmap, and every share method refuses to share while it is null.
     */
    private Bitmap crCode;

    /**
     * Bitmap转换成byte[]并且进行压缩
     */
    public static byte[] bmpToByteArray(final Bitmap bitmap, final boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        // PNG is lossless, so the quality argument of 100 has no effect. Any size reduction comes
        // from the caller scaling the bitmap down first.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, output);
        // Recycled only after compress has read the pixels. With needRecycle true, the caller must
        // not touch the bitmap afterwards.
        if (needRecycle) {
            bitmap.recycle();
        }
        // Bytes are copied out before closing. Closing a ByteArrayOutputStream does nothing, so
        // the catch only logs.
        byte[] result = output.toByteArray();
        try {
            output.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Builds a WeChat request id from the prefix plus the current time in milliseconds. For
     * example, "imgshareappdata" at time 12345 gives "imgshareappdata12345", and a null type gives
     * just "12345".
     */
    private String buildTransaction(final String type) {

        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();

    }

    //获取粉丝码数据
    private void get2weimaData() {
        JSONObject paraJson = new JSONObject();
        // Without a logged-in user, no request is sent, the image stays empty and crCode remains
        // null.
        if(MyApplication.getMyloginBean() != null){
            paraJson.put("terminal_user_id", MyApplication.getMyloginBean().getTerminal_user_id());
            Log.d("QMTK_LOG", paraJson.toString());
            // Posts a JSON body holding only terminal_user_id.
            OkHttpUtils.postString()
                    .url("http://share-api.example/app/getErWeiMaImg")
                    .mediaType(MediaType.parse("application/json; charset=utf-8"))
                    .content(paraJson.toJSONString())
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onResponse(String response, int id) {
                            String s = response;
                            parseShareResponse(s, id);
                        }

                        public void parseShareResponse(String response, int id) {
                            Log.e("QMTK_LOG", response.toString());

                            // If fastjson yields null for the response, nothing happens and no
                            // toast is shown.
                            ShareCRCodeBean shareCRCodeBean = JSON.parseObject(response, ShareCRCodeBean.class);
                            if (shareCRCodeBean != null) {
                                // Only result code "8888" leads to decoding the qrCodeUrl field as
                                // base64 image data. Any other code shows the network-problem
                                // toast.
                                if(shareCRCodeBean.getResult().getResult_code().equals("8888")){
                                    Bitmap crCodeBm = StringHelper.base64ToBitmap(shareCRCodeBean.getResult().getBody().getQrCodeUrl());
                                    // A failed decode leaves both the displayed image and crCode
                                    // unchanged.
                                    if(crCodeBm != null){
                                        mIvCrCode.setImageBitmap(crCodeBm);
                                        crCode = crCodeBm;
                                    }
                                }else{
                                    ToastBuilder.makeToast(FansCRCodeActivity.this, "抱歉，因网络问题，分享图片未生成，请稍后再试", Toast.LENGTH_SHORT, false).show();
                                }
                            }
                        }

                        @Override
                        public void onError(Call call, Exception e, int id) {
                            // Network errors are only logged. The user sees no toast, so share
                            // taps will later report the missing image.
                            Log.e("QMTK_LOG", e.toString());
                        }
                    });
        }
    }

    /**
     * Runs from onCreate after initView, so the request starts only once the views are bound.
     */
    @Override
    protected void initData() {
        get2weimaData();
    }

    @Override
    protected void initView() {
        //初始化微信接口
        WeChatAuth.initApi(this);

        //初始化QQ接口
        mTencent = Tencent.createInstance("YOUR_QQ_APP_ID",getApplication());

        // The back arrow closes the screen. VdsAgent.onClick first reports the click to the
        // GrowingIO SDK.
        mExchangeJibaoToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                finish();
            }
        });

    }

    /**
     * Created in initView. setQQShare, setQQZone and onActivityResult skip their Tencent calls
     * while it is null.
     */
    private Tencent mTencent;

    /**
     * Turns the outcome of a QQ share into a toast for cancel, success or error, and also logs the
     * response on success.
     */
    private class QqShareListener implements IUiListener {

        @Override
        public void onCancel() {
            ToastBuilder.makeToast(getApplicationContext(), "分享取消", Toast.LENGTH_SHORT, false).show();
        }


        @Override
        public void onComplete(Object response) {
            ToastBuilder.makeToast(FansCRCodeActivity.this, "分享成功", Toast.LENGTH_SHORT, false).show();
            Log.e("tag", "response:" + response);
        }

        @Override
        public void onError(UiError error) {
            ToastBuilder.makeToast(getApplicationContext(), "分享失败", Toast.LENGTH_SHORT, false).show();
        }

    }

    /**
     * Replaced with a fresh listener on each QQ or QZone share and passed to
     * Tencent.onActivityResultData, so results go to the listener of the latest share.
     */
    private QqShareListener mIUiListener;

    /**
     * QQ分享
     */
    private void setQQShare() {
        if (crCode == null) {
            ToastBuilder.makeToast(FansCRCodeActivity.this, "未获取到推广图片，请稍后再试", Toast.LENGTH_SHORT, false).show();
        } else {
            Bundle params = new Bundle();
            // QQ takes the image as a local file path, so the bitmap is written to storage again
            // on every share.
            params.putString("imageLocalUrl", QrImageTools.saveBitmapToSdcard(FansCRCodeActivity.this, crCode));
            params.putInt("req_type", 5);

            mIUiListener = new QqShareListener();
            if (mTencent != null) {
                mTencent.shareToQQ(FansCRCodeActivity.this, params, mIUiListener);
            }
        }
    }

    /**
     * QQ空间分享
     */
    private void setQQZone() {
        if (crCode == null) {
            ToastBuilder.makeToast(FansCRCodeActivity.this, "未获取到推广图片，请稍后再试", Toast.LENGTH_SHORT, false).show();
        } else {
            Bundle params = new Bundle();
            params.putString("imageLocalUrl", QrImageTools.saveBitmapToSdcard(FansCRCodeActivity.this, crCode));
            params.putInt("req_type", 5);
            // Same parameters as setQQShare plus cflag 1, which is the only difference between the
            // QQ and QZone paths.
            params.putInt("cflag", 1);

            mIUiListener = new QqShareListener();
            if (mTencent != null) {
                mTencent.shareToQQ(FansCRCodeActivity.this, params, mIUiListener);
            }
        }
    }

    /**
     * 微信分享
     */
    private void setWeChatShare() {
        if (crCode == null) {
            ToastBuilder.makeToast(FansCRCodeActivity.this, "未获取到推广图片，请稍后再试", Toast.LENGTH_SHORT, false).show();
        } else {
            // Checked here rather than in the click handler, unlike the QQ and Weibo paths.
            if (CommonUtils.isWeChatInstalled(FansCRCodeActivity.this)) {
                //bitmap转化为WXImageObject对象
                WXImageObject imageObject = new WXImageObject(crCode);
                //封装对象
                WXMediaMessage msg = new WXMediaMessage();
                // The full bitmap is the shared image, and a 100x100 scaled copy, PNG-encoded by
                // bmpToByteArray, is the thumbnail.
                msg.mediaObject = imageObject;
                //设置略缩图数据
                msg.thumbData = bmpToByteArray(Bitmap.createScaledBitmap(crCode, 100, 100, true), true);

                SendMessageToWX.Req req = new SendMessageToWX.Req();
                req.transaction = buildTransaction("imgshareappdata");
                req.message = msg;
                // A chat share. setWxFriendShare repeats every step except this scene.
                req.scene = SendMessageToWX.Req.WXSceneSession;

                //最后调用api发送数据
                WeChatAuth.getApi().sendReq(req);
            } else {
                ToastBuilder.makeToast(FansCRCodeActivity.this, "尚未安装微信，请先安装微信", Toast.LENGTH_SHORT, false).show();
            }
        }
    }

    /**
     * 朋友圈
     */
    private void setWxFriendShare() {
        if (crCode == null) {
            ToastBuilder.makeToast(FansCRCodeActivity.this, "未获取到推广图片，请稍后再试", Toast.LENGTH_SHORT, false).show();
        } else {
            if (CommonUtils.isWeChatInstalled(FansCRCodeActivity.this)) {
                //bitmap转化为WXImageObject对象
                WXImageObject imageObject = new WXImageObject(crCode);
                //封装对象
                WXMediaMessage msg = new WXMediaMessage();
                msg.mediaObject = imageObject;
                //设置略缩图数据
                msg.thumbData = bmpToByteArray(Bitmap.createScaledBitmap(crCode, 100, 100, true), true);

                SendMessageToWX.Req req = new SendMessageToWX.Req();
                req.transaction = buildTransaction("imgshareappdata");
                req.message = msg;
                // A Moments share. Every other step matches setWeChatShare.
                req.scene = SendMessageToWX.Req.WXSceneTimeline;

                //最后调用api发送数据
                WeChatAuth.getApi().sendReq(req);
            } else {
                ToastBuilder.makeToast(FansCRCodeActivity.this, "尚未安装微信，请先安装微信", Toast.LENGTH_SHORT, false).show();
            }
        }
    }

    /**
     * 新浪
     */
    private void setZinaWeiBo() {
        if (crCode == null) {
            ToastBuilder.makeToast(FansCRCodeActivity.this, "未获取到推广图片，请稍后再试", Toast.LENGTH_SHORT, false).show();
        } else {
            // Weibo receives a file Uri pointing at the bitmap saved to storage.
            String saveBitmapToSdcard = QrImageTools.saveBitmapToSdcard(FansCRCodeActivity.this, crCode);
            File file = new File(saveBitmapToSdcard);
            Uri uri = Uri.fromFile(file);

            Intent intent = new Intent();
            // Names an explicit Weibo composer component. The caller has already checked that the
            // com.sina.weibo package is installed.
            intent.setComponent(new ComponentName("com.sina.weibo",
                    "com.sina.weibo.composerinde.ComposerDispatchActivity"));
            intent.setAction(Intent.ACTION_SEND);// 设置分享行为

            intent.putExtra(Intent.EXTRA_STREAM, uri);// 分享图片
            intent.setType("image/*");//分享图片
            // The explicit intent is wrapped in a chooser, with "分享图片" as the chooser title.
            startActivity(Intent.createChooser(intent, "分享图片"));
        }
    }


    /**
     * Order matters: views are bound before initView uses the toolbar, and initData runs last so
     * its response can fill the bound ImageView.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fans_crcode);
        ButterKnife.bind(this);
        initView();
        initData();
    }

    /**
     * Passes QQ's returned result to the Tencent SDK with the listener from the most recent share,
     * then lets the base class handle it.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (mTencent != null) {
            Tencent.onActivityResultData(requestCode, resultCode, data, mIUiListener);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }


    @OnClick(R.id.ll_share_wechat)
    public void onMLlShareWechatClicked() {
        setWeChatShare();
    }

    @OnClick(R.id.ll_share_wx_friend)
    public void onMLlShareWxFriendClicked() {
        setWxFriendShare();
    }

    /**
     * Both the QQ and QZone taps require the com.tencent.mobileqq package before building a share.
     */
    @OnClick(R.id.ll_share_qq)
    public void onMLlShareQqClicked() {
        if (CommonUtils.isPackageInstalled(FansCRCodeActivity.this, "com.tencent.mobileqq")) {
            setQQShare();
        } else {
            ToastBuilder.makeToast(FansCRCodeActivity.this, "尚未安装QQ，无法分享", Toast.LENGTH_SHORT, false).show();
        }
    }

    @OnClick(R.id.ll_share_qqzone)
    public void onMLlShareQqzoneClicked() {
        if (CommonUtils.isPackageInstalled(FansCRCodeActivity.this, "com.tencent.mobileqq")) {
            setQQZone();
        } else {
            ToastBuilder.makeToast(FansCRCodeActivity.this, "尚未安装QQ，无法分享", Toast.LENGTH_SHORT, false).show();
        }
    }

    /**
     * Requires the com.sina.weibo package, since setZinaWeiBo targets a Weibo component directly.
     */
    @OnClick(R.id.ll_share_sina)
    public void onMLlShareSinaClicked() {
        if (CommonUtils.isPackageInstalled(FansCRCodeActivity.this, "com.sina.weibo")) {
            setZinaWeiBo();
        } else {
            ToastBuilder.makeToast(FansCRCodeActivity.this, "尚未安装新浪微博，无法分享", Toast.LENGTH_SHORT, false).show();
        }
    }
}
