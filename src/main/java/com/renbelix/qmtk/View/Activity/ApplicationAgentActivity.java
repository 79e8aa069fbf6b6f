/*
 * Lets a logged-in user apply to become an agent, and shows where that application stands. On
 * creation it binds the views and asks ApplicationAgentPresenter whether the current terminal user
 * is already an agent; it also wires the submit button. The presenter answers through the
 * AgentCheckCallback methods checkUserIsAgent and applyAgentData. Depending on the returned
 * status, the screen locks the submit button, shows a failure notice or opens the result screen. A
 * successful submission locks the button and empties the form.
 */
package com.renbelix.qmtk.View.Activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.renbelix.qmtk.Application.MyApplication;
import com.renbelix.qmtk.BaseClass.BaseActivity;
import com.renbelix.qmtk.R;
import com.renbelix.qmtk.Tools.StringHelper;
import com.renbelix.qmtk.Ui.ToastBuilder;
import com.renbelix.qmtk.contract.AgentCheckCallback;
import com.renbelix.qmtk.presenter.ApplicationAgentPresenter;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

public class ApplicationAgentActivity extends BaseActivity implements AgentCheckCallback {

    @BindView(R.id.application_toolbar)
    Toolbar applicationToolbar;
    @BindView(R.id.et_application_wechat)
    EditText etApplicationWechat;
    @BindView(R.id.iv_wechat_cancel)
    ImageView ivWechatCancel;
    @BindView(R.id.et_application_qq)
    EditText etApplicationQq;
    @BindView(R.id.iv_qq_cancel)
    ImageView ivQqCancel;
    @BindView(R.id.et_application_phone)
    EditText etApplicationPhone;
    @BindView(R.id.iv_phone_cancel)
    ImageView ivPhoneCancel;
    @BindView(R.id.et_application_content)
    EditText etApplicationContent;
    @BindView(R.id.ll_agent_bg)
    LinearLayout llAgentBg;
    @BindView(R.id.tv_agent_bg)
    TextView tvAgentBg;
    @BindView(R.id.tv_agent_fail)
    TextView tvAgentFail;

    private ApplicationAgentPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_application_agent);
        ButterKnife.bind(this);
        // initView must run before initData, because it creates the presenter that the submit
        // listener set up in initData calls.
        initView();
        initData();
    }

    @Override
    protected void initView() {
        applicationToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                finish();
            }
        });
        //查询当前用户是否是代理商
        int user_id = MyApplication.getMyloginBean().getTerminal_user_id();
        // The status query goes out as soon as the screen is built, so the form stays on screen
        // and clickable until checkUserIsAgent answers.
        presenter=new ApplicationAgentPresenter(this);
        presenter.checkUserIsAgent(user_id);
    }

    @Override
    protected void initData() {

        //提交申请
        llAgentBg.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                // All four fields are read on every click and each must have text. They are
                // checked in the order WeChat, QQ, phone, reason, and the first empty one gets its
                // own toast, so the user fixes one field per attempt.
                String wechat=etApplicationWechat.getText().toString();
                String qq=etApplicationQq.getText().toString();
                String phone=etApplicationPhone.getText().toString();
                String content=etApplicationContent.getText().toString();
                if(StringHelper.hasText(wechat,false)){
                    if(StringHelper.hasText(qq,false)){
                        if(StringHelper.hasText(phone,false)){
                            if(StringHelper.hasText(content,false)){
                                // The user id is read again from the login bean at submit time
                                // rather than taken from initView.
                                int user_id = MyApplication.getMyloginBean().getTerminal_user_id();
                                // Hides any earlier rejection notice before the new submission.
                                tvAgentFail.setVisibility(View.GONE);
                                presenter.applyAgent(user_id,wechat,qq,phone,content);
                            }else {
                                ToastBuilder.make(ApplicationAgentActivity.this,"申请理由不能为空，请填写后重试",Toast.LENGTH_SHORT,false).show();
                            }
                        }else {
                            ToastBuilder.make(ApplicationAgentActivity.this,"手机号不能为空，请填写后重试",Toast.LENGTH_SHORT,false).show();
                        }
                    }else {
                        ToastBuilder.make(ApplicationAgentActivity.this,"QQ号不能为空，请填写后重试",Toast.LENGTH_SHORT,false).show();
                    }
                }else {
                    ToastBuilder.make(ApplicationAgentActivity.this,"微信号不能为空，请填写后重试",Toast.LENGTH_SHORT,false).show();
                }
            }
        });
    }

    @Override
    public void checkUserIsAgent(JSONObject bean) {
        // A null response is ignored, and so is any result_code other than "8888"; either way the
        // form stays as it was.
        if(bean!=null){
            JSONObject result=bean.getJSONObject("result");
            String resultCode=result.getString("result_code");
            if(resultCode.equals("8888")) {
                JSONObject body=result.getJSONObject("body");
                //Josn 字段为 1 ，显示申请中 2-审核成功查看推广二维码 3-审核失败
                if(body.getIntValue("status")== 1){
                    // Status 1: the button is greyed, set unclickable and relabelled, matching the
                    // look applyAgentData gives after a submission.
                    llAgentBg.setBackgroundResource(R.drawable.login_btn_unclick_bg);
                    llAgentBg.setClickable(false);
                    tvAgentBg.setText("申请审核中");
                }else if(body.getIntValue("status")== 2){
                    // Status 2: the url from the body is passed as "qr_url" in a bundle to
                    // ApplicationAgentResultActivity. A status outside 1 to 3 changes nothing on
                    // screen.
                    Bundle bundle=new Bundle();
                    bundle.putString("qr_url",body.getString("url"));
                    skipActivityforClass(ApplicationAgentActivity.this, ApplicationAgentResultActivity.class, bundle);
                }else if(body.getIntValue("status")== 3){
                    // Status 3: the failure notice is shown, while the form stays usable for a new
                    // application.
                    tvAgentFail.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @Override
    public void applyAgentData(JSONObject bean) {
        if(bean!=null){
            JSONObject result=bean.getJSONObject("result");
            Object resultCode=result.get("result_code");
            if(resultCode.equals("8888")){
                // On "8888" the button gets the same locked look as status 1 in checkUserIsAgent.
                // The four fields are emptied and made unfocusable so they can no longer be
                // edited.
                ToastBuilder.make(ApplicationAgentActivity.this,"申请代理已提交审核，请静候结果",Toast.LENGTH_SHORT,true).show();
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
            }else {
                // Any other code shows the result's body string as the toast text.
                ToastBuilder.make(ApplicationAgentActivity.this,result.getString("body"),Toast.LENGTH_SHORT,true).show();
            }
        }
    }

}
