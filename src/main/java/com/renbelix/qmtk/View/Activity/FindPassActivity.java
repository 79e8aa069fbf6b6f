/*
 * Collects a phone number for password recovery and checks it with the server before moving on.
 * While the field has text, the next button looks enabled and is clickable. A tap on it checks the
 * number locally, stores it, and asks TestPhonePresenter to test it. The presenter's answer
 * arrives in testPhone, which opens FindSendCodeActivity with the stored number for code "8888",
 * or shows a toast and opens RegisterActivity for "4003". A null bean or any other code leaves the
 * screen unchanged.
 */
package com.renbelix.qmtk.View.Activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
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
import com.renbelix.qmtk.Bean.TestPhoneBean;
import com.renbelix.qmtk.R;
import com.renbelix.qmtk.Tools.StringHelper;
import com.renbelix.qmtk.Ui.ToastBuilder;
import com.renbelix.qmtk.contract.PhoneTestCallback;
import com.renbelix.qmtk.presenter.TestPhonePresenter;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

public class FindPassActivity extends BaseActivity implements PhoneTestCallback{


    @BindView(R.id.findPass_toolbar)
    Toolbar mFindPassToolbar;
    @BindView(R.id.et_find_set_phone)
    EditText mEtFindSetPhone;
    @BindView(R.id.iv_phone_cancel)
    ImageView mIvPhoneCancel;
    @BindView(R.id.ll_oneregister)
    LinearLayout mLlOneregister;
    @BindView(R.id.tv_btn)
    TextView mTvBtn;
    @BindView(R.id.ll_findpass_next_bg)
    LinearLayout mLlFindpassNextBg;
    @BindView(R.id.activity_find_pass)
    LinearLayout mActivityFindPass;
    /**
     * Created in initView with this activity as the PhoneTestCallback that receives the result.
     */
    TestPhonePresenter phonePresenter;
    /**
     * Holds the number that passed the local checks, so the callback forwards exactly what was
     * sent even if the field has been edited since.
     */
    private String mCheckedPhone;


    @Override
    protected void initData() {
        mEtFindSetPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Background and clickability are switched together, so the button looks enabled
                // only when it can be tapped.
                if (StringHelper.hasText(s ,true)){
                    mLlFindpassNextBg.setBackgroundResource(R.drawable.login_btn_clicked_bg);
                    mLlFindpassNextBg.setClickable(true);
                }else {
                    mLlFindpassNextBg.setBackgroundResource(R.drawable.login_btn_unclick_bg);
                    mLlFindpassNextBg.setClickable(false);
                }
                // Uses the raw length, not hasText, so the clear icon follows any character in the
                // field.
                if (s.length() > 0 ){
                    mIvPhoneCancel.setVisibility(View.VISIBLE);
                }else {
                    mIvPhoneCancel.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    protected void initView() {
        // The toolbar's navigation icon closes this screen.
        mFindPassToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                finish();
            }
        });
        phonePresenter = new TestPhonePresenter(this);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_find_pass);
        ButterKnife.bind(this);
        initView();
        initData();
    }

    @OnClick({R.id.iv_phone_cancel, R.id.ll_findpass_next_bg})
    @Instrumented
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        // Both bound views share this handler, so the branch is chosen by the clicked view's id.
        switch (view.getId()) {
            case R.id.iv_phone_cancel:
                // Emptying the field fires afterTextChanged, which hides this icon and disables
                // the next button.
                mEtFindSetPhone.setText("");
                break;
            case R.id.ll_findpass_next_bg:
                // Reads the field's current text through the GrowingIO agent.
                String phone = VdsAgent.trackEditTextSilent(mEtFindSetPhone).toString();
                // Emptiness is checked before format, and only a number that passes both is stored
                // and sent to the presenter.
                if (!StringHelper.hasText(phone , true)){
                    ToastBuilder.make(this ,"手机号不能为空" , Toast.LENGTH_SHORT , false).show();
                } else if (!StringHelper.isPhoneNumber(phone)){
                    ToastBuilder.make(this ,"手机号格式不对，请重试" , Toast.LENGTH_SHORT , false).show();
                } else {
                    mCheckedPhone = phone;
                    phonePresenter.testPhone(phone);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void testPhone(TestPhoneBean bean) {
        // A null bean is ignored, and so is any result code other than the two handled below.
        if (bean != null ){
            if (bean.getResult().getResult_code().equals("8888")){
                Bundle bundle = new Bundle();
                // The number that was sent to the server is passed on under the key "phone".
                bundle.putString("phone" , mCheckedPhone);
                skipActivityforClass(FindPassActivity.this, FindSendCodeActivity.class ,  bundle);
            }else if (bean.getResult().getResult_code().equals("4003")){
                // A toast saying the number is not registered is shown first, and then the
                // registration screen opens with no extras.
                ToastBuilder.make(this ,"手机号未注册，请先注册" , Toast.LENGTH_SHORT , false).show();
                skipActivityforClass(FindPassActivity.this, RegisterActivity.class ,  null);
            }
        }
    }
}
