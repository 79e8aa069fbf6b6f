/*
 * Opens a WebView on the address passed in the "Url" intent extra; initView reads and loads it,
 * while initData does nothing.
 */
package com.renbelix.qmtk.View.Activity;

import android.os.Bundle;
import android.webkit.WebView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renbelix.qmtk.BaseClass.BaseActivity;
import com.renbelix.qmtk.R;
import com.renbelix.qmtk.Tools.StringHelper;

/**
 * 显示网页
 */
public class WebViewActivity extends BaseActivity {


    @BindView(R.id.mywv)
    WebView mMywv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
        ButterKnife.bind(this);
        initView();
        initData();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        String url = getIntent().getStringExtra("Url");
        // A missing or empty extra leaves the WebView blank instead of loading.
        if (StringHelper.hasText(url, false)) {
            mMywv.loadUrl(url);
        }

    }
}
