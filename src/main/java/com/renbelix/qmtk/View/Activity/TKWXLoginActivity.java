/*
 * Shows a login QR code that TKLoginGetDataService fetches, and opens the group chooser when login
 * data arrives. The service reports back through RxBus TKWxLoginRxBean events, which the activity
 * subscribes to in initData. onCreate binds the views, then runs initView, which creates the
 * Tencent instance, then initData, which wires the listeners and the subscription. Only after that
 * does it start the service. The last loaded QR bitmap, shareBp, links the Glide callback to the
 * QQ share button, which writes that bitmap to a file and shares it as an image.
 */
package com.renbelix.qmtk.View.Activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.util.Util;
import com.zenmeno.wechat.helpers.LoginHelper;
import com.zenmeno.wechat.helpers.UrlManager;
import com.zenmeno.wechat.helpers.WechatManager;
import com.renbelix.qmtk.BaseClass.BaseActivity;
import com.renbelix.qmtk.Bean.TKWxLoginRxBean;
import com.renbelix.qmtk.R;
import com.renbelix.qmtk.Service.TKLoginGetDataService;
import com.renbelix.qmtk.Tools.ImageUtils2;
import com.renbelix.qmtk.Tools.RxBus;
import com.renbelix.qmtk.Ui.CustomToast;
import com.lzy.okgo.OkGo;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.wang.avi.AVLoadingIndicatorView;

import rx.Subscription;
import rx.functions.Action1;
import com.renbelix.qmtk.Tools.StringHelper;

public class TKWXLoginActivity extends BaseActivity {
    @BindView(R.id.tool_wxlogin)
    Toolbar toolWxlogin;
    @BindView(R.id.iv_qrCode)
    ImageView ivQrCode;
    @BindView(R.id.tv_btn_refresh)
    TextView tvBtnRefresh;
    @BindView(R.id.loading_avi)
    AVLoadingIndicatorView loadingAvi;
    @BindView(R.id.tv_shareToQQ)
    TextView tvShareToQQ;

    private LoginHelper weChatLoginHelper;
    private UrlManager urlManager;
    private WechatManager wechatManager;
    /**
     * Last QR bitmap Glide delivered. It stays null until the first image loads and is read only
     * by the share click.
     */
    private Bitmap shareBp;
    private Subscription rxSubscription;
    /**
     * Action of the broadcast sent just before each QQ share.
     */
    private static String CLICK_TOQQ = "跳往QQ";
    private Tencent mTencent;
    private ShareListener mIUiListener;


    /**
     * Finishing after the jump keeps Back from returning to an already used QR screen.
     */
    private void onLoginSuccess() {
        skipActivityforClass(TKWXLoginActivity.this, TKWxChatGroupActivity.class, null);
        finish();
    }


    @Override
    public void finish() {
        super.finish();
    }

    @Override
    protected void initData() {
        tvShareToQQ.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadingAvi.smoothToShow();
                Intent intent = new Intent(CLICK_TOQQ);
                sendBroadcast(intent);
                Bundle params = new Bundle();
                // The share uses a local file path, so the bitmap is written to storage first and
                // its absolute path is passed as imageLocalUrl.
                String imageUrlString = ImageUtils2.saveBitmap(TKWXLoginActivity.this, shareBp).getAbsolutePath();

                params.putString("imageLocalUrl", imageUrlString);
                // share type: image only
                params.putInt("req_type", 5);

                mIUiListener = new ShareListener();
                // mTencent is set in initView, which onCreate calls before initData, so this check
                // only matters if createInstance gave null. In that case the click shows the
                // indicator and sends the broadcast but shares nothing.
                if (mTencent != null) {
                    mTencent.shareToQQ(TKWXLoginActivity.this, params, mIUiListener);
                }

            }
        });
        // The subscription is kept so that onDestroy can stop RxBus from calling into a destroyed
        // activity.
        rxSubscription = RxBus.getInstance().toObservable(TKWxLoginRxBean.class).subscribe(new Action1<TKWxLoginRxBean>() {
            @Override
            public void call(TKWxLoginRxBean tkWxLoginRxBean) {
                // The same event carries either a QR image URL or a fixed status string. The
                // status must be checked first so it is never handed to Glide as a URL. A failure
                // only stops the loading indicator; the refresh button asks again.
                if (StringHelper.hasText(tkWxLoginRxBean.getQr_Url(), false)) {
                    if (tkWxLoginRxBean.getQr_Url().equals("获取登录数据成功")) {
                        onLoginSuccess();
                        return;
                    }
                    loadingAvi.smoothToHide();
                    if (tkWxLoginRxBean.getQr_Url().equals("获取登录数据失败")) {
                        return;
                    }
                    // The Glide load only happens for an event delivered on the main thread. An
                    // event from another thread still hides the indicator but leaves the shown QR
                    // code unchanged.
                    if (Util.isOnMainThread()) {
                        Glide.with(TKWXLoginActivity.this).load(tkWxLoginRxBean.getQr_Url()).asBitmap().into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                                // A null resource leaves both shareBp and the ImageView as they
                                // were, so a later share still uses the previous image.
                                if (resource != null) {
                                    shareBp = resource;
                                    ivQrCode.setImageBitmap(shareBp);
                                }
                            }
                        });
                    }
                }
            }
        });
        tvBtnRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the service the same startLogin extra that onCreate uses. The indicator
                // shown here is hidden by the next event that is not a success.
                Intent intent = new Intent(TKWXLoginActivity.this, TKLoginGetDataService.class);
                intent.putExtra("startLogin", "获取登录数据");
                Log.e("QMTK_LOG", "initview");
                startService(intent);
                loadingAvi.smoothToShow();
            }
        });
    }

    @Override
    protected void initView() {
        toolWxlogin.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TKWXLoginActivity.this.finish();
            }
        });
        // Registers with the QQ SDK under this app id using the application context. The result is
        // reused for every share click.
        mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", getApplication());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tkwxlogin);
        ButterKnife.bind(this);
        initView();
        initData();
        // Starts the service only on a fresh creation. A recreated activity, with a non-null
        // bundle, only re-subscribes and waits for events or a refresh tap.
        if (savedInstanceState == null) {
            Intent intent = new Intent(this, TKLoginGetDataService.class);
            intent.putExtra("startLogin", "获取登录数据");
            Log.e("QMTK_LOG", "initview");
            startService(intent);
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels OkGo requests tagged with this activity so their callbacks do not arrive after
        // destruction.
        OkGo.getInstance().cancelTag(this);
        if (rxSubscription != null && !rxSubscription.isUnsubscribed()) {
            rxSubscription.unsubscribe();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        outState.putString("data_key", "Something you just typed");

    }

    /**
     * Receives the QQ share result and shows a toast for completion, error or cancel.
     */
    private class ShareListener implements IUiListener {
        @Override
        public void onComplete(Object response) {
            CustomToast.makeText(TKWXLoginActivity.this, "分享成功", Toast.LENGTH_SHORT, true).show();
            Log.e("tag", "response:" + response);
        }
        @Override
        public void onError(UiError e) {
            CustomToast.makeText(getApplicationContext(), "分享失败", Toast.LENGTH_SHORT, false).show();
        }

        @Override
        public void onCancel() {
            CustomToast.makeText(getApplicationContext(), "分享取消", Toast.LENGTH_SHORT, false).show();
        }
    }
}
