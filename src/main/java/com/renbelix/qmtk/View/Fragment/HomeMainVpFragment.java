/*
 * Shows the home feed as a two-column RecyclerView: a header built from banner, menu-icon and
 * activity-image responses, then pages of goods, with pull-to-refresh, a back-to-top button and a
 * draggable welfare entry. Loading is a relay. initView, a pull or a ToShaXinBean bus event sets
 * Home_Page to 1 and calls loadHomeData. Each presenter callback below then stores its result in a
 * field and asks for the next step: loadDzpOpenState or loadActivityImgs, loadUserActivity when
 * logged in, loadDouQuanGoods, loadFlashSaleTimes, loadFlashSaleGoods and finally loadGoodsPage.
 * The first goods page mixes in the flash-sale and loadDouQuanGoods lists gathered earlier, so
 * those fields are filled before getTodayChooseData reads them. Scrolling near the end asks for
 * further pages, and top-bar states go out over RxBus; the three bus subscriptions made in
 * initData are released in onDestroyView.
 */
package com.renbelix.qmtk.View.Fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.renbelix.qmtk.Adapter.NewHomeAdapter;
import com.renbelix.qmtk.Application.MyApplication;
import com.renbelix.qmtk.BaseClass.BaseFragment;
import com.renbelix.qmtk.Bean.BannerBean;
import com.renbelix.qmtk.Bean.CenterBannerImgBean;
import com.renbelix.qmtk.Bean.CheckJDHadBoundBean;
import com.renbelix.qmtk.Bean.CheckUserIsBoundTLJBean;
import com.renbelix.qmtk.Bean.DZPOpenStateBean;
import com.renbelix.qmtk.Bean.DouQuanGoodsBean;
import com.renbelix.qmtk.Bean.Double11MainBean;
import com.renbelix.qmtk.Bean.ExemptionActivityBean;
import com.renbelix.qmtk.Bean.FlaseSaleBlackTimeBean;
import com.renbelix.qmtk.Bean.FlashSaleGoodsBean;
import com.renbelix.qmtk.Bean.GoodsHighMoneyBean;
import com.renbelix.qmtk.Bean.HomeActivityImgBean;
import com.renbelix.qmtk.Bean.HomeHotListBean;
import com.renbelix.qmtk.Bean.HomeThemeImgBean;
import com.renbelix.qmtk.Bean.HomeTopBannerStatusBean;
import com.renbelix.qmtk.Bean.ListClassifyDataBean;
import com.renbelix.qmtk.Bean.MainControlSubBean;
import com.renbelix.qmtk.Bean.MessageIsReadBean;
import com.renbelix.qmtk.Bean.NewBannerDataBean;
import com.renbelix.qmtk.Bean.NewGoodsClassifyBean;
import com.renbelix.qmtk.Bean.NewSortGoodsListBean;
import com.renbelix.qmtk.Bean.SortGoodsListBean;
import com.renbelix.qmtk.Bean.SortSendDataBean;
import com.renbelix.qmtk.Bean.ToShaXinBean;
import com.renbelix.qmtk.Bean.ToYXBean;
import com.renbelix.qmtk.Bean.TopBannerBean;
import com.renbelix.qmtk.Bean.WelfWebBean;
import com.renbelix.qmtk.Bean.YYActListBean;
import com.renbelix.qmtk.Bean.YestardayRecommendBean;
import com.renbelix.qmtk.R;
import com.renbelix.qmtk.Tools.CouponUtils;
import com.renbelix.qmtk.Tools.DateUtils;
import com.renbelix.qmtk.Tools.GoodsDataHelper;
import com.renbelix.qmtk.Tools.PriceFormatter;
import com.renbelix.qmtk.Tools.RxBus;
import com.renbelix.qmtk.Tools.StringUtils;
import com.renbelix.qmtk.Tools.TimeFormatUtils;
import com.renbelix.qmtk.Ui.FloatTouchListener;
import com.renbelix.qmtk.Ui.HomeHFSpanSizeLookUp;
import com.renbelix.qmtk.Ui.HomeMainListRefreshView;
import com.renbelix.qmtk.Ui.RedPackageDialog;
import com.renbelix.qmtk.View.Activity.ExtensionMaterielActivity;
import com.renbelix.qmtk.View.Activity.FlashSaleActivity;
import com.renbelix.qmtk.View.Activity.HelpFreeOrderGoodsActivity;
import com.renbelix.qmtk.View.Activity.MainLoginActivity;
import com.renbelix.qmtk.View.Activity.MarkTypeActivity;
import com.renbelix.qmtk.View.Activity.NewGoodsClassifyActivity;
import com.renbelix.qmtk.View.Activity.NewGoodsDetailActivity;
import com.renbelix.qmtk.View.Activity.NewMemberGoodsMainActivity;
import com.renbelix.qmtk.View.Activity.WelfareWebActivity;
import com.renbelix.qmtk.presenter.FlashSalePresenter;
import com.renbelix.qmtk.presenter.HotListPresenter;
import com.renbelix.qmtk.presenter.HomePresenter;
import com.renbelix.qmtk.contract.FlashSaleView;
import com.renbelix.qmtk.contract.FlashSaleView2;
import com.renbelix.qmtk.contract.HotListView;
import com.renbelix.qmtk.geendao.GoodsDetailBeanDao;
import com.igeek.hfrecyleviewlib.NestedRefreshLayout;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.List;

import pl.droidsonroids.gif.GifImageView;

import rx.Subscriber;
import rx.Subscription;
import rx.functions.Action1;
import com.renbelix.qmtk.Tools.PrefsHelper;

/**
 * HomePresenter, FlashSalePresenter and HotListPresenter each receive this fragment as their view
 * in initView. The interface methods below are their callbacks, and several of them start the next
 * request, so changing what one callback calls changes the loading order of the whole page.
 */
public class HomeMainVpFragment extends BaseFragment implements FlashSaleView, HotListView, FlashSaleView2 {

    /**
     * ButterKnife fills these views in onCreateView. They can be used only between that bind and
     * the unbind in onDestroyView.
     */
    @BindView(R.id.nrl_home)
    NestedRefreshLayout nrlHome;
    @BindView(R.id.rlv_home)
    RecyclerView rlvHome;
    @BindView(R.id.ib_totop)
    ImageButton ibTotop;
    @BindView(R.id.ll_loading)
    LinearLayout llLoading;

    @BindView(R.id.fl_homewelf)
    FrameLayout flHomewelf;
    @BindView(R.id.iv_welfclose)
    ImageView ivWelfclose;
    @BindView(R.id.gif_welf)
    GifImageView gifWelf;
    /**
     * Built in initData around flHomewelf, with clHomemainvp as the surrounding frame and a margin
     * of 0, and installed as the touch listener of the floating welfare frame.
     */
    private FloatTouchListener mFloatTouchListener;

    @BindView(R.id.cl_homemainvp)
    FrameLayout clHomemainvp;
    @BindView(R.id.avi)
    AVLoadingIndicatorView avi;

    /**
     * Pull header for nrlHome, created in initView. Its listener posts a top-bar state for each
     * pull distance, and getYYActListData or getActivityImg call finishRefresh on it after a load
     * that was not for page 1.
     */
    private HomeMainListRefreshView refreshView;
    /**
     * Created once per fragment instance and kept when the view is rebuilt, with the loading
     * footer inflated at that time. For page 1 it is cleared and refilled with header items, and
     * goods pages are appended to it.
     */
    private NewHomeAdapter adapter;
    /**
     * Stored in onAttach. The flash-sale bus handler uses it to start FlashSaleActivity.
     */
    private Context context;

    private HomePresenter presenter;
    private FlashSalePresenter flashSalePresenter;
    private HotListPresenter homeHotListPresenter;

    /**
     * 1-based goods page index. It is reset to 1 by pull-to-refresh, by a ToShaXinBean refresh
     * request and when the view is built again.
     */
    private int Home_Page = 1;

    private SortSendDataBean sortbean = new SortSendDataBean();

    private List<String> bannerList = new ArrayList<>();
    Unbinder unbinder;
    private long Remain_Time = 0;

    /**
     * All three are created in initData each time the view is built and unsubscribed in
     * onDestroyView. Without that, a rebuilt view would add a second handler for each event type.
     */
    private Subscription rxSubscription;
    private Subscription bannerSubscription;
    private Subscription RefreshSub;

    private int winHeight = 0;
    /**
     * Gate for next-page loads. getTodayChooseData sets it true. The scroll listener clears it
     * when it requests a page, and a header rebuild clears it too, so no page is requested while
     * header or goods data is still pending.
     */
    private boolean isCanRefresh = false;
    private int userId = 0;

    /**
     * Lists handed to GoodsDataHelper.buildFirstPageItems together with flashtimes and
     * homeDQListBean. flashList is replaced on any success response, even an empty one.
     * homeDQListBean and flashtimes are replaced only when the new body is not empty, so an empty
     * answer keeps the previous entries.
     */
    private List<FlashSaleGoodsBean.ResultBean.BodyBean> flashList = new ArrayList<>();
    private List<YestardayRecommendBean.ResultBean.BodyBean> todayList = new ArrayList<>();
    private List<SortGoodsListBean.ResultBean.BodyBean> onePageList = new ArrayList<>();
    private List<HomeHotListBean.ResultBean.BodyBean> hotList = new ArrayList<>();
    private List<DouQuanGoodsBean.ResultBean.BodyBean> homeDQListBean = new ArrayList<>();

    private int toscrollPos = -1;
    /**
     * Reset to false in initView and set true by getActivityImg after the first non-empty image
     * list. The red-package dialog therefore appears at most once per view build, however many
     * refreshes follow.
     */
    private boolean isFirst = false;
    View nodataView;
    private Subscriber subTopToRefresh;
    /**
     * Flash-sale sessions from getFlashSaleTimeData. The session found to be current is flagged on
     * the entries of this list before it goes into the first page.
     */
    private List<FlaseSaleBlackTimeBean.ResultBean.BodyBean> flashtimes = new ArrayList<>();
    private boolean isLater = false;

    private static final int UPDATA = 0001;
    private static final int NULL_DATA = -1;
    private static boolean HasMore = true;
    private static boolean price_high = true;
    //活动状态
    private static int activity_nostart = 1;
    private static int activity_isOpen = 2;
    private static int activity_stop = 3;
    private static int activity_finish = 4;
    /**
     * Footer of the adapter, inflated in initView with no parent. Because the adapter is created
     * only once, it keeps the footer inflated at that first build.
     */
    View loadingView;
    private View bannerView;
    private GoodsDetailBeanDao goodsDetailBeanDao;
    private NewHomeFragment newHomeFragment;

    /**
     * The string argument is not read and no arguments bundle is set.
     */
    public static HomeMainVpFragment newInstance(String s) {
        HomeMainVpFragment newFragment = new HomeMainVpFragment();

        return newFragment;
    }

    /**
     * Selects which free-order activity getMainExemtionImgsData reports once the activity list
     * arrives: 1 for type 1 (new member), 2 for type 2 (help order). Any other value only stores
     * the open activities in MyApplication.
     */
    private int Banner_Status = 0;
    /**
     * Sent with the "销毁" top-bar event in onDestroyView.
     */
    private boolean messIsRead = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home_main_vp, container, false);
        unbinder = ButterKnife.bind(this, view);
        initView();
        initData();

        return view;
    }

    /**
     * Called each time the view is built. It sets up the grid, the scroll and click listeners, the
     * three bus subscriptions and the floating welfare touch handling.
     */
    private void initData() {
        if (adapter == null) {
            adapter = new NewHomeAdapter();

            adapter.setFootView(loadingView);
        }
        // The RecyclerView is new on each view build, so the adapter kept from an earlier build is
        // attached again here.
        rlvHome.setAdapter(adapter);
        //普通布局按照HeaderView修改
        final GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2);
        // The lookup gets both the adapter and the grid manager so it can pick a span for each
        // position within the 2 columns.
        HomeHFSpanSizeLookUp lookUp = new HomeHFSpanSizeLookUp();
        lookUp.setAdapter(adapter);
        lookUp.setLayoutManager(gridLayoutManager);
        gridLayoutManager.setSpanSizeLookup(lookUp);
        gridLayoutManager.setAutoMeasureEnabled(true);
        rlvHome.setLayoutManager(gridLayoutManager);

        //设置RefreshListView的刷新头
        nrlHome.setPullView(refreshView);
        // Pull-to-refresh restarts the whole relay from page 1. The adapter is not cleared here
        // but when the header is rebuilt for page 1.
        nrlHome.setOnRefreshListener(new NestedRefreshLayout.OnRefreshCallback() {
            @Override
            public void onRefresh() {

                Home_Page = 1;
                presenter.loadHomeData();
            }
        });
        rlvHome.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // Adapter position of the last row on screen. It drives both the back-to-top
                // button and the next-page check below.
                final int last = gridLayoutManager.findLastVisibleItemPosition();

                int visibleItemCount = gridLayoutManager.getChildCount();
                int totalItemCount = gridLayoutManager.getItemCount();
                // Any upward scroll shows the back-to-top button. Reaching last visible position 3
                // hides it again.
                if (dy < 0) {
                    ibTotop.setVisibility(View.VISIBLE);
                }
                if (last == 3) {
                    ibTotop.setVisibility(View.GONE);
                    rlvHome.scrollTo(0, 0);
                }
                //接近底部时加载下一页
                // Only a scroll down asks for it: each goods page is one row, so after a layout
                // (dy 0) the last visible row is always within 6 of the end.
                if (visibleItemCount > 0 && dy > 0 && last >= totalItemCount - 6 && isCanRefresh) {
                    // Example: with 40 items and last visible position 34, 34 >= 40 - 6, so page
                    // Home_Page + 1 is requested. isCanRefresh is then cleared so later scroll
                    // events do not request again before getTodayChooseData delivers.
                    Home_Page = Home_Page + 1;
                    // A local shadowing the field; it stays 0 when logged out, and that 0 is sent
                    // as the user id.
                    int userId = 0;
                    if (MyApplication.isLogin()) {
                        userId = MyApplication.getMyloginBean().getTerminalUserId();
                    }
                    presenter.loadGoodsPage(userId, Home_Page);
                    isCanRefresh = false;
                }
                //根据滑动距离通知顶部栏显示效果
                if (recyclerView.computeVerticalScrollOffset() < 100) {
                    // The two flags make each top-bar state post once per crossing of the 100 px
                    // offset. Example: at offset 50 "透明" is posted and xsSend set, so at 60
                    // nothing is posted; at 120 "出现" is posted and cxSend set; back at 80 "透明" is
                    // posted again.
                    if (!xsSend) {
                        xsSend = true;
                        cxSend = false;
                        RxBus.getInstance().post(new TopBannerBean("透明", false));
                    } else {
                        return;
                    }
                } else {
                    if (!cxSend) {
                        cxSend = true;
                        xsSend = false;
                        RxBus.getInstance().post(new TopBannerBean("出现", false));
                    } else {
                        return;
                    }
                }
            }
        });

        // Jumps straight to position 0 without animation. The button is hidden again by the scroll
        // listener when position 3 becomes the last visible one.
        ibTotop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rlvHome.scrollToPosition(0);

            }
        });


        // A flash-sale session event opens FlashSaleActivity at that session's position via the
        // "clickPos" extra, using the context kept from onAttach.
        rxSubscription = RxBus.getInstance().toObservable(FlaseSaleBlackTimeBean.ResultBean.BodyBean.class).subscribe(new Action1<FlaseSaleBlackTimeBean.ResultBean.BodyBean>() {
            @Override
            public void call(FlaseSaleBlackTimeBean.ResultBean.BodyBean flaseSaleBlackTimeBean) {
                Intent intent = new Intent();
                intent.setClass(context, FlashSaleActivity.class);
                intent.putExtra("clickPos", flaseSaleBlackTimeBean.getNowPos());
                context.startActivity(intent);
            }
        });
        // Routes a top-banner tap by its banner status. Codes 1, 2, 5 and 6 need a login and
        // otherwise show a toast and open MainLoginActivity. Codes 3 and 4 need none.
        bannerSubscription = RxBus.getInstance().toObservable(HomeTopBannerStatusBean.class).subscribe(new Action1<HomeTopBannerStatusBean>() {
            @Override
            public void call(HomeTopBannerStatusBean homeTopBannerStatusBean) {

                if (homeTopBannerStatusBean != null) {
                    switch (homeTopBannerStatusBean.getBanner_status()) {

                        // Code 1 does nothing when the Taobao id is empty. Otherwise
                        // searchTaobaoGoods is called, and getSearchAllToTBUrl below opens the
                        // goods detail from its result.
                        case 1:

                            if (StringUtils.isNotEmpty(homeTopBannerStatusBean.getTaobao_id())) {
                                if (MyApplication.isLogin()) {
                                    int userId = MyApplication.getMyloginBean().getTerminalUserId();
                                    presenter.searchTaobaoGoods(String.valueOf(userId),
                                            homeTopBannerStatusBean.getTaobao_id());
                                } else {
                                    Toast.makeText(getActivity(), "尚未登录，请先登录", Toast.LENGTH_SHORT).show();
                                    skipActivityforClass(getActivity(), MainLoginActivity.class, null);
                                }

                            }
                            break;
                        // Code 2 opens NewGoodsClassifyActivity with the classify extra "9.9包邮".
                        case 2:
                            //进入9.9包邮
                            if (MyApplication.isLogin()) {
                                Intent intent_919 = new Intent(getActivity(),
                                        NewGoodsClassifyActivity.class);
                                intent_919.putExtra("classify", "9.9包邮");
                                getActivity().startActivity(intent_919);
                            } else {

                                Toast.makeText(getActivity(), "尚未登录，请先登录", Toast.LENGTH_SHORT).show();
                                skipActivityforClass(getActivity(), MainLoginActivity.class, null);

                                return;
                            }
                            break;
                        // Code 3 opens ExtensionMaterielActivity whether or not the user is logged
                        // in.
                        case 3:
                            Intent intent = new Intent(getActivity(), ExtensionMaterielActivity.class);
                            getActivity().startActivity(intent);
                            break;
                        // Code 4 only posts a MainControlSubBean on the bus; whoever subscribes to
                        // that type does the switch.
                        case 4:
                            RxBus.getInstance().post(new MainControlSubBean("跳转到一键分享"));
                            break;

                        // Codes 5 and 6 both open MarkTypeActivity with a ToYXBean under
                        // "MarkType". Only the type string differs ("营销商品" or "热销商品"), and the
                        // title comes from the banner event.
                        case 5:
                            //进入营销商品
                            if (MyApplication.isLogin()) {
                                Bundle yxBundle = new Bundle();
                                ToYXBean bean = new ToYXBean();
                                bean.setYx_title(homeTopBannerStatusBean.getTitle());
                                bean.setYx_type("营销商品");
                                yxBundle.putParcelable("MarkType", bean);
                                skipActivityforClass(getActivity(),
                                        MarkTypeActivity.class, yxBundle);
                            } else {
                                Toast.makeText(getActivity(), "尚未登录，请先登录", Toast.LENGTH_SHORT).show();
                                skipActivityforClass(getActivity(), MainLoginActivity.class, null);
                            }

                            break;
                        case 6:
                            //进入热销商品
                            if (MyApplication.isLogin()) {
                                Bundle yxBundle2 = new Bundle();
                                ToYXBean bean2 = new ToYXBean();
                                bean2.setYx_title(homeTopBannerStatusBean.getTitle());
                                bean2.setYx_type("热销商品");
                                yxBundle2.putParcelable("MarkType", bean2);
                                skipActivityforClass(getActivity(),
                                        MarkTypeActivity.class, yxBundle2);
                            } else {

                                Toast.makeText(getActivity(), "尚未登录，请先登录", Toast.LENGTH_SHORT).show();
                                skipActivityforClass(getActivity(), MainLoginActivity.class, null);
                            }

                            break;
                        // Any other status, including 0, is ignored.
                        default:
                            break;
                    }
                }
            }
        });

        //刷新在售列表
        RefreshSub = RxBus.getInstance().toObservable(ToShaXinBean.class).subscribe(new Action1<ToShaXinBean>() {
            @Override
            public void call(ToShaXinBean toShaXinBean) {

                // Only an event with isRefresh true resets to page 1 and restarts the relay; a
                // false event is dropped.
                if (toShaXinBean.isRefresh()) {
                    Home_Page = 1;
                    presenter.loadHomeData();
                }
            }
        });

        //大转盘
        margin = 0;
        // margin is 0, so the listener gets no extra inset from the edges of clHomemainvp.
        mFloatTouchListener = new FloatTouchListener(getContext(), clHomemainvp, flHomewelf,
                margin);
        // Set as the touch listener of the frame; the click and close handlers are attached later
        // in getActivityImg.
        flHomewelf.setOnTouchListener(mFloatTouchListener);

    }

    /**
     * Remember which top-bar state was last posted by the scroll listener, so the same state is
     * not posted on every scroll event.
     */
    private boolean cxSend = false;
    private boolean xsSend = false;
    /**
     * Passed to FloatTouchListener and set to 0 in initData before the listener is created.
     */
    int margin;

    /**
     * Runs before initData on every view build. It creates fresh presenters bound to this
     * fragment, shows the loading overlay, starts the page-1 load and inflates the footer, empty
     * view and pull header.
     */
    private void initView() {
        presenter = new HomePresenter(this);
        flashSalePresenter = new FlashSalePresenter(this);
        homeHotListPresenter = new HotListPresenter(this);

        // The overlay is hidden when the header is built for page 1, in getYYActListData when
        // logged in or in getActivityImg when logged out.
        llLoading.setVisibility(View.VISIBLE);
        avi.smoothToShow();
        Home_Page = 1;
        presenter.loadHomeData();
        // Inflated with no parent. It becomes the adapter footer only if the adapter does not
        // exist yet.
        loadingView = getActivity().getLayoutInflater().inflate(R.layout.layout_listbottom_loadingview, null);
        nodataView = getActivity().getLayoutInflater().inflate(R.layout.layout_list_nodata, null);
        refreshView = new HomeMainListRefreshView(getContext());
        isFirst = false;
        // A pull distance of exactly 0 posts "透明" and any other distance posts "消失", so the top
        // bar gets a state on every pull change.
        refreshView.setRefreshListener(new HomeMainListRefreshView.RefreshListener() {
            @Override
            public void onPull(float f) {
                if (f == 0.0f) {
                    RxBus.getInstance().post(new TopBannerBean("透明", false));
                } else {
                    RxBus.getInstance().post(new TopBannerBean("消失", false));
                }
            }
        });
        // The floating welfare entry is shown only to a logged-in user; its click handler reads
        // the login bean.
        flHomewelf.setVisibility(MyApplication.isLogin()?View.VISIBLE:View.GONE);


    }

    //判断是否滑到了底部
    public static boolean isSlideToBottom(RecyclerView recyclerView) {
        if (recyclerView == null) return false;
        // Counts as bottom when fewer than 400 px of content remain below the visible part.
        // Example: extent 1000, offset 3700, range 5000 gives 4700 >= 4600, so true; at offset
        // 3500, 4500 < 4600 gives false.
        if (recyclerView.computeVerticalScrollExtent() + recyclerView.computeVerticalScrollOffset()
                >= recyclerView.computeVerticalScrollRange() - 400)
            return true;
        return false;
    }

    /**
     * When the fragment is destroyed, four marker events are posted so subscribers of those types
     * see that this page is gone. The theme bean carries result_msg "销毁" and the other three carry
     * result code "2222" instead of a server response.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        //通知其他页面本页已销毁
        HomeThemeImgBean themeImgBean = new HomeThemeImgBean();
        HomeThemeImgBean.ResultBean themeResult = new HomeThemeImgBean.ResultBean();
        themeResult.setResult_msg("销毁");
        themeImgBean.setResult(themeResult);
        RxBus.getInstance().post(themeImgBean);
        CheckJDHadBoundBean boundBean = new CheckJDHadBoundBean();
        CheckJDHadBoundBean.ResultBean boundResult = new CheckJDHadBoundBean.ResultBean();
        boundResult.setResultCode("2222");
        boundBean.setResult(boundResult);
        RxBus.getInstance().post(boundBean);
        Double11MainBean double11Bean = new Double11MainBean();
        Double11MainBean.ResultBean double11Result = new Double11MainBean.ResultBean();
        double11Result.setResult_code("2222");
        double11Bean.setResult(double11Result);
        RxBus.getInstance().post(double11Bean);
        CheckUserIsBoundTLJBean tljBean = new CheckUserIsBoundTLJBean();
        CheckUserIsBoundTLJBean.ResultBean tljResult = new CheckUserIsBoundTLJBean.ResultBean();
        tljResult.setResultCode("2222");
        tljBean.setResult(tljResult);
        RxBus.getInstance().post(tljBean);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Unbinding clears the ButterKnife views. No callback below may touch them after this.
        unbinder.unbind();
        // Each subscription is checked for null first, because initData may not have run.
        if (rxSubscription != null) {
            rxSubscription.unsubscribe();
        }
        if (bannerSubscription != null) {
            bannerSubscription.unsubscribe();
        }
        if (RefreshSub != null) {
            RefreshSub.unsubscribe();
        }
        // The last top-bar event from this view, carrying the current messIsRead value.
        RxBus.getInstance().post(new TopBannerBean("销毁", messIsRead));
    }

    /**
     * Callback required by the view interfaces; nothing is done with the banner result here.
     */
    @Override
    public void BannerImage(BannerBean bannerBeans) {
    }

    @Override
    public void getClassifyListData(ListClassifyDataBean listClassifyDataBean) {
    }

    @Override
    public void getMessageIsRead(MessageIsReadBean messageIsReadBean) {

    }

    /**
     * Forwards the theme images to other bus subscribers. That happens only on result code "8888"
     * with a non-empty body, and only when PriceFormatter.isActivityDestroyed returns false for
     * the hosting activity.
     */
    @Override
    public void getHomeThemeImgData(HomeThemeImgBean homeThemeImgBean) {

        if (homeThemeImgBean != null) {
            String resultCode = homeThemeImgBean.getResult().getResult_code();
            // "8888" is the success code checked by nearly every callback in this class; other
            // codes leave the fields as they were.
            if (resultCode.equals("8888")) {
                List<HomeThemeImgBean.ResultBean.BodyBean> bodyBeans =
                        homeThemeImgBean.getResult().getBody();
                int size = bodyBeans.size();
                if (size <= 0) {
                    return;
                }
                boolean isThemeSkinOpen = PriceFormatter.isActivityDestroyed(getActivity());
                if (!isThemeSkinOpen) {
                    RxBus.getInstance().post(homeThemeImgBean);
                    return;
                }
            }
        }

    }

    /**
     * Stores in MyApplication whether the DZP feature is open (result code "8888"). It then always
     * requests the activity images, so the relay goes on even when the response is null.
     */
    @Override
    public void getDZPOpenState(DZPOpenStateBean dzpOpenStateBean) {
        if (dzpOpenStateBean != null) {
            MyApplication.setHadProOpenDZP(dzpOpenStateBean.getResult().getResultCode().equals("8888") ? true : false);
        }
        presenter.loadActivityImgs();

    }

    /**
     * Only a "8888" answer is re-posted on the bus. Failures are dropped, and onDestroy posts a
     * "2222" marker of the same type.
     */
    @Override
    public void checkUserISBoundTLJ(CheckUserIsBoundTLJBean checkUserIsBoundTLJBean) {
        if (checkUserIsBoundTLJBean != null) {
            String resultCode = checkUserIsBoundTLJBean.getResult().getResultCode();
            if (resultCode.equals("8888")) {
                RxBus.getInstance().post(checkUserIsBoundTLJBean);
            }
        }
    }

    /**
     * Reads the free-order activity list and stores each open activity in MyApplication: type 1 as
     * the new-member activity, type 2 as the help-order activity. It then reports the state of the
     * activity chosen by Banner_Status.
     */
    @Override
    public void getMainExemtionImgsData(ExemptionActivityBean exemptionActivityBean) {
        if (exemptionActivityBean != null) {
            String resultCode = exemptionActivityBean.getResult().getResult_code();
            if (resultCode.equals("8888")) {
                //开始判断活动状态和活动类型
                ExemptionActivityBean.ResultBean.BodyBean newMemberBean = new ExemptionActivityBean.ResultBean.BodyBean();
                ExemptionActivityBean.ResultBean.BodyBean helpOrderBean = new ExemptionActivityBean.ResultBean.BodyBean();
                // Both beans start as fresh objects and are replaced only by an entry whose status
                // is open. An entry that is not open is never copied into them.
                List<ExemptionActivityBean.ResultBean.BodyBean> exmBodys = exemptionActivityBean.getResult().getBody();
                if (exmBodys != null && exmBodys.size() > 0) {
                    // When several entries of one type are open, the later one overwrites both the
                    // local bean and the value stored in MyApplication.
                    for (int i = 0; i < exemptionActivityBean.getResult().getBody().size(); i++) {
                        if (exemptionActivityBean.getResult().getBody().get(i).getActivity_type_id() == 1) {
                            //新人免单

                            if (exemptionActivityBean.getResult().getBody().get(i).getActivity_status() == activity_isOpen) {
                                newMemberBean = exemptionActivityBean.getResult().getBody().get(i);
                                MyApplication.setNewMember(newMemberBean);
                            }

                        } else if (exemptionActivityBean.getResult().getBody().get(i).getActivity_type_id() == 2) {
                            //帮单免单
                            //判断活动状态

                            if (exemptionActivityBean.getResult().getBody().get(i).getActivity_status() == activity_isOpen) {
                                helpOrderBean = exemptionActivityBean.getResult().getBody().get(i);
                                MyApplication.setHelpOrderMember(helpOrderBean);
                            }


                        }

                    }
                    //判断点击了那个Banner
                    if (Banner_Status == 1) {
                        if (newMemberBean == null) {
                            //活动已结束
                            Toast.makeText(getActivity(), "活动已结束", Toast.LENGTH_SHORT).show();
                            return;
                        } else {
                            // The status picks the outcome: 1 shows "活动尚未开始", 2 opens
                            // NewMemberGoodsMainActivity, 3 shows "活动暂停中", and 4 or anything else
                            // shows "活动已结束".
                            if (newMemberBean.getActivity_status() == activity_nostart) {
                                //提示活动未开始
                                Toast.makeText(getActivity(), "活动尚未开始", Toast.LENGTH_SHORT).show();
                            } else if (newMemberBean.getActivity_status() == activity_isOpen) {
                                //跳转
                                skipActivityforClass(getActivity(), NewMemberGoodsMainActivity.class, null);
                            } else if (newMemberBean.getActivity_status() == activity_stop) {
                                //提示活动暂停中
                                Toast.makeText(getActivity(), "活动暂停中",Toast.LENGTH_SHORT).show();
                            } else if (newMemberBean.getActivity_status() == activity_finish) {
                                //提示活动已结束
                                Toast.makeText(getActivity(), "活动已结束", Toast.LENGTH_SHORT).show();
                            } else {
                                //提示活动已结束
                                Toast.makeText(getActivity(), "活动已结束", Toast.LENGTH_SHORT).show();
                            }
                            return;
                        }

                    } else if (Banner_Status == 2) {

                        // Same status mapping as for the new-member banner, except that an open
                        // activity opens HelpFreeOrderGoodsActivity.
                        if (helpOrderBean == null) {
                            //活动已结束
                            Toast.makeText(getActivity(), "活动已结束", Toast.LENGTH_SHORT).show();
                            return;
                        } else {

                            if (helpOrderBean.getActivity_status() == activity_nostart) {
                                //提示活动未开始
                                Toast.makeText(getActivity(), "活动尚未开始", Toast.LENGTH_SHORT).show();
                            } else if (helpOrderBean.getActivity_status() == activity_isOpen) {
                                //跳转
                                skipActivityforClass(getActivity(), HelpFreeOrderGoodsActivity.class, null);
                            } else if (helpOrderBean.getActivity_status() == activity_stop) {
                                //提示活动暂停中
                                Toast.makeText(getActivity(), "活动暂停中",Toast.LENGTH_SHORT).show();
                            } else if (helpOrderBean.getActivity_status() == activity_finish) {
                                //提示活动已结束
                                Toast.makeText(getActivity(), "活动已结束", Toast.LENGTH_SHORT).show();
                            } else {
                                //提示活动已结束
                                Toast.makeText(getActivity(), "活动已结束", Toast.LENGTH_SHORT).show();
                            }
                            return;
                        }

                    }


                }
            }
        }
    }

    /**
     * Keeps the top banners for the header and moves the relay on. This happens whether or not the
     * response was usable.
     */
    @Override
    public void getNewBannerData(NewBannerDataBean newBannerDataBean) {

        if (newBannerDataBean != null) {
            String resultCode = newBannerDataBean.getResult().getResult_code();
            if (resultCode.equals("8888")) {
                List<NewBannerDataBean.ResultBean.BodyBean> bodyBeans = newBannerDataBean.getResult().getBody();
                // An empty success body keeps the banners from the previous load instead of
                // clearing them.
                if (bodyBeans.size() > 0) {
                    //有数据
                    MyBanners = bodyBeans;
                }

            }
        }
        // A logged-in user first has the DZP state checked, and getDZPOpenState then requests the
        // activity images. A logged-out user goes straight to the images.
        if (MyApplication.isLogin()) {
            int userId = MyApplication.getMyloginBean().getTerminalUserId();
            presenter.loadDzpOpenState(String.valueOf(userId));
        } else {
            presenter.loadActivityImgs();
        }

    }

    private static final int REQ_CODE = 1028;

    /**
     * Converts the JSON to YestardayRecommendBean by serialising it back to a string and parsing
     * that, and replaces todayList on success.
     */
    @Override
    public void getYesDayGoodsData(JSONObject json) {
        if (json != null) {
            YestardayRecommendBean yestardayRecommendBean = JSONObject.parseObject(json.toJSONString(), YestardayRecommendBean.class);
            String resultCode = yestardayRecommendBean.getResult().getResultCode();
            if (resultCode.equals("8888")) {
                todayList = yestardayRecommendBean.getResult().getBody();
            }
        }
    }

    public void getToDayFlashSaleData(JSONObject toFlashSaleDataBean) {
    }

    /**
     * On success hotList is cleared and refilled so it matches this response exactly. On failure
     * it keeps its old entries.
     */
    @Override
    public void getHomeHotListBean(HomeHotListBean homeHotListBean) {
        if (homeHotListBean != null) {
            List<HomeHotListBean.ResultBean.BodyBean> bodyBeans = new ArrayList<>();
            String resultCode = homeHotListBean.getResult().getResultCode();
            if (resultCode.equals("8888")) {
                bodyBeans = homeHotListBean.getResult().getBody();
                hotList.clear();
                hotList.addAll(bodyBeans);
            }
        }

    }

    /**
     * Turns the goods found for a type 1 top-banner tap into the bean NewGoodsDetailActivity
     * expects and opens it. Nothing is opened unless the result code is "8888".
     */
    @Override
    public void getSearchAllToTBUrl(JSONObject jsonObject) {
        if (jsonObject != null) {
            GoodsHighMoneyBean yxGoodsBean = JSON.parseObject(jsonObject.toJSONString(), GoodsHighMoneyBean.class);
            if (yxGoodsBean != null) {
                String resultCode = yxGoodsBean.getResult().getResultCode();
                if (resultCode.equals("8888")) {

                    GoodsHighMoneyBean.ResultBean.BodyBean yxGoodsBeanYB = yxGoodsBean.getResult().getBody();
                    // Copies title, volume, Taobao goods id and picture URL into a
                    // NewGoodsClassifyBean body, the type passed under "newGoodsDetail".
                    NewGoodsClassifyBean.ResultBean.BodyBean YxGoodsBean = new NewGoodsClassifyBean.ResultBean.BodyBean();
                    YxGoodsBean.setTitle(yxGoodsBeanYB.getTitle());
                    YxGoodsBean.setVolume(yxGoodsBeanYB.getVolume());
                    YxGoodsBean.setItem_id(yxGoodsBeanYB.getTaobaoGoodId());
                    YxGoodsBean.setPict_url(yxGoodsBeanYB.getPictUrl());

                    // A coupon price of 0 is taken to mean none was given, so the amount is parsed
                    // from the coupon info text by CouponUtils. Either way the reserve price is
                    // stored as a string.
                    if (yxGoodsBeanYB.getCouponPrice() != 0){
                        YxGoodsBean.setReserve_price(String.valueOf(yxGoodsBeanYB.getReservePrice()));
                        YxGoodsBean.setCoupon_amount(yxGoodsBeanYB.getCouponPrice());
                    }else {
                        //没有券价时从优惠券信息中解析
                        YxGoodsBean.setReserve_price(String.valueOf(yxGoodsBeanYB.getReservePrice()));
                        YxGoodsBean.setCoupon_amount(CouponUtils.getCouponAmount(yxGoodsBeanYB.getCouponInfo()));
                    }

                    Bundle bundle = new Bundle();
                    bundle.putParcelable("newGoodsDetail", YxGoodsBean);
                    skipActivityforClass(getActivity(), NewGoodsDetailActivity.class, bundle);
                }

            }
        }
    }

    /**
     * Appends one page of goods to the list and, for page 1 with a login, starts the user-related
     * requests.
     */
    @Override
    public void getTodayChooseData(NewSortGoodsListBean newListBean) {
        // Paging is re-enabled before any check, so even a null response lets the next scroll ask
        // again for a further page.
        isCanRefresh = true;
        if (newListBean != null && adapter != null) {
            // Page 1 is built with the flash-sale goods, sessions and loadDouQuanGoods list
            // collected earlier in the relay, and is appended below the header items set after the
            // adapter was cleared. Later pages hold plain goods items only.
            if (Home_Page == 1) {
                adapter.appendDatas(GoodsDataHelper.buildFirstPageItems(newListBean.getResult().getBody(), flashList, flashtimes, homeDQListBean,
                        getActivity(), getActivity()));

            } else if (Home_Page < 3) {

                adapter.appendDatas(GoodsDataHelper.buildGoodsItems(newListBean.getResult().getBody(), getActivity(), getActivity()));

            } else {

                adapter.appendDatas(GoodsDataHelper.buildGoodsItems(newListBean.getResult().getBody(), getActivity(), getActivity()));

            }
        }
        // The user-data, activity-state, user-state and mobile checks run once per refresh, on
        // page 1 only, not on each page loaded by scrolling.
        if (MyApplication.isLogin()) {
            if (Home_Page == 1) {
                int tkUserId = MyApplication.getMyloginBean().getTkUserId();
                presenter.loadTkUserData(String.valueOf(tkUserId));

                presenter.loadActivityState();
                int terminalUserId = MyApplication.getMyloginBean().getTerminalUserId();
                presenter.loadUserState(terminalUserId);
                String mobileNum = MyApplication.getMyloginBean().getMobileNum();
                presenter.checkMobile(mobileNum);
            }


        }

    }

    /**
     * For a logged-in user this is where the header is rebuilt with the activity list. The relay
     * then continues to loadDouQuanGoods.
     */
    @Override
    public void getYYActListData(YYActListBean yyActListBean) {
        if (yyActListBean != null) {
            yyActListBean.getResult().getResultCode().equals("8888");
        }
        // Hides the loading indicator and ends the pull-to-refresh state whatever the response.
        avi.smoothToHide();
        // Paging waits for the goods of this load, which getTodayChooseData re-enables.
        isCanRefresh = false;
        nrlHome.refreshFinish();
        // For page 1 the overlay is hidden and the adapter cleared before the header goes in, so
        // old goods do not stay below the new header. Otherwise only the pull header's refresh
        // state is ended.
        if (Home_Page == 1) {
            llLoading.setVisibility(View.GONE);
            adapter.clear();
            // Uses MyBanners, allImgBean, homeMenus and top13Menus as filled by getNewBannerData
            // and getActivityImg earlier in the same relay.
            adapter.refreshDatas(GoodsDataHelper.buildHeaderItems(getActivity(), MyBanners, allImgBean, yyActListBean, homeMenus, top13Menus));
        } else {
            refreshView.finishRefresh();
        }
        int userId = 0;
        if (MyApplication.isLogin()) {
            userId = MyApplication.getMyloginBean().getTerminalUserId();
        }
        // User id 0 is sent when logged out.
        presenter.loadDouQuanGoods(String.valueOf(userId));
    }

    @Override
    public void getSortGoodsList(JSONObject json) {
    }

    /**
     * Stores the current session's flash-sale goods, then requests the goods page for Home_Page. A
     * failed response still moves on, with the previous flashList.
     */
    @Override
    public void getFlashSaleData(JSONObject jsonObject) {
        if (jsonObject != null) {
            FlashSaleGoodsBean bean = com.alibaba.fastjson.JSONObject.parseObject(jsonObject.toJSONString(), FlashSaleGoodsBean.class);
            String resultCode = bean.getResult().getResultCode();
            if (resultCode.equals("8888")) {
                flashList = bean.getResult().getBody();

            }
        }

        int userId = 0;
        if (MyApplication.isLogin()) {
            userId = MyApplication.getMyloginBean().getTerminalUserId();
        }
        presenter.loadGoodsPage(userId,Home_Page);
    }

    /**
     * Finds the current flash-sale session and requests its goods. On a null or non-"8888"
     * response it skips straight to the goods page.
     */
    @Override
    public void getFlashSaleTimeData(JSONObject json) {
        if (json != null) {
            FlaseSaleBlackTimeBean timeBean = JSONObject.parseObject(json.toJSONString(), FlaseSaleBlackTimeBean.class);
            String resultCode = timeBean.getResult().getResult_code();
            if (resultCode.equals("8888")) {
                List<FlaseSaleBlackTimeBean.ResultBean.BodyBean> body = timeBean.getResult().getBody();
                // An empty body keeps the previous sessions, but the search below still runs over
                // the empty body.
                if (body.size() > 0) {
                    flashtimes = body;
                }
                //判断时间
                FlaseSaleBlackTimeBean.ResultBean.BodyBean isNowBean = new FlaseSaleBlackTimeBean.ResultBean.BodyBean();
                // Picks the first session of time type 2 whose end time today is still in the
                // future. Example: with ends 10:00, 14:00 and 20:00 and the time now 12:30, the
                // 14:00 session is chosen and the loop stops.
                for (int i = 0; i < body.size(); i++) {
                    if (body.get(i).getTime_type() == 2) {

                        // Builds "date end-time" by joining the date string for the session's type
                        // and its end time with a space, the form DateUtils.isBefore compares
                        // against the current time.
                        String nowTimeStart = TimeFormatUtils.getDateByType(body.get(i).getTime_type()) + " " + body.get(i).getTime_end();

                        if (DateUtils.isBefore(DateUtils.getNowTime(), nowTimeStart)) {
                            // flashtimes was set to this same body list above when it was
                            // non-empty, so these flags land on the entries later passed to
                            // buildFirstPageItems.
                            flashtimes.get(i).setIsnowtime(true);
                            flashtimes.get(i).setNewisnowtime(true);
                            isNowBean = body.get(i);
                            break;
                        }
                    }

                }


                // When no session matched, isNowBean is still the empty bean created above, and
                // its fields are used to build the window.
                String currentTime = TimeFormatUtils.getDateByType(isNowBean.getTime_type());
                JSONObject flashSaleData = new JSONObject();

                if (MyApplication.isLogin()) {
                    flashSaleData.put("terminalUserId", MyApplication.getMyloginBean().getTerminalUserId());
                }

                flashSaleData.put("timeStart", currentTime + " " + isNowBean.getTime_start());
                flashSaleData.put("timeEnd", currentTime + " " + isNowBean.getTime_end());
                // Asks for one page of up to 1000 goods in the chosen window, so the whole session
                // comes back in a single response.
                flashSaleData.put("currentPage", 1);
                flashSaleData.put("pageSize", 1000);
                flashSalePresenter.loadFlashSaleGoods(flashSaleData);
                // Returning here skips loadGoodsPage below; getFlashSaleData requests the goods
                // page once the flash goods arrive.
                return;

            }

        }
        // Fallback when the session list could not be used; the relay skips the flash goods and
        // goes straight to the goods page.
        int userId = 0;
        if (MyApplication.isLogin()) {
            userId = MyApplication.getMyloginBean().getTerminalUserId();
        }
        presenter.loadGoodsPage(userId, Home_Page);

    }

    /**
     * Stores the loadDouQuanGoods list for the first page and moves the relay on to the flash-sale
     * sessions.
     */
    @Override
    public void getDqGoodsData(DouQuanGoodsBean dqGoodsBean) {
        if (dqGoodsBean != null) {
            String resultCode = dqGoodsBean.getResult().getResultCode();
            if (resultCode.equals("8888")) {
                List<DouQuanGoodsBean.ResultBean.BodyBean> body = dqGoodsBean.getResult().getBody();
                // An empty body keeps the previous list.
                if (body.size() > 0) {
                    homeDQListBean = body;
                }
            }
        }
        // Called whatever the response, so a failure here does not stop the page from loading.
        flashSalePresenter.loadFlashSaleTimes();
    }

    /**
     * A "8888" response is re-posted on the bus for other subscribers; anything else is dropped.
     */
    @Override
    public void getDouble11MainData(Double11MainBean bean) {
        if (bean != null) {
            String resultCode = bean.getResult().getResult_code();
            if (resultCode.equals("8888")) {
                RxBus.getInstance().post(bean);
            }
        }
    }

    /**
     * Result code "30001" marks JD as open on the login bean, and any other code marks it closed.
     */
    @Override
    public void CheckisBoudnJD(CheckJDHadBoundBean checkJDHadBoundBean) {
        if (checkJDHadBoundBean != null) {
            if (checkJDHadBoundBean.getResult().getResultCode().equals("30001")) {
                MyApplication.getMyloginBean().setJdIsOpen(true);
            } else {
                MyApplication.getMyloginBean().setJdIsOpen(false);
            }
            //写回本地登录信息
            PrefsHelper pc = new PrefsHelper(getContext(), "UserData");
            // Saves the changed login bean as JSON under "qmtk_login" in the "UserData"
            // preferences, so the JD flag is kept with the stored login.
            pc.putValue("qmtk_login", JSON.toJSONString(MyApplication.getMyloginBean()));
        }

    }

    /**
     * Same handling as CheckisBoudnJD for the PDD flag, but an empty result code leaves the flag
     * and the stored login untouched.
     */
    @Override
    public void CheckIsBoundPdd(CheckJDHadBoundBean bean) {
        if (bean != null) {
            if (StringUtils.isNotEmpty(bean.getResult().getResultCode())) {

                if (bean.getResult().getResultCode().equals("30001")) {
                    MyApplication.getMyloginBean().setPDDIsOpen(true);
                } else {
                    MyApplication.getMyloginBean().setPDDIsOpen(false);
                }
                //写回本地登录信息
                PrefsHelper pc = new PrefsHelper(getContext(), "UserData");
                pc.putValue("qmtk_login", JSON.toJSONString(MyApplication.getMyloginBean()));
            }
        }

    }


    /**
     * Header image settings built by getActivityImg and read by getYYActListData when it builds
     * the header.
     */
    private CenterBannerImgBean allImgBean;
    /**
     * Top banners from getNewBannerData; they are replaced only by a non-empty success body.
     */
    private List<NewBannerDataBean.ResultBean.BodyBean> MyBanners = new ArrayList<>();
    //全部的轮播图背景和入口图标
    private List<HomeActivityImgBean.ResultBean.BodyBean> homeMenus = new ArrayList<>();
    /**
     * Top menu icons for the header; the switch in getActivityImg puts entries for fourteen keys
     * here in the order the server sent them.
     */
    private List<HomeActivityImgBean.ResultBean.BodyBean> top13Menus = new ArrayList<>();

    /**
     * Sorts the activity images by key into header settings and the two menu lists, and may show
     * the red-package dialog. It then continues the relay: logged-in users go on to the user
     * activity and binding checks, and logged-out users get the header built here.
     */
    @Override
    public void getActivityImg(HomeActivityImgBean homeActivityImgBean) {
        // A fresh bean on every call, and allImgBean is replaced by it even when the response
        // failed, so header images from an earlier load are not kept.
        CenterBannerImgBean bimgBean = new CenterBannerImgBean();
        if (homeActivityImgBean != null) {
            String resultCode = homeActivityImgBean.getResult().getResultCode();
            if (resultCode.equals("8888")) {
                if (homeActivityImgBean.getResult().getBody() != null && homeActivityImgBean.getResult().getBody().size() > 0) {
                    // Both menu lists are emptied before the keys are sorted into them.
                    homeMenus.clear();
                    top13Menus.clear();
                    // Fewer than 5 entries leave both menu lists empty and the header settings
                    // unset, although isFirst is still set below.
                    if (homeActivityImgBean.getResult().getBody().size() >= 5) {
                        int size = homeActivityImgBean.getResult().getBody().size();

                        for (int i = 0; i < size; i++) {
                            List<HomeActivityImgBean.ResultBean.BodyBean> bodys = homeActivityImgBean.getResult().getBody();
                            // The red-package dialog shows only for a non-empty image URL, banner
                            // type 1, a logged-in user and the first image load of this view.
                            if (homeActivityImgBean.getResult().getBody().get(i).getBannerKey().equals("doubleone_redPackage_img")) {
                                String bannerImgUrl1 = homeActivityImgBean.getResult().getBody().get(i).getBannerImgUrl();
                                //红包
                                if (StringUtils.isNotEmpty(bannerImgUrl1)) {
                                    if (bodys.get(i).getBannerType() == 1) {
                                        if (MyApplication.isLogin()) {
                                            if (!isFirst) {
                                                new RedPackageDialog(getActivity(), bannerImgUrl1).show();
                                            }
                                        }

                                    }
                                }

                            }
                            //双十一icon
                            if (homeActivityImgBean.getResult().getBody().get(i).getBannerKey().equals("doubleone_index")) {
                                // Each key below copies its image URL, and usually its banner type
                                // as a status, into the header bean; a key that appears twice
                                // keeps the later entry.
                                bimgBean.setDouble11Img(homeActivityImgBean.getResult().getBody().get(i).getBannerImgUrl());
                                bimgBean.setDouble11Status(homeActivityImgBean.getResult().getBody().get(i).getBannerType());
                            }
                            //双十一免单
                            if (homeActivityImgBean.getResult().getBody().get(i).getBannerKey().equals("doubleone_miandan_banner")) {
                                bimgBean.setMiandanImg(homeActivityImgBean.getResult().getBody().get(i).getBannerImgUrl());
                                bimgBean.setMiandanStatus(homeActivityImgBean.getResult().getBody().get(i).getBannerType());
                            }
                            // The "ac_xrjml_img" entry supplies both the status and the image for
                            // this header slot.
                            if (homeActivityImgBean.getResult().getBody().get(i).getBannerKey().equals("ac_xrjml_img")) {
                                bimgBean.setXrjmlStatus(homeActivityImgBean.getResult().getBody().get(i).getBannerType());
                                bimgBean.setXrjml(homeActivityImgBean.getResult().getBody().get(i).getBannerImgUrl());
                            }

                            // This key always sets the web banner status to 2 and copies the image
                            // and its target URL, whatever the banner type.
                            if (homeActivityImgBean.getResult().getBody().get(i).getBannerKey().equals("home_webactive_banner")) {
                                bimgBean.setHomeWebBannerStatus(2);
                                bimgBean.setWebBannerImg(homeActivityImgBean.getResult().getBody().get(i).getBannerImgUrl());
                                bimgBean.setWebToStepUrl(homeActivityImgBean.getResult().getBody().get(i).getWebbannerUrl());
                            }
                            //跳转新人专区
                            if (homeActivityImgBean.getResult().getBody().get(i).getBannerKey().equals("xrzq_img")){
                                // The "xrzq_img" entry is used only when its banner type is 1.
                                if (homeActivityImgBean.getResult().getBody().get(i).getBannerType() == 1){
                                    bimgBean.setXrzqBannerImg(homeActivityImgBean.getResult().getBody().get(i).getBannerImgUrl());
                                    bimgBean.setWebToXRZQUrl(homeActivityImgBean.getResult().getBody().get(i).getWebbannerUrl());
                                }
                            }

                            //首页菜单和顶部菜单图标

                            String key = homeActivityImgBean.getResult().getBody().get(i).getBannerKey();
                            // Keys not listed in either group are not added to a menu.
                            switch (key) {
                                case "xlsb_img":
                                case "fxsb_img":
                                case "ppqsb_img":
                                case "ldd_img":
                                case "yyhdbg_img":
                                case "doubleone_chaoliu_img":
                                case "doubleone_children_img":
                                    homeMenus.add(homeActivityImgBean.getResult().getBody().get(i));
                                    break;
                                case "appmenu_jrbq":
                                case "appmenu_tmcs":
                                case "appmenu_gyb":
                                case "appmenu_hwg":
                                case "appmenu_zqxt":
                                case "appmenu_mrth":
                                case "appmenu_qmfq":
                                case "appmenu_deq":
                                case "appmenu_9k9by":
                                case "appmenu_tqg":
                                case "appmenu_jd":
                                case "appmenu_jdcs":
                                case "appmenu_pdd":
                                case "appmenu_elm":
                                    top13Menus.add(homeActivityImgBean.getResult().getBody().get(i));
                                    break;

                            }


                        }
                    }


                    // Set after any non-empty success body, so the red-package check above does
                    // not fire on later refreshes of this view.
                    isFirst = true;
                }


            }

        }
        allImgBean = bimgBean;
        // Logged in: the header waits for getYYActListData, which follows loadUserActivity. The
        // PDD and JD binding checks are sent at the same time.
        if (MyApplication.isLogin()) {
            int userId = MyApplication.getMyloginBean().getTerminalUserId();
            presenter.loadUserActivity(String.valueOf(userId));
            isCheckPDD = false;
            int tkUserId = MyApplication.getMyloginBean().getTkUserId();
            int terminalUserId = MyApplication.getMyloginBean().getTerminalUserId();
            presenter.checkPddBound(String.valueOf(tkUserId), String.valueOf(terminalUserId));
            presenter.checkJdBound(String.valueOf(tkUserId), String.valueOf(terminalUserId));

        } else {

            // Logged out: the header is built here with no activity list, doing the same steps as
            // getYYActListData, and the relay goes on to loadDouQuanGoods.
            isCanRefresh = false;
            nrlHome.refreshFinish();
            avi.smoothToHide();
            if (Home_Page == 1) {
                llLoading.setVisibility(View.GONE);
                adapter.clear();
                adapter.refreshDatas(GoodsDataHelper.buildHeaderItems(getActivity(), MyBanners, bimgBean, null, homeMenus, top13Menus));
            } else {
                refreshView.finishRefresh();
            }
            int userId = 0;
            if (MyApplication.isLogin()) {
                userId = MyApplication.getMyloginBean().getTerminalUserId();
            }
            presenter.loadDouQuanGoods(String.valueOf(userId));
        }

        // The click and close handlers are attached again on every call, replacing the earlier
        // ones.
        flHomewelf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String loginInvitattionCode = MyApplication.getMyloginBean().getInvitationCode();
                String loginUserId = String.valueOf(MyApplication.getMyloginBean().getTerminalUserId());
                // The placeholders ICode and UserID in the URL template are replaced with the
                // login's invitation code and terminal user id. Then WelfareWebActivity opens with
                // the title "幸运豹".
                String dzpUrl = "http://welfare.example/Welfare?invitationCode=ICode&i=0&terminalUserId=UserID".replace("ICode", loginInvitattionCode).replace("UserID", loginUserId);
                WelfWebBean welfBean = new WelfWebBean();
                welfBean.setTitle("幸运豹");
                welfBean.setUrl(dzpUrl);
                Bundle bundle = new Bundle();
                bundle.putParcelable("welfUrl", welfBean);
                skipActivityforClass(getActivity(), WelfareWebActivity.class, bundle);
            }
        });

        // Closing hides the floating entry for the rest of this view and records that in
        // nowIsDZPClose.
        ivWelfclose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                nowIsDZPClose = true;
                flHomewelf.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Set true when the user closes the floating welfare entry.
     */
    private boolean nowIsDZPClose = false;
    private boolean isCheckPDD = false;

}
