/*
 * Customer-service screen. A presenter loads contact data: a WeChat QR image URL, a QQ code, a
 * WeChat code and a service account name. The activity shows this data and offers four actions:
 * copy the account name to the clipboard, save the QR image by rendering its view to a bitmap,
 * join a QQ group through the Tencent SDK, and open the common-question screen. initView creates
 * the presenter and starts the load before initData attaches the help listener. The copy and QQ
 * actions depend on data that arrives later through getCustomerData.
 */
package com.renbelix.qmtk.View.Activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.renbelix.qmtk.BaseClass.BaseActivity;
import com.renbelix.qmtk.Bean.CustomerDataBean;
import com.renbelix.qmtk.R;
import com.renbelix.qmtk.Tools.CommonUtils;
import com.renbelix.qmtk.Tools.QrImageTools;
import com.renbelix.qmtk.Tools.StringHelper;
import com.renbelix.qmtk.Ui.ToastBuilder;
import com.renbelix.qmtk.contract.CustomerCallback;
import com.renbelix.qmtk.presenter.CustomerCenterPresenter;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.tencent.tauth.Tencent;

public class CustomerActivity extends BaseActivity implements View.OnClickListener, CustomerCallback {

    @BindView(R.id.customer_toolbar)
    Toolbar mCustomerToolbar;
    @BindView(R.id.imageView)
    ImageView mImageView;
    @BindView(R.id.ll_qq)
    LinearLayout mLlQq;
    @BindView(R.id.tv_qqnum)
    TextView tvQqnum;
    @BindView(R.id.ll_weixin)
    LinearLayout llWeixin;
    @BindView(R.id.tv_weixinnum)
    TextView tvWeixinnum;
    @BindView(R.id.iv_qrcode)
    ImageView ivQrcode;
    @BindView(R.id.tv_copygzh)
    TextView tvCopygzh;
    @BindView(R.id.tv_saveqrcode)
    TextView tvSaveqrcode;
    @BindView(R.id.ll_help)
    LinearLayout llHelp;

    private CustomerCenterPresenter presenter;
    /**
     * Stays null until a successful getCustomerData, and the copy action checks it before use.
     */
    private String WechatServiceName;

    /**
     * Draws the view at its current on-screen size into a new ARGB_8888 bitmap. The view must
     * already be laid out, because createBitmap throws for a zero width or height.
     */
    public Bitmap convertViewToBitmap(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    @Override
    public void getCustomerData(CustomerDataBean data) {
        // Only a response with result code "8888" updates the screen.
        if (data != null && data.getResult().getResult_code().equals("8888")) {
            // Each field is applied only when it has text, so views whose value is empty keep
            // their earlier content.
            if (StringHelper.hasText(data.getResult().getBody().getWechatQrUrl(), false)) {
                Glide.with(this)
                        .load(data.getResult().getBody().getWechatQrUrl())
                        .into(ivQrcode);
            }
            if (StringHelper.hasText(data.getResult().getBody().getQqCode(), false)) {
                tvQqnum.setText(data.getResult().getBody().getQqCode());
            }
            if (StringHelper.hasText(data.getResult().getBody().getWechatCode(), false)) {
                tvWeixinnum.setText(data.getResult().getBody().getWechatCode());
            }
            // This is stored even when empty; the copy action then shows the "not available yet"
            // toast.
            WechatServiceName=data.getResult().getBody().getCustomerServiceWechat();
        }
    }

    @Override
    protected void initData() {
        llHelp.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                skipActivityforClass(CustomerActivity.this, CommonQuestionActivity.class, null);
            }
        });
    }

    @Override
    protected void initView() {
        mCustomerToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                finish();
            }
        });
        presenter = new CustomerCenterPresenter(this);
        presenter.loadCustomerData();
        // The copy and save texts route to this activity's onClick. ll_qq is bound through
        // @OnClick, and llHelp has its own listener.
        tvCopygzh.setOnClickListener(this);
        tvSaveqrcode.setOnClickListener(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customer);
        ButterKnife.bind(this);
        initView();
        initData();
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            //复制公众号
            case R.id.tv_copygzh:
                // Copying depends on WechatServiceName, so tapping before the data arrives shows
                // the failure toast.
                if(StringHelper.hasText(WechatServiceName,false)){
                    ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData clip = ClipData.newPlainText("Label", WechatServiceName);
                    cmb.setPrimaryClip(clip);
                    ToastBuilder.makeText(this, "复制公众号成功", Toast.LENGTH_SHORT, true).show();
                }else {
                    ToastBuilder.makeText(this, "未获取到公众号,请稍后再试", Toast.LENGTH_SHORT, false).show();
                }
                break;
            //保存二维码
            case R.id.tv_saveqrcode:
                // The saved image is whatever ivQrcode currently displays. If Glide has not
                // finished loading, that may be the view's empty or initial state.
                Bitmap bmp = convertViewToBitmap(ivQrcode);
                if (bmp != null) {
                    QrImageTools.saveBitmapToSdcard(this, bmp);
                    // Which toast appears is decided by StringHelper.hasText applied to the
                    // bitmap; the save call's outcome is not checked.
                    if (StringHelper.hasText(bmp, false)) {
                        ToastBuilder.makeText(this, "图片保存成功,可在图库中查看", Toast.LENGTH_SHORT, true).show();
                    } else {
                        ToastBuilder.makeText(this, "获取图片失败，无法保存，请稍后再试", Toast.LENGTH_SHORT, false).show();
                    }
                } else {
                    ToastBuilder.makeText(this, "获取图片失败，无法保存，请稍后再试", Toast.LENGTH_SHORT, false).show();
                }
                break;
        }
    }

    @OnClick(R.id.ll_qq)
    public void onViewClicked() {

         // The Tencent SDK call is attempted only when the QQ package is installed; otherwise a
         // toast explains why nothing happens.
         if (CommonUtils.isPackageInstalled(this, "com.tencent.mobileqq")) {
             Tencent mt= null;
             mt =Tencent.createInstance("YOUR_QQ_APP_ID",this);
             // The group key is read back from the QQ text view, so it is the code getCustomerData
             // wrote there, or the view's initial text if no data arrived.
             String groupKey=tvQqnum.getText().toString();
             if (StringHelper.hasText(groupKey,false)) {
                 // The SDK's return code is only logged; the user gets no toast when it reports a
                 // failure.
                 int ret = mt.joinQQGroup(this,groupKey);
                 Log.d("QMTK_LOG", String.valueOf(ret));
             }else{
                 ToastBuilder.makeText(this, "未获取到客服qq，请稍后再试", Toast.LENGTH_SHORT, false).show();
             }

         } else {
             ToastBuilder.makeText(this, "本机未安装QQ应用", Toast.LENGTH_SHORT, false).show();
         }
    }
}
