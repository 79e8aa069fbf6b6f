/*
 * Runs a merchant application form where the user enters a shop name, a phone number, an SMS code
 * and a remark of at most 120 characters. Sending a code validates the phone, asks
 * BusRegisPresenter to send it and starts a 60-second lockout on the send button. Submitting
 * validates every field and then asks the presenter to check the code. Replies come back through
 * the BusRegisView callbacks: only when checkMsgState gets result code 8888 does it call
 * recommendBusiness, and toRecommendBusData shows that reply in a dialog that closes the screen on
 * 8888. A separate button copies a QQ number to the clipboard and tries to open the QQ app.
 */
package com.renbelix.qmtk.View.Activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.renbelix.qmtk.Application.MyApplication;
import com.renbelix.qmtk.BaseClass.BaseActivity;
import com.renbelix.qmtk.Bean.CheckMsgstateBean;
import com.renbelix.qmtk.Bean.NewSendMsgBean;
import com.renbelix.qmtk.Bean.RecommendShopResultBean;
import com.renbelix.qmtk.R;
import com.renbelix.qmtk.Tools.StringUtils;
import com.renbelix.qmtk.Ui.ResizableImageView;
import com.renbelix.qmtk.Ui.CustomToast;
import com.renbelix.qmtk.Ui.MessageDialog;
import com.renbelix.qmtk.presenter.BusRegisPresenter;
import com.renbelix.qmtk.contract.BusRegisView;
import com.tencent.tauth.Tencent;

import java.util.Collections;
import java.util.List;
import com.renbelix.qmtk.Tools.StringHelper;

/*
 * 商家申请页面
 *
 * */
public class BusRegisActivity extends BaseActivity implements View.OnClickListener, BusRegisView {
    /**
     * ButterKnife.bind in onCreate fills these view fields through BusRegisActivity_ViewBinding;
     * they are null before that call and again after the binding's unbind.
     */
    @BindView(R.id.busregis_toolbar)
    Toolbar busregisToolbar;
    @BindView(R.id.riv_topimg)
    ResizableImageView rivTopimg;
    @BindView(R.id.et_bus_name)
    EditText etBusName;
    @BindView(R.id.et_bus_phone)
    EditText etBusPhone;
    @BindView(R.id.et_bus_phoneMsg)
    EditText etBusPhoneMsg;
    @BindView(R.id.tv_tosendMsg)
    TextView tvTosendMsg;
    @BindView(R.id.et_bus_bz)
    EditText etBusBz;
    @BindView(R.id.tv_recommend_btn)
    TextView tvRecommendBtn;
    /**
     * Created in initView with this activity as its view; every send, check and submit request
     * goes through it.
     */
    private BusRegisPresenter presenter;
    /**
     * Holds the latest send-code lockout timer so onDestroy can cancel it; each tap on the send
     * button assigns a new timer here.
     */
    private CountDownTimer mCountDownTimer;
    @BindView(R.id.iv_name_cancel)
    ImageView ivNameCancel;
    @BindView(R.id.iv_phone_cancel)
    ImageView ivPhoneCancel;
    @BindView(R.id.iv_phonemsg_cancel)
    ImageView ivPhonemsgCancel;
    @BindView(R.id.tv_btn_sjbm)
    TextView tvBtnSjbm;

    private Tencent mTencent;

    /**
     * Starts a 60-second timer that ticks once a second, keeps the send-code button unclickable on
     * the unclickable background, then restores it when time runs out.
     */
    private void getSecurity() {
        mCountDownTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Clickability is set again on every tick, so the button stays disabled for the
                // whole minute.
                tvTosendMsg.setClickable(false);
                tvTosendMsg.setTextColor(getResources().getColor(R.color.white));
                tvTosendMsg.setBackgroundResource(R.drawable.newlogin_btn_unclick_bg);
                // The label shows whole seconds left minus one: with 45000 ms left, 45000 / 1000 -
                // 1 gives 44.
                tvTosendMsg.setText("重新发送(" + String.valueOf((millisUntilFinished / 1000) - 1) + ")");
            }

            @Override
            public void onFinish() {
                // On finish the button becomes clickable again, with the get-code label and the
                // clicked-style background.
                tvTosendMsg.setClickable(true);
                tvTosendMsg.setTextColor(getResources().getColor(R.color.white));
                tvTosendMsg.setBackgroundResource(R.drawable.login_btn_clicked_bg);
                tvTosendMsg.setText("获取验证码");
            }
        };
        mCountDownTimer.start();
    }


    @Override
    public void checkMsgState(CheckMsgstateBean bean) {
        if (bean != null) {
            // Only result code 8888 lets submission go on; any other code shows the wrong-code
            // toast. The form fields are read again here, at reply time, not taken from the values
            // checked in onClick.
            if (bean.getResult().getResultCode().equals("8888")) {
                String busName = etBusName.getText().toString();
                String phone = etBusPhone.getText().toString();
                String remark = etBusBz.getText().toString();
                // Concatenation turns the logged-in user's terminal id into the customerId string
                // passed to the presenter.
                String customerId = MyApplication.getMyloginBean().getTerminalUserId() +"";
                presenter.recommendBusiness(customerId, busName, phone, remark);
            }else {
                CustomToast.makeText(BusRegisActivity.this,"验证码不正确，请确定后重试",Toast.LENGTH_SHORT,false).show();
            }
        }
    }


    /**
     * 初始化数据
     */
    @Override
    protected void initData() {

        // Each of these three watchers shows its field's clear icon only while the field holds
        // text. Tapping an icon empties the field in onClick, which fires the watcher again and
        // hides the icon.
        etBusName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (StringUtils.isNotEmpty(s.toString())) {
                    ivNameCancel.setVisibility(View.VISIBLE);
                } else {
                    ivNameCancel.setVisibility(View.GONE);
                }
            }
        });
        etBusPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (StringUtils.isNotEmpty(s.toString())) {
                    ivPhoneCancel.setVisibility(View.VISIBLE);
                } else {
                    ivPhoneCancel.setVisibility(View.GONE);
                }
            }
        });
        etBusPhoneMsg.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (StringUtils.isNotEmpty(s.toString())) {
                    ivPhonemsgCancel.setVisibility(View.VISIBLE);
                } else {
                    ivPhonemsgCancel.setVisibility(View.GONE);
                }
            }
        });
        // Copies a QQ number to the clipboard, then starts every launcher activity whose package
        // name contains the QQ package string.
        tvBtnSjbm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String qqNum = "10001000";
                ClipboardManager cmb = (ClipboardManager) (getSystemService(Context.CLIPBOARD_SERVICE));
                cmb.setPrimaryClip(ClipData.newPlainText("Label", qqNum));
                CustomToast.makeText(BusRegisActivity.this,"QQ号码已复制",Toast.LENGTH_SHORT,true).show();
                try {
                    Intent intent = new Intent(Intent.ACTION_MAIN, null);
                    intent.addCategory(Intent.CATEGORY_LAUNCHER);
                    final PackageManager mPackageManager = BusRegisActivity.this.getApplicationContext().getPackageManager();
                    // Lists all launcher activities on the device; sorting by display name only
                    // decides the order in which several matches are started.
                    List<ResolveInfo> mAllApps = mPackageManager.queryIntentActivities(intent, 0);
                    Collections.sort(mAllApps, new ResolveInfo.DisplayNameComparator(mPackageManager));
                    boolean isInstall = false;
                    // 启动已安装的QQ
                    for (ResolveInfo info : mAllApps) {
                        String pkg = info.activityInfo.packageName;
                        String cls = info.activityInfo.name;
                        Log.d("APP_LOG","pkg---------"+pkg);
                        // Matching is by substring, so any package whose name contains this text
                        // counts, and the loop keeps going after the first match.
                        if ( (pkg.contains("com.tencent.mobileqq"))) {
                            isInstall = true;
                            ComponentName componentName = new ComponentName(pkg, cls);
                            Intent i = new Intent();
                            i.setComponent(componentName);
                            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(i);
                        }
                    }
                    // isInstall stays false only when no package matched, which gives the
                    // not-installed toast; any exception during the lookup shows the same toast.
                    if (!isInstall) {
                        Toast.makeText(BusRegisActivity.this, "检查到您手机没有安装QQ，请安装QQ", Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(BusRegisActivity.this, "检查到您手机没有安装QQ，请安装QQ", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * 初始化UI
     */
    @Override
    protected void initView() {

        // The toolbar's navigation icon closes the screen.
        busregisToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The send, submit and three clear buttons all route to this activity's onClick, which
        // switches on the view id.
        tvTosendMsg.setOnClickListener(this);
        tvRecommendBtn.setOnClickListener(this);
        ivNameCancel.setOnClickListener(this);
        ivPhoneCancel.setOnClickListener(this);
        ivPhonemsgCancel.setOnClickListener(this);
        // The presenter is created here, before any of the buttons can be tapped.
        presenter = new BusRegisPresenter(this);
        Glide.with(this).load("http://images.example/GXAPPBANNER/sjbm_top.png").into(rivTopimg);
        mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", getApplication());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_name_cancel:
                etBusName.setText("");
                break;
            case R.id.iv_phone_cancel:
                etBusPhone.setText("");
                break;
            case R.id.iv_phonemsg_cancel:
                etBusPhoneMsg.setText("");
                break;
            // Sending a code needs a non-empty phone that passes StringHelper.isPhoneNumber; on
            // failure a toast shows, and no request or timer starts.
            case R.id.tv_tosendMsg:
                String phone = etBusPhone.getText().toString();
                if (StringUtils.isEmpty(phone)) {
                    CustomToast.makeText(this, "手机号不能为空，请重试", Toast.LENGTH_SHORT, false).show();
                    return;
                } else if (!StringHelper.isPhoneNumber(phone)) {
                    CustomToast.makeText(this, "手机号格式不对，请重试", Toast.LENGTH_SHORT, false).show();
                    return;
                }
                // The lockout timer starts right after the request is handed to the presenter,
                // without waiting for sengMsgData.
                presenter.sendMsg(phone);
                getSecurity();
                break;

            // Checks run in a fixed order and stop at the first failure: name, phone present,
            // phone format, code present, remark present, remark length.
            case R.id.tv_recommend_btn:
                //做一些非空的判断
                String name = etBusName.getText().toString();
                String phone2 = etBusPhone.getText().toString();
                String msgCode = etBusPhoneMsg.getText().toString();
                String bz = etBusBz.getText().toString();
                String reg = "";
                if (StringUtils.isEmpty(name)) {
                    reg = "商家名称不能为空";
                    CustomToast.makeText(BusRegisActivity.this, reg, Toast.LENGTH_SHORT, false).show();
                    return;
                }
                if (StringUtils.isEmpty(phone2)) {
                    reg = "手机号不能用空";
                    CustomToast.makeText(BusRegisActivity.this, reg, Toast.LENGTH_SHORT, false).show();
                    return;
                }
                if (!StringHelper.isPhoneNumber(phone2)) {
                    reg = "手机号格式不对，请重试";
                    CustomToast.makeText(BusRegisActivity.this, reg, Toast.LENGTH_SHORT, false).show();
                    return;
                }
                if (StringUtils.isEmpty(msgCode)) {
                    reg = "验证码不能用空";
                    CustomToast.makeText(BusRegisActivity.this, reg, Toast.LENGTH_SHORT, false).show();
                    return;
                }
                if (StringUtils.isEmpty(bz)) {
                    reg = "备注不能为空";
                    CustomToast.makeText(BusRegisActivity.this, reg, Toast.LENGTH_SHORT, false).show();
                    return;
                }
                int bzLgt = bz.length();
                // The limit counts chars from String.length, so 120 Chinese characters pass and
                // 121 fail.
                if (bzLgt > 120) {
                    reg = "申请理由不能大于120个字符";
                    CustomToast.makeText(BusRegisActivity.this, reg, Toast.LENGTH_SHORT, false).show();
                    return;
                }
                //检验验证码是否正确
                presenter.checkMsgState(phone2, msgCode);
                // Submission carries on in checkMsgState once the presenter answers the code check
                // requested just above.
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bus_regis);
        // Binding must come after setContentView so the views exist, and before initView and
        // initData, which use the bound fields.
        ButterKnife.bind(this);
        initView();
        initData();
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops onTick from touching the send button after the activity is destroyed;
        // the null check covers a visit where no code was ever requested.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
        super.onDestroy();
    }

    /*
     * 发送短信返回数据
     * */
    @Override
    public void sengMsgData(NewSendMsgBean bean) {
        // Only the toast depends on the result; the lockout timer already started in onClick keeps
        // running even when sending failed.
        if (bean != null) {
            if (bean.getResult().getResultCode().equals("8888")) {
                CustomToast.makeText(this, "短信发送成功", Toast.LENGTH_SHORT, true).show();
            } else {
                CustomToast.makeText(this, "短信发送失败，请重试", Toast.LENGTH_SHORT, false).show();
            }
        }
    }

    /**
     * 商家留言返回数据
     */

    @Override
    public void toRecommendBusData(final RecommendShopResultBean bean) {
        // A reply with no message shows nothing and leaves the screen open.
        if (bean != null && StringUtils.isNotEmpty(bean.getResult().getResultMsg())) {
            final MessageDialog dialog = new MessageDialog(BusRegisActivity.this, bean.getResult().getResultMsg());
            dialog.show();
            dialog.setCallback(new MessageDialog.DialogCallback() {
                @Override
                public void onConfirm() {
                    // The dialog is always dismissed. The screen closes only on result code 8888,
                    // so with any other code the user stays on the form and can submit again.
                    dialog.dismiss();
                    //弹窗消失
                    if (bean.getResult().getResultCode().equals("8888")) {
                        finish();
                    }

                }
            });
        }
    }
}
