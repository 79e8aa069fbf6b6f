/*
 * Shows the privacy policy text fetched from the server. initView finds the text view and makes
 * the toolbar's navigation button close the screen. initData posts an empty JSON body and puts the
 * returned content into the text view. A network error shows a hint to reopen the page, and a
 * response whose result_code is not 8888 leaves the text as the layout set it.
 */
package com.renbelix.qmtk.View.Activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.renbelix.qmtk.BaseClass.BaseActivity;
import com.renbelix.qmtk.R;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;
import okhttp3.MediaType;

/**
 * 隐私政策
 */
public class PrivacyRightsActivity extends BaseActivity {

    private TextView tvPrivacyContent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_rights);
        initView();
        initData();
    }

    @Override
    protected void initView() {
        tvPrivacyContent = findViewById(R.id.tv_privacy_content);
        ((Toolbar) findViewById(R.id.privacy_toolbar)).setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void initData() {
        OkHttpUtils.postString()
                .url("http://api.shop.example/app/getPrivacyAgreement")
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content("{}")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        tvPrivacyContent.setText("隐私政策加载失败，请检查网络后重新打开此页面");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // Reads result.result_code and result.body.content from the JSON answer.
                        JSONObject result = JSON.parseObject(response).getJSONObject("result");
                        if ("8888".equals(result.getString("result_code"))) {
                            tvPrivacyContent.setText(result.getJSONObject("body").getString("content"));
                        }
                    }
                });
    }
}
