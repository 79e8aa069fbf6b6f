/*
 * Shows a Taobao shop page in an X5 web view and reroutes some of its traffic. Item-detail links
 * on the page are parsed for an item id and opened in NewGoodsDetailActivity instead. While that
 * screen is open, isToDetail blocks further page navigation until onResume clears it. Resource
 * requests are watched for a seller id, which is posted once to a shop-url service; a successful
 * reply opens the returned link through AlibcTrade and closes this page. The request hook also
 * blocks one banner script, and it blocks the second item-list api call when a login page turned
 * up since the first one.
 */
package com.renbelix.qmtk.View.Activity;

import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.baichuan.android.trade.AlibcTrade;
import com.alibaba.baichuan.android.trade.callback.AlibcTradeCallback;
import com.alibaba.baichuan.android.trade.model.AlibcShowParams;
import com.alibaba.baichuan.android.trade.model.OpenType;
import com.alibaba.baichuan.trade.biz.context.AlibcTradeResult;
import com.alibaba.baichuan.trade.biz.core.taoke.AlibcTaokeParams;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.renbelix.qmtk.Application.MyApplication;
import com.renbelix.qmtk.BaseClass.BaseActivity;
import com.renbelix.qmtk.Bean.NewBaseDataBean;
import com.renbelix.qmtk.Bean.NewGoodsClassifyBean;
import com.renbelix.qmtk.Bean.ToShopWVBean;
import com.renbelix.qmtk.R;
import com.renbelix.qmtk.Tools.ClipboardUtil;
import com.renbelix.qmtk.Tools.PriceFormatter;
import com.renbelix.qmtk.Tools.StringUtils;
import com.renbelix.qmtk.Ui.X5WebView;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.CookieSyncManager;
import com.tencent.smtt.sdk.WebView;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import okhttp3.Call;
import okhttp3.MediaType;

/*
    使用X5内核加载淘宝店铺的H5页面
 */
public class TBShopsWebActivity extends BaseActivity {

    @BindView(R.id.iv_tlj_back)
    ImageView ivTljBack;
    @BindView(R.id.tv_titlename)
    TextView tvTitlename;
    @BindView(R.id.ll_top_titile)
    LinearLayout llTopTitile;
    @BindView(R.id.wv_shopWeb)
    X5WebView wvShopWeb;
    @BindView(R.id.web_loading)
    ProgressBar webLoading;
    @BindView(R.id.iv_toprefresh)
    ImageView ivToprefresh;
    @BindView(R.id.tv_topclose)
    TextView tvTopclose;
    /**
     * Page address, taken from the ToShopWVBean extra in initView; initData loads it, so initView
     * has to run first.
     */
    private String shopUrl;
    /**
     * True while request urls are being recorded between one hit of the item-list api and the
     * next; each hit flips it.
     */
    private boolean isFirstToH5TMAPI = false;
    /**
     * Set once a detail screen is started, so that shouldOverrideUrlLoading blocks every following
     * navigation; onResume clears it, so it lasts only while the user is away on that screen.
     */
    private boolean isToDetail;
    /**
     * Guards setShopUrl. compareAndSet lets only the first matching resource send the request, and
     * onError sets it back to false so that a later match can retry. A reply that is not an error
     * leaves it true.
     */
    private final AtomicBoolean isShopUrlRequested = new AtomicBoolean(false);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tbshops_web);
        ButterKnife.bind(this);
        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        // The SDK level is parsed from a string; any failure there is swallowed and the page runs
        // without the hardware-acceleration flag.
        try {
            //开启硬件加速
            if (Integer.parseInt(Build.VERSION.SDK) >= 11) {
                getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED, WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
            }
        } catch (Exception e) {
        }
        // When the extra is missing, initView calls finish(), which does not stop this method, so
        // initData still runs afterwards.
        initView();
        initData();
    }

    @Override
    protected void initView() {
        //获取传递的ToShopWVBean
        ToShopWVBean toShopWVBean = getIntent().getParcelableExtra("ToShopWV");
        // Without the extra there is no title or address to show, so the page closes.
        if (toShopWVBean != null) {
            String shopName = toShopWVBean.getShopName();
            tvTitlename.setText(shopName);
            shopUrl = toShopWVBean.getShopUrl();
        } else {
            finish();
        }
    }

    @Override
    protected void initData() {
        ivTljBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The back icon walks the web history first and closes the page only when there is
                // none, the same rule onKeyDown uses for the back key.
                if (wvShopWeb != null && wvShopWeb.canGoBack()) {
                    wvShopWeb.goBack();
                } else {
                    finish();
                }
            }
        });

        tvTopclose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        wvShopWeb.setWebViewClient(new com.tencent.smtt.sdk.WebViewClient() {
            // Urls requested since the first item-list api hit. The list is cleared on that first
            // hit, on a clean second hit, and whenever it grows past ten entries.
            private List<String> recentUrls = new ArrayList<>();

            /**
             * 这个是拦截url的，当跳转到别的页面时。
             */
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Log.d("QMTK_LOG", "shouldOverrideUrlLoading----" + url);
                if (url == null) return false;
                try {
                    // 非http/https协议的地址直接拦截
                    if (!url.startsWith("http:") && !url.startsWith("https:")) {
                        // Schemes other than http and https are swallowed: returning true means
                        // the web view neither loads them nor passes them on.
                        return true;
                    }

                    //如果当前发现商品的URL是这样的，就快捷到内部打开
                    if (url.contains("https://h5.m.taobao.com/awp/core/detail.htm")) {
                        // For a query like id=123&spm=a, splitting on "id=" leaves "123&spm=a",
                        // and splitting that on "&spm" gives "123". Without a following &spm part,
                        // strings2 has one entry and the link loads normally. The id goes through
                        // Long.parseLong, so a non-numeric id throws and the catch below takes
                        // over.
                        String[] strings = url.split("id=");
                        if (strings.length > 1) {
                            String[] strings2 = strings[1].split("&spm");
                            if (strings2.length > 1) {
                                String goodsId = strings2[0];
                                if (StringUtils.isNotEmpty(goodsId)) {
                                    //封装itemId到Bean
                                    NewGoodsClassifyBean.ResultBean.BodyBean newGoodsClassifyBean = new NewGoodsClassifyBean.ResultBean.BodyBean();
                                    newGoodsClassifyBean.setItem_id(Long.parseLong(goodsId));
                                    Bundle bundle = new Bundle();
                                    Intent intent = new Intent();
                                    bundle.putParcelable("newGoodsDetail", newGoodsClassifyBean);
                                    intent.setClass(TBShopsWebActivity.this, NewGoodsDetailActivity.class);
                                    intent.putExtras(bundle);
                                    startActivity(intent);
                                    isToDetail = true;
                                }
                            }
                        }
                    } //如果当前发现商品的URL是这样的，就快捷到内部打开
                    else if (url.contains("detail.m.tmall.com/item.htm?")) {
                        // Works like the branch above, except the id only has to be followed by
                        // some other parameter. So id=456&x=1 gives 456, while a url ending in
                        // id=456 splits into one piece and is left to load.
                        String[] strings = url.split("id=");
                        if (strings.length > 1) {
                            String[] strings2 = strings[1].split("&");
                            if (strings2.length > 1) {
                                String goodsId = strings2[0];
                                if (StringUtils.isNotEmpty(goodsId)) {
                                    //封装itemId到Bean
                                    NewGoodsClassifyBean.ResultBean.BodyBean newGoodsClassifyBean = new NewGoodsClassifyBean.ResultBean.BodyBean();
                                    newGoodsClassifyBean.setItem_id(Long.parseLong(goodsId));
                                    Bundle bundle = new Bundle();
                                    Intent intent = new Intent();
                                    bundle.putParcelable("newGoodsDetail", newGoodsClassifyBean);
                                    intent.setClass(TBShopsWebActivity.this, NewGoodsDetailActivity.class);
                                    intent.putExtras(bundle);
                                    startActivity(intent);
                                    isToDetail = true;
                                }
                            }
                        }
                    } else if (url.contains("m.fenxianglife.com")) {
                        // Here the id follows itemId= and may be the last parameter, since only
                        // strings2[0] is read: itemId=789 and itemId=789&a=b both give 789.
                        String[] strings = url.split("itemId=");
                        if (strings.length > 1) {
                            if (StringUtils.isNotEmpty(strings[1])) {
                                String[] strings2 = strings[1].split("&");
                                if (StringUtils.isNotEmpty(strings2[0])) {
                                    String goodsId = strings2[0];
                                    //封装itemId到Bean
                                    NewGoodsClassifyBean.ResultBean.BodyBean newGoodsClassifyBean = new NewGoodsClassifyBean.ResultBean.BodyBean();
                                    newGoodsClassifyBean.setItem_id(Long.parseLong(goodsId));
                                    Bundle bundle = new Bundle();
                                    Intent intent = new Intent();
                                    bundle.putParcelable("newGoodsDetail", newGoodsClassifyBean);
                                    intent.setClass(TBShopsWebActivity.this, NewGoodsDetailActivity.class);
                                    intent.putExtras(bundle);
                                    startActivity(intent);
                                }
                            }
                            // Any url containing itemId= is blocked, even when the id was empty
                            // and nothing was started; isToDetail is not set on this path.
                            return true;
                        }
                    }
                } catch (Exception e) {
                    // A failed parse only logs; the url then falls through to the isToDetail
                    // check.
                    e.printStackTrace();
                }
                //已跳转到商品详情时拦截本次加载
                if (isToDetail) {
                    return true;
                }
                // 返回false，意味着请求过程里，不管有多少次的跳转请求（即新的请求地址），
                // 均交给webView自己处理，这也是此方法的默认处理
                return false;
            }

            /**
             *  Notify the host application of a resource request and allow the
             *  application to return the data.  If the return value is null, the
             *  WebView will continue to load the resource as usual.  Otherwise, the
             *  WebView will use the returned data.
             *   @param  view        The {@link WebView} that is requesting the
             *                      resource.
             *  @param  url         The raw url of the resource.
             */
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
                // Returning a WebResourceResponse makes the web view use it in place of the real
                // resource; every other url is handed to the base class at the end.
                ClipboardUtil.log("TPP---" + url);
                //如果当前加载的链接是 https://alisitecdn 开头的，就取出userId请求店铺链接
                if (StringUtils.isNotEmpty(url) && url.startsWith("https://alisitecdn")) {
                    // For a resource url containing userId=2200&x=1, the two splits give "2200",
                    // which must be non-empty and numeric before it is sent as the seller id.
                    String[] split = url.split("userId=");
                    if (split.length > 1) {
                        String[] split2 = split[1].split("&");
                        if (split2.length > 0) {
                            if (StringUtils.isNotEmpty(split2[0]) && StringUtils.isNumber(split2[0])) {
                                String sellerId = split2[0];
                                if (isShopUrlRequested.compareAndSet(false, true)) {
                                    setShopUrl(sellerId);
                                }
                            }
                        }
                    }
                }
                //加载到了h5api
                if (url.contains("https://h5api.m.tmall.com/h5/mtop.taobao.geb.enhenced.itemlist.get/2.0/")) {
                    // Second hit of the item-list api: recording stops. If any url recorded since
                    // the first hit was the login page, this api call gets an empty response
                    // instead of data; otherwise the record is cleared.
                    if (isFirstToH5TMAPI) {
                        isFirstToH5TMAPI = false;
                        if (recentUrls.size() > 0) {
                            for (int i = 0; i < recentUrls.size(); i++) {
                                //如果加载链接集合中包含了https://login.m.taobao.com/login.htm?from=地址
                                if (recentUrls.get(i).contains("https://login.m.taobao.com/login.htm?from=")) {
                                    return new WebResourceResponse(null, null, null);
                                }
                            }
                            recentUrls.clear();
                        }
                    } else {
                        //第一次加载到h5api时开始记录之后加载的链接
                        isFirstToH5TMAPI = true;
                        // First hit: start a fresh record. The flag is now true, so the api url
                        // itself is added just below.
                        recentUrls.clear();
                    }
                }
                if (isFirstToH5TMAPI) {
                    recentUrls.add(url);
                }
                // Once an eleventh url is added, the list is emptied, so only the most recent
                // requests are checked for the login page.
                if (recentUrls.size() > 10) {
                    recentUrls.clear();
                }
                //拦截该脚本的加载，返回空响应
                if (url.contains("g.alicdn.com/mtb/lib-smb-wake/0.0.90/??ui-tmBanner.js")) {
                    // A response with no mime type, encoding or data gives the page an empty body
                    // for this script instead of fetching it.
                    WebResourceResponse response =
                            new WebResourceResponse(null, null, null);
                    return response;
                }
                return super.shouldInterceptRequest(view, url);
            }
        });
        wvShopWeb.setWebChromeClient(new com.tencent.smtt.sdk.WebChromeClient() {
            /**
             * 获得网页的加载进度并显示
             */
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // At 100 the bar hides; any lower value shows it at that value, so a reload brings
                // it back.
                if (newProgress == 100) {
                    webLoading.setVisibility(View.GONE);
                } else {
                    webLoading.setVisibility(View.VISIBLE);
                    webLoading.setProgress(newProgress);
                }
                super.onProgressChanged(view, newProgress);
            }
        });
        Log.d("QMTK_LOG", "活动地址" + shopUrl);
        wvShopWeb.loadUrl(shopUrl);

        //同步Cookie
        CookieSyncManager.createInstance(this);
        // createInstance must come before getInstance, so these two calls have to stay in this
        // order.
        CookieSyncManager.getInstance().sync();

        //监听刷新按钮
        ivToprefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                wvShopWeb.reload();
            }
        });
    }

    /**
     * Posts the seller id together with the logged-in user's terminal id as JSON. It reads
     * MyApplication.getMyloginBean() directly, so a login bean must exist by the time a seller id
     * is found.
     */
    private void setShopUrl(String sellerId) {
        JSONObject body = new JSONObject();
        body.put("sellerId", sellerId);
        body.put("terminalUserId", MyApplication.getMyloginBean().getTerminalUserId());

        OkHttpUtils.postString()
                .url("http://goods.shop-api.example/taoBaoShop/v6/getTaoBaoShopUrl")
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(body.toJSONString())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.e("QMTK_LOG", e.toString());
                        isShopUrlRequested.set(false);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        handleResponse(response, id);
                    }

                    private void handleResponse(String response, int id) {
                        if (StringUtils.isNotEmpty(response)) {
                            Log.d("QMTK_LOG", "获取的两个商品的参数" + response);
                            NewBaseDataBean body = JSON.parseObject(response, NewBaseDataBean.class);
                            // Only result code "8888" counts as success, and on it the page
                            // finishes whether or not a link came back. Any other code leaves the
                            // page open, and since isShopUrlRequested stays true, no second
                            // request is made.
                            if (body != null && body.getResult().getResultCode().equals("8888")) {
                                if (StringUtils.isNotEmpty(body.getResult().getBody())) {
                                    AlibcShowParams alibcShowParams = new AlibcShowParams();
                                    PriceFormatter.prepareTaobaoOpen(TBShopsWebActivity.this);
                                    alibcShowParams.setOpenType(OpenType.Native);
                                    alibcShowParams.setClientType("taobao");
                                    alibcShowParams.setBackUrl("alisdk://");
                                    AlibcTaokeParams alibcTaokeParams = new AlibcTaokeParams("", "", "");
                                    Map<String, String> exParams = new HashMap<>();
                                    AlibcTrade.openByUrl(TBShopsWebActivity.this, "", body.getResult().getBody(), null, new WebViewClient(), new WebChromeClient(), alibcShowParams, alibcTaokeParams, exParams, new AlibcTradeCallback() {
                                        @Override
                                        public void onTradeSuccess(AlibcTradeResult result) {
                                        }

                                        @Override
                                        public void onFailure(int code, String msg) {
                                        }

                                    });
                                }

                                TBShopsWebActivity.this.finish();


                            }

                        }
                    }

                });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (wvShopWeb != null) {
            // The web view is destroyed along with the activity, after a null check on the bound
            // field.
            wvShopWeb.destroy();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key steps through the web history before falling back to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && wvShopWeb.canGoBack()) {

            wvShopWeb.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Coming back from the detail screen lets page navigation proceed again.
        isToDetail = false;
    }
}
