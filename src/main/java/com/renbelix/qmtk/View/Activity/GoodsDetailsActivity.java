/*
 * Shows one product's detail screen. It reads the product id from the launching intent, asks a
 * details presenter for the product, and on the callback fills the prices, title, coupon period
 * and favourite state. It then requests related goods of the same category and builds an
 * off-screen share card. Scrolling drives a fading top menu and a three-tab indicator whose bands
 * are fractions of the screen height, and tapping a tab scrolls to its band. Sharing draws the
 * share card into a bitmap and sends it to WeChat, QQ, Qzone or Weibo, and QQ results come back
 * through onActivityResult to a stored listener.
 */
package com.renbelix.qmtk.View.Activity;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ImageSpan;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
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
import com.alibaba.baichuan.android.trade.page.AlibcPage;
import com.alibaba.baichuan.trade.biz.context.AlibcTradeResult;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.renbelix.qmtk.Adapter.HomeGoodsAdapter;
import com.renbelix.qmtk.Application.MyApplication;
import com.renbelix.qmtk.BaseClass.BaseActivity;
import com.renbelix.qmtk.Bean.CollecitonBean;
import com.renbelix.qmtk.Bean.DetailImgTextBean;
import com.renbelix.qmtk.Bean.GoodsDetailsBean;
import com.renbelix.qmtk.Bean.ToGoodsDetailBean;
import com.renbelix.qmtk.Bean.SortGoodsListBean;
import com.renbelix.qmtk.Bean.SortSendDataBean;
import com.renbelix.qmtk.Bean.TabEntity;
import com.renbelix.qmtk.Bean.UserColllistBean;
import com.renbelix.qmtk.R;
import com.renbelix.qmtk.Tools.CommonUtils;
import com.renbelix.qmtk.Tools.DateUtils;
import com.renbelix.qmtk.Tools.QrImageTools;
import com.renbelix.qmtk.Tools.StringHelper;
import com.renbelix.qmtk.Tools.WeChatAuth;
import com.renbelix.qmtk.Ui.SharePopup;
import com.renbelix.qmtk.Ui.ToastBuilder;
import com.renbelix.qmtk.contract.CollectionCallback;
import com.renbelix.qmtk.contract.GoodsDetailCallback;
import com.renbelix.qmtk.presenter.CollectionPresenter;
import com.renbelix.qmtk.presenter.GoodsDetailsPresenter;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.igeek.hfrecyleviewlib.HFGridSpanSizeLookup;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.wang.avi.AVLoadingIndicatorView;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import okhttp3.Call;

/**
 * 商品详情界面
 */

public class GoodsDetailsActivity extends BaseActivity implements CollectionCallback, GoodsDetailCallback {

    // 布局变量
    @BindView(R.id.iv_top_details)
    ImageView ivTopDetails;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_goode_name)
    TextView tvGoodeName;
    @BindView(R.id.tv_reserve_price)
    TextView tvReservePrice;
    @BindView(R.id.tv_goods_after_price)
    TextView tvGoodsAfterPrice;
    @BindView(R.id.tv_volume_num)
    TextView tvVolumeNum;
    @BindView(R.id.tv_coupons_price)
    TextView tvCouponsPrice;
    @BindView(R.id.tv_integral_num)
    TextView tvIntegralNum;
    @BindView(R.id.tv_coupons_endTime)
    TextView tvCouponsEndTime;
    @BindView(R.id.btn_toTaobao)
    Button btnToTaobao;
    @BindView(R.id.tv_goods_details_content)
    TextView tvGoodsDetailsContent;
    @BindView(R.id.rlv_detail)
    RecyclerView rlvDetail;
    @BindView(R.id.ll_listtop)
    LinearLayout llListtop;
    @BindView(R.id.ll_nolistdata)
    LinearLayout llNolistdata;
    @BindView(R.id.ll_top_menu)
    LinearLayout llTopMenu;
    @BindView(R.id.iv_collection_icon)
    ImageView ivCollectionIcon;
    @BindView(R.id.tv_collection_text)
    TextView tvCollectionText;
    @BindView(R.id.nsv_detail)
    NestedScrollView nsvDetail;
    @BindView(R.id.iv_up_icon)
    ImageView ivUpIcon;
    @BindView(R.id.ib_totop)
    ImageButton ibTotop;
    @BindView(R.id.ll_img_text_detail)
    LinearLayout llImgTextDetail;
    @BindView(R.id.ll_detail_top_totaobao)
    LinearLayout llDetailTopTotaobao;
    @BindView(R.id.ll_tocollection)
    LinearLayout llTocollection;
    @BindView(R.id.ll_detail_share)
    LinearLayout llDetailShare;
    @BindView(R.id.cty_top)
    CommonTabLayout ctyTop;
    @BindView(R.id.loading_avi)
    AVLoadingIndicatorView loadingAvi;
    @BindView(R.id.ll_loading)
    LinearLayout llLoading;
    @BindView(R.id.tv_nodata_detail)
    TextView tvNodataDetail;
    @BindView(R.id.ll_nodata)
    LinearLayout llNodata;
    @BindView(R.id.to_taobao_loading_avi)
    AVLoadingIndicatorView toTaobaoLoadingAvi;
    @BindView(R.id.ll_top_main)
    LinearLayout llTopMain;
    @BindView(R.id.ll_btn_up)
    LinearLayout llBtnUp;
    @BindView(R.id.iv_test_img)
    FrameLayout ivTestImg;


    /**
     * Default display size in pixels, read in onCreate. The width makes the top image and the
     * share image square; the height sets the scroll bands used by the tab indicator and the
     * tab-select scrolling.
     */
    int windowHeight = 0;
    int windowWidth = 0;

    // 传值
    private String detail_id;     // 商品id

    // 实体类
    private HomeGoodsAdapter homeGoodsAdapter;     // 推荐商品列表的adapter
    /**
     * Created in initView. It reports back through getGoodsDetailData for the product and through
     * getGoodsListData for related goods.
     */
    private GoodsDetailsPresenter persenter;    // 商品详情的presenter
    /**
     * Created in initView. It reports back through ToCollectionResult and CancelCollectionResult
     * when the favourite button is tapped.
     */
    private CollectionPresenter collectionPrestener;  // 收藏的Persenter

    // 商品基础数据
    private String beChooseToTaobao;     //优惠券地址
    /**
     * Set in initView only when logged in, so it stays 0 for guests and is then sent as 0 in the
     * related-goods request.
     */
    private int userId;         // 用户ID
    /**
     * String form of the platform item id, set by the details callback. It is null until details
     * arrive, so the expand button does nothing before then. It is also used to drop this product
     * from the related list.
     */
    private String TaoBao_good_id;
    /**
     * Id sent to collect and cancel requests; it stays 0 until the details callback fills it.
     */
    private int goodId;

    // View
    private LinearLayout share_detail_main;

    /**
     * Static, so it is shared by every instance of this screen. initView clears it,
     * loadImageDetails fills it, and getImageTestDetail rebuilds the image panel from it without a
     * new request when it is not empty.
     */
    private static List<String> imgs = new ArrayList<String>();

    /**
     * The screen size must be read before initData runs, because initData sizes the top image from
     * windowWidth.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods_details);
        ButterKnife.bind(this);

        // 获取屏幕宽高
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        windowHeight = wm.getDefaultDisplay().getHeight();
        windowWidth = wm.getDefaultDisplay().getWidth();

        initView();
        initData();
    }

    @Override
    protected void initView() {
        // 显示LOading动画
        llLoading.setVisibility(View.VISIBLE);

        // 获取传值
        Intent intent = getIntent();
        // The goods id comes as the String "detial_id" (this screen's own list and the older lists)
        // or inside the ToGoodsDetailBean "istoDetail" (the v2 lists and messages). If both are
        // missing or empty, detail_id stays null and the request is sent with a null id.
        String detailId = intent.getStringExtra("detial_id");
        ToGoodsDetailBean istoDetail = (ToGoodsDetailBean) intent.getSerializableExtra("istoDetail");
        // When the serializable bean is present, its id replaces whatever the String extra gave.
        if (istoDetail != null) {
            detailId = istoDetail.getQmtk_good_id();
        }
        if (StringHelper.hasText(detailId, false)) {
            detail_id = detailId;
        }

        // 隐藏LOading动画
        toTaobaoLoadingAvi.smoothToHide();

        // Presenter
        persenter = new GoodsDetailsPresenter(this);
        collectionPrestener = new CollectionPresenter(this);

        // The request body always carries qmtk_good_id and carries user_id only for a logged-in
        // user. The user id is also kept in userId for the later related-goods request.
        JSONObject params = new JSONObject();
        // 请求商品详情数据
        params.put("qmtk_good_id", detail_id);
        // 判断是否登录，并获取用户id
        if (MyApplication.isLogin()) {
            int terminal_user_id = MyApplication.getMyloginBean().getTerminal_user_id();
            params.put("user_id", terminal_user_id);
            userId = terminal_user_id;
        }

        // The adapter must exist before the related-goods callback calls clear and refreshDatas on
        // it.
        setAdapter();

        // 请求数据
        persenter.loadDetails(params);

        llImgTextDetail.setVisibility(View.GONE);
        ibTotop.setVisibility(View.GONE);

        // Drops images cached by an earlier detail screen, so this product's panel is fetched
        // fresh on first expand.
        imgs.clear();

        // The tab order matches positions 0–2 used by the scroll listener and the tab-select
        // handler.
        ArrayList<CustomTabEntity> tabList = new ArrayList<>();
        for (int i = 0; i < tabTitles.length; i++) {
            TabEntity tabEntity = new TabEntity(tabTitles[i]);
            tabList.add(i, tabEntity);
        }
        ctyTop.setTabData(tabList);

        // 给原价添加删除线
        tvReservePrice.getPaint().setFlags(tvReservePrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        // The menu starts fully transparent, and the scroll listener fades it in.
        llTopMenu.setAlpha(0);

        // 滚动置底
        nsvDetail.fullScroll(NestedScrollView.FOCUS_DOWN);

        // 初始化微信接口
        WeChatAuth.initApi(this);

        // This instance is used by the QQ and Qzone shares and by onActivityResult; both check it
        // for null first.
        mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", getApplication());
    }

    /**
     * Hides the loading indicator that the coupon buttons show before opening the trade page, so
     * it stops when the user comes back.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (toTaobaoLoadingAvi != null) {
            toTaobaoLoadingAvi.smoothToHide();
        }
    }

    /**
     * 顶部分类的菜单选项
     */
    private String[] tabTitles = {"宝贝", "详情", "推荐"};

    @Override
    protected void initData() {

        // Setting the height to the screen width makes the top image square; for example, a
        // 1080-pixel-wide screen gives a 1080-pixel-tall image.
        ViewGroup.LayoutParams linearParams = ivTopDetails.getLayoutParams(); //取控件当前的布局参数
        linearParams.height = windowWidth;
        ivTopDetails.setLayoutParams(linearParams);

        //  点击事件
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Toggles the image-text panel. Opening needs TaoBao_good_id, so it does nothing before
        // details load. It then loads the images or reuses cached ones and flips the arrow icon. A
        // second tap hides the panel.
        llBtnUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!llImgTextDetail.isShown()) {
                    if (StringHelper.hasText(TaoBao_good_id, false)) {
                        getImageTestDetail(TaoBao_good_id);
                        llImgTextDetail.setVisibility(View.VISIBLE);
                        ivUpIcon.setImageDrawable(getResources().getDrawable(R.drawable.detail_up));
                    }
                } else {
                    llImgTextDetail.setVisibility(View.GONE);
                    ivUpIcon.setImageDrawable(getResources().getDrawable(R.drawable.detail_down));
                }
            }
        });

        // 监听滚动的效果
        nsvDetail.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {

                // Scrolling down hides the back-to-top button; scrolling up shows it with a
                // fade-in animation.
                if (scrollY > oldScrollY) {
                    ibTotop.setVisibility(View.GONE);
                } else {
                    ibTotop.setVisibility(View.VISIBLE);
                    AlphaAnimation alpha = new AlphaAnimation(0, 1);
                    ibTotop.setAnimation(alpha);
                }
                // 判断滚动到顶部，隐藏菜单栏回到顶部
                if (scrollY == 0) {
                    // At the very top the button is hidden and the menu is transparent, which
                    // overrides the scroll-up branch above.
                    ibTotop.setVisibility(View.GONE);
                    llTopMenu.setAlpha(0);
                }

                // 逐渐显示顶部导航栏
                if (scrollY <= 250) {
                    // Fades the menu in over the first 250 pixels; for example, scrollY 125 gives
                    // alpha 0.5, and anything past 250 is fully opaque.
                    float alpha = scrollY / 250f;
                    llTopMenu.setAlpha(alpha);
                } else {
                    llTopMenu.setAlpha(1f);
                }

                // 滚动改变检查位置
                if (scrollY < windowHeight * 0.77) {
                    // With windowHeight 2000, scrolling below 1540 marks tab 0, 1540–1759 marks
                    // tab 1, and beyond that marks tab 2. When the image panel is open, tab 2 only
                    // starts past the panel height plus 1760.
                    ctyTop.setCurrentTab(0);
                } else if (scrollY >= windowHeight * 0.77 && scrollY < windowHeight * 0.88) {
                    ctyTop.setCurrentTab(1);
                } else {
                    if (!llImgTextDetail.isShown()) {
                        if (scrollY > windowHeight * 0.88) {
                            ctyTop.setCurrentTab(2);
                        }
                    } else {
                        if (scrollY > llImgTextDetail.getMeasuredHeight() + (windowHeight * 0.88)) {
                            ctyTop.setCurrentTab(2);
                        } else {
                            ctyTop.setCurrentTab(1);
                        }
                    }
                }
            }
        });

        ctyTop.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Scroll targets sit just inside the bands the scroll listener uses, so the
                // onScrollChange fired by scrollTo keeps the tap's tab. For example, with height
                // 2000, tab 1 goes to 1560, and tab 2 goes to 1780 plus the panel height when the
                // panel is open.
                switch (position) {
                    case 0:
                        nsvDetail.scrollTo(0, 0);
                        break;
                    case 1:
                        nsvDetail.scrollTo(0, (int) (windowHeight * 0.78));
                        break;
                    case 2:
                        if (!llImgTextDetail.isShown()) {
                            nsvDetail.scrollTo(0, (int) (windowHeight * 0.89));
                        } else {
                            int heightimg = llImgTextDetail.getMeasuredHeight();
                            nsvDetail.scrollTo(0, (int) (windowHeight * 0.89 + heightimg));
                        }
                        break;
                }
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        ibTotop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                nsvDetail.smoothScrollTo(0, 0);
            }
        });

        // 点击优惠券区域
        llDetailTopTotaobao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The coupon link is set only by a successful details callback, so before that, or
                // when it is empty, a toast is shown and nothing opens.
                if (!StringHelper.hasText(beChooseToTaobao, false)) {
                    ToastBuilder.make(GoodsDetailsActivity.this, "未获取到优惠券链接，请稍后再试", Toast.LENGTH_SHORT, false).show();
                    return;
                }

                // The indicator stays visible until onResume hides it after the trade page
                // returns.
                toTaobaoLoadingAvi.smoothToShow();
                AlibcShowParams alibcShowParams = new AlibcShowParams(OpenType.Native, false);
                // Opens the coupon page in native mode with no extra parameters; the success and
                // failure callbacks ignore the outcome.
                AlibcTrade.show(GoodsDetailsActivity.this, new AlibcPage(beChooseToTaobao),
                        alibcShowParams, null, null, new AlibcTradeCallback() {
                            @Override
                            public void onTradeSuccess(AlibcTradeResult alibcTradeResult) {
                            }

                            @Override
                            public void onFailure(int i, String s) {
                            }
                        });

            }
        });

        //领取优惠券
        btnToTaobao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!StringHelper.hasText(beChooseToTaobao, false)) {
                    ToastBuilder.make(GoodsDetailsActivity.this, "未获取到优惠券链接，请稍后再试", Toast.LENGTH_SHORT, false).show();
                    return;
                }
                // Same flow as the coupon area above: check the link, show loading, then open the
                // page natively.
                toTaobaoLoadingAvi.smoothToShow();
                AlibcShowParams alibcShowParams = new AlibcShowParams(OpenType.Native, false);
                AlibcTrade.show(GoodsDetailsActivity.this, new AlibcPage(beChooseToTaobao),
                        alibcShowParams, null, null, new AlibcTradeCallback() {
                            @Override
                            public void onTradeSuccess(AlibcTradeResult alibcTradeResult) {
                            }

                            @Override
                            public void onFailure(int i, String s) {
                            }
                        });
            }
        });

        // 收藏点击
        llTocollection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // 检测是否登录，未登录则提示
                if (MyApplication.isLogin()) {
                    int terminalUserId = MyApplication.getMyloginBean().getTerminal_user_id();

                    // The label text is the favourite state. It is set by the details callback and
                    // by both collection callbacks, and "收藏" means not yet collected, so a tap
                    // either collects or cancels.
                    if (tvCollectionText.getText().toString().equals("收藏")) {
                        collectionPrestener.collect(terminalUserId, goodId);
                    } else {
                        collectionPrestener.cancelCollect(terminalUserId, goodId);
                    }
                } else {
                    ToastBuilder.make(GoodsDetailsActivity.this, "尚未登录，无法收藏，请先登录", Toast.LENGTH_SHORT, false).show();
                }


            }
        });

        // 分享点击
        llDetailShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 点击底部分享图片
                final SharePopup sharePopup = new SharePopup(GoodsDetailsActivity.this);
                // The popup drops below the tab layout, shifted 81 pixels horizontally.
                sharePopup.showAsDropDown(ctyTop, 81, 0);

                sharePopup.setListener(new SharePopup.ShareListener() {
                    @Override
                    public void onSelect(int shareType) {

                        // ivTestImg holds the share card added in setShareData. A zero width means
                        // no card has been laid out yet, and Bitmap.createBitmap needs a positive
                        // size.
                        if (ivTestImg.getWidth() != 0) {
                            Bitmap bitmap = convertViewToBitmap(ivTestImg);
                            if (bitmap != null) {
                                toShareData(shareType, bitmap);

                            } else {
                                ToastBuilder.make(GoodsDetailsActivity.this, "图片获取失败，请稍后再试", Toast.LENGTH_SHORT, false).show();
                            }
                        } else {
                            ToastBuilder.make(GoodsDetailsActivity.this, "图片获取失败，请稍后再试", Toast.LENGTH_SHORT, false).show();
                        }
                    }
                });
            }
        });
    }

    /**
     * 加载图文信息
     */
    private void getImageTestDetail(String id) {
        //URL路径地址
        String IMG_URL = "http://hws.m.taobao.com/cache/mtop.wdetail.getItemDescx/4.1/?data={item_num_id:Value}";
        // Puts the id in place of the "Value" placeholder in the request URL.
        String URL_header = IMG_URL.replace("Value", id);

        // With an empty cache the images are fetched and added by loadImageDetails. Otherwise the
        // old views are removed and rebuilt from the cache, so views are not duplicated.
        if (imgs.size() == 0){
            OkHttpUtils
                    .get()
                    .url(URL_header)
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            Log.d("QMTK_LOG", "没有获取图文信息" + e.toString());
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            // Runs when the response arrives, after the panel was already made
                            // visible by the expand click.
                            loadImageDetails(response, id);
                        }
                    });
        }else {
            //商品详情中的图文信息列表
            llImgTextDetail.removeAllViews();
            for (int i = 0;i < imgs.size() ;i++) {
                ImageView goodsDetailsImage = new ImageView(this);
                //加载网络上的图片
                Glide.with(this).load(imgs.get(i)).into(goodsDetailsImage);
                //设置控件的布局
                llImgTextDetail.addView(goodsDetailsImage);
            }
        }
    }

    // 解析图文信息并逐张添加图片
    private void loadImageDetails(String response, int id) {
        // An empty response is ignored, leaving the panel empty and the cache unchanged.
        if (!StringHelper.hasText(response, false)) {
            return;
        }
        DetailImgTextBean parseObject = JSONObject.parseObject(response, DetailImgTextBean.class);

        if (parseObject.getRet().get(0).equals("SUCCESS::接口调用成功")) {
            // 图文信息数据
        }
        if(imgs.size() != 0){
            imgs.clear();
        }
        // The cache now points at the parsed list, so later expands reuse it without a request.
        imgs = parseObject.getData().getImages();
        // Each URL gets a new ImageView that Glide loads asynchronously, appended in list order.
        for (int i = 0; i < parseObject.getData().getImages().size(); i++) {
            ImageView goodsDetailsImage = new ImageView(this);
            //加载网络上的图片
            Glide.with(this).load(parseObject.getData().getImages().get(i)).into(goodsDetailsImage);
            //设置控件的布局
            llImgTextDetail.addView(goodsDetailsImage);
        }
    }


    /**
     * 设置推荐商品列表的adapter
     */
    private void setAdapter() {
        // The adapter is created once and reused, while the layout manager and span lookup are
        // rebuilt on each call.
        if (homeGoodsAdapter == null) {
            homeGoodsAdapter = new HomeGoodsAdapter(this, R.layout.home_goods_item);
        }
        // Two columns, with the span lookup bound to both this adapter and this layout manager.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        HFGridSpanSizeLookup lookup = new HFGridSpanSizeLookup();
        lookup.setAdapter(homeGoodsAdapter);
        lookup.setLayoutManager(gridLayoutManager);
        gridLayoutManager.setSpanSizeLookup(lookup);
        // Nested scrolling is off, so the grid moves with the outer NestedScrollView instead of
        // scrolling by itself.
        rlvDetail.setNestedScrollingEnabled(false);    // 禁止滑动
        rlvDetail.setLayoutManager(gridLayoutManager);
        rlvDetail.setAdapter(homeGoodsAdapter);
    }

    @Override
    public void getCollectionList(UserColllistBean c) {

    }

    @Override
    public void ToCollectionResult(CollecitonBean collecitonBean) {
        // A null bean is ignored. Only the matching result code switches the button to collected;
        // any other code leaves it unchanged without a toast.
        if (collecitonBean != null) {
            if (collecitonBean.getResult().getResult_code().equals("8888")) {
                tvCollectionText.setText("已收藏");
                ivCollectionIcon.setImageResource(R.drawable.goodsdetail_hadcollection_icon);
            }
        }
    }

    // 取消收藏回调
    @Override
    public void CancelCollectionResult(CollecitonBean cancelCollecitonBean) {
        // Unlike collecting, a failed cancel shows a toast, and the button keeps its collected
        // state.
        if (cancelCollecitonBean != null) {
            if (cancelCollecitonBean.getResult().getResult_code().equals("8888")) {
                tvCollectionText.setText("收藏");
                ivCollectionIcon.setImageResource(R.drawable.goodsdetail_nocollection_icon);
            } else {
                ToastBuilder.make(GoodsDetailsActivity.this, "因网络问题，取消失败，请稍后再试", Toast.LENGTH_SHORT, false).show();
            }
        }
    }


    //商品详情回调
    @Override
    public void getGoodsDetailData(GoodsDetailsBean goodsDetailsBean) {

        // The loading views are hidden before the result is checked, so they disappear on failure
        // too.
        loadingAvi.smoothToHide();
        llLoading.setVisibility(View.GONE);

        // On null or a non-matching result code, an off-shelf message is shown and the method
        // stops. The coupon link, ids and related list stay unset, so the coupon buttons only
        // toast.
        if (goodsDetailsBean == null) {
            llNodata.setVisibility(View.VISIBLE);
            tvNodataDetail.setText("抱歉，商品已下架");
            nsvDetail.scrollTo(0, 0);
            return;
        }

        if (goodsDetailsBean.getResult().getResult_code().equals("8888")) {
            llNodata.setVisibility(View.GONE);
        } else {
            llNodata.setVisibility(View.VISIBLE);
            tvNodataDetail.setText("抱歉，商品已下架");
            nsvDetail.scrollTo(0, 0);
            return;
        }

        // 正常获取到数据
        GoodsDetailsBean.ResultBean.BodyBean resultBean = goodsDetailsBean.getResult().getBody();
        // A picture URL starting with "h" is used as is; any other value gets "http:" prepended,
        // so a protocol-relative value beginning with // becomes an http URL.
        if (StringHelper.hasText(resultBean.getPict_url(), false)) {
            if (resultBean.getPict_url().substring(0, 1).equals("h")) {
                Glide.with(this)
                        .load(resultBean.getPict_url())
                        .error(R.drawable.image_loading_icon)
                        .into(ivTopDetails);
            } else {
                String temp = "http:" + resultBean.getPict_url();
                Glide.with(this)
                        .load(temp)
                        .error(R.drawable.image_loading_icon)
                        .into(ivTopDetails);
            }
        }

        goodId = goodsDetailsBean.getResult().getBody().getQmtk_good_id();

        if (StringHelper.hasText(resultBean.getTitle(), false)) {
            // 填充商品名称
            if (resultBean.getUser_type() == 1) {
                // The leading placeholder character is covered by an ImageSpan over range 0–1.
                // user_type 1 picks one platform icon and any other value picks the other.
                SpannableString spannable = new SpannableString("图 " + resultBean.getTitle());
                ImageSpan span = new ImageSpan(this, R.drawable.tmall_icon, ImageSpan.ALIGN_BASELINE);
                spannable.setSpan(span, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                tvGoodeName.setText(spannable);
            } else {
                SpannableString spannable = new SpannableString("图 " + resultBean.getTitle());
                ImageSpan span = new ImageSpan(this, R.drawable.taobao_icon, ImageSpan.ALIGN_BASELINE);
                spannable.setSpan(span, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                tvGoodeName.setText(spannable);
            }
        }

        // 填充原价
        tvReservePrice.setText("原价 ¥" + CommonUtils.roundToTwoDecimals(resultBean.getReserve_price()));

        // Converted with String.valueOf, the same conversion getGoodsListData uses when comparing
        // related items.
        TaoBao_good_id = String.valueOf(resultBean.getTaobao_good_id());

        // 填充团购价（券后价）
        tvGoodsAfterPrice.setText("  ¥ " + CommonUtils.roundToTwoDecimals(resultBean.getZk_final_price()));

        // 填充优惠券金额
        tvCouponsPrice.setText(String.valueOf("¥ " + CommonUtils.roundToTwoDecimals(resultBean.getCoupon_price())));

        // 商品详情文案
        if (StringHelper.hasText(resultBean.getMarketing_word(), false)) {
            tvGoodsDetailsContent.setText(resultBean.getMarketing_word());
        }

        // 填充积分
        int rebate_point = (int) resultBean.getRebate_price();
        // The int cast truncates; for example, a rebate of 12.9 shows "12 成长值".
        tvIntegralNum.setText(String.valueOf(rebate_point) + " 成长值");

        // 使用期限
        if ((StringHelper.hasText(resultBean.getCreate_time(), false)) && (StringHelper.hasText(resultBean.getCoupon_end_time(), false))) {
            // 剪切开始时间的日期和结尾时间的日期
            String startTime = DateUtils.normalizeDate(resultBean.getCreate_time());
            // Both dates must have text; if either is missing, the period label keeps its layout
            // default.
            String endTime = DateUtils.normalizeDate(resultBean.getCoupon_end_time());
            tvCouponsEndTime.setText("使用期限 ：" + startTime + " - " + endTime);
        }

        // 是否已收藏，收藏按钮状态
        if (resultBean.getFavorCount() == 1) {
            // A favorCount of exactly 1 shows collected, and any other value shows not collected.
            tvCollectionText.setText("已收藏");
            ivCollectionIcon.setImageResource(R.drawable.goodsdetail_hadcollection_icon);
        } else {
            tvCollectionText.setText("收藏");
            ivCollectionIcon.setImageResource(R.drawable.goodsdetail_nocollection_icon);
        }

        tvVolumeNum.setText("销量" + resultBean.getVolume());

        beChooseToTaobao = resultBean.getCoupon_click_url();

        // Asks for page 1 of the same category with user_type -1 and the stored userId (0 for
        // guests); the result arrives in getGoodsListData.
        SortSendDataBean sortSendDataBean = new SortSendDataBean();
        sortSendDataBean.setCategory(resultBean.getCategory());  // 分类
        sortSendDataBean.setPage(1);      // 第N页
        sortSendDataBean.setUser_type(-1);   // 用户类型
        sortSendDataBean.setUser_id(userId);
        // 获取商品列表
        persenter.sortGoods(sortSendDataBean);

        //设置分享的图片数据
        setShareData(resultBean);

        // Returns to the top after filling the views, undoing the fullScroll to the bottom done in
        // initView.
        nsvDetail.scrollTo(0, 0);
    }

    /**
     * 生成分享图片的布局，包含商品信息和二维码
     */
    private void setShareData(GoodsDetailsBean.ResultBean.BodyBean body) {

        // Each call inflates a new card without a parent and appends it to ivTestImg; a null body
        // adds nothing, so sharing then fails the width check.
        if (body != null) {
            View inflate = getLayoutInflater().inflate(R.layout.detail_share_lay, null);
            this.share_detail_main = inflate.findViewById(R.id.ll_share_main);
            ImageView shareImage = inflate.findViewById(R.id.iv_share_img);
            ImageView goodstype = inflate.findViewById(R.id.iv_goods_type);

            TextView couponNum = inflate.findViewById(R.id.tv_share_coupon_num);
            TextView goodsName = inflate.findViewById(R.id.tv_goods_name);
            TextView startPrice = inflate.findViewById(R.id.tv_start_price);
            TextView afterPrice = inflate.findViewById(R.id.tv_after_price);
            ImageView qrCode = inflate.findViewById(R.id.iv_share_qrcode);
            TextView des_detail = inflate.findViewById(R.id.tv_goods_details);

            // The share image is made square from the screen width, like the top image.
            ViewGroup.LayoutParams linearParams = shareImage.getLayoutParams(); //取控件当前的布局参数
            linearParams.height = windowWidth;
            shareImage.setLayoutParams(linearParams);

            if (StringHelper.hasText(body.getPict_url(), false)) {
                if (body.getPict_url().substring(0, 1).equals("h")) {
                    Glide.with(this)
                            .load(body.getPict_url())
                            .error(R.drawable.image_loading_icon)
                            .into(shareImage);
                } else {
                    String pic_url = "http:" + body.getPict_url();
                    Glide.with(this)
                            .load(pic_url)
                            .error(R.drawable.image_loading_icon)
                            .into(shareImage);
                }
            }

            if (body.getUser_type() == 1) {
                goodstype.setImageResource(R.drawable.share_type_tm_icon);
            } else {
                goodstype.setImageResource(R.drawable.share_type_tb_icon);
            }

            if (StringHelper.hasText(body.getCoupon_price(), false)) {
                couponNum.setText(String.valueOf(CommonUtils.roundToTwoDecimals(body.getCoupon_price()) + "元"));
            }

            if (StringHelper.hasText(body.getTitle(), false)) {
                goodsName.setText(body.getTitle());
            }

            //设置原价格的删除线
            startPrice.getPaint().setFlags(startPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            startPrice.setText("在售价 ￥" + String.valueOf(CommonUtils.roundToTwoDecimals(body.getReserve_price())));

            afterPrice.setText("￥" + String.valueOf(CommonUtils.roundToTwoDecimals(body.getZk_final_price())));

            if (StringHelper.hasText(body.getMarketing_word(), false)) {
                des_detail.setText(body.getMarketing_word());
            }

            // The QR text is the share page address with the good id, plus the user id when logged
            // in.
            String qUrl = "";
            if (MyApplication.isLogin()) {
                qUrl = "http://share.example/good/goodsDetails" + "?qmtk_good_id=" + body.getQmtk_good_id() + "&user_id=" + MyApplication.getMyloginBean().getTerminal_user_id();
            } else {
                qUrl = "http://share.example/good/goodsDetails" + "?qmtk_good_id=" + body.getQmtk_good_id();
            }

            // Encoded at 800×800; if it returns null, the QR view is left empty.
            Bitmap bitmap = QrImageTools.createQrBitmap(qUrl, 800, 800);
            if (bitmap != null) {
                qrCode.setImageBitmap(bitmap);
            }

            // Attaching the card to the on-screen FrameLayout lets it be measured and laid out,
            // which gives ivTestImg the non-zero width the share click requires.
            ivTestImg.addView(inflate);
        }

    }

    /**
     * 根据分享类型分享数据
     *
     * @param shareType 分享类型
     */
    private void toShareData(int shareType, Bitmap bitmap) {
        // The type comes from the popup. Types 1 and 2 check for WeChat inside their own methods,
        // types 3–5 check the package here, and any other value does nothing.
        switch (shareType) {
            case 1: // 微信好友
                setWeChatShare(bitmap);
                break;

            case 2: // 微信朋友圈
                setWxFriendShare(bitmap);
                break;

            case 3: // QQ
                if (CommonUtils.isPackageInstalled(this, "com.tencent.mobileqq")) {
                    setQQShare(bitmap);
                } else {
                    ToastBuilder.make(GoodsDetailsActivity.this, "尚未安装QQ，无法分享", Toast.LENGTH_SHORT, false).show();
                }
                break;

            case 4: // QQ空间
                if (CommonUtils.isPackageInstalled(this, "com.tencent.mobileqq")) {
                    setQQZone(bitmap);
                } else {
                    ToastBuilder.make(GoodsDetailsActivity.this, "尚未安装QQ，无法分享", Toast.LENGTH_SHORT, false).show();
                }
                break;

            case 5: // 微博
                if (CommonUtils.isPackageInstalled(this, "com.sina.weibo")) {
                    setZinaWeiBo(bitmap);
                } else {
                    ToastBuilder.make(GoodsDetailsActivity.this, "尚未安装新浪微博，无法分享", Toast.LENGTH_SHORT, false).show();
                }
                break;
        }
    }

    @Override
    public void getGoodsListData(JSONObject jsonObject) {

        // A null response skips the list update, but the item listener below is still installed.
        if (jsonObject != null) {
            SortGoodsListBean goodsListBean = JSONObject.parseObject(jsonObject.toJSONString(), SortGoodsListBean.class);

            if (goodsListBean.getResult().getResult_code().equals("8888")) {
                // The adapter is emptied before refilling, so a repeat callback does not append
                // duplicates.
                homeGoodsAdapter.clear();

                if (goodsListBean.getResult().getBody().size() > 0) {
                    rlvDetail.setVisibility(View.VISIBLE);
                    llNolistdata.setVisibility(View.GONE);

                    // 剔除自身数据
                    for (int i = 0; i < goodsListBean.getResult().getBody().size(); i++) {
                        // Removes entries with the same platform id as this product; i-- rechecks
                        // the slot an element shifted into, so matches at indexes 2 and 3 are both
                        // removed.
                        String tbId = String.valueOf(goodsListBean.getResult().getBody().get(i).getTaobao_good_id());
                        if (tbId.equals(TaoBao_good_id)) {
                            goodsListBean.getResult().getBody().remove(i);
                            i--;
                        }
                    }

                    // If the only results were this product, the empty view replaces the grid.
                    if (goodsListBean.getResult().getBody().size() == 0) {
                        llNolistdata.setVisibility(View.VISIBLE);
                        rlvDetail.setVisibility(View.GONE);
                    }
                } else {
                    llNolistdata.setVisibility(View.VISIBLE);
                    rlvDetail.setVisibility(View.GONE);
                }

                // With more than six items, six distinct random indexes are drawn; for example,
                // size 10 calls randomArray(0, 9, 6). Otherwise the whole list is shown.
                if (goodsListBean.getResult().getBody().size() > 6) {
                    int[] randomnum = randomArray(0, goodsListBean.getResult().getBody().size() - 1, 6);
                    List<SortGoodsListBean.ResultBean.BodyBean> list = new ArrayList<>();
                    for (int i : randomnum) {
                        SortGoodsListBean.ResultBean.BodyBean bodyBean = goodsListBean.getResult().getBody().get(i);
                        list.add(bodyBean);
                    }
                    homeGoodsAdapter.refreshDatas(list);
                } else {
                    homeGoodsAdapter.refreshDatas(goodsListBean.getResult().getBody());
                }
            }
        }

        // Tapping a related item opens a new detail screen with its id under "detial_id" and
        // finishes this one, so detail screens do not stack.
        homeGoodsAdapter.setHomeListItemListener(new HomeGoodsAdapter.HomeListItemListener() {
            @Override
            public void ItemOnClikListener(SortGoodsListBean.ResultBean.BodyBean bodyBean) {
                Bundle bundle = new Bundle();
                bundle.putString("detial_id", String.valueOf(bodyBean.getQmtk_good_id()));
                skipActivityforClass(GoodsDetailsActivity.this, GoodsDetailsActivity.class, bundle);
                finish();
            }
        });
    }

    /**
     * 从[min, max]中不重复地随机取出n个数
     *
     * @param min 范围下限
     * @param max 范围上限
     * @param n   取出的个数
     * @return 随机数数组，范围无效时返回null
     */
    public static int[] randomArray(int min, int max, int n) {
        // Count of integers in the inclusive range; for example, min 0 and max 9 give 10.
        int len = max - min + 1;

        // Returns null when the range is reversed or more numbers are asked for than exist; the
        // only caller asks for 6 from more than 6.
        if (max < min || n > len) {
            return null;
        }

        //初始化给定范围的待选数组
        int[] source = new int[len];
        for (int i = min; i < min + len; i++) {
            source[i - min] = i;
        }

        int[] result = new int[n];
        Random rd = new Random();
        int index = 0;
        // Partial shuffle: the remainder uses the current len, then len drops by one, and the
        // picked slot is refilled with the last live entry. For example, with len 10 and index 3,
        // the result gets 3, source[3] becomes 9, and the next draw uses only the first 9 entries,
        // so no number repeats.
        for (int i = 0; i < result.length; i++) {
            //在待选数组中随机一个下标
            index = Math.abs(rd.nextInt() % len--);
            //将随机到的数放入结果集
            result[i] = source[index];
            //将待选数组中被随机到的数，用待选数组最后一个下标对应的数替换
            source[index] = source[len];
        }
        return result;
    }


    /**
     * 生成一张位图Bitmap
     *
     * @param v 一个view
     * @return Bitmap
     */
    public static Bitmap convertViewToBitmap(View v) {
        // Allocates a bitmap the size of the view and draws the view's current state into it; for
        // example, 1080×1800 at 4 bytes per pixel is about 7.8 MB. The caller checks that the
        // width is not zero.
        Bitmap bitmap = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        v.draw(canvas);
        return bitmap;
    }


    /**
     * 分享到微信好友
     *
     * @param bmp 分享的图片
     */
    private void setWeChatShare(Bitmap bmp) {

        // Stops with a toast when WeChat is not installed; the bitmap is then left unrecycled.
        if (!CommonUtils.isWeChatInstalled(this)) {
            ToastBuilder.make(this, "尚未安装微信，请先安装微信", Toast.LENGTH_SHORT, false).show();
            return;
        }
        // 初始化一个WXImageObject对象
        WXImageObject imageObject = new WXImageObject(bmp);
        // 用WXImageObject构建一个可用于发送的Message对象
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imageObject;

        //设置缩略图
        Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, 100, 100, true);
        // The source bitmap is recycled once the 100×100 thumbnail exists, so it must not be used
        // after this call; the thumbnail is recycled inside bmpToByteArray.
        bmp.recycle();
        msg.thumbData = bmpToByteArray(thumbBmp, true);

        //构建一个Req
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // Made of the prefix followed by the current time in milliseconds.
        req.transaction = buildTransaction("imgshareappdata");   // transaction字段用于唯一标识一个请求
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneSession;     // 发送给微信好友
        // Uses the API prepared by WeChatAuth.initApi in initView.
        WeChatAuth.getApi().sendReq(req);      // 调用api接口，发送数据到微信
    }

    // 根据图片创建一个唯一标识
    private String buildTransaction(final String type) {
        // A null type yields the bare millisecond timestamp.
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    //将位图转为PNG字节数组
    public static byte[] bmpToByteArray(final Bitmap bmp, final boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        // PNG is lossless, so the quality value 100 has no effect on the output.
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output);
        // Recycling is safe here because the pixels are already compressed into the stream.
        if (needRecycle) {
            bmp.recycle();
        }

        byte[] result = output.toByteArray();
        try {
            output.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * 分享到微信朋友圈
     *
     * @param bitmap 分享的图片
     */
    private void setWxFriendShare(Bitmap bitmap) {

        if (!CommonUtils.isWeChatInstalled(this)) {
            ToastBuilder.make(this, "尚未安装微信，请先安装微信", Toast.LENGTH_SHORT, false).show();
            return;
        }
        // 初始化一个WXImageObject对象
        WXImageObject imageObject = new WXImageObject(bitmap);
        // 用WXImageObject构建一个可用于发送的Message对象
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imageObject;

        //设置缩略图
        Bitmap thumbBmp = Bitmap.createScaledBitmap(bitmap, 100, 100, true);
        // As in setWeChatShare, the full bitmap is recycled after the thumbnail is made.
        bitmap.recycle();
        msg.thumbData = bmpToByteArray(thumbBmp, true);

        //构建一个Req
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("imgshareappdata");   // transaction字段用于唯一标识一个请求
        req.message = msg;
        // Same request as the friend share except the scene, which targets the timeline.
        req.scene = SendMessageToWX.Req.WXSceneTimeline;     // 发送到朋友圈
        WeChatAuth.getApi().sendReq(req);      // 调用api接口，发送数据到微信

    }

    /**
     * 设置分享到QQ
     *
     * @param bitmap 分享的Bitmap
     */
    private void setQQShare(Bitmap bitmap) {
        Bundle params = new Bundle();
        //保存图片到本地
        String s = QrImageTools.saveBitmapToSdcard(this, bitmap);
        params.putString("imageLocalUrl", s);
        params.putInt("req_type", 5);
        // Stored in a field so onActivityResult can hand the returned result to the same listener.
        mIUiListener = new QqShareListener();
        if (mTencent != null) {
            mTencent.shareToQQ(this, params, mIUiListener);
        }
    }

    /**
     * 设置分享到QQ 空间
     *
     * @param bitmap 分享图片的Bitmap
     */
    private void setQQZone(Bitmap bitmap) {

        Bundle params = new Bundle();
        // 保存到本地
        String s = QrImageTools.saveBitmapToSdcard(this, bitmap);
        params.putString("imageLocalUrl", s);
        params.putInt("req_type", 5);
        // Same request as setQQShare with the extra cflag value 1.
        params.putInt("cflag", 1);
        mIUiListener = new QqShareListener();
        if (mTencent != null) {
            mTencent.shareToQQ(this, params, mIUiListener);
        }
    }

    /**
     * 分享到新浪微博
     *
     * @param bitmap 分享的图片
     */
    private void setZinaWeiBo(Bitmap bitmap) {

        // The bitmap is saved to a file, and its file Uri is sent with ACTION_SEND to a specific
        // Weibo composer component, wrapped in a chooser.
        String pathFile = QrImageTools.saveBitmapToSdcard(this, bitmap);
        File file2 = new File(pathFile);
        Uri uri = Uri.fromFile(file2);

        Intent shareIntent = new Intent();
        shareIntent.setComponent(new ComponentName("com.sina.weibo", "com.sina.weibo.composerinde.ComposerDispatchActivity"));
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
        shareIntent.setType("image/*");

        startActivity(Intent.createChooser(shareIntent, "分享图片"));
    }


    //QQ分享监听
    private Tencent mTencent;
    private QqShareListener mIUiListener;

    /**
     * Reports the QQ share outcome with a toast; it is reached through onActivityResult.
     */
    private class QqShareListener implements IUiListener {
        @Override
        public void onComplete(Object response) {
            ToastBuilder.make(GoodsDetailsActivity.this, "分享成功", Toast.LENGTH_SHORT, true).show();
            Log.e("tag", "response:" + response);
        }

        @Override
        public void onError(UiError uiError) {
            ToastBuilder.make(GoodsDetailsActivity.this.getApplicationContext(), "分享失败", Toast.LENGTH_SHORT, false).show();
        }

        @Override
        public void onCancel() {
            ToastBuilder.make(GoodsDetailsActivity.this.getApplicationContext(), "分享取消", Toast.LENGTH_SHORT, false).show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Passes the result to the Tencent SDK with the last share listener so its callbacks can
        // fire.
        if (mTencent != null) {
            Tencent.onActivityResultData(requestCode, resultCode, data, mIUiListener);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
