/*
 * Lets the user set a new password for the phone number passed in the starting intent. initView
 * reads the phone and creates the presenter. initData wires the text watcher and the clear,
 * show-password and back buttons. The confirm button is clickable only while the field has text.
 * On confirm, the length is checked, the text is hashed twice with MD5 and sent with the phone
 * through the presenter. getFindResult then shows the outcome and, on success, opens the login
 * screen.
 */
package com.renbelix.qmtk.View.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renbelix.qmtk.BaseClass.BaseActivity;
import com.renbelix.qmtk.Bean.FindChangePassBean;
import com.renbelix.qmtk.R;
import com.renbelix.qmtk.Tools.AppManager;
import com.renbelix.qmtk.Tools.Md5Utils;
import com.renbelix.qmtk.Tools.StringHelper;
import com.renbelix.qmtk.Ui.ToastBuilder;
import com.renbelix.qmtk.contract.FindPassCallback;
import com.renbelix.qmtk.presenter.FindChangePassPresenter;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

public class FindNewPassActivity extends BaseActivity implements FindPassCallback {

    /**
     * Set from the intent extra "phone". It stays null when the extra is missing or has no text,
     * and is sent unchanged with the new password.
     */
    private String Find_Phone;

    private FindChangePassPresenter passPresenter;

    @BindView(R.id.find_setnewpass_toolbar)
    Toolbar mFindSetnewpassToolbar;

    @BindView(R.id.activity_find_new_pass)
    LinearLayout mActivityFindNewPass;

    @BindView(R.id.tv_btn)
    TextView mTvBtn;

    @BindView(R.id.iv_back)
    ImageView ivBack;

    @BindView(R.id.et_pass_one)
    EditText mEtPassOne;

    @BindView(R.id.iv_pass_one_cancel)
    ImageView mIvPassOneCancel;

    @BindView(R.id.iv_pass_eye)
    ImageView ivPassEye;

    @BindView(R.id.ll_lgin_btn)
    LinearLayout mLlLginBtn;


    @Override
    protected void initView() {

        //获取忘记密码的手机号
        Intent intent = getIntent();
        String phone = intent.getStringExtra("phone");
        if (StringHelper.hasText(phone, true)) {
            Find_Phone = phone;
        }

        // The confirm button starts disabled. The text watcher enables it once the field has text.
        mLlLginBtn.setClickable(false);

        passPresenter = new FindChangePassPresenter(this);

        // The field starts masked. The eye button toggles between this exact flag combination and
        // plain text.
        mEtPassOne.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);

    }

    @Override
    protected void initData() {

        mEtPassOne.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Text in the field enables the button and shows the clear icon, and emptying the
                // field reverses both.
                if (StringHelper.hasText(s, true)) {
                    setBtnBg(true);
                    mIvPassOneCancel.setVisibility(View.VISIBLE);
                } else {
                    setBtnBg(false);
                    mIvPassOneCancel.setVisibility(View.GONE);
                }
            }
        });

        mIvPassOneCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Clearing the field fires the watcher, which disables the button and hides this
                // icon.
                mEtPassOne.setText("");
            }
        });

        ivPassEye.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // The comparison needs the exact masked flags set in initView. Any other input
                // type counts as visible, so a click masks it.
                if (mEtPassOne.getInputType() == (InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT)) {
                    ivPassEye.setImageResource(R.drawable.login_pass_noeye);
                    mEtPassOne.setInputType(InputType.TYPE_CLASS_TEXT);
                    // Places the cursor after the last character once the type has changed.
                    mEtPassOne.setSelection(VdsAgent.trackEditTextSilent(mEtPassOne).length());
                } else {
                    ivPassEye.setImageResource(R.drawable.login_pass_eye);
                    mEtPassOne.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
                    mEtPassOne.setSelection(VdsAgent.trackEditTextSilent(mEtPassOne).length());
                }
            }
        });

        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                finish();
            }
        });
    }

    /**
     * 设置按钮背景及是否可点击
     */
    private void setBtnBg(boolean ok) {
        // Background and clickable state change together in both branches, so the button's look
        // matches whether it responds.
        if (ok == true) {
            mLlLginBtn.setBackgroundResource(R.drawable.login_btn_clicked_bg);
            mLlLginBtn.setClickable(true);
        } else {
            mLlLginBtn.setBackgroundResource(R.drawable.login_btn_unclick_bg);
            mLlLginBtn.setClickable(false);
        }
    }

    @Override
    public void getFindResult(FindChangePassBean findChangePassBean) {
        if (findChangePassBean != null) {
            // Only result code "8888" counts as success. A null bean shows nothing at all.
            if (findChangePassBean.getResult().getResult_code().equals("8888")) {
                ToastBuilder.make(FindNewPassActivity.this, "密码修改成功", Toast.LENGTH_SHORT, true).show();
                AppManager.finishAll();
                skipActivityforClass(FindNewPassActivity.this, LoginActivity.class, null);
            } else {
                ToastBuilder.make(FindNewPassActivity.this, "密码修改失败，请稍后重试", Toast.LENGTH_SHORT, false).show();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_find_new_pass);
        ButterKnife.bind(this);

        initView();
        initData();
    }

    @OnClick(R.id.iv_pass_one_cancel)
    public void onMIvPassOneCancelClicked() {
        // Emptying the field also disables the confirm button through the watcher.
        mEtPassOne.setText("");
    }


    @OnClick(R.id.ll_lgin_btn)
    public void onMLlLginBtnClicked() {
        String newTwo_pass = VdsAgent.trackEditTextSilent(mEtPassOne).toString();
        if (StringHelper.hasText(newTwo_pass, false)) {
            // Accepts 6 to 16 characters inclusive. Passwords of 5 or 17 characters show the
            // format toast, while 6 and 16 pass.
            if (newTwo_pass.length() < 6 || newTwo_pass.length() > 16) {
                ToastBuilder.make(FindNewPassActivity.this, "密码格式不正确，请重新确认", Toast.LENGTH_SHORT, true).show();
            } else {
                // The password is hashed with MD5, a fixed string is appended to that hash, and
                // the result is hashed again. Only this second hash is passed to the presenter.
                String get_md5 = Md5Utils.md5(newTwo_pass);
                String upper_m = get_md5 + "PASSWORD_SALT_PLACEHOLDER";
                String upper = Md5Utils.md5(upper_m);
                passPresenter.findChangePass(Find_Phone, upper);

            }
        } else {
            // Empty text shows the empty-password toast and nothing is sent.
            ToastBuilder.make(FindNewPassActivity.this, "密码不能为空，请重新确认", Toast.LENGTH_SHORT, true).show();
        }
    }
}
