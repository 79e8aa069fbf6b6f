/*
 * Shows an invitation screen with three swipeable pages, each showing the user's invite code and a
 * QR image fetched from the server. It shares a snapshot of the selected page to WeChat chat,
 * WeChat Moments, QQ, QQ Zone or Sina Weibo. onCreate binds the views, and initView inflates the
 * pages, starts the QR request and wires the listeners. The page-change listener keeps BeChooseBg
 * in step with the visible page. A share click stores the target in share_type, renders the page
 * chosen by BeChooseBg to a bitmap, and shareType routes that bitmap to the matching sender. QQ
 * results come back through onActivityResult to the listener held in mIUiListener.
 */
package com.renbelix.qmtk.View.Activity;

import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.renbelix.qmtk.Adapter.RegisterPagerAdapter;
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
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.MediaType;

/**
 * 邀请闺蜜的页面
 */

public class InvitationFriendActivity extends BaseActivity implements View.OnClickListener {


    /**
     * Views bound by ButterKnife.bind in onCreate; they are null until that call and after the
     * binding is cleared.
     */
    @BindView(R.id.invit_toolbar)
    Toolbar mInvitToolbar;
    @BindView(R.id.vp_invitation)
    ViewPager vpInvitation;
    @BindView(R.id.iv_buttom_dot)
    ImageView ivButtomDot;
    @BindView(R.id.ll_share_wechat)
    LinearLayout llShareWechat;
    @BindView(R.id.ll_share_wx_friend)
    LinearLayout llShareWxFriend;
    @BindView(R.id.ll_share_qq)
    LinearLayout llShareQq;
    @BindView(R.id.ll_share_qqzone)
    LinearLayout llShareQqzone;
    @BindView(R.id.ll_share_sina)
    LinearLayout llShareSina;
    /**
     * Page views inflated in initView; the same instances are shown by the pager and drawn into
     * bitmaps for sharing, so whatever they display is what gets shared.
     */
    View invitation_vp_one;
    View invitation_vp_two;
    View invitation_vp_three;
    /**
     * Pager pages in order; index 0..2 is the pager position that onPageSelected maps onto
     * BeChooseBg.
     */
    private List<View> views;
    //当前选中的分享页 0 第一页 1 第二页 2 第三页
    int BeChooseBg = 0;
    //邀请码
    TextView one_code, two_code, three_code;
    //二维码图片
    ImageView one_qr, two_qr, three_qr;
    /**
     * Static, so the last chosen share target is kept across every instance of this activity; 0
     * until a share button is clicked, and shareType matches only 1 to 5.
     */
    private static int share_type = 0;
    //QQ分享接口
    private Tencent mTencent;
    /**
     * Replaced on each QQ or QQ Zone share; onActivityResult hands results to whichever listener
     * is current, and it is null before the first such share.
     */
    private QQShareListener mIUiListener;

    /**
     * Empty, but onCreate still calls it after initView.
     */
    @Override
    protected void initData() {

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setContentView must run before ButterKnife.bind, since binding looks the views up in the
        // content; initView then relies on the bound fields.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invitation_friend);
        ButterKnife.bind(this);
        initView();
        initData();
    }

    /**
     * The WeChat API is initialised first because both WeChat share methods send through
     * WeChatAuth.getApi(); the QR request started here is asynchronous.
     */
    @Override
    protected void initView() {
//初始化微信API
        WeChatAuth.initApi(InvitationFriendActivity.this);
        //返回
        mInvitToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                finish();
            }
        });
        //下载二维码数据
        get2weimaData();
        //QQ分享-创建
        mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", getApplication());
        // Pages are inflated with no parent, so no layout params come from a parent here; the
        // pager attaches them when it adds the pages.
        LayoutInflater inflater = LayoutInflater.from(this);
        //分享三张页面的UI(可做成公共布局)
        invitation_vp_one = inflater.inflate(R.layout.invitation_vp_one, null);
        invitation_vp_two = inflater.inflate(R.layout.invitation_vp_two, null);
        invitation_vp_three = inflater.inflate(R.layout.invitation_vp_three, null);
        //二维码图片
        one_qr = (ImageView) invitation_vp_one.findViewById(R.id.iv_one_qrcode);
        two_qr = (ImageView) invitation_vp_two.findViewById(R.id.iv_two_qrcode);
        three_qr = (ImageView) invitation_vp_three.findViewById(R.id.iv_three_qrcode);

        one_code = (TextView) invitation_vp_one.findViewById(R.id.tv_one_yaoqingcode);
        two_code = (TextView) invitation_vp_two.findViewById(R.id.tv_two_yaoqingcode);
        three_code = (TextView) invitation_vp_three.findViewById(R.id.tv_three_yaoqingcode);
        //设置邀请码
        if (MyApplication.getMyloginBean() != null) {
            // The code is the terminal user id with "100" appended, e.g. id 123 shows "邀请码：
            // 123100"; with no login bean all three keep the layout's own text.
            one_code.setText("邀请码： " + MyApplication.getMyloginBean().getTerminal_user_id() + "100");
            two_code.setText("邀请码： " + MyApplication.getMyloginBean().getTerminal_user_id() + "100");
            three_code.setText("邀请码： " + MyApplication.getMyloginBean().getTerminal_user_id() + "100");
        }
        // The list order fixes which page sits at each pager position.
        views = new ArrayList<>();
        views.add(invitation_vp_one);
        views.add(invitation_vp_two);
        views.add(invitation_vp_three);
        //底部四个按钮点击事件
        llShareWechat.setOnClickListener(this);
        llShareWxFriend.setOnClickListener(this);
        llShareQq.setOnClickListener(this);
        llShareQqzone.setOnClickListener(this);
        llShareSina.setOnClickListener(this);
        //设置三个页面的ViewPager
        RegisterPagerAdapter adapter = new RegisterPagerAdapter(views, this);
        vpInvitation.setAdapter(adapter);
        vpInvitation.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Only positions 0 to 2 exist, so the bottom indicator image and BeChooseBg always
                // move together; any other position would leave both unchanged.
                if (position == 0) {
                    ivButtomDot.setImageResource(R.drawable.vp_buttom_one);
                    BeChooseBg = 0;
                } else if (position == 1) {
                    ivButtomDot.setImageResource(R.drawable.vp_buttom_two);
                    BeChooseBg = 1;
                } else if (position == 2) {
                    ivButtomDot.setImageResource(R.drawable.vp_buttom_three);
                    BeChooseBg = 2;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    //下载二维码
    private void get2weimaData() {
        JSONObject postJsonObj = new JSONObject();
        // Without a logged-in user a toast is shown and no request is sent, so the QR views keep
        // their layout image.
        if (MyApplication.getMyloginBean() == null) {
            ToastBuilder.make(this, "未获取到用户ID，请返回后重试", Toast.LENGTH_SHORT, false).show();
            return;
        } else {
            postJsonObj.put("terminal_user_id", MyApplication.getMyloginBean().getTerminal_user_id());
        }
        Log.d("QMTK_LOG", postJsonObj.toString());
        // Posts a JSON body holding terminal_user_id and parses the string reply into
        // ShareCRCodeBean.
        OkHttpUtils
                .postString()
                .url("http://wechat.share-host.example/app/getErWeiMaImg")
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(postJsonObj.toJSONString())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Network failures are only logged; the user sees no message.
                        Log.e("QMTK_LOG", e.toString());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("QMTK_LOG", response.toString());
                        ShareCRCodeBean shareCRCodeBean = JSON.parseObject(response, ShareCRCodeBean.class);
                        if (shareCRCodeBean != null) {
                            // Only result code "8888" loads the QR image; any other code shows a
                            // toast, and a blank QR URL does nothing.
                            if (shareCRCodeBean.getResult().getResult_code().equals("8888")) {
                                if (StringHelper.hasText(shareCRCodeBean.getResult().getBody().getQrCodeUrl(), false)) {
                                    // Glide decodes the URL into a bitmap, and the same bitmap is
                                    // set on all three pages, so any page snapshot carries the QR
                                    // image.
                                    Glide.with(InvitationFriendActivity.this)
                                            .load(shareCRCodeBean.getResult().getBody().getQrCodeUrl())
                                            .asBitmap()
                                            .into(new com.bumptech.glide.request.target.SimpleTarget<Bitmap>() {
                                                @Override
                                                public void onResourceReady(Bitmap bitmap, com.bumptech.glide.request.animation.GlideAnimation<? super Bitmap> glideAnimation) {
                                                    if (bitmap != null) {
                                                        one_qr.setImageBitmap(bitmap);
                                                        two_qr.setImageBitmap(bitmap);
                                                        three_qr.setImageBitmap(bitmap);
                                                    }
                                                }
                                            });
                                }
                            } else {
                                ToastBuilder.make(InvitationFriendActivity.this, "抱歉，因网络问题，分享图片未生成，请稍后再试", Toast.LENGTH_SHORT, false).show();
                            }
                        }


                    }
                });
    }

    @Override
    @Instrumented
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        // The switch only records the target; the actual share happens below for whichever page is
        // selected.
        switch (view.getId()) {
            //微信好友
            case R.id.ll_share_wechat:

                share_type = 1;
                break;
            //微信朋友圈
            case R.id.ll_share_wx_friend:
                share_type = 2;
                break;
            //qq好友
            case R.id.ll_share_qq:
                share_type = 3;
                break;
            //qq空间
            case R.id.ll_share_qqzone:
                share_type = 4;
                break;
            //新浪微博
            case R.id.ll_share_sina:
                share_type = 5;
                break;
        }
        // Snapshots the page currently shown; BeChooseBg starts at 0, so the first page is shared
        // before any swipe.
        if (BeChooseBg == 0) {
            shareType(convertViewToBitmap(invitation_vp_one));
        } else if (BeChooseBg == 1) {
            shareType(convertViewToBitmap(invitation_vp_two));
        } else if (BeChooseBg == 2) {
            shareType(convertViewToBitmap(invitation_vp_three));
        }

    }


    //分享
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Tencent.onActivityResultData hands the QQ result to the current mIUiListener; without it
        // the QQ callbacks would not run.
        if (mTencent != null) {
            Tencent.onActivityResultData(requestCode, resultCode, data, mIUiListener);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    //QQ分享的回调函数
    private class QQShareListener implements IUiListener {
        /**
         * Each callback only shows a toast; onComplete also logs the response object.
         */
        @Override
        public void onCancel() {
            ToastBuilder.make(getApplicationContext(), "分享取消", Toast.LENGTH_SHORT, false).show();
        }

        @Override
        public void onComplete(Object response) {
            ToastBuilder.make(InvitationFriendActivity.this, "分享成功", Toast.LENGTH_SHORT, true).show();
            Log.e("tag", "response:" + response);
        }

        @Override
        public void onError(UiError e) {
            ToastBuilder.make(getApplicationContext(), "分享失败", Toast.LENGTH_SHORT, false).show();
        }
    }


    /**
     * 把View转换为Bitmap-控件绘制成图片
     *
     * @param snapshotview View对象
     * @return Bitmap
     */
    public Bitmap convertViewToBitmap(View snapshotview) {
        // The view must already be laid out with a nonzero size, since Bitmap.createBitmap rejects
        // a zero width or height; ARGB_8888 uses 4 bytes per pixel, e.g. 1080x1920 needs about 8.3
        // MB.
        Bitmap bitmap = Bitmap.createBitmap(snapshotview.getWidth(),
                snapshotview.getHeight(), Bitmap.Config.ARGB_8888);// 创建一个bitmap
        Canvas canvas = new Canvas(bitmap);// 将bitmap作为画布
        snapshotview.draw(canvas);// 将该view的图片画在canvas上
        return bitmap;
    }


    /***
     * 图片分享
     */
    private void shareType(Bitmap image) {
        // QQ, QQ Zone and Weibo check that their package is installed before sharing, while the
        // WeChat checks sit inside the WeChat methods; share_type 0 shares nothing.
        switch (share_type) {
            case 1://微信图片分享
                setWeChatShare(image);
                break;
            case 2://微信朋友圈图片分享
                setWxFriendShare(image);
                break;
            case 3://QQ
                if (CommonUtils.isPackageInstalled(InvitationFriendActivity.this, "com.tencent.mobileqq")) {
                    setQQShare(image);
                } else {
                    ToastBuilder.make(InvitationFriendActivity.this, "尚未安装QQ，无法分享", Toast.LENGTH_SHORT, false).show();
                }
                break;
            case 4://QQ空间
                if (CommonUtils.isPackageInstalled(InvitationFriendActivity.this, "com.tencent.mobileqq")) {
                    setQQZone(image);
                } else {
                    ToastBuilder.make(InvitationFriendActivity.this, "尚未安装QQ，无法分享", Toast.LENGTH_SHORT, false).show();
                }
                break;
            case 5:// 新浪微博
                if (CommonUtils.isPackageInstalled(InvitationFriendActivity.this, "com.sina.weibo")) {
                    setZinaWeiBo(image);
                } else {
                    ToastBuilder.make(InvitationFriendActivity.this, "尚未安装新浪微博，无法分享", Toast.LENGTH_SHORT, false).show();
                }
                break;
        }
    }


    /**
     * 微信图片分享，图片包装成WXImageObject发送
     *
     * @param bmp Bitmap对象
     */
    private void setWeChatShare(Bitmap bmp) {
        // Sends the full bitmap as the image and a thumbnail as preview bytes to a WeChat chat.
        boolean isWeChatInstalled = CommonUtils.isWeChatInstalled(InvitationFriendActivity.this);
        if (!isWeChatInstalled) {
            ToastBuilder.make(InvitationFriendActivity.this, "尚未安装微信，请先安装微信", Toast.LENGTH_SHORT, false).show();
        } else {
            WXImageObject imgObj = new WXImageObject(bmp);
            WXMediaMessage msg = new WXMediaMessage();
            msg.mediaObject = imgObj;
            // The thumbnail is forced to 100x100 whatever the source ratio, so a 1080x1920
            // snapshot is squashed; the full-size bitmap is recycled right after scaling.
            Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, 100, 100, true);
            bmp.recycle();
            msg.thumbData = bmpToByteArray(thumbBmp, true);
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            // The transaction id is "imgshareappdata" followed by the current milliseconds, so
            // repeated shares get distinct ids.
            req.transaction = buildTransaction("imgshareappdata");
            req.message = msg;
            // Chat scene; setWxFriendShare is the same except that it uses the Moments scene.
            req.scene = SendMessageToWX.Req.WXSceneSession;
            WeChatAuth.getApi().sendReq(req);
        }

    }

    /**
     * A null type yields just the millisecond count as a string.
     */
    private String buildTransaction(final String type) {
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    /**
     * bitmap--byte[]
     *
     * @param bmp         Bitmap对象
     * @param needRecycle 是否回收bitmap空间
     * @return PNG格式的字节数组
     */
    public static byte[] bmpToByteArray(final Bitmap bmp, final boolean needRecycle) {
        // PNG is lossless, so the quality value of 100 has no effect; when needRecycle is true the
        // bitmap is recycled after compressing, and the caller must not use it again.
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output);
        if (needRecycle) {
            bmp.recycle();
        }
        // The bytes are copied out before closing; closing a ByteArrayOutputStream has no effect
        // on its data.
        byte[] result = output.toByteArray();
        try {
            output.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }


    /**
     * 微信朋友圈分享
     *
     * @param bmp Bitmap图
     */
    private void setWxFriendShare(Bitmap bmp) {
        // Same steps as setWeChatShare, but sent to Moments.
        boolean isWeChatInstalled = CommonUtils.isWeChatInstalled(InvitationFriendActivity.this);
        if (!isWeChatInstalled) {
            ToastBuilder.make(InvitationFriendActivity.this, "尚未安装微信，请先安装微信", Toast.LENGTH_SHORT, false).show();
        } else {
            WXImageObject imgObj = new WXImageObject(bmp);
            WXMediaMessage msg = new WXMediaMessage();
            msg.mediaObject = imgObj;
            Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, 100, 100, true);
            bmp.recycle();
            msg.thumbData = bmpToByteArray(thumbBmp, true);
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.transaction = buildTransaction("imgshareappdata");
            req.message = msg;
            req.scene = SendMessageToWX.Req.WXSceneTimeline;// 表示发送到朋友圈图片分享
            WeChatAuth.getApi().sendReq(req);
        }
    }

    /**
     * QQ好友图片分享
     *
     * @param image 要分享的图片
     */
    private void setQQShare(Bitmap image) {
        // Writes the bitmap to storage through QrImageTools and passes that path as imageLocalUrl
        // with req_type 5; the new listener is stored before the share so onActivityResult can
        // reach it.
        Bundle params = new Bundle();
        String mSdcardData = QrImageTools.saveBitmapToSdcard(InvitationFriendActivity.this, image);
        params.putString("imageLocalUrl", mSdcardData);
        params.putInt("req_type", 5);
        mIUiListener = new QQShareListener();
        if (mTencent != null) {
            mTencent.shareToQQ(InvitationFriendActivity.this, params, mIUiListener);
        }
    }

    /**
     * QQ空间图片分享
     *
     * @param image 图片
     */
    private void setQQZone(Bitmap image) {
        // Same request as setQQShare plus cflag 1, which the existing comment ties to QQ Zone.
        Bundle params = new Bundle();
        String mSdcardData = QrImageTools.saveBitmapToSdcard(InvitationFriendActivity.this, image);
        params.putString("imageLocalUrl", mSdcardData);
        params.putInt("req_type", 5);
        params.putInt("cflag", 1);// 分享到qq空间
        mIUiListener = new QQShareListener();
        if (mTencent != null) {
            mTencent.shareToQQ(InvitationFriendActivity.this, params, mIUiListener);
        }
    }

    /***
     * 分享新浪微博
     */
    private void setZinaWeiBo(Bitmap image) {
        // Saves the image to a file, points an ACTION_SEND intent with that file Uri at a fixed
        // Weibo activity, and wraps it in a chooser titled "分享图片".
        Uri appuri;
        String mSdcardData = QrImageTools.saveBitmapToSdcard(InvitationFriendActivity.this, image);
        appuri = Uri.fromFile(new File(mSdcardData));
        Intent share = new Intent();
        ComponentName componentName = new ComponentName("com.sina.weibo", "com.sina.weibo.composerinde.ComposerDispatchActivity");
        share.setComponent(componentName);
        share.setAction(Intent.ACTION_SEND);
        share.putExtra(Intent.EXTRA_STREAM, appuri);
        share.setType("image/*");
        startActivity(Intent.createChooser(share, "分享图片"));
    }

}
