/*
 * Shows the detail screen for one product passed in through the Intent extra "tkl_detail".
 * onCreate binds the views and records the screen size, then initView fills a single top pager
 * page from the passed body, and initData wires the click and scroll listeners. Scrolling fades in
 * the top menu and picks a tab by comparing the scroll offset with fractions of the window height;
 * choosing a tab scrolls to a matching offset. The picture-and-text section is fetched over HTTP
 * when it is expanded, and its image URLs become ImageViews. Collect and uncollect go through
 * CollectionPresenter, whose callbacks switch the label and icon, and the buy buttons open the
 * coupon URL through the Alibc trade SDK.
 */
package com.renbelix.qmtk.View.Activity;

import android.graphics.Paint;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.webkit.WebChromeClient;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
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
import com.renbelix.qmtk.Adapter.GoodsDetailTopPagerAdapter;
import com.renbelix.qmtk.Adapter.HomeGoodsAdapter;
import com.renbelix.qmtk.Application.MyApplication;
import com.renbelix.qmtk.BaseClass.BaseActivity;
import com.renbelix.qmtk.Bean.CancelCollectionBean;
import com.renbelix.qmtk.Bean.CollecitonBean;
import com.renbelix.qmtk.Bean.DetailShopDataBean;
import com.renbelix.qmtk.Bean.FeedBackDataResultBean;
import com.renbelix.qmtk.Bean.GoodsDetailsBean;
import com.renbelix.qmtk.Bean.GoodsHighMoneyBean;
import com.renbelix.qmtk.Bean.NewBaseDataBean;
import com.renbelix.qmtk.Bean.NewTaoBaoDetailBean;
import com.renbelix.qmtk.Bean.ShareImageUrlBean;
import com.renbelix.qmtk.Bean.SortSendDataBean;
import com.renbelix.qmtk.Bean.TabEntity;
import com.renbelix.qmtk.Bean.ToCollectionGoodsBean;
import com.renbelix.qmtk.Bean.UserColllistBean;
import com.renbelix.qmtk.R;
import com.renbelix.qmtk.Tools.DateUtils;
import com.renbelix.qmtk.Tools.PriceFormatter;
import com.renbelix.qmtk.Tools.StringUtils;
import com.renbelix.qmtk.Ui.SignViewPager;
import com.renbelix.qmtk.Ui.CustomToast;
import com.renbelix.qmtk.presenter.CollectionPresenter;
import com.renbelix.qmtk.presenter.GoodsDetailPresenter;
import com.renbelix.qmtk.contract.CollectionCallback;
import com.renbelix.qmtk.contract.EveDayRecommendView;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.wang.avi.AVLoadingIndicatorView;
import com.youth.banner.transformer.CubeOutTransformer;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.Call;
import com.renbelix.qmtk.Tools.StringHelper;
import com.renbelix.qmtk.Tools.WeChatAuth;

public class TaoKouLinDetailActivity extends BaseActivity implements EveDayRecommendView, CollectionCallback {


    @BindView(R.id.iv_back)
    ImageView ivBack;

    @BindView(R.id.vp_goodstop)
    SignViewPager vpGoodstop;

    @BindView(R.id.ll_detail_share)
    LinearLayout llDetailShare;

    @BindView(R.id.cty_top)
    CommonTabLayout ctyTop;


    @BindView(R.id.iv_test_img)
    FrameLayout ivTestImg;
    @BindView(R.id.ll_top_main)
    LinearLayout llTopMain;

    @BindView(R.id.ll_img_text_detail)
    LinearLayout llImgTextDetail;

    /**
     * Screen height and width in pixels, read in onCreate before initView runs. The scroll and tab
     * logic uses 0.77, 0.78 and 0.88 of the height, and setDetalData uses the width as the top
     * image height.
     */
    int windowHeight = 0;
    int windowWidth = 0;

    @BindView(R.id.ll_btn_up)
    LinearLayout llBtnUp;


    @BindView(R.id.ib_totop)
    ImageButton ibTotop;

    @BindView(R.id.nsv_detail)
    NestedScrollView nsvDetail;


    private GoodsDetailPresenter persenter;
    private CollectionPresenter collectionPrestener;

    private int userId;
    @BindView(R.id.ll_top_menu)
    LinearLayout llTopMenu;
    @BindView(R.id.iv_up_icon)
    ImageView ivUpIcon;

    @BindView(R.id.ll_nodata)
    LinearLayout llNodata;


    @BindView(R.id.ll_tocollection)
    LinearLayout llTocollection;

    /**
     * Set by setDetalData from the body's Taobao id. The expand handler returns early while it has
     * no text.
     */
    private String TaoBao_good_id;
    private LinearLayout share_detail_main;
    private String shareImgUrl = "http://share.example";
    private boolean isShouldRefresh = false;


    @BindView(R.id.btn_toTaobao)
    Button btnToTaobao;

    @BindView(R.id.to_taobao_loading_avi)
    AVLoadingIndicatorView toTaobaoLoadingAvi;

    private List<GoodsDetailsBean.ResultBean.BodyBean> beanList = new ArrayList<>();
    private int VpPostion = 0;
    private HomeGoodsAdapter homeGoodsAdapter;

    @BindView(R.id.tv_buttom_money)
    TextView tvButtomMoney;
    @BindView(R.id.tv_collection_text)
    TextView tvCollectionText;
    @BindView(R.id.iv_collection_icon)
    ImageView ivCollectionIcon;

    /**
     * Static, so it is shared by every instance of this screen; initView clears it on each
     * creation.
     */
    private static List<String> imgs = new ArrayList<>();
    @BindView(R.id.loading_avi)
    AVLoadingIndicatorView loadingAvi;
    @BindView(R.id.ll_loading)
    LinearLayout llLoading;

    private GoodsDetailTopPagerAdapter pagerAdapter;
    private String detail_id;


    private static SortSendDataBean detailSendData = new SortSendDataBean();

    /**
     * Pages for the top ViewPager. setDetalData appends one inflated page per call.
     */
    private List<View> goodsTopViews;

    // 通过 Intent 传入的商品数据
    private GoodsHighMoneyBean allbean = new GoodsHighMoneyBean();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tao_kou_lin_detail);
        ButterKnife.bind(this);
        // The size must be read before initView, because setDetalData sizes the product image from
        // windowWidth.
        WindowManager wm = (WindowManager) getSystemService(android.content.Context.WINDOW_SERVICE);
        windowHeight = wm.getDefaultDisplay().getHeight();
        windowWidth = wm.getDefaultDisplay().getWidth();
        initView();
        initData();
    }


    @Override
    protected void initView() {
        // 隐藏加载布局
        llLoading.setVisibility(View.GONE);

        vpGoodstop.setOffscreenPageLimit(1);
        vpGoodstop.setPageTransformer(true, new CubeOutTransformer());
        goodsTopViews = new ArrayList<>();
        // The product comes only from the Parcelable extra; when it is absent the screen is
        // finished.
        GoodsHighMoneyBean parcelableExtra = getIntent().getParcelableExtra("tkl_detail");
        if (parcelableExtra != null) {
            allbean = parcelableExtra;
            setDetalData(allbean.getResult().getBody());
        } else {
            finish();
        }

        toTaobaoLoadingAvi.smoothToHide();

        persenter = new GoodsDetailPresenter(this);
        collectionPrestener = new CollectionPresenter(this);
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("qmtk_good_id", detail_id);
        // Only a logged-in user's id is stored and handed to the presenter to load that user's
        // data; userId stays 0 otherwise.
        if (MyApplication.isLogin()) {

            int terminalUserId = MyApplication.getMyloginBean().getTerminalUserId();
            jsonObject.put("user_id", terminalUserId);
            userId = terminalUserId;
            persenter.loadUserData(userId);

        }

        isShouldRefresh = true;
        llImgTextDetail.setVisibility(View.GONE);

        ibTotop.setVisibility(View.GONE);
        // imgs is static, so it is cleared here to drop entries left by an earlier instance.
        imgs.clear();

        ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
        // Two tabs are built, at index 0 and 1, which are the cases handled in onTabSelect and the
        // only values the scroll listener passes to setCurrentTab.
        String[] mTitles = {"\u5b9d\u8d1d", "\u8be6\u60c5"};
        for (int i = 0; i < mTitles.length; i++) {
            tabEntities.add(i, new TabEntity(mTitles[i]));
        }
        ctyTop.setTabData(tabEntities);

        // The top menu starts fully transparent; the scroll listener raises its alpha as the
        // content scrolls.
        llTopMenu.setAlpha(0);
        // 初始化滑块位置
        nsvDetail.fullScroll(NestedScrollView.FOCUS_DOWN);

        WeChatAuth.initApi(this);
    }

    @Override
    protected void initData() {
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        llBtnUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Expanding clears the container before fetching, so images are not duplicated;
                // each expand fetches the images again. Collapsing only hides the container and
                // keeps its images.
                if (!llImgTextDetail.isShown()) {
                    if (!StringHelper.hasText(TaoBao_good_id, false)) {
                        return;
                    }
                    llImgTextDetail.removeAllViews();
                    getImageTestDetail(TaoBao_good_id);
                    llImgTextDetail.setVisibility(View.VISIBLE);
                    ivUpIcon.setImageDrawable(getResources().getDrawable(R.drawable.detail_up));

                } else {
                    llImgTextDetail.setVisibility(View.GONE);

                    ivUpIcon.setImageDrawable(getResources().getDrawable(R.drawable.detail_down));
                }
            }
        });

        nsvDetail.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {

                // Scrolling toward the bottom hides the back-to-top button, and scrolling back up
                // shows it again with a fade-in.
                if (scrollY > oldScrollY) {
                    ibTotop.setVisibility(View.GONE);

                } else {
                    // 下滑
                    ibTotop.setVisibility(View.VISIBLE);
                    AlphaAnimation animation = new AlphaAnimation(0.0f, 1.0f);
                    ibTotop.setAnimation(animation);
                    ivBack.setImageResource(R.drawable.detail_back_cion);

                }
                if (scrollY == 0) {
                    // 回到顶部了
                    ibTotop.setVisibility(View.GONE);

                    llTopMenu.setAlpha(0);
                }

                // Alpha rises linearly over the first 250 pixels and then stays at 1. For example,
                // scrollY 125 gives 125 / 250 = 0.5, and scrollY 400 gives 1.0.
                float nowAlpha = scrollY;
                if (scrollY <= 250) {
                    nowAlpha = (float) scrollY / 250;
                } else {
                    nowAlpha = 1.0f;
                }

                llTopMenu.setAlpha(nowAlpha);

                // With windowHeight 2000: scrollY below 1540 selects tab 0, and 1540 up to 1760
                // selects tab 1. Beyond that, every branch that sets a tab chooses tab 1, and
                // scrollY exactly 1760 with the detail hidden leaves the tab unchanged.
                if (scrollY < windowHeight * 0.77) {
                    // 第一阶段
                    ctyTop.setCurrentTab(0);
                } else if (scrollY >= windowHeight * 0.77 && scrollY < windowHeight * 0.88) {
                    // 第二阶段
                    ctyTop.setCurrentTab(1);
                } else {

                    if (llImgTextDetail.isShown()) {
                        // 如果被显示出来，要加上长度
                        int measuredHeight = llImgTextDetail.getMeasuredHeight();
                        if (scrollY > windowHeight * 0.88 + measuredHeight) {
                            // 切换为最后一个菜单
                            ctyTop.setCurrentTab(1);
                        } else {
                            // 不超过windowHeight*0.88 + measuredHeight
                            ctyTop.setCurrentTab(1);

                        }
                    } else {
                        if (scrollY > windowHeight * 0.88) {
                            // 切换为最后一个菜单
                            ctyTop.setCurrentTab(1);
                        }
                    }

                }

            }
        });


        ctyTop.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabReselect(int position) {

            }

            @Override
            public void onTabSelect(int position) {
                switch (position) {
                    case 0:
                        // 第一个菜单
                        nsvDetail.scrollTo(0, 0);
                        break;
                    case 1:
                        // 0.78 of the height lies inside the 0.77 to 0.88 band, so the scroll
                        // listener keeps tab 1 selected after the jump. For example, 2000 * 0.78 =
                        // 1560.
                        nsvDetail.scrollTo(0, (int) (windowHeight * 0.78));

                        // 第二个菜单
                        break;


                }
            }
        });

        // 回到顶部
        ibTotop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 平滑回到顶部
                nsvDetail.smoothScrollTo(0, 0);
            }
        });

        btnToTaobao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Without a coupon URL a toast is shown, and the method returns before the spinner
                // appears.
                if (!StringHelper.hasText(allbean.getResult().getBody().getCouponClickUrl(), false)) {

                    CustomToast.makeText(TaoKouLinDetailActivity.this, "\u672a\u83b7\u53d6\u5230\u4f18\u60e0\u5238\u94fe\u63a5\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5", Toast.LENGTH_SHORT, false).show();
                    return;
                }
                // The spinner is hidden only in onFailure, which also toasts the SDK's message;
                // onTradeSuccess leaves it as it is.
                toTaobaoLoadingAvi.smoothToShow();

                AlibcShowParams showParams = new AlibcShowParams();
                PriceFormatter.prepareTaobaoOpen(TaoKouLinDetailActivity.this);
                showParams.setOpenType(OpenType.Native);
                showParams.setClientType("taobao");
                showParams.setBackUrl("alisdk://");
                //设置淘客信息
                AlibcTaokeParams taokeParams = new AlibcTaokeParams("", "", "");
                HashMap<String, String> exParams = new HashMap<>();
                AlibcTrade.openByUrl(TaoKouLinDetailActivity.this, "", allbean.getResult().getBody().getCouponClickUrl(), null, new WebViewClient(), new WebChromeClient(), showParams, taokeParams, exParams, new AlibcTradeCallback() {
                    @Override
                    public void onFailure(int i, String s) {
                        toTaobaoLoadingAvi.smoothToHide();
                        CustomToast.makeText(TaoKouLinDetailActivity.this, s, Toast.LENGTH_SHORT, false).show();
                    }

                    @Override
                    public void onTradeSuccess(AlibcTradeResult tradeResult) {

                    }
                });

            }
        });

        llTocollection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (MyApplication.isLogin()) {
                    int terminalUserId = MyApplication.getMyloginBean().getTerminalUserId();
                    // The collected state is read from the label text itself; it must match the
                    // literal that setDetalData and CancelCollectionResult write.
                    if (tvCollectionText.getText().toString().equals("\u6536\u85cf")) {
                        // 收藏商品
                        ToCollectionGoodsBean bean = new ToCollectionGoodsBean();
                        // The coupon start time sent to the server is the product's create time.
                        bean.setCouponEndTime(allbean.getResult().getBody().getCouponEndTime());
                        bean.setCouponStartTime(allbean.getResult().getBody().getCreateTime());
                        bean.setTaobaoGoodId(String.valueOf(allbean.getResult().getBody().getTaobaoGoodId()));
                        bean.setQmtkGoodId(String.valueOf(allbean.getResult().getBody().getQmtkGoodId()));
                        bean.setPictUrl(allbean.getResult().getBody().getPictUrl());
                        bean.setReservePrice(allbean.getResult().getBody().getReservePrice());
                        bean.setZkFinalPrice(allbean.getResult().getBody().getZkFinalPrice());
                        bean.setTerminalUserId(String.valueOf(terminalUserId));
                        bean.setTitle(allbean.getResult().getBody().getTitle());

                        collectionPrestener.toCollection(bean);

                    } else {
                        // 取消收藏
                        collectionPrestener.cancelCollection(terminalUserId, (long) allbean.getResult().getBody().getQmtkGoodId());

                    }
                } else {
                    // Collecting and uncollecting both require a login; otherwise only a toast is
                    // shown.
                    CustomToast.makeText(TaoKouLinDetailActivity.this, "\u5c1a\u672a\u767b\u5f55\uff0c\u65e0\u6cd5\u6536\u85cf\uff0c\u8bf7\u5148\u767b\u5f55", Toast.LENGTH_SHORT, false).show();
                }
            }
        });


        llDetailShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Bundle bundle = new Bundle();
                // Copies the passed product into the GoodsDetailsBean body that the share screen
                // receives under the key "taobaoId". The coupon end time goes into the event end
                // time field.
                GoodsDetailsBean.ResultBean.BodyBean bean = new GoodsDetailsBean.ResultBean.BodyBean();
                bean.setQmtkGoodId(allbean.getResult().getBody().getQmtkGoodId());
                bean.setCategory(allbean.getResult().getBody().getCategory());
                bean.setCouponClickUrl(allbean.getResult().getBody().getCouponClickUrl());
                bean.setEventEndTime(allbean.getResult().getBody().getCouponEndTime());
                bean.setCouponPrice(allbean.getResult().getBody().getCouponPrice());
                bean.setCouponRemainCount(allbean.getResult().getBody().getCouponRemainCount());
                bean.setCouponTaokoulin(allbean.getResult().getBody().getCouponTaokoulin());
                bean.setCouponTotalCount(allbean.getResult().getBody().getCouponTotalCount());
                bean.setCreateTime(allbean.getResult().getBody().getCreateTime());
                bean.setMarketingWord(allbean.getResult().getBody().getMarketingWord());
                bean.setPictUrl(allbean.getResult().getBody().getPictUrl());
                bean.setReservePrice(allbean.getResult().getBody().getReservePrice());
                bean.setGrowthValue(allbean.getResult().getBody().getGrowthValue());
                bean.setTitle(allbean.getResult().getBody().getTitle());
                // The final price passes through PriceFormatter.format and is then parsed back, so
                // the share screen gets the formatted value. parseDouble throws if format returns
                // anything other than a plain number string.
                bean.setZkFinalPrice(Double.parseDouble(PriceFormatter.format(allbean.getResult().getBody().getZkFinalPrice())));
                bean.setTaobaoGoodId(allbean.getResult().getBody().getTaobaoGoodId());
                bundle.putSerializable("taobaoId", bean);
                skipActivityforClass(TaoKouLinDetailActivity.this, CreatShareActivity.class, bundle);


            }
        });

    }


    /**
     * Callbacks from the implemented interfaces that this screen leaves empty; their results are
     * ignored.
     */
    @Override
    public void getFeedBackGoodsData(FeedBackDataResultBean bean) {

    }

    @Override
    public void getCollectionList(UserColllistBean bean) {

    }

    @Override
    public void getNextPageGoodsDetailData(GoodsDetailsBean bean) {

    }

    @Override
    public void getShopUrlData(NewBaseDataBean urlBean) {

    }

    @Override
    public void getShareUrl(ShareImageUrlBean shareBean) {

    }


    /**
     * The label and icon change only for a non-null bean whose result code equals "8888". Any
     * other code leaves the screen unchanged without a message.
     */
    @Override
    public void ToCollectionResult(CollecitonBean bean) {
        if (bean != null) {
            if (bean.getResult().getResultCode().equals("8888")) {
                tvCollectionText.setText("\u5df2\u6536\u85cf");
                ivCollectionIcon.setImageResource(R.drawable.goodsdetail_hadcollection_icon);
            }
        }

    }

    /**
     * Same result-code check as for collecting. On a non-null bean with any other code, a toast is
     * shown and the collected state stays.
     */
    @Override
    public void CancelCollectionResult(CollecitonBean bean) {
        if (bean != null) {
            if (bean.getResult().getResultCode().equals("8888")) {
                tvCollectionText.setText("\u6536\u85cf");
                ivCollectionIcon.setImageResource(R.drawable.goodsdetail_nocollection_icon);
            } else {
                CustomToast.makeText(TaoKouLinDetailActivity.this, "\u56e0\u7f51\u7edc\u95ee\u9898\uff0c\u53d6\u6d88\u5931\u8d25\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5", Toast.LENGTH_SHORT, false).show();
            }
        }
    }

    @Override
    public void getGoodsDetailData(GoodsDetailsBean bean, boolean isFrashing) {

    }

    @Override
    public void getShopData(DetailShopDataBean bean) {

    }

    @Override
    public void getGoodsListData(JSONObject jsonObject) {

    }


    /**
     * 获取图文详情
     */
    private void getImageTestDetail(String taobao_id) {
        Log.e("QMTK_LOG", "taobaoId" + taobao_id);
        String enterPrisePath = "https://api.fenxianglife.com/njia/goods/detail?existed=1&itemId=Value&shopType=B";
        String publicPath = "https://api.fenxianglife.com/njia/goods/detail?existed=1&itemId=Value&shopType=C";

        // userType 1 selects the first URL template and every other value selects the second. The
        // literal "Value" in the template is replaced by the product id.
        String commonPath = "";
        if (allbean.getResult().getBody().getUserType() == 1) {
            // 天猫商品
            commonPath = enterPrisePath;
        } else {
            // 淘宝商品
            commonPath = publicPath;
        }
        String path = commonPath.replace("Value", taobao_id);
        OkHttpUtils.get().url(path).build().execute(new StringCallback() {
            @Override
            public void onResponse(String response, int id) {

                handleDetailResponse(response, id);
            }


            // A failed request is only logged, so an expanded container stays empty.
            @Override
            public void onError(Call call, Exception e, int id) {
                Log.d("QMTK_LOG", "\u6ca1\u6709\u83b7\u53d6\u56fe\u6587\u4fe1\u606f" + e.toString());
            }
        });
    }


    /**
     * 处理图文详情返回结果
     */
    private void handleDetailResponse(String response, int id) {

        // The response is parsed into NewTaoBaoDetailBean. Each URL in data.imgDetail, in order,
        // becomes an ImageView appended to the detail container.
        if (StringUtils.isNotEmpty(response)) {
            NewTaoBaoDetailBean parse = JSON.parseObject(response, NewTaoBaoDetailBean.class);
            if (parse != null) {
                if (parse != null && parse.getData() != null && parse.getData().getImgDetail() != null && parse.getData().getImgDetail().size() > 0) {
                    // 有图片

                    for (int i = 0; i < parse.getData().getImgDetail().size(); i++) {
                        ImageView imageView = new ImageView(this);
                        // The check runs for each image, so a screen destroyed during the loop
                        // stops getting views, and Glide is never started for a destroyed
                        // activity.
                        boolean yongyu = PriceFormatter.isActivityDestroyed(this);
                        if (!yongyu) {
                            String url = parse.getData().getImgDetail().get(i);
                            Glide.with(this).load(url).into(imageView);
                            llImgTextDetail.addView(imageView);
                        }
                    }

                }
            }
        }
    }


    /**
     * 获取所有图片字符串
     */
    private List<String> getImgStr(String htmlStr) {
        List<String> pics = new ArrayList<String>();

        String img = "";
        Pattern p_image;
        Matcher m_image;
        // The outer pattern matches an img tag. The inner pattern captures the src value up to a
        // quote, '>' or whitespace; for example, <img src="a.jpg"/> yields a.jpg. Because .* is
        // greedy, several tags on one line can form a single outer match, and the inner loop still
        // collects each src inside it.
        String regEx_img = "<img.*src\\s*=\\s*(.*?)[^>]*?>";
        p_image = Pattern.compile
                (regEx_img, Pattern.CASE_INSENSITIVE);
        m_image = p_image.matcher(htmlStr);
        while (m_image.find()) {
            img = m_image.group();
            Matcher m = Pattern.compile("src\\s*=\\s*\"?(.*?)(\"|>|\\s+)").matcher
                    (img);
            while (m.find()) {
                // 返回第一个分组列表
                pics.add(m.group(1));
            }
        }

        return pics;
    }

    /**
     * Inflates one top page, fills its views from the body, appends it to the pager, and syncs the
     * bottom bar's collect state and amount.
     */
    private void setDetalData(GoodsHighMoneyBean.ResultBean.BodyBean body) {
        // 先将图片的高度改为屏幕的宽度
        View view = LayoutInflater.from(this).inflate(R.layout.gooddetail_top_lay, null);

        ImageView ivImage = (ImageView) view.findViewById(R.id.iv_top_details);
        TextView tvGoodeName = (TextView) view.findViewById(R.id.tv_goode_name);
        TextView tvReservePrice = (TextView) view.findViewById(R.id.tv_reserve_price);
        TextView tvGoodsAfterPrice = (TextView) view.findViewById(R.id.tv_goods_after_price);
        TextView tvCouponsPrice = (TextView) view.findViewById(R.id.tv_coupons_price);
        TextView tvGoodsDetailsContent = (TextView) view.findViewById(R.id.tv_goods_details_content);
        TextView tvIntegralNum = (TextView) view.findViewById(R.id.tv_integral_num);
        TextView couponEndTime = (TextView) view.findViewById(R.id.tv_coupons_endTime);
        TextView tvVolumeNum = (TextView) view.findViewById(R.id.tv_volume_num);

        LinearLayout toTaobaoLayout = (LinearLayout) view.findViewById(R.id.ll_detail_top_totaobao);

        ViewGroup.LayoutParams layoutParams = ivImage.getLayoutParams();
        // Setting the image height to the screen width makes the image a full-width square.
        layoutParams.height = windowWidth;

        ivImage.setLayoutParams(layoutParams);

        // 原价加删除线
        tvReservePrice.getPaint().setFlags(tvReservePrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);


        TaoBao_good_id = String.valueOf(body.getTaobaoGoodId());

        if (StringHelper.hasText(body.getPictUrl(), false)) {
            if (body.getPictUrl().substring(0, 1).equals("h")) {
                Glide.with(this).load(body.getPictUrl()).placeholder(R.drawable.image_loading_icon).into(ivImage);
            } else {
                String s = "http:" + body.getPictUrl();
                Glide.with(this).load(s).placeholder(R.drawable.image_loading_icon).into(ivImage);
            }

        }

        if (StringHelper.hasText(body.getTitle(), false)) {
            if (body.getUserType() == 1) {
                // The first character is a placeholder that the ImageSpan covers with a platform
                // icon, chosen by userType: 1 uses tmall_icon, anything else taobao_icon. The
                // title follows after a space.
                SpannableString ss = new SpannableString("\u56fe " + body.getTitle());
                ImageSpan span = new ImageSpan(this, R.drawable.tmall_icon, ImageSpan.ALIGN_BASELINE);
                ss.setSpan(span, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

                tvGoodeName.setText(ss);
            } else {
                SpannableString ss = new SpannableString("\u56fe " + body.getTitle());
                ImageSpan span = new ImageSpan(this, R.drawable.taobao_icon, ImageSpan.ALIGN_BASELINE);
                ss.setSpan(span, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                tvGoodeName.setText(ss);
            }

        }

        tvReservePrice.setText("\u539f\u4ef7 \u00a5" + PriceFormatter.format(body.getReservePrice()));

        tvGoodsAfterPrice.setText("  \u00a5 " + PriceFormatter.format(body.getZkFinalPrice()));
        // The coupon price is shown as it is stored, while the two prices above go through
        // PriceFormatter.format.
        tvCouponsPrice.setText(String.valueOf("\u00a5 " + body.getCouponPrice()));
        if (StringHelper.hasText(body.getMarketingWord(), false)) {
            tvGoodsDetailsContent.setText(body.getMarketingWord());
        }

        // growthValue is truncated to an int before formatCents.
        tvIntegralNum.setText("\u7ea6\u8d5a" + PriceFormatter.formatCents((int) (double) body.getGrowthValue()));
        // The validity line is set only when both the create time and the coupon end time have
        // text.
        if (StringHelper.hasText(body.getCreateTime(), false) && StringHelper.hasText(body.getCouponEndTime(), false)) {
            couponEndTime.setText("\u4f7f\u7528\u671f\u9650 \uff1a" + DateUtils.normalizeDate(body.getCreateTime()) + " - " + DateUtils.normalizeDate(body.getCouponEndTime()));
        }
        // favorCount 1 shows the collected label and icon, and any other value shows the
        // uncollected ones. The label text written here is what the collect click handler compares
        // against.
        if (body.getFavorCount() == 1) {
            tvCollectionText.setText("\u5df2\u6536\u85cf");
            ivCollectionIcon.setImageResource(R.drawable.goodsdetail_hadcollection_icon);
        } else {
            tvCollectionText.setText("\u6536\u85cf");
            ivCollectionIcon.setImageResource(R.drawable.goodsdetail_nocollection_icon);
        }
        tvVolumeNum.setText("\u9500\u91cf" + String.valueOf(body.getVolume()));

        // The bottom amount is growthValue divided by 100; for example, 1200 shows 12 after
        // formatting.
        double money = allbean.getResult().getBody().getGrowthValue() / 100;
        tvButtomMoney.setText(String.valueOf("\uffe5" + PriceFormatter.format(money)));

        goodsTopViews.add(view);
        // The adapter is created on the first call and only notified on later calls, so each call
        // adds a page.
        if (pagerAdapter == null) {
            pagerAdapter = new GoodsDetailTopPagerAdapter(goodsTopViews, this);
            vpGoodstop.setAdapter(pagerAdapter);
        } else {
            pagerAdapter.notifyDataSetChanged();
        }

        // Works like the bottom buy button but uses the body captured by this call, and its
        // failure callback does nothing.
        toTaobaoLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!StringHelper.hasText(body.getCouponClickUrl(), false)) {

                    CustomToast.makeText(TaoKouLinDetailActivity.this, "\u672a\u83b7\u53d6\u5230\u4f18\u60e0\u5238\u94fe\u63a5\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5", Toast.LENGTH_SHORT, false).show();
                    return;
                }
                PriceFormatter.prepareTaobaoOpen(TaoKouLinDetailActivity.this);
                toTaobaoLoadingAvi.smoothToShow();

                AlibcShowParams showParams = new AlibcShowParams();
                showParams.setOpenType(OpenType.Native);
                showParams.setClientType("taobao");
                showParams.setBackUrl("alisdk://");
                //设置淘客信息
                AlibcTaokeParams taokeParams = new AlibcTaokeParams("", "", "");
                HashMap<String, String> exParams = new HashMap<>();
                AlibcTrade.openByUrl(TaoKouLinDetailActivity.this, "", body.getCouponClickUrl(), null, new WebViewClient(), new WebChromeClient(), showParams, taokeParams, exParams, new AlibcTradeCallback() {
                    @Override
                    public void onFailure(int i, String s) {
                    }

                    @Override
                    public void onTradeSuccess(AlibcTradeResult tradeResult) {

                    }
                });
            }
        });

    }


}
