/*
 * Loads the user agreement text from the server and shows it under a toolbar whose back arrow
 * closes the screen. initView hides the title and content first. initData then posts an empty JSON
 * object and, on a successful response, parses the JSON and reveals the content view with the
 * returned text. Running initView before initData means the views are hidden before the request
 * starts.
 */
package com.renbelix.qmtk.View.Activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.renbelix.qmtk.BaseClass.BaseActivity;
import com.renbelix.qmtk.R;
import com.renbelix.qmtk.Tools.StringHelper;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;
import okhttp3.MediaType;

/**
 * 用户协议
 */

public class UserAgreementActivity extends BaseActivity {

    @BindView(R.id.agreement_toolbar)
    Toolbar agreementToolbar;
    @BindView(R.id.tv_agreement_title)
    TextView tvAgreementTitle;
    @BindView(R.id.tv_agreement_content)
    TextView tvAgreementContent;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_agreement);
        ButterKnife.bind(this);
        initView();
        initData();
    }

    @Override
    protected void initData() {
        OkHttpUtils
                .postString()
                .url("http://api.shop.example/app/getUserAgreement")
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content("{}")
                .build()
                .execute(new StringCallback() {
                    // On failure the exception is logged and the content view's text is replaced
                    // with a reload hint.
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.d("APP_LOG", e.toString());
                        tvAgreementContent.setText("用户协议加载失败，请检查网络后重新打开此页面");
                    }

                    //显示用户协议
                    public void showAgreement(String s, int i) {
                        // Called only from onResponse below. Expects a shape like
                        // {"result":{"result_code":"8888","body":{"content":"..."}}}; any other
                        // code, or empty content, leaves the content view hidden.
                        Log.d("APP_LOG", s.toString());
                        if (s != null) {
                            JSONObject jsonObject = JSON.parseObject(s).getJSONObject("result");
                            String result_Code = jsonObject.getString("result_code");
                            if (result_Code.equals("8888")) {
                                JSONObject body = jsonObject.getJSONObject("body");
                                String content = body.getString("content");
                                // Empty or missing content keeps the view hidden rather than
                                // showing a blank area.
                                if (StringHelper.hasText(content,false)){
                                    tvAgreementContent.setVisibility(View.VISIBLE);
                                    tvAgreementContent.setText(content);
                                }

                            }

                        }

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        showAgreement(response, id);
                    }

                });

    }

    @Override
    protected void initView() {
        // Both views start hidden; the title is not revealed anywhere in this class.
        tvAgreementTitle.setVisibility(View.GONE);
        tvAgreementContent.setVisibility(View.GONE);
        agreementToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                finish();
            }
        });
    }
}
