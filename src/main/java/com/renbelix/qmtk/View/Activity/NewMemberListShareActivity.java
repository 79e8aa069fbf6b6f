/*
 * Builds a shareable poster for one new-member free-order item and sends it as an image to WeChat
 * chat, WeChat Moments, QQ or QQ space. initView fills the poster from the HelpOrderToShareBean
 * passed in the intent and from MyApplication's activity and login data, then asks urlPresenter
 * for a share URL. ChangeShareUrlData turns that reply into a QR code on the poster. A tap on a
 * share button stores the target in Share_Type, and toshareImg captures clNewshareAll as a Bitmap
 * and hands it to the matching share method. getHelpFreeShareData and getFreeOrderGoodsStatusData
 * chain two presenter replies that end by sharing again to the last chosen target.
 */
package com.renbelix.qmtk.View.Activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ImageSpan;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.renbelix.qmtk.Application.MyApplication;
import com.renbelix.qmtk.BaseClass.BaseActivity;
import com.renbelix.qmtk.Bean.FreeOrderGoodsStatusBean;
import com.renbelix.qmtk.Bean.HelpOrderToShareBean;
import com.renbelix.qmtk.Bean.NewCreatToShareUrlBean;
import com.renbelix.qmtk.Bean.ShareFreeOrderResultBean;
import com.renbelix.qmtk.R;
import com.renbelix.qmtk.Tools.DateUtils;
import com.renbelix.qmtk.Tools.ImageUtils2;
import com.renbelix.qmtk.Tools.PriceFormatter;
import com.renbelix.qmtk.Tools.StringUtils;
import com.renbelix.qmtk.Tools.WxShareUtils;
import com.renbelix.qmtk.Ui.CustomToast;
import com.renbelix.qmtk.presenter.FreeHelpPresenter;
import com.renbelix.qmtk.presenter.ShareUrlPresenter;
import com.renbelix.qmtk.contract.ShareDataView;
import com.renbelix.qmtk.contract.ShareUrlView2;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.renbelix.qmtk.Tools.StringHelper;
import com.renbelix.qmtk.Tools.CommonUtils;
import com.renbelix.qmtk.Tools.QrImageTools;
import com.renbelix.qmtk.Tools.WeChatAuth;

/**
 * 生成新人免单分享图片
 */

public class NewMemberListShareActivity extends BaseActivity implements View.OnClickListener, ShareDataView,ShareUrlView2 {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_item_img)
    ImageView ivItemImg;

    @BindView(R.id.tv_item_name)
    TextView tvItemName;
    @BindView(R.id.tv_newmem_hint)
    TextView tvNewmemHint;
    @BindView(R.id.tv_newmem_num)
    TextView tvNewmemNum;
    @BindView(R.id.tv_item_finish_price)
    TextView tvItemFinishPrice;
    @BindView(R.id.cl_top_item)
    ConstraintLayout clTopItem;
    @BindView(R.id.tv_share_time)
    TextView tvShareTime;
    @BindView(R.id.iv_shareQr)
    ImageView ivShareQr;
    @BindView(R.id.tv_share_yqm)
    TextView tvShareYqm;
    @BindView(R.id.cl_toshare_main)
    ConstraintLayout clToshareMain;
    /**
     * Root container that toshareImg captures; everything inside it, including the QR image, ends
     * up in the shared picture.
     */
    @BindView(R.id.cl_newshare_all)
    ConstraintLayout clNewshareAll;

    @BindView(R.id.tv_share_hint)
    TextView tvShareHint;
    @BindView(R.id.ll_share_wechat)
    LinearLayout llShareWechat;
    @BindView(R.id.ll_share_wx_friend)
    LinearLayout llShareWxFriend;
    @BindView(R.id.ll_share_qq)
    LinearLayout llShareQq;
    @BindView(R.id.ll_share_qqzone)
    LinearLayout llShareQqzone;
    @BindView(R.id.cl_buttom_share_btn)
    ConstraintLayout clButtomShareBtn;


    private ShareUrlPresenter urlPresenter;
    /**
     * Rebuilt for each QQ share; it receives the QQ SDK's completion, error or cancel outcome for
     * that share.
     */
    private TencentShareListener mIUiListener;
    private Tencent mTencent;
    /**
     * 存放商品信息
     */
    private HelpOrderToShareBean bodyBean = new HelpOrderToShareBean();

    /**
     * Receives the free-help request made in getHelpFreeShareData; its reply comes back through
     * getFreeOrderGoodsStatusData.
     */
    private FreeHelpPresenter presenter;

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        // Both SDK entry points are set up before any button can be tapped, because shareQQ,
        // shareQQSpace and the two WeChat share methods use them.
        mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", this.getApplication());
        WeChatAuth.initApi(this);

        // Both presenters take this activity as their view, so their replies come back to
        // ChangeShareUrlData, getHelpFreeShareData and getFreeOrderGoodsStatusData.
        presenter = new FreeHelpPresenter(this);
        urlPresenter = new ShareUrlPresenter(this);

        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Replaces the field's initial empty bean; when the extra is absent the result is null and
        // the else branch closes the screen.
        bodyBean = getIntent().getParcelableExtra("NewMemberGoodsToShare");
        if (bodyBean != null) {
            if (StringUtils.isNotEmpty(bodyBean.getImg())) {
                Glide.with(this).load(bodyBean.getImg()).into(ivItemImg);
            }
            if (StringHelper.hasText(bodyBean.getGood_name(), false)) {
                SpannableString spannableString;
                ImageSpan imageSpan;

                // A good_type of 1 picks one icon drawable and any other value picks the other;
                // the text is built the same way in both branches.
                if (bodyBean.getGood_type() == 1) {
                    spannableString = new SpannableString("图 " + bodyBean.getGood_name());
                    imageSpan = new ImageSpan(this, R.drawable.tmall_icon, ImageSpan.ALIGN_BASELINE);
                } else {
                    spannableString = new SpannableString("图 " + bodyBean.getGood_name());
                    imageSpan = new ImageSpan(this, R.drawable.taobao_icon, ImageSpan.ALIGN_BASELINE);
                }
                // The span covers index 0 only, so the placeholder character is drawn as the icon
                // and the following space separates it from the name; for a name "Cup" the text is
                // "图 Cup" and only "图" is replaced by the icon.
                spannableString.setSpan(imageSpan, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

                tvItemName.setText(spannableString);
            }

            tvNewmemNum.setText(bodyBean.getRandom_num() + "人已免单");
            // The price is the raw value of getZk_price_money with a ￥ prefix and no formatting.
            tvItemFinishPrice.setText("￥" + (String.valueOf(bodyBean.getZk_price_money())));
        } else {
            finish();
            Toast.makeText(NewMemberListShareActivity.this, "未获取到商品详情，请稍后再试", Toast.LENGTH_SHORT).show();
        }
        // Activity dates and the activation code are filled only when MyApplication holds
        // new-member activity data; otherwise those views keep their layout text.
        if (MyApplication.getNewMember() != null) {
            //活动时间
            String startTime = DateUtils.normalizeDate(MyApplication.getNewMember().getStart_time());
            String endTime = DateUtils.normalizeDate(MyApplication.getNewMember().getEnd_time());
            tvShareTime.setText(startTime + "-" + endTime + " 百款好货 通通免单");
            //激活码
            tvShareYqm.setText("激活码：" + MyApplication.getMyloginBean().getInvitationCode());
        }

        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // All four share buttons go to onClick below, which tells them apart by view id.
        llShareQq.setOnClickListener(this);
        llShareQqzone.setOnClickListener(this);
        llShareWechat.setOnClickListener(this);
        llShareWxFriend.setOnClickListener(this);

        //生成二维码
        int terminalId = MyApplication.getMyloginBean().getTerminalUserId();
        // The QR code isn't built here: the reply to this request reaches ChangeShareUrlData,
        // which renders it. terminalUserId and category 6 are the only fields sent.
        JSONObject object = new JSONObject();
        object.put("terminalUserId", terminalId);
        object.put("category", 6);
        urlPresenter.requestShareUrl(object);

    }

    @Override
    public void onClick(View v) {
        // Each case checks that the target app is installed, then stores the target in Share_Type
        // (1 WeChat chat, 2 WeChat Moments, 3 QQ, 4 QQ space) before sharing, so a later
        // getFreeOrderGoodsStatusData can repeat the same share.
        switch (v.getId()) {
            case R.id.ll_share_wechat:
                if (!CommonUtils.isWeChatInstalled(this)) {
                    CustomToast.makeText(this, "尚未安装微信，请先安装微信", Toast.LENGTH_SHORT, false).show();
                    return;
                }
                Share_Type = 1;
                toshareImg(Share_Type);
                break;
            case R.id.ll_share_wx_friend:
                if (!CommonUtils.isWeChatInstalled(this)) {
                    CustomToast.makeText(this, "尚未安装微信，请先安装微信", Toast.LENGTH_SHORT, false).show();
                    return;
                }
                Share_Type = 2;
                toshareImg(Share_Type);
                break;
            case R.id.ll_share_qq:
                if (!CommonUtils.isPackageInstalled(this, "com.tencent.mobileqq")) {
                    CustomToast.makeText(this, "尚未安装QQ，请先安装QQ", Toast.LENGTH_SHORT, false).show();
                    return;
                }
                Share_Type = 3;
                toshareImg(Share_Type);
                break;
            case R.id.ll_share_qqzone:
                if (!CommonUtils.isPackageInstalled(this, "com.tencent.mobileqq")) {
                    CustomToast.makeText(this, "尚未安装QQ，请先安装QQ", Toast.LENGTH_SHORT, false).show();
                    return;
                }
                Share_Type = 4;
                toshareImg(Share_Type);
                break;
        }
    }

    /**
     * 分享类型
     */
    private int Share_Type = 1;

    /**
     * 分享链接接口回调，生成二维码
     */
    @Override
    public void ChangeShareUrlData(NewCreatToShareUrlBean bean) {
        // The QR view changes only when both beans are present and the result code equals "8888";
        // the reply's getResult() is read without a null check.
        if (bean != null && bodyBean != null && bean.getResult().getResultCode().equals("8888")) {
            String url = bean.getResult().getBody() + "/exemption/freeNewPeople";
            if (!url.contains("http")) {
                url = "http://" + url;
            }
            // The query carries the current user id plus this item's goods id and activity id, so
            // the QR code is tied to both the sharer and the item.
            url = url + "?terminal_user_id=" + MyApplication.getMyloginBean().getTerminalUserId()
                    + "&qmtk_goods_id=" + bodyBean.getQmtk_goods_id()
                    + "&activity_id=" + bodyBean.getActivity_id();
            // Renders a 300 by 300 pixel QR bitmap of the full URL and shows it inside the poster
            // container.
            Bitmap bitmap = QrImageTools.createQrBitmap(
                    url, 300, 300);
            ivShareQr.setImageBitmap(bitmap);

        }

    }

    private void toshareImg(int Type) {
        // The capture is taken at call time, so the picture shows whatever the views hold then,
        // including the QR code only once ChangeShareUrlData has run.
        Bitmap bitmap = ImageUtils2.getViewBitmap(clNewshareAll);
        // If the view can't be captured, the method returns without sharing or telling the user; a
        // Type outside 1 to 4 likewise does nothing.
        if (bitmap != null) {
            switch (Type) {
                case 1:
                    //分享图片到微信好友
                    sharewcmage(bitmap);
                    break;
                case 2:
                    //分享图片到微信朋友圈
                    sharefriendImage(bitmap);
                    break;
                case 3:
                    //分享图片到qq
                    shareQQ(bitmap);
                    break;
                case 4:
                    //分享图片到qq空间
                    shareQQSpace(bitmap);
                    break;
            }

        }
    }

    /**
     * 分享免单结果回调
     */
    @Override
    public void getHelpFreeShareData(ShareFreeOrderResultBean bean) {
        // On result code "8888" this asks presenter for a single record (page 1, page size 1) for
        // this activity, user and goods id.
        if (bean != null && bean.getResult().getResult_code().equals("8888")) {
            JSONObject object = new JSONObject();
            object.put("activity_id", bodyBean.getActivity_id());
            object.put("terminal_user_id", MyApplication.getMyloginBean().getTerminalUserId());
            object.put("qmtk_goods_id", bodyBean.getQmtk_goods_id());
            object.put("page", 1);
            object.put("pageSize", 1);
            presenter.requestFreeHelp(object);
        }
    }

    @Override
    public void getFreeOrderGoodsStatusData(FreeOrderGoodsStatusBean bean) {
        // A "8888" reply captures the poster again and shares it to the target last stored in
        // Share_Type, which starts at 1.
        if (bean != null && bean.getResult().getResult_code().equals("8888")) {
            toshareImg(Share_Type);
        }
    }

    /**
     * 分享到微信好友
     */
    private void sharewcmage(Bitmap bitmap) {
        if (!CommonUtils.isWeChatInstalled(this)) {
            CustomToast.makeText(this, "尚未安装微信，请先安装微信", Toast.LENGTH_SHORT, false).show();
            return;
        }
        // The image object and the thumbnail are both made from bitmap before it is recycled,
        // because a recycled bitmap's pixels can no longer be read; moving recycle() earlier would
        // break both.
        WXImageObject imageObject = new WXImageObject(bitmap);
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imageObject;
        Bitmap thumb = Bitmap.createScaledBitmap(bitmap, 100, 100, true);
        bitmap.recycle();
        msg.thumbData  = WxShareUtils.bmpToByteArray(thumb, true);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = WxShareUtils.buildTransaction("imgshareappdata");
        req.message = msg;
        // The session scene sends to a WeChat chat; sharefriendImage differs from this method only
        // in using the timeline scene.
        req.scene = SendMessageToWX.Req.WXSceneSession;
        WeChatAuth.getApi().sendReq(req);
    }

    /**
     * 分享到微信朋友圈
     */
    private void sharefriendImage(Bitmap bitmap) {
        if (!CommonUtils.isWeChatInstalled(this)) {
            CustomToast.makeText(this, "尚未安装微信，请先安装微信", Toast.LENGTH_SHORT, false).show();
            return;
        }
        WXImageObject imageObject = new WXImageObject(bitmap);
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imageObject;
        Bitmap thumb = Bitmap.createScaledBitmap(bitmap, 100, 100, true);
        bitmap.recycle();
        msg.thumbData  = WxShareUtils.bmpToByteArray(thumb, true);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = WxShareUtils.buildTransaction("imgshareappdata");
        req.message = msg;
        // The timeline scene posts to WeChat Moments instead of a chat.
        req.scene = SendMessageToWX.Req.WXSceneTimeline;
        WeChatAuth.getApi().sendReq(req);
    }

    /**
     * 分享到qq
     */
    private void shareQQ(Bitmap bitmap) {
        if (!CommonUtils.isPackageInstalled(this, "com.tencent.mobileqq")) {
            CustomToast.makeText(this, "尚未安装QQ，请先安装QQ", Toast.LENGTH_SHORT, false).show();
            return;
        }
        Bundle params = new Bundle();
        // QQ shares a local file rather than a Bitmap, so the captured image is written to storage
        // first and its absolute path is passed as imageLocalUrl.
        String photo = ImageUtils2.saveBitmap(this, bitmap).getAbsolutePath();
        params.putString("imageLocalUrl", photo);
        params.putInt("req_type", 5);
        mIUiListener = new TencentShareListener();
        // If the Tencent instance wasn't created, the share is skipped without any message.
        if (mTencent != null) {
            mTencent.shareToQQ(this, params, mIUiListener);
        }
    }

    /**
     * 分享到qq空间
     */
    private void shareQQSpace(Bitmap bitmap) {
        // Builds the same request as shareQQ plus "cflag" set to 1; this method makes no
        // installation check of its own, while onClick checks before calling toshareImg.
        Bundle params = new Bundle();
        String photo = ImageUtils2.saveBitmap(this, bitmap).getAbsolutePath();
        params.putString("imageLocalUrl", photo);
        params.putInt("req_type", 5);
        params.putInt("cflag", 1);
        mIUiListener = new TencentShareListener();
        if (mTencent != null) {
            mTencent.shareToQQ(this, params, mIUiListener);
        }
    }

    /**
     * Turns each QQ SDK outcome into a toast; only success passes true as the last CustomToast
     * argument, and the raw response is logged.
     */
    private class TencentShareListener implements IUiListener {

        @Override
        public void onComplete(Object response) {
            CustomToast.makeText(NewMemberListShareActivity.this, "分享成功", Toast.LENGTH_SHORT, true).show();
            Log.e("tag", "response:" + response);
        }

        @Override
        public void onError(UiError uiError) {
            CustomToast.makeText(getApplicationContext(), "分享失败", Toast.LENGTH_SHORT, false).show();
        }

        @Override
        public void onCancel() {
            CustomToast.makeText(getApplicationContext(), "分享取消", Toast.LENGTH_SHORT, false).show();
        }
    }

    /**
     * Order matters: the layout must be set before ButterKnife binds the fields, and binding must
     * finish before initView, which uses the bound views.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_member_list_share);
        ButterKnife.bind(this);
        initView();
        initData();
    }
}
