/*
 * Shows a promotion page and lets the user share a snapshot of it through WeChat or QQ. onCreate
 * binds the views, and initView wires the click handlers. initView also asks ShareUrlPresenter for
 * a share address and fills in the activity time and invitation code from data stored in
 * MyApplication, finishing at once if no promotion is stored. The presenter's answer comes back
 * through ChangeShareUrlData, which draws the user's link as a QR code on the page. Picking a
 * target in ShareDialog checks that the needed app is installed; toshareImg then captures
 * clHelpTgBg as a bitmap and passes it to the matching share method.
 */
package com.renbelix.qmtk.View.Activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.renbelix.qmtk.Application.MyApplication;
import com.renbelix.qmtk.BaseClass.BaseActivity;
import com.renbelix.qmtk.Bean.ExemptionActivityBean;
import com.renbelix.qmtk.Bean.NewCreatToShareUrlBean;
import com.renbelix.qmtk.R;
import com.renbelix.qmtk.Tools.DateUtils;
import com.renbelix.qmtk.Tools.ImageUtils2;
import com.renbelix.qmtk.Tools.PriceFormatter;
import com.renbelix.qmtk.Tools.WxShareUtils;
import com.renbelix.qmtk.Ui.CustomToast;
import com.renbelix.qmtk.Ui.ShareDialog;
import com.renbelix.qmtk.presenter.ShareUrlPresenter;
import com.renbelix.qmtk.contract.ShareUrlView2;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.wang.avi.AVLoadingIndicatorView;
import com.renbelix.qmtk.Tools.CommonUtils;
import com.renbelix.qmtk.Tools.QrImageTools;
import com.renbelix.qmtk.Tools.WeChatAuth;

/**
 * Implements ShareUrlView2 so the presenter built in initView can hand its result to
 * ChangeShareUrlData.
 */
public class HelpTGPropagaActivity extends BaseActivity implements ShareUrlView2 {

    @BindView(R.id.tgpropaga_propage_toolbar)
    Toolbar tgpropagaPropageToolbar;
    @BindView(R.id.cl_help_tg_bg)
    ConstraintLayout clHelpTgBg;
    @BindView(R.id.tv_btn_tohelp_rule)
    TextView tvBtnTohelpRule;
    @BindView(R.id.tv_toshare_btn)
    ImageView tvToshareBtn;
    @BindView(R.id.tv_helptg_time)
    TextView tvHelptgTime;
    @BindView(R.id.iv_toshare_qr)
    ImageView ivToshareQr;
    @BindView(R.id.loading_avi)
    AVLoadingIndicatorView loadingAvi;
    @BindView(R.id.tv_share_yqm)
    TextView tvShareYqm;
    private ShareUrlPresenter urlPresenter;
    /**
     * QQ SDK entry point created in initView; both QQ share methods skip the share while it is
     * null.
     */
    private Tencent mTencent;

    //    分享的监听器
    private QQShareListener mIUiListener;

    /**
     * setContentView and ButterKnife.bind must come before initView, because initView uses the
     * bound fields straight away.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help_tgpropaga);
        ButterKnife.bind(this);
        initView();
        initData();
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {
        // The loading indicator starts hidden; the install checks below also hide it when they
        // fail.
        loadingAvi.smoothToHide();
//        实例化sdk

        mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", getApplication());
        // Passing this activity gives the presenter its ShareUrlView2, through which
        // ChangeShareUrlData is called.
        urlPresenter = new ShareUrlPresenter(this);
        // Must run before sharewcmage or sharefriendImage, which send through WeChatAuth.getApi().
        WeChatAuth.initApi(this);
        tgpropagaPropageToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvBtnTohelpRule.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
//              跳转到帮他助力规则界面
                skipActivityforClass(HelpTGPropagaActivity.this, HelpOrderRuleActivity.class, null);
            }
        });

        // A new ShareDialog is built on every tap, and its item listener is attached right after
        // show().
        tvToshareBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
//              调起分享弹窗
                ShareDialog shareDialog = new ShareDialog(HelpTGPropagaActivity.this);
                shareDialog.show();
                shareDialog.setOnShareItemClickListener(new ShareDialog.OnShareItemClickListener() {
                    @Override
                    public void onItemClick(int i) {
                        // Items 1 and 2 need WeChat and items 3 and 4 need QQ; if the app is
                        // missing, a toast is shown and the handler returns before any capture.
                        // Item 5, or any other value, goes on to toshareImg, which shares nothing
                        // for it.
                        switch (i) {
                            case 1:
                                if (!CommonUtils.isWeChatInstalled(HelpTGPropagaActivity.this)) {
                                    CustomToast.makeText(HelpTGPropagaActivity.this, "尚未安装微信，请先安装微信", Toast.LENGTH_SHORT, false)
                                            .show();
                                    loadingAvi.smoothToHide();
                                    return;
                                }

                                break;
                            case 2:
                                if (!CommonUtils.isWeChatInstalled(HelpTGPropagaActivity.this)) {
                                    CustomToast.makeText(HelpTGPropagaActivity.this, "尚未安装微信，请先安装微信", Toast.LENGTH_SHORT, false)
                                            .show();
                                    loadingAvi.smoothToHide();
                                    return;
                                }

                                break;
                            case 3:
                                if (!CommonUtils.isPackageInstalled(HelpTGPropagaActivity.this, "com.tencent.mobileqq")) {
                                    CustomToast.makeText(HelpTGPropagaActivity.this, "尚未安装QQ，请先安装QQ", Toast.LENGTH_SHORT, false).show();
                                    loadingAvi.smoothToHide();
                                    return;
                                }

                                break;
                            case 4:
                                if (!CommonUtils.isPackageInstalled(HelpTGPropagaActivity.this, "com.tencent.mobileqq")) {
                                    CustomToast.makeText(HelpTGPropagaActivity.this, "尚未安装QQ，请先安装QQ", Toast.LENGTH_SHORT, false).show();
                                    return;
                                }

                                break;


                            case 5:
                                break;
                        }

                        // Reached only when the needed app is present or the item needs no check.
                        toshareImg(i);
                    }

                });


            }
        });
//        请求分享的二维码地址
        int terminalUserId = MyApplication.getMyloginBean().getTerminalUserId();
        // The request body carries the logged-in user's id and category 6; the answer arrives
        // later in ChangeShareUrlData.
        JSONObject objectParam = new JSONObject();
        objectParam.put("user_id", terminalUserId);
        objectParam.put("category", 6);
        urlPresenter.requestShareUrl(objectParam);

        // Without stored promotion data the page has no times to show, so the activity closes.
        ExemptionActivityBean.ResultBean.BodyBean currentExemptionFreeGoods = MyApplication.getHelpOrderMember();
        if (currentExemptionFreeGoods != null) {
//            显示活动时间
            String startTime = DateUtils.normalizeDate(currentExemptionFreeGoods.getStart_time());
            String EndTime = DateUtils.normalizeDate(currentExemptionFreeGoods.getEnd_time());
            String times = startTime + "-" + EndTime;
            tvHelptgTime.setText("2. 活动时间：" + times);
            tvShareYqm.setText("激活码:" + MyApplication.getMyloginBean().getInvitationCode());
        } else {
            finish();
        }

    }

    /**
     * Sets the rule button opaque before the capture, so it is drawn in the snapshot; onResume
     * makes it transparent again when the user returns. The type then picks the target: 1 WeChat
     * chat, 2 WeChat timeline, 3 and 4 QQ. A null bitmap or any other type sends nothing.
     */
    private void toshareImg(int type) {
        tvBtnTohelpRule.setAlpha(1.0f);

        Bitmap bitmap = ImageUtils2.getViewBitmap(clHelpTgBg);

        if (bitmap != null) {
            switch (type) {
                case 1:
                    sharewcmage(bitmap);
                    break;
                case 2:
                    sharefriendImage(bitmap);
                    break;
                case 3:
                    shareQQ(bitmap);
                    break;
                case 4:
                    shareQQSpace(bitmap);
                    break;
            }
        }
    }

    /**
     * Sends the snapshot to a WeChat chat as an image message with a 100x100 thumbnail.
     */
    private void sharewcmage(Bitmap bitmap) {
        if (!CommonUtils.isWeChatInstalled(this)) {
            CustomToast.makeText(this, "尚未安装微信，请先安装微信", Toast.LENGTH_SHORT, false).show();
            return;
        }
        WXImageObject imageObject = new WXImageObject(bitmap);
        WXMediaMessage wxMediaMessage = new WXMediaMessage();
        wxMediaMessage.mediaObject = imageObject;
        // The thumbnail is scaled before recycle() on the next line, because a recycled bitmap can
        // no longer be read.
        Bitmap bb = Bitmap.createScaledBitmap(bitmap, 100, 100, true);
        bitmap.recycle();
        wxMediaMessage.thumbData = WxShareUtils.bmpToByteArray(bb, true);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = WxShareUtils.buildTransaction("imgshareappdata");
        req.message = wxMediaMessage;
        //设置聊天会话
        req.scene = SendMessageToWX.Req.WXSceneSession;
        //发送请求
        WeChatAuth.getApi().sendReq(req);
    }

    /**
     * Same steps as sharewcmage, except the scene, which posts to the WeChat timeline instead of a
     * chat.
     */
    private void sharefriendImage(Bitmap bitmap) {
        if (!CommonUtils.isWeChatInstalled(this)) {
            CustomToast.makeText(this, "尚未安装微信，请先安装微信", Toast.LENGTH_SHORT, false).show();
            return;
        }
        WXImageObject imageObject = new WXImageObject(bitmap);
        WXMediaMessage wxMediaMessage = new WXMediaMessage();
        wxMediaMessage.mediaObject = imageObject;
        Bitmap bb = Bitmap.createScaledBitmap(bitmap, 100, 100, true);
        bitmap.recycle();
        wxMediaMessage.thumbData = WxShareUtils.bmpToByteArray(bb, true);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = WxShareUtils.buildTransaction("imgshareappdata");
        req.message = wxMediaMessage;
        //分享到朋友圈
        req.scene = SendMessageToWX.Req.WXSceneTimeline;
        //发送请求
        WeChatAuth.getApi().sendReq(req);
    }

    /**
     * 存储到本地之后进行分享
     *
     * @param bitmap
     */
    private void shareQQ(Bitmap bitmap) {
        if (!CommonUtils.isPackageInstalled(this, "com.tencent.mobileqq")) {
            CustomToast.makeText(this, "尚未安装QQ，请先安装QQ", Toast.LENGTH_SHORT, false).show();
            return;
        }
        Bundle params = new Bundle();
        // saveBitmap writes the snapshot to a file, and the QQ SDK gets that file's absolute path
        // under imageLocalUrl, together with req_type 5.
        String s = ImageUtils2.saveBitmap(this, bitmap).getAbsolutePath();
        params.putString("imageLocalUrl", s);
        params.putInt("req_type", 5);
        // A fresh listener is kept in the field for each share; its callbacks only show toasts.
        mIUiListener = new QQShareListener();
        if (mTencent != null) {
            mTencent.shareToQQ(this, params, mIUiListener);
        }
    }

    /**
     * Same parameters as shareQQ plus cflag 1. On this path the QQ install check happens in case 4
     * of the dialog handler.
     */
    private void shareQQSpace(Bitmap bitmap) {
        Bundle params = new Bundle();
        String s = ImageUtils2.saveBitmap(this, bitmap).getAbsolutePath();
        params.putString("imageLocalUrl", s);
        params.putInt("req_type", 5);
        params.putInt("cflag", 1);
        mIUiListener = new QQShareListener();
        if (mTencent != null) {
            mTencent.shareToQQ(this, params, mIUiListener);
        }
    }

    /**
     * Runs after onCreate and again whenever the user returns, for example from a share app. The
     * rule button is therefore transparent on screen but opaque during toshareImg's capture, and a
     * view at alpha 0 still receives clicks.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (tvBtnTohelpRule != null) {
            tvBtnTohelpRule.setAlpha(0.0f);
        }
    }

    @Override
    public void ChangeShareUrlData(NewCreatToShareUrlBean myShareUrl) {
        if (myShareUrl != null) {
            if (myShareUrl.getResult().getResultCode().equals("8888")) {
                String body = myShareUrl.getResult().getBody();
                String apendString = body + "/exemption/freeNewPeople?terminal_user_id=" + MyApplication.getMyloginBean().getTerminalUserId();
                // contains looks anywhere in the string, so a body that already has "http"
                // somewhere, including "https", is left without the prefix.
                if (!apendString.contains("http")) {
                    apendString = "http://" + apendString;
                }
                Bitmap bitmap = QrImageTools.createQrBitmap(apendString, 200, 200);
                ivToshareQr.setImageBitmap(bitmap);
            }
        }
    }


    /**
     * Receives the QQ SDK's share result; each outcome shows a toast, and onComplete also logs the
     * raw response.
     */
    private class QQShareListener implements IUiListener {
        @Override
        public void onCancel() {
            CustomToast.makeText(getApplicationContext(), "分享取消", Toast.LENGTH_SHORT, false).show();
        }

        @Override
        public void onComplete(Object response) {
            CustomToast.makeText(HelpTGPropagaActivity.this, "分享成功", Toast.LENGTH_SHORT, true).show();
            Log.e("tag", "response:" + response);
        }

        @Override
        public void onError(UiError e) {
            CustomToast.makeText(getApplicationContext(), "分享失败", Toast.LENGTH_SHORT, false).show();
        }
    }
}
