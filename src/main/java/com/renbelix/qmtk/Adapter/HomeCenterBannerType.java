/*
 * Binds one RecyclerView item type that shows a paged banner of campaign images, four image
 * buttons that open links from an RxBus-delivered bean, and a grid of activity images with a
 * loaded background. setData must run before bindDataToHolder, because binding reads the Activity,
 * banner bean, activity list and background images that it stores. Binding builds page views
 * together with a parallel list of type tags, so a clicked page index selects its tag and its
 * target screen. A Handler then turns the pager through chained delayed messages and pauses while
 * the user drags. Each bind also ends the previous RxBus subscription and subscribes again, and
 * the handler and the image callbacks act on the most recently bound holder, which is kept in a
 * field.
 */
package com.renbelix.qmtk.Adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.constraint.ConstraintLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.alibaba.baichuan.android.trade.AlibcTrade;
import com.alibaba.baichuan.android.trade.callback.AlibcTradeCallback;
import com.alibaba.baichuan.android.trade.model.AlibcShowParams;
import com.alibaba.baichuan.android.trade.model.OpenType;
import com.alibaba.baichuan.trade.biz.context.AlibcTradeResult;
import com.alibaba.baichuan.trade.biz.core.taoke.AlibcTaokeParams;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.Glide;
import com.renbelix.qmtk.Application.MyApplication;
import com.renbelix.qmtk.Bean.ActWebUrlBean;
import com.renbelix.qmtk.Bean.BaseTypeBean;
import com.renbelix.qmtk.Bean.CenterBannerImgBean;
import com.renbelix.qmtk.Bean.Double11MainBean;
import com.renbelix.qmtk.Bean.HomeActivityImgBean;
import com.renbelix.qmtk.Bean.YYActListBean;
import com.renbelix.qmtk.R;
import com.renbelix.qmtk.Tools.RxBus;
import com.renbelix.qmtk.Tools.StringUtils;
import com.renbelix.qmtk.Ui.GridDecoration;
import com.renbelix.qmtk.Ui.ContentViewPager;
import com.renbelix.qmtk.Ui.MyGridLayoutManager;
import com.renbelix.qmtk.Ui.AutoPlayHelper;
import com.renbelix.qmtk.View.Activity.ActWebViewActivity;
import com.renbelix.qmtk.View.Activity.Double11Activity;
import com.renbelix.qmtk.View.Activity.ExemptionMainActivity;
import com.renbelix.qmtk.View.Activity.MainLoginActivity;
import com.renbelix.qmtk.View.Activity.NewMemberMeetActivity;
import com.igeek.hfrecyleviewlib.BasicRecyViewHolder;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pl.droidsonroids.gif.GifImageView;

import rx.Subscription;
import rx.functions.Action1;

/**
 * Item binder for the banner item type; a single instance keeps its state in fields across binds,
 * so each bind rebuilds the page lists rather than adding to them.
 */
public class HomeCenterBannerType extends com.igeek.hfrecyleviewlib.ItemTypeBinder<BaseTypeBean, HomeCenterBannerType.ViewHolder> {
    /**
     * Adapter built on the latest bind that produced at least one page; it is not reset when a
     * later bind produces none, so the click listener can still be attached to the older adapter.
     */
    private CenterBannerVpAdapter bannerAdapter;
    /**
     * Page views in display order; index i here matches index i in pageTypes and the pager
     * position given to setViewForPosition.
     */
    private List<View> pageViews = new ArrayList<>();
    /**
     * Type tag for each page, parallel to pageViews; click routing reads it by page index, and the
     * rotation handler uses its size as the page count.
     */
    private List<String> pageTypes = new ArrayList<String>();
    /**
     * Activity from setData; binding uses it to inflate page views, start screens, show toasts and
     * load images, so setData has to be called first.
     */
    private Activity activity;
    /**
     * Only unsubscribed here, in the branch where the double11 image string equals the fixed
     * marker.
     */
    private Subscription double11Subscription;
    /**
     * Starts as an empty bean and is replaced by setData; a null value makes binding skip the
     * banner pages entirely.
     */
    private CenterBannerImgBean bannerImgs = new CenterBannerImgBean();
    /**
     * RxBus subscription from the latest bind; it is ended before a new one is made, and also from
     * inside its own callback when result code "2222" arrives.
     */
    private Subscription mainSubscription;
    /**
     * Most recently bound holder; the rotation handler and the background image callback act on
     * this field, not on a captured parameter.
     */
    private  ViewHolder holder;
    /**
     * Activity list from setData; its body entries supply both the grid images and, by the same
     * index, the URL and type used on click.
     */
    private YYActListBean yyActList;
    /**
     * Image entries scanned by key in bindDataToHolder; bindDataToHolder reads its size without a
     * null check, so setData should supply a list.
     */
    List<HomeActivityImgBean.ResultBean.BodyBean> activityImgs;
    /**
     * Uses the type stored in the bean itself, so this binder handles whichever beans carry its
     * registered type value.
     */
    @Override
    public int getType(BaseTypeBean b) {

        return b.getType();
    }

    /**
     * Inflates the item layout with attachToRoot false, leaving the RecyclerView to add the view
     * to the parent.
     */
    @Override
    public BasicRecyViewHolder buildHolder(ViewGroup parent) {

        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.home_center_banner_lay, parent, false));
    }

    /**
     * Stores everything bindDataToHolder needs and clears the old page views. It does not trigger
     * a rebind by itself, so the caller has to refresh the adapter after calling it.
     */
    public void setData(Activity activity, CenterBannerImgBean bannerImgBean, YYActListBean yyActBean,List<HomeActivityImgBean.ResultBean.BodyBean> actIm) {
        this.activity = activity;
        pageViews .clear();
        yyActList = yyActBean;
        activityImgs = actIm;
        WindowManager wm = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        bannerImgs = bannerImgBean;
        // Width in pixels of the default display; it is passed to the activity grid adapter so
        // that the adapter can size its items.
        screenWidth = wm.getDefaultDisplay().getWidth();
    }

    /**
     * Stays 0 until setData runs, so an earlier bind would give the grid adapter a width of 0.
     */
    int screenWidth = 0;

    /**
     * Rebuilds the whole item on each bind: the banner pages and their click routing, then
     * rotation, the RxBus subscription, the activity grid and its background, in that order.
     */
    @Override
    public void bindDataToHolder(ViewHolder holder, BaseTypeBean b, int p) {
         // Stored before anything else, because the handler messages and the Glide callback that
         // follow read the field.
         this.holder = holder;
        // cly_dd is hidden on every bind, and nothing in this method shows it again.
        holder.cly_dd.setVisibility(View.GONE);
        // A null banner bean skips all page building, but rotation, the subscription and the
        // activity grid are still set up below.
        if (bannerImgs != null) {
            // Both lists are cleared together so they stay parallel; otherwise a rebind would add
            // duplicate pages after the old ones.
            pageViews.clear();
            pageTypes.clear();
            if (StringUtils.isNotEmpty(bannerImgs.getDouble11Img())) {
                // When the double11 image equals this fixed marker string, the method unsubscribes
                // and returns at once, so nothing after this point runs: no pages, no rotation, no
                // subscription and no grid.
                if (bannerImgs.getDouble11Img().equals("销毁")) {
                    if (double11Subscription != null) {

                        double11Subscription.unsubscribe();
                    }
                    return;
                }
                // Each campaign page is added only when its image is non-empty and its status flag
                // equals 1; any other status leaves that page out.
                if (bannerImgs.getDouble11Status() == 1) {
                    View v = activity.getLayoutInflater().inflate(R.layout.center_banner_img_lay, null);
                    ImageView iv_center_banner = (ImageView) v.findViewById(R.id.iv_center_banner);
                    if (StringUtils.isNotEmpty(bannerImgs.getDouble11Img()))
                        ImageLoader.getInstance().displayImage(bannerImgs.getDouble11Img(), iv_center_banner);
                    pageViews.add(v);
                    pageTypes.add("double11");
                }
            }
            // Pages are always added in this order: double11, miandan, xrjml, home_webbanner,
            // home_xrzq. For example, if only miandan and home_xrzq qualify, pageTypes becomes
            // ["miandan", "home_xrzq"] and page 1 is the home_xrzq page.
            if (StringUtils.isNotEmpty(bannerImgs.getMiandanImg())) {

                if (bannerImgs.getMiandanStatus() == 1) {
                    View v = activity.getLayoutInflater().inflate(R.layout.center_banner_img_lay, null);
                    ImageView iv_center_banner = (ImageView) v.findViewById(R.id.iv_center_banner);

                    ImageLoader.getInstance().displayImage(bannerImgs.getMiandanImg(), iv_center_banner);
                    pageViews.add(v);
                    pageTypes.add("miandan");

                }
            }
            // This page loads its image through ImageLoader into the static view only; the GIF
            // view is looked up but left unchanged.
            if (StringUtils.isNotEmpty(bannerImgs.getXrjml())) {
                if (bannerImgs.getXrjmlStatus() == 1) {
                    View v = activity.getLayoutInflater().inflate(R.layout.center_banner_img_lay, null);
                    ImageView iv_center_banner = (ImageView) v.findViewById(R.id.iv_center_banner);
                    GifImageView iv_center_banner_gif = (GifImageView) v.findViewById(R.id.iv_center_banner_gif);

                    ImageLoader.getInstance().displayImage(bannerImgs.getXrjml(), iv_center_banner);
                    pageViews.add(v);
                    pageTypes.add("xrjml");
                }
            }
            //webBanner
            if (StringUtils.isNotEmpty(bannerImgs.getWebBannerImg())) {
                // The web banner needs the home web banner status to equal 1, which is a separate
                // flag from the image URL.
                if (bannerImgs.getHomeWebBannerStatus() == 1) {
                    View v = activity.getLayoutInflater().inflate(R.layout.center_banner_img_lay, null);
                    ImageView iv_center_banner = (ImageView) v.findViewById(R.id.iv_center_banner);
                    GifImageView iv_center_banner_gif = (GifImageView) v.findViewById(R.id.iv_center_banner_gif);
                    // The check is a substring test, so any URL containing "gif" anywhere, such as
                    // one ending in ".gif", is loaded as an animation into the GifImageView, and
                    // the static view is hidden so that only one of the two views shows.
                    if(bannerImgs.getWebBannerImg().contains("gif")){
                        Glide.with(activity).load(bannerImgs.getWebBannerImg()) .asGif().into(iv_center_banner_gif);
                        iv_center_banner_gif.setVisibility(View.VISIBLE);
                        iv_center_banner.setVisibility(View.GONE);
                    }else{
                        Glide.with(activity).load(bannerImgs.getWebBannerImg()).into(iv_center_banner);
                        iv_center_banner_gif.setVisibility(View.GONE);
                        iv_center_banner.setVisibility(View.VISIBLE);
                    }
                    pageViews.add(v);
                    pageTypes.add("home_webbanner");

                }
            }
            // Unlike the other pages, this one has no status flag check and is shown whenever its
            // image string is non-empty.
            if (StringUtils.isNotEmpty(bannerImgs.getXrzqBannerImg())) {
                View v = activity.getLayoutInflater().inflate(R.layout.center_banner_img_lay, null);
                ImageView iv_center_banner = (ImageView) v.findViewById(R.id.iv_center_banner);
                GifImageView iv_center_banner_gif = (GifImageView) v.findViewById(R.id.iv_center_banner_gif);
                if(bannerImgs.getXrzqBannerImg().contains("gif")){
                    Glide.with(activity).load(bannerImgs.getXrzqBannerImg()).asGif().into(iv_center_banner_gif);
                    iv_center_banner_gif.setVisibility(View.VISIBLE);
                    iv_center_banner.setVisibility(View.GONE);
                }else{
                    Glide.with(activity).load(bannerImgs.getXrzqBannerImg()).into(iv_center_banner);
                    iv_center_banner_gif.setVisibility(View.GONE);
                    iv_center_banner.setVisibility(View.VISIBLE);
                }
                pageViews.add(v);
                pageTypes.add("home_xrzq");
            }
            // With no qualifying pages the pager is hidden, and no new adapter is built.
            if (pageViews.size() > 0) {

                // Each view is registered with the custom pager under the same index the adapter
                // will use, which the pager's resetHeight relies on when it picks a page height.
                for (int i = 0; i < pageViews.size(); i++) {
                    holder.viewPager.setViewForPosition(pageViews.get(i), i);
                }

                // A fresh adapter is created on every bind that has pages, wrapping the list that
                // was just rebuilt.
                bannerAdapter = new CenterBannerVpAdapter(activity, pageViews);
                holder.viewPager.setAdapter(bannerAdapter);
                holder.viewPager.setVisibility(View.VISIBLE);
            } else {
                holder.viewPager.setVisibility(View.GONE);
            }
            // The click listener is re-attached on each bind; it reads pageTypes when the click
            // happens, so it always uses the current tags.
            if (bannerAdapter != null) {
                bannerAdapter.setItemListener(new CenterBannerVpAdapter.OnBannerClickListener() {
                    @Override
                    public void onBannerClick(int p) {
                        // The clicked position p indexes pageTypes directly. For example, with
                        // ["double11", "miandan"] a click on page 1 opens the miandan screen.
                        if (pageTypes.size() > 0) {
                            if (pageTypes.get(p).equals("double11")) {
                                //点击进入双十一会场
                                if (MyApplication.isLogin()) {
                                    Intent intent = new Intent(activity, Double11Activity.class);
                                    activity.startActivity(intent);
                                } else {
                                    Toast.makeText(activity, "尚未登录，请先登录", Toast.LENGTH_SHORT).show();
                                }
                                // The analytics event is sent on every click of this page, whether
                                // or not the user is logged in.
                                MobclickAgent.onEvent(activity, "Home_ActivityArea_SmallBanner_Click");
                            } else if (pageTypes.get(p).equals("miandan")) {
                                // Logged out, this branch shows a toast and then opens the login
                                // screen, and it sends its own analytics event after either path.
                                if (MyApplication.isLogin()) {
                                    Intent intent = new Intent(activity, ExemptionMainActivity.class);
                                    activity.startActivity(intent);
                                } else {
                                    Toast.makeText(activity, "尚未登录，请先登录", Toast.LENGTH_SHORT).show();
                                    Intent intent = new Intent(activity, MainLoginActivity.class);
                                    activity.startActivity(intent);
                                }
                                MobclickAgent.onEvent(activity, "Home_FreeOrderAc_SmallBanner_Click");
                            } else if (pageTypes.get(p).equals("xrjml")) {
                                Intent intent;
                                // One Intent variable is shared by both outcomes and started once
                                // after the choice: the target screen when logged in, the login
                                // screen otherwise.
                                if (MyApplication.isLogin()) {
                                    intent = new Intent(activity, NewMemberMeetActivity.class);
                                } else {
                                    //跳转到登录页
                                    Toast.makeText(activity, "尚未登录，请先登录", Toast.LENGTH_SHORT).show();
                                    intent = new Intent(activity, MainLoginActivity.class);
                                }
                                activity.startActivity(intent);
                            } else if (pageTypes.get(p).equals("home_webbanner")) {
                                Intent intent;
                                if (MyApplication.isLogin()) {
                                    intent = new Intent(activity, ActWebViewActivity.class);
                                    // Reads the logged-in user's terminal id; this runs only after
                                    // isLogin() is true, so the login bean is expected to be
                                    // present.
                                    int terminalUserId = MyApplication.getMyloginBean().getTerminalUserId();
                                    ActWebUrlBean toWebUrlBean = new ActWebUrlBean();
                                    // The query is appended directly, so a step URL of "<stepUrl>"
                                    // and an id of 42 give "<stepUrl>?terminalUserId=42", which is
                                    // then passed to the web screen as an ActWebUrlBean under the
                                    // key "ActUrl".
                                    String toUrl = bannerImgs.getWebToStepUrl() + "?terminalUserId=" + terminalUserId;
                                    toWebUrlBean.setActUrl(toUrl);
                                    toWebUrlBean.setTitle("幸运大抽奖");
                                    intent.putExtra("ActUrl", toWebUrlBean);
                                } else {
                                    //跳转到登录页
                                    Toast.makeText(activity, "尚未登录，请先登录", Toast.LENGTH_SHORT).show();
                                    intent = new Intent(activity, MainLoginActivity.class);
                                }
                                activity.startActivity(intent);
                            }else if (pageTypes.get(p).equals("home_xrzq")) {
                                Intent intent;
                                if (MyApplication.isLogin()) {
                                    intent = new Intent(activity, ActWebViewActivity.class);
                                    int terminalUserId = MyApplication.getMyloginBean().getTerminalUserId();
                                    // Concatenating with an empty string turns the tk user id into
                                    // text for the query.
                                    String tkUserId=MyApplication.getMyloginBean().getTkUserId()+"";
                                    ActWebUrlBean toWebUrlBean = new ActWebUrlBean();
                                    // With terminal id 42 and tk id 7, this builds
                                    // "<xrzqUrl>?terminalUserId=42&tkUserId=7".
                                    String toUrl = bannerImgs.getWebToXRZQUrl() + "?terminalUserId=" + terminalUserId+"&tkUserId="+tkUserId;

                                    // The web screen also receives the step URL, built as in the
                                    // home_webbanner branch, as JSON text such as
                                    // {"dzpUrl":"<stepUrl>?terminalUserId=42"} through
                                    // setToWebData.
                                    JSONObject dzpObj = new JSONObject();
                                    dzpObj.put("dzpUrl", bannerImgs.getWebToStepUrl() + "?terminalUserId=" + terminalUserId);
                                    toWebUrlBean.setActUrl(toUrl);
                                    toWebUrlBean.setTitle("新人专区");
                                    toWebUrlBean.setToWebData(dzpObj.toJSONString());
                                    intent.putExtra("ActUrl", toWebUrlBean);
                                } else {
                                    //跳转到登录页
                                    Toast.makeText(activity, "尚未登录，请先登录", Toast.LENGTH_SHORT).show();
                                    intent = new Intent(activity, MainLoginActivity.class);
                                }
                                activity.startActivity(intent);
                            }
                        }
                    }
                });
            }
        }
        // A new AutoPlayHelper with a 1500 ms duration is attached to the pager on every bind.
        AutoPlayHelper autoPlayHelper = new AutoPlayHelper(activity);
        autoPlayHelper.setDuration(1500);
        autoPlayHelper.attachTo(holder.viewPager);
        // A page-change listener is added on every bind; it resizes the pager on each page
        // selection and pauses or resumes the handler rotation around user drags.
        holder.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                holder.viewPager.resetHeight(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // State 1 is ViewPager.SCROLL_STATE_DRAGGING, and message 5 clears every queued
                // rotation step while the finger is down. State 0 is SCROLL_STATE_IDLE, which
                // restarts the chain with step 1 after 3000 ms. Step 1 always moves to page 1,
                // wherever the user stopped.
                if (state == 1) {
                    bannerHandler.sendEmptyMessage(5);
                } else if (state == 0) {
                    bannerHandler.sendEmptyMessageDelayed(1, 3000);
                }
            }
        });
        // Sizes the pager for page 0 right after binding, before any page selection event has
        // fired.
        holder.viewPager.resetHeight(0);
        // Clears queued messages first so that a rebind restarts a single rotation chain instead
        // of running a second one beside the first.
        if (bannerHandler != null) {
            bannerHandler.removeCallbacksAndMessages(null);
            bannerHandler.sendEmptyMessageDelayed(1, 3000);
        }

        // A new subscription is made on every bind and stored in mainSubscription, after the one
        // from the previous bind is ended.
        if (mainSubscription != null) {
            mainSubscription.unsubscribe();
        }
        // Every Double11MainBean posted on the RxBus reaches onDouble11Main, which may reveal the
        // four-image row and then sets the click listeners of its four images.
        mainSubscription = RxBus.getInstance().toObservable(Double11MainBean.class).subscribe(new Action1<Double11MainBean>() {
            @Override
            public void call(Double11MainBean d) {
                onDouble11Main(d);
            }

            public void onDouble11Main(final Double11MainBean bean) {
                if (bean != null) {
                    // Result code "2222" ends this subscription and returns before any listener is
                    // set, so the four images keep the listeners from the last event that got this
                    // far.
                    if (bean.getResult().getResult_code().equals("2222")) {
                        if (mainSubscription != null) {
                            mainSubscription.unsubscribe();
                        }
                        return;
                    } else if (bean.getResult().getResult_code().equals("8888")) {
                        List<Double11MainBean.ResultBean.BodyBean.RowsBean> rows = bean.getResult().getBody().getRows();
                        if (rows != null && rows.size() > 0) {
                            for (int j = 0; j < rows.size(); j++) {
                                // The row is only ever made visible here; nothing in this method
                                // hides it again.
                                if (StringUtils.isNotEmpty(rows.get(j).getTitle())&&rows.get(j).getTitle().equals("天猫理想生活狂欢季—母婴主会场")) {

                                    holder.ll_act_all.setVisibility(View.VISIBLE);
                                }

                            }
                        }
                    }
                }
                // The four image listeners share one shape and differ only in which row they open:
                // iv_act_my uses row 1, iv_act_mwhc row 2, iv_act_msmj row 3 and iv_act_tmhw row
                // 4.
                holder.iv_act_my.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (MyApplication.isLogin()) {
                            // Requires more than 4 rows, at least 5, so that the highest index
                            // used by these listeners, 4, exists. With 4 rows or fewer a click
                            // does nothing, even when logged in.
                            if(bean!=null&&bean.getResult().getBody()!=null&&bean.getResult().getBody().getRows().size()>4) {
                                Double11MainBean.ResultBean.BodyBean.RowsBean rowsBean = bean.getResult().getBody().getRows().get(1);
                                if(StringUtils.isNotEmpty(rowsBean.getClick_url())) {
                                    AlibcShowParams alibcShowParams = new AlibcShowParams();
                                    // The open type, client type and back URL are set identically
                                    // at every AlibcTrade call in this method, and the taoke
                                    // parameters and extra map are passed empty.
                                    alibcShowParams.setOpenType(OpenType.Native);
                                    alibcShowParams.setClientType("taobao");
                                    alibcShowParams.setBackUrl("alisdk://");
                                    ///设置淘客信息
                                    AlibcTaokeParams alibcTaokeParams = new AlibcTaokeParams("", "", "");
                                    Map<String, String> exParams = new HashMap<>();
                                    // The trade callbacks have empty bodies, so success and
                                    // failure give the user no feedback from this code.
                                    AlibcTrade.openByUrl(activity, "", rowsBean.getClick_url(), null, new WebViewClient(), new WebChromeClient(), alibcShowParams, alibcTaokeParams, exParams, new AlibcTradeCallback() {
                                        @Override
                                        public void onTradeSuccess(AlibcTradeResult alibcTradeResult) {
                                        }

                                        @Override
                                        public void onFailure(int i, String s) {
                                        }
                                    });
                                }
                            }
                        } else {
                            Toast.makeText(activity, "尚未登录，请先登录", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
                // Same as the iv_act_my handler, but opens the click URL of row 2.
                holder.iv_act_mwhc.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (MyApplication.isLogin()) {

                            if(bean!=null&&bean.getResult().getBody()!=null&&bean.getResult().getBody().getRows().size()>4) {
                                Double11MainBean.ResultBean.BodyBean.RowsBean rowsBean = bean.getResult().getBody().getRows().get(2);
                                if(StringUtils.isNotEmpty(rowsBean.getClick_url())) {
                                    AlibcShowParams alibcShowParams = new AlibcShowParams();
                                    alibcShowParams.setOpenType(OpenType.Native);
                                    alibcShowParams.setClientType("taobao");
                                    alibcShowParams.setBackUrl("alisdk://");
                                    ///设置淘客信息
                                    AlibcTaokeParams alibcTaokeParams = new AlibcTaokeParams("", "", "");
                                    Map<String, String> exParams = new HashMap<>();
                                    AlibcTrade.openByUrl(activity, "", rowsBean.getClick_url(), null, new WebViewClient(), new WebChromeClient(), alibcShowParams, alibcTaokeParams, exParams, new AlibcTradeCallback() {
                                        @Override
                                        public void onTradeSuccess(AlibcTradeResult alibcTradeResult) {
                                        }

                                        @Override
                                        public void onFailure(int i, String s) {
                                        }
                                    });
                                }
                            }
                        } else {
                            Toast.makeText(activity, "尚未登录，请先登录", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
                // Same as the iv_act_my handler, but opens the click URL of row 3.
                holder.iv_act_msmj.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (MyApplication.isLogin()) {

                            if(bean!=null&&bean.getResult().getBody()!=null&&bean.getResult().getBody().getRows().size()>4) {
                                Double11MainBean.ResultBean.BodyBean.RowsBean rowsBean = bean.getResult().getBody().getRows().get(3);
                                if(StringUtils.isNotEmpty(rowsBean.getClick_url())) {
                                    // Logs the URL to be opened under the tag QMTK_LOG before the
                                    // trade page starts.
                                    Log.d("QMTK_LOG","点击的链接---"+rowsBean.getClick_url());
                                    AlibcShowParams alibcShowParams = new AlibcShowParams();
                                    alibcShowParams.setOpenType(OpenType.Native);
                                    alibcShowParams.setClientType("taobao");
                                    alibcShowParams.setBackUrl("alisdk://");
                                    ///设置淘客信息
                                    AlibcTaokeParams alibcTaokeParams = new AlibcTaokeParams("", "", "");
                                    Map<String, String> exParams = new HashMap<>();
                                    AlibcTrade.openByUrl(activity, "", rowsBean.getClick_url(), null, new WebViewClient(), new WebChromeClient(), alibcShowParams, alibcTaokeParams, exParams, new AlibcTradeCallback() {
                                        @Override
                                        public void onTradeSuccess(AlibcTradeResult alibcTradeResult) {
                                        }

                                        @Override
                                        public void onFailure(int i, String s) {
                                        }
                                    });
                                }
                            }
                        } else {
                            Toast.makeText(activity, "尚未登录，请先登录", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
                // Same as the iv_act_my handler, but opens the click URL of row 4.
                holder.iv_act_tmhw.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (MyApplication.isLogin()) {
                            if(bean!=null&&bean.getResult().getBody()!=null&&bean.getResult().getBody().getRows().size()>4) {
                                Double11MainBean.ResultBean.BodyBean.RowsBean rowsBean = bean.getResult().getBody().getRows().get(4);
                                if(StringUtils.isNotEmpty(rowsBean.getClick_url())) {
                                    AlibcShowParams alibcShowParams = new AlibcShowParams();
                                    alibcShowParams.setOpenType(OpenType.Native);
                                    alibcShowParams.setClientType("taobao");
                                    alibcShowParams.setBackUrl("alisdk://");
                                    ///设置淘客信息
                                    AlibcTaokeParams alibcTaokeParams = new AlibcTaokeParams("", "", "");
                                    Map<String, String> exParams = new HashMap<>();
                                    AlibcTrade.openByUrl(activity, "", rowsBean.getClick_url(), null, new WebViewClient(), new WebChromeClient(), alibcShowParams, alibcTaokeParams, exParams, new AlibcTradeCallback() {
                                        @Override
                                        public void onTradeSuccess(AlibcTradeResult alibcTradeResult) {
                                        }

                                        @Override
                                        public void onFailure(int i, String s) {
                                        }
                                    });
                                }
                            }
                        } else {
                            Toast.makeText(activity, "尚未登录，请先登录", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            }
        });
        // A null activity list leaves the grid's visibility as it already was; an empty body hides
        // the grid.
        if(yyActList!=null){
            if(yyActList!=null&&yyActList.getResult().getBody().size()>0){
                // Collects one image per body entry in order, so grid position pos maps back to
                // body entry pos in the click handler.
                List<String>actImgs = new ArrayList<>();
                for(int j=0;j<yyActList.getResult().getBody().size();j++){
                    actImgs.add(yyActList.getResult().getBody().get(j).getActivityImg());
                }
                if(actImgs!=null&&actImgs.size()>0) {
                    holder.cl_yyact_list.setVisibility(View.VISIBLE);
                    // The screen width from setData goes to the adapter, so setData must have run
                    // for the width to be non-zero.
                    HomeYYActListRlvAdapter hyyalra = new HomeYYActListRlvAdapter(activity, actImgs, screenWidth);
                    GridLayoutManager gridLayoutManager;
                    // Column count comes from the image count: 3, 5 or 6 images give 3 columns
                    // without a decoration, while 1, 2 or 4 images give 2 columns with a
                    // GridDecoration. For example, 5 % 3 is 2, but the explicit check for 5 still
                    // selects 3 columns.
                    if(actImgs.size()%3==0||actImgs.size()==5){
                        gridLayoutManager = new MyGridLayoutManager(activity, 3);
                        gridLayoutManager.setOrientation(MyGridLayoutManager.VERTICAL);
                        holder.rlv_act_list.setHasFixedSize(true);
                        // Removes the first decoration left by an earlier bind, so rebinding does
                        // not stack spacing on top of earlier spacing.
                        if (holder.rlv_act_list.getItemDecorationCount() > 0) {
                            holder.rlv_act_list.removeItemDecorationAt(0);
                        }
                    }else{
                        gridLayoutManager = new MyGridLayoutManager(activity, 2);
                        gridLayoutManager.setOrientation(MyGridLayoutManager.VERTICAL);
                        if (holder.rlv_act_list.getItemDecorationCount() > 0) {
                            holder.rlv_act_list.removeItemDecorationAt(0);
                        }
                        // The 2-column path adds one GridDecoration after removing the earlier
                        // one.
                        GridDecoration mMenuThreeGridDecoration = new GridDecoration(activity);
                        holder.rlv_act_list.addItemDecoration(mMenuThreeGridDecoration);
                        holder.rlv_act_list.setHasFixedSize(true);
                    }

                    holder.rlv_act_list.setLayoutManager(gridLayoutManager);
                    holder.rlv_act_list.setAdapter(hyyalra);
                    // The click listener reads yyActList at click time, so it uses whatever list
                    // the field holds then, indexed by the clicked position.
                    hyyalra.setOnClick(new HomeYYActListRlvAdapter.OnYYActItemClickListener() {
                        @Override
                        public void onItemClick(int pos) {
                            YYActListBean.ResultBean.BodyBean bodyBean = yyActList.getResult().getBody().get(pos);
                            String text = bodyBean.getActivityUrl();
                            int type = bodyBean.getActivityType();
                            if (StringUtils.isNotEmpty(text)) {
                                // An empty activity URL ignores the click. Type 1 opens the in-app
                                // web screen with the activity name as its title, types 2 and 3
                                // open the URL through AlibcTrade, and any other type does
                                // nothing.
                                switch (type) {
                                    case 1:
                                        ActWebUrlBean toWebUrlBean = new ActWebUrlBean();
                                        toWebUrlBean.setActUrl(text);
                                        toWebUrlBean.setTitle(bodyBean.getActivityName());
                                        Intent intent = new Intent();
                                        intent.setClass(activity, ActWebViewActivity.class);
                                        intent.putExtra("ActUrl", toWebUrlBean);
                                        activity.startActivity(intent);
                                        break;
                                    case 2:
                                    case 3:
                                        AlibcShowParams alibcShowParams = new AlibcShowParams();
                                        alibcShowParams.setOpenType(OpenType.Native);
                                        alibcShowParams.setClientType("taobao");
                                        alibcShowParams.setBackUrl("alisdk://");
                                        ///设置淘客信息
                                        AlibcTaokeParams alibcTaokeParams = new AlibcTaokeParams("", "", "");
                                        Map<String, String> exParams = new HashMap<>();
                                        AlibcTrade.openByUrl(activity, "", text, null, new WebViewClient(), new WebChromeClient(), alibcShowParams, alibcTaokeParams, exParams, new AlibcTradeCallback() {
                                            @Override
                                            public void onTradeSuccess(AlibcTradeResult alibcTradeResult) {
                                            }

                                            @Override
                                            public void onFailure(int i, String s) {
                                            }
                                        });
                                        break;
                                    default:
                                        break;
                                }
                            }
                        }
                    });
                }else{
                    holder.cl_yyact_list.setVisibility(View.GONE);
                }
            }else{
                holder.cl_yyact_list.setVisibility(View.GONE);
            }
        }

        // Scans the image entries for the one whose key is "yyhdbg_img"; entries with an empty key
        // or URL are skipped.
        if(activityImgs.size()>0){
            for(int j=0;j<activityImgs.size();j++){
                String keyId = activityImgs.get(j).getBannerKey();
                String url = activityImgs.get(j).getBannerImgUrl();
                if(StringUtils.isNotEmpty(keyId)&&StringUtils.isNotEmpty(url)){
                    if(keyId.equals("yyhdbg_img")){
                        // Loads the image asynchronously with Glide into a SimpleTarget instead of
                        // an ImageView, so the drawable can be applied as a view background.
                        Glide.with(activity).load(url).into( new SimpleTarget<com.bumptech.glide.load.resource.drawable.GlideDrawable>() {
                            @Override
                            public void onResourceReady(com.bumptech.glide.load.resource.drawable.GlideDrawable resource, com.bumptech.glide.request.animation.GlideAnimation<? super com.bumptech.glide.load.resource.drawable.GlideDrawable> transition) {
                                // Reads the holder field when loading finishes, so the background
                                // goes to whichever holder was bound last at that moment.
                                HomeCenterBannerType.this.holder.rlv_act_list.setBackground(resource);
                            }
                        });

                    }
                }
            }
        }

    }
    /**
     * Auto-rotation as a chain of delayed messages. Each step moves the pager, clears the queue,
     * then posts the next step after 3000 ms, so at most one step is ever pending. The page count
     * (pageTypes.size()) picks the path. With 2 pages it runs 1→0; with 3 pages 1→2→0; with 4
     * pages 1→2→3→0; with 5 pages 1→2→3→4→0. With 3 pages a full cycle takes 3 × 3000 = 9000 ms.
     * With 1 page, step 2 posts nothing, so rotation stops on page 1.
     */
    Handler bannerHandler = new Handler() {
        // Runs on the Looper of the thread that built this binder, because the Handler is created
        // with the no-argument constructor.
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Codes 1 to 4 each perform one rotation step and post the next code; code 5, sent
            // when a drag starts, only clears the queue.
            switch (msg.what) {
                case 1:
                    // Step 1 always moves to page 1, even when only one page exists.
                    removeCallbacksAndMessages(null);
                    holder.viewPager.setCurrentItem(1);
                    sendEmptyMessageDelayed(2, 3000);
                    break;
                case 2:
                    // Step 2 branches on the page count: 2 pages return to page 0 and restart at
                    // step 1, 3 or more pages move to page 2, and fewer than 2 pages post nothing,
                    // which ends the chain.
                    if(pageTypes.size()==2){
                        holder.viewPager.setCurrentItem(0);
                        removeCallbacksAndMessages(null);
                        sendEmptyMessageDelayed(1, 3000);
                    }else{
                        if(pageTypes.size()>=3){
                            holder.viewPager.setCurrentItem(2);
                            removeCallbacksAndMessages(null);
                            sendEmptyMessageDelayed(3, 3000);
                        }
                    }
                    break;
                case 3:
                    // Step 3 returns to page 0 when there are exactly 3 pages and moves on to page
                    // 3 when there are 4 or more.
                    if(pageTypes.size()==3) {
                        holder.viewPager.setCurrentItem(0);
                        removeCallbacksAndMessages(null);
                        sendEmptyMessageDelayed(1, 3000);
                    }else{
                        if(pageTypes.size()>=4) {
                            holder.viewPager.setCurrentItem(3);
                            removeCallbacksAndMessages(null);
                            sendEmptyMessageDelayed(4, 3000);
                        }
                    }
                    break;
                case 4:
                    // With 5 pages, the first step 4 finds the pager on page 3, moves it to page 4
                    // and posts step 4 again; the second finds page 4 and falls through to page 0.
                    // If the user has moved to another page in between, the pager goes straight
                    // back to page 0.
                    if(pageTypes.size()==5&&holder.viewPager.getCurrentItem()==3){
                        holder.viewPager.setCurrentItem(4);
                        removeCallbacksAndMessages(null);
                        sendEmptyMessageDelayed(4, 3000);
                        break;
                    }
                    // Reached with 4 pages, or with 5 pages when the pager is not on page 3; both
                    // cases restart the cycle from page 0.
                    holder.viewPager.setCurrentItem(0);
                    removeCallbacksAndMessages(null);
                    sendEmptyMessageDelayed(1, 3000);
                    break;
                // Clearing the queue here is the only thing code 5 does; rotation resumes only
                // when the idle scroll state posts step 1 again.
                case 5:
                    removeCallbacksAndMessages(null);
                    break;
            }
        }
    };

    /**
     * Caches the item layout's views once per holder; the banner pager is a ContentViewPager,
     * which accepts per-position views and a height reset by page.
     */
    public static class ViewHolder extends BasicRecyViewHolder {
        private ContentViewPager viewPager;
        private ImageView circle_one;
        private ImageView circle_two;
        private ImageView circle_three;
        private ImageView circle_four;
        private LinearLayout ll_act_all;
        private ImageView iv_act_my;
        private ImageView iv_act_mwhc;
        private ImageView iv_act_msmj;
        private ImageView iv_act_tmhw;
        private ConstraintLayout cly_dd;
        private ImageView iv_act_bg;
        private RecyclerView rlv_act_list;
        private ConstraintLayout cl_yyact_list;
        /**
         * Each field is filled by findViewById on the inflated item view, so the layout has to
         * contain every ID looked up here for binding to find its views.
         */
        public ViewHolder(View v) {
            super(v);
            viewPager =  v.findViewById(R.id.vp_cenbanner);
            circle_one =  v.findViewById(R.id.iv_cenbanner_circle_one);
            circle_two =  v.findViewById(R.id.iv_cenbanner_circle_two);
            circle_three =  v.findViewById(R.id.iv_cenbanner_circle_three);
            circle_four =  v.findViewById(R.id.iv_cenbanner_circle_four);
            ll_act_all = v.findViewById(R.id.ll_home_act_all);
            iv_act_my = v.findViewById(R.id.iv_act_my);
            iv_act_mwhc = v.findViewById(R.id.iv_act_mwhc);
            iv_act_msmj = v.findViewById(R.id.iv_act_msmj);
            iv_act_tmhw = v.findViewById(R.id.iv_act_tmhw);
            cly_dd =  v.findViewById(R.id.cly_dd);
            iv_act_bg =  v.findViewById(R.id.iv_act_bg);
            rlv_act_list =  v.findViewById(R.id.rlv_homeact);
            cl_yyact_list=v.findViewById(R.id.cl_yyact_list);
        }
    }

}
