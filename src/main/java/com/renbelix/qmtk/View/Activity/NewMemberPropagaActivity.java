/*
 * Builds and shares a promotional page for a new-member activity. onCreate binds the views, then
 * initView and initData run in that order. They request a share URL through ShareUrlPresenter,
 * fetch up to three activity goods, and fill the invitation code and activity dates from
 * MyApplication. The presenter answers through ChangeShareUrlData, which draws the QR code. The
 * share button opens a ShareDialog. A chosen item 1 to 4 is checked for an installed app, then
 * toshareImg captures the main layout as a bitmap and sends it to a WeChat chat, the WeChat
 * timeline, QQ, or QQ with an extra flag. onResume shows the rule link again after toshareImg hid
 * it.
 */
package com.renbelix.qmtk.View.Activity;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.renbelix.qmtk.Adapter.NewMemberProTopAdapter;
import com.renbelix.qmtk.Application.MyApplication;
import com.renbelix.qmtk.BaseClass.BaseActivity;
import com.renbelix.qmtk.Bean.ExemptionActivityBean;
import com.renbelix.qmtk.Bean.NewCreatToShareUrlBean;
import com.renbelix.qmtk.Bean.NewMemberListBean;
import com.renbelix.qmtk.R;
import com.renbelix.qmtk.Tools.DateUtils;
import com.renbelix.qmtk.Tools.ImageUtils2;
import com.renbelix.qmtk.Tools.PriceFormatter;
import com.renbelix.qmtk.Tools.StringUtils;
import com.renbelix.qmtk.Tools.WxShareUtils;
import com.renbelix.qmtk.Ui.ResizableImageView;
import com.renbelix.qmtk.Ui.CustomToast;
import com.renbelix.qmtk.Ui.RecyclerViewHelper;
import com.renbelix.qmtk.Ui.ShareDialog;
import com.renbelix.qmtk.presenter.ShareUrlPresenter;
import com.renbelix.qmtk.contract.ShareUrlView2;
import com.tencent.connect.share.QQShare;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.wang.avi.AVLoadingIndicatorView;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;
import okhttp3.MediaType;
import com.renbelix.qmtk.Tools.CommonUtils;
import com.renbelix.qmtk.Tools.QrImageTools;
import com.renbelix.qmtk.Tools.WeChatAuth;

public class NewMemberPropagaActivity extends BaseActivity implements ShareUrlView2 {
    @BindView(R.id.tv_toshare_btn)
    ImageView tvToshareBtn;
    @BindView(R.id.newmember_propage_toolbar)
    Toolbar newmemberPropageToolbar;
    @BindView(R.id.riv_propaga_top)
    ResizableImageView rivPropagaTop;
    @BindView(R.id.rlv_propaga)
    RecyclerView rlvPropaga;
    @BindView(R.id.tv_propaga_titleone)
    TextView tvPropagaTitleone;
    @BindView(R.id.tv_propage_twotitle)
    TextView tvPropageTwotitle;
    @BindView(R.id.iv_member_qrcode)
    ImageView ivMemberQrcode;
    @BindView(R.id.ll_member_qr)
    LinearLayout llMemberQr;
    @BindView(R.id.tv_rule_title)
    TextView tvRuleTitle;
    @BindView(R.id.tv_rule_intro_one)
    TextView tvRuleIntroOne;
    @BindView(R.id.tv_rule_intro_two)
    TextView tvRuleIntroTwo;
    @BindView(R.id.tv_tonewmember_rule)
    TextView tvTonewmemberRule;
    @BindView(R.id.tv_yqm)
    TextView tvYqm;
    @BindView(R.id.loading_avi)
    AVLoadingIndicatorView loadingAvi;
    @BindView(R.id.clv_progaga_main)
    ConstraintLayout clvProgagaMain;
    /**
     * Built from the rows of the first successful goods response and reused after that. Later
     * responses only notify it, so it keeps the row list it was built with.
     */
    private NewMemberProTopAdapter topAdapter;
    /**
     * Created in initView. Both QQ share methods skip the SDK call while it is null.
     */
    private Tencent mTencent;
    private ShareUrlPresenter urlPresenter;
    /**
     * A new listener replaces this field on every QQ share, so only the latest share's listener is
     * referenced here.
     */
    private ShareListener mIUiListener;

    @Override
    public void ChangeShareUrlData(NewCreatToShareUrlBean shareUrlBean) {
        if (shareUrlBean != null) {
            String resultCode = shareUrlBean.getResult().getResultCode();
            if (resultCode.equals("8888")) {
                String body = shareUrlBean.getResult().getBody();
                String url = body + "/exemption/freeNewPeople";
                if (!url.contains("http")) {
                    url = "http://" + url;
                }
                // The logged-in user's terminal id goes into the QR link as a query parameter, and
                // the link is encoded as a 300×300 bitmap.
                Bitmap qrBitmap = QrImageTools.createQrBitmap(url+"?terminal_user_id="+ MyApplication.getMyloginBean().getTerminalUserId(), 300, 300);
                ivMemberQrcode.setImageBitmap(qrBitmap);
            }
        }
    }

    /**
     * Runs after initView, so the bound views and the share objects already exist when the click
     * handlers and the requests start.
     */
    @Override
    protected void initData() {
        tvToshareBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final ShareDialog shareDialog = new ShareDialog(NewMemberPropagaActivity.this);
                shareDialog.show();
                // Hides the loading indicator as soon as the dialog opens, whether or not the
                // goods request has finished.
                loadingAvi.smoothToHide();
                shareDialog.setOnShareItemClickListener(new ShareDialog.OnShareItemClickListener() {
                    @Override
                    public void onItemClick(int p) {
                        switch (p) {
                            case 1:
                                if (!CommonUtils.isWeChatInstalled((Context) NewMemberPropagaActivity.this)) {
                                    CustomToast.makeText(NewMemberPropagaActivity.this, "尚未安装微信，请先安装微信", Toast.LENGTH_SHORT,false).show();
                                    loadingAvi.smoothToHide();
                                    return;
                                }
                                break;
                            case 2:
                                if (!CommonUtils.isWeChatInstalled((Context) NewMemberPropagaActivity.this)) {
                                    CustomToast.makeText(NewMemberPropagaActivity.this, "尚未安装微信，请先安装微信", Toast.LENGTH_SHORT,false).show();
                                    loadingAvi.smoothToHide();
                                    return;
                                }
                                break;
                            case 3:
                                if (!CommonUtils.isPackageInstalled(NewMemberPropagaActivity.this, "com.tencent.mobileqq")) {
                                    CustomToast.makeText(NewMemberPropagaActivity.this, "尚未安装QQ，请先安装QQ", Toast.LENGTH_SHORT,false).show();
                                    loadingAvi.smoothToHide();
                                    return;
                                }
                                break;
                            case 4:
                                if (!CommonUtils.isPackageInstalled(NewMemberPropagaActivity.this, "com.tencent.mobileqq")) {
                                    CustomToast.makeText(NewMemberPropagaActivity.this, "尚未安装QQ，请先安装QQ", Toast.LENGTH_SHORT,false).show();
                                    return;
                                }
                                break;
                        }
                        // Reached only when the app check for p passed or p had no check.
                        toshareImg(p);
                    }
                });
            }
        });
        getNewMemberGoodsData();
        setShareQr();
    }

    /**
     * Posts the activity id with page "1" and pageSize "3", both as strings, so at most one page
     * of three goods is asked for. Both callbacks hide the loading indicator. An empty body, a
     * null parse result or a code other than "8888" leaves the grid as it was and shows no
     * message.
     */
    private void getNewMemberGoodsData() {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("activity_id", MyApplication.getNewMember().getActivity_id());
        jsonObject.put("page", "1");
        jsonObject.put("pageSize", "3");
        Log.e("QMTK_LOG", jsonObject.toJSONString());
        OkHttpUtils.postString().url("http://shop.example/app/acGoods")
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(jsonObject.toJSONString())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        loadingAvi.smoothToHide();
                        CustomToast.makeText(NewMemberPropagaActivity.this, "网络异常，请稍后重试", Toast.LENGTH_SHORT,false).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        loadingAvi.smoothToHide();
                        if (StringUtils.isNotEmpty(response)) {
                            NewMemberListBean listBean = JSON.parseObject(response, NewMemberListBean.class);
                            if (listBean != null) {
                                if (listBean.getResult().getResult_code().equals("8888")) {
                                    if (topAdapter == null) {
                                        topAdapter = new NewMemberProTopAdapter(NewMemberPropagaActivity.this, listBean.getResult().getBody().getRows());
                                    } else {
                                        topAdapter.notifyDataSetChanged();
                                    }
                                    // Sets a three-column grid on every successful response,
                                    // matching the page size of three.
                                    RecyclerViewHelper.setGrid(rlvPropaga,topAdapter, 3);
                                }
                            }
                        }
                    }
                });
    }

    @Override
    protected void initView() {
        // The indicator stays visible until the goods request returns or the share dialog opens.
        loadingAvi.smoothToShow();
        newmemberPropageToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NewMemberPropagaActivity.this.finish();
            }
        });
        tvTonewmemberRule.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                skipActivityforClass(NewMemberPropagaActivity.this, NewMemberRuleActivity.class, null);
            }
        });
        // Must happen before any QQ share; shareQQ and shareQQSpace do nothing when this is null.
        mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", this.getApplication());
        WeChatAuth.initApi(this);
        urlPresenter = new ShareUrlPresenter(this);
        int terminalUserId = MyApplication.getMyloginBean().getTerminalUserId();
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("terminalUserId", terminalUserId);
        jsonObject.put("category",6);
        urlPresenter.requestShareUrl(jsonObject);

    }

    /**
     * Relies on MyApplication.getNewMember() and the login bean being set before this screen
     * opens, since their fields are read without a null check. With normalized dates A and B, the
     * second rule line reads "2. 活动时间A-B".
     */
    private void setShareQr() {
        String yqm = MyApplication.getMyloginBean().getInvitationCode();
        tvYqm.setText("激活码：" + yqm);
        ExemptionActivityBean.ResultBean.BodyBean newMember = MyApplication.getNewMember();
        String start_time = newMember.getStart_time();
        String end_time = newMember.getEnd_time();
        String s = DateUtils.normalizeDate(start_time);
        String s1 = DateUtils.normalizeDate(end_time);
        tvRuleIntroTwo.setText("2. 活动时间" + s + "-" + s1);
    }


    /**
     * ButterKnife.bind must come before initView and initData, because both use the bound view
     * fields at once.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_member_propaga);
        ButterKnife.bind(this);
        initView();
        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    /**
     * The rule link is hidden first so it does not appear in the snapshot of clvProgagaMain. It
     * stays hidden until onResume runs. A null bitmap means nothing is shared for any item.
     */
    private void toshareImg(int p) {

        tvTonewmemberRule.setVisibility(View.GONE);
        Bitmap bitmap = ImageUtils2.getViewBitmap(clvProgagaMain);
        if (bitmap != null) {
            switch (p) {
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
     * Saves the snapshot to a file through ImageUtils2 and hands QQ the local path as an
     * image-type share. The outcome is reported by ShareListener toasts.
     */
    private void shareQQ(Bitmap bmp) {
        if (!CommonUtils.isPackageInstalled(NewMemberPropagaActivity.this, "com.tencent.mobileqq")) {
            CustomToast.makeText(NewMemberPropagaActivity.this, "尚未安装QQ，请先安装QQ", Toast.LENGTH_SHORT,false).show();
            return;
        }
        final Bundle params = new Bundle();
        String saveBitmap = ImageUtils2.saveBitmap(NewMemberPropagaActivity.this, bmp).getAbsolutePath();
        params.putString(QQShare.SHARE_TO_QQ_IMAGE_LOCAL_URL, saveBitmap);
        params.putInt(QQShare.SHARE_TO_QQ_KEY_TYPE, QQShare.SHARE_TO_QQ_TYPE_IMAGE);
        mIUiListener = new ShareListener();
        if (mTencent != null) {
            mTencent.shareToQQ(NewMemberPropagaActivity.this, params, mIUiListener);
        }
    }

    /**
     * Same as shareQQ except that SHARE_TO_QQ_EXT_INT is set to 1. It has no QQ-installed check of
     * its own and relies on the check in the dialog handler.
     */
    private void shareQQSpace(Bitmap bmp) {
        final Bundle params = new Bundle();
        String saveBitmap = ImageUtils2.saveBitmap(NewMemberPropagaActivity.this, bmp).getAbsolutePath();
        params.putString(QQShare.SHARE_TO_QQ_IMAGE_LOCAL_URL, saveBitmap);
        params.putInt(QQShare.SHARE_TO_QQ_KEY_TYPE, QQShare.SHARE_TO_QQ_TYPE_IMAGE);
        params.putInt(QQShare.SHARE_TO_QQ_EXT_INT,1);
        mIUiListener = new ShareListener();
        if (mTencent != null) {
            mTencent.shareToQQ(NewMemberPropagaActivity.this, params, mIUiListener);
        }
    }

    /**
     * Reports the result of a QQ share as a toast. Only onComplete uses the activity as context
     * and passes true as the last toast argument.
     */
    private class ShareListener implements IUiListener {

        @Override
        public void onComplete(Object response) {
            CustomToast.makeText(NewMemberPropagaActivity.this, "分享成功",Toast.LENGTH_SHORT,true).show();
            Log.e("tag", "response:" + response);

        }

        @Override
        public void onError(UiError uiError) {
            CustomToast.makeText(getApplicationContext(), "分享失败",Toast.LENGTH_SHORT,false).show();
        }

        @Override
        public void onCancel() {
            CustomToast.makeText(getApplicationContext(), "分享取消",Toast.LENGTH_SHORT,false).show();
        }
    }

    /**
     * Handles item 2, which sends to the WeChat timeline scene. The image object and the 100×100
     * thumbnail are both created from bmp before bmp.recycle() is called. The thumbnail is then
     * turned into the byte array WeChat uses as the preview.
     */
    private void sharefriendImage(Bitmap bmp) {
        if (!CommonUtils.isWeChatInstalled((Context) this)) {
            CustomToast.makeText(NewMemberPropagaActivity.this, "尚未安装微信，请先安装微信", Toast.LENGTH_SHORT,false).show();
            return;
        }
        WXImageObject imageObject = new WXImageObject(bmp);
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imageObject;

        Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, 100, 100, true);
        bmp.recycle();
        msg.thumbData = WxShareUtils.bmpToByteArray(thumbBmp, true);  // 设置缩略图

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = WxShareUtils.buildTransaction("imgshareappdata");
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneTimeline;
        WeChatAuth.getApi().sendReq(req);
    }

    /**
     * Handles item 1 and is built the same way as sharefriendImage. The only difference is that it
     * sends to WXSceneSession, a single chat, instead of the timeline.
     */
    private void sharewcmage(Bitmap bmp) {
        if (!CommonUtils.isWeChatInstalled((Context) this)) {
            CustomToast.makeText(NewMemberPropagaActivity.this, "尚未安装微信，请先安装微信", Toast.LENGTH_SHORT,false).show();
            return;
        }
        WXImageObject imageObject = new WXImageObject(bmp);
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imageObject;

        Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, 100, 100, true);
        bmp.recycle();
        msg.thumbData = WxShareUtils.bmpToByteArray(thumbBmp, true);  // 设置缩略图

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = WxShareUtils.buildTransaction("imgshareappdata");
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneSession;
        WeChatAuth.getApi().sendReq(req);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (tvTonewmemberRule!=null) {
            tvTonewmemberRule.setVisibility(View.VISIBLE);
        }
    }
}
