/*
 * Final step of binding a payment account: the user enters a name and an account, which must look
 * like a phone number or an email address. BoundAlipayPresenter submits both with the logged-in
 * user's terminal user id. The answer arrives in getBoundAlipayResult. On success it writes the
 * new account into the cached login record, both the JSON kept under qmtk_login through
 * PrefsHelper and the bean held by MyApplication, then moves on to BoundAlipayActivity. initView
 * wires the toolbar and clear icons; initData wires the submit handler.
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

import com.alibaba.fastjson.JSON;
import com.renbelix.qmtk.Application.MyApplication;
import com.renbelix.qmtk.BaseClass.BaseActivity;
import com.renbelix.qmtk.Bean.BoundAlipayBean;
import com.renbelix.qmtk.Bean.UserDataBean;
import com.renbelix.qmtk.R;
import com.renbelix.qmtk.Tools.PrefsHelper;
import com.renbelix.qmtk.Tools.StringHelper;
import com.renbelix.qmtk.Ui.ToastBuilder;
import com.renbelix.qmtk.contract.BoundAlipayCallback;
import com.renbelix.qmtk.presenter.BoundAlipayPresenter;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

public class BoundAlipaySureActivity extends BaseActivity implements BoundAlipayCallback {

    @BindView(R.id.alipay_sure_toolbar)
    Toolbar alipaySureToolbar;
    @BindView(R.id.et_alipayname)
    EditText etAlipayname;
    @BindView(R.id.iv_name_cancel)
    ImageView ivNameCancel;
    @BindView(R.id.et_alipaynum)
    EditText etAlipaynum;
    @BindView(R.id.iv_alipay_cancel)
    ImageView ivAlipayCancel;
    @BindView(R.id.tv_btn)
    TextView tvBtn;
    @BindView(R.id.ll_sure_bg)
    LinearLayout llSureBg;
    /**
     * Created in initView before initData registers the submit handler that uses it.
     */
    private BoundAlipayPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bound_alipay_sure);
        ButterKnife.bind(this);
        initView();
        initData();
    }


    @Override
    public void getBoundAlipayResult(BoundAlipayBean boundAlipayBean) {
        // A null result is ignored. Result code 8888 counts as success; any other code shows the
        // failure toast and leaves the user on this screen.
        if (boundAlipayBean != null) {
            if (boundAlipayBean.getResult().getResult_code().equals("8888")) {
                ToastBuilder.make(this, "绑定成功", Toast.LENGTH_SHORT, true).show();
                // The login record is JSON stored under qmtk_login in the UserData prefs. It is
                // parsed, given the new account, serialized again and written back, and the same
                // bean then replaces the in-memory login bean so both copies agree. If no record
                // is stored, the update is skipped but navigation still happens.
                PrefsHelper prefsHelper = new PrefsHelper(this, "UserData");
                String data = prefsHelper.getValue("qmtk_login");
                if (StringHelper.hasText(data, false)) {
                    UserDataBean.ResultBean.BodyBean bean = JSON.parseObject(data, UserDataBean.ResultBean.BodyBean.class);
                    // The account is read from the field at the moment the response arrives, not
                    // from the value captured when the request was submitted.
                    bean.setAlipay_user(VdsAgent.trackEditTextSilent(etAlipaynum).toString());
                    String user = JSON.toJSONString(bean);
                    prefsHelper.remove("qmtk_login");
                    prefsHelper.putValue("qmtk_login", user);
                    MyApplication.setMyloginBean(bean);
                }
                skipActivityforClassClose(this, BoundAlipayActivity.class, null);
            } else {
                ToastBuilder.make(this, "绑定失败，请确定后重试", Toast.LENGTH_SHORT, false).show();
            }
        }
    }

    @Override
    protected void initView() {
        presenter = new BoundAlipayPresenter(this);
        alipaySureToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                finish();
            }
        });
        etAlipayname.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Clear icons show only while their field has text; unlike the previous screen, no
                // button state depends on these fields.
                if (editable.length() > 0) {
                    ivNameCancel.setVisibility(View.VISIBLE);
                } else {
                    ivNameCancel.setVisibility(View.GONE);
                }
            }
        });
        ivNameCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                etAlipayname.setText("");
            }
        });
        etAlipaynum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.length() > 0) {
                    ivAlipayCancel.setVisibility(View.VISIBLE);
                } else {
                    ivAlipayCancel.setVisibility(View.GONE);
                }
            }
        });
        ivAlipayCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                etAlipaynum.setText("");
            }
        });
    }

    @Override
    protected void initData() {
        llSureBg.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                // Checks run in order: name present, account present, account is a phone number or
                // an email. Only the first failing check shows its toast, and nothing is sent
                // until all pass.
                String name = VdsAgent.trackEditTextSilent(etAlipayname).toString();
                String num = VdsAgent.trackEditTextSilent(etAlipaynum).toString();
                if (!StringHelper.hasText(name, false)) {
                    ToastBuilder.make(BoundAlipaySureActivity.this, "姓名不能为空，请重新确认", Toast.LENGTH_SHORT, false).show();
                } else if (!StringHelper.hasText(num, false)) {
                    ToastBuilder.make(BoundAlipaySureActivity.this, "支付宝账号不能为空，请重新确认", Toast.LENGTH_SHORT, false).show();
                } else if (!(StringHelper.isPhoneNumber(num)||StringHelper.isEmail(num))) {
                    ToastBuilder.make(BoundAlipaySureActivity.this, "支付宝账号不正确，请确认后重新输入", Toast.LENGTH_SHORT, false).show();
                } else {
                    //提交绑定信息
                    presenter.boundAlipay(num, MyApplication.getMyloginBean().getTerminal_user_id(),name);

                }
            }
        });
    }
}
