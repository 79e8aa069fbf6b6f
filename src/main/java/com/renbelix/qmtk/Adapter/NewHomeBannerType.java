/*
 * Binds the home page's top header inside a RecyclerView: a status-bar spacer, a horizontal
 * category menu, and a ViewPager banner with a dot row and a background colour that blends between
 * per-image colours while swiping. setBannerData stores the activity and the raw banner list, and
 * bindDataToHolder then builds every view from them and keeps the holder in a field for
 * scrollHandler. scrollHandler moves the pager forward one page on message 1 and stops on message
 * 2. Page-scroll state changes and the "销毁" status send those messages. Status strings arrive over
 * RxBus as TopBannerBean, and banner taps go back out over RxBus as HomeTopBannerStatusBean.
 */
package com.renbelix.qmtk.Adapter;

import android.animation.ArgbEvaluator;
import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.support.constraint.ConstraintLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.renbelix.qmtk.Bean.BaseTypeBean;
import com.renbelix.qmtk.Bean.HomeTopBannerStatusBean;
import com.renbelix.qmtk.Bean.NewBannerDataBean;
import com.renbelix.qmtk.Bean.TopBannerBean;
import com.renbelix.qmtk.R;
import com.renbelix.qmtk.Tools.RxBus;
import com.renbelix.qmtk.Tools.StringUtils;
import com.renbelix.qmtk.Ui.AutoPlayHelper;
import com.renbelix.qmtk.Ui.ForegroundToBackgroundTransformer;
import com.renbelix.qmtk.Ui.RecyclerViewHelper;
import com.renbelix.qmtk.Ui.StatusBarUtils;
import com.igeek.hfrecyleviewlib.ItemTypeBinder;
import com.igeek.hfrecyleviewlib.BasicRecyViewHolder;
import com.umeng.analytics.MobclickAgent;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;
import rx.functions.Action1;
import com.renbelix.qmtk.Tools.StringHelper;

public class NewHomeBannerType extends ItemTypeBinder<BaseTypeBean, NewHomeBannerType.ViewHolder> {
    private Activity activity;
    private HomeTopMenuRlvAdapter menuAdapter;
    /**
     * Live RxBus subscription for TopBannerBean events; it is replaced on each bind and cancelled
     * when the "销毁" status arrives.
     */
    private Subscription bannerSubscription;
    /**
     * Last bound holder, read by scrollHandler to reach the pager; it stays null until the first
     * bind, and the handler ends its advance chain while it is null.
     */
    private ViewHolder holder;
    /**
     * Banner entries whose banner_type is 1, handed to TopBannerAdapter; setBannerData replaces
     * the list and each bind with data refills it.
     */
    private List<NewBannerDataBean.ResultBean.BodyBean> bannerItems = new ArrayList<>();
    /**
     * Set once the first delayed advance has been scheduled, so later binds do not schedule the
     * 3-second kickoff again; no code in this class sets it back to false.
     */
    boolean autoPlayStarted = false;
    private List<ImageView> circleViews = new ArrayList<ImageView>();
    /**
     * Raw list from setBannerData; when it is null or empty, bind skips the whole banner section
     * and leaves the pager, dots and listener as they were.
     */
    private List<NewBannerDataBean.ResultBean.BodyBean> bannerData = new ArrayList<>();

    @Override
    public int getType(BaseTypeBean baseTypeBean) {
        return baseTypeBean.getType();
    }

    @Override
    public BasicRecyViewHolder buildHolder(ViewGroup viewGroup) {
        Log.d("NewHome", "buildHolder--------");
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.home_top_banner, viewGroup, false));
    }

    /**
     * Call this before bindDataToHolder, because bindDataToHolder builds views from activity. The
     * list passed in is stored as given, and the item and dot lists start empty again.
     */
    public void setBannerData(Activity activity, List<NewBannerDataBean.ResultBean.BodyBean> bannerData) {
        this.activity = activity;
        bannerItems = new ArrayList<>();
        circleViews = new ArrayList<>();
        this.bannerData = bannerData;
    }

    @Override
    public void bindDataToHolder(final ViewHolder holder, BaseTypeBean baseTypeBean, int position) {
        // Stored so scrollHandler can find vp_banner on later messages.
        this.holder = holder;
        //设置沉浸栏
        View statusBar = StatusBarUtils.createStatusBarView(activity, activity.getResources().getColor(R.color.no_transparent), 0);
        // Old children are removed first so repeated binds do not stack status-bar views.
        holder.ll_top.removeAllViews();
        holder.ll_top.addView(statusBar);
        // Each bind drops the previous subscription before making a new one, so "销毁"
        // unsubscribes the only live one.
        if (bannerSubscription != null) {
            bannerSubscription.unsubscribe();
        }
        bannerSubscription = RxBus.getInstance().toObservable(TopBannerBean.class).subscribe(new Action1<TopBannerBean>() {
            @Override
            public void call(TopBannerBean topBannerBean) {
                handleBannerStatus(holder, topBannerBean);
            }
        });
        //设置顶部搜索框栏目
        List<String> data = new ArrayList<>();
        // Fixed category labels for the top menu; a new menu adapter is built from this list on
        // every bind.
        data.add("全部");
        data.add("女装");
        data.add("母婴");
        data.add("化妆");
        data.add("居家");
        data.add("鞋包");
        data.add("美食");
        data.add("文体");
        data.add("数码");
        data.add("男装");
        data.add("内衣");
        menuAdapter = new HomeTopMenuRlvAdapter(activity, data);
        RecyclerViewHelper.setLinear(holder.rlv_topmenu, menuAdapter, 0);
        menuAdapter.UpMeunData(0);
        AutoPlayHelper autoPlayHelper = new AutoPlayHelper(activity);
        autoPlayHelper.setDuration(1500);
        autoPlayHelper.attachTo(holder.vp_banner);
        //设置顶部Banner
        if (bannerData != null && bannerData.size() > 0) {
            List<NewBannerDataBean.ResultBean.BodyBean> imgurl = bannerData;
            // Clearing the item list and the dot row first keeps a rebind from duplicating pages
            // and dots.
            bannerItems.clear();
            holder.ll_circle_all.removeAllViews();
            final List<NewBannerDataBean.ResultBean.BodyBean> imageBeans = new ArrayList<>();
            final List<Integer> colors = new ArrayList<>();
            for (int i = 0; i < imgurl.size(); i++) {
                // Only entries with banner_type 1 become pages; for example, a list typed 1, 2, 1
                // gives two pages and two dots.
                if (imgurl.get(i).getBanner_type() == 1) {
                    imageBeans.add(imgurl.get(i));
                }
            }
            Log.d("QMTK_LOG", "获取的图片张数" + imageBeans.size());
            bannerItems.addAll(imageBeans);
            for (int i = 0; i < imageBeans.size(); i++) {
                final ImageView circleView = new ImageView(activity);
                // Every dot starts with the unselected drawable, and onPageSelected later marks
                // one as checked; the 10 px left margin spaces the row.
                circleView.setBackgroundResource(R.drawable.guide_bottom_onclick);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                layoutParams.setMargins(10, 0, 0, 0);
                circleView.setLayoutParams(layoutParams);
                holder.ll_circle_all.addView(circleView);
                // One colour is added per image, null when bg_color is missing or cannot be
                // parsed, so colors stays aligned with imageBeans. Tabs are removed because
                // Color.parseColor throws IllegalArgumentException on text it cannot parse.
                Integer color = null;
                if (StringUtils.isNotEmpty(imageBeans.get(i).getBg_color())) {
                    try {
                        color = Color.parseColor(imageBeans.get(i).getBg_color().replaceAll("\\t", ""));
                    } catch (IllegalArgumentException e) {
                        e.printStackTrace();
                    }
                }
                colors.add(color);
            }
            final TopBannerAdapter topBannerAdapter = new TopBannerAdapter(activity, bannerItems);
            holder.vp_banner.setAdapter(topBannerAdapter);
            // The first advance is scheduled 3 seconds out, once per instance; pending messages
            // are dropped first so only one advance chain runs.
            if (autoPlayStarted == false) {
                scrollHandler.removeCallbacksAndMessages(null);
                scrollHandler.sendEmptyMessageDelayed(1, 3000);
                autoPlayStarted = true;
                Log.d("QMTK_LOG", "请求数据-------");
            }
            holder.vp_banner.setPageTransformer(true, new ForegroundToBackgroundTransformer());
            // The previous listener is removed before the new one is added; otherwise each rebind
            // would add another listener and every scroll would run all of them.
            if (holder.pageChangeListener != null) {
                holder.vp_banner.removeOnPageChangeListener(holder.pageChangeListener);
            }
            holder.pageChangeListener = new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    // This guard is needed because the position is taken modulo the image count
                    // below.
                    if (imageBeans.isEmpty()) {
                        return;
                    }
                    int newpoistion;
                    // Example with 3 images and colours {A, B, C}: position 5 gives index 2, so
                    // the background blends from C toward colors[0] = A as positionOffset goes
                    // from 0 to 1, and is halfway at 0.5. If either end is null, the background
                    // keeps its last colour.
                    newpoistion = position % imageBeans.size();
                    ArgbEvaluator evaluator = new ArgbEvaluator();
                    try {
                        if (newpoistion < colors.size() && colors.get(newpoistion) != null && colors.get((newpoistion + 1) % colors.size()) != null) {
                            int evaluate;
                            if (newpoistion + 1 < colors.size()) {
                                evaluate = (int) evaluator.evaluate(positionOffset, colors.get(newpoistion), colors.get(newpoistion + 1));
                            } else {
                                evaluate = (int) evaluator.evaluate(positionOffset, colors.get(newpoistion), colors.get(0));
                            }
                            holder.ll_topallView.setBackgroundColor(evaluate);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onPageSelected(int position) {
                    // Every dot is reset, then the dot at position % image count is checked; with
                    // 4 images, position 9 checks dot 1.
                    int newpoistion = position % imageBeans.size();
                    for (int i = 0; i < imageBeans.size(); i++) {
                        if (holder.ll_circle_all.getChildAt(i) != null) {
                            holder.ll_circle_all.getChildAt(i).setBackgroundResource(R.drawable.guide_bottom_onclick);
                        }
                    }
                    if (holder.ll_circle_all.getChildAt(newpoistion) != null) {
                        holder.ll_circle_all.getChildAt(newpoistion).setBackgroundResource(R.drawable.guide_bottom_checked);
                    }
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                    // State 1 is ViewPager dragging, where message 2 cancels the auto-advance.
                    // State 0 is idle, where the advance restarts after 3 seconds. Settling (2)
                    // changes nothing.
                    if (state == 1) {
                        scrollHandler.sendEmptyMessage(2);
                    } else if (state == 0) {
                        scrollHandler.sendEmptyMessageDelayed(1, 3000L);
                    }
                }
            };
            holder.vp_banner.addOnPageChangeListener(holder.pageChangeListener);
            topBannerAdapter.setItemClickListener(new TopBannerAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    int newpoistion;
                    // Taps are routed by the entry's type: 1 posts its taobao_goods_id with status
                    // 1, 5 and 6 post the title, and any other type posts only the type. Every tap
                    // is also logged through MobclickAgent as Home_Banner_Click.
                    newpoistion = position % imageBeans.size();
                    int type = imageBeans.get(newpoistion).getType();
                    if (type == 1) {
                        long taobao_goods_id = imageBeans.get(newpoistion).getTaobao_goods_id();
                        RxBus.getInstance().post(new HomeTopBannerStatusBean(1, String.valueOf(taobao_goods_id), null));
                    } else if (type == 5 || type == 6) {
                        String title = imageBeans.get(newpoistion).getTitle();
                        RxBus.getInstance().post(new HomeTopBannerStatusBean(type, null, title));
                    } else {
                        RxBus.getInstance().post(new HomeTopBannerStatusBean(type, null, null));
                    }
                    MobclickAgent.onEvent(activity, "Home_Banner_Click");
                }
            });

        }
    }

    /**
     * banner的状态,进行UI的重绘
     */
    private void handleBannerStatus(ViewHolder holder, TopBannerBean topBannerBean) {
        String str_Status = topBannerBean.getBannerStatus();
        // The switch runs only when StringHelper.hasText accepts the status, and strings it does
        // not list have no effect.
        if (StringHelper.hasText(str_Status, false)) {
            switch (str_Status) {
                case "透明":
                    // INVISIBLE hides cl_top but keeps its layout space.
                    holder.cl_top.setVisibility(View.INVISIBLE);
                    break;
                case "消失":
                    holder.cl_top.setVisibility(View.VISIBLE);
                    break;
                case "销毁":
                    //取消订阅
                    if (bannerSubscription != null) {
                        bannerSubscription.unsubscribe();
                    }
                    // Dropping every pending message stops the auto-advance until a scroll returns
                    // to idle and sends message 1 again; the kickoff in bind does not rerun
                    // because autoPlayStarted stays true.
                    scrollHandler.removeCallbacksAndMessages(null);
                    break;
            }
        }
    }

    //假无限轮播使用Handler进行干预
    Handler scrollHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    // Pending messages are cleared before rescheduling, so several queued message
                    // 1s collapse into one chain. If holder is null, nothing is rescheduled and
                    // the chain ends.
                    this.removeCallbacksAndMessages(null);
                    if (holder != null) {
                        int currentItem = holder.vp_banner.getCurrentItem();
                        // Steps one page forward from the current item; after that, each step
                        // comes 5 seconds apart, while the first came 3 seconds after bind.
                        currentItem++;
                        holder.vp_banner.setCurrentItem(currentItem);
                        this.sendEmptyMessageDelayed(1, 5 * 1000);
                    }
                    break;
                case 2:
                    this.removeCallbacksAndMessages(null);
                    break;
            }
        }
    };


    /**
     * Looks up the header views once per inflated item; pageChangeListener keeps the listener
     * currently attached to vp_banner so the next bind can remove it.
     */
    public static class ViewHolder extends BasicRecyViewHolder {
        private ViewPager vp_banner;
        private ImageView iv_sao;
        private ImageView iv_message_bg;
        private LinearLayout ll_search_top;
        private LinearLayout ll_tosearch;
        private LinearLayout ll_topallView;
        private RecyclerView rlv_topmenu;
        private Banner banner;
        private LinearLayout ll_top;
        private ConstraintLayout cl_top;
        private ImageView iv_no_bannerone;
        private LinearLayout ll_circle_all;
        private ViewPager.OnPageChangeListener pageChangeListener;

        public ViewHolder(View itemView) {
            this(itemView, null, null);
        }

        public ViewHolder(View itemView, OnItemClickListener normalListener, OnItemLongClickListener normalLongListener) {
            super(itemView, normalListener, normalLongListener);
            vp_banner = (ViewPager) itemView.findViewById(R.id.vp_banner);
            ll_topallView = (LinearLayout) itemView.findViewById(R.id.ll_topsearch_allView);
            ll_top = (LinearLayout) itemView.findViewById(R.id.ll_home_topview);
            rlv_topmenu = (RecyclerView) itemView.findViewById(R.id.rlv_topmenu);
            cl_top = (ConstraintLayout) itemView.findViewById(R.id.ll_home_seatop);
            ll_circle_all = (LinearLayout) itemView.findViewById(R.id.ll_circle_all);
        }
    }
}
