// Stand-in for the Alibaba Baichuan trade SDK: a trade page is handed to any app that views its URL
// (no Taobao client or trade web page here); where none can, the callback gets onFailure.
package com.alibaba.baichuan.android.trade;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alibaba.baichuan.android.trade.callback.AlibcTradeCallback;
import com.alibaba.baichuan.android.trade.model.AlibcShowParams;
import com.alibaba.baichuan.android.trade.page.AlibcPage;
import com.alibaba.baichuan.trade.biz.core.taoke.AlibcTaokeParams;

import java.util.Map;

public class AlibcTrade {
    public static final int OPEN_FAILED = 1002;

    public static int openByUrl(Activity activity, String pageName, String url, WebView webView,
                                WebViewClient webViewClient, WebChromeClient webChromeClient,
                                AlibcShowParams showParams, AlibcTaokeParams taokeParams,
                                Map<String, String> exParams, AlibcTradeCallback callback) {
        // The WebView, its clients, and the show, Taoke and extra params are ignored; the Baichuan
        // SDK would load the page into the given WebView or the Taobao app.
        return open(activity, url, callback);
    }

    public static int show(Activity activity, AlibcPage page, AlibcShowParams showParams,
                           AlibcTaokeParams taokeParams, Map<String, String> exParams,
                           AlibcTradeCallback callback) {
        return open(activity, page.getUrl(), callback);
    }

    private static int open(final Activity activity, String url, final AlibcTradeCallback callback) {
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            return 0;
        } catch (final RuntimeException e) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    callback.onFailure(OPEN_FAILED, String.valueOf(e.getMessage()));
                }
            });
            return OPEN_FAILED;
        }
    }
}
