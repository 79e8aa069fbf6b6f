/*
 * Shows one goods item from a parcelable bean passed in the launching intent, then fills in and
 * corrects that view as presenter callbacks arrive. onCreate measures the screen and runs
 * initView, which reads the bean, renders image, prices, coupon and title, and requests goods
 * detail and shop info. It then runs initData, which wires the click handlers, loads the picture
 * description and starts the purchase banner loop. Callbacks such as getHighTKL, userHadPrivilege
 * and getShopData write the shared fields allBean, toPayTaoBaoUrl, privilegeUrl and shopId, which
 * the click handlers read later. So each button's behaviour depends on which responses have
 * already arrived.
 */
package com.renbelix.qmtk.View.Activity;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.NestedScrollView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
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
import com.renbelix.qmtk.Application.MyApplication;
import com.renbelix.qmtk.BaseClass.BaseActivity;
import com.renbelix.qmtk.Bean.CancelCollectionBean;
import com.renbelix.qmtk.Bean.CollecitonBean;
import com.renbelix.qmtk.Bean.DetailShopDataBean;
import com.renbelix.qmtk.Bean.FeedBackDataResultBean;
import com.renbelix.qmtk.Bean.GoodsDetailBean;
import com.renbelix.qmtk.Bean.GoodsDetailsBean;
import com.renbelix.qmtk.Bean.GoodsHighMoneyBean;
import com.renbelix.qmtk.Bean.HadPrivilegeBean;
import com.renbelix.qmtk.Bean.NewBaseDataBean;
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
import com.renbelix.qmtk.Tools.StringUtils;
import com.renbelix.qmtk.Tools.AvatarUtils;
import com.renbelix.qmtk.Tools.PriceFormatter;
import com.renbelix.qmtk.Tools.DateUtils;
import com.renbelix.qmtk.Tools.CouponUtils;
import com.renbelix.qmtk.Ui.CustomToast;
import com.renbelix.qmtk.Ui.FeedbackDialog;
import com.renbelix.qmtk.Ui.VPTransForm.PrivilegeDialog;
import com.renbelix.qmtk.presenter.PrivilegePresenter;
import com.renbelix.qmtk.presenter.GoodsDetailPresenter;
import com.renbelix.qmtk.presenter.ShopDataPresenter;
import com.renbelix.qmtk.presenter.CollectionPresenter;
import com.renbelix.qmtk.contract.GoodsDetailView;
import com.renbelix.qmtk.contract.ShopDataView;
import com.renbelix.qmtk.contract.CollectionCallback;
import com.renbelix.qmtk.geendao.GoodsDetailBeanDao;
import com.wang.avi.AVLoadingIndicatorView;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import com.renbelix.qmtk.Tools.StringHelper;
import com.renbelix.qmtk.Tools.DbManager;
import com.renbelix.qmtk.Tools.NetworkUtil;

/**
 * Implements the three callback interfaces so the presenters built in initView can hand results
 * back here; every callback runs against the same allBean instance and view fields, so a late
 * response overwrites what an earlier one or the intent data set.
 */
public class NewGoodsDetailActivity extends BaseActivity implements GoodsDetailView, ShopDataView, CollectionCallback {
    @BindView(R.id.iv_detail_back)
    ImageView ivDetailBack;
    /**
     * Seller id as text, written only by getShopData; until it is non-empty the shop panel click
     * does nothing.
     */
    String shopId;
    int windowHeight = 0;
    /**
     * Filled in onCreate before initView runs; initView uses windowWidth as the height of the top
     * image so that image area is square.
     */
    int windowWidth = 0;
    @BindView(R.id.iv_feedback)
    ImageView ivFeedback;

    @BindView(R.id.iv_goods_img)
    ImageView ivGoodsImg;
    @BindView(R.id.tv_help_goods_after_price)
    TextView tvHelpGoodsAfterPrice;
    @BindView(R.id.tv_new_reserve_price)
    TextView tvNewReservePrice;
    @BindView(R.id.tv_order_coupons_price)
    TextView tvOrderCouponsPrice;
    @BindView(R.id.ll_pricedata)
    LinearLayout llPricedata;
    @BindView(R.id.tv_coupons_endTime)
    TextView tvCouponsEndTime;
    @BindView(R.id.iv_order_statusNum)
    TextView ivOrderStatusNum;

    @BindView(R.id.tv_yhq_hint)
    TextView tvYhqHint;

    @BindView(R.id.tv_new_goode_name)
    TextView tvNewGoodeName;

    @BindView(R.id.tv_buttom_money)
    TextView tvButtomMoney;
    @BindView(R.id.tv_buttom_gms)
    TextView tvButtomGms;
    @BindView(R.id.tv_center_totaobao)
    TextView tvCenterTotaobao;
    @BindView(R.id.ll_nodata)
    LinearLayout llNodata;
    @BindView(R.id.ll_loading)
    LinearLayout llLoading;

    @BindView(R.id.ll_detail_apply)
    ConstraintLayout llDetailApply;

    @BindView(R.id.tvqhhint)
    TextView tvqhhint;

    @BindView(R.id.tv_apply_yj)
    TextView tvApplyYj;

    @BindView(R.id.tv_applyhine_three)
    TextView tvApplyhineThree;

    @BindView(R.id.tv_applyhint)
    TextView tvApplyhint;
    @BindView(R.id.tv_applyhint_two)
    TextView tvApplyhintTwo;

    @BindView(R.id.tv_panter_money)
    TextView tvPanterMoney;

    @BindView(R.id.tv_collection_text)
    TextView tvCollectionText;

    @BindView(R.id.ll_btn_up)
    LinearLayout llBtnUp;

    @BindView(R.id.iv_up_icon)
    ImageView ivUpIcon;

    @BindView(R.id.iv_collection_icon)
    ImageView ivCollectionIcon;


    @BindView(R.id.ll_img_text_detail_order)
    LinearLayout llImgTextDetailOrder;

    @BindView(R.id.iv_shop)
    ImageView ivShop;
    @BindView(R.id.tv_shopname)
    TextView tvShopname;
    @BindView(R.id.tv_shoptype)
    TextView tvShoptype;
    @BindView(R.id.tv_centerline)
    TextView tvCenterline;

    @BindView(R.id.loading_avi)
    AVLoadingIndicatorView loadingAvi;

    @BindView(R.id.ll_detail_share)
    LinearLayout llDetailShare;

    @BindView(R.id.ll_tocollection)
    LinearLayout llTocollection;

    @BindView(R.id.ll_detail_btn)
    LinearLayout llDetailBtn;
    @BindView(R.id.ll_buttom_totaobao)
    LinearLayout llButtomTotaobao;

    @BindView(R.id.ll_detail_top_totaobao)
    LinearLayout llDetailTopTotaobao;
    @BindView(R.id.cl_shopall)
    ConstraintLayout clShopall;

    @BindView(R.id.ll_goods_dm)
    LinearLayout llGoodsDm;
    @BindView(R.id.iv_dm_heardview)
    ImageView ivDmHeardview;
    @BindView(R.id.tv_dm_ts)
    TextView tvDmTs;
    @BindView(R.id.nsv_newgoods_detail)
    NestedScrollView nsvNewgoodsDetail;

    /**
     * Obtained in initView; getHighTKL inserts one row through it for every successful detail
     * response.
     */
    private GoodsDetailBeanDao goodsDetailBeanDao;

    private ShopDataPresenter shopDataPresenter;

    /**
     * Created lazily by whichever of the two buy buttons or the share button is tapped first, then
     * reused by all three; each tap replaces its listener, so confirming always performs the
     * action of the last button tapped.
     */
    private PrivilegeDialog privilegeDialog;

    private PrivilegePresenter privilegePresenter;
    private CollectionPresenter collectionPrestener;

    /**
     * Written only by userHadPrivilege when the server says the user has the privilege and the URL
     * passes StringUtils.isUrl; while it is non-empty, buy and share actions go through
     * privilegeDialog first.
     */
    private String privilegeUrl;

    private String toImgUrl;

    /**
     * Seeded in initView from the bean's coupon click URL (with "https:" added when it lacks
     * "http") and replaced by getHighTKL when the response carries a coupon click URL; an empty
     * value makes the buy buttons show a toast instead of opening anything.
     */
    private String toPayTaoBaoUrl;
    /**
     * Written by getHighTKL from the response; being static, the value is shared by every instance
     * of this screen and survives after this one closes.
     */
    private static String TaoKouLing;

    /**
     * Starts as an empty instance so handlers never see null, is replaced by the intent's bean in
     * initView, and is then mutated by getHighTKL and the collection callbacks.
     */
    private NewGoodsClassifyBean.ResultBean.BodyBean allBean = new NewGoodsClassifyBean.ResultBean.BodyBean();

    //获取数据的标志
    private final int DM_GETDATA = -1;
    //显示数据
    private final int DM_SHOW = 0;
    //关闭数据
    private final int DM_DISS = 1;
    //拉人时间
    int ramTimeNum = 0;
    //头像的顺序
    int heardNum = 0;
    //手机号码
    String phoneNum = "132*****562";
    //头像的地址
    String heardUrl = "";

    /**
     * Created in initView; also used by the feedback dialog and by getFeedBackData to reload the
     * detail.
     */
    private GoodsDetailPresenter presenter;

    /**
     * Builds the request address by replacing the literal "Value" in a fixed template with the
     * item id, then fetches it asynchronously; the result is handled in onResponse, so the
     * description area updates some time after this returns.
     */
    private void getImageTestDetail(String url) {
        Log.e("QMTK_LOG", "taobaoId" + url);
        url = "https://mdetail.tmall.com/templates/pages/desc?id=Value".replace("Value", url);
        OkHttpUtils.get()
                .url(url)
                .build()
                .execute(new StringCallback() {

                    @Override
                    public void onError(Call call, Exception e, int i) {
                        // Failure is only logged; whatever description images are already in the
                        // layout stay as they were.
                        Log.d("QMTK_LOG", "获取图文详情失败");
                    }

                    @Override
                    public void onResponse(final String response, final int i) {
                        // Delegates to the local helper below with the raw response body.
                        showDetailImages(response, i);
                    }


                    public void showDetailImages(String response, int id) {
                        if (response == null) {
                            return;
                        }
                        // Index 0 holds the text before the first "//img" and goes through the
                        // same test as the rest, so only pieces that contain "jpg" contribute.
                        String[] baseImg = response.split("//img");
                        if (baseImg.length > 0) {
                            List<String> baseImgList = new ArrayList<>();
                            for (int j = 0; j < baseImg.length; j++) {
                                // Pieces without "jpg" (for instance png images) are skipped.
                                if (baseImg[j].contains("jpg")) {
                                    String baseInfo[] = baseImg[j].split("jpg");
                                    // A piece that starts with "jpg" yields an empty first part
                                    // and is dropped here.
                                    if (com.renbelix.qmtk.Tools.StringUtils.isNotEmpty(baseInfo[0])) {
                                        baseImgList.add(baseInfo[0]);
                                    }
                                }
                            }
                            // Old views are removed only when at least one address was found, so a
                            // response with no images leaves the previous images in place, while a
                            // successful one replaces them rather than appending duplicates.
                            if (baseImgList.size() > 0) {
                                llImgTextDetailOrder.removeAllViews();
                                for (int j = 0; j < baseImgList.size(); j++) {
                                    String url = "http://img" + baseImgList.get(j) + "jpg";
                                    ImageView ivimg = new ImageView(NewGoodsDetailActivity.this);
                                    // Memory and disk caching are both turned off, so each expand
                                    // downloads every description image again.
                                    com.bumptech.glide.Glide.with(NewGoodsDetailActivity.this).load(url).skipMemoryCache(true)
                                            .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE).into(ivimg);
                                    llImgTextDetailOrder.addView(ivimg);
                                }
                            }
                        }
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops every pending banner message; the loop reschedules itself forever, so without this
        // it would keep touching views after the screen is gone.
        if (dmHandler != null) {
            dmHandler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    protected void onResume() {
        // Re-checks the privilege on every resume, so a privilege granted while the user was on
        // another screen takes effect on return; the presenter is built once and reports to
        // userHadPrivilege.
        super.onResume();
        //如果登录了
        if (MyApplication.isLogin()) {
            int userId = MyApplication.getMyloginBean().getTerminalUserId();
            if (privilegePresenter == null) {
                privilegePresenter = new PrivilegePresenter(this::userHadPrivilege);
            }
            privilegePresenter.loadPrivilege(userId);
        }


    }

    /**
     * 是否有推广权限
     */
    @Override
    public void userHadPrivilege(HadPrivilegeBean bean) {
        // privilegeUrl changes only when the result code is "8888", isPrivilege is "1" and the URL
        // is non-empty and passes isUrl; in every other case, including a null bean, the previous
        // value is kept.
        if (bean != null) {
            if (bean.getResult().getResultCode().equals("8888")) {
                if (com.renbelix.qmtk.Tools.StringUtils.isNotEmpty(bean.getResult().getBody().getIsPrivilege()) &&
                        bean.getResult().getBody().getIsPrivilege().equals("1")) {
                    if (com.renbelix.qmtk.Tools.StringUtils.isNotEmpty(bean.getResult().getBody().getPrivilegeUrl())) {
                        if (com.renbelix.qmtk.Tools.StringUtils.isUrl(bean.getResult().getBody().getPrivilegeUrl())) {
                            privilegeUrl = bean.getResult().getBody().getPrivilegeUrl();
                        }
                    }
                }
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Views must be bound before windowWidth is read and before initView and initData touch
        // the bound fields.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_goods_detail);
        ButterKnife.bind(this);
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        // Both sizes come from the default display; windowWidth must be set before initView
        // because the top image height is taken from it.
        windowHeight = wm.getDefaultDisplay().getHeight();  //屏幕高
        windowWidth = wm.getDefaultDisplay().getWidth();//屏幕宽

        // initView must run first: it loads allBean from the intent and creates the presenters
        // that the handlers registered in initData use.
        initView();
        initData();
    }

    /**
     * 点击事件的注册
     */
    @Override
    protected void initData() {
        // Toggles the picture description: a visible list is collapsed; a hidden one is fetched
        // again and shown, but only when the item id passes hasText, otherwise the tap does
        // nothing.
        llBtnUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (llImgTextDetailOrder.isShown()) {
                    llImgTextDetailOrder.setVisibility(View.GONE);
                    ivUpIcon.setImageDrawable(getResources().getDrawable(R.drawable.detail_up));
                } else {
                    /**ID是否可用*/
                    if (com.renbelix.qmtk.Tools.StringHelper.hasText(allBean.getItem_id(), false)) {
                        getImageTestDetail(String.valueOf(allBean.getItem_id()));
                        llImgTextDetailOrder.setVisibility(View.VISIBLE);
                        ivUpIcon.setImageDrawable(getResources().getDrawable(R.drawable.detail_down));
                    } else {
                        return;
                    }
                }
            }
        });

        //去当前的淘宝界面
        llDetailTopTotaobao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When the bean is flagged as later, only a toast is shown and neither the dialog
                // nor the trade page opens.
                if (allBean.isLater()){
                    CustomToast.makeText(NewGoodsDetailActivity.this, "领券时间尚未开始，请稍后再试", Toast.LENGTH_SHORT, false).show();
                }else{
                    // With a privilege URL the dialog is shown first and the trade page opens only
                    // on confirm; without one the page opens at once.
                    if (com.renbelix.qmtk.Tools.StringUtils.isNotEmpty(privilegeUrl)) {
                        if (privilegeDialog == null) {
                            privilegeDialog = new PrivilegeDialog(NewGoodsDetailActivity.this,
                                    privilegeUrl, true);
                            privilegeDialog.show();
                        } else if (!privilegeDialog.isShowing()) {
                            privilegeDialog.show();
                        }
                        // The listener is set after show() on every tap, replacing whatever the
                        // share or other buy button set before.
                        privilegeDialog.setListener(new PrivilegeDialog.PrivilegeDialogListener() {
                            @Override
                            public void onConfirm() {
                                if (StringUtils.isNotEmpty(toPayTaoBaoUrl)) {
                                    PriceFormatter.prepareTaobaoOpen(NewGoodsDetailActivity.this);
                                    // Opens toPayTaoBaoUrl natively through AlibcTrade with empty
                                    // taoke parameters and no extra parameters; both trade
                                    // callbacks are empty, so success and failure of the purchase
                                    // are not reported back to this screen.
                                    AlibcShowParams alibcShowParams = new AlibcShowParams();
                                    alibcShowParams.setOpenType(OpenType.Native);
                                    alibcShowParams.setClientType("taobao");
                                    alibcShowParams.setBackUrl("alisdk://");

                                    AlibcTaokeParams alibcTaokeParams = new AlibcTaokeParams("", "", "");
                                    Map<String, String> exParams = new HashMap<>();
                                    AlibcTrade.openByUrl(NewGoodsDetailActivity.this, "", toPayTaoBaoUrl, null,
                                            new WebViewClient(), new WebChromeClient(), alibcShowParams,
                                            alibcTaokeParams, exParams, new AlibcTradeCallback() {
                                                @Override
                                                public void onTradeSuccess(AlibcTradeResult alibcTradeResult) {
                                                }

                                                @Override
                                                public void onFailure(int code, String msg) {
                                                }
                                            });
                                } else {
                                    Toast.makeText(NewGoodsDetailActivity.this, "未查询到商品详情", Toast.LENGTH_SHORT).show();
                                }
                            }
                        });
                    } else {
                        // With no URL yet (no coupon link in the intent and no detail response) a
                        // toast is shown instead.
                        if (StringUtils.isEmpty(toPayTaoBaoUrl)) {
                            Toast.makeText(NewGoodsDetailActivity.this, "未查询到商品详情", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        PriceFormatter.prepareTaobaoOpen(NewGoodsDetailActivity.this);
                        AlibcShowParams alibcShowParams = new AlibcShowParams();
                        alibcShowParams.setOpenType(OpenType.Native);
                        alibcShowParams.setClientType("taobao");
                        alibcShowParams.setBackUrl("alisdk://");

                        AlibcTaokeParams alibcTaokeParams = new AlibcTaokeParams("", "", "");
                        Map<String, String> exParams = new HashMap<>();
                        AlibcTrade.openByUrl(NewGoodsDetailActivity.this, "", toPayTaoBaoUrl, null,
                                new WebViewClient(), new WebChromeClient(), alibcShowParams,
                                alibcTaokeParams, exParams, new AlibcTradeCallback() {
                                    @Override
                                    public void onTradeSuccess(AlibcTradeResult alibcTradeResult) {
                                    }

                                    @Override
                                    public void onFailure(int code, String msg) {
                                    }
                                });
                    }
                }
            }
        });

        //去淘宝购买
        llButtomTotaobao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same flow as the top button: blocked when the bean is flagged as later,
                // privilege dialog when privilegeUrl is set, direct open otherwise, and a toast
                // when toPayTaoBaoUrl is empty.
                if (allBean.isLater()){
                    CustomToast.makeText(NewGoodsDetailActivity.this, "领券时间尚未开始，请稍后再试", Toast.LENGTH_SHORT, false).show();
                }else{
                    if (com.renbelix.qmtk.Tools.StringUtils.isNotEmpty(privilegeUrl)) {
                        if (privilegeDialog == null) {
                            privilegeDialog = new PrivilegeDialog(NewGoodsDetailActivity.this,
                                    privilegeUrl, true);
                            privilegeDialog.show();
                        } else if (!privilegeDialog.isShowing()) {
                            privilegeDialog.show();
                        }
                        privilegeDialog.setListener(new PrivilegeDialog.PrivilegeDialogListener() {
                            @Override
                            public void onConfirm() {
                                if (StringUtils.isNotEmpty(toPayTaoBaoUrl)) {
                                    PriceFormatter.prepareTaobaoOpen(NewGoodsDetailActivity.this);
                                    AlibcShowParams alibcShowParams = new AlibcShowParams();
                                    alibcShowParams.setOpenType(OpenType.Native);
                                    alibcShowParams.setClientType("taobao");
                                    alibcShowParams.setBackUrl("alisdk://");

                                    AlibcTaokeParams alibcTaokeParams = new AlibcTaokeParams("", "", "");
                                    Map<String, String> exParams = new HashMap<>();
                                    AlibcTrade.openByUrl(NewGoodsDetailActivity.this, "", toPayTaoBaoUrl, null,
                                            new WebViewClient(), new WebChromeClient(), alibcShowParams,
                                            alibcTaokeParams, exParams, new AlibcTradeCallback() {
                                                @Override
                                                public void onTradeSuccess(AlibcTradeResult alibcTradeResult) {
                                                }

                                                @Override
                                                public void onFailure(int code, String msg) {
                                                }
                                            });
                                } else {
                                    Toast.makeText(NewGoodsDetailActivity.this, "未查询到商品详情", Toast.LENGTH_SHORT).show();
                                }
                            }
                        });
                    } else {
                        if (StringUtils.isNotEmpty(toPayTaoBaoUrl)) {
                            PriceFormatter.prepareTaobaoOpen(NewGoodsDetailActivity.this);
                            AlibcShowParams alibcShowParams = new AlibcShowParams();
                            alibcShowParams.setOpenType(OpenType.Native);
                            alibcShowParams.setClientType("taobao");
                            alibcShowParams.setBackUrl("alisdk://");

                            AlibcTaokeParams alibcTaokeParams = new AlibcTaokeParams("", "", "");
                            Map<String, String> exParams = new HashMap<>();
                            AlibcTrade.openByUrl(NewGoodsDetailActivity.this, "", toPayTaoBaoUrl, null,
                                    new WebViewClient(), new WebChromeClient(), alibcShowParams,
                                    alibcTaokeParams, exParams, new AlibcTradeCallback() {
                                        @Override
                                        public void onTradeSuccess(AlibcTradeResult alibcTradeResult) {
                                        }

                                        @Override
                                        public void onFailure(int code, String msg) {
                                        }
                                    });
                        } else {
                            Toast.makeText(NewGoodsDetailActivity.this, "未查询到商品详情", Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            }
        });


        //分享按钮被点击了
        llDetailShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sharing needs a login; a guest gets a toast and is sent to MainLoginActivity.
                if (!MyApplication.isLogin()) {
                    CustomToast.makeText(NewGoodsDetailActivity.this, "尚未登录，请先登录",
                            Toast.LENGTH_SHORT,false).show();
                    NewGoodsDetailActivity.this.skipActivityforClass(NewGoodsDetailActivity.this
                            , MainLoginActivity.class, null);

                } else {
                    if (com.renbelix.qmtk.Tools.StringUtils.isNotEmpty(privilegeUrl)) {
                        if (privilegeDialog == null) {
                            privilegeDialog = new PrivilegeDialog(NewGoodsDetailActivity.this,
                                    privilegeUrl, true);
                            privilegeDialog.show();
                        } else if (!privilegeDialog.isShowing()) {
                            privilegeDialog.show();
                        }
                        privilegeDialog.setListener(new PrivilegeDialog.PrivilegeDialogListener() {
                            @Override
                            public void onConfirm() {
                                // Copies coupon amount, growth value, item id, picture, title and
                                // reserve price from allBean into a RowsBean and passes it to
                                // NewCreatShareActivity under the key "toNewCreat", so the share
                                // screen sees whatever allBean holds at tap time.
                                Intent intent = new Intent();
                                intent.setClass(NewGoodsDetailActivity.this, NewCreatShareActivity.class);
                                SearchAllGoodsBean.ResultBean.BodyBean.RowsBean rowsBean = new SearchAllGoodsBean.ResultBean.BodyBean.RowsBean();
                                rowsBean.setCoupon_info(String.valueOf(allBean.getCoupon_amount()));
                                rowsBean.setGrowth_value(allBean.getGrowthValue());
                                rowsBean.setNum_iid(allBean.getItem_id());
                                rowsBean.setPict_url(allBean.getPict_url());
                                rowsBean.setTitle(allBean.getTitle());
                                rowsBean.setReserve_price(allBean.getReserve_price());
                                Bundle bundle = new Bundle();
                                bundle.putParcelable("toNewCreat", rowsBean);
                                intent.putExtras(bundle);
                                startActivity(intent);
                            }
                        });
                    } else {
                        // Same hand-off as the confirm path above, used when no privilege URL is
                        // set.
                        Intent intent = new Intent();
                        intent.setClass(NewGoodsDetailActivity.this, NewCreatShareActivity.class);
                        SearchAllGoodsBean.ResultBean.BodyBean.RowsBean rowsBean = new SearchAllGoodsBean.ResultBean.BodyBean.RowsBean();
                        rowsBean.setCoupon_info(String.valueOf(allBean.getCoupon_amount()));
                        rowsBean.setGrowth_value(allBean.getGrowthValue());
                        rowsBean.setNum_iid(allBean.getItem_id());
                        rowsBean.setPict_url(allBean.getPict_url());
                        rowsBean.setTitle(allBean.getTitle());
                        rowsBean.setReserve_price(allBean.getReserve_price());
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("toNewCreat", rowsBean);
                        intent.putExtras(bundle);
                        startActivity(intent);
                    }
                }
            }
        });

        llTocollection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (MyApplication.isLogin()) {
                    int userId = MyApplication.getMyloginBean().getTerminalUserId();
                    // The action is chosen by the label text: "收藏" means add, any other text means
                    // remove. The label is set by getHighTKL and by the two collection callbacks,
                    // so changing those strings changes this decision.
                    if (tvCollectionText.getText().toString().equals("收藏")) {
                        double rePrice = 0.00;
                        double zkPrice = 0.00;
                        // Final price is reserve price minus coupon amount; for a reserve price
                        // "29.9" and a coupon of 10 the bean sent has reserve 29.9 and final 19.9.
                        // An empty reserve price leaves both starting from 0.
                        if (StringUtils.isNotEmpty(allBean.getReserve_price())) {
                            if (StringUtils.isNumber(allBean.getReserve_price()))
                                rePrice = Double.parseDouble(allBean.getReserve_price());
                            else
                                finish();
                        }
                        zkPrice = rePrice - allBean.getCoupon_amount();
                        ToCollectionGoodsBean toCollectionGoodsBean = new ToCollectionGoodsBean();
                        toCollectionGoodsBean.setCouponEndTime(allBean.getCoupon_end_time());
                        toCollectionGoodsBean.setCouponStartTime(allBean.getCoupon_start_time());
                        toCollectionGoodsBean.setTaobaoGoodId(String.valueOf(allBean.getItem_id()));
                        toCollectionGoodsBean.setQmtkGoodId(allBean.getQmtk_goodID());
                        toCollectionGoodsBean.setPictUrl(allBean.getPict_url());
                        toCollectionGoodsBean.setReservePrice(rePrice);
                        toCollectionGoodsBean.setZkFinalPrice(zkPrice);
                        toCollectionGoodsBean.setTerminalUserId(String.valueOf(userId));
                        toCollectionGoodsBean.setTitle(allBean.getTitle());
                        toCollectionGoodsBean.setSellerId(String.valueOf(allBean.getSeller_id()));
                        // The result comes back through ToCollectionResult, which flips the label
                        // on success.
                        collectionPrestener.addCollection(toCollectionGoodsBean);
                    } else {
                        // Removal is keyed by user id and the app's goods id only.
                        collectionPrestener.removeCollection(userId, Long.parseLong(allBean.getQmtk_goodID()));
                    }
                } else {
                    CustomToast.makeText(NewGoodsDetailActivity.this, "尚未登录，无法收藏，请先登录",
                            Toast.LENGTH_SHORT,false).show();
                }
            }
        });

        ivFeedback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens a dropdown under the back button; confirming reports the item id and user
                // id through the presenter only for a logged-in user, and the dialog stays open
                // otherwise. The server's answer arrives in getFeedBackData.
                final FeedbackDialog feedbackDialog = new FeedbackDialog(NewGoodsDetailActivity.this,1,"发现商品信息错误，是否进行纠错");
                feedbackDialog.showAsDropDown(ivDetailBack);
                feedbackDialog.setCallback(new FeedbackDialog.FeedbackDialogCallback() {
                    @Override
                    public void onConfirm() {
                        if (MyApplication.isLogin()){
                            String userId =MyApplication.getMyloginBean().getTerminalUserId()+"";
                            String goodsId=  allBean.getItem_id()+"";
                            presenter.reportError(goodsId,userId);
                            feedbackDialog.dismiss();
                        }
                    }
                });
            }
        });


        // The description is fetched and shown expanded at start, so the first tap on the toggle
        // collapses it; the banner loop is started right after.
        getImageTestDetail(String.valueOf(allBean.getItem_id()));
        llImgTextDetailOrder.setVisibility(View.VISIBLE);
        ivUpIcon.setImageDrawable(getResources().getDrawable(R.drawable.detail_down));
        //DM数据显示
        startBannerDm();

        //合伙人申请或者是申请
        llDetailApply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An agentFlag of 2 leads to PartnerDetailActivity, any other value to
                // NewInvitationFriendActivity.
                if (MyApplication.getMyloginBean().getAgentFlag() == 2) {
                    NewGoodsDetailActivity.this.skipActivityforClass(NewGoodsDetailActivity.this, PartnerDetailActivity.class, null);
                } else {
                    NewGoodsDetailActivity.this.skipActivityforClass(NewGoodsDetailActivity.this, NewInvitationFriendActivity.class, null);
                }
            }
        });

        //店铺界面
        clShopall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Does nothing until getShopData has supplied a seller id.
                if (com.renbelix.qmtk.Tools.StringUtils.isNotEmpty(shopId))
                    shopDataPresenter.loadShopDetail(shopId, String.valueOf(MyApplication.getMyloginBean().getTerminalUserId()));
            }
        });

        //设置长按事件
        tvNewGoodeName.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Copies the title with every "图" and every space removed, which strips the
                // placeholder character under the icon span as well as any such characters in the
                // title itself.
                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                cm.setText(tvNewGoodeName.getText().toString().replace("图", "").replace(" ", ""));
                CustomToast.makeText(NewGoodsDetailActivity.this,"商品标题已复制",Toast.LENGTH_SHORT,true).show();
                // Returning false leaves the long press unconsumed, so other long-press handling
                // on the view can still run.
                return false;
            }
        });

    }



    @Override
    protected void initView() {
        // Hides the loading indicator right away; no code here shows it again, and getHighTKL
        // hides it again on each response.
        loadingAvi.smoothToHide();
        goodsDetailBeanDao = DbManager.getInstance().getDaoSession().getGoodsDetailBeanDao();
        /**
         * 返回按钮
         */
        ivDetailBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        Intent intent = getIntent();
        // The screen depends on the bean passed under "newGoodsDetail"; when it is absent the user
        // gets a toast and the activity is finished.
        NewGoodsClassifyBean.ResultBean.BodyBean tempBean = intent.getParcelableExtra("newGoodsDetail");
        if (tempBean != null) {
            allBean = tempBean;
        } else {
            Toast.makeText(this, "未获取到商品详情，请稍后再试", Toast.LENGTH_SHORT).show();
            finish();
        }

        // All three presenters report back to this activity through its callback interfaces.
        presenter = new GoodsDetailPresenter(this);
        collectionPrestener = new CollectionPresenter(this);
        shopDataPresenter = new ShopDataPresenter(this);
        int userID = MyApplication.getMyloginBean().getTerminalUserId();
        // Item id and user id drive the detail request; the matching response data is applied in
        // the callbacks, not here.
        long taoBaoId = allBean.getItem_id();

        //请求商品详情
        presenter.loadGoodsDetail(String.valueOf(userID), String.valueOf(taoBaoId));

        //设置顶部图片的高
        ViewGroup.LayoutParams layoutParams = ivGoodsImg.getLayoutParams();
        // Uses screen width as height, giving a square image area, e.g. 1080 wide gives 1080 tall.
        layoutParams.height = windowWidth;
        ivGoodsImg.setLayoutParams(layoutParams);


        /**
         * 图片的显示
         */
        if (com.renbelix.qmtk.Tools.StringHelper.hasText(allBean.getPict_url(), false)) {
            if (allBean.getPict_url().substring(0, 1).equals("h")) {
                // The image is requested only when the network is available; otherwise the view
                // keeps its layout default and no placeholder is set.
                if (!!NetworkUtil.isNetworkAvailable()) {
                    com.bumptech.glide.Glide.with(this)
                            .load(allBean.getPict_url())
                            .placeholder(R.drawable.image_loading_icon)
                            .into(ivGoodsImg);
                }
            } else {
                String imgUrl = "http:" + allBean.getPict_url();

                if (!!NetworkUtil.isNetworkAvailable()) {
                    com.bumptech.glide.Glide.with(this)
                            .load(imgUrl)
                            .placeholder(R.drawable.image_loading_icon)
                            .into(ivGoodsImg);
                }
            }
        }

        //这是商品详情中的url
        if (com.renbelix.qmtk.Tools.StringUtils.isNotEmpty(allBean.getCoupon_click_url())) {
            if (!allBean.getCoupon_click_url().contains("http")) {
                toPayTaoBaoUrl = "https:" + allBean.getCoupon_click_url();
            } else {
                toPayTaoBaoUrl = allBean.getCoupon_click_url();
            }
        }
        //获取券后价
        double rePrice = 0.00;
        double youhuiPrice = 0.00, zkPrice = 0.00;
        // Same price parsing as the collection handler; an empty reserve price leaves rePrice at
        // 0.
        if (StringUtils.isNotEmpty(allBean.getReserve_price())) {
            if (StringUtils.isNumber(allBean.getReserve_price()))
                rePrice = Double.parseDouble(allBean.getReserve_price());
            else
                finish();
        }
        youhuiPrice = allBean.getCoupon_amount();
        zkPrice = rePrice - youhuiPrice;


        // The after-coupon price is written only when positive, e.g. reserve 10 with coupon 10
        // gives 0 and the field keeps its layout text.
        if (zkPrice > 0) {
            tvHelpGoodsAfterPrice.setText("  ¥ " + PriceFormatter.format(zkPrice));
        }
        tvNewReservePrice.setText("¥" + PriceFormatter.format(rePrice));
        // ORs the strike-through flag into the existing paint flags so other flags are kept.
        tvNewReservePrice.getPaint().setFlags(tvNewReservePrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG); //中划线
        //底部的收藏和购物按钮
        double growthValue = allBean.getGrowthValue() / 100.00;
        // Growth value is held in hundredths and divided by 100; the "(券+赚)" figure adds the
        // coupon, e.g. 250 and a coupon of 5 show 7.5. tvApplyYj uses plain concatenation, so it
        // shows the double unformatted, e.g. "2.5".
        tvButtomGms.setText("￥" + PriceFormatter.format(growthValue + youhuiPrice) + " (券+赚)");
        tvButtomMoney.setText("¥" + PriceFormatter.format(growthValue));
        tvApplyYj.setText("赚￥" + growthValue);

        //优惠券
        if (youhuiPrice != 0.0) {
            // A zero coupon switches the hint and the button text to the no-coupon wording and
            // leaves the coupon price text untouched.
            tvOrderCouponsPrice.setText("¥ " + PriceFormatter.format(youhuiPrice) + "");
            tvYhqHint.setText("优惠券");
            tvCenterTotaobao.setText("立即领取");
        } else {
            tvYhqHint.setText("暂无优惠券");
            tvCenterTotaobao.setText("立即购买");
        }

        if (StringHelper.hasText(allBean.getTitle(), false)) {
            // The "图 " prefix gives the ImageSpan a character to cover: the span runs over index 0
            // to 1 only, so the icon replaces "图" and the title follows after the space.
            String itemText = "图 " + allBean.getTitle();
            SpannableString ss = new SpannableString(itemText);
            ImageSpan imageSpan = new ImageSpan(this, R.drawable.tmall_icon, ImageSpan.ALIGN_BASELINE);
            ss.setSpan(imageSpan, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            tvNewGoodeName.setText(ss);
        }

        // The coupon period is shown only when both dates are present; otherwise getHighTKL may
        // fill it from the response. The shop info request is then sent, and its answer arrives in
        // getShopData.
        if (StringUtils.isNotEmpty(allBean.getStr_newCouponStartTime()) && StringUtils.isNotEmpty(allBean.getStr_newCouponEndTime())) {
            String start = allBean.getStr_newCouponStartTime();
            String end = allBean.getStr_newCouponEndTime();
            tvCouponsEndTime.setVisibility(View.VISIBLE);
            tvCouponsEndTime.setText(start + " - " + end);
        }
        //请求店铺信息
        shopDataPresenter.loadShopInfo(String.valueOf(MyApplication.getMyloginBean().getTerminalUserId()), String.valueOf(allBean.getItem_id()));


    }


    @Override
    public void getHighTKL(JSONObject object) {
        // A null object is ignored; the body is re-serialised and parsed into GoodsHighMoneyBean,
        // and only result code "8888" is applied.
        if (object != null) {
            loadingAvi.smoothToHide();
            GoodsHighMoneyBean bean = JSON.parseObject(object.toJSONString(), GoodsHighMoneyBean.class);
            if (bean != null && bean.getResult().getResultCode().equals("8888")) {
                if (com.renbelix.qmtk.Tools.StringUtils.isNotEmpty(bean.getResult().getBody().getCouponClickUrl())) {
                    // A non-empty coupon click URL from the server replaces the one derived from
                    // the intent.
                    toPayTaoBaoUrl = bean.getResult().getBody().getCouponClickUrl();
                }
                TaoKouLing = bean.getResult().getBody().getCouponTaokoulin();

                //1为天猫
                allBean.setUser_type(bean.getResult().getBody().getUserType());
                // The app-side goods id set here is what the collection add and remove calls read,
                // so collecting before this response arrives has no id to send.
                allBean.setQmtk_goodID(String.valueOf(bean.getResult().getBody().getQmtkGoodId()));

                if (com.renbelix.qmtk.Tools.StringHelper.hasText(allBean.getTitle(), false)) {

                    // User type 1 selects one icon and any other value the other, replacing the
                    // icon chosen in initView.
                    if (bean.getResult().getBody().getUserType() == 1) {
                        String itemText = "图 " + allBean.getTitle();
                        SpannableString ss = new SpannableString(itemText);
                        ImageSpan imageSpan = new ImageSpan(this, R.drawable.tmall_icon, ImageSpan.ALIGN_BASELINE);
                        ss.setSpan(imageSpan, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                        tvNewGoodeName.setText(ss);
                    } else {
                        String itemText = "图 " + allBean.getTitle();
                        SpannableString ss = new SpannableString(itemText);
                        ImageSpan imageSpan = new ImageSpan(this, R.drawable.taobao_icon, ImageSpan.ALIGN_BASELINE);
                        ss.setSpan(imageSpan, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                        tvNewGoodeName.setText(ss);
                    }
                }

                //获取赚自己的钱
                double growthValue = 0.00;
                // The intent's growth value wins; the response's is used only when the intent's is
                // 0. Either way it is divided by 100, e.g. 180 gives 1.8.
                if (allBean.getGrowthValue() == 0) {
                    growthValue = bean.getResult().getBody().getGrowthValue();
                } else {
                    growthValue = allBean.getGrowthValue();
                }
                growthValue = growthValue / 100;
                tvButtomMoney.setText("¥" + PriceFormatter.format(growthValue));
                tvApplyYj.setText("赚￥" + growthValue);

                // Both branches make the apply panel visible; agentFlag 2 shows the partner amount
                // (oneAgentGrowth divided by 100), other values show the invite wording and clear
                // the second hint.
                if (MyApplication.getMyloginBean().getAgentFlag() == 2) {
                    llDetailApply.setVisibility(View.VISIBLE);
                    tvApplyhint.setText("升级合伙人,购买再省");
                    tvPanterMoney.setText("¥ " + PriceFormatter.format(bean.getResult().getBody().getOneAgentGrowth() / 100.0));
                    tvApplyhintTwo.setText("免费申请 >");
                } else {
                    llDetailApply.setVisibility(View.VISIBLE);
                    tvApplyhineThree.setText("邀请好友省更多");
                    tvApplyhintTwo.setText("");
                }

                //标题，价格，优惠券，佣金的给值
                if (StringUtils.isEmpty(allBean.getReserve_price())) {
                    allBean.setReserve_price(String.valueOf(bean.getResult().getBody().getReservePrice()));
                    allBean.setZk_final_price(String.valueOf(bean.getResult().getBody().getZkFinalPrice()));
                    allBean.setTitle(bean.getResult().getBody().getTitle());
                    allBean.setGrowthValue(bean.getResult().getBody().getGrowthValue());

                    allBean.setUser_type(bean.getResult().getBody().getUserType());


                    //优惠券的金额
                    if (bean.getResult().getBody().getCouponPrice() != 0) {
                        allBean.setCoupon_amount(bean.getResult().getBody().getCouponPrice());
                    } else {
                        int couponAmount = CouponUtils.getCouponAmount(bean.getResult().getBody().getCouponInfo());
                        allBean.setCoupon_amount(couponAmount);
                    }

                    tvHelpGoodsAfterPrice.setText("  ¥ " + PriceFormatter.format(bean.getResult().getBody().getZkFinalPrice()));
                    tvNewReservePrice.setText("原价 ¥" + PriceFormatter.format(bean.getResult().getBody().getReservePrice()));


                    //优惠券的显示和文字
                    if (allBean.getCoupon_amount() > 0) {
                        tvOrderCouponsPrice.setText(String.valueOf("¥ " + PriceFormatter.format(allBean.getCoupon_amount())));
                        tvYhqHint.setText("优惠券");
                    } else {
                        tvOrderCouponsPrice.setText("");
                        tvYhqHint.setText("暂无优惠券");
                    }

                    // In this branch the plain title overwrites the icon-prefixed title set above.
                    tvNewGoodeName.setText(bean.getResult().getBody().getTitle());
                }
                //这里先计算利润（佣金+卷）
                double youhuiPrice = allBean.getCoupon_amount();
                growthValue = growthValue + youhuiPrice;
                tvButtomGms.setText("¥" + PriceFormatter.format(growthValue) + " (券+赚)");

                //判断当前的商品是否收藏了,设置图标
                if (bean.getResult().getBody().getFavorCount() == 1) {
                    tvCollectionText.setText("已收藏");
                    ivCollectionIcon.setImageResource(R.drawable.goodsdetail_hadcollection_icon);
                } else {
                    tvCollectionText.setText("收藏");
                    ivCollectionIcon.setImageResource(R.drawable.goodsdetail_nocollection_icon);
                }

                //设置商品的图片
                if (StringUtils.isEmpty(allBean.getPict_url()) && StringUtils.isNotEmpty(bean.getResult().getBody().getPictUrl())) {
                    allBean.setPict_url(bean.getResult().getBody().getPictUrl());

                    if (allBean.getPict_url().substring(0, 1).equals("h")) {
                        if (!!NetworkUtil.isNetworkAvailable()) {
                            com.bumptech.glide.Glide.with(this)
                                    .load(allBean.getPict_url())
                                    .placeholder(R.drawable.image_loading_icon)
                                    .into(ivGoodsImg);
                        }


                    } else {
                        String imgUrl = "http:" + allBean.getPict_url();

                        if (!!NetworkUtil.isNetworkAvailable()) {
                            com.bumptech.glide.Glide.with(this)
                                    .load(imgUrl)
                                    .placeholder(R.drawable.image_loading_icon)
                                    .into(ivGoodsImg);
                        }
                    }
                }

                //卷的时间
                if (com.renbelix.qmtk.Tools.StringHelper.hasText(bean.getResult().getBody().getCouponStartTime(), false) && com.renbelix.qmtk.Tools.StringHelper.hasText(bean.getResult().getBody().getCouponEndTime(), false)) {
                    // Response dates are shown, after DateUtils.normalizeDate, only when the
                    // intent lacked either date, so intent dates take priority.
                    if (StringUtils.isEmpty(allBean.getStr_newCouponStartTime()) || StringUtils.isEmpty(allBean.getStr_newCouponEndTime())) {
                        String start = DateUtils.normalizeDate(bean.getResult().getBody().getCouponStartTime());
                        String end = DateUtils.normalizeDate(bean.getResult().getBody().getCouponEndTime());
                        tvCouponsEndTime.setVisibility(View.VISIBLE);
                        tvCouponsEndTime.setText(start + " - " + end);
                    }
                }
                ivOrderStatusNum.setText("销量" + bean.getResult().getBody().getVolume());


                //存数据库的操作
                SortGoodsListBean.ResultBean.BodyBean newsInfoBean = new SortGoodsListBean.ResultBean.BodyBean();
                newsInfoBean.setTitle(bean.getResult().getBody().getTitle());
                //原价
                newsInfoBean.setReserve_price(bean.getResult().getBody().getReservePrice());

                //图片
                newsInfoBean.setPict_url(bean.getResult().getBody().getPictUrl());

                //赚钱
                newsInfoBean.setRebate_price(bean.getResult().getBody().getGrowthValue());

                //优惠券
                newsInfoBean.setCoupon_price(bean.getResult().getBody().getCouponPrice());


                //券后
                newsInfoBean.setZk_final_price(bean.getResult().getBody().getZkFinalPrice());

                //表中创建时间
                newsInfoBean.setCreate_time(bean.getResult().getBody().getCreateTime());

                //表中ID
                newsInfoBean.setQmtk_good_id(bean.getResult().getBody().getQmtkGoodId());


                //表中的淘宝商品ID
                newsInfoBean.setTaobao_good_id(bean.getResult().getBody().getTaobaoGoodId());

                //表中的类型的ID
                newsInfoBean.setCategory(bean.getResult().getBody().getCategory());

                //表中的普通的链接链接
                newsInfoBean.setClick_url(bean.getResult().getBody().getCouponClickUrl());

                //表中的优惠券结束时间
                newsInfoBean.setCoupon_end_time(bean.getResult().getBody().getCouponEndTime());


                //表中的淘口令
                newsInfoBean.setCoupon_taokoulin(bean.getResult().getBody().getCouponTaokoulin());

                //表中的短网址
                newsInfoBean.setCoupon_short_click_url(bean.getResult().getBody().getCouponClickUrl());
                //类型
                newsInfoBean.setUser_type(bean.getResult().getBody().getUserType());

                GoodsDetailBean goodsDetailBean = DbManager.getInstance().toDetailBean(newsInfoBean);
                if (bean != null && goodsDetailBeanDao != null) {
                    // The insert needs the DAO obtained in initView.
                    goodsDetailBeanDao.insert(goodsDetailBean);
                }
            } else {
                // Any result code other than "8888", or an unparsable body, only produces a toast.
                Toast.makeText(this, "未查询到商品详情，请稍后再试", Toast.LENGTH_SHORT).show();
            }


        }
    }

    //////////////////////////分享图片的方法//////////////////////
    @Override
    public void getShareImages(ShareGoodsDetailBean detailBean) {


    }

    /**
     * This and the following empty overrides exist only to satisfy the view interfaces; their
     * results are ignored on this screen.
     */
    @Override
    public void getShareResultPost(ShareResultPostBean bean) {

    }

    @Override
    public void getGoodsDetailData(GoodsDetailsBean bean, boolean isRefreshable) {

    }

    @Override
    public void getTKLTypeData(TKLTypeBean bean) {

    }

    @Override
    public void getWordQrData(WordQrBean bean) {

    }

    /**
     * 商家信息获取
     *
     * @param bean
     */
    @Override
    public void getShopData(DetailShopDataBean bean) {
        // On "8888" the panel is shown only for a non-empty nick, the type label follows user_type
        // (1 or not), and shopId is set even when the nick is empty; any other code hides the
        // panel.
        if (bean != null) {
            if (bean.getResult().getResultCode().equals("8888")) {
                if (com.renbelix.qmtk.Tools.StringUtils.isNotEmpty(bean.getResult().getBody().getNick())) {
                    clShopall.setVisibility(View.VISIBLE);
                    tvShopname.setText(bean.getResult().getBody().getNick());
                }
                if (bean.getResult().getBody().getUser_type() == 1) {
                    tvShoptype.setText("天猫");
                } else {
                    tvShoptype.setText("淘宝");
                }
                if (com.renbelix.qmtk.Tools.StringUtils.isNotEmpty(bean.getResult().getBody().getPict_url())) {
                    com.bumptech.glide.Glide.with(this)
                            .load(bean.getResult().getBody().getPict_url())
                            .into(ivShop);
                }

                shopId = String.valueOf(bean.getResult().getBody().getSeller_id());
            } else {
                clShopall.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 打开店铺链接
     *
     * @param bean
     */
    @Override
    public void getShopUrlData(NewBaseDataBean bean) {
        // Opens the response body's text as an address through AlibcTrade with the same display
        // parameters as the buy buttons, only for result code "8888" and a non-empty body text.
        if (bean != null && bean.getResult().getResultCode().equals("8888")
                && StringUtils.isNotEmpty(bean.getResult().getBody().toString())) {
            AlibcShowParams alibcShowParams = new AlibcShowParams();
            PriceFormatter.prepareTaobaoOpen(this);
            alibcShowParams.setOpenType(OpenType.Native);
            alibcShowParams.setClientType("taobao");
            alibcShowParams.setBackUrl("alisdk://");

            AlibcTaokeParams alibcTaokeParams = new AlibcTaokeParams("", "", "");
            Map<String, String> exParams = new HashMap<>();
            AlibcTrade.openByUrl(this, "", bean.getResult().getBody().toString(), null,
                    new WebViewClient(), new WebChromeClient(), alibcShowParams,
                    alibcTaokeParams, exParams, new AlibcTradeCallback() {
                        @Override
                        public void onTradeSuccess(AlibcTradeResult alibcTradeResult) {
                        }

                        @Override
                        public void onFailure(int code, String msg) {
                        }
                    });
        }
    }

    @Override
    public void getShortOrderUrl(ShortOrderUrlBean bean) {

    }

    @Override
    public void getFeedBackData(FeedBackDataResultBean bean) {
        // Codes "4004", "5004" and "5002" fall through to the plain message toast; "5005" shows a
        // different toast and reloads the detail for a logged-in user; "5003" shows the message
        // and closes the screen; any other code, or an empty one, shows nothing.
        if (bean!=null){
            if (StringUtils.isNotEmpty(bean.getResult().getResultCode())){
                if (bean.getResult().getResultCode().equals("4004")){

                }else if (bean.getResult().getResultCode().equals("5005")){
                    CustomToast.makeText(this,bean.getResult().getResultMsg(),Toast.LENGTH_SHORT,true).show();
                    if (MyApplication.isLogin()){
                        presenter.loadGoodsDetail(String.valueOf(MyApplication.getMyloginBean().getTerminalUserId()),String.valueOf(allBean.getItem_id()));
                    }
                    return ;
                }else if (bean.getResult().getResultCode().equals("5004")){

                }else if (bean.getResult().getResultCode().equals("5003")){
                        CustomToast.makeText(this,bean.getResult().getResultMsg(),Toast.LENGTH_SHORT,false).show();
                        finish();
                        return;
                }else if (bean.getResult().getResultCode().equals("5002")){

                }else{
                    return;
                }
                CustomToast.makeText(this,bean.getResult().getResultMsg(),Toast.LENGTH_SHORT,false).show();
            }
        }
    }

    /**
     * 收藏
     *
     * @param bean
     */
    @Override
    public void ToCollectionResult(CollecitonBean bean) {
        // Only code "8888" flips the label and icon and sets favorCount to 1; any other result
        // leaves the screen unchanged without a message.
        if (bean != null) {
            if (bean.getResult().getResultCode().equals("8888")) {
                tvCollectionText.setText("已收藏");
                ivCollectionIcon.setImageResource(R.drawable.goodsdetail_hadcollection_icon);
                allBean.setFavorCount(1);
            }
        }
    }

    /***
     * 取消收藏
     *
     * @param bean
     */
    @Override
    public void CancelCollectionResult(CollecitonBean bean) {
        // Only code "8888" resets the label to "收藏" and favorCount to 0; other codes show a
        // failure toast and keep the collected state.
        if (bean != null) {
            if (bean.getResult().getResultCode().equals("8888")) {
                tvCollectionText.setText("收藏");
                ivCollectionIcon.setImageResource(R.drawable.goodsdetail_nocollection_icon);
                allBean.setFavorCount(0);
            } else {
                CustomToast.makeText(this, "因网络问题，取消失败，请稍后再试", Toast.LENGTH_SHORT,false).show();
            }
        }
    }

    /**
     * 收藏页面
     *
     * @param bean
     */
    @Override
    public void getCollectionList(UserColllistBean bean) {

    }

    //底部广告展示
    public Handler dmHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Built with the no-argument Handler constructor during field initialisation, so it
            // runs on the thread that created the activity. The loop is DM_GETDATA, then DM_SHOW
            // at once, then DM_DISS 3000 ms later, then DM_GETDATA another 3000 ms later, a cycle
            // of about 6 s.
            super.handleMessage(msg);
            switch (msg.what) {
                case DM_GETDATA:
                    //数据计算
                    ramTimeNum = PriceFormatter.randomInt(1, 20);
                    heardNum = PriceFormatter.randomInt(0, 30);
                    phoneNum = PriceFormatter.randomPhone();
                    // Keeps the first four characters and everything from index 9, with five
                    // asterisks between. The number needs at least 9 characters or substring
                    // throws.
                    String substring = phoneNum.substring(4, 9);
                    phoneNum = phoneNum.substring(0, 4) + "*****" + phoneNum.substring(4 + substring.length());
                    //获取头像的网址
                    heardUrl = AvatarUtils.randomAvatarUrl();
                    // Sent immediately so the new values appear in the same cycle.
                    this.sendEmptyMessage(DM_SHOW);
                    break;
                case DM_SHOW:
                    // The avatar is fetched only when the address is non-empty and the network is
                    // up; otherwise the previous avatar stays in the view.
                    if (com.renbelix.qmtk.Tools.StringUtils.isNotEmpty(heardUrl) && !!NetworkUtil.isNetworkAvailable()) {
                        com.bumptech.glide.Glide.with(NewGoodsDetailActivity.this)
                                .load(heardUrl)
                                .into(ivDmHeardview);
                    }
                    // Produces text such as the masked number followed by "在7分钟前" and "购买此商品".
                    StringBuffer sb = new StringBuffer();
                    sb.append(phoneNum);
                    sb.append("在" + String.valueOf(ramTimeNum) + "分钟前");
                    sb.append("购买此商品");
                    tvDmTs.setText(sb.toString());
                    // A 500 ms fade-in attached with setAnimation, which starts when the view is
                    // next drawn.
                    AlphaAnimation toShowAnimation = new AlphaAnimation(0.0f, 1.0f);
                    toShowAnimation.setDuration(500);
                    llGoodsDm.setAnimation(toShowAnimation);

                    llGoodsDm.setVisibility(View.VISIBLE);
                    // Schedules the hide 3000 ms after showing.
                    this.sendEmptyMessageDelayed(DM_DISS, 3000);
                    Log.e("HandlerMsg", "----------------------数据显示");
                    break;
                case DM_DISS:
                    // A matching 500 ms fade-out is attached before the banner is set to GONE.
                    AlphaAnimation toDissAnimation = new AlphaAnimation(1.0f, 0.0f);
                    toDissAnimation.setDuration(500);
                    llGoodsDm.setAnimation(toDissAnimation);

                    llGoodsDm.setVisibility(View.GONE);
                    // Schedules the next round 3000 ms later, which keeps the loop running until
                    // onDestroy clears the queue.
                    this.sendEmptyMessageDelayed(DM_GETDATA, 3000);

                    Log.e("HandlerMsg", "-----数据消失");
                    break;
            }
        }
    };

    private void startBannerDm() {
        // Called once from initData; a second call would run two interleaved loops through the
        // same handler.
        dmHandler.sendEmptyMessage(DM_GETDATA);
    }


}
