/*
 * Lets the logged-in user apply for an agent upgrade with WeChat, QQ, phone and a reason, and
 * shows where an earlier application stands. onCreate runs initView before initData. initView
 * creates the presenter, asks it whether this user may apply, fills the phone field, and adds
 * emoji filters. The presenter answers in isCanToApply, which may show a dialog that closes the
 * screen, or disable the submit panel with a status text. initData makes that panel submit the
 * form. getApplyResult handles the reply and, on success, locks the form.
 */
package com.renbelix.qmtk.View.Activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.InputFilter;
import android.text.Spanned;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renbelix.qmtk.Application.MyApplication;
import com.renbelix.qmtk.BaseClass.BaseActivity;
import com.renbelix.qmtk.Bean.IsCanToApplySuperAgentBean;
import com.renbelix.qmtk.Bean.ToApplySuperAgentResultBean;
import com.renbelix.qmtk.R;
import com.renbelix.qmtk.Ui.ConfirmDialog;
import com.renbelix.qmtk.Ui.CustomToast;
import com.renbelix.qmtk.presenter.SuperAgentPresenter;
import com.renbelix.qmtk.contract.ApplySuperAgentView;

import java.util.regex.Matcher;
import java.util.regex.Pattern;
import com.renbelix.qmtk.Tools.StringHelper;

public class ApplySuperAgentActivity extends BaseActivity implements ApplySuperAgentView {

    @BindView(R.id.superParnter_apply_toolbar)
    Toolbar superParnterApplyToolbar;
    @BindView(R.id.tv_agent_fail)
    TextView tvAgentFail;
    @BindView(R.id.et_application_wechat)
    EditText etApplicationWechat;
    @BindView(R.id.iv_wechat_cancel)
    ImageView ivWechatCancel;
    @BindView(R.id.et_application_qq)
    EditText etApplicationQq;
    @BindView(R.id.iv_qq_cancel)
    ImageView ivQqCancel;
    @BindView(R.id.et_application_phone)
    TextView etApplicationPhone;
    @BindView(R.id.iv_phone_cancel)
    ImageView ivPhoneCancel;
    @BindView(R.id.et_application_content)
    EditText etApplicationContent;
    @BindView(R.id.tv_agent_bg)
    TextView tvAgentBg;
    @BindView(R.id.ll_agent_bg)
    LinearLayout llAgentBg;
    /**
     * Created in initView before initData adds the click listener that uses it, so a tap always
     * finds it set.
     */
    private SuperAgentPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply_super_agent);
        ButterKnife.bind(this);
        initView();
        initData();
    }

    @Override
    protected void initData() {
        // The panel llAgentBg acts as the submit button; isCanToApply and getApplyResult disable
        // it by making it unclickable.
        llAgentBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The phone sent comes from the login data, not from the phone field, so clearing
                // that field later does not change what is submitted.
                String phone = MyApplication.getMyloginBean().getMobileNum();
                String reson = etApplicationContent.getText().toString();
                // The reason is the only field checked before sending; WeChat and QQ may be empty.
                if (StringHelper.hasText(reson, false)) {

                    int userId = MyApplication.getMyloginBean().getTerminalUserId();
                    // Hides any earlier failure text before a new request goes out.
                    tvAgentFail.setVisibility(View.GONE);
                    presenter.applySuperAgent(userId, etApplicationWechat.getText().toString(), etApplicationQq.getText().toString(), phone, reson);
                } else {
                    CustomToast.makeText(ApplySuperAgentActivity.this, "申请理由不能为空，请填写后重试", Toast.LENGTH_SHORT, false).show();
                }

            }
        });

    }

    @Override
    protected void initView() {
        //返回按钮
        superParnterApplyToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        presenter = new SuperAgentPresenter(this);
        int userId = MyApplication.getMyloginBean().getTerminalUserId();
        // The check runs once when the screen is created; its answer arrives later through
        // isCanToApply.
        presenter.checkCanApply(userId);

        // setFilters replaces any filters already on a field, such as a length limit from the
        // layout.
        etApplicationPhone.setFilters(new InputFilter[]{emojiFilter});
        etApplicationWechat.setFilters(new InputFilter[]{emojiFilter});
        etApplicationContent.setFilters(new InputFilter[]{emojiFilter});
        etApplicationQq.setFilters(new InputFilter[]{emojiFilter});
        /* 赋值手机号码*/
        if (MyApplication.getMyloginBean() != null) {
            if (StringHelper.hasText(MyApplication.getMyloginBean().getMobileNum(), false)) {
                etApplicationPhone.setText(MyApplication.getMyloginBean().getMobileNum());
            }
        }
    }

    /**
     * As a field initializer this runs during construction, before onCreate, so the filter exists
     * when initView installs it.
     */
    InputFilter emojiFilter = new InputFilter() {
        Pattern emojiPattern = Pattern.compile(
                "[\ud83c\udC00-\ud83c\udfff]|[\ud83d\udC00-\ud83d\udfff]|[\u2600-\u27ff]", Pattern.UNICODE_CASE | Pattern.CASE_INSENSITIVE);

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            // The match runs over the whole inserted text. Pasting "hi☀" finds U+2600, so "" is
            // returned and the whole paste is dropped, "hi" included. Returning null keeps the
            // input unchanged.
            Matcher emojiMatcher = emojiPattern.matcher(source);
            if (emojiMatcher.find()) {
                Toast.makeText(ApplySuperAgentActivity.this, "不支持输入表情", Toast.LENGTH_SHORT).show();
                return "";
            }
            return null;
        }
    };

    @Override
    public void isCanToApply(IsCanToApplySuperAgentBean isCanToApply) {
        // A null bean or a code other than "8888" leaves the form usable, with no message.
        if (isCanToApply != null) {
            if (isCanToApply.getResult().getResult_code().equals("8888")) {
                // Status 4 shows the server's message in a dialog, 2 means under review, 3 or 5
                // means approved; any other value leaves the submit panel active.
                if (isCanToApply.getResult().getBody().getSuperAgent() == 4) {
                    final ConfirmDialog confirmDialog = new ConfirmDialog(this, "申请提示", isCanToApply.getResult().getBody().getMsg(), false);
                    confirmDialog.setConfirmCallback(new ConfirmDialog.ConfirmCallback() {
                        @Override
                        public void onConfirm(boolean isSure) {
                            // Only a confirming answer closes the screen; otherwise the user stays
                            // on the form.
                            if (isSure) {
                                finish();
                            }
                        }
                    });
                    confirmDialog.show();

                } else if (isCanToApply.getResult().getBody().getSuperAgent() == 2) {
                    //申请中
                    llAgentBg.setBackgroundResource(R.drawable.login_btn_unclick_bg);
                    llAgentBg.setClickable(false);
                    tvAgentBg.setText("申请审核中");
                } else if (isCanToApply.getResult().getBody().getSuperAgent() == 3 || isCanToApply.getResult().getBody().getSuperAgent() == 5) {
                    //申请通过
                    llAgentBg.setBackgroundResource(R.drawable.login_btn_unclick_bg);
                    llAgentBg.setClickable(false);
                    tvAgentBg.setText("审核通过");
                }
            }
        }

    }

    /**
     * 成功提交申请
     */
    @Override
    public void getApplyResult(ToApplySuperAgentResultBean toAgentResultBean) {
        if (toAgentResultBean != null) {
            // On success the panel is disabled and each field is cleared and made unfocusable, so
            // no second application can be sent from this screen.
            if (toAgentResultBean.getResult().getResult_code().equals("8888")) {
                CustomToast.makeText(ApplySuperAgentActivity.this, "申请超级合伙人已提交审核，请静候结果", Toast.LENGTH_SHORT, true).show();
                tvAgentBg.setText("申请审核中");

                llAgentBg.setBackgroundResource(R.drawable.login_btn_unclick_bg);
                llAgentBg.setClickable(false);
                etApplicationWechat.setText("");
                etApplicationQq.setText("");
                etApplicationPhone.setText("");
                etApplicationContent.setText("");
                etApplicationWechat.setFocusable(false);
                etApplicationPhone.setFocusable(false);
                etApplicationQq.setFocusable(false);
                etApplicationContent.setFocusable(false);
            } else {
                // On failure the form stays filled and enabled so the user can retry.
                CustomToast.makeText(ApplySuperAgentActivity.this, "申请不成功，请稍后再试", Toast.LENGTH_SHORT, true).show();
            }
        }
    }
}
