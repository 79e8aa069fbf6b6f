/*
 * Home screen fragment: it shows a banner, a two-column goods grid inside a NestedScrollView, a
 * countdown to midnight and category shortcuts that open GoodsClassifyActivity. Data requests go
 * through HomePresenter, which answers through BannerImage and getSortGoodsList. Page 1 replaces
 * the grid directly. Later pages go through a GoodsListThread to the handler, which parses the
 * JSON again and appends it. Home_Page, sortbean and the isCanRefresh gate are shared by the
 * refresh listener, the scroll listener and the response callback. initView must run before
 * initData, because setAdapterData uses the loadingView, presenter and HeardView that initView
 * creates.
 */
package com.renbelix.qmtk.View.Fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSONObject;
import com.renbelix.qmtk.Adapter.HomeGoodsAdapter;
import com.renbelix.qmtk.Application.MyApplication;
import com.renbelix.qmtk.BaseClass.BaseFragment;
import com.renbelix.qmtk.Bean.BannerBean;
import com.renbelix.qmtk.Bean.GoodsDetailBean;
import com.renbelix.qmtk.Bean.SortGoodsListBean;
import com.renbelix.qmtk.Bean.SortSendDataBean;
import com.renbelix.qmtk.R;
import com.renbelix.qmtk.Tools.DbManager;
import com.renbelix.qmtk.Tools.NetworkUtil;
import com.renbelix.qmtk.Tools.StringHelper;
import com.renbelix.qmtk.Tools.TimeUtil;
import com.renbelix.qmtk.Ui.BannerImageLoader;
import com.renbelix.qmtk.Ui.NewTopRefreshView;
import com.renbelix.qmtk.Ui.ToastBuilder;
import com.renbelix.qmtk.View.Activity.CustomScanActivity;
import com.renbelix.qmtk.View.Activity.DaySignActivity;
import com.renbelix.qmtk.View.Activity.GoodsClassifyActivity;
import com.renbelix.qmtk.View.Activity.GoodsDetailsActivity;
import com.renbelix.qmtk.View.Activity.LoginActivity;
import com.renbelix.qmtk.View.Activity.SearchActivity;
import com.renbelix.qmtk.contract.BannerCallback;
import com.renbelix.qmtk.geendao.GoodsDetailBeanDao;
import com.renbelix.qmtk.presenter.HomePresenter;
import com.github.nuptboyzhb.lib.SuperSwipeRefreshLayout;
import com.igeek.hfrecyleviewlib.HFGridSpanSizeLookup;
import com.wang.avi.AVLoadingIndicatorView;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

public class HomeFragment extends BaseFragment implements BannerCallback {
    /**
     * msg.what value that the handler treats as a later page of goods JSON to append.
     */
    private static final int UPDATA = 1;
    private static final int NULL_DATA = -1;
    private static final int Permiss_Storage = 100;
    private static final int Permiss_Camera = 200;
    @BindView(R.id.iv_top_sao_icon)
    ImageView mIvTopSaoIcon;
    @BindView(R.id.fl_top_search)
    FrameLayout mFlTopSearch;
    @BindView(R.id.home_nsv)
    NestedScrollView mHomeNsv;
    @BindView(R.id.home_banner)
    Banner mHomeBanner;
    @BindView(R.id.ll_tosearch)
    LinearLayout mLlTosearch;
    @BindView(R.id.ll_black_top)
    LinearLayout mLlBlackTop;
    @BindView(R.id.ll_white_top)
    LinearLayout mLlWhiteTop;
    @BindView(R.id.rlv_home)
    RecyclerView mRlvHome;
    @BindView(R.id.home_ssrl)
    SuperSwipeRefreshLayout mHomeSsrl;
    @BindView(R.id.loading_avi)
    AVLoadingIndicatorView mLoadingAvi;
    @BindView(R.id.ll_coupon_live)
    LinearLayout mLlCouponLive;
    @BindView(R.id.ll_goods_live)
    LinearLayout mLlGoodsLive;
    @BindView(R.id.ll_nine_return)
    LinearLayout mLlNineReturn;
    @BindView(R.id.iv_nineyuan)
    ImageView ivNineyuan;
    @BindView(R.id.ll_cloth_taste)
    LinearLayout mLlClothTaste;
    @BindView(R.id.ll_today_advetr)
    LinearLayout mLlTodayAdvetr;
    @BindView(R.id.iv_advetr_two)
    ImageView mIvAdvetrTwo;
    @BindView(R.id.iv_advetr_three)
    ImageView mIvAdvetrThree;
    @BindView(R.id.iv_advetr_four)
    ImageView mIvAdvetrFour;
    @BindView(R.id.tv_remain_hour)
    TextView mTvRemainHour;
    @BindView(R.id.tv_remain_minute)
    TextView mTvRemainMinute;
    @BindView(R.id.tv_remain_second)
    TextView mTvRemainSecond;
    @BindView(R.id.iv_daygoodquan)
    ImageView ivDaygoodquan;
    @BindView(R.id.ll_sign)
    LinearLayout mLlSign;
    @BindView(R.id.ib_totop)
    ImageButton ibTotop;
    /**
     * Request code passed with startActivityForResult when the scan screen is opened.
     */
    private static final int REQ_CODE = 1028;
    private HomeGoodsAdapter adapter;
    private HomePresenter presenter;
    View loadingView;
    View nodataView;
    /**
     * Current page of the goods list. Pull-to-refresh resets it to 1 and the scroll listener
     * increments it; getSortGoodsList uses it to choose between replacing and appending.
     */
    private int Home_Page = 1;
    private static boolean price_high = true;//价格排序状态
    private static boolean HasMore = true;
    private GoodsDetailBeanDao goodsDetailBeanDao;
    Unbinder unbinder;
    /**
     * A single request object reused for every sortGoods call. Page, user type and sorting are
     * overwritten before each call, while categoryIn is set once in initView and kept.
     */
    private SortSendDataBean sortbean = new SortSendDataBean();
    GoodsListThread thread;
    private List<String> bannerList = new ArrayList<>();
    CountDownTimer timer;
    /**
     * Seconds left until midnight; each timer tick decrements it by one.
     */
    private long Remain_Time = 0;
    /**
     * Display height in pixels, used to scale the scroll distance that triggers the next page.
     */
    private int winHeight = 0;
    /**
     * Set to true when a next-page request is sent and cleared only by a response with result code
     * "8888", so the scroll listener sends at most one page request at a time.
     */
    private boolean isCanRefresh = false;//是否能刷新

    /**
     * 刷新RecyclerView
     */
    Handler handler = new Handler() {

        // The no-argument Handler uses the looper of the thread that builds the fragment, so
        // appends run there and not on GoodsListThread.
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case UPDATA:
                    // A blank payload is ignored. Otherwise the page is parsed and appended only
                    // when its result code equals "8888".
                    String data = msg.getData().getString("data");
                    if (StringHelper.hasText(data, false)) {
                        SortGoodsListBean sortGoodsListBean = JSONObject.parseObject(data, SortGoodsListBean.class);
                        if (sortGoodsListBean.getResult().getResult_code().equals("8888")) {
                            adapter.appendDatas(sortGoodsListBean.getResult().getBody());
                        }
                    }
                    break;
            }
        }
    };
    /**
     * Pull-to-refresh header; the pull listener drives its states and getSortGoodsList finishes it
     * for page 1.
     */
    NewTopRefreshView HeardView;

    /**
     * Builds the countdown timer but does not start it; onResume does that. The timer runs for
     * Remain_Time * 1000 ms and ticks once per second.
     */
    private void getRemainTime() {
        Remain_Time = TimeUtil.secondsUntilMidnight();
        timer = new CountDownTimer(Remain_Time * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // The value shown comes from the field counted down by hand, not from
                // millisUntilFinished. The formatted text is expected to have three
                // colon-separated fields: hour, minute, second.
                Remain_Time = Remain_Time - 1;
                String s = TimeUtil.formatDuration(Remain_Time);
                String[] split = s.split(":");
                if (split != null) {
                    // The view null checks matter because ButterKnife's unbind nulls these fields
                    // while the timer can still tick.
                    if (StringHelper.hasText(split[0], false) && mTvRemainHour != null) {
                        if (StringHelper.hasText(split[0], false)) {
                            mTvRemainHour.setText(split[0]);
                        }
                    }
                    if (StringHelper.hasText(split[1], false) && mTvRemainMinute != null) {
                        if (StringHelper.hasText(split[1], false)) {
                            mTvRemainMinute.setText(split[1]);
                        }
                    }
                    if (StringHelper.hasText(split[2], false) && mTvRemainSecond != null) {
                        if (StringHelper.hasText(split[2], false)) {
                            mTvRemainSecond.setText(split[2]);
                        }
                    }
                }
            }

            @Override
            public void onFinish() {
                // Recomputes the seconds to midnight and restarts the same timer, so the countdown
                // keeps going after reaching zero.
                Remain_Time = TimeUtil.secondsUntilMidnight();
                timer.start();
            }
        };
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binds views first, so the fields used by initView and initData are set.
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        unbinder = ButterKnife.bind(this, view);
        initView();
        initData();
        return view;
    }
    private void initData() {
        mHomeBanner.setBannerStyle(1);
        mHomeBanner.setImageLoader(new BannerImageLoader());
        //设置banner动画效果
        mHomeBanner.setBannerAnimation(Transformer.Default);
        //是否自动轮播
        mHomeBanner.isAutoPlay(true);
        //设置轮播时间
        mHomeBanner.setDelayTime(3000);
        // Attaches the adapter before any listener can deliver data into it.
        setAdapterData();
        mHomeSsrl.setOnPullRefreshListener(new SuperSwipeRefreshLayout.OnPullRefreshListener() {
            @Override
            public void onRefresh() {
                HeardView.onPullRefresh();
                // A refresh returns to page 1, so the response replaces the list instead of
                // appending to it. The goods request is delayed 500 ms, while the banner reload
                // runs at once.
                Home_Page = 1;
                sortbean.setPage(Home_Page);
                sortbean.setUser_type(-1);
                sortbean.setSorting(0);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        presenter.sortGoods(sortbean);
                    }
                }, 500);
                presenter.loadHome();
            }

            @Override
            public void onPullEnable(boolean b) {
                // The header switches to its release state when the flag is true and to its
                // pulling state otherwise.
                if (b) {
                    HeardView.onPullFreeHand();
                } else {
                    HeardView.onPullDowning();
                }
            }

            @Override
            public void onPullDistance(int i) {
                HeardView.onPullProgress(i, 0);
            }
        });
        //加载更多
        mHomeSsrl.setOnPushLoadMoreListener(new SuperSwipeRefreshLayout.OnPushLoadMoreListener() {
            @Override
            public void onLoadMore() {
            }

            @Override
            public void onPushEnable(boolean b) {
                // Shows the load-more state. It is cleared when a response arrives or when the
                // view is scrolled back near the top.
                if (b) {
                    mHomeSsrl.setLoadMore(true);
                }
            }

            @Override
            public void onPushDistance(int i) {
            }
        });
        //搜索
        mLlTosearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), SearchActivity.class);
                getActivity().startActivity(intent);
            }
        });
        //扫描二维码
        mIvTopSaoIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              Intent intent = new Intent(getActivity(), CustomScanActivity.class);
              startActivityForResult(intent, REQ_CODE);
            }
        });
        //Banner的点击事件
        mHomeBanner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                Intent intent = new Intent(getActivity(), GoodsClassifyActivity.class);
                if (position == 0) {
                    intent.putExtra("classify", "美妆会场");
                } else if (position == 1) {
                    intent.putExtra("classify", "今日上新");
                } else if (position == 2) {
                    intent.putExtra("classify", "9.9包邮");
                } else if (position == 3) {
                    intent.putExtra("classify", "衣品");
                }
                getActivity().startActivity(intent);
            }
        });
        //倒计时
        getRemainTime();
        ibTotop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mHomeNsv.smoothScrollTo(0, 0);//滑动到顶部
            }
        });
        mLlSign.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Signing requires a login; otherwise a toast is shown and the login screen opens.
                if (!MyApplication.isLogin()) {
                    ToastBuilder.makeText(getActivity(), "尚未登录，请先登录", Toast.LENGTH_SHORT, false).show();
                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(getActivity(), DaySignActivity.class);
                    getActivity().startActivity(intent);
                }
            }
        });
        //监听NestedScrollView滚动状态
        mHomeNsv.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                Log.d("onScrollChange", "当前高度" + scrollY);
                // Within 10 px of the top, any load-more or refreshing indicator is cleared.
                if (scrollY < 10) {
                    mHomeSsrl.setLoadMore(false);
                    mHomeSsrl.setRefreshing(false);
                }
                // The to-top button hides while scrolling down and fades in while scrolling up.
                if (scrollY > oldScrollY) {
                    ibTotop.setVisibility(View.GONE);
                } else {
                    ibTotop.setVisibility(View.VISIBLE);
                    AlphaAnimation aa = new AlphaAnimation(0, 1);
                    ibTotop.setAnimation(aa);
                }
                //滑过一定高度后加载下一页
                if ((winHeight * Home_Page * 3.5 < scrollY) && !isCanRefresh) {
                    isCanRefresh = true;
                    Home_Page = Home_Page + 1;
                    sortbean.setPage(Home_Page);
                    sortbean.setUser_type(-1);
                    sortbean.setSorting(0);
                    presenter.sortGoods(sortbean);
                }
            }
        });
    }

    private void initView() {
        // Creates the presenter and starts both loads. A missing network only produces a toast;
        // the requests are still sent.
        mLoadingAvi.smoothToHide();
        ibTotop.setVisibility(View.GONE);
        presenter = new HomePresenter(this);
        if (!NetworkUtil.isNetworkAvailable()) {
            ToastBuilder.makeText(getActivity(), "暂无网络，请检查网络", Toast.LENGTH_SHORT, false).show();
        }
        presenter.loadHome();
        loadingView = getActivity().getLayoutInflater().inflate(R.layout.
                layout_listbottom_loadingview, null);
        nodataView = getActivity().getLayoutInflater().inflate(R.layout.
                layout_list_nodata, null);
        HeardView = new NewTopRefreshView(getActivity());
        // The first goods request uses page 1, user type -1, the fixed category list and sorting
        // 0.
        sortbean.setPage(Home_Page);
        sortbean.setUser_type(-1);
        String[] str = {"1", "2", "9", "4", "5", "10"};
        sortbean.setCategoryIn(str);
        sortbean.setSorting(0);
        presenter.sortGoods(sortbean);
        mHomeSsrl.setHeaderView(HeardView);
        mHomeNsv.smoothScrollTo(0, 20);
        mRlvHome.setFocusableInTouchMode(false);
        // DAO used to store a goods record whenever a grid item is clicked.
        goodsDetailBeanDao = DbManager.getInstance().getDaoSession().getGoodsDetailBeanDao();
        mLoadingAvi.setIndicatorColor(getResources().getColor(R.color.home_top_color));

        WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        // Display height in pixels, taken from the default display.
        winHeight = wm.getDefaultDisplay().getHeight();
    }

    /**
     * 初始化列表适配器
     */
    private void setAdapterData() {
        // The adapter is kept across view recreation, so its foot view is set only when it is
        // first created.
        if (adapter == null) {
            adapter = new HomeGoodsAdapter(getActivity(), R.layout.home_goods_item);
            adapter.setFootView(loadingView);
        }
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 2);
        // The span lookup is tied to both the adapter and the manager of the two-column grid.
        HFGridSpanSizeLookup span = new HFGridSpanSizeLookup();
        span.setAdapter(adapter);
        span.setLayoutManager(manager);
        manager.setSpanSizeLookup(span);
        // With nested scrolling off, the outer NestedScrollView does all scrolling, so its
        // listener sees every movement used for paging.
        mRlvHome.setNestedScrollingEnabled(false);
        mRlvHome.setLayoutManager(manager);
        mRlvHome.setAdapter(adapter);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound view fields; the timer callbacks check for this.
        unbinder.unbind();
    }

    //获取Banner数据
    @Override
    public void BannerImage(BannerBean bannerBean) {
        if (bannerBean != null) {
            // On result code "8888" the banner shows four bundled drawables. Nothing in the bean
            // beyond the result code is read.
            if (bannerBean.getResult().getResult_code().equals("8888")) {
                bannerList.clear();
                List<Integer> data = new ArrayList<>();
                data.add(R.drawable.banner_one);
                data.add(R.drawable.banner_two);
                data.add(R.drawable.banner_three);
                data.add(R.drawable.banner_four);
                mHomeBanner.setImages(data);
                mHomeBanner.start();
            }
        }
    }

    @Override
    public void getSortGoodsList(JSONObject sortBean) {
        if (sortBean != null) {
            SortGoodsListBean sortGoodsListBean = JSONObject.parseObject(sortBean.toJSONString(), SortGoodsListBean.class);
            if (sortGoodsListBean.getResult().getResult_code().equals("8888")) {
                if (Home_Page == 1) {
                    HeardView.onPullFinished();
                    adapter.clear();
                    adapter.refreshDatas(sortGoodsListBean.getResult().getBody());
                } else {
                    thread = new GoodsListThread(sortBean);
                    thread.start();
                }
                if (mHomeSsrl != null) {
                    mHomeSsrl.setLoadMore(false);
                }
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (mHomeSsrl != null) {
                            mHomeSsrl.setRefreshing(false);
                        }
                    }
                }, 500);
                isCanRefresh = false;
                // A page with fewer than 20 items gets the no-data footer, and otherwise the
                // loading footer. For example, 12 items shows no-data.
                if (sortGoodsListBean.getResult().getBody().size() < 20) {
                    adapter.updateFootView(nodataView);
                } else {
                    adapter.updateFootView(loadingView);
                }
                if (sortGoodsListBean.getResult().getBody().size() > 0) {
                    // Takes a pid from the first item's coupon URL. The regex escapes match "pid="
                    // and "&af". If the text after "pid=" is longer than 31 characters, only the
                    // part before "&af" is kept; otherwise all of it is stored.
                    String url = sortGoodsListBean.getResult().getBody().get(0).getCoupon_click_url();
                    String[] split = url.split("pid\\u003d");
                    if (split.length > 1) {
                        if (split[1].length() > 31) {
                            String[] str = split[1].split("\\u0026af");
                            MyApplication.setAppPid(str[0]);
                        } else {
                            MyApplication.setAppPid(split[1]);
                        }
                    }
                }

            }
        }
        // The item listener is set again after every response, including a null one, because this
        // sits outside the success check.
        adapter.setHomeListItemListener(new HomeGoodsAdapter.HomeListItemListener() {
            @Override
            public void ItemOnClikListener(SortGoodsListBean.ResultBean.BodyBean bean) {
                if (bean == null) {
                    ToastBuilder.makeText(getActivity(), "未获取到产品详情，请稍后再试", Toast.LENGTH_SHORT, false).show();
                } else {
                    GoodsDetailBean detailBean = null;
                    // Each click converts the item and inserts it into the local database, then
                    // opens the details screen with the item id, as a string, under the key
                    // "detial_id".
                    detailBean = DbManager.getInstance().toDetailBean(bean);
                    if (detailBean != null) {
                        if (goodsDetailBeanDao != null) {
                            goodsDetailBeanDao.insert(detailBean);
                        }
                    }
                    Bundle bd = new Bundle();
                    String numbe_id = String.valueOf(bean.getQmtk_good_id());
                    bd.putString("detial_id", numbe_id);
                    skipActivityforClass(getActivity(), GoodsDetailsActivity.class, bd);
                }
            }
        });

    }

    /**
     * Only serialises the page JSON and posts it as an UPDATA message; parsing and appending
     * happen on the handler's thread.
     */
    class GoodsListThread extends Thread {
        JSONObject jsonData = new JSONObject();

        public GoodsListThread(JSONObject sortBean) {
            jsonData = sortBean;
        }

        @Override
        public void run() {
            super.run();
            Message msg = new Message();
            msg.what = UPDATA;
            Bundle bundle = new Bundle();
            bundle.putString("data", jsonData.toJSONString());
            msg.setData(bundle);
            handler.sendMessage(msg);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The timer exists once initData has run. It is rebuilt so the remaining time is read from
        // the clock again after a pause, then started.
        if (timer != null) {
            getRemainTime();
            timer.start();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops ticks while the fragment is paused; onResume rebuilds the timer.
        if (timer != null) {
            timer.cancel();
        }
        if (mLoadingAvi != null) {
            mLoadingAvi.smoothToHide();
        }
    }

    @OnClick({R.id.iv_daygoodquan, R.id.ll_coupon_live, R.id.ll_goods_live, R.id.iv_nineyuan,
            R.id.ll_cloth_taste, R.id.ll_nine_return})
    public void onViewClicked(View view) {
        Intent intent = new Intent(getActivity(), GoodsClassifyActivity.class);
        switch (view.getId()) {
            case R.id.ll_coupon_live:
                intent.putExtra("classify", "领券直播");
                break;
            case R.id.ll_goods_live:
                intent.putExtra("classify", "优品推荐");
                break;
            case R.id.ll_cloth_taste:
                intent.putExtra("classify", "衣品");
                break;
            case R.id.ll_nine_return:
                intent.putExtra("classify", "9.9包邮");
                break;
            case R.id.iv_nineyuan:
                intent.putExtra("classify", "9.9包邮");
                break;
            case R.id.iv_daygoodquan:
                intent.putExtra("classify", "每日好券");
                break;
        }
        startActivity(intent);
    }

    @OnClick({R.id.ll_today, R.id.iv_advetr_two,
            R.id.iv_advetr_three, R.id.iv_advetr_four, R.id.ll_today_advetr})
    public void onViewClicked1(View view) {
        Intent intent = new Intent(getActivity(), GoodsClassifyActivity.class);
        switch (view.getId()) {
            case R.id.ll_today_advetr:
                intent.putExtra("classify", "今日必抢");
                break;
            case R.id.ll_today:
                intent.putExtra("classify", "今日上新");
                break;
            case R.id.iv_advetr_two:
                intent.putExtra("classify", "美妆会场");
                break;
            case R.id.iv_advetr_three:
                intent.putExtra("classify", "衣品");
                break;
            case R.id.iv_advetr_four:
                intent.putExtra("classify", "白菜价");
                break;
        }
        startActivity(intent);
    }
}
