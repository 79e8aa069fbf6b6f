/*
 * Shows the detail screen for one free-order goods item handed in through the launching Intent,
 * and runs the buy-or-share flow around it. initView reads the ToFreeOrderBean extra and asks
 * GoodsDetailPresenter2 for the goods detail. getFreeOrderGoodsDetailData fills the views and
 * builds helpToShareBean, then, depending on good_status, requests either new-member eligibility
 * or the help-order status; those callbacks set HELP_ORDER_STATUS and the button texts. The bottom
 * button reads that status at click time to open a share screen or to request a coupon link, which
 * getGoodsQmtkID opens through AlibcTrade. A Handler loop rotates a banner message and a
 * CountDownTimer shows the remaining invite time; onDestroy stops both.
 */
package com.renbelix.qmtk.View.Activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.CountDownTimer;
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
import android.widget.FrameLayout;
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
import com.renbelix.qmtk.Bean.DetailShopDataBean;
import com.renbelix.qmtk.Bean.FeedBackDataResultBean;
import com.renbelix.qmtk.Bean.FreeOrderGoodsDetailBean;
import com.renbelix.qmtk.Bean.FreeOrderGoodsStatusBean;
import com.renbelix.qmtk.Bean.GoodsDetailsBean;
import com.renbelix.qmtk.Bean.GoodsHighMoneyBean;
import com.renbelix.qmtk.Bean.HelpOrderToShareBean;
import com.renbelix.qmtk.Bean.NewBaseDataBean;
import com.renbelix.qmtk.Bean.NewMemberIsCanPayBean;
import com.renbelix.qmtk.Bean.NewTaoBaoDetailBean;
import com.renbelix.qmtk.Bean.ShareFreeOrderResultBean;
import com.renbelix.qmtk.Bean.ShareImageUrlBean;
import com.renbelix.qmtk.Bean.ToFreeOrderBean;
import com.renbelix.qmtk.R;
import com.renbelix.qmtk.Tools.StringUtils;
import com.renbelix.qmtk.Tools.TimeFormatUtils;
import com.renbelix.qmtk.Tools.AvatarUtils;
import com.renbelix.qmtk.Tools.PriceFormatter;
import com.renbelix.qmtk.Tools.DateUtils;
import com.renbelix.qmtk.presenter.GoodsDetailPresenter;
import com.renbelix.qmtk.presenter.GoodsDetailPresenter2;
import com.renbelix.qmtk.contract.FreeOrderView;
import com.renbelix.qmtk.contract.EveDayRecommendView;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.Call;
import com.renbelix.qmtk.Tools.StringHelper;
import com.renbelix.qmtk.Tools.TimeUtil;

public class HelpOrderGoodsDetailActivity extends BaseActivity implements FreeOrderView,EveDayRecommendView {

    @BindView(R.id.nsv_order_detail)
    NestedScrollView nsvOrderDetail;

    @BindView(R.id.ll_banner_dm)
    LinearLayout llBannerDm;

    @BindView(R.id.iv_dm_heardview)
    ImageView ivDmHeardview;

    @BindView(R.id.iv_goods_img)
    ImageView ivGoodsImg;

    @BindView(R.id.iv_order_statusNum)
    TextView ivOrderStatusNum;

    @BindView(R.id.tv_bottum_tobuy)
    TextView tvBottumTobuy;

    @BindView(R.id.tv_detail_status)
    TextView tvDetailStatus;

    @BindView(R.id.tv_dm_ts)
    TextView tvDmTs;

    @BindView(R.id.ll_img_text_detail_order)
    LinearLayout llImgTextDetailOrder;

    @BindView(R.id.tv_help_goode_name)
    TextView tvHelpGoodeName;

    @BindView(R.id.tv_help_goods_after_price)
    TextView tvHelpGoodsAfterPrice;

    @BindView(R.id.tv_help_reserve_price)
    TextView tvHelpReservePrice;

    @BindView(R.id.tv_order_coupons_price)
    TextView tvOrderCouponsPrice;

    @BindView(R.id.tv_coupons_endTime)
    TextView tvCouponsEndTime;

    @BindView(R.id.iv_up_icon)
    ImageView ivUpIcon;

    @BindView(R.id.ll_btn_up)
    LinearLayout llBtnUp;

    @BindView(R.id.fl_top_img)
    FrameLayout flTopImg;

    @BindView(R.id.cl_qhj)
    ConstraintLayout clQhj;

    @BindView(R.id.ll_detail_top_totaobao)
    LinearLayout llDetailTopTotaobao;

    @BindView(R.id.tv_toshare_btn)
    TextView tvToshareBtn;

    @BindView(R.id.loading_avi)
    com.wang.avi.AVLoadingIndicatorView loadingAvi;

    @BindView(R.id.ll_loading)
    LinearLayout llLoading;

    @BindView(R.id.iv_detail_back)
    ImageView ivDetailBack;

    @BindView(R.id.cl_yj)
    ConstraintLayout clYj;

    @BindView(R.id.ll_detail_btn)
    LinearLayout llDetailBtn;

    @BindView(R.id.ll_top_lay)
    LinearLayout llTopLay;

    @BindView(R.id.tv_qhj_hint)
    TextView tvQhjHint;

    private GoodsDetailPresenter persenter;
    /**
     * Every request on this screen goes through this presenter, and its results come back through
     * the FreeOrderView and EveDayRecommendView callbacks below.
     */
    private GoodsDetailPresenter2 detailPresenter;
    /**
     * Replaced in initView by the "toFreeGood" parcelable extra. initView finishes the screen
     * before any request when that extra is missing, so the callbacks can read it without a null
     * check.
     */
    private ToFreeOrderBean allbean =new ToFreeOrderBean();
    /**
     * windowWidth is later used as the goods image height, so the image is as tall as the screen
     * is wide.
     */
    int windowHeight= 0;
    int windowWidth = 0;
    /**
     * Message codes for dmHandler's cycle: DM_GETDATA leads to DM_SHOW, then DM_DISS, then back to
     * DM_GETDATA.
     */
    private final int DM_GETDATA = -1;
    private final int DM_SHOW = 0;
    private final int DM_DISS = 1;
    /**
     * Help-order states written by getFreeOrderGoodsStatusData. The bottom button only compares
     * against HELP_FREE_SUCCESS, so every other value sends the user to the share screen.
     */
    private final int HELP_FREE_NOSTARTSHARE = 0x2;
    private final int HELP_FREE_TIMENOFINISH = 0x3;
    private final int HELP_FREE_TIMEISFINISH = 0x4;
    private final int HELP_FREE_SUCCESS = 0x5;
    /**
     * Starts at 0, which matches none of the state constants, until the status response arrives.
     */
    private int HELP_ORDER_STATUS = 0x0;
    /**
     * Stays null until the detail response sets it; the expand click returns early while it has no
     * text.
     */
    private String TaoBao_good_id;
    /**
     * Collects fields from both the detail and the status responses and is passed as an Intent
     * extra to whichever share screen is opened.
     */
    private HelpOrderToShareBean helpToShareBean = new HelpOrderToShareBean();

    private long Remain_Time = 0;

    /**
     * Set from the detail response and read by getHelpFreeShareData; it stays 0 until that
     * response arrives.
     */
    private long Goods_Tao_bao_id = 0;

    /**
     * Created and started in getRemainTime and cancelled in onDestroy.
     */
    CountDownTimer timer;

    /**
     * Reused on every timer tick and cleared first, so the countdown text never piles up.
     */
    StringBuffer timeBuffer = new StringBuffer();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help_order_goods_detail);
        // Binding has to happen before initView, because initView touches the bound loading and
        // back views right away.
        ButterKnife.bind(this);

        WindowManager wm = (WindowManager) this.getSystemService(Context.WINDOW_SERVICE);
        windowHeight = wm.getDefaultDisplay().getHeight();
        windowWidth = wm.getDefaultDisplay().getWidth();

        initView();
        initData();

    }




    /**
     * Shows the loading indicator, which stays visible until a successful detail response hides
     * it.
     */
    @Override
    protected void initView() {
        persenter =new GoodsDetailPresenter(this);
        detailPresenter = new GoodsDetailPresenter2(this);
        llLoading.setVisibility(View.VISIBLE);
        loadingAvi.smoothToShow();

        ivDetailBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        llImgTextDetailOrder.setVisibility(View.GONE);

        // Without this extra there is nothing to load, so the screen shows a toast and closes
        // before any request is sent.
        allbean = getIntent().getParcelableExtra("toFreeGood");
        if(allbean ==null){
            Toast.makeText(this, "未获取到商品详情，请稍后再试", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }else {

            int activity_id = allbean.getActivity_id();
            // Integer.parseInt throws NumberFormatException when activity_goods_id is not a plain
            // integer string, for example null or "12a".
            int activity_goods_id = Integer.parseInt(allbean.getActivity_goods_id());

            detailPresenter.loadFreeOrderData(activity_id,activity_goods_id);

        }

    }

    /**
     * Only wires the expand toggle; the content itself comes from the presenter callbacks.
     */
    @Override
    protected void initData() {

        llBtnUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Collapsing only hides the list. The first expand fetches the detail images and
                // appends them to llImgTextDetailOrder.
                if(llImgTextDetailOrder.isShown() ){
                    llImgTextDetailOrder.setVisibility(View.GONE);
                    ivUpIcon.setImageDrawable(getResources().getDrawable(R.drawable.detail_up));
                }else {
                    // Expanding does nothing until the detail response has filled TaoBao_good_id.
                    if(!StringHelper.hasText(TaoBao_good_id,false)){
                        return;
                    }
                    // The image list is fetched only while the container is empty. If a fetch
                    // fails, nothing is added, so the next expand tries again.
                    if(llImgTextDetailOrder.getChildCount() == 0){
                        getImageTestDetail(TaoBao_good_id);
                    }
                    llImgTextDetailOrder.setVisibility(View.VISIBLE);
                    ivUpIcon.setImageDrawable(getResources().getDrawable(R.drawable.detail_down));

                }


            }
        });
    }


    /**
     * Builds the detail URL by putting the goods id in place of the "Value" placeholder, fetches
     * it, parses it with fastjson and appends one ImageView per image URL to llImgTextDetailOrder.
     */
    private void getImageTestDetail(String taobaoId){
        Log.e("QMTK_LOG","taobaoId"+taobaoId);
        String detailUrl = "https://api.fenxianglife.com/njia/goods/detail?existed=1&itemId=Value&shopType=C";
        // For example, an id of 123 turns the query part into itemId=123.
        detailUrl = detailUrl.replace("Value",taobaoId);

        OkHttpUtils.get()
                .url(detailUrl)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A failed request is only logged; the container stays empty, so a later
                        // expand fetches again.
                        Log.d("QMTK_LOG", "没有获取图文信息"+e.toString());
                    }

                    @Override
                    public void onResponse(String response, int id) {

                        if(StringUtils.isNotEmpty(response)){
                            NewTaoBaoDetailBean taoBaoDetailBean = JSON.parseObject(response, NewTaoBaoDetailBean.class);
                            if(taoBaoDetailBean!=null && taoBaoDetailBean.getData()!=null &&
                                    taoBaoDetailBean.getData().getImgDetail()!=null&& taoBaoDetailBean.getData().getImgDetail().size()>0){

                                // Images are added in the order the response lists them, so they
                                // appear top to bottom in that order.
                                for(int i = 0 ;i<taoBaoDetailBean.getData().getImgDetail().size();i++){
                                    ImageView detailImg = new ImageView(HelpOrderGoodsDetailActivity.this);

                                    // Glide.with throws when given a destroyed activity, and the
                                    // response can arrive after the user has left the screen.
                                    if(!PriceFormatter.isActivityDestroyed(HelpOrderGoodsDetailActivity.this)){

                                        String imgUrlString = taoBaoDetailBean.getData().getImgDetail().get(i);
                                        if(!PriceFormatter.isActivityDestroyed(HelpOrderGoodsDetailActivity.this)) {
                                            Glide.with(HelpOrderGoodsDetailActivity.this).load(imgUrlString).into(detailImg);
                                            llImgTextDetailOrder.addView(detailImg);
                                        }
                                    }
                                }

                            }

                        }

                    }
                });


    }
    /**
     * 获取详情图片地址列表
     */
    private static List<String> imgs = new ArrayList<String>();

    /**
     * 根据String型的HTML，获得img标签，并取出src属性，返回src数组
     * */
    private List<String> getImgStr(String sHTML) {
        // The first pattern finds img tags. Because its .* is greedy, several tags on one line
        // come back as a single match, which is why the inner loop collects every src inside it.
        List<String> pics = new ArrayList<>();
        // 定义HTML中图片img的正则表达式(根据不同的需求，正则表达式也不同)
        String regex = "<img.*src\\s*=\\s*(.*?)[^>]*?>";
        Pattern p_image = Pattern.compile(regex, Pattern.CASE_INSENSITIVE);
        Matcher m_image = p_image.matcher(sHTML);
        while (m_image.find()) {
            // 得到<img />数据
            String str = m_image.group();
            // 匹配<img>中的src数据
            Matcher m = Pattern.compile("src\\s*=\\s*\"?(.*?)(\"|>|\\s+)").matcher(str);
            while (m.find()) {
                pics.add(m.group(1));
            }
        }
        return pics;
    }

    /**
     * Empty body; nothing on this screen reacts to this result.
     */
    @Override
    public void getNextPageGoodsDetailData(GoodsDetailsBean data) {

    }

    @Override
    public void getGoodsListData(JSONObject data) {

    }

    @Override
    public void getShopData(DetailShopDataBean shopDataBean) {

    }

    /**
     * Runs after getGoodsQmtkId requests, which come from the bottom button in the success state
     * or from getHelpFreeShareData. With result code "8888" and a coupon click URL present, it
     * opens that URL through AlibcTrade. With "8888" and no URL it shows a toast, and any other
     * code does nothing.
     */
    @Override
    public void getGoodsQmtkID(JSONObject data) {
        if(data!=null){
            GoodsHighMoneyBean highMoneyBean = JSONObject.parseObject(data.toJSONString(),GoodsHighMoneyBean.class);
            if(highMoneyBean.getResult().getResultCode().equals("8888") ){
                if(StringHelper.hasText(highMoneyBean.getResult().getBody().getCouponClickUrl(),false)){
                    PriceFormatter.prepareTaobaoOpen(this);

                    loadingAvi.smoothToHide();

                    AlibcShowParams alibcShowParams = new AlibcShowParams();
                    alibcShowParams.setOpenType(OpenType.Native);
                    alibcShowParams.setClientType("taobao");
                    alibcShowParams.setBackUrl("alisdk://");

                    // Empty taoke ids and empty extra params are passed, so only the URL and the
                    // show params shape the request.
                    AlibcTaokeParams alibcTaokeParams=new AlibcTaokeParams("","","");
                    Map<String,String> exParams=new HashMap<>();




                    // Both trade callbacks are empty, so the outcome of the opened page does not
                    // change this screen.
                    AlibcTrade.openByUrl(this, "", highMoneyBean.getResult().getBody().getCouponClickUrl(), null,
                            new WebViewClient(), new WebChromeClient(), alibcShowParams, alibcTaokeParams, exParams, new AlibcTradeCallback() {
                                @Override
                                public void onTradeSuccess(AlibcTradeResult tradeResult) {

                                }

                                @Override
                                public void onFailure(int code, String msg) {

                                }
                            });

                }else {
                    Toast.makeText(this, "未查询到商品详情", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    @Override
    public void getShareUrl(ShareImageUrlBean shareImageUrlBean) {

    }

    @Override
    public void getShopUrlData(NewBaseDataBean shareImageUrlBean) {

    }


    @Override
    public void getFeedBackGoodsData(FeedBackDataResultBean resultBean) {

    }

    /**
     * On result code "8888" it hides the loading indicator, sends the follow-up request, fills
     * helpToShareBean and every detail view, starts the banner and attaches the two button
     * listeners.
     */
    @Override
    public void getFreeOrderGoodsDetailData(FreeOrderGoodsDetailBean resultBean) {
        if(resultBean !=null){
            if(resultBean.getResult().getResult_code().equals("8888")){
                loadingAvi.smoothToHide();

                //如果是新人免单专享

                if(allbean.getGood_status() == 1){
                    tvToshareBtn.setText("分享好友");
                    tvBottumTobuy.setText("领券购买");

                    int activity_id = allbean.getActivity_id();
                    int terminalUserId = MyApplication.getMyloginBean().getTerminalUserId();

                    detailPresenter.getNewMemberIsCanPay(activity_id,terminalUserId);
                }else {
                    //查询当前状态
                    JSONObject getStatusParm =new JSONObject();
                    getStatusParm.put("activity_id",allbean.getActivity_id());
                    getStatusParm.put("terminal_user_id",MyApplication.getMyloginBean().getTerminalUserId());
                    getStatusParm.put("qmtk_goods_id",resultBean.getResult().getBody().getQmtk_goods_id());
                    getStatusParm.put("page",1);
                    getStatusParm.put("pageSize",10);
                    Log.e("QMTK_LOG", getStatusParm.toJSONString());

                    detailPresenter.getFreeOrderGoodsStatus(getStatusParm);
                }

                helpToShareBean.setRandom_num(allbean.getRandomNum());
                helpToShareBean.setGood_name(resultBean.getResult().getBody().getTitle());
                helpToShareBean.setGood_type(resultBean.getResult().getBody().getUser_type());
                helpToShareBean.setImg(resultBean.getResult().getBody().getPict_url());
                helpToShareBean.setNeed_allNum(resultBean.getResult().getBody().getHelp_count());
                helpToShareBean.setZk_price_money(resultBean.getResult().getBody().getZk_final_price());
                helpToShareBean.setActivity_id(allbean.getActivity_id());
                helpToShareBean.setQmtk_goods_id(resultBean.getResult().getBody().getQmtk_goods_id());
                helpToShareBean.setHelp_time(resultBean.getResult().getBody().getHelp_time());
                helpToShareBean.setAc_goods_creatTime(resultBean.getResult().getBody().getCreate_time());
                helpToShareBean.setVolume(resultBean.getResult().getBody().getVolume());

                Goods_Tao_bao_id = resultBean.getResult().getBody().getTaobao_goods_id();

                ViewGroup.LayoutParams layoutParams = this.ivGoodsImg.getLayoutParams();
                // Only the height is changed. It is set to the screen width, so on a screen 1080
                // pixels wide the image is 1080 pixels tall.
                layoutParams.height = windowWidth;
                ivGoodsImg.setLayoutParams(layoutParams);


                // OR-ing the flag adds the strike-through and keeps the paint flags already set.
                tvHelpReservePrice.getPaint().setFlags(tvHelpReservePrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                TaoBao_good_id = String.valueOf(resultBean.getResult().getBody().getTaobao_goods_id());
                if(StringHelper.hasText(resultBean.getResult().getBody().getPict_url(),false)){
                    if(resultBean.getResult().getBody().getPict_url().substring(0,1).equals("h") ){
                        if(!PriceFormatter.isActivityDestroyed(this)){
                            Glide.with(this).load(resultBean.getResult().getBody().getPict_url())
                                    .placeholder(R.drawable.image_loading_icon).into(ivGoodsImg);
                        }

                    }else {
                        String logoUrl = "http:"+resultBean.getResult().getBody().getPict_url();
                        if(!PriceFormatter.isActivityDestroyed(this)) {
                            Glide.with(this).load(logoUrl)
                                    .placeholder(R.drawable.image_loading_icon).into(ivGoodsImg);
                        }
                    }

                }


                if(StringHelper.hasText(resultBean.getResult().getBody().getTitle(),false)){

                    SpannableString span ;

                    // The leading "图" only holds a place: the ImageSpan over index 0 to 1 draws an
                    // icon there instead. user_type 1 gets tmall_icon and every other value gets
                    // taobao_icon.
                    if(resultBean.getResult().getBody().getUser_type() == 1){
                        span = new SpannableString("图 "+ resultBean.getResult().getBody().getTitle());
                        ImageSpan image  = new ImageSpan(this,R.drawable.tmall_icon,ImageSpan.ALIGN_BASELINE);;
                        span.setSpan(image, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    }else  {
                        span = new SpannableString("图 "+ resultBean.getResult().getBody().getTitle());
                        ImageSpan image  = new ImageSpan(this,R.drawable.taobao_icon,ImageSpan.ALIGN_BASELINE);;
                        span.setSpan(image, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    }

                    tvHelpGoodeName.setText(span);
                }

                // The variable zk_final_price holds coupon price plus final price and is shown
                // struck through, while couponsPrice holds the final price. With a final price of
                // 30 and a coupon of 10, the text reads 原价 ¥40 and ¥ 30, as formatted by
                // PriceFormatter.
                double zk_final_price = resultBean.getResult().getBody().getCoupon_price()+resultBean.getResult().getBody().getZk_final_price();
                double couponsPrice =resultBean.getResult().getBody().getZk_final_price();
                tvHelpReservePrice.setText("原价 ¥"+PriceFormatter.format(zk_final_price));
                tvHelpGoodsAfterPrice.setText("  ¥ "+ PriceFormatter.format(couponsPrice));

                // This value goes straight into string concatenation without PriceFormatter, so it
                // shows Java's default number text.
                tvOrderCouponsPrice.setText(String.valueOf("¥ "+resultBean.getResult().getBody().getCoupon_price()));
                // The validity line is written only when both the start and the end time have
                // text; otherwise the view keeps its layout text.
                if(StringHelper.hasText(resultBean.getResult().getBody().getCoupon_start_time(),false)){
                    if(StringHelper.hasText(resultBean.getResult().getBody().getCoupon_end_time(),false)){
                        String timeStart = resultBean.getResult().getBody().getCoupon_start_time();
                        String timeEnd = resultBean.getResult().getBody().getCoupon_end_time();

                        timeStart = DateUtils.normalizeDate(timeStart);
                        timeEnd = DateUtils.normalizeDate(timeEnd);

                        tvCouponsEndTime.setText("使用期限 ："+timeStart+" - "+timeEnd);
                    }
                }


                if(allbean.getGood_status()==1){
                    tvDetailStatus.setText("新人免单");
                }else {
                    String status_info = resultBean.getResult().getBody().getHelp_count()+"人助力免单";
                    tvDetailStatus.setText(status_info);
                }

                ivOrderStatusNum.setText(allbean.getRandomNum()+"人已免单");

                startBannerDm();
                // HELP_ORDER_STATUS is read when the click happens, so a status response that
                // arrives after this listener is set still decides the action. New members submit
                // the free order directly. Other users go to the share screen unless the status is
                // HELP_FREE_SUCCESS, in which case the coupon link is requested for this goods id.
                tvBottumTobuy.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //如果是新人专属免单，直接购买
                        if(allbean.getGood_status() == 1){
                            JSONObject jsonObject = new JSONObject();
                            jsonObject.put("activity_id",allbean.getActivity_id());
                            jsonObject.put("qmtk_goods_id",allbean.getQmtk_goods_id());
                            jsonObject.put("terminal_user_id", MyApplication.getMyloginBean().getTerminalUserId());

                            detailPresenter.submitFreeOrder(jsonObject);



                        }else {
                            if(HELP_ORDER_STATUS!=HELP_FREE_SUCCESS){
                                Intent intent = new Intent(HelpOrderGoodsDetailActivity.this,HelpTGListShareActivity.class);
                                intent.putExtra("helpGoodsToShare",helpToShareBean);
                                startActivity(intent);
                            }else {
                                String goods_id = String.valueOf(resultBean.getResult().getBody().getTaobao_goods_id()) ;
                                String user_id = String.valueOf(MyApplication.getMyloginBean().getTerminalUserId());
                                detailPresenter.getGoodsQmtkId(user_id,goods_id);
                            }

                        }

                    }
                });
                // New members open NewMemberListShareActivity with helpToShareBean; for every
                // other good_status this button closes the screen.
                tvToshareBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        if(allbean.getGood_status() == 1){
                            Intent intent = new Intent(HelpOrderGoodsDetailActivity.this,NewMemberListShareActivity.class);
                            intent.putExtra("NewMemberGoodsToShare",helpToShareBean);
                            startActivity(intent);
                        }else {
                            finish();
                        }

                    }
                });
            }else {
                // On a code other than "8888" the loading indicator stays visible and none of the
                // views are filled.
                llLoading.setVisibility(View.VISIBLE);
                loadingAvi.smoothToShow();
            }
        }

    }

    /**
     * With no rows, sharing has not started yet. Otherwise the first row decides between success,
     * a running countdown and an expired window, and sets the button texts to match.
     */
    @Override
    public void getFreeOrderGoodsStatusData(FreeOrderGoodsStatusBean freeOrderGoodsStatusBean) {
        if(freeOrderGoodsStatusBean != null){
            if(freeOrderGoodsStatusBean.getResult().getResult_code().equals("8888")){

                tvToshareBtn.setVisibility(View.VISIBLE);

                if(freeOrderGoodsStatusBean.getResult().getBody().getRows().size()==0){
                    HELP_ORDER_STATUS = HELP_FREE_NOSTARTSHARE;
                    tvToshareBtn.setText("更多免单");
                    tvBottumTobuy.setText("立即分享");

                    helpToShareBean.setShould_num(0);

                }else {
                    // Row values are copied into helpToShareBean before the state is decided, so
                    // the share screen gets them in all three cases.
                    FreeOrderGoodsStatusBean.ResultBean.BodyBean.RowsBean rowsBean = freeOrderGoodsStatusBean.getResult().getBody().getRows().get(0);

                    helpToShareBean.setCreat_time(rowsBean.getCreate_time());
                    helpToShareBean.setShould_num(rowsBean.getCompleted());
                    helpToShareBean.setAc_goods_creatTime(rowsBean.getAc_goods_create_time());



                    String timeNow = DateUtils.getNowTime();
                    String timeExpire = DateUtils.getEndTime(rowsBean.getCreate_time(), rowsBean.getComplete_time());
                    int allCompleteNum = freeOrderGoodsStatusBean.getResult().getBody().getRows().get(0).getComplete_sum();
                    int curCompletedNum = freeOrderGoodsStatusBean.getResult().getBody().getRows().get(0).getCompleted();
                    // The member activity's end date, taken as running until the last second of
                    // that day.
                    String time_end = MyApplication.getHelpOrderMember().getEnd_time()+" 23:59:59";

                    // Once the completed count reaches the needed count, the status is success and
                    // the share button is hidden. Returning here skips the creat_time reset below.
                    if(allCompleteNum <= curCompletedNum ){
                        HELP_ORDER_STATUS = HELP_FREE_SUCCESS;
                        tvToshareBtn.setVisibility(View.GONE);
                        tvBottumTobuy.setText("领券购买");
                        return;
                    }else {
                        // The help window cannot outlast the activity: if the activity ends before
                        // the row's own expiry, the activity end becomes the deadline.
                        if(DateUtils.isBefore(time_end,timeExpire)){
                            timeExpire = time_end ;
                        }
                        // While the deadline is still ahead, the countdown takes over the bottom
                        // button text, and the early return keeps creat_time.
                        if(DateUtils.isBefore(timeNow,timeExpire)){
                            getRemainTime(timeExpire);
                            tvToshareBtn.setText("更多免单");
                            HELP_ORDER_STATUS = HELP_FREE_TIMENOFINISH;
                            return;

                        }else {
                            // With the deadline passed, the status gets the same value as in the
                            // running case, so the bottom button still opens the share screen.
                            HELP_ORDER_STATUS = HELP_FREE_TIMENOFINISH;
                            tvToshareBtn.setText("更多免单");
                            tvBottumTobuy.setText("立即分享");
                        }
                    }


                }

                // Reached only in the not-started and expired cases, so only those cases clear
                // creat_time before the bean is shared.
                helpToShareBean.setCreat_time(null);

            }
        }
    }

    /**
     * A "use" value of 2 greys out the bottom button and disables it; every other value leaves it
     * as it is.
     */
    @Override
    public void getNewMemberisCanPay(NewMemberIsCanPayBean canPayBean) {
        if(canPayBean!=null){
            if(canPayBean.getResult().getResult_code().equals("8888")){
                if(canPayBean.getResult().getBody().getUse() == 2){
                    tvBottumTobuy.setBackgroundColor(this.getResources().getColor(R.color.mail_gray_tx_color));
                    tvBottumTobuy.setEnabled(false);
                }

            }
        }
    }

    /**
     * Counts down to timeExpire in one-second steps and writes the remaining time into the bottom
     * button. If getRemainMillis returns 0 or less, CountDownTimer calls onFinish right away.
     */
    private void getRemainTime(String timeExpire ){


        Remain_Time = DateUtils.getRemainMillis(timeExpire);


        timer = new CountDownTimer(Remain_Time,1000){

            @Override
            public void onTick(long l) {
                // The remaining seconds are formatted, split on ":" and rejoined. Parts 0 and 1
                // each get a colon after them, and a part is kept only when it has text.
                String timeString = TimeUtil.formatDuration(l / 1000);
                String[] date = timeString.split(":");
                timeBuffer.delete(0,timeBuffer.length());
                if(date == null){
                    return;
                }
                if(StringHelper.hasText(date[0],false) && StringHelper.hasText(date[0],false) ){
                    timeBuffer.append(date[0]);
                    timeBuffer.append(":");
                }
                if(StringHelper.hasText(date[1],false) && StringHelper.hasText(date[1],false) ){
                    timeBuffer.append(date[1]);
                    timeBuffer.append(":");
                }
                if(StringHelper.hasText(date[2],false) && StringHelper.hasText(date[2],false) ){
                    timeBuffer.append(date[2]);
                }


                tvBottumTobuy.setText("继续邀请(剩余"+timeBuffer.toString()+")");

            }

            @Override
            public void onFinish() {
                // When the countdown ends the button goes back to the plain share text, but
                // HELP_ORDER_STATUS does not change.
                tvBottumTobuy.setText("立即分享");
            }
        };

        if(timer!=null){
            timer.start();
        }


    }


    @Override
    public void getGoodsDetailData(GoodsDetailsBean data, boolean isHeadImgVisible) {

    }


    /**
     * 弹幕轮播
     */
    private void startBannerDm() {
        dmHandler.sendEmptyMessage(DM_GETDATA);

    }
    /**
     * Banner values written in the DM_GETDATA step and read in the DM_SHOW step that follows it.
     */
    int ramTimeNum = 0 ;
    int heardNum = 0;
    String phoneNum = "132*****562";
    String heardUrl = "";
    /**
     * Created without a Looper, so it uses the looper of the thread building the activity, and the
     * view updates below run there. One cycle takes about 6 seconds: fetch values, fade in, wait
     * 3000 ms, fade out, wait 3000 ms, repeat.
     */
    public Handler dmHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch(msg.what){
                case -1:
                    ramTimeNum = PriceFormatter.randomInt(1,20);
                    heardNum = PriceFormatter.randomInt(0,30);
                    // The masking below needs at least 9 characters; for example "abcdefghijk"
                    // becomes "abcd******jk".
                    phoneNum = PriceFormatter.randomPhone();
                    // The characters at index 4 to 8 are cut out and "******" takes their place.
                    phoneNum = phoneNum.substring(0,4) + "******" + phoneNum.substring(9);
                    heardUrl = AvatarUtils.randomAvatarUrl();
                    // Sent at once with no delay, so new values are shown as soon as they are
                    // picked.
                    dmHandler.sendEmptyMessage(DM_SHOW);
                    break;
                case DM_SHOW:
                    if(StringUtils.isNotEmpty(heardUrl)){
                        Glide.with(HelpOrderGoodsDetailActivity.this).load(heardUrl).into(ivDmHeardview);
                    }
                    // The shown text puts the masked number and the random minute count into a
                    // fixed Chinese sentence.
                    StringBuffer remainTimeString = new StringBuffer().append("恭喜").append(phoneNum).append("在"+ramTimeNum).append("分钟前免单成功");
                    tvDmTs.setText(remainTimeString.toString());
                    AlphaAnimation showAnimation = new AlphaAnimation(0.0f,1.0f);
                    showAnimation.setDuration(500);
                    llBannerDm.setAnimation(showAnimation);
                    llBannerDm.setVisibility(View.VISIBLE);
                    // The banner stays visible for 3000 ms before DM_DISS fades it out.
                    dmHandler.sendEmptyMessageDelayed(DM_DISS, 3000);
                    Log.e("HandlerMsg","----------------------数据显示");

                    break;
                case DM_DISS:
                    AlphaAnimation dissAnimation = new AlphaAnimation(1.0f,0.0f);
                    dissAnimation.setDuration(500);
                    llBannerDm.setAnimation(dissAnimation);
                    llBannerDm.setVisibility(View.GONE);
                    // The banner stays hidden for 3000 ms before new values are picked.
                    dmHandler.sendEmptyMessageDelayed(DM_GETDATA, 3000);
                    Log.e("HandlerMsg","-----数据消失");
                    break;
            }
        }
    };

    /**
     * On result code "8888" it requests the coupon link for Goods_Tao_bao_id, and that result is
     * then handled in getGoodsQmtkID.
     */
    @Override
    public void getHelpFreeShareData(ShareFreeOrderResultBean freeOrderResultBean) {
        if(freeOrderResultBean!=null){
            if(freeOrderResultBean.getResult().getResult_code().equals("8888")){

                String goods_id = String.valueOf(Goods_Tao_bao_id);
                String user_id = String.valueOf(MyApplication.getMyloginBean().getTerminalUserId());
                detailPresenter.getGoodsQmtkId(user_id,goods_id);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(dmHandler != null){
            // A null token removes every pending message, which stops the banner loop so no Glide
            // or view call runs after the activity is gone.
            dmHandler.removeCallbacksAndMessages(null);
        }

        if(timer!=null){
            // Only the timer held in this field is cancelled, which is the one created by the
            // latest getRemainTime call.
            timer.cancel();
        }
    }

}
