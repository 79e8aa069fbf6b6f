/*
 * Shows a web page inside the app, keeps ordinary navigation in this screen and hands app-scheme
 * links to other apps. onCreate inflates the layout, binds the views, then runs initView before
 * initData. initView configures the WebView and installs a client that decides, per URL, whether
 * to launch an outside app, show a notice or load the page here. It then scans launcher entries
 * for one package, to choose between the two URLs of the parcelable passed under "PDD_URL".
 * initData only makes the back button close the screen.
 */
package com.renbelix.qmtk.View.Activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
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
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renbelix.qmtk.BaseClass.BaseActivity;
import com.renbelix.qmtk.Bean.PddPayUrlBean;
import com.renbelix.qmtk.R;
import com.renbelix.qmtk.Ui.CustomToast;

import java.util.Collections;
import java.util.List;

public class PddWebViewActivity extends BaseActivity {

    @BindView(R.id.iv_pddweb_back)
    ImageView ivPddwebBack;
    @BindView(R.id.tv_titlename)
    TextView tvTitlename;
    @BindView(R.id.ll_top_titile)
    LinearLayout llTopTitile;
    @BindView(R.id.pb_loading)
    ProgressBar pbLoading;
    @BindView(R.id.wv_pddWeb)
    WebView wvPddWeb;
    private PddPayUrlBean.ResultBean.BodyBean bodyBean;
    /**
     * Set true only by the launcher scan in initView; it decides which of the two URLs is loaded.
     */
    boolean hadAppPDD = false;

    @Override
    protected void initData() {
        // The button only closes the activity; WebView history is not walked back first.
        ivPddwebBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void initView() {
        WebSettings settings = wvPddWeb.getSettings();
        settings.setJavaScriptEnabled(true);//支持js
        settings.setJavaScriptCanOpenWindowsAutomatically(false);//不允许JS自动打开新窗口
        settings.setAppCacheEnabled(false);
        settings.setUseWideViewPort(true);
        settings.setMediaPlaybackRequiresUserGesture(false);//播放音频，多媒体需要用户手动？设置为false为可自动播放
        settings.setLoadWithOverviewMode(true);//设置页面自适应手机屏幕
        settings.setDatabaseEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setAllowFileAccess(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
            settings.setLoadsImagesAutomatically(true); // 加载网络图片
        else
            settings.setLoadsImagesAutomatically(false); // 先不加载网络中的图片，但依然可以从本地拿
        //硬件加速器的使用
        wvPddWeb.setLayerType(View.LAYER_TYPE_HARDWARE, null);

        PddPayUrlBean.ResultBean.BodyBean shareUrl = getIntent().getParcelableExtra("PDD_URL");
        WebViewClient webViewClient = new WebViewClient() {
            // Returns true on every path, so the WebView never applies its default handling; each
            // URL is either launched as an intent or loaded here by hand.
            @Override
            public boolean shouldOverrideUrlLoading(final WebView viiew, String url) {
                try {
                    if (url.startsWith("pinduoduo://")) {  //拼多多app的scheme链接，交给系统打开

                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        // If no app can handle the link, startActivity throws
                        // ActivityNotFoundException and the catch shows a notice; finish() then
                        // does not run and this screen stays open.
                        startActivity(intent);
                        finish();
                        return true;

                    } else if (url.startsWith("weixin://wap/pay?")
                            || url.startsWith("alipays")) {
                        // These pay links also open in an outside app, but unlike the branch
                        // above, this screen is not closed.
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(url));
                        startActivity(intent);
                        return true;
                    } else if (url.contains("wx.tenpay.com")) {
                        // There is no return after the notice, so control falls through and the
                        // same URL is still loaded in the WebView below.
                        CustomToast.makeText(PddWebViewActivity.this, "暂不支持微信支付，请改用其他支付方式", Toast.LENGTH_LONG, false).show();
                    }
                } catch (Exception e) {
                    CustomToast.makeText(PddWebViewActivity.this, "无法打开该链接，请确认已安装对应应用", Toast.LENGTH_LONG, false).show();
                    return true;
                }
                wvPddWeb.loadUrl(url);
                return true;
            }
        };

        wvPddWeb.setWebViewClient(webViewClient);

        try {
            String pk = "com.xunmeng.pinduoduo";

            //查询所有启动入口
            Intent mainIntent = new Intent(Intent.ACTION_MAIN, null);
            // Only activities with a launcher entry are returned, so a package installed without
            // one is not found.
            mainIntent.addCategory(Intent.CATEGORY_LAUNCHER);

            //获取手机中安装的所有APP
            PackageManager pm = getApplicationContext().getPackageManager();

            //以名称为顺序将所有app排序
            List<ResolveInfo> appList = pm.queryIntentActivities(mainIntent, 0);
            Collections.sort(appList, new ResolveInfo.DisplayNameComparator(pm));
            //循环查看手机中是否安装了拼多多
            for (ResolveInfo temp : appList) {
                // Stops at the first match; if the query throws, the empty catch leaves the flag
                // false and getUrl is used.
                if (temp.activityInfo.packageName.equals(pk)) {
                    hadAppPDD = true;
                    break;
                }
            }
        } catch (Exception e) {

        }
        if (hadAppPDD) {
            wvPddWeb.loadUrl(shareUrl.getMobileUrl());
        } else {
            wvPddWeb.loadUrl(shareUrl.getUrl());
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pdd_web_view);
        // Binding must come before initView, which reads wvPddWeb straight away.
        ButterKnife.bind(this);
        initView();
        initData();
    }
}
