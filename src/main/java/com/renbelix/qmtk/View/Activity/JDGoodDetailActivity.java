/*
 * Shows one product's detail screen from a ToJDDetailBean passed in the launching intent, filling
 * the image, title, price, coupon, earnings and sales views. JDGoodDetailPresenter fetches fuller
 * detail and a promotion link and reports back through getJDGoodsDetailBean and
 * getJDExtensionBean. The shared field toJDPayUrl starts as the bean's coupon URL and may be
 * replaced by the returned short link; both buy buttons open it through the Kepler SDK.
 * setImgDetailData loads the image-text section in two HTTP steps. A Handler loop shows and hides
 * a purchase banner every few seconds until onDestroy clears its messages.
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
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ImageSpan;
import android.util.Log;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.renbelix.qmtk.Application.MyApplication;
import com.renbelix.qmtk.BaseClass.BaseActivity;
import com.renbelix.qmtk.Bean.JDExtensionUrlBean;
import com.renbelix.qmtk.Bean.JDGoodsDetailBean;
import com.renbelix.qmtk.Bean.ToJDDetailBean;
import com.renbelix.qmtk.R;
import com.renbelix.qmtk.Tools.HtmlImageParser;
import com.renbelix.qmtk.Tools.PriceFormatter;
import com.renbelix.qmtk.Tools.StringUtils;
import com.renbelix.qmtk.Tools.AvatarUtils;
import com.renbelix.qmtk.Ui.CustomToast;
import com.renbelix.qmtk.presenter.JDGoodDetailPresenter;
import com.renbelix.qmtk.contract.JDGoodDetailView;
import com.kepler.jd.login.KeplerApiManager;
import com.kepler.jd.sdk.bean.KeplerAttachParameter;
import com.wang.avi.AVLoadingIndicatorView;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.List;

import okhttp3.Call;

/**
 * Implements JDGoodDetailView so the presenter can hand results back to this screen; the views are
 * bound by ButterKnife in onCreate.
 */
public class JDGoodDetailActivity extends BaseActivity implements JDGoodDetailView {
    @BindView(R.id.iv_detail_back)
    ImageView ivDetailBack;

    @BindView(R.id.ll_nodata)
    LinearLayout llNodata;

    @BindView(R.id.loading_avi)
    AVLoadingIndicatorView loadingAvi;

    @BindView(R.id.ll_loading)
    LinearLayout llLoading;

    @BindView(R.id.ll_detail_apply)
    ConstraintLayout llDetailApply;
    @BindView(R.id.tv_applyhint)
    TextView tvApplyhint;
    @BindView(R.id.tv_applyhint_two)
    TextView tvApplyhintTwo;
    @BindView(R.id.tv_applyhine_three)
    TextView tvApplyhineThree;
    @BindView(R.id.tv_panter_money)
    TextView tvPanterMoney;

    @BindView(R.id.ll_jdprice)
    LinearLayout llJdprice;
    @BindView(R.id.tv_yhq_hint)
    TextView tvYhqHint;
    @BindView(R.id.tv_new_reserve_price)
    TextView tvNewReservePrice;
    @BindView(R.id.tv_order_coupons_price)
    TextView tvOrderCouponsPrice;
    @BindView(R.id.tv_help_goods_after_price)
    TextView tvHelpGoodsAfterPrice;
    @BindView(R.id.tv_center_tojd)
    TextView tvCenterTojd;


    @BindView(R.id.iv_jdgoods_img)
    ImageView ivJdgoodsImg;
    @BindView(R.id.tv_jdgoode_name)
    TextView tvJdgoodeName;
    @BindView(R.id.tv_apply_yj)
    TextView tvApplyYj;
    @BindView(R.id.iv_order_statusNum)
    TextView ivOrderStatusNum;
    @BindView(R.id.tv_coupons_endTime)
    TextView tvCouponsEndTime;

    @BindView(R.id.iv_up_icon)
    ImageView ivUpIcon;
    @BindView(R.id.ll_btn_up)
    LinearLayout llBtnUp;

    @BindView(R.id.ll_detail_btn)
    LinearLayout llDetailBtn;
    @BindView(R.id.ll_img_text_detail_order)
    LinearLayout llImgTextDetailOrder;
    @BindView(R.id.nsv_jd_detail)
    NestedScrollView nsvJdDetail;
    @BindView(R.id.ll_detail_top_tojd)
    LinearLayout llDetailTopTojd;
    @BindView(R.id.ll_detail_share)
    LinearLayout llDetailShare;
    @BindView(R.id.ll_buttom_tojd)
    LinearLayout llButtomTojd;

    @BindView(R.id.tv_buttom_money)
    TextView tvButtomMoney;
    @BindView(R.id.tv_bottum_tobuy)
    TextView tvBottumTobuy;



    /**
     * Product data for the whole screen; getJDGoodsDetailBean fills in price, coupon, material URL
     * and sales only when the intent's price was 0, and the share button passes it on.
     */
    private ToJDDetailBean allBean;
    private JDGoodDetailPresenter presenter;
    /**
     * Precedence: the coupon URL from initView comes first, a non-empty shortURL always replaces
     * it, and clickURL is used only while no link is set.
     */
    private String toJDPayUrl;//返回的拉起京东app的连接
    //---------------动测部分参数------------------
    private final int DM_GETDATA=-1;
    private final int DM_SHOW=0;
    private final int DM_DISS=1;
    @BindView(R.id.iv_dm_heardview)
    ImageView ivDmHeardview;
    @BindView(R.id.tv_dm_ts)
    TextView tvDmTs;
    @BindView(R.id.ll_jdgoods_dm)
    LinearLayout llJdgoodsDm;
    /**
     * Minutes and phone text for the banner; phoneNum keeps its initial masked value only until
     * the first DM_GETDATA replaces it.
     */
    int ramTimeNum=0;
    int heardNum=0;
    String phoneNum="132*****562";
    String heardUrl="";
    /**
     * Built with the no-argument Handler constructor while the activity is created, so messages
     * run on the main thread and may touch views directly.
     */
    public Handler dmHandler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what){
                case DM_GETDATA:
                    // New random minutes (1 to 20), phone number and avatar on each cycle.
                    ramTimeNum= PriceFormatter.randomInt(1,20);
                    heardNum=PriceFormatter.randomInt(0,30);
                    phoneNum=PriceFormatter.randomPhone();
                    // Masks five digits with six asterisks, e.g. "13812345678" has substring(4,9)
                    // = "23456" and becomes "1381******78". The number needs at least 9 characters
                    // or substring throws.
                    phoneNum=phoneNum.substring(0,4)+"******"+phoneNum.substring(9);
                    heardUrl= AvatarUtils.randomAvatarUrl();
                    dmHandler.sendEmptyMessage(DM_SHOW);
                    break;
                case DM_SHOW:
                    // Glide refuses to load into a destroyed activity, so the avatar is skipped
                    // once the screen is gone.
                    if (StringUtils.isNotEmpty(heardUrl)&&!PriceFormatter.isActivityDestroyed(JDGoodDetailActivity.this)){
                        Glide.with(JDGoodDetailActivity.this).load(heardUrl).into(ivDmHeardview);
                    }
                    StringBuffer dmTsSb=new StringBuffer();
                    // With phoneNum "1381******78" and ramTimeNum 5 the text reads
                    // "1381******78在5分钟前购买此商品".
                    dmTsSb.append(phoneNum).append("在"+String.valueOf(ramTimeNum)+"分钟前").append("购买此商品");
                    tvDmTs.setText(dmTsSb.toString());
                    // Fades the banner in over 500 ms as it becomes visible.
                    AlphaAnimation aa = new AlphaAnimation(0.0f, 1.0f);
                    aa.setDuration(500);
                    llJdgoodsDm.setAnimation(aa);
                    llJdgoodsDm.setVisibility(View.VISIBLE);
                    // The banner stays up for 3000 ms before the hide step.
                    dmHandler.sendEmptyMessageDelayed(DM_DISS,3000);
                    Log.e("HandlerMsg","----------------------数据显示");
                    break;
                case DM_DISS:
                    // Fades the banner out over 500 ms and removes it from layout.
                    AlphaAnimation aa1 = new AlphaAnimation(1.0f, 0.0f);
                    aa1.setDuration(500);
                    llJdgoodsDm.setAnimation(aa1);
                    llJdgoodsDm.setVisibility(View.GONE);
                    // Waits 3000 ms, then regenerates data, closing the loop; only
                    // removeCallbacksAndMessages in onDestroy stops it.
                    dmHandler.sendEmptyMessageDelayed(DM_GETDATA,3000);
                    Log.e("HandlerMsg","-----数据消失");
                    break;
            }

        }
    };

    /**
     * Starts the banner loop; each message schedules the next, so a second call would run a
     * second, interleaved chain.
     */
    private void startBannerDm(){
        dmHandler.sendEmptyMessage(DM_GETDATA);
    }
    //----------------------------------------------------

    @Override
    public void getJDExtensionBean(JDExtensionUrlBean bean) {
        // Presenter callback for getJDExtensionUrl; the link is only taken when the result code is
        // the string "8888".
        if (bean!=null){
            if (bean.getResult().getResultCode().equals("8888")){
                String shortURL=bean.getResult().getBody().getShortURL();//短链接
                String clickURL=bean.getResult().getBody().getClickURL();//长链接
                // A non-empty short link always wins; the long link only fills toJDPayUrl when
                // nothing is set, so an existing coupon URL is kept over it.
                if (StringUtils.isNotEmpty(shortURL)){
                    toJDPayUrl=shortURL;
                }else{
                    if (StringUtils.isEmpty(toJDPayUrl)){
                        if (StringUtils.isNotEmpty(clickURL)){
                            toJDPayUrl=clickURL;
                        }
                    }
                }
            }
        }
    }

    @Override
    public void getJDGoodsDetailBean(JDGoodsDetailBean bean) {
        // Presenter callback for getJDGoodsDetail; nothing happens unless the result code is
        // "8888" and the body list has items.
        if (bean!=null){
            if (bean.getResult().getResultCode().equals("8888")){
                loadingAvi.smoothToHide();
                if (bean.getResult().getBody().size()>0){
                    final String firstMaterialUrl=bean.getResult().getBody().get(0).getMaterialUrl();
                    // Only when the intent bean had no price: copies the first item's unit price,
                    // material URL and order count, and forces the coupon to 0, so the no-coupon
                    // labels are shown and the after-price equals the unit price.
                    if (allBean.getPrice()==0){
                        if (bean.getResult().getBody().size()>0){
                            allBean.setPrice(bean.getResult().getBody().get(0).getWlUnitPrice());
                            allBean.setCouponNum(0);
                            allBean.setMaterialUrl(bean.getResult().getBody().get(0).getMaterialUrl());
                            allBean.setInOrderCount30Days(bean.getResult().getBody().get(0).getInOrderCount());
                            if (allBean.getPrice() != 0) {
                                tvNewReservePrice.setText("¥" + PriceFormatter.format(allBean.getPrice()));
                            }
                            if (allBean.getCouponNum()!=0){
                                tvOrderCouponsPrice.setText("¥ "+PriceFormatter.format(allBean.getCouponNum()));
                                double afterCouponPrice=allBean.getPrice()-allBean.getCouponNum();
                                if (afterCouponPrice>0){
                                    tvHelpGoodsAfterPrice.setText("¥"+PriceFormatter.format(afterCouponPrice));
                                }
                                tvYhqHint.setText("优惠券");
                                tvCenterTojd.setText("立即领取");
                            }else{
                                tvYhqHint.setText("暂无优惠券");
                                tvCenterTojd.setText("立即购买");
                                //折后价=原价
                                tvHelpGoodsAfterPrice.setText("¥"+PriceFormatter.format( allBean.getPrice()));
                            }
                        }
                        if (StringUtils.isNotEmpty(allBean.getMaterialUrl())){
                            String url=allBean.getMaterialUrl();
                            if (!url.contains("http")){
                                url="http://"+allBean.getMaterialUrl();
                            }
                            presenter.getJDExtensionUrl(MyApplication.getMyloginBean().getTerminalUserId(),url,allBean.getTocouponUrl());
                        }
                    }

                    // Agent flag 2 shows the upgrade prompt with oneGrowthValue in cents, e.g. 250
                    // becomes 2.5 before formatting; other flags show the invite prompt, matching
                    // the choice made by llDetailApply's click listener.
                    if (MyApplication.getMyloginBean().getAgentFlag()==2){
                        llDetailApply.setVisibility(View.VISIBLE);
                        tvApplyhint.setText("升级合伙人,购买再省");
                        tvApplyhintTwo.setText("免费申请 >");
                        if (allBean.getOneGrowthValue()!=0){
                            double money=allBean.getOneGrowthValue()/100.0;
                            tvPanterMoney.setText("¥ "+PriceFormatter.format(money));
                        }
                    }else{
                        llDetailApply.setVisibility(View.VISIBLE);
                        tvApplyhineThree.setText("邀请好友省更多");
                        tvApplyhintTwo.setText("");
                    }
                    // After 2000 ms the detail images are reloaded from the first item's material
                    // URL; setImgDetailData clears the container first, so images from initData
                    // are replaced, not duplicated.
                    if (StringUtils.isNotEmpty(firstMaterialUrl)){
                        Handler dh=new Handler();
                        dh.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                setImgDetailData(firstMaterialUrl);
                            }
                        }, 2000);
                    }

                }
            }
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Views must be bound before initView uses them, and initView must set allBean before
        // initData reads it.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jdgood_detail);
        ButterKnife.bind(this);
        initView();
        initData();
    }

    @Override
    protected void onDestroy() {
        // Drops pending banner messages so the loop no longer touches views after destruction.
        dmHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    protected void initView() {
        // The presenter reports back through the JDGoodDetailView callbacks above.
        presenter=new JDGoodDetailPresenter(this);
        Intent intent=getIntent();
        // The launching intent must put the product bean under the key "JDGoodsID".
        ToJDDetailBean t=intent.getParcelableExtra("JDGoodsID");
        if (t!=null){
            allBean=t;
        }else{
            finish();
        }
        int terminlID=MyApplication.getMyloginBean().getTerminalUserId();
        // Requests detail by sku id and terminal user id (sent as a string); the result arrives in
        // getJDGoodsDetailBean.
        presenter.getJDGoodsDetail(allBean.getSkuId(),String.valueOf(terminlID));

        ivDetailBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Requests a promotion link from the intent's material URL straight away;
        // getJDGoodsDetailBean may request it again with the fetched URL.
        if (StringUtils.isNotEmpty(allBean.getMaterialUrl())){
            String url=allBean.getMaterialUrl();
            if (!url.contains("http")){
                url="http://"+allBean.getMaterialUrl();
            }
            presenter.getJDExtensionUrl(MyApplication.getMyloginBean().getTerminalUserId(),url,allBean.getTocouponUrl());
        }
        //给中间价格添加中划线
        tvNewReservePrice.getPaint().setFlags( tvNewReservePrice.getPaint().getFlags() | Paint. STRIKE_THRU_TEXT_FLAG );
        // The coupon URL is the first buy link; a short link from getJDExtensionBean replaces it
        // later.
        if (StringUtils.isNotEmpty(allBean.getTocouponUrl())){
            toJDPayUrl=allBean.getTocouponUrl();
        }
    }

    @Override
    protected void initData() {
        //图
        if (allBean.getIms()!=null&&allBean.getIms().size()>0){
            // Only the first image of the list is shown.
            Glide.with(this).load(allBean.getIms().get(0)).into(ivJdgoodsImg);
        }

        //标题
        if (StringUtils.isNotEmpty(allBean.getTitle())&&StringUtils.isNotEmpty(allBean.getTitle())){
            // The first character "图" is covered by the drawable span over range 0 to 1, and the
            // space separates the icon from the title.
            String headerIcon="图 ";
            String text=headerIcon+allBean.getTitle();
            SpannableString spannableString=new SpannableString(text);
            ImageSpan imageSpan=new ImageSpan(this,R.drawable.new_jd_small_icon,ImageSpan.ALIGN_BASELINE);
            spannableString.setSpan(imageSpan,0,1,Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            tvJdgoodeName.setText(spannableString);
        }
        //中间的价格
        if (allBean.getPrice()!=0){
            String p=PriceFormatter.format(allBean.getPrice());
            tvNewReservePrice.setText("¥"+p);
        }
        // Same price logic as in getJDGoodsDetailBean: price 100 and coupon 20 show an after-price
        // of 80; if the coupon is at least the price the difference is not positive and the
        // after-price view keeps its layout text.
        if (allBean.getCouponNum()!=0){
            String couponPrice=PriceFormatter.format(allBean.getCouponNum());
            tvOrderCouponsPrice.setText("¥ "+couponPrice);
            //优惠后的价格
            double afterCouponPrice=allBean.getPrice()-allBean.getCouponNum();
            if (afterCouponPrice>0){
                tvHelpGoodsAfterPrice.setText("¥"+PriceFormatter.format(afterCouponPrice));
            }
            tvYhqHint.setText("优惠券");
            tvCenterTojd.setText("立即领取");
        }else{
            tvYhqHint.setText("暂无优惠券");
            tvCenterTojd.setText("立即购买");
            //折后价=原价
            tvHelpGoodsAfterPrice.setText("¥"+PriceFormatter.format( allBean.getPrice()));
        }

        //赚钱
        double d=(double) allBean.getGrowthValue()/100;
        // growthValue is in cents, e.g. 1234 becomes 12.34 before formatting.
        tvApplyYj.setText("赚￥"+PriceFormatter.format(d));
        //底部购买栏的赚钱
        tvButtomMoney.setText(String.valueOf("￥"+PriceFormatter.format(d)));
        //底部到京东购买
        double buttomBuy=d+allBean.getCouponNum();
        // Adds earnings and coupon, e.g. 12.34 and 20 give 32.34, labelled as coupon plus
        // earnings.
        tvBottumTobuy.setText("¥"+PriceFormatter.format(buttomBuy)+" (券+赚)");
        ivOrderStatusNum.setText("销量"+allBean.getInOrderCount30Days());

        //图文详情
        loadingAvi.smoothToHide();
        // The section starts expanded, so the down icon is shown and detail images are requested
        // right away.
        ivUpIcon.setImageDrawable(getResources().getDrawable(R.drawable.detail_down));

        // The material URL can be null or empty, and then no detail request is made.
        try {
            // Exceptions raised while starting the request are caught and only printed.
            setImgDetailData(allBean.getMaterialUrl());
        }catch (Exception e){
            e.printStackTrace();
        }
        //sdk参数实例化
        final KeplerAttachParameter attachParameter = new KeplerAttachParameter();
        // Toggles the image-text section; each expand fetches the images again.
        llDetailBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isShown is also false when an ancestor is hidden, which then counts as
                // collapsed.
                if (!llImgTextDetailOrder.isShown()){
                    setImgDetailData(allBean.getMaterialUrl());
                    llImgTextDetailOrder.setVisibility(View.VISIBLE);
                    ivUpIcon.setImageDrawable(getResources().getDrawable(R.drawable.detail_down));
                }else{
                    llImgTextDetailOrder.setVisibility(View.GONE);
                    ivUpIcon.setImageDrawable(getResources().getDrawable(R.drawable.detail_up));
                }
            }
        });
        // Both buy buttons open the same toJDPayUrl through the Kepler web view service with the
        // shared attach parameter.
        llButtomTojd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.d("QMTK_LOG","跳转链接-----"+toJDPayUrl);
                // An empty link shows a toast instead of opening anything.
                if (StringUtils.isNotEmpty(toJDPayUrl)){
                    try {
                        KeplerApiManager.getWebViewService().openJDUrlPage(
                                toJDPayUrl,attachParameter,JDGoodDetailActivity.this,null,3000);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }else{
                    Toast.makeText(JDGoodDetailActivity.this,"未获取到商品购买链接",Toast.LENGTH_SHORT).show();
                }

            }
        });
        // Same behaviour as the bottom buy button.
        llDetailTopTojd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.d("QMTK_LOG","跳转链接-----"+toJDPayUrl);
                if (StringUtils.isNotEmpty(toJDPayUrl)){
                    try {
                        KeplerApiManager.getWebViewService().openJDUrlPage(
                                toJDPayUrl,attachParameter,JDGoodDetailActivity.this,null,3000);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }else{
                    Toast.makeText(JDGoodDetailActivity.this,"未获取到商品购买链接",Toast.LENGTH_SHORT).show();
                }
            }
        });
        // The share screen receives the whole product bean under "toJDShare".
        llDetailShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle b=new Bundle();
                b.putParcelable("toJDShare",allBean);
                skipActivityforClass(JDGoodDetailActivity.this,JDCreatShareActivity.class,b);
            }
        });

        //动测
        startBannerDm();

        //长按复制
        tvJdgoodeName.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Copies the visible title without the icon placeholder.
                ClipboardManager cm = (ClipboardManager)getSystemService(Context.CLIPBOARD_SERVICE);
                // replace strips every "图" and every space, including any that appear inside the
                // title itself.
                String copyText=tvJdgoodeName.getText().toString().replace("图","").replace(" ","");
                cm.setText(copyText);
                CustomToast.makeText(JDGoodDetailActivity.this,"商品标题已复制",Toast.LENGTH_SHORT,true).show();
                // Returning false leaves the long press unconsumed.
                return false;
            }
        });
        //申请
        llDetailApply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same agent flag test as the prompt set up in getJDGoodsDetailBean.
                if (MyApplication.getMyloginBean().getAgentFlag()==2){
                    skipActivityforClass(JDGoodDetailActivity.this,PartnerDetailActivity.class,null);
                }else{
                    skipActivityforClass(JDGoodDetailActivity.this, NewInvitationFriendActivity.class,null);
                }
            }
        });
    }

    /**
     * Two-step load: fetch the material page, cut a description URL out of it, fetch that, then
     * add one ImageView per image URL found.
     */
    void setImgDetailData(String url){
        String httpUrl=url;
        // A null or empty URL makes no request.
        if (StringUtils.isEmpty(url)){
            return;
        }
        if (!url.contains("http")){
            httpUrl="http://"+url;
        }
        OkHttpUtils.get().url(httpUrl).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(JDGoodDetailActivity.this,"未获取到图文详情，请稍后再试",Toast.LENGTH_SHORT).show();
            }
            @Override
            public void onResponse(String response, int id) {
                // The description URL is the text after the first "desc: '" up to the first
                // "&cdn="; a value like "//host/path?x=1&cdn=2" becomes "//host/path?x=1".
                if (StringUtils.isNotEmpty(response)&&response.contains("desc: '")){
                    String[] spilt = response.split("desc: '");
                    if (StringUtils.isNotEmpty(spilt[1])&&spilt[1].contains("&cdn=")){
                        String del=spilt[1].split("&cdn=")[0];
                        if (!del.contains("http")){
                            del="https:"+del;
                        }
                        // Spaces and stray quotes from the page source are removed before the URL
                        // is requested.
                        del=del.replaceAll(" ","");
                        del=del.replaceAll("'","");
                        if (StringUtils.isNotEmpty(del)){
                            OkHttpUtils.get().url(del).build().execute(new StringCallback() {
                                @Override
                                public void onError(Call call, Exception e, int id) {
                                    Toast.makeText(JDGoodDetailActivity.this,"未获取到图文详情，请稍后再试",Toast.LENGTH_SHORT).show();
                                }

                                @Override
                                public void onResponse(String response, int id) {
                                    if (StringUtils.isNotEmpty(response)){
                                        // Old images are removed first, so repeated loads replace
                                        // the section instead of appending.
                                        llImgTextDetailOrder.removeAllViews();

                                        // Extracts the image addresses from the description
                                        // markup.
                                        List<String> re= HtmlImageParser.getImageUrls(response);
                                        if (re.size()<0){
                                            return;
                                        }
                                        for (int i=0;i<re.size();i++){
                                            // The activity check runs for each image, so adding
                                            // stops once the screen is destroyed.
                                            if (!PriceFormatter.isActivityDestroyed(JDGoodDetailActivity.this)) {
                                                ImageView imageView = new ImageView(JDGoodDetailActivity.this);
                                                // Memory and disk caching are both off, so every
                                                // load fetches the images from the network.
                                                Glide.with(JDGoodDetailActivity.this)
                                                        .load(re.get(i))
                                                        .skipMemoryCache(true)
                                                        .diskCacheStrategy(DiskCacheStrategy.NONE)//不做磁盘缓存
                                                        .into(imageView);
                                                llImgTextDetailOrder.addView(imageView);
                                            }
                                        }
                                    }
                                }
                            });
                        }
                    }

                }

            }
        });
        // Runs right after the request is queued, so the indicator hides before any response
        // arrives.
        loadingAvi.smoothToHide();
    }

}
