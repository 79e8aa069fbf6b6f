/*
 * Screen that shows a carousel of eight invitation poster pages and lets the user save or share
 * whichever page is in front. initView wires the toolbar, the eight indicator dots, the share
 * buttons and the image list. For a logged-in user, get2weimaData then posts a JSON request whose
 * response supplies the link shown on the posters and creates the pager adapter. Save and share
 * both render the adapter's primary item to a bitmap with convertViewToBitmap. onClick records the
 * chosen target in share_type, and shareType routes the bitmap to the WeChat or QQ sender. Until a
 * successful response arrives the adapter is null, and save and share do nothing with the image.
 */
package com.renbelix.qmtk.View.Activity;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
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
import com.renbelix.qmtk.Adapter.InvitaFriendsVPAdapter;
import com.renbelix.qmtk.Application.MyApplication;
import com.renbelix.qmtk.BaseClass.BaseActivity;
import com.renbelix.qmtk.Bean.InViteFriendSBean;
import com.renbelix.qmtk.R;
import com.renbelix.qmtk.Tools.ImageUtils2;
import com.renbelix.qmtk.Tools.PriceFormatter;
import com.renbelix.qmtk.Tools.ShareImages;
import com.renbelix.qmtk.Tools.StringUtils;
import com.renbelix.qmtk.Ui.VPTransForm.ViewPagerTransform;
import com.renbelix.qmtk.Ui.CustomToast;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.wang.avi.AVLoadingIndicatorView;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.MediaType;
import com.renbelix.qmtk.Tools.CommonUtils;
import com.renbelix.qmtk.Tools.WeChatAuth;

public class NewInvitationFriendActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.newinvit_tool)
    Toolbar newinvitTool;
    @BindView(R.id.iv_invitbg)
    ImageView ivInvitbg;
    @BindView(R.id.vp_trans)
    ViewPagerTransform vpTrans;
    @BindView(R.id.iv_circle_one)
    ImageView ivCircleOne;
    @BindView(R.id.iv_circle_two)
    ImageView ivCircleTwo;
    @BindView(R.id.iv_circle_three)
    ImageView ivCircleThree;
    @BindView(R.id.iv_circle_four)
    ImageView ivCircleFour;
    @BindView(R.id.iv_circle_five)
    ImageView ivCircleFive;
    @BindView(R.id.iv_circle_six)
    ImageView ivCircleSix;
    @BindView(R.id.iv_circle_seven)
    ImageView ivCircleSeven;
    @BindView(R.id.iv_circle_eight)
    ImageView ivCircleEight;
    @BindView(R.id.ll_dwonimg)
    LinearLayout llDwonimg;
    @BindView(R.id.ll_newshare_wechat)
    LinearLayout llNewshareWechat;
    @BindView(R.id.ll_newshare_wx_friend)
    LinearLayout llNewshareWxFriend;
    @BindView(R.id.ll_newshare_qq)
    LinearLayout llNewshareQq;
    @BindView(R.id.ll_newshare_qqzone)
    LinearLayout llNewshareQqzone;
    @BindView(R.id.iv_locationshare_btn)
    TextView ivLocationshareBtn;
    @BindView(R.id.iv_yybshare_btn)
    TextView ivYybshareBtn;
    @BindView(R.id.tv_line)
    TextView tvLine;
    @BindView(R.id.ll_circle)
    LinearLayout llCircle;
    @BindView(R.id.ll_share_btn)
    LinearLayout llShareBtn;
    @BindView(R.id.ll_share_sina)
    LinearLayout llShareSina;
    @BindView(R.id.ll_buttom_share)
    LinearLayout llButtomShare;
    @BindView(R.id.av_loading)
    AVLoadingIndicatorView avLoading;

    /**
     * Image sources for the eight poster pages, filled in initView and handed to the adapter;
     * their order matches the eight indicator dots.
     */
    private List<String> views;
    /**
     * Stays null until a response whose result code is 8888; every save, share and QR switch
     * checks it before use.
     */
    InvitaFriendsVPAdapter guidePagerAdapter;
    /**
     * Indicator dots in page order; setButtmCircle indexes this list with 0 to 7.
     */
    private List<View> buttomCircle;
    /**
     * Static, so it is shared across instances; onPageSelected writes the raw position, and
     * setButtmCircle then overwrites it with the dot index.
     */
    private static int now_pos = 0;
    /**
     * Invitation link from the last successful response, reused when the location button switches
     * the QR code back to it.
     */
    private String location_url;

    private Tencent mTencent;
    /**
     * Share target set by onClick: 1 is a WeChat session, 2 the WeChat timeline, 3 QQ and 4 the QQ
     * zone button; 0 before any click, and shareType has no case for it.
     */
    private static int share_type = 0;
    /**
     * Keeps a reference to the listener of the latest QQ share request.
     */
    private ShareListener mIUiListener;

    @Override
    protected void initView() {
        // The spinner starts hidden; onClick shows it and shareType hides it again.
        avLoading.smoothToHide();

        WeChatAuth.initApi(this);

        // Client for QQ shares; setQQShare and setQQZone skip the share when it is null.
        mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", this.getApplication());


        newinvitTool.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        buttomCircle = new ArrayList<>();
        buttomCircle.add(ivCircleOne);
        buttomCircle.add(ivCircleTwo);
        buttomCircle.add(ivCircleThree);
        buttomCircle.add(ivCircleFour);
        buttomCircle.add(ivCircleFive);
        buttomCircle.add(ivCircleSix);
        buttomCircle.add(ivCircleSeven);
        buttomCircle.add(ivCircleEight);

        // Highlights the first dot before any page is selected; this needs buttomCircle filled
        // above, or get(0) fails.
        setButtmCircle(0);
        // Keeps two pages on each side of the current one alive, so neighbouring posters are
        // already rendered during swipes.
        vpTrans.setOffscreenPageLimit(2);
        vpTrans.setPageMargin(10);

        // All four share buttons route to this activity's onClick, which tells them apart by view
        // id.
        llNewshareQq.setOnClickListener(this);
        llNewshareQqzone.setOnClickListener(this);
        llNewshareWechat.setOnClickListener(this);
        llNewshareWxFriend.setOnClickListener(this);

        views = new ArrayList<>();
        views.add(ShareImages.image1);
        views.add(ShareImages.image2);
        views.add(ShareImages.image3);
        views.add(ShareImages.image4);
        views.add(ShareImages.image5);
        views.add(ShareImages.image6);
        views.add(ShareImages.image7);
        views.add(ShareImages.image8);

        // Without a login no request is sent, so the pager never gets an adapter and stays empty.
        if (MyApplication.isLogin()) {
            get2weimaData();
        }

        llDwonimg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Renders the page currently shown into a bitmap and stores it in the gallery
                // through ImageUtils2.
                if (guidePagerAdapter != null) {
                    View layout = guidePagerAdapter.getPrimaryItem();
                    Bitmap layout_bitmap = convertViewToBitmap(layout);
                    ImageUtils2.saveImageToGallery(NewInvitationFriendActivity.this, layout_bitmap);
                    Toast.makeText(NewInvitationFriendActivity.this, "图片已保存到本地相册，可在相册查看", Toast.LENGTH_SHORT).show();
                }

            }
        });
    }

    /**
     * Draws the view into a new ARGB_8888 bitmap of its current size, which the caller then owns.
     * The view must already be laid out, since Bitmap.createBitmap rejects a width or height of
     * zero.
     */
    public Bitmap convertViewToBitmap(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);
        return bitmap;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Posts the user id, a fixed category of 1 and the app's version name as JSON. On a success
     * response it builds the pager, using the returned link as the QR content.
     */
    private void get2weimaData() {
        JSONObject invitationQrCode = new JSONObject();
        invitationQrCode.put("user_id", MyApplication.getMyloginBean().getTerminalUserId()); //终端APP用户ID
        invitationQrCode.put("category", 1);
        invitationQrCode.put("edition", CommonUtils.getVersionName(this)); //版本号

        Log.d("QMTK_LOG", invitationQrCode.toString());
        String url = "http://api.example/app/getFriendsInvitationUrl";

        OkHttpUtils.postString()
                .url(url)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(invitationQrCode.toJSONString())
                .build()
                .execute(new StringCallback() {
                    public void onError(Call call, Exception e, int id) {
                        Log.e("QMTK_LOG", e.toString());
                    }

                    public void onResponse(String response, int id) {
                        Log.e("QMTK_LOG", response.toString());
                        // A result code other than 8888 leaves the adapter untouched, but the two
                        // QR buttons below still get their listeners on any parsed response.
                        InViteFriendSBean inViteFriendSBean = JSON.parseObject(response, InViteFriendSBean.class);
                        if (inViteFriendSBean != null) {
                            if (inViteFriendSBean.getResult().getResult_code().equals("8888")) {
                                String location_url1 = inViteFriendSBean.getResult().getBody();
                                if (StringUtils.isNotEmpty(location_url1) && !location_url1.contains("http")) {
                                    location_url1 = "http://" + location_url1;
                                }
                                location_url = location_url1;
                                // The first success creates the adapter and attaches the page
                                // listener once. Later successes only call notifyDataSetChanged;
                                // their new link is stored in location_url but is not passed to
                                // the adapter here.
                                if (guidePagerAdapter == null) {
                                    guidePagerAdapter = new InvitaFriendsVPAdapter(views, location_url1, NewInvitationFriendActivity.this);
                                    vpTrans.setAdapter(guidePagerAdapter);
                                    vpTrans.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                                        @Override
                                        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                                        }

                                        @Override
                                        public void onPageSelected(int position) {
                                            // Positions wrap onto the eight dots: position 10
                                            // gives 10 % 8 = 2 and lights the third dot, which
                                            // also keeps setButtmCircle in range if the adapter
                                            // reports more than eight positions.
                                            int po = position % 8;
                                            now_pos = position;
                                            setButtmCircle(po);
                                        }

                                        @Override
                                        public void onPageScrollStateChanged(int state) {

                                        }
                                    });
                                } else {
                                    guidePagerAdapter.notifyDataSetChanged();
                                }

                            }
                        }
                        // The location button puts the link from location_url back into the QR
                        // code and marks itself as selected; the app-store button below does the
                        // opposite with a fixed page for this package.
                        ivLocationshareBtn.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (guidePagerAdapter != null) {
                                    guidePagerAdapter.ChangeQrCode(location_url);
                                }
                                ivLocationshareBtn.setBackgroundResource(R.drawable.location_clicked_share);
                                ivYybshareBtn.setBackgroundResource(R.drawable.yyb_noclick_share);
                            }
                        });
                        ivYybshareBtn.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (guidePagerAdapter != null) {
                                    guidePagerAdapter.ChangeQrCode("https://a.app.qq.com/o/simple.jsp?pkgname=com.renbelix.qmtk");
                                }
                                ivLocationshareBtn.setBackgroundResource(R.drawable.location_noclick_share);
                                ivYybshareBtn.setBackgroundResource(R.drawable.yyb_clicked_share);
                            }
                        });
                    }
                });
    }

    /**
     * Disables every dot, then enables only the one at pos, so exactly one dot shows as current.
     * pos must be 0 to 7, or get throws IndexOutOfBoundsException.
     */
    private void setButtmCircle(int pos) {
        for (int i = 0; i < buttomCircle.size(); i++) {
            buttomCircle.get(i).setEnabled(false);
        }
        now_pos = pos;
        buttomCircle.get(pos).setEnabled(true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views must be bound before initView, because initView uses the bound fields straight
        // away.
        setContentView(R.layout.activity_new_invitation_friend);
        ButterKnife.bind(this);
        initView();
        initData();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_newshare_wechat:
                share_type = 1;
                break;
            case R.id.ll_newshare_wx_friend:
                share_type = 2;
                break;
            case R.id.ll_newshare_qq:
                share_type = 3;
                break;
            case R.id.ll_newshare_qqzone:
                share_type = 4;
                break;
        }
        avLoading.smoothToShow();
        if (guidePagerAdapter != null) {
            shareType(convertViewToBitmap(guidePagerAdapter.getPrimaryItem()));
        }
    }

    /**
     * QQ targets check here that the QQ package is installed and show a toast if it is not; the
     * WeChat senders do their own check. The spinner is hidden as soon as the sender returns, not
     * when the share completes.
     */
    private void shareType(Bitmap layout_bitmap) {
        switch (share_type) {
                case 1:
                    setWeChatShare(layout_bitmap);
                    break;
                case 2:
                    setWxFriendShare(layout_bitmap);
                    break;
                case 3:
                    if (!CommonUtils.isPackageInstalled(NewInvitationFriendActivity.this, "com.tencent.mobileqq")) {
                        CustomToast.makeText(this, "尚未安装QQ，无法分享", Toast.LENGTH_SHORT, false).show();
                    } else {
                        setQQShare(layout_bitmap);
                    }
                    break;
                case 4:
                    if (!CommonUtils.isPackageInstalled(NewInvitationFriendActivity.this, "com.tencent.mobileqq")) {
                        CustomToast.makeText(this, "尚未安装QQ，无法分享", Toast.LENGTH_SHORT, false).show();
                    } else {
                        setQQZone(layout_bitmap);
                    }
                    break;
            }
            avLoading.smoothToHide();
        }

    /**
     * Saves the bitmap to a file via ImageUtils2 and hands its absolute path to the QQ SDK as a
     * local image; the outcome arrives in ShareListener.
     */
    private void setQQShare(Bitmap layout_bitmap) {
        Bundle params = new Bundle();
        String s = ImageUtils2.saveBitmap(this, layout_bitmap).getAbsolutePath();
        params.putString("imageLocalUrl", s);
        params.putInt("req_type", 5);
        mIUiListener = new ShareListener();
        if (mTencent != null) {
            mTencent.shareToQQ(this, params, mIUiListener);
        }

    }

    /**
     * Same request as setQQShare plus the cflag entry, and it is used by the QQ zone button.
     */
    private void setQQZone(Bitmap layout_bitmap) {
        Bundle params = new Bundle();
        String s = ImageUtils2.saveBitmap(this, layout_bitmap).getAbsolutePath();
        params.putString("imageLocalUrl", s);
        params.putInt("req_type", 5);
        params.putInt("cflag", 1);
        mIUiListener = new ShareListener();
        if (mTencent != null) {
            mTencent.shareToQQ(this, params, mIUiListener);
        }
    }

    /**
     * Sends the bitmap as an image to the WeChat timeline scene with a 100 by 100 PNG thumbnail.
     * It returns early with a toast when WeChat is not installed.
     */
    private void setWxFriendShare(Bitmap layout_bitmap) {
        if (!CommonUtils.isWeChatInstalled(this)) {
            CustomToast.makeText(this, "尚未安装微信，请先安装微信", Toast.LENGTH_SHORT, false).show();
            return;
        }
        WXImageObject imageObject = new WXImageObject(layout_bitmap);
        //创建一个WXMediaMessage对象，用于描述要分享的内容
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imageObject;


        //创建缩略图
        Bitmap thumbBmp = Bitmap.createScaledBitmap(layout_bitmap, 100, 100, true);
        layout_bitmap.recycle();
        //将缩略图设置给要发送的消息
        msg.thumbData = bmpToByteArray(thumbBmp, true);

        //创建请求对象
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("imgshareappdata");//用于唯一标示一个请求
        //将分享的内容设置给请求
        req.message = msg;

        req.scene = SendMessageToWX.Req.WXSceneTimeline; // 分享到朋友圈
        //调用api发送数据给微信
        WeChatAuth.getApi().sendReq(req);

    }

    /**
     * Same steps as setWxFriendShare, except the scene is a WeChat chat session; the WeChat button
     * uses this one.
     */
    private void setWeChatShare(Bitmap layout_bitmap) {
        if (!CommonUtils.isWeChatInstalled(this)) {
            CustomToast.makeText(this, "尚未安装微信，请先安装微信", Toast.LENGTH_SHORT, false).show();
            return;
        }
        WXImageObject imageObject = new WXImageObject(layout_bitmap);
        //创建一个WXMediaMessage对象，用于描述要分享的内容
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imageObject;


        //创建缩略图
        Bitmap thumbBmp = Bitmap.createScaledBitmap(layout_bitmap, 100, 100, true);
        layout_bitmap.recycle();
        //将缩略图设置给要发送的消息
        msg.thumbData = bmpToByteArray(thumbBmp, true);

        //创建请求对象
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("imgshareappdata");//用于唯一标示一个请求
        //将分享的内容设置给请求
        req.message = msg;

        req.scene = SendMessageToWX.Req.WXSceneSession; // 分享目标到微信好友
        //调用api发送数据给微信
        WeChatAuth.getApi().sendReq(req);
    }

    /**
     * Builds a request tag from the type followed by the current time in milliseconds, so
     * imgshareappdata becomes imgshareappdata plus that count; a null type yields the bare count.
     */
    private String buildTransaction(final String type) {
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    /**
     * Encodes the bitmap as PNG, where the quality of 100 has no effect because the format is
     * lossless, and returns the bytes. With needRecycle the bitmap is recycled after encoding, so
     * the caller must not use it afterwards; a failing close is only printed.
     */
    public static byte[] bmpToByteArray(final Bitmap bmp, final boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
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
     * QQ SDK callback shared by both QQ share methods: each outcome shows a toast, and a success
     * also logs the response.
     */
    private class ShareListener implements IUiListener {
        @Override
        public void onCancel() {
            CustomToast.makeText(getApplicationContext(), "分享取消", Toast.LENGTH_SHORT, false).show();
        }

        @Override
        public void onComplete(Object response) {
            CustomToast.makeText(NewInvitationFriendActivity.this, "分享成功", Toast.LENGTH_SHORT, true).show();
            Log.e("tag", "response:" + response);
        }

        @Override
        public void onError(UiError arg0) {
            CustomToast.makeText(getApplicationContext(), "分享失败", Toast.LENGTH_SHORT, false).show();
        }

    }

}
