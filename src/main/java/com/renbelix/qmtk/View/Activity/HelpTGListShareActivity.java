/*
 * Shows a share card with the product, progress toward the required helper count, an invitation
 * code and a countdown, then turns the card into an image to post to WeChat moments, WeChat chat,
 * QQ or QZone. A share tap sets Share_type and starts a chain of three presenter requests: the
 * help-share request, then a one-row status query whose first row supplies share_goods_id, then a
 * share-URL request. When the URL arrives it is drawn as a QR code onto the card, and the card is
 * captured as a bitmap and sent to the chosen target. The static isToShare flag makes the next
 * onResume open HelpOrderResultActivity with allHelpData.
 */
package com.renbelix.qmtk.View.Activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ImageSpan;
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
import com.bumptech.glide.Glide;
import com.renbelix.qmtk.Application.MyApplication;
import com.renbelix.qmtk.BaseClass.BaseActivity;
import com.renbelix.qmtk.Bean.ExemptionActivityBean;
import com.renbelix.qmtk.Bean.FreeOrderGoodsStatusBean;
import com.renbelix.qmtk.Bean.HelpOrderToShareBean;
import com.renbelix.qmtk.Bean.NewCreatToShareUrlBean;
import com.renbelix.qmtk.Bean.ShareFreeOrderResultBean;
import com.renbelix.qmtk.R;
import com.renbelix.qmtk.Tools.WxShareUtils;
import com.renbelix.qmtk.Tools.StringUtils;
import com.renbelix.qmtk.Tools.TimeFormatUtils;
import com.renbelix.qmtk.Tools.ImageUtils2;
import com.renbelix.qmtk.Tools.DateUtils;
import com.renbelix.qmtk.Tools.PriceFormatter;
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
import com.renbelix.qmtk.Tools.TimeUtil;
import com.renbelix.qmtk.Tools.WeChatAuth;
import com.renbelix.qmtk.Tools.PrefsHelper;

/**
 * Acts as the click listener for the four share buttons and as the view for both presenters, whose
 * results arrive through the ShareDataView and ShareUrlView2 callbacks.
 */
public class HelpTGListShareActivity extends BaseActivity implements View.OnClickListener, ShareDataView, ShareUrlView2 {


    /**
     * Created only when the deadline lies in the future; otherwise it stays null, which onDestroy
     * checks.
     */
    CountDownTimer timer;
    /**
     * Milliseconds from now until the computed deadline, used as the timer's total length.
     */
    private long Remain_Time = 0;
    @BindView(R.id.tv_shouldhelp_buttom_num)
    TextView tvShouldhelpButtomNum;

    @BindView(R.id.cl_buttom_share_btn)
    ConstraintLayout clButtomShareBtn;
    @BindView(R.id.ll_share_wechat)
    LinearLayout llShareWechat;
    @BindView(R.id.ll_share_sina)
    LinearLayout llShareSina;
    @BindView(R.id.ll_share_qqzone)
    LinearLayout llShareQqzone;
    @BindView(R.id.ll_share_qq)
    LinearLayout llShareQq;
    @BindView(R.id.tv_share_hint)
    TextView tvShareHint;
    @BindView(R.id.iv_shouldpay_qr)
    ImageView ivShouldpayQr;
    @BindView(R.id.ll_black_time)
    LinearLayout llBlackTime;
    @BindView(R.id.tv_shouldhelp_price)
    TextView tvShouldhelpPrice;
    @BindView(R.id.tv_show_yqm)
    TextView tvShowYqm;
    @BindView(R.id.tv_shouldhelp_num)
    TextView tvShouldhelpNum;
    @BindView(R.id.iv_help_goods_)
    ImageView ivHelpGoods;
    @BindView(R.id.tv_shareitem_name)
    TextView tvShareitemName;
    @BindView(R.id.tv_share_goods_name)
    TextView tvShareGoodsName;
    @BindView(R.id.cl_share_main)
    ConstraintLayout clShareMain;
    @BindView(R.id.ll_share_wx_friend)
    LinearLayout llShareWxFriend;
    @BindView(R.id.tv_remain_hour)
    TextView tvRemainHour;
    @BindView(R.id.tv_remain_minute)
    TextView tvRemainMinute;
    @BindView(R.id.tv_remain_second)
    TextView tvRemainSecond;

    //标题栏
    @BindView(R.id.iv_backicon)
    ImageView ivBackicon;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.helptg_share_toolbar)
    Toolbar helptgShareToolbar;

    /**
     * Read later in ChangeShareUrlData, so it holds the target chosen by the most recent tap.
     */
    private int Share_type = 0; //1朋友圈  2好友  3qq 4qq空间
    /**
     * Replaced in initView by the parcel passed under "helpGoodsToShare"; its fields feed the
     * card, the countdown and every request body.
     */
    private HelpOrderToShareBean allHelpData = new HelpOrderToShareBean();

    HelpOrderToShareBean helpToShareBean = new HelpOrderToShareBean();
    /**
     * Static, so the flag is shared by all instances of this activity; toshareImg sets it and
     * onResume clears it after opening the result screen.
     */
    private static boolean isToShare = false;
    private FreeHelpPresenter presenter;
    /**
     * Taken from the first status row and appended to the shared URL; it remains 0 if no row
     * arrives.
     */
    private int share_goods_id = 0;
    private ShareUrlPresenter urlPresenter;

    //QQ分享
    private Tencent mTencent;
    /**
     * Holds the listener passed to the latest QQ or QZone share.
     */
    private ShareUiListener mIUiListener;//分享回调


    @Override
    public void onClick(View v) {
        // Each branch checks that the target app is installed before recording Share_type; when
        // the app is missing a toast is shown and no request starts.
        switch (v.getId()){
            case R.id.ll_share_wechat:
                //微信
                if(!CommonUtils.isWeChatInstalled(this)){
                    CustomToast.makeText(this,"尚未安装微信，请先安装微信",Toast.LENGTH_SHORT,false).show();
                    return;
                }
                Share_type = 1;
                toShareData();
                break;
            case R.id.ll_share_qq:
                //QQ
                if(!CommonUtils.isPackageInstalled(this, "com.tencent.mobileqq")){
                    CustomToast.makeText(this,"尚未安装QQ，请先安装QQ",Toast.LENGTH_SHORT,false).show();
                    return;
                }
                Share_type = 3;
                toShareData();
                break;
            case R.id.ll_share_qqzone:
                //QQ空间
                if(!CommonUtils.isPackageInstalled(this, "com.tencent.mobileqq")){
                    CustomToast.makeText(this,"尚未安装QQ，请先安装QQ",Toast.LENGTH_SHORT,false).show();
                    return;
                }
                Share_type = 4;
                toShareData();
                break;
            case R.id.ll_share_wx_friend:
                if(!CommonUtils.isWeChatInstalled(this)){
                    CustomToast.makeText(this,"尚未安装微信，请先安装微信",Toast.LENGTH_SHORT,false).show();
                    return;
                }
                Share_type = 2;
                toShareData();
                break;
        }

    }


    @Override
    protected void initData() {
        // Tapping the card skips sharing: it copies the member's activity id into allHelpData,
        // opens the result screen and finishes this one, unlike onResume, which does not finish
        // it.
        clShareMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int activity_id = MyApplication.getHelpOrderMember().getActivity_id();
                allHelpData.setActivity_id(activity_id);
                //跳转结果
                Intent mIntent = new Intent(HelpTGListShareActivity.this, HelpOrderResultActivity.class);
                mIntent.putExtra("helpGoodsShareResult", allHelpData);
                startActivity(mIntent);
                finish();
            }
        });
    }

    @Override
    protected void initView() {
        // Restores the saved member record into MyApplication first, because later steps read its
        // end_time and activity_id through getHelpOrderMember.
        String memberInfoData = new PrefsHelper(this,"NewMemberActivity").getValue("helpOrderAcData");
        if(StringUtils.isNotEmpty(memberInfoData)){
            ExemptionActivityBean.ResultBean.BodyBean myMemberBean = JSON.parseObject(memberInfoData, ExemptionActivityBean.ResultBean.BodyBean.class);
            MyApplication.setHelpOrderMember(myMemberBean);
        }


        //QQ分享
        mTencent = Tencent.createInstance("YOUR_QQ_APP_ID",getApplication());

        WeChatAuth.initApi(this);

        ivBackicon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // Without the parcel there is nothing to show, so the activity finishes and returns before
        // any later line can dereference allHelpData.
        allHelpData = getIntent().getParcelableExtra("helpGoodsToShare");
        if (allHelpData != null) {

            if(StringUtils.isNotEmpty(allHelpData.getImg())){
                Glide.with(this).load(allHelpData.getImg()).into(ivHelpGoods);
            }

            if (StringHelper.hasText(allHelpData.getGood_name(),false)) {

                // The leading character of the text is a placeholder that the ImageSpan replaces
                // with the store icon, so the name follows the icon after a space.
                SpannableString spannableString;
                ImageSpan icon_span;
                //1天猫，其余淘宝
                if(allHelpData.getGood_type() == 1){
                    spannableString = new SpannableString("图 "+allHelpData.getGood_name());
                    icon_span = new ImageSpan(this, R.drawable.tmall_icon, ImageSpan.ALIGN_BASELINE);
                }else{
                    spannableString = new SpannableString("图 "+allHelpData.getGood_name());
                    icon_span = new ImageSpan(this, R.drawable.taobao_icon, ImageSpan.ALIGN_BASELINE);
                }
                // The span range 0 to 1 covers exactly the placeholder character.
                spannableString.setSpan(icon_span, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                tvShareitemName.setText(spannableString);
                tvShareGoodsName.setText(allHelpData.getGood_name());

            }
            tvShouldhelpPrice.setText("￥"+String.valueOf(allHelpData.getZk_price_money()));



        } else {
            finish();
            return;
        }

        tvShowYqm.setText("激活码：" +  MyApplication.getMyloginBean().getInvitationCode());


        // Remaining helpers are the required total minus getShould_num; for example, a total of 5
        // and a value of 2 shows 5 as the requirement and 3 highlighted in both texts.
        int should_num = allHelpData.getNeed_allNum() - allHelpData.getShould_num();
        int neednum = allHelpData.getNeed_allNum();
        tvShouldhelpNum.setText(Html.fromHtml("需"+neednum+"人助力，还差" + "<font color='#FF5466'>" + should_num + "</font>" + "人"));

        //再邀请N位好友即可免费领取
        tvShouldhelpButtomNum.setText(Html.fromHtml("再邀请" + "<font color='#FF5466'><big>" + should_num + "</big></font>" + "位好友即可免费领取"));

        llShareQq.setOnClickListener(this);
        llShareQqzone.setOnClickListener(this);
        llShareWechat.setOnClickListener(this);
        llShareWxFriend.setOnClickListener(this);


        urlPresenter = new ShareUrlPresenter(this);
        // The activity end date is taken as ending at the last second of that day, and the help
        // deadline is clipped to it when that moment comes first.
        String end_time = MyApplication.getHelpOrderMember().getEnd_time()+" 23:59:59";
        // The help window starts at the creation time when one is stored, otherwise at the current
        // moment; either way the countdown starts only if the deadline is still ahead, and the
        // time fields are left untouched otherwise.
        if(StringUtils.isNotEmpty(allHelpData.getCreat_time())){
            String nowTime = DateUtils.getNowTime();
            String remainHelpTime = DateUtils.getEndTime(allHelpData.getCreat_time(), allHelpData.getHelp_time());

            if (DateUtils.isBefore(end_time, remainHelpTime))
                remainHelpTime = end_time;

            if(DateUtils.isBefore(nowTime, remainHelpTime))
                getRemainTime(remainHelpTime); //计算倒计时

        }else{
            String nowTime = DateUtils.getNowTime();
            String remainHelpTime = DateUtils.getEndTime(nowTime, allHelpData.getHelp_time());
            if (DateUtils.isBefore(end_time, remainHelpTime))
                remainHelpTime = end_time;

            if(DateUtils.isBefore(nowTime, remainHelpTime))
                getRemainTime(remainHelpTime); //计算倒计时
        }

        // The presenter must exist before any share tap, since toShareData calls it without a null
        // check.
        presenter = new FreeHelpPresenter(this);
    }

    /**
     * Converts the deadline string to a millisecond span and runs a countdown that ticks once per
     * second and writes the hour, minute and second fields.
     */
    private void getRemainTime(String remainHelpTime) {
        Remain_Time = DateUtils.getRemainMillis(remainHelpTime);
        timer = new CountDownTimer(Remain_Time, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Whole seconds left are formatted and split on colons, and indices 0 to 2 are
                // read as hour, minute and second, so the formatted text needs at least three
                // fields; for example, 3725000 ms is formatted from 3725 seconds.
                String[] split = TimeUtil.formatDuration(millisUntilFinished / 1000).split(":");
                if(split == null)
                    return;

                // Each field is written only when its part has text and its view is bound.
                if (StringHelper.hasText(split[0],false) && tvRemainHour != null) {
                    if(!StringHelper.hasText(split[0],false))
                        return;
                    tvRemainHour.setText(split[0]);

                }if (StringHelper.hasText(split[1],false) && tvRemainMinute != null) {
                    tvRemainMinute.setText(split[1]);
                    if(!StringHelper.hasText(split[1],false))
                        return;
                }if (StringHelper.hasText(split[2],false) && tvRemainSecond != null) {
                    tvRemainSecond.setText(split[2]);
                    if(!StringHelper.hasText(split[2],false))
                        return;
                }



            }

            @Override
            public void onFinish() {
                // When the count reaches zero the display shows zero and the timer stays stopped.
                onTick(0);
            }
        };

        //开始倒计时
        if (null != timer)
            timer.start();

    }

    @Override
    protected void onDestroy() {
        // Cancelling stops further ticks from touching the views once the activity is gone.
        if (timer != null)
            timer.cancel();
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help_tglist_share);
        // Binding must come before initView, which reads the injected views; initData then
        // attaches the card's click handler.
        ButterKnife.bind(this);
        initView();
        initData();
    }


    /**
     * First step of the share chain; its reply comes back through getHelpFreeShareData.
     */
    private void toShareData() {
        JSONObject mJson = new JSONObject();
        mJson.put("activity_id",allHelpData.getActivity_id());
        mJson.put("qmtk_goods_id",allHelpData.getQmtk_goods_id());
        mJson.put("terminal_user_id", MyApplication.getMyloginBean().getTerminalUserId());
        presenter.requestHelpShare(mJson);
    }


    //生成分享链接二维码后分享
    @Override
    public void ChangeShareUrlData(NewCreatToShareUrlBean newCreatToShareUrlBean) {
        if (newCreatToShareUrlBean != null) {
            // Only a result code of "8888" continues; any other code ends the chain without
            // notice, so nothing is shared.
            if (newCreatToShareUrlBean.getResult().getResultCode().equals("8888")) {
                // The server body is used as the host part, and a scheme is prefixed when the text
                // contains no "http" anywhere.
                String SharedUrl = newCreatToShareUrlBean.getResult().getBody()+"/exemption/freeHelpPeople";
                if(!SharedUrl.contains("http")){
                    SharedUrl = "http://"+SharedUrl;
                }
                // Five query parameters are appended in a fixed order; share_goods_id comes from
                // the status row stored earlier.
                SharedUrl+="?terminal_user_id="+MyApplication.getMyloginBean().getTerminalUserId()+
                        "&qmtk_goods_id="+allHelpData.getQmtk_goods_id()+
                        "&share_goods_id="+share_goods_id+
                        "&arcNum="+allHelpData.getRandom_num()+
                        "&activity_id="+allHelpData.getActivity_id();
                Log.e("QMTK_LOG", SharedUrl);
                // The QR code is drawn into the card before capture, so the shared image carries
                // the link.
                Bitmap qrcode = QrImageTools.createQrBitmap(SharedUrl, 300, 300);
                ivShouldpayQr.setImageBitmap(qrcode);

                // Share_type selects the target chosen by the last tap.
                toshareImg(Share_type);

            }
        }
    }

    @Override
    public void getFreeOrderGoodsStatusData(FreeOrderGoodsStatusBean freeOrderGoodsStatusBean) {
        //免单商品列表
        if(freeOrderGoodsStatusBean != null) {

            // Reached after a successful help-share request; only a non-empty result leads to the
            // URL request.
            if (freeOrderGoodsStatusBean.getResult().getResult_code().equals("8888")){
                if(freeOrderGoodsStatusBean.getResult().getBody().getRows().size() > 0){

                    int terminal_id = MyApplication.getMyloginBean().getTerminalUserId();
                    JSONObject json = new JSONObject();
                    json.put("user_id", terminal_id);
                    // The share-URL request body holds the logged-in user id and a fixed category
                    // of 6.
                    json.put("category", 6);
                    urlPresenter.requestShareUrl(json);

                    // Only the first row is used, which matches the pageSize of 1 requested in
                    // getHelpFreeShareData.
                    share_goods_id = freeOrderGoodsStatusBean.getResult().getBody().getRows().get(0).getShare_goods_id();
                    helpToShareBean.setQmtk_goods_id(freeOrderGoodsStatusBean.getResult().getBody().getRows().get(0).getQmtk_goods_id());

                }
            }
        }
    }

    //分享接口回调
    @Override
    public void getHelpFreeShareData(ShareFreeOrderResultBean freeOrderResultBean) {
        if(freeOrderResultBean != null) {
            //查询免单商品状态
            if (freeOrderResultBean.getResult().getResult_code().equals("8888")) {
                JSONObject json2 = new JSONObject();
                json2.put("activity_id", allHelpData.getActivity_id());
                json2.put("terminal_user_id", MyApplication.getMyloginBean().getTerminalUserId());
                json2.put("qmtk_goods_id", allHelpData.getQmtk_goods_id());
                // A single row is enough, since getFreeOrderGoodsStatusData reads only row 0.
                json2.put("page", 1);
                json2.put("pageSize", 1);
                presenter.requestFreeHelp(json2);
            }
        }
    }



    //发送到朋友圈图片
    private void sharewcmage(Bitmap shareBmp) {
        // Posts the card to WeChat moments as an image message.
        if(!CommonUtils.isWeChatInstalled(this)){
            CustomToast.makeText(this,"尚未安装微信，请先安装微信",Toast.LENGTH_SHORT,false).show();
            return;
        }
        WXImageObject imgObj = new WXImageObject(shareBmp);
        //配置参数
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imgObj;
        //压缩
        Bitmap thumbBmp = Bitmap.createScaledBitmap(shareBmp, 100, 100, true);
        shareBmp.recycle();

        msg.thumbData = WxShareUtils.bmpToByteArray(thumbBmp, true);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = WxShareUtils.buildTransaction("imgshareappdata");
        req.message = msg;
        // The timeline scene is the only difference from sharefriendImage, which uses the chat
        // scene.
        req.scene = SendMessageToWX.Req.WXSceneTimeline;
        WeChatAuth.getApi().sendReq(req);
    }


    //发送给好友图片
    private void sharefriendImage(Bitmap shareBmp) {
        if(!CommonUtils.isWeChatInstalled(this)){
            CustomToast.makeText(this,"尚未安装微信，请先安装微信",Toast.LENGTH_SHORT,false).show();
            return;
        }
        WXImageObject imgObj = new WXImageObject(shareBmp);
        //配置参数
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imgObj;
        //压缩
        Bitmap thumbBmp = Bitmap.createScaledBitmap(shareBmp, 100, 100, true);
        shareBmp.recycle();

        msg.thumbData = WxShareUtils.bmpToByteArray(thumbBmp, true);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = WxShareUtils.buildTransaction("imgshareappdata");
        req.message = msg;
        // The session scene sends the image to a chat instead of moments.
        req.scene = SendMessageToWX.Req.WXSceneSession;
        WeChatAuth.getApi().sendReq(req);
    }


    /** QQ 分享 开始 */



    private void shareQQ(Bitmap btm) {
        // QQ takes the image by local file path, so the bitmap is first written to storage by
        // ImageUtils2.saveBitmap.
        if(!CommonUtils.isPackageInstalled(this, "com.tencent.mobileqq")){
            CustomToast.makeText(this,"尚未安装QQ，请先安装QQ",Toast.LENGTH_SHORT,false).show();
            return;
        }
        final Bundle params = new Bundle();
        params.putString("imageLocalUrl", ImageUtils2.saveBitmap(this, btm).getAbsolutePath());
        params.putInt("req_type", 5);
        mIUiListener = new ShareUiListener();
        if(mTencent != null)
           mTencent.shareToQQ(HelpTGListShareActivity.this, params, mIUiListener);
    }


    /**
     * Builds the same request as shareQQ plus the cflag entry; it has no install check of its own
     * and relies on the one in onClick.
     */
    private void shareQQSpace(Bitmap btm) {
        final Bundle params = new Bundle();
        params.putString("imageLocalUrl",  ImageUtils2.saveBitmap(this, btm).getAbsolutePath());
        params.putInt("req_type", 5);
        params.putInt("cflag", 1);
        mIUiListener = new ShareUiListener();

        if(mTencent != null)
            mTencent.shareToQQ(HelpTGListShareActivity.this, params, mIUiListener);
    }

    /**
     * Reports the outcome of a QQ or QZone share with a toast; the result screen opens separately,
     * through onResume.
     */
    private class ShareUiListener implements IUiListener {

        @Override
        public void onCancel() {
            CustomToast.makeText(getApplicationContext(),"分享取消",Toast.LENGTH_SHORT,false).show();
        }

        @Override
        public void onComplete(Object o) {
            CustomToast.makeText(HelpTGListShareActivity.this,"分享成功",Toast.LENGTH_SHORT,true).show();
            Log.e("tag", "response:" + o);
        }

        @Override
        public void onError(UiError uiError) {
            CustomToast.makeText(getApplicationContext(),"分享失败",Toast.LENGTH_SHORT,false).show();
        }
    }


    /** QQ 分享 结束 */

    private void toshareImg(int shareType) {
        // Captures the whole card, including the freshly drawn QR code, as one bitmap.
        Bitmap bmp = ImageUtils2.getViewBitmap(clShareMain);//把布局转化成bitmap
        // Set even when the capture yields null or the share method returns early, so the next
        // resume still opens the result screen.
        isToShare = true;
        if (bmp != null) {
            // Cases follow the Share_type codes; any other value shares nothing.
            switch (shareType) {
                case 1://朋友圈
                    sharewcmage(bmp);
                    break;
                case 3://qq
                    shareQQ(bmp);
                    break;
                case 2://朋友
                    sharefriendImage(bmp);
                    break;
                case 4://qq空间
                    shareQQSpace(bmp);
                    break;
            }
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        //分享返回后跳转结果
        if(isToShare){
            int activity_id = MyApplication.getHelpOrderMember().getActivity_id();
            allHelpData.setActivity_id(activity_id);
            //跳转结果
            Intent mIntent = new Intent(HelpTGListShareActivity.this, HelpOrderResultActivity.class);
            mIntent.putExtra("helpGoodsShareResult", allHelpData);
            startActivity(mIntent);
            isToShare = false;
        }

    }



}
