/*
 * Shows one product's detail page, starting from a bean passed in the launching intent, and
 * fetches the buy link, share code and collection state for that item from the server. onCreate
 * binds the views and measures the screen. initView then fills the header from the intent bean and
 * sends the high-TKL request, and initData wires the click handlers. The getHighTKL reply stores
 * the buy URL and share code that the buy buttons and the share screen read. It also corrects the
 * intent bean, saves a row through the DAO and starts the description chain getImageTestDetail →
 * parseDescription → getGoodsDetailImg → addDetailImages. Collection clicks go through
 * CollectionPresenter, which answers in ToCollectionResult or CancelCollectionResult.
 */
package com.renbelix.qmtk.View.Activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ImageSpan;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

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
import com.bumptech.glide.Glide;
import com.renbelix.qmtk.Application.MyApplication;
import com.renbelix.qmtk.BaseClass.BaseActivity;
import com.renbelix.qmtk.Bean.CancelCollectionBean;
import com.renbelix.qmtk.Bean.CollecitonBean;
import com.renbelix.qmtk.Bean.FeedBackDataResultBean;
import com.renbelix.qmtk.Bean.GoodsDetailBean;
import com.renbelix.qmtk.Bean.GoodsDetailsBean;
import com.renbelix.qmtk.Bean.GoodsHighMoneyBean;
import com.renbelix.qmtk.Bean.NewGoodsClassifyBean;
import com.renbelix.qmtk.Bean.SearchAllGoodsBean;
import com.renbelix.qmtk.Bean.ShareGoodsDetailBean;
import com.renbelix.qmtk.Bean.ShareResultPostBean;
import com.renbelix.qmtk.Bean.ShortOrderUrlBean;
import com.renbelix.qmtk.Bean.SortGoodsListBean;
import com.renbelix.qmtk.Bean.TKLTypeBean;
import com.renbelix.qmtk.Bean.ToCollectionGoodsBean;
import com.renbelix.qmtk.Bean.UserColllistBean;
import com.renbelix.qmtk.Bean.WordQrBean;
import com.renbelix.qmtk.R;
import com.renbelix.qmtk.Tools.DateUtils;
import com.renbelix.qmtk.Tools.HtmlImageParser;
import com.renbelix.qmtk.Tools.PriceFormatter;
import com.renbelix.qmtk.Tools.StringUtils;
import com.renbelix.qmtk.Ui.CustomToast;
import com.renbelix.qmtk.presenter.CollectionPresenter;
import com.renbelix.qmtk.presenter.GoodsDetailPresenter3;
import com.renbelix.qmtk.contract.CollectionCallback;
import com.renbelix.qmtk.contract.GoodsDetailView2;
import com.renbelix.qmtk.geendao.GoodsDetailBeanDao;
import com.wang.avi.AVLoadingIndicatorView;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import com.renbelix.qmtk.Tools.StringHelper;
import com.renbelix.qmtk.Tools.DbManager;

/**
 * Acts as the view for two presenters. Of its callback overrides, only getHighTKL,
 * ToCollectionResult and CancelCollectionResult have bodies, so the other replies leave the screen
 * untouched.
 */
public class JHSGoodsDetailActivity extends BaseActivity implements GoodsDetailView2, CollectionCallback {

    @BindView(R.id.iv_detail_back)
    ImageView ivDetailBack;
    @BindView(R.id.ll_detail_share)
    LinearLayout llDetailShare;
    @BindView(R.id.iv_goods_img)
    ImageView ivGoodsImg;
    @BindView(R.id.tv_new_goode_name)
    TextView tvNewGoodeName;
    @BindView(R.id.tv_new_reserve_price)
    TextView tvNewReservePrice;
    @BindView(R.id.tv_help_goods_after_price)
    TextView tvHelpGoodsAfterPrice;
    @BindView(R.id.tv_order_coupons_price)
    TextView tvOrderCouponsPrice;
    @BindView(R.id.tv_coupons_endTime)
    TextView tvCouponsEndTime;
    @BindView(R.id.loading_avi)
    AVLoadingIndicatorView loadingAvi;
    @BindView(R.id.ll_loading)
    LinearLayout llLoading;
    @BindView(R.id.tv_yhq_hint)
    TextView tvYhqHint;
    @BindView(R.id.ll_priceall)
    LinearLayout llPriceall;
    @BindView(R.id.iv_up_icon)
    ImageView ivUpIcon;
    @BindView(R.id.tv_center_totaobao)
    TextView tvCenterTotaobao;
    @BindView(R.id.ll_detail_top_totaobao)
    LinearLayout llDetailTopTotaobao;
    @BindView(R.id.ll_img_text_detail_order)
    LinearLayout llImgTextDetailOrder;
    @BindView(R.id.ll_btn_up)
    LinearLayout llBtnUp;
    @BindView(R.id.ll_detail_btn)
    LinearLayout llDetailBtn;
    @BindView(R.id.tv_bottum_tobuy)
    TextView tvBottumTobuy;
    @BindView(R.id.ll_buttom_totaobao)
    LinearLayout llButtomTotaobao;
    @BindView(R.id.nsv_newgoods_detail)
    NestedScrollView nsvNewgoodsDetail;
    /**
     * Holds the sales-count text written in getHighTKL.
     */
    @BindView(R.id.iv_order_statusNum)
    TextView ivOrderStatusNum;
    @BindView(R.id.ll_tocollection)
    LinearLayout llTocollection;
    @BindView(R.id.iv_collection_icon)
    ImageView ivCollectionIcon;
    /**
     * The click handler reads this label's text as the collection state, so the text written here
     * must match the literal compared in initData.
     */
    @BindView(R.id.tv_collection_text)
    TextView tvCollectionText;
    @BindView(R.id.tv_buttom_money)
    TextView tvButtomMoney;

    /**
     * Is never null, because it starts as an empty bean. initView swaps in the intent's bean, and
     * getHighTKL later overwrites its user type, qmtk id and, when zero, its growth value.
     */
    private NewGoodsClassifyBean.ResultBean.BodyBean allBean = new NewGoodsClassifyBean.ResultBean.BodyBean();

    /**
     * Both sizes are filled in onCreate before initView runs; initView uses windowWidth as the
     * cover image height.
     */
    int windowHeight = 0;
    int windowWidth = 0;

    /**
     * Both presenters are created in initView and take this activity as their callback target.
     */
    private GoodsDetailPresenter3 presenter;
    private CollectionPresenter collectionPrestener;

    /**
     * Comes from DbManager in initView; getHighTKL checks it for null before inserting.
     */
    private GoodsDetailBeanDao goodsDetailBeanDao;

    /**
     * These two belong to this screen and hold the value from its successful getHighTKL reply.
     * Both buy buttons and the share screen read them.
     */
    private String toPayTaoBaoUrl;//购买链接
    private String TaoKouLing;//淘口令

    /**
     * Downloads the description document whose URL parseDescription cut out and passes its body to
     * addDetailImages. onError is empty, so a failed fetch leaves the image list as it was.
     */
    private void getGoodsDetailImg(String taobaoIdHttps) {
        OkHttpUtils.get().url(taobaoIdHttps).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {

            }

            @Override
            public void onResponse(String response, int i) {
                addDetailImages(response, i);

            }
        });
    }

    /**
     * Rebuilds the image list from the HTML: HtmlImageParser extracts the image sources, and each
     * usable one becomes an ImageView loaded by Glide. Null or empty HTML leaves the current
     * images in place.
     */
    public void addDetailImages(String htmlResult, int i) {
        if (StringUtils.isNotEmpty(htmlResult)) {
            // Clears first because each opening of the section and each getHighTKL reply can load
            // the list again; without this, images would stack up in duplicate.
            llImgTextDetailOrder.removeAllViews();
            List<String> imageSrcList = HtmlImageParser.getImageUrls(htmlResult);
            if (imageSrcList.size() > 0) {
                String imageUrl;
                for (int j = 0; j < imageSrcList.size(); j++) {
                    imageUrl = new String();
                    if (!imageSrcList.get(j).contains("http")) {
                        imageUrl = "http:" + imageSrcList.get(j);
                    } else {
                        imageUrl = imageSrcList.get(j);
                    }

                    // Skips sources containing the marker string, and skips every remaining image
                    // once the activity is destroyed, since Glide refuses loads for a destroyed
                    // activity.
                    if (imageUrl.contains("XXXXXX") || PriceFormatter.isActivityDestroyed(JHSGoodsDetailActivity.this)) {
                        continue;
                    }

                    // Only sources containing "jpg" or "png" anywhere in the string are shown;
                    // other formats are dropped.
                    if (imageUrl.contains("jpg") || imageUrl.contains("png")) {
                        ImageView imageView = new ImageView(JHSGoodsDetailActivity.this);


                        Glide.with(JHSGoodsDetailActivity.this).load(imageUrl).into
                                (imageView);
                        llImgTextDetailOrder.addView(imageView);
                    }
                }
            }
        }
    }

    /**
     * Chooses the page template by user type (1 takes the first template, any other value the
     * second) and fetches the page for the item. The response goes to parseDescription, which
     * finds the real description URL in it.
     */
    private void getImageTestDetail(String taobaoGoodId) {
        Log.e("QMTK_LOG", "taobaoId" + taobaoGoodId);
        String taobaoIdUrl;

        if (allBean.getUser_type() == 1) { //天猫
            taobaoIdUrl = "https://mdetail.tmall.com/templates/pages/desc?id=Value";
        } else {//淘宝
            taobaoIdUrl = "https://item.taobao.com/item.htm?id=Value";
        }
        // Every "Value" in the template becomes the id, so id 12345 ends the URL as "?id=12345".
        final String taobaoIdHttps = taobaoIdUrl.replace("Value", taobaoGoodId);

        OkHttpUtils.get().url(taobaoIdHttps).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
                Log.d("QMTK_LOG", "没有获取图文信息" + e.toString());
            }

            @Override
            public void onResponse(String response, int i) {
                parseDescription(response, i);

            }
        });
    }

    /**
     * Cuts the description URL out of the fetched page text by splitting on fixed markers, with a
     * different scheme per user type, then hands the URL to getGoodsDetailImg. If the page lacks
     * the markers, nothing is fetched.
     */
    private void parseDescription(String htmlResult, int i) {

        if (StringUtils.isNotEmpty(htmlResult)) {

            if (allBean.getUser_type() == 1) {//天猫
                if (!htmlResult.contains("httpsDescUrl")) {
                    return;
                }
                String[] dspArr = (htmlResult.split("httpsDescUrl"));
                // If a marker sits at the very end, split drops the empty trailing piece and
                // indexing [1] throws ArrayIndexOutOfBoundsException; this catch absorbs it, so
                // nothing loads.
                try {
                    if (StringUtils.isNotEmpty(dspArr[1])) {
                        if (dspArr[1].contains("fetchDcUrl")) {
                            String[] dspArr2 = dspArr[1].split("fetchDcUrl");
                            if (StringUtils.isNotEmpty(dspArr2[0])) {
                                String htttpSUrlT = dspArr2[0].replaceAll("\"", "");
                                htttpSUrlT = htttpSUrlT.replaceAll(",", "");
                                htttpSUrlT = htttpSUrlT.replaceAll(":", "");
                                if (StringUtils.isNotEmpty(htttpSUrlT)) {
                                    String taobaoIdHttps = "http:" + htttpSUrlT;
                                    try {
                                        getGoodsDetailImg(taobaoIdHttps);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {//淘宝
                // The guard checks the longer literal text, but split takes a regular expression,
                // where each "." matches any character; the shorter pattern still matches the
                // literal text that the guard found.
                if (!htmlResult.contains("location.protocol==='http:' ? '")) {
                    return;
                }
                String[] dspArr = (htmlResult.split("location.protocol==='http:'"));
                try {
                    if (StringUtils.isNotEmpty(dspArr[1])) {
                        if (dspArr[1].contains("counterApi")) {
                            String[] dspArr2 = dspArr[1].split("counterApi");
                            if (StringUtils.isNotEmpty(dspArr2[0])) {
                                // Keeps only the text before the first colon. A segment like " ?
                                // '//host/d' : '...'" gives " ? '//host/d' ", and stripping
                                // quotes, "?" and spaces leaves //host/d.
                                String[] dspArr3 = dspArr2[0].split(":");
                                if (StringUtils.isNotEmpty(dspArr3[0])) {
                                    String taobaoId = dspArr3[0];
                                    taobaoId = taobaoId.replace("'", "");
                                    taobaoId = taobaoId.replace("?", "");
                                    taobaoId = taobaoId.replace(" ", "");

                                    if (StringUtils.isNotEmpty(taobaoId)) {
                                        String taobaoIdHttps = "http:" + taobaoId;
                                        getGoodsDetailImg(taobaoIdHttps);
                                    }
                                }
                            }
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        }
    }


    /**
     * The order matters: views must be bound before initView touches them, and windowWidth must be
     * measured before initView sizes the cover image.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jhsgoods_detail);
        ButterKnife.bind(this);

        WindowManager wm = (WindowManager) this
                .getSystemService(Context.WINDOW_SERVICE);

        windowHeight = wm.getDefaultDisplay().getHeight();
        windowWidth = wm.getDefaultDisplay().getWidth();

        // initView runs before initData, so the click handlers see the intent's bean and the
        // presenters already created.
        initView();
        initData();
    }

    @Override
    protected void initData() {

        // Toggles the description section. Opening it always starts a new fetch, and
        // addDetailImages clears the old images before adding the new ones.
        llBtnUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (llImgTextDetailOrder.isShown()) {
                    llImgTextDetailOrder.setVisibility(View.GONE);
                    ivUpIcon.setImageDrawable(getResources().getDrawable(R.drawable.detail_up));
                } else {
                    long goodsId = allBean.getItem_id();

                    // If the item id fails StringHelper.hasText, the section stays closed and
                    // nothing is requested.
                    boolean isSuccess = StringHelper.hasText(goodsId, false);
                    if (!isSuccess) {
                        return;
                    }
                    getImageTestDetail(String.valueOf(allBean.getItem_id()));

                    llImgTextDetailOrder.setVisibility(View.VISIBLE);
                    ivUpIcon.setImageDrawable(getResources().getDrawable(R.drawable.detail_down));
                    /**
                     * 订单图文详情;
                     */
                }
            }
        });
        // Opens the stored buy URL in the native Taobao client through AlibcTrade, with empty
        // taoke parameters. If no successful getHighTKL reply has arrived yet, the URL is null and
        // the handler only shows a toast. The trade callbacks are empty, so the outcome is not
        // reported back.
        llDetailTopTotaobao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                boolean isSuccess = StringHelper.hasText(toPayTaoBaoUrl, false);
                if (isSuccess) {
                    PriceFormatter.prepareTaobaoOpen(JHSGoodsDetailActivity.this);
                    AlibcShowParams alibcShowParams = new AlibcShowParams();
                    alibcShowParams.setOpenType(OpenType.Native);
                    alibcShowParams.setClientType("taobao");
                    alibcShowParams.setBackUrl("alisdk://");
                    AlibcTaokeParams alibcTaokeParams = new AlibcTaokeParams("", "", "");
                    Map<String, String> trackParams = new HashMap<>();

                    AlibcTrade.openByUrl(JHSGoodsDetailActivity.this, "", toPayTaoBaoUrl,
                            null, new WebViewClient(), new WebChromeClient(), alibcShowParams,
                            alibcTaokeParams, trackParams, new AlibcTradeCallback() {
                                @Override
                                public void onTradeSuccess(AlibcTradeResult alibcTradeResult) {

                                }

                                @Override
                                public void onFailure(int code, String msg) {
                                }
                            });
                } else {
                    Toast.makeText(JHSGoodsDetailActivity.this, "未查询到商品详情", Toast.LENGTH_SHORT).show();
                }
            }
        });
        // Does the same as the top buy button: it reads the same toPayTaoBaoUrl and builds the
        // same show parameters.
        llButtomTotaobao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                boolean isSuccess = StringHelper.hasText(toPayTaoBaoUrl, false);
                if (isSuccess) {
                    PriceFormatter.prepareTaobaoOpen(JHSGoodsDetailActivity.this);
                    AlibcShowParams alibcShowParams = new AlibcShowParams();
                    alibcShowParams.setOpenType(OpenType.Native);
                    alibcShowParams.setClientType("taobao");
                    alibcShowParams.setBackUrl("alisdk://");
                    AlibcTaokeParams alibcTaokeParams = new AlibcTaokeParams("", "", "");
                    Map<String, String> trackParams = new HashMap<>();

                    AlibcTrade.openByUrl(JHSGoodsDetailActivity.this, "", toPayTaoBaoUrl,
                            null, new WebViewClient(), new WebChromeClient(), alibcShowParams,
                            alibcTaokeParams, trackParams, new AlibcTradeCallback() {
                                @Override
                                public void onTradeSuccess(AlibcTradeResult alibcTradeResult) {

                                }

                                @Override
                                public void onFailure(int code, String msg) {
                                }
                            });
                } else {
                    Toast.makeText(JHSGoodsDetailActivity.this, "未查询到商品详情", Toast.LENGTH_SHORT).show();
                }
            }
        });
        llDetailShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Prices the share card: with zk_final_price "39.9" and a coupon of 10, finalPrice
                // is 29.9. The shared bean gets 39.9 as its reserve price and 29.9 as its
                // zk_final_price.
                double reserve_price = Double.parseDouble(allBean.getZk_final_price());
                double finalPrice = reserve_price - allBean.getNewCoupon_amount();
                Intent intent = new Intent();
                intent.setClass(JHSGoodsDetailActivity.this, NewJHSGoodsShareActivity.class);

                SearchAllGoodsBean.ResultBean.BodyBean.RowsBean rowsBean = new SearchAllGoodsBean.ResultBean.BodyBean.RowsBean();

                rowsBean.setCommission_rate(allBean.getCommission_rate());
                rowsBean.setReserve_price(String.valueOf(PriceFormatter.format(reserve_price)));
                rowsBean.setCoupon_end_time(allBean.getCoupon_end_time());
                rowsBean.setCoupon_start_time(allBean.getCoupon_start_time());
                rowsBean.setGrowth_value(allBean.getGrowthValue());
                rowsBean.setNum_iid(allBean.getItem_id());
                rowsBean.setPict_url(allBean.getPict_url());
                rowsBean.setTitle(allBean.getTitle());
                rowsBean.setVolume(allBean.getVolume());
                rowsBean.setUser_type(allBean.getType());
                rowsBean.setShop_title(allBean.getItem_description());
                // TaoKouLing is the value from getHighTKL; it is null if that reply has not
                // succeeded yet.
                rowsBean.setCoupon_taokoulin(TaoKouLing);
                rowsBean.setZk_final_price(String.valueOf(PriceFormatter.format(finalPrice)));
                Bundle bundle = new Bundle();
                bundle.putParcelable("toNewCreat", rowsBean);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });

        // Adds or removes the item from the collection. It requires a login, and it chooses the
        // action by comparing the label with "收藏", the text getHighTKL and CancelCollectionResult
        // set for an item that is not collected.
        llTocollection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                boolean isLogin = MyApplication.isLogin();

                if (isLogin) {
                    int terminalUserId = MyApplication.getMyloginBean().getTerminalUserId();

                    String text = tvCollectionText.getText().toString();
                    if (text.equals("收藏")) {

                        ToCollectionGoodsBean bean = new ToCollectionGoodsBean();

                        bean.setCouponEndTime(allBean.getCoupon_end_time());

                        bean.setCouponStartTime(allBean.getCoupon_start_time());

                        bean.setTaobaoGoodId(String.valueOf(allBean.getItem_id()));

                        bean.setQmtkGoodId(allBean.getQmtk_goodID());

                        bean.setPictUrl(allBean.getPict_url());

                        // Both prices are parsed from the bean's strings here, while the earlier
                        // fields are copied over unchanged.
                        bean.setReservePrice(Double.parseDouble(allBean.getReserve_price()));

                        bean.setZkFinalPrice(Double.parseDouble(allBean.getZk_final_price()));

                        bean.setTerminalUserId(String.valueOf(terminalUserId));

                        bean.setTitle(allBean.getTitle());

                        bean.setSellerId(String.valueOf(allBean.getSeller_id()));

                        collectionPrestener.toCollection(bean);

                    } else {
                        // Cancelling parses the qmtk id as a long; getHighTKL writes that id into
                        // allBean from the server reply.
                        collectionPrestener.cancelCollection(terminalUserId, Long.parseLong(allBean.getQmtk_goodID()));
                    }

                } else {
                    CustomToast.makeText(JHSGoodsDetailActivity.this, "尚未登录，无法收藏，请先登录", Toast.LENGTH_SHORT, false).show();
                }
            }
        });
    }


    /**
     * Loads the intent bean, creates both presenters, starts the high-TKL request and fills the
     * header from the intent data. The request is asynchronous, so getHighTKL later updates the
     * title badge, earnings, sales and collection state.
     */
    @Override
    protected void initView() {

        loadingAvi.smoothToHide();
        goodsDetailBeanDao = DbManager.getInstance().getDaoSession().getGoodsDetailBeanDao();//收藏类

        ivDetailBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // The launching screen must put the bean under the key "newGoodsDetail".
        NewGoodsClassifyBean.ResultBean.BodyBean allBean2 = getIntent().getParcelableExtra("newGoodsDetail");

        if (allBean2 != null) {
            allBean = allBean2;
        } else {
            Toast.makeText(this, "未获取到商品详情，请稍后再试", Toast.LENGTH_SHORT).show();
            finish();
        }

        presenter = new GoodsDetailPresenter3(this);
        collectionPrestener = new CollectionPresenter(this);

        int terminalUserId = MyApplication.getMyloginBean().getTerminalUserId();

        // The request carries the terminal user id and the item id; its reply arrives in
        // getHighTKL.
        presenter.requestHighTKL(String.valueOf(terminalUserId), String.valueOf(allBean.getItem_id()));

        //设置imageview的高
        ViewGroup.LayoutParams layoutParams = ivGoodsImg.getLayoutParams();
        // Sets the cover height to the screen width in pixels, as measured in onCreate.
        layoutParams.height = windowWidth;
        ivGoodsImg.setLayoutParams(layoutParams);

        if (StringHelper.hasText(allBean.getPict_url(), false)) {
            // A picture URL starting with "h" is loaded as is; any other, such as "//host/p.jpg",
            // gets "http:" in front.
            if (allBean.getPict_url().substring(0, 1).equals("h")) {
                if (!PriceFormatter.isActivityDestroyed(JHSGoodsDetailActivity.this)) {
                    Glide.with(JHSGoodsDetailActivity.this).load(allBean.getPict_url()).placeholder(R.drawable
                            .image_loading_icon).into(ivGoodsImg);
                }
            } else {
                String pict_url2 = "http:" + allBean.getPict_url();

                if (!PriceFormatter.isActivityDestroyed(JHSGoodsDetailActivity.this)) {
                    Glide.with(JHSGoodsDetailActivity.this).load(pict_url2).placeholder(R.drawable
                            .image_loading_icon).into(ivGoodsImg);
                }
            }
        }
        if (StringHelper.hasText(allBean.getTitle(), false)) {
            SpannableString ss;
            ImageSpan imageSpan;
            // Both branches build the same text; only the badge drawable differs, with user type 1
            // getting the first icon. The span covers index 0 to 1, so the leading placeholder
            // character is drawn as the badge.
            if (allBean.getUser_type() == 1) {
                ss = new SpannableString("图 " + allBean.getTitle());
                imageSpan = new ImageSpan(this, R.drawable.tmall_icon, ImageSpan.ALIGN_BASELINE);
            } else {
                ss = new SpannableString("图 " + allBean.getTitle());
                imageSpan = new ImageSpan(this, R.drawable.taobao_icon, ImageSpan.ALIGN_BASELINE);
            }
            ss.setSpan(imageSpan, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            tvNewGoodeName.setText(ss);
        }

        //过的补贴价
        double reserve_price = Double.parseDouble(allBean.getZk_final_price());

        double finalPrice = reserve_price - allBean.getNewCoupon_amount();

        if (finalPrice > 0) {
            tvHelpGoodsAfterPrice.setText("¥" + PriceFormatter.format(finalPrice));
        }

        //原价
        tvNewReservePrice.setText("¥" + PriceFormatter.format(reserve_price));
        // ORs in the strike-through flag so that the paint's existing flags are kept.
        tvNewReservePrice.getPaint().setFlags(tvNewReservePrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG); //中划线

        tvOrderCouponsPrice.setText(String.valueOf("¥" + PriceFormatter.format(allBean.getNewCoupon_amount())));
        // Prefers the coupon_* dates normalized by DateUtils. Otherwise it uses the newCoupon_*
        // strings cut to their first 10 characters, which keeps the yyyy-MM-dd part of a
        // yyyy-MM-dd HH:mm:ss value.
        if (StringHelper.hasText(allBean.getCoupon_start_time(), false) && StringHelper.hasText(allBean.getCoupon_end_time(), false)) {

            String coupon_start_time = DateUtils.normalizeDate(allBean.getCoupon_start_time());
            String coupon_end_time = DateUtils.normalizeDate(allBean.getCoupon_end_time());
            tvCouponsEndTime.setText("使用期限 ：" + coupon_start_time + " - " + coupon_end_time);
        } else if (StringUtils.isNotEmpty(allBean.getNewCoupon_start_time()) && StringUtils.isNotEmpty(allBean.getNewCoupon_end_time())) {

            String coupon_start_time = allBean.getNewCoupon_start_time().substring(0, 10);
            String coupon_end_time = allBean.getNewCoupon_end_time().substring(0, 10);
            tvCouponsEndTime.setText("使用期限 ：" + coupon_start_time + " - " + coupon_end_time);
        }

        // The growth value is stored in hundredths, so 1250 shows as 12.5 before PriceFormatter
        // formats it.
        double goodsgrowthValue = allBean.getGrowthValue() / 100.0;

        tvButtomMoney.setText(String.valueOf("￥" + PriceFormatter.format(goodsgrowthValue)));


    }

    /**
     * Only result code "8888" marks the item as collected and sets favorCount to 1; a null bean or
     * any other code changes nothing and shows nothing.
     */
    @Override
    public void ToCollectionResult(CollecitonBean collecitonBean) {
        if (collecitonBean != null) {

            if (collecitonBean.getResult().getResultCode().equals("8888")) {
                tvCollectionText.setText("已收藏");
                ivCollectionIcon.setImageResource(R.drawable.goodsdetail_hadcollection_icon);

                allBean.setFavorCount(1);
            }
        }
    }

    /**
     * On "8888" it restores the "收藏" label that the click handler reads as not collected; any
     * other code shows a toast and leaves the collected state.
     */
    @Override
    public void CancelCollectionResult(CollecitonBean cancelCollectionBean) {
        if (cancelCollectionBean != null) {
            if (cancelCollectionBean.getResult().getResultCode().equals("8888")) {
                tvCollectionText.setText("收藏");
                ivCollectionIcon.setImageResource(R.drawable.goodsdetail_nocollection_icon);

                allBean.setFavorCount(0);

            } else {
                CustomToast.makeText(JHSGoodsDetailActivity.this, "因网络问题，取消失败，请稍后再试", Toast
                        .LENGTH_SHORT, false).show();
            }

        }
    }

    @Override
    public void getCollectionList(UserColllistBean userCollectionlist) {

    }

    /**
     * Handles the item lookup. On code "8888" it stores the buy URL and share code, redraws the
     * title badge, fills a zero growth value, shows sales, saves a row locally, updates allBean,
     * opens the description and sets the collection label. Any other code only shows a toast, so
     * the buy buttons keep showing their own toast.
     */
    @Override
    public void getHighTKL(JSONObject goodsHighMoneyGjson) {
        if (goodsHighMoneyGjson != null) {
            // Round-trips the fastjson object through its JSON string to map it onto
            // GoodsHighMoneyBean.
            GoodsHighMoneyBean goodsHighMoneyBean = JSON.parseObject(goodsHighMoneyGjson.toJSONString(),
                    GoodsHighMoneyBean.class);

            if (goodsHighMoneyBean != null && goodsHighMoneyBean.getResult().getResultCode().equals("8888")) {

                toPayTaoBaoUrl = goodsHighMoneyBean.getResult().getBody().getCouponClickUrl();
                TaoKouLing = goodsHighMoneyBean.getResult().getBody().getCouponTaokoulin();

                SpannableString ss;
                ImageSpan imageSpan;
                // Redraws the badge from the reply's user type, since the intent's value may
                // differ.
                if (goodsHighMoneyBean.getResult().getBody().getUserType() == 1) {
                    ss = new SpannableString("图 " + allBean.getTitle());
                    imageSpan = new ImageSpan(this, R.drawable.tmall_icon, ImageSpan.ALIGN_BASELINE);
                } else {
                    ss = new SpannableString("图 " + allBean.getTitle());
                    imageSpan = new ImageSpan(this, R.drawable.taobao_icon, ImageSpan.ALIGN_BASELINE);
                }

                ss.setSpan(imageSpan, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                tvNewGoodeName.setText(ss);

                // Only fills in earnings when the intent bean had none. With a growth value of 800
                // and a coupon of 5, the bottom shows 8.0 earnings and a 13.0 buy total.
                if (allBean.getGrowthValue() == 0) {
                    double haha = goodsHighMoneyBean.getResult().getBody().getGrowthValue();
                    allBean.setGrowthValue((int) haha);

                    double goodsgrowthValue = haha / 100.0;

                    tvButtomMoney.setText(String.valueOf("￥" + PriceFormatter.format(goodsgrowthValue)));

                    double btttomPrice = allBean.getNewCoupon_amount() + goodsgrowthValue;
                    tvBottumTobuy.setText("￥" + PriceFormatter.format(btttomPrice) + " (券+赚)");
                }

                ivOrderStatusNum.setText("销量" + goodsHighMoneyBean.getResult().getBody().getVolume());

                /**收藏*/
                SortGoodsListBean.ResultBean.BodyBean bodyBeanc = new SortGoodsListBean.ResultBean
                        .BodyBean();

                bodyBeanc.setTitle(goodsHighMoneyBean.getResult().getBody().getTitle());
                bodyBeanc.setReserve_price(goodsHighMoneyBean.getResult().getBody().getReservePrice());
                bodyBeanc.setPict_url(goodsHighMoneyBean.getResult().getBody().getPictUrl());
                bodyBeanc.setRebate_price(goodsHighMoneyBean.getResult().getBody().getGrowthValue());
                bodyBeanc.setCoupon_price(goodsHighMoneyBean.getResult().getBody().getCouponPrice());
                bodyBeanc.setZk_final_price(goodsHighMoneyBean.getResult().getBody().getZkFinalPrice());
                bodyBeanc.setCreate_time(goodsHighMoneyBean.getResult().getBody().getCreateTime());
                bodyBeanc.setQmtk_good_id(goodsHighMoneyBean.getResult().getBody().getQmtkGoodId());
                bodyBeanc.setTaobao_good_id(goodsHighMoneyBean.getResult().getBody().getTaobaoGoodId());
                bodyBeanc.setCategory(goodsHighMoneyBean.getResult().getBody().getCategory());
                // The same coupon click URL fills both the click URL and the short click URL.
                bodyBeanc.setClick_url(goodsHighMoneyBean.getResult().getBody().getCouponClickUrl());
                bodyBeanc.setCoupon_end_time(goodsHighMoneyBean.getResult().getBody().getCouponEndTime());
                bodyBeanc.setCoupon_taokoulin(goodsHighMoneyBean.getResult().getBody().getCouponTaokoulin());
                bodyBeanc.setCoupon_short_click_url(goodsHighMoneyBean.getResult().getBody().getCouponClickUrl());
                bodyBeanc.setUser_type(goodsHighMoneyBean.getResult().getBody().getUserType());
                GoodsDetailBean goodsDetailBean = DbManager.getInstance().toDetailBean(bodyBeanc);

                if (goodsHighMoneyBean != null) {
                    if (goodsDetailBeanDao != null) {
                        goodsDetailBeanDao.insert(goodsDetailBean);
                    }
                }

                // Must run before getImageTestDetail, which reads allBean's user type to choose
                // the page template.
                allBean.setUser_type(goodsHighMoneyBean.getResult().getBody().getUserType());
                // Stores the qmtk id as a string; the cancel path parses it back to a long.
                allBean.setQmtk_goodID(String.valueOf(goodsHighMoneyBean.getResult().getBody().getQmtkGoodId()));
                /**
                 * 用于图文接口
                 * * */

                String taobaoGoodId = String.valueOf(goodsHighMoneyBean.getResult().getBody().getTaobaoGoodId());

                // Starts the description chain at once and shows the section opened, so the
                // toggle's next click closes it.
                getImageTestDetail(taobaoGoodId);

                llImgTextDetailOrder.setVisibility(View.VISIBLE);
                ivUpIcon.setImageDrawable(getResources().getDrawable(R.drawable.detail_down));

                // A favorCount of 1 means collected; any other value shows the item as not
                // collected.
                int userCollectionStatus = goodsHighMoneyBean.getResult().getBody().getFavorCount();

                if (userCollectionStatus == 1) {
                    tvCollectionText.setText("已收藏");
                    ivCollectionIcon.setImageResource(R.drawable.goodsdetail_hadcollection_icon);

                } else {
                    tvCollectionText.setText("收藏");
                    ivCollectionIcon.setImageResource(R.drawable.goodsdetail_nocollection_icon);

                }
            } else {
                Toast.makeText(this, "未查询到淘口令", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * This and the following overrides have empty bodies, so word QR, TKL type, short URL, goods
     * detail, share image, share post and feedback replies leave this screen unchanged.
     */
    @Override
    public void getWordQrData(WordQrBean bean) {

    }

    @Override
    public void getTKLTypeData(TKLTypeBean body) {

    }

    @Override
    public void getShortOrderUrl(ShortOrderUrlBean body) {

    }

    @Override
    public void getGoodsDetailData(GoodsDetailsBean goodsDetailsBean, boolean isfromshare) {

    }

    @Override
    public void getShareImages(ShareGoodsDetailBean resultBean) {

    }

    @Override
    public void getShareResultPost(ShareResultPostBean shareResultPostBean) {

    }

    @Override
    public void getFeedBackData(FeedBackDataResultBean feedBackDataResultBean) {

    }
}
