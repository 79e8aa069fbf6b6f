/*
 * Shows a sortable, filterable product list whose items the user can tick (up to 50) for sharing,
 * then either saves up to nine product cards as images or shares one link for the whole selection
 * to WeChat, WeChat Moments, QQ or QZone. Every list change mutates sortbean and calls
 * presenter.loadSortGoods, whose answer lands in getSortGoodsList; sort tabs, the right-hand
 * filter drawer, category chips, pull-to-refresh and scrolling to the end all reset or advance the
 * page first. Image export is a message loop on creatImgHandler that chains, per product, a detail
 * request, a share-URL request and a picture load before moving on. Setup (initView, then
 * initData) runs once, 300 ms after the fragment is first reported visible.
 */
package com.renbelix.qmtk.View.Fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.ali.auth.third.core.context.KernelContext;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.renbelix.qmtk.R;
import com.renbelix.qmtk.Adapter.MineChooseGoodsAdapter;
import com.renbelix.qmtk.Adapter.TieltSwitchAdapter;
import com.renbelix.qmtk.Application.MyApplication;
import com.renbelix.qmtk.BaseClass.BaseFragment;
import com.renbelix.qmtk.Bean.ClassiftyListBean;
import com.renbelix.qmtk.Bean.DetailShopDataBean;
import com.renbelix.qmtk.Bean.FeedBackDataResultBean;
import com.renbelix.qmtk.Bean.GoodsDetailsBean;
import com.renbelix.qmtk.Bean.NewBaseDataBean;
import com.renbelix.qmtk.Bean.NewCreatToShareUrlBean;
import com.renbelix.qmtk.Bean.ShareGoodsListItemBean;
import com.renbelix.qmtk.Bean.ShareImageUrlBean;
import com.renbelix.qmtk.Bean.ShareListGoodsUrlBean;
import com.renbelix.qmtk.Bean.ShareResultPostBean;
import com.renbelix.qmtk.Bean.SortGoodsListBean;
import com.renbelix.qmtk.Bean.SortSendDataBean;
import com.renbelix.qmtk.Bean.ToGoodsDetailBean;
import com.renbelix.qmtk.Bean.ToShareGoodsResultBean;
import com.renbelix.qmtk.Tools.StringUtils;
import com.renbelix.qmtk.Tools.PriceFormatter;
import com.renbelix.qmtk.Tools.ImageUtils2;
import com.renbelix.qmtk.Ui.NewListRefreshView;
import com.renbelix.qmtk.Ui.ScrollSpeedLinearLayoutManger;
import com.renbelix.qmtk.Ui.CustomToast;
import com.renbelix.qmtk.Ui.ShareDialog;
import com.renbelix.qmtk.View.Activity.GoodsDetailsActivity;
import com.renbelix.qmtk.View.Activity.MainLoginActivity;
import com.renbelix.qmtk.presenter.GoodsDetailPresenter;
import com.renbelix.qmtk.presenter.SortGoodsPresenter;
import com.renbelix.qmtk.presenter.ShareListUrlPresenter;
import com.renbelix.qmtk.presenter.ShareUrlPresenter;
import com.renbelix.qmtk.contract.EveDayRecommendView;
import com.renbelix.qmtk.contract.ShareGoodsView;
import com.renbelix.qmtk.contract.ShareUrlView;
import com.renbelix.qmtk.contract.ShareUrlView2;
import com.igeek.hfrecyleviewlib.NestedRefreshLayout;
import com.igeek.hfrecyleviewlib.RecycleScrollListener;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.wang.avi.AVLoadingIndicatorView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

import rx.Subscription;
import com.renbelix.qmtk.Tools.StringHelper;
import com.renbelix.qmtk.Tools.CommonUtils;
import com.renbelix.qmtk.Tools.QrImageTools;
import com.renbelix.qmtk.Tools.WeChatAuth;

/**
 * Implements the view interfaces so the presenters built with this fragment can call back into it;
 * the callbacks this screen acts on are getTopClssifyData, getSortGoodsList, getGoodsDetailData,
 * ChangeShareUrlData and getShareListGoodsUrl, and the rest have empty bodies.
 */
public class MineChooseFragment extends BaseFragment implements
        View.OnClickListener,
        EveDayRecommendView, ShareUrlView2,
        ShareUrlView, ShareGoodsView {

    /**
     * Drawer whose right-gravity side holds the filter panel; onClick opens it for ll_screen and
     * the confirm button in the header closes it.
     */
    @BindView(R.id.dl_minechoose)
    DrawerLayout dlMinechoose;
    @BindView(R.id.rlv_mineChoose_topitem)
    RecyclerView rlvMineChooseTopitem;
    @BindView(R.id.tv_mine_showNum)
    TextView tvShareNum;
    @BindView(R.id.tv_default_sort)
    TextView tvDefaultSort;
    @BindView(R.id.tv_price_sort)
    TextView tvPriceSort;
    @BindView(R.id.iv_pric_icon)
    ImageView ivPricIcon;
    @BindView(R.id.tv_sale_sort)
    TextView tvSaleSort;
    @BindView(R.id.ll_screen)
    LinearLayout llScreen;
    /**
     * Pull-to-refresh container around the list; it is hidden whenever the no-data view is shown
     * and shown again when page 1 brings a titled first item.
     */
    @BindView(R.id.nrf_minechoose)
    NestedRefreshLayout nrfMinechoose;
    @BindView(R.id.rlv_minechoose)
    RecyclerView rlvMinechoose;
    @BindView(R.id.minechoose_navigation)
    NavigationView minechooseNavigation;
    @BindView(R.id.tv_share_btn_jhy)
    TextView tvShareBtnJhy;
    @BindView(R.id.ll_btn_toshare)
    LinearLayout llBtnToshare;
    @BindView(R.id.tv_shareimg_tv)
    TextView tvShareimgTv;
    @BindView(R.id.ll_loading)
    LinearLayout llLoading;
    @BindView(R.id.rela)
    RelativeLayout rela;
    @BindView(R.id.ll_nodata)
    LinearLayout llNodata;
    @BindView(R.id.loading_avi)
    AVLoadingIndicatorView loadingAvi;
    /**
     * Holds each finished share card during an export; it is emptied before every new export
     * starts.
     */
    @BindView(R.id.fl_addview)
    FrameLayout flAddview;
    /**
     * Set in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;
    private Subscription rxSubscription;
    private GoodsDetailPresenter detailpresenter;
    /**
     * One request object reused by every list load; setters change it in place, so filters,
     * category, title and sort persist across loads until something overwrites them.
     */
    private SortSendDataBean sortbean = new SortSendDataBean();
    private NewListRefreshView refreshView;
    private SortGoodsPresenter presenter;
    private MineChooseGoodsAdapter goodsAdapter;
    /**
     * 1-based page number mirrored into sortbean; page 1 responses replace the adapter contents,
     * while later pages are appended.
     */
    private int Choose_Page = 1;
    private boolean isCanRefresh = false;
    private ShareUrlPresenter shareUrlPresenter;
    /**
     * Static, so the direction of the next price-tab tap is shared by every instance of this
     * fragment in the process.
     */
    private static boolean price_high = true;
    /**
     * Per-product share link written by ChangeShareUrlData and read by creatImgHandler when it
     * builds that product's card.
     */
    private String ToShareUrl;
    private ShareListUrlPresenter urlPresenter;
    /**
     * Link for the whole selection, written by getShareListGoodsUrl and read by all four share
     * methods.
     */
    private static String GoodsListShareUrl;
    private TieltSwitchAdapter Tieltadapter;
    View heardView;
    private TextView tv_taobao;
    private TextView tv_tianmao;
    private EditText et_minechoosetosearch;
    private ImageView iv_lowCancel;
    private EditText low_price;
    private ImageView iv_heightCancel;
    private EditText high_price;
    private Button sure_heard_btn;
    private Button clear_heard_btn;
    /**
     * True after a page of exactly 20 items or after any reset to page 1; loadMore only requests
     * another page while it is true.
     */
    private static boolean HasMore = true;
    View loadingView;
    /**
     * Stays 0 when no login bean exists; only a logged-in id is copied into sortbean.
     */
    private int userId;
    View nodataView;
    private Tencent mTencent;
    private TencentShareListener mIUiListener;
    /**
     * Holds the share target picked in the dialog as read back by getShareNext: 5 sends to a
     * WeChat chat, 6 to WeChat Moments, 7 to QQ and 8 to QZone.
     */
    private static int Share_type = 0;
    private static int SHARE_TYPE = 1;
    private static int SHARE_URL = 2;
    private static int SHARE_IMG = 1;
    /**
     * Selectors passed to setNaviTextbg to decide which shop chip is highlighted or whether the
     * price fields are emptied.
     */
    private static final int CLICK_TIANMAO = 1;
    private static final int CLICK_TAOBAO = 2;
    private static final int CLEAR_ALL = 3;
    /**
     * The value written into user_type and both price bounds when the drawer filters are unset,
     * both at first load and by the clear button.
     */
    private static final int NULL_DATA = -1;
    /**
     * Ticked products in tick order, capped at 50 by the adapter listener; the first entry
     * supplies the picture for list sharing and the first nine feed the image export.
     */
    private List<SortGoodsListBean.ResultBean.BodyBean> toshareBody = new ArrayList<>();

    /**
     * Encodes bmp as PNG into a byte array and optionally recycles it; PNG is lossless, so the
     * quality argument of 100 has no effect. Recycling happens after compress has written all
     * bytes to the stream, so the returned array is unaffected.
     */
    public static byte[] bmpToByteArray(final Bitmap bmp, final boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output);
        if (needRecycle) {
            bmp.recycle();
        }

        byte[] result = output.toByteArray();
        // Closing a ByteArrayOutputStream does not touch the array already copied out; any
        // exception is only printed.
        try {
            output.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }


    /**
     * Builds the WeChat request's transaction id by appending the current millisecond time to
     * type, or using the time alone for a null type, so requests made in different milliseconds
     * get different ids.
     */
    private String buildTransaction(final String type) {
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    /**
     * Receives QQ and QZone share results, both from shareToQQ directly and from results forwarded
     * by onActivityResult. Its fragment field must be set before a result arrives; initView sets
     * it right after constructing the listener.
     */
    private class TencentShareListener implements IUiListener {
        MineChooseFragment fragment;

        @Override
        public void onComplete(Object response) {
            // Success reads the activity through the stored fragment, whereas error and cancel use
            // the application context from KernelContext.
            CustomToast.make(fragment.getActivity(), "分享成功", Toast.LENGTH_SHORT, true).show();
            Log.e("tag", "response:" + response);
        }

        @Override
        public void onError(UiError uiError) {
            CustomToast.make(KernelContext.getApplicationContext(), "分享失败", Toast.LENGTH_SHORT, false).show();
        }

        @Override
        public void onCancel() {
            CustomToast.make(KernelContext.getApplicationContext(), "分享取消", Toast.LENGTH_SHORT, false).show();
        }

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Forwards every activity result to the Tencent SDK so QQ share outcomes reach
        // mIUiListener.
        Tencent.onActivityResultData(requestCode, resultCode, data, mIUiListener);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Only inflates and binds the layout; presenters, adapter and listeners are created later
        // by setUserVisibleHint.
        View view = inflater.inflate(R.layout.fragment_mine_choose, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    /**
     * Public reset that scrolls the list to the top, reloads page 1 with the current filters and
     * drops every ticked product, doing the same work as the pull-to-refresh callback. It needs
     * initView and initData to have run, since presenter and goodsAdapter are null before that.
     */
    public void refreshToTopData() {
        rlvMinechoose.smoothScrollToPosition(0);
        // Paging is re-enabled here so loadMore works again after an earlier short page had
        // stopped it.
        HasMore = true;
        Choose_Page = 1;
        sortbean.setPage(Choose_Page);
        presenter.loadSortGoods(sortbean);
        goodsAdapter.toClearData();
        // The selection is emptied together with the shown items and both counter labels go back
        // to 0.
        toshareBody.clear();
        tvShareBtnJhy.setText("分享集合页(0)");
        tvShareimgTv.setText("下载图片(0)");
    }

    /**
     * Creates the list presenter and issues the first load, inflates the two footer views,
     * prepares QQ and WeChat sharing, builds the drawer header and creates the detail and
     * share-link presenters. Must run before initData, which attaches loadingView as the adapter
     * footer and calls presenter on refresh and clicks.
     */
    private void initView() {
        presenter = new SortGoodsPresenter(this);
        presenter.init();
        refreshView = new NewListRefreshView(getActivity());
        nrfMinechoose.setPullView(refreshView);
        loadingView = getActivity().getLayoutInflater().inflate(R.layout.layout_listbottom_loadingview, null);
        nodataView = getActivity().getLayoutInflater().inflate(R.layout.layout_list_nodata, null);
        mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", getActivity());
        mIUiListener = new TencentShareListener();
        // The listener needs the fragment to show its success toast.
        mIUiListener.fragment = this;
        // A logged-in user's terminal id is sent with every list request; without a login
        // sortbean's user id is not touched.
        if (MyApplication.getMyloginBean() != null) {
            userId = MyApplication.getMyloginBean().getTerminalUserId();
            sortbean.setUser_id(userId);
        }else {
            userId = 0;
        }
        WindowManager wm = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
        // Pixel size of the default display; windowHeight later sizes the picture on each share
        // card.
        windowHeight = wm.getDefaultDisplay().getHeight();
        windowWidth = wm.getDefaultDisplay().getWidth();
        // First request: page 1, sorting 0 (the default tab's value) and user_type NULL_DATA, the
        // same state the drawer's clear button restores.
        sortbean.setPage(Choose_Page);
        sortbean.setSorting(0);
        sortbean.setUser_type(NULL_DATA);
        presenter.loadSortGoods(sortbean);
        setNaviHeardView();
        llNodata.setVisibility(View.GONE);
        detailpresenter = new GoodsDetailPresenter(this);
        urlPresenter = new ShareListUrlPresenter(this);
        shareUrlPresenter = new ShareUrlPresenter(this);
        // Must run before any WeChat share, because both WeChat share methods send through
        // WeChatAuth.getApi().
        WeChatAuth.initApi(getActivity());
        rlvMinechoose.addOnScrollListener(srcollListener);
    }

    /**
     * Creates the adapter only once so it survives repeated calls, shows the loading overlay until
     * the first getSortGoodsList response hides it, and wires the list, pull-to-refresh, sort
     * tabs, filter button and item taps.
     */
    private void initData() {
        if (goodsAdapter == null) {
            goodsAdapter = new MineChooseGoodsAdapter(R.layout.minechoosegoods_item_lay, getActivity());
            goodsAdapter.setFootView(loadingView);
        }
        loadingAvi.smoothToShow();
        llLoading.setVisibility(View.VISIBLE);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        rlvMinechoose.setLayoutManager(manager);
        rlvMinechoose.addOnScrollListener(srcollListener);
        // The linear layout manager and adapter are set here, after initView has already requested
        // page 1.
        rlvMinechoose.setAdapter(goodsAdapter);


        // Pull-to-refresh returns to page 1 with the current filters, clears the shown items,
        // empties the share selection and resets both counters to 0.
        nrfMinechoose.setOnRefreshListener(new NestedRefreshLayout.OnRefreshCallback() {
            @Override
            public void onRefresh() {
                HasMore = true;
                Choose_Page = 1;
                sortbean.setPage(Choose_Page);
                presenter.loadSortGoods(sortbean);
                goodsAdapter.toClearData();
                toshareBody.clear();
                tvShareBtnJhy.setText("分享集合页(0)");
                tvShareimgTv.setText("下载图片(0)");

            }
        });
        tvDefaultSort.setOnClickListener(this);
        tvPriceSort.setOnClickListener(this);
        tvSaleSort.setOnClickListener(this);
        llScreen.setOnClickListener(this);
        // A product whose qmtk_good_id is 0 only shows an off-shelf toast. Otherwise a logged-in
        // user opens GoodsDetailsActivity with a ToGoodsDetailBean stored under the "istoDetail"
        // key, and anyone else is sent to MainLoginActivity.
        goodsAdapter.setItemOnClickListener(new MineChooseGoodsAdapter.OnGoodsClickListener() {
            @Override
            public void onGoodsClick(SortGoodsListBean.ResultBean.BodyBean bodyBean) {
                if (bodyBean.getQmtk_good_id() == 0) {
                    CustomToast.make(getActivity(), "商品已下架", Toast.LENGTH_SHORT, false).show();
                    return;
                }
                Intent intent = new Intent();
                if (MyApplication.isLogin()) {
                    intent.setClass(getActivity(), GoodsDetailsActivity.class);
                    Bundle bundle = new Bundle();
                    ToGoodsDetailBean goods = new ToGoodsDetailBean();
                    goods.setLater(false);
                    goods.setQmtk_good_id(String.valueOf(bodyBean.getQmtk_good_id()));
                    goods.setGoodTitle(bodyBean.getTitle());
                    goods.setGoodImg(bodyBean.getPict_url());
                    goods.setYj_price(bodyBean.getReserve_price());
                    goods.setZz_price(bodyBean.getZk_final_price());
                    bundle.putSerializable("istoDetail", goods);
                    intent.putExtras(bundle);
                } else {
                    intent.setClass(getActivity(), MainLoginActivity.class);
                }
                getActivity().startActivity(intent);
            }
        });
    }

    private void setNaviHeardView() {
        // Inflates the drawer header and stretches it to the full display height so the filter
        // panel fills the drawer.
        heardView = minechooseNavigation.inflateHeaderView(R.layout.new_heard_top_view);
        WindowManager wm = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
        int height = wm.getDefaultDisplay().getHeight();
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) heardView.getLayoutParams();
        layoutParams.height = height;
        heardView.setLayoutParams(layoutParams);
        tv_taobao = (TextView) heardView.findViewById(R.id.tv_taobao);
        tv_tianmao = (TextView) heardView.findViewById(R.id.tv_tianmao);
        et_minechoosetosearch = (EditText) heardView.findViewById(R.id.et_minechoosetosearch);
        low_price = (EditText) heardView.findViewById(R.id.et_lowprice);
        high_price = (EditText) heardView.findViewById(R.id.et_highprice);
        iv_lowCancel = (ImageView) heardView.findViewById(R.id.iv_low_cancel);
        iv_heightCancel = (ImageView) heardView.findViewById(R.id.iv_height_cancel);
        clear_heard_btn = (Button) heardView.findViewById(R.id.btn_clear);
        sure_heard_btn = (Button) heardView.findViewById(R.id.btn_sure);
        // The clear icons empty their price field; the text watchers below then hide the icon
        // again.
        iv_lowCancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                low_price.setText("");
            }
        });
        iv_heightCancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                high_price.setText("");
            }
        });
        // The shop chips only change the highlight and sortbean.user_type (0 for this chip, 1 for
        // the other); nothing reloads until the confirm button is pressed.
        tv_taobao.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setNaviTextbg(CLICK_TAOBAO);
                sortbean.setUser_type(0);
            }
        });
        tv_tianmao.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setNaviTextbg(CLICK_TIANMAO);
                sortbean.setUser_type(1);
            }
        });
        // Clear resets both price bounds and user_type to NULL_DATA and the title to an empty
        // string, empties the search and price fields, then reloads page 1 at once while the
        // drawer stays open. Category and sort order are kept.
        clear_heard_btn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                sortbean.setZk_final_price_end(NULL_DATA);
                sortbean.setZk_final_price_start(NULL_DATA);
                Choose_Page = 1;
                sortbean.setPage(Choose_Page);
                sortbean.setTitle("");
                sortbean.setUser_type(NULL_DATA);
                setNaviTextbg(CLEAR_ALL);
                et_minechoosetosearch.setText("");
                presenter.loadSortGoods(sortbean);
            }
        });
        // Shows the low-price clear icon only while the field has text; emptying the field by the
        // icon or by CLEAR_ALL hides it through this same watcher.
        low_price.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > 0) {
                    iv_lowCancel.setVisibility(View.VISIBLE);
                } else {
                    iv_lowCancel.setVisibility(View.GONE);
                }
            }
        });
        rela.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap on rela only writes a log line.
                Log.e("QMTK_LOG", "点击");
            }
        });
        // Same visibility rule as the low-price field, for the high-price clear icon.
        high_price.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > 0) {
                    iv_heightCancel.setVisibility(View.VISIBLE);
                } else {
                    iv_heightCancel.setVisibility(View.GONE);
                }
            }
        });
        // Confirm applies the drawer's inputs and reloads page 1, then closes the drawer. The
        // loading overlay is not shown and the adapter is not cleared first, so the old items stay
        // until the page 1 response replaces them.
        sure_heard_btn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // A bound is parsed only when its field has text; for example "12.5" sets the
                // start bound to 12.5f. Unparsable text is printed and leaves the previous bound,
                // and an empty field also keeps the previous bound, so only the clear button
                // resets bounds to NULL_DATA.
                if (StringHelper.hasText(low_price.getText().toString(), false)) {
                    try {
                        sortbean.setZk_final_price_start(Float.parseFloat(low_price.getText().toString()));
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                }
                if (StringHelper.hasText(high_price.getText().toString(), false)) {
                    try {
                        sortbean.setZk_final_price_end(Float.parseFloat(high_price.getText().toString()));
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                }
                // An empty search box sends an empty title rather than keeping an earlier one.
                if (StringUtils.isNotEmpty(et_minechoosetosearch.getText().toString())) {
                    sortbean.setTitle(et_minechoosetosearch.getText().toString());
                } else {
                    sortbean.setTitle("");
                }
                Choose_Page = 1;
                sortbean.setPage(Choose_Page);
                presenter.loadSortGoods(sortbean);
                dlMinechoose.closeDrawer(Gravity.RIGHT);
            }
        });
    }

    /**
     * Puts both shop chips back to the unselected look, then highlights the taobao chip for
     * CLICK_TAOBAO or the tianmao chip for CLICK_TIANMAO; CLEAR_ALL keeps both unselected and
     * empties the two price fields, and any other value only resets.
     */
    private void setNaviTextbg(int i) {
        tv_tianmao.setBackgroundResource(R.drawable.rebate_item_btn_bg);
        tv_tianmao.setTextColor(getResources().getColor(R.color.buttom_text_blace));
        tv_taobao.setBackgroundResource(R.drawable.rebate_item_btn_bg);
        tv_taobao.setTextColor(getResources().getColor(R.color.buttom_text_blace));
        switch (i) {
            case CLICK_TAOBAO:
                tv_taobao.setBackgroundResource(R.drawable.rebate_item_clicked_bg);
                tv_taobao.setTextColor(getResources().getColor(R.color.address_bechoose_tx_color));
                break;
            case CLICK_TIANMAO:
                tv_tianmao.setBackgroundResource(R.drawable.rebate_item_clicked_bg);
                tv_tianmao.setTextColor(getResources().getColor(R.color.address_bechoose_tx_color));
                break;
            case CLEAR_ALL:
                low_price.setText("");
                high_price.setText("");
                break;
            default:
                break;
        }
    }

    /**
     * Shared by the three sort tabs and the filter button. Every tap first shows the loading
     * overlay, returns to page 1 and clears the adapter, and only then chooses a sort value; the
     * share selection and its counters are left as they are.
     */
    @Override
    public void onClick(View v) {
        loadingAvi.smoothToShow();
        llLoading.setVisibility(View.VISIBLE);
        Choose_Page = 1;
        sortbean.setPage(Choose_Page);
        goodsAdapter.toClearData();
        switch (v.getId()) {
            case R.id.tv_default_sort:
                //默认智能
                sortbean.setSorting(0);
                presenter.loadSortGoods(sortbean);
                getTextBg(0);
                break;
            case R.id.tv_price_sort:
                // The price tab alternates on each tap: with price_high true the first tap sends
                // sorting 6 with the low icon, the next tap sends 3 with the high icon, then 6
                // again, and so on.
                if (price_high) {
                    sortbean.setSorting(6);
                    getTextBg(6);
                    price_high = false;
                } else {
                    sortbean.setSorting(3);
                    getTextBg(3);
                    price_high = true;
                }
                presenter.loadSortGoods(sortbean);
                break;
            case R.id.tv_sale_sort:
                //销量
                sortbean.setSorting(2);
                presenter.loadSortGoods(sortbean);
                getTextBg(2);
                break;
            // The filter button reloads the unchanged sortbean, which refills the list cleared
            // above, and opens the right drawer.
            case R.id.ll_screen:
                presenter.loadSortGoods(sortbean);
                dlMinechoose.openDrawer(Gravity.RIGHT);
                break;
            default:
                break;
        }
    }


    /**
     * Restores all three tabs to the plain colour and the price icon to its default, then
     * highlights by sort value: 0 the default tab, 2 the sales tab, 3 the price tab with the high
     * icon, 6 the price tab with the low icon. Any other value leaves everything plain.
     */
    private void getTextBg(int i) {
        tvDefaultSort.setTextColor(getResources().getColor(R.color.address_detail_tx_color));
        tvPriceSort.setTextColor(getResources().getColor(R.color.address_detail_tx_color));
        tvSaleSort.setTextColor(getResources().getColor(R.color.address_detail_tx_color));
        ivPricIcon.setImageDrawable(getResources().getDrawable(R.drawable.classifty_price_default));
        switch (i) {
            case 0:
                tvDefaultSort.setTextColor(getResources().getColor(R.color.address_bechoose_tx_color));
                break;
            case 2:
                tvSaleSort.setTextColor(getResources().getColor(R.color.address_bechoose_tx_color));
                break;
            case 3:
                tvPriceSort.setTextColor(getResources().getColor(R.color.address_bechoose_tx_color));
                ivPricIcon.setImageDrawable(getResources().getDrawable(R.drawable.classifty_price_high));
                break;
            case 6:
                tvPriceSort.setTextColor(getResources().getColor(R.color.address_bechoose_tx_color));
                ivPricIcon.setImageDrawable(getResources().getDrawable(R.drawable.classifty_price_low));
                ivPricIcon.setImageDrawable(getResources().getDrawable(R.drawable.classifty_price_low));
                break;
            default:
                break;
        }
    }

    @Override
    public void getTopClssifyData(final ClassiftyListBean classifyBean) {
        // A new layout manager is built on every call but only attached when the result code is
        // "8888".
        ScrollSpeedLinearLayoutManger manger = new ScrollSpeedLinearLayoutManger(getActivity());
        if (classifyBean != null) {
            if (classifyBean.getResult().getResult_code().equals("8888")) {
                //所有的商品
                if (classifyBean.getResult().getBody().size() > 0) {
                    if (Tieltadapter == null) {
                        ClassiftyListBean.ResultBean.BodyBean body = new ClassiftyListBean.ResultBean.BodyBean();
                        body.setC_chinese_name("全部");
                        classifyBean.getResult().getBody().add(0, body);
                        Tieltadapter = new TieltSwitchAdapter(getActivity(), classifyBean.getResult().getBody());
                    } else {
                        Tieltadapter.notifyDataSetChanged();
                    }
                }
                manger.setOrientation(LinearLayoutManager.HORIZONTAL);
                rlvMineChooseTopitem.setHasFixedSize(true);
                rlvMineChooseTopitem.setLayoutManager(manger);
                rlvMineChooseTopitem.setAdapter(Tieltadapter);
            }
        }
        // With no adapter yet (null response, another result code or an empty first body) no click
        // handling is set up.
        if (Tieltadapter == null) {
            return;
        }
        // Each call replaces the click handler, and the handler reads codes from the classifyBean
        // of that call. A tap scrolls the strip to the chip, returns to page 1 and clears the
        // shown items; position 0 sends category 0, any other position sends that entry's c_code.
        Tieltadapter.setOnItemClickListener(new TieltSwitchAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                isCanRefresh = false;
                rlvMineChooseTopitem.smoothScrollToPosition(position);
                Choose_Page = 1;
                sortbean.setPage(Choose_Page);
                goodsAdapter.toClearData();
                if (position != 0) {
                    sortbean.setCategory(classifyBean.getResult().getBody().get(position).getC_code());
                } else {
                    sortbean.setCategory(0);
                }
                presenter.loadSortGoods(sortbean);
            }
        });
    }

    @Override
    public void getGoodsListData(JSONObject object) {

    }

    /**
     * Index into toshareBody of the product being exported; reset to 0 when an export starts and
     * advanced in message 2 or when a detail lookup fails.
     */
    int nowPos = 0;

    /**
     * Handles every list response, whatever the page. The loading overlay is hidden even for a
     * null object; for a non-null one the scroll listener's load is marked finished and
     * pull-to-refresh ends after 1000 ms. The share listener and both share button handlers are
     * set again on every call.
     */
    @Override
    public void getSortGoodsList(JSONObject object) {
        loadingAvi.smoothToHide();
        llLoading.setVisibility(View.GONE);
        if (object != null) {
            srcollListener.finished();
            nrfMinechoose.refreshDelayFinish(1000);
            SortGoodsListBean bean = JSONObject.parseObject(object.toJSONString(), SortGoodsListBean.class);
            if (bean.getResult().getResult_code().equals("8888")) {
                List<SortGoodsListBean.ResultBean.BodyBean> body = new ArrayList<>();
                body = bean.getResult().getBody();
                if (body != null) {
                    if (body.size() > 0) {
                        if (Choose_Page == 1) {
                            // On page 1 a first item without a title is removed and the no-data
                            // view replaces the list; a titled first item brings the list back
                            // into view.
                            if (!StringHelper.hasText(body.get(0).getTitle(), false)) {
                                body.remove(0);
                                llNodata.setVisibility(View.VISIBLE);
                                nrfMinechoose.setVisibility(View.GONE);
                            } else {
                                llNodata.setVisibility(View.GONE);
                                nrfMinechoose.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                    // Every received item starts unticked, so a fresh page shows no share marks.
                    for (int i = 0; i < body.size(); i++) {
                        body.get(i).setAddtoshare(false);
                    }
                    // A non-empty page 1 replaces the adapter contents, and with fewer than 20
                    // items the footer switches to the no-data view straight away; later pages are
                    // appended as they come.
                    if (Choose_Page == 1) {
                        if (body.size() > 0) {
                            goodsAdapter.clear();
                            goodsAdapter.refreshDatas(body);
                            if (body.size() < 20) {
                                goodsAdapter.updateFootView(nodataView);
                            }
                        }
                    } else {
                        goodsAdapter.appendDatas(body);
                    }
                    // Paging relies on pages of 20: exactly 20 items means another page may exist
                    // (after page 1 with 20, loadMore asks for page 2), while any other count,
                    // such as 13, stops paging.
                    if (body.size()==20){
                        HasMore = true;
                    }else {
                        HasMore = false;
                    }
                }else {
                    // A missing body shows the no-data view no matter which page was requested.
                    llNodata.setVisibility(View.VISIBLE);
                    nrfMinechoose.setVisibility(View.GONE);
                }
            }
        }
        // Keeps toshareBody in step with the adapter's ticks. A tick is refused with a toast while
        // 50 products are already held; an untick removes the first entry with the same
        // qmtk_good_id. The adapter gets isAllData(false) after any add or removal and
        // isAllData(true) once the count is exactly 50.
        goodsAdapter.setMineToShareListData(new MineChooseGoodsAdapter.OnShareListChangeListener() {
            @Override
            public void onShareListChanged(SortGoodsListBean.ResultBean.BodyBean bean) {
                if (bean.isAddtoshare()) {//如果商品被加到了分享列表中
                    if (toshareBody.size() >= 50) {
                        CustomToast.make(getActivity(), "最多一次只能分享50个商品", Toast.LENGTH_SHORT, false).show();
                    } else {
                        toshareBody.add(bean);
                        goodsAdapter.isAllData(false);
                    }
                } else {
                    for (int i = 0; i < toshareBody.size(); i++) {
                        if (bean.getQmtk_good_id() == toshareBody.get(i).getQmtk_good_id()) {
                            if (!bean.isAddtoshare()) {
                                toshareBody.remove(i);
                                goodsAdapter.isAllData(false);
                                break;
                            }
                        }
                    }
                }
                if (toshareBody.size() == 50) {
                    goodsAdapter.isAllData(true);
                }
                // The share-page counter always shows the full count, whereas the image counter
                // only updates while the count is 9 or less, the same cap the image export uses.
                tvShareBtnJhy.setText("分享集合页(" + toshareBody.size() + ")");
                if (toshareBody.size() <= 9) {
                    tvShareimgTv.setText("下载图片(" + toshareBody.size() + ")");
                }


            }
        });
        // The download button needs a login and at least one ticked product; it then shows the
        // loading overlay and resets nowPos, the collected cards and flAddview before the export
        // loop starts.
        llBtnToshare.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!MyApplication.isLogin()) {
                    CustomToast.make(getActivity(), "尚未登录，请先登录", Toast.LENGTH_SHORT, false).show();
                    skipActivityforClass(getActivity(), MainLoginActivity.class,null);
                } else {
                    if (toshareBody.size() == 0) {
                        CustomToast.make(getContext(), "未获取到需要分享的商品，请添加商品", Toast.LENGTH_SHORT, false).show();
                    } else {
                        List<File> shareBit = new ArrayList<>();
                        loadingAvi.smoothToShow();
                        llLoading.setVisibility(View.VISIBLE);
                        nowPos = 0;
                        shareViews.clear();
                        flAddview.removeAllViews();
                        // Starts the export loop at message 0 from the first product.
                        creatImgHandler.sendEmptyMessage(0);
                    }

                }

            }
        });
        // The share-page button needs a login and a non-empty selection, then opens ShareDialog;
        // the chosen position sets Share_type and triggers one link request covering every ticked
        // product.
        tvShareBtnJhy.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!MyApplication.isLogin()) {
                    CustomToast.make(getActivity(), "尚未登录，请先登录", Toast.LENGTH_SHORT, false).show();
                    skipActivityforClass(getActivity(), MainLoginActivity.class,null);
                } else {
                    if (toshareBody.size() == 0) {
                        CustomToast.make(getContext(), "未获取到需要分享的商品，请添加商品", Toast.LENGTH_SHORT, false).show();
                    } else {
                        ShareDialog dialog = new ShareDialog(getActivity());
                        dialog.show();
                        dialog.setOnShareItemClickListener(new ShareDialog.OnShareItemClickListener() {
                            @Override
                            public void onItemClick(int position) {
                                // The overlay and counter reset happen before the install check; a
                                // missing app hides the overlay again and returns without a
                                // request, with the counters left at 0 while the selection itself
                                // is kept.
                                loadingAvi.smoothToShow();
                                llLoading.setVisibility(View.VISIBLE);
                                SHARE_TYPE = SHARE_URL;
                                tvShareBtnJhy.setText("分享集合页(0)");
                                tvShareimgTv.setText("下载图片(0)");
                                // Positions 1 and 2 require WeChat and set Share_type 5 and 6;
                                // position 3 requires the QQ package and sets 7; position 4
                                // requires the QZone package and sets 8. Any other position keeps
                                // the previous Share_type and still requests the link.
                                switch (position) {
                                    case 1:
                                        if (!CommonUtils.isWeChatInstalled(getContext())) {
                                            CustomToast.make(getContext(), "尚未安装微信，请先安装微信", Toast.LENGTH_SHORT, false).show();
                                            loadingAvi.smoothToHide();
                                            llLoading.setVisibility(View.GONE);
                                            return;
                                        }
                                        Share_type = 5;
                                        break;
                                    case 2:
                                        if (!CommonUtils.isWeChatInstalled(getActivity())) {
                                            CustomToast.make(getActivity(), "尚未安装微信，请先安装微信", Toast.LENGTH_SHORT, false).show();
                                            loadingAvi.smoothToHide();
                                            llLoading.setVisibility(View.GONE);
                                            return;
                                        }
                                        Share_type = 6;
                                        break;
                                    case 3:
                                        if (CommonUtils.isPackageInstalled(getActivity(), "com.tencent.mobileqq")) {
                                            Share_type = 7;
                                        } else {
                                            CustomToast.make(getActivity(), "尚未安装QQ，请先安装QQ", Toast.LENGTH_SHORT, false).show();
                                            loadingAvi.smoothToHide();
                                            llLoading.setVisibility(View.GONE);
                                            return;
                                        }
                                        break;
                                    case 4:
                                        if (CommonUtils.isPackageInstalled(getActivity(), "com.qzone")) {
                                            Share_type = 8;
                                        } else {
                                            loadingAvi.smoothToHide();
                                            llLoading.setVisibility(View.GONE);
                                            CustomToast.make(getActivity(), "尚未安装QQ空间，请先安装QQ空间", Toast.LENGTH_SHORT, false).show();
                                            return;
                                        }
                                        break;
                                    default:
                                        break;
                                }
                                // Each ticked product becomes a ShareGoodsListItemBean with the
                                // logged-in user id and the product id as text; the answer comes
                                // back through getShareListGoodsUrl.
                                if (toshareBody.size() > 0) {
                                    List<ShareGoodsListItemBean> list = new ArrayList<>();
                                    int id = MyApplication.getMyloginBean().getTerminalUserId();
                                    for (int i = 0; i < toshareBody.size(); i++) {
                                        ShareGoodsListItemBean bean1 = new ShareGoodsListItemBean();
                                        bean1.setUser_id(id);
                                        bean1.setQmtk_good_id(String.valueOf(toshareBody.get(i).getQmtk_good_id()));
                                        list.add(bean1);
                                    }
                                    urlPresenter.requestShareListUrl(list);
                                }
                            }
                        });
                    }

                }

            }
        });
    }

    /**
     * Filled by initView from the default display; windowHeight sizes each share card's picture.
     */
    int windowHeight = 0;
    int windowWidth = 0;
    /**
     * Files saved by message 4, rebuilt on every export.
     */
    List<File> shareBit = new ArrayList<>();
    /**
     * Drives the image export one product at a time on the looper of the thread that created the
     * fragment: message 0 asks for the next product's details or ends the loop, 2 builds the card
     * for nowPos, and 4 saves all cards. Each step is queued, so it runs only after the current
     * callback returns.
     */
    Handler creatImgHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // nowPos is compared with the current size, capped at 9, on every pass. With 3 selected
                // products, 0 is handled at nowPos 0, 1 and 2 before the check fails and message 4
                // is sent.
                case 0:
                    if (nowPos < Math.min(toshareBody.size(), 9)) {
                        int ids = toshareBody.get(nowPos).getQmtk_good_id();
                        // The detail request carries the product id plus the logged-in user's
                        // terminal id, pid, tkUserId as text and agentAptitude; the answer arrives
                        // in getGoodsDetailData.
                        JSONObject json = new JSONObject();
                        json.put("qmtkGoodId", ids);
                        json.put("terminalUserId", MyApplication.getMyloginBean().getTerminalUserId());
                        json.put("pid",MyApplication.getMyloginBean().getPid());
                        json.put("tkUserId",String.valueOf(MyApplication.getMyloginBean().getTkUserId()));
                        json.put("agentAptitude",MyApplication.getMyloginBean().getAgentAptitude());
                        Log.e("QMTK_LOG", json.toJSONString());
                        detailpresenter.requestGoodsDetail(json);
                    } else {
                        creatImgHandler.sendEmptyMessage(4);
                    }
                    break;
                case 2:
                    // ToShareUrl was just set by ChangeShareUrlData for this same product. nowPos
                    // is advanced right here, and the message 0 posted from setShareData waits in
                    // the queue until this call returns, so the next pass sees the next index.
                    setShareData(toshareBody.get(nowPos), ToShareUrl);
                    nowPos++;
                    break;
                case 4:
                    // Turns every collected card into a bitmap and a saved file, in product order.
                    // With at least one file, a success toast is shown and the list, selection,
                    // counters and adapter's all-selected state are reset to page 1; with no cards
                    // only a failure toast appears and the selection is kept.
                    shareBit.clear();
                    for (int i = 0; i < shareViews.size(); i++) {
                        Bitmap bitm = ImageUtils2.getViewBitmap(shareViews.get(i));
                        File file = ImageUtils2.saveBitmap(getActivity(), bitm);
                        shareBit.add(file);
                    }
                    if (shareBit.size() > 0) {
                        Toast.makeText(getActivity(), "图片已保存成功，可在图库中查看", Toast.LENGTH_SHORT).show();
                        HasMore = true;
                        Choose_Page = 1;
                        sortbean.setPage(Choose_Page);
                        presenter.loadSortGoods(sortbean);
                        goodsAdapter.toClearData();
                        goodsAdapter.isAllData(false);
                        toshareBody.clear();
                        tvShareBtnJhy.setText("分享集合页(0)");
                        tvShareimgTv.setText("下载图片(0)");
                    } else {
                        Toast.makeText(getActivity(), "未获取到图片", Toast.LENGTH_SHORT).show();
                    }
                    break;
                default:
                    break;
            }
        }
    };
    /**
     * Cards built during the current export, in product order, holding only products whose picture
     * finished loading.
     */
    private List<View> shareViews = new ArrayList<>();

    /**
     * Builds one share card off-screen with the product picture, coupon amount, title,
     * struck-through original price, final price and a QR code of url. The card joins flAddview
     * and shareViews only after its picture loads; every path, loaded or not, ends by posting
     * message 0 so the loop continues.
     */
    private void setShareData(SortGoodsListBean.ResultBean.BodyBean bodyBean, String url) {
        LayoutInflater inflation = (LayoutInflater) getActivity().getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);
        final View view = inflation.inflate(R.layout.eveday_detail_share_lay, null);
        final ImageView iv_goods = (ImageView) view.findViewById(R.id.iv_share_img);
        TextView coupon_num = (TextView) view.findViewById(R.id.tv_share_coupon_num);
        TextView goods_name = (TextView) view.findViewById(R.id.tv_goods_name);
        TextView yj_price = (TextView) view.findViewById(R.id.tv_start_price);
        TextView zz_price = (TextView) view.findViewById(R.id.tv_after_price);
        ImageView iv_qrcode = (ImageView) view.findViewById(R.id.iv_share_qrcode);
        TextView tv_shareimg_qhnum = (TextView) view.findViewById(R.id.tv_shareimg_qhnum);
        ViewGroup.LayoutParams layoutParams = iv_goods.getLayoutParams();
        // Picture height is a third of the display height plus 200 px; on a 1920-px-tall display
        // that is 640 + 200 = 840.
        layoutParams.height = windowHeight / 3 + 200;
        iv_goods.setLayoutParams(layoutParams);
        // Coupon and title are only filled when present; otherwise the layout's own text stays.
        if (StringHelper.hasText(bodyBean.getCoupon_price(), false)) {
            coupon_num.setText("￥" + PriceFormatter.format(bodyBean.getCoupon_price()));
        }
        if (StringHelper.hasText(bodyBean.getTitle(), false)) {
            goods_name.setText(bodyBean.getTitle());
        }
        // The strike-through flag is OR-ed into the existing paint flags so the others are kept.
        yj_price.getPaint().setFlags(yj_price.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        yj_price.setText("原价" + PriceFormatter.format(bodyBean.getReserve_price()));
        zz_price.setText("￥" + PriceFormatter.format(bodyBean.getZk_final_price()));
        tv_shareimg_qhnum.setText(PriceFormatter.format(bodyBean.getZk_final_price()));
        Log.e("QMTK_LOG", "分享的二维码------" + url);
        // The QR code is drawn at 800 × 800 px; a null bitmap leaves the layout's default image.
        Bitmap mBitMap = QrImageTools.createQrBitmap(url, 800, 800);
        if (mBitMap != null) {
            iv_qrcode.setImageBitmap(mBitMap);
        }
        if (StringHelper.hasText(bodyBean.getPict_url(), false)) {
            // Only picture URLs whose first character is "h" are loaded here. Any other URL skips
            // the card and posts message 0 directly.
            if (bodyBean.getPict_url().substring(0, 1).equals("h")) {
                Glide.with(getActivity()).load(bodyBean.getPict_url())
                        .placeholder(R.drawable.image_loading_icon)
                        .into(new SimpleTarget<GlideDrawable>() {
                            @Override
                            public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                                iv_goods.setImageDrawable(resource);
                                flAddview.addView(view);
                                shareViews.add(view);
                                creatImgHandler.sendEmptyMessage(0);
                            }

                            @Override
                            public void onLoadFailed(Exception e, Drawable errorDrawable) {
                                super.onLoadFailed(e, errorDrawable);
                                creatImgHandler.sendEmptyMessage(0);
                            }

                        });
            } else {
                creatImgHandler.sendEmptyMessage(0);
            }
        } else {
            creatImgHandler.sendEmptyMessage(0);
        }
    }

    /**
     * Paging listener for the product list. loadMore requests the next page and shows the loading
     * footer while HasMore is true, and otherwise shows the no-data footer; getSortGoodsList calls
     * finished() on it when a response arrives.
     */
    public RecycleScrollListener srcollListener = new RecycleScrollListener() {
        @Override
        public void loadMore() {
            if (HasMore) {
                isCanRefresh = true;
                Choose_Page++;
                sortbean.setPage(Choose_Page);
                presenter.loadSortGoods(sortbean);
                goodsAdapter.updateFootView(loadingView);
            } else {
                goodsAdapter.updateFootView(nodataView);
            }
        }

        @Override
        public void refresh() {

        }
    };

    @Override
    public void getShopData(DetailShopDataBean shopBean) {

    }

    /**
     * Second step of the export loop: from the detail body it builds the create-share-URL request
     * (terminal user id, category 4, product id, title, couponTaokoulin as taoKouLin, picture URL
     * and app version name) and sends it, and ChangeShareUrlData continues the loop. On another
     * result code the product is skipped by advancing nowPos and posting message 0.
     */
    @Override
    public void getGoodsDetailData(GoodsDetailsBean bodyBean, boolean isFeedBack) {
        if (bodyBean != null) {
            if (bodyBean.getResult().getResultCode().equals("8888")) {
                String taokouling = bodyBean.getResult().getBody().getCouponTaokoulin();
                String title = bodyBean.getResult().getBody().getTitle();
                String image = bodyBean.getResult().getBody().getPictUrl();
                int goodid = bodyBean.getResult().getBody().getQmtkGoodId();
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("terminalUserId", MyApplication.getMyloginBean().getTerminalUserId());
                jsonObject.put("category", 4);
                jsonObject.put("qmtkGoodId", goodid);
                jsonObject.put("title", title);
                jsonObject.put("taoKouLin", taokouling);
                jsonObject.put("imgUrl", image);
                jsonObject.put("edition", CommonUtils.getVersionName(getActivity()));
                Log.e("QMTK_LOG", jsonObject.toJSONString());
                shareUrlPresenter.createShareUrl(jsonObject);
            } else {
                nowPos++;
                creatImgHandler.sendEmptyMessage(0);
            }
        }
    }


    @Override
    public void getNextPageGoodsDetailData(GoodsDetailsBean bodyBean) {

    }

    @Override
    public void getShopUrlData(NewBaseDataBean baseData) {

    }

    @Override
    public void getShareUrl(ShareImageUrlBean bodyBean) {

    }

    /**
     * Receives the link for the whole selection: on result code "8888" with a non-empty body,
     * literal backslash-u003d text is turned into "=", the link is kept in GoodsListShareUrl and
     * getShareNext sends it. For example "x.com/l?id" + backslash-u003d + "7" becomes
     * "x.com/l?id=7".
     */
    @Override
    public void getShareListGoodsUrl(ShareListGoodsUrlBean bodyBean) {
        if (bodyBean != null) {
            if (bodyBean.getResult().getResult_code().equals("8888")) {
                String url = bodyBean.getResult().getBody();
                if (StringUtils.isNotEmpty(url)) {
                    url = url.replace("\\u003d", "=");
                    GoodsListShareUrl = url;
                    getShareNext();
                }
            }
        }
    }

    /**
     * Hides the overlay, sends the link to the target in Share_type, then resets the list to page
     * 1, reports every shared product through presenter.postShareGoods and empties toshareBody.
     * The picture URL is read before the clear, and the WeChat callbacks use only the bitmap and
     * GoodsListShareUrl, so the clear does not affect the pending share.
     */
    private void getShareNext() {
        loadingAvi.smoothToHide();
        llLoading.setVisibility(View.GONE);
        String img_url = toshareBody.get(0).getPict_url(); //默认用第一个商品的商品图片为底图
        switch (Share_type) {
            case 5:
                // Nothing is sent to WeChat unless Glide delivers a non-null bitmap.
                Glide.with(getActivity()).load(img_url).asBitmap().into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                        if (resource != null) {
                            toShareUrlToWeChat(resource);
                        }
                    }
                });
                break;
            case 6:
                Glide.with(getActivity()).load(img_url).asBitmap().into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                        if (resource != null) {
                            toShareUrlToFriendCircle(resource);
                        }
                    }
                });
                break;
            case 7:
                toShareQQUrl(toshareBody.get(0).getPict_url());
                break;
            case 8:
                toShareQQSpaceURl(toshareBody.get(0).getPict_url());
                break;
            default:
                break;
        }
        // tvShareNum and both counter labels go back to 0 along with the page 1 reload.
        goodsAdapter.toClearData();
        tvShareNum.setText("0");
        Choose_Page = 1;
        sortbean.setPage(Choose_Page);
        presenter.loadSortGoods(sortbean);
        goodsAdapter.isAllData(false);
        tvShareBtnJhy.setText("分享集合页(0)");
        tvShareimgTv.setText("下载图片(0)");
        // Each shared product is copied into a ToShareGoodsResultBean with its Taobao id, picture,
        // title, volume, prices, coupon and category, and the list goes out in one postShareGoods
        // call.
        if (toshareBody.size() > 0) {
            List<ToShareGoodsResultBean> goodslist = new ArrayList<>();
            for (int i = 0; i < toshareBody.size(); i++) {
                ToShareGoodsResultBean bean = new ToShareGoodsResultBean();
                bean.setTaobaoGoodId(toshareBody.get(i).getTaobao_good_id());
                bean.setPictUrl(toshareBody.get(i).getPict_url());
                bean.setTitle(toshareBody.get(i).getTitle());
                bean.setVolume(toshareBody.get(i).getVolume());
                bean.setZkFinalPrice(toshareBody.get(i).getZk_final_price());
                bean.setReservePrice(toshareBody.get(i).getReserve_price());
                bean.setCouponPrice(toshareBody.get(i).getCoupon_price());
                bean.setCategory(toshareBody.get(i).getCategory());
                goodslist.add(bean);
            }
            presenter.postShareGoods(goodslist);
        }
        toshareBody.clear();
    }

    /**
     * Sends GoodsListShareUrl as a web page card to a WeChat chat (WXSceneSession) with fixed
     * title and description and a 100 × 100 thumbnail of the given bitmap; without a link it only
     * shows a toast.
     */
    private void toShareUrlToWeChat(Bitmap url) {
        if (StringUtils.isNotEmpty(GoodsListShareUrl)) {
            WXWebpageObject webpage = new WXWebpageObject();
            webpage.webpageUrl = GoodsListShareUrl;
            WXMediaMessage msg = new WXMediaMessage(webpage);
            msg.title = "【先领券，再购物】淘宝天猫好货精选";
            msg.description = "汇聚淘宝天猫内部隐藏优惠券，享受全网最优质折扣商品";
            // The source bitmap stays with the image loader. The 100 × 100 thumbnail is recycled
            // inside bmpToByteArray unless scaling returned the source itself.
            Bitmap thumb = Bitmap.createScaledBitmap(url, 100, 100, true);
            msg.thumbData = com.renbelix.qmtk.View.Fragment.MineChooseFragment.bmpToByteArray(thumb, thumb != url);
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.transaction = buildTransaction("webpage");
            req.message = msg;
            req.scene = SendMessageToWX.Req.WXSceneSession;
            WeChatAuth.getApi().sendReq(req);
        } else {
            Toast.makeText(activity, "未获取到分享链接", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Same card as toShareUrlToWeChat, sent to WeChat Moments through WXSceneTimeline, with the
     * same thumbnail recycling.
     */
    private void toShareUrlToFriendCircle(Bitmap url) {
        if (StringUtils.isNotEmpty(GoodsListShareUrl)) {
            WXWebpageObject webpage = new WXWebpageObject();
            webpage.webpageUrl = GoodsListShareUrl;
            WXMediaMessage msg = new WXMediaMessage(webpage);
            msg.title = "【先领券，再购物】淘宝天猫好货精选";
            msg.description = "汇聚淘宝天猫内部隐藏优惠券，享受全网最优质折扣商品";
            Bitmap thumb = Bitmap.createScaledBitmap(url, 100, 100, true);
            msg.thumbData = com.renbelix.qmtk.View.Fragment.MineChooseFragment.bmpToByteArray(thumb, thumb != url);
            com.tencent.mm.opensdk.modelmsg.SendMessageToWX.Req req = new com.tencent.mm.opensdk.modelmsg.SendMessageToWX.Req();
            req.transaction = buildTransaction("webpage");
            req.message = msg;
            req.scene = SendMessageToWX.Req.WXSceneTimeline;
            WeChatAuth.getApi().sendReq(req);
        } else {
            Toast.makeText(activity, "未获取到分享链接", Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Builds the same bundle as toShareQQUrl plus cflag 1, which asks the QQ SDK to open its QZone
     * share directly; the result reaches mIUiListener.
     */
    private void toShareQQSpaceURl(String imgurl) {
        Bundle params = new Bundle();
        params.putInt("req_type", 1);
        params.putString("title", "【先领券，再购物】淘宝天猫好货精选");
        params.putString("summary", "汇聚淘宝天猫内部隐藏优惠券，享受全网最优质折扣商品");
        params.putString("targetUrl", GoodsListShareUrl);
        params.putString("imageUrl", imgurl);
        params.putInt("cflag", 1);
        if (mTencent != null) {
            mTencent.shareToQQ(getActivity(), params, mIUiListener);
        }
    }

    /**
     * Shares the list link to QQ with the first product's picture URL as the image; the result
     * reaches mIUiListener either directly or through onActivityResult.
     */
    private void toShareQQUrl(String imgurl) {
        Bundle params = new Bundle();
        params.putInt("req_type", 1);
        params.putString("title", "【先领券，再购物】淘宝天猫好货精选");
        params.putString("summary", "汇聚淘宝天猫内部隐藏优惠券，享受全网最优质折扣商品");
        params.putString("targetUrl", GoodsListShareUrl);
        params.putString("imageUrl", imgurl);
        if (mTencent != null) {
            mTencent.shareToQQ(getActivity(), params, mIUiListener);
        }
    }

    @Override
    public void getShareGoodsResult(ShareResultPostBean postBean) {

    }

    @Override
    public void ChangeShareUrlData(NewCreatToShareUrlBean urlBean) {
        if (urlBean != null) {
            if (urlBean.getResult().getResultCode().equals("8888")) {
                if (StringHelper.hasText(urlBean.getResult().getBody(), false)) {
                    String url = urlBean.getResult().getBody();
                    url = url.replace("\\u003d", "=").replace("\\u0026", "&");
                    if (!url.startsWith("http")) {
                        url = "http://" + url;
                    }
                    ToShareUrl = url;
                    Log.d("QMTK_LOG", "获取的URL" + url);
                    creatImgHandler.sendEmptyMessage(2);
                }
            }
        }
    }

    @Override
    public void getFeedBackGoodsData(FeedBackDataResultBean bodyBean) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings made in onCreateView.
        unbinder.unbind();
    }

    /**
     * Set on the first visible hint so setup runs once per fragment instance.
     */
    private boolean isFirstData = false;

    /**
     * Runs initView and then initData once, 300 ms after the fragment is first reported visible to
     * the user; later visibility changes do nothing here.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && !isFirstData) {
            isFirstData = true;
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    initView();
                    initData();
                }
            }, 300);
        }
    }
}
