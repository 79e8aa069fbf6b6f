/*
 * Opens the address passed in the "jdWebData" intent extra in a WebView with JavaScript, DOM
 * storage and wide-viewport layout turned on. onCreate binds the views, then runs initView, which
 * does all the work, then runs initData, which is empty. Links whose address starts with "openapp"
 * or "weixin" go to an external app through an ACTION_VIEW intent, and the page then closes. Every
 * other link loads inside the same WebView. The back icon closes the activity.
 */
package com.renbelix.qmtk.View.Activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renbelix.qmtk.BaseClass.BaseActivity;
import com.renbelix.qmtk.R;
import com.renbelix.qmtk.Tools.StringUtils;

public class JDWebActivity extends BaseActivity {


    /**
     * These view fields stay null until ButterKnife.bind in onCreate fills them, so initView must
     * not run before binding.
     */
    @BindView(R.id.iv_jdweb_back)
    ImageView ivjdwebBack;
    @BindView(R.id.tv_titlename)
    TextView tvTitlename;
    @BindView(R.id.ll_top_titile)
    LinearLayout llTopTitile;
    @BindView(R.id.pb_loading)
    ProgressBar pbLoading;
    @BindView(R.id.wv_jdWeb)
    WebView wvJdWeb;
    private String jdStr;

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {

        ivjdwebBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        WebSettings settings = wvJdWeb.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(false);
        settings.setAppCacheEnabled(false);
        settings.setUseWideViewPort(true);
        settings.setMediaPlaybackRequiresUserGesture(false); //音频播放一定要
        settings.setLoadWithOverviewMode(true);
        settings.setDatabaseEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setAllowFileAccess(true);
        // Devices at API 19 or higher load images automatically. Older ones start with automatic
        // image loading turned off.
        if (Build.VERSION.SDK_INT >= 19) {
            settings.setLoadsImagesAutomatically(true);
        } else {
            settings.setLoadsImagesAutomatically(false);
        }

        // A missing or empty extra closes the activity. The return stops the code before the
        // client is set up or any address is loaded.
        jdStr = getIntent().getStringExtra("jdWebData");
        if (StringUtils.isEmpty(jdStr)) {
            finish();
            return;
        }

        WebViewClient webViewClient = new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                try {
                    if (url.startsWith("openapp") || url.startsWith("weixin")) {
                        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
                        startActivity(intent);
                        finish();
                        return true;
                    }
                } catch (Exception 	e) {
                    e.printStackTrace();
                    return true;
                }
                // The link is loaded here and true is returned, so the WebView does not load the
                // same address a second time.
                wvJdWeb.loadUrl(url);
                return true;
            }


        };

        // The client is set before the first loadUrl, so redirects from the initial page already
        // pass through the scheme check above.
        wvJdWeb.setWebViewClient(webViewClient);
        wvJdWeb.loadUrl(jdStr);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jdweb);
        ButterKnife.bind(this);
        initView();
        initData();

    }


}
