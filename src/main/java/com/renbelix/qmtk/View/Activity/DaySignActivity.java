/*
 * Daily sign-in screen. onCreate binds the views and runs initView, which makes the toolbar's
 * navigation button close the screen, creates the presenter and asks it for the logged-in user's
 * sign status. The presenter reports back through JudgeHadSign, which switches the screen between
 * a clickable "sign" state and a disabled "signed" state. A tap on the sign button calls
 * presenter.signToday, whose answer arrives in DaySignResult; on success that shows a dialog and
 * checks the status again, so the screen changes only through the status callback.
 */
package com.renbelix.qmtk.View.Activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renbelix.qmtk.Application.MyApplication;
import com.renbelix.qmtk.BaseClass.BaseActivity;
import com.renbelix.qmtk.Bean.DaySignBean;
import com.renbelix.qmtk.Bean.JudgeHadSignBean;
import com.renbelix.qmtk.R;
import com.renbelix.qmtk.Tools.StringHelper;
import com.renbelix.qmtk.Ui.ToastBuilder;
import com.renbelix.qmtk.Ui.SignResultDialog;
import com.renbelix.qmtk.contract.DaySignCallback;
import com.renbelix.qmtk.presenter.DaySignPresenter;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

public class DaySignActivity extends BaseActivity implements DaySignCallback{

    @BindView(R.id.daysign_toolbar)
    Toolbar mDaysignToolbar;
    @BindView(R.id.iv_sign_bg)
    ImageView ivSignBg;
    @BindView(R.id.tv_result)
    TextView tvResult;
    @BindView(R.id.fl_sign_btn)
    FrameLayout flSignBtn;
    @BindView(R.id.tv_sign_num)
    TextView tvSignNum;

    /**
     * Created in initView, so it exists before the sign button can be tapped.
     */
    DaySignPresenter presenter;

    private static boolean isMyClick = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_day_sign);
        // Binding must happen before initView, which uses mDaysignToolbar and starts a request
        // whose callback writes to the bound views.
        ButterKnife.bind(this);
        initView();
        initData();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        mDaysignToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                finish();
            }
        });

        presenter = new DaySignPresenter(this);
        presenter.checkSignStatus(MyApplication.getMyloginBean().getTerminal_user_id());
    }

    @OnClick(R.id.fl_sign_btn)
    public void onViewClicked() {
        presenter.signToday(MyApplication.getMyloginBean().getTerminal_user_id());
    }

    /**
     * A null bean is ignored without feedback. Only the result code "8888" counts as success, and
     * any other code shows a network-failure toast.
     */
    @Override
    public void DaySignResult(DaySignBean daySignBean) {
        if (daySignBean != null){
            if (daySignBean.getResult().getResult_code().equals("8888")){
                // If the body has no text, the dialog is given "0" in its place.
                if (StringHelper.hasText(daySignBean.getResult().getBody(),false)){
                    new SignResultDialog(this,daySignBean.getResult().getBody()).show();
                }else{
                    new SignResultDialog(this,"0").show();
                }
                // Signing does not update the views directly; the fresh status callback redraws
                // them.
                presenter.checkSignStatus(MyApplication.getMyloginBean().getTerminal_user_id());
            }else{
                ToastBuilder.makeText(this,"因网络问题，签到失败，请稍后再试",Toast.LENGTH_SHORT,false).show();
            }
        }

    }

    @Override
    public void JudgeHadSign(JudgeHadSignBean judgeHadSignBean) {
        if (judgeHadSignBean != null){
            if (judgeHadSignBean.getResult().getResult_code().equals("8888")){
                // When isResult() is true the screen offers signing, and when false it shows the
                // already-signed state with the button made unclickable.
                if(judgeHadSignBean.getResult().getBody().isResult()){
                    ivSignBg.setBackgroundResource(R.drawable.daysign_image_selector);
                    tvSignNum.setText("今日签到可领取"+judgeHadSignBean.getResult().getBody().getIntegral()+"成长值");
                    tvResult.setText("签到");
                    flSignBtn.setClickable(true);
                    // The span colours only the integral digits. The prefix "今日签到可领取" is 7
                    // characters, so for an integral of 15 the length is 2 and the span covers
                    // indices 7 to 9, which are the digits "15".
                    int length = String.valueOf(judgeHadSignBean.getResult().getBody().getIntegral()).length();
                    SpannableStringBuilder spannableString = new SpannableStringBuilder(tvSignNum.getText().toString());
                    spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.home_top_color)),7,length+7, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    tvSignNum.setText(spannableString);
                }else{
                    ivSignBg.setBackgroundResource(R.drawable.daysign_success_center_bg);
                    tvResult.setText("已签到");
                    tvSignNum.setText("今日已领取"+judgeHadSignBean.getResult().getBody().getIntegral()+"成长值");
                    flSignBtn.setClickable(false);
                    // The prefix "今日已领取" is 5 characters, so the span starts at 5. For an integral
                    // of 100 it covers indices 5 to 8.
                    int length = String.valueOf(judgeHadSignBean.getResult().getBody().getIntegral()).length();
                    SpannableStringBuilder spannableString = new SpannableStringBuilder(tvSignNum.getText().toString());
                    spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.home_top_color)),5,length+5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    tvSignNum.setText(spannableString);
                }
            }
        }

    }


}
