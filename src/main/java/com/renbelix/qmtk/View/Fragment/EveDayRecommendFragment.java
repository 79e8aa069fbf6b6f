/*
 * Shows a paged list of daily recommendation entries in a RecyclerView and handles taps on an
 * entry's images, its goods and its share action. Pages come from EveDayRecommendPresenter ten at
 * a time; page 1 replaces the list and later pages are appended. Sharing runs as a chain: a
 * privilege check, a channel dialog, then either a goods-list link sent to WeChat or QQ, a video
 * download, or a loop on creatImghandler that fetches goods detail and a share URL for one item at
 * a time, renders a card with a QR code, and finally saves all cards as images. The steps pass
 * state through fields such as toShareRB, toshareImg, toshareList, shareViews, nowPos, isToTSP and
 * the static Share_type. They also rely on handler messages 6, 0, 2 and 3 being queued and handled
 * one after another on the main thread.
 */
package com.renbelix.qmtk.View.Fragment;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.os.Parcelable;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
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
import com.renbelix.qmtk.Adapter.EveDayRecommendAdapter;
import com.renbelix.qmtk.Application.MyApplication;
import com.renbelix.qmtk.BaseClass.BaseFragment;
import com.renbelix.qmtk.Bean.DetailShopDataBean;
import com.renbelix.qmtk.Bean.DouQuanGoodsBean;
import com.renbelix.qmtk.Bean.EveDayRecommendBean;
import com.renbelix.qmtk.Bean.FeedBackDataResultBean;
import com.renbelix.qmtk.Bean.GetSomeGoodsDetailBean;
import com.renbelix.qmtk.Bean.GoodsDetailsBean;
import com.renbelix.qmtk.Bean.HadPrivilegeBean;
import com.renbelix.qmtk.Bean.NewBaseDataBean;
import com.renbelix.qmtk.Bean.NewCreatToShareUrlBean;
import com.renbelix.qmtk.Bean.ShareGoodsListItemBean;
import com.renbelix.qmtk.Bean.ShareImageUrlBean;
import com.renbelix.qmtk.Bean.ShareListGoodsUrlBean;
import com.renbelix.qmtk.Bean.ToBigImgBean;
import com.renbelix.qmtk.Bean.ToGoodsDetailBean;
import com.renbelix.qmtk.presenter.EveDayRecommendPresenter;
import com.renbelix.qmtk.presenter.GoodsDetailPresenter;
import com.renbelix.qmtk.presenter.PrivilegePresenter;
import com.renbelix.qmtk.presenter.ShareListUrlPresenter;
import com.renbelix.qmtk.presenter.ShareUrlPresenter;
import com.renbelix.qmtk.R;
import com.renbelix.qmtk.Tools.ImageUtils2;
import com.renbelix.qmtk.Tools.PriceFormatter;
import com.renbelix.qmtk.Tools.StringUtils;
import com.renbelix.qmtk.Ui.CustomToast;
import com.renbelix.qmtk.Ui.NewListRefreshView;
import com.renbelix.qmtk.Ui.ShareDialog4;
import com.renbelix.qmtk.Ui.VPTransForm.PrivilegeDialog;
import com.renbelix.qmtk.View.Activity.BigImgActivity;
import com.renbelix.qmtk.View.Activity.CreatShareActivity;
import com.renbelix.qmtk.View.Activity.DouQuanMVDetailActivity;
import com.renbelix.qmtk.View.Activity.GoodsDetailsActivity;
import com.renbelix.qmtk.View.Activity.MainLoginActivity;
import com.renbelix.qmtk.View.Activity.ToDayListActivity;
import com.renbelix.qmtk.contract.EveDayRecommendView;
import com.renbelix.qmtk.contract.EveDayRecommendView2;
import com.renbelix.qmtk.contract.GoodsDetailView;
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
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import okhttp3.Call;
import okhttp3.MediaType;
import com.renbelix.qmtk.Tools.StringHelper;
import com.renbelix.qmtk.Tools.CommonUtils;
import com.renbelix.qmtk.Tools.QrImageTools;
import com.renbelix.qmtk.Tools.WeChatAuth;

/**
 * @function 每日推荐Fragment
 */

public class EveDayRecommendFragment extends BaseFragment implements EveDayRecommendView, GoodsDetailView, ShareUrlView, ShareUrlView2, EveDayRecommendView2 {
    /**
     * The share channel picked in the dialog: 1 and 2 are WeChat, 3 is QQ, 4 is QQ zone, 5 is
     * video download and 6 is saving cards. It is static, so every instance of this fragment
     * shares it, and getShareNext reads it after the network reply arrives.
     */
    private static int Share_type;
    /**
     * Scroll listener for paging. refresh is left empty because pull-to-refresh is handled by the
     * NestedRefreshLayout callback set in initData.
     */
    public RecycleScrollListener srcollListener = new RecycleScrollListener() {
        @Override
        public void refresh() {

        }

        @Override
        public void loadMore() {
            // When the last reply held fewer than ten entries, the footer becomes the no-data view
            // and nothing is requested.
            if (!isHasMore) {
                adapter.updateFootView(nodataView);
                return;
            }
            adapter.updateFootView(loadingView);
            // A user id of 0 is sent when nobody is logged in, so the list can still be loaded
            // anonymously.
            int user_id = 0;
            if (MyApplication.isLogin()) {
                user_id = MyApplication.getMyloginBean().getTerminalUserId();
            }
            // The page is advanced before the request. getEveDayRecommendData checks EveDay_Page
            // to decide between replacing the list (page 1) and appending to it.
            EveDay_Page++;
            presenter.requestList(EveDay_Page, user_id);
        }
    };
    Unbinder unbinder;
    @BindView(R.id.avi)
    AVLoadingIndicatorView avi;
    @BindView(R.id.fl_toaddview)
    FrameLayout flToaddview;
    @BindView(R.id.nrf_eveday)
    NestedRefreshLayout nrfEveday;
    @BindView(R.id.rlv_evedayrecomm)
    RecyclerView rlvEvedayrecomm;
    /**
     * Share text handed over by the adapter in onShare. It is copied to the clipboard and used as
     * the description of WeChat and QQ shares.
     */
    private String ShareContent;
    private ShareListUrlPresenter urlPresenter;
    /**
     * Goods-list link from getShareListGoodsUrl, used as the target page of WeChat and QQ shares.
     * Being static, it is shared across fragment instances.
     */
    private static String GoodsListShareUrl;
    private EveDayRecommendPresenter presenter;
    /**
     * True only when the latest page held exactly ten entries. It is cleared at the start of every
     * list reply, so a failed or null reply also stops paging.
     */
    private boolean isHasMore;
    /**
     * Index of the goods item the card chain is working on. It indexes both toshareImg and
     * toshareList, and steps 0, 2 and 3 of the handler read or advance it.
     */
    int nowPos = 0;
    /**
     * Written by SaveVideoTask on its background thread and read in onPostExecute. For multiple
     * URLs, the last download's outcome decides the toast.
     */
    private boolean isSuccess;
    private Context context;
    /**
     * Drives the share chain step by step. Because it is built with the no-argument constructor,
     * messages run on the looper of the thread that creates the fragment. Each step ends by
     * queueing the next message rather than calling it directly.
     */
    Handler creatImghandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // Step 0 requests detail for toshareImg[nowPos], or moves to step 3 once every
                // item is done. With three goods, detail is requested at nowPos 0, 1 and 2, and at
                // nowPos 3 the cards are saved.
                case 0:
                    if (nowPos < toshareImg.size()) {
                        // isToTSP was cleared in onShare, so the detail reply goes to the
                        // card-building branch of getGoodsDetailData.
                        int Goodid = toshareImg.get(nowPos).getQmtkGoodId();
                        JSONObject json = new JSONObject();
                        json.put("qmtkGoodId", Goodid);
                        json.put("terminalUserId", MyApplication.getMyloginBean().getTerminalUserId());
                        json.put("pid", MyApplication.getMyloginBean().getPid());
                        json.put("tkUserId", String.valueOf(MyApplication.getMyloginBean().getTkUserId()));
                        json.put("agentAptitude", MyApplication.getMyloginBean().getAgentAptitude());
                        Log.e("QMTK_LOG", json.toJSONString());
                        detailpresenter.requestGoodsDetail(json);
                    } else {
                        sendEmptyMessage(3);
                    }
                    break;
                // Step 2 runs after ChangeShareUrlData has stored ToShareUrl. toshareList[nowPos]
                // is the item just fetched, because each detail reply appends exactly one entry.
                // nowPos is advanced here, before setShareData's image callback queues the next
                // step 0.
                case 2:
                    setShareData(toshareList.get(nowPos), ToShareUrl);
                    nowPos++;
                    break;
                // Step 3 turns each collected card view into a bitmap and saves it, then shows a
                // saved toast. If no card was built, because every image load failed or every
                // detail request failed, a removed-goods toast is shown instead. The spinner is
                // hidden in both cases.
                case 3:
                    if (shareViews.size() > 0) {
                        for (int i = 0; i < shareViews.size(); i++) {
                            Bitmap bitmap = ImageUtils2.getViewBitmap(shareViews.get(i));
                            ImageUtils2.saveBitmap(getActivity(), bitmap);
                        }
                        Toast.makeText(getActivity(), "图片已保存", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(context, "商品已下架", Toast.LENGTH_SHORT).show();
                    }
                    avi.smoothToHide();
                    break;

                // Step 6 is sent after the privilege check passes. It copies the entry's goods
                // into toshareImg and keeps the scene id and share status, which toChangeDate
                // reports later.
                case 6:
                    toshareImg.clear();
                    toshareImg.addAll(toShareRB.getMkSupermanAdvisedGoodsList());
                    source_id = String.valueOf(toShareRB.getSceneId());
                    share_staute = String.valueOf(toShareRB.getShareStatus());
                    // ids holds only non-zero goods ids; an id of 0 is treated as unavailable.
                    // getShareUrl later sends this list to requestGoodsByIds.
                    ids.clear();
                    for (int i = 0; i < toShareRB.getMkSupermanAdvisedGoodsList().size(); i++) {
                        if (toShareRB.getMkSupermanAdvisedGoodsList().get(i).getQmtkGoodId() != 0) {
                            ids.add(String.valueOf(toShareRB.getMkSupermanAdvisedGoodsList().get(i).getQmtkGoodId()));
                        }
                    }
                    // If every goods id is 0, the entry cannot be shared, so the channel dialog is
                    // never shown.
                    if (ids.size() == 0) {
                        CustomToast.makeText(getActivity(), "该商品已下架，请选择其他商品", Toast.LENGTH_SHORT, false).show();
                        return;
                    }

                    for (int i = 0; i < toShareRB.getMkSupermanAdvisedGoodsList().size(); i++) {
                        String Str = toShareRB.getMkSupermanAdvisedGoodsList().get(i).getMediaUrl();
                        if (StringHelper.hasText(Str, false)) {
                            Str.substring(Str.length() - 1, Str.length()).equals("4");
                        }
                    }
                    // The dialog's item callback picks the channel. A new dialog and listener are
                    // created each time step 6 runs.
                    ShareDialog4 shareDialog = new ShareDialog4(getActivity(), true);
                    shareDialog.show();
                    shareDialog.setCanceledOnTouchOutside(true);
                    shareDialog.setOnShareItemClickListener(new ShareDialog4.OnShareItemClickListener() {
                        @Override
                        public void onItemClick(int type) {
                            // The spinner is hidden again by getShareNext, by step 3, or by the
                            // early returns for missing apps. The card and detail lists are
                            // cleared so cards from an earlier share are not mixed in.
                            avi.smoothToShow();
                            shareViews.clear();
                            toshareList.clear();
                            ClipboardManager cmb = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                            // Types 1 to 4 first check that the target app is installed, then copy
                            // the share text and record the channel. On a missing app they return
                            // before any network request.
                            switch (type) {
                                case 1:
                                    if (!CommonUtils.isWeChatInstalled(getContext())) {
                                        CustomToast.makeText(getContext(), "尚未安装微信，请先安装微信", Toast.LENGTH_SHORT, false).show();
                                        avi.smoothToHide();
                                        return;
                                    }
                                    cmb.setText(ShareContent);

                                    CustomToast.makeText(getActivity(), "分享文案已复制", Toast.LENGTH_SHORT, true).show();
                                    Share_type = 1;
                                    break;
                                case 2:
                                    if (!CommonUtils.isWeChatInstalled(getActivity())) {
                                        CustomToast.makeText(getActivity(), "尚未安装微信，请先安装微信", Toast.LENGTH_SHORT, false).show();
                                        avi.smoothToHide();
                                        return;
                                    }
                                    cmb.setText(ShareContent);

                                    CustomToast.makeText(getActivity(), "分享文案已复制", Toast.LENGTH_SHORT, true).show();
                                    Share_type = 2;
                                    break;
                                case 3:
                                    if (!CommonUtils.isPackageInstalled(getActivity(), "com.tencent.mobileqq")) {
                                        CustomToast.makeText(getActivity(), "尚未安装QQ，请先安装QQ", Toast.LENGTH_SHORT, false).show();
                                        avi.smoothToHide();
                                        return;
                                    }
                                    cmb.setText(ShareContent);

                                    CustomToast.makeText(getActivity(), "分享文案已复制", Toast.LENGTH_SHORT, true).show();
                                    Share_type = 3;
                                    break;
                                case 4:
                                    if (!CommonUtils.isPackageInstalled(getActivity(), "com.qzone")) {
                                        avi.smoothToHide();
                                        CustomToast.makeText(getActivity(), "尚未安装QQ空间，请先安装QQ空间", Toast.LENGTH_SHORT, false).show();
                                        return;
                                    }
                                    cmb.setText(ShareContent);

                                    CustomToast.makeText(getActivity(), "分享文案已复制", Toast.LENGTH_SHORT, true).show();
                                    Share_type = 4;
                                    break;
                                // Video download does not copy any text. It looks for a media URL
                                // whose last character is "4" and saves it in the background.
                                case 5:
                                    Share_type = 5;
                                    String VurlStr = "";
                                    // The loop keeps the last match. For media [a.jpg, b.mp4,
                                    // c.jpg] it picks b.mp4, and with no match nothing is
                                    // downloaded and no toast appears.
                                    for (int i = 0; i < toShareRB.getMkSupermanAdvisedGoodsList().size(); i++) {
                                        String Str = toShareRB.getMkSupermanAdvisedGoodsList().get(i).getMediaUrl();
                                        if (StringHelper.hasText(Str, false) && Str.substring(Str.length() - 1, Str.length()).equals("4")) {
                                            VurlStr = Str;
                                        }
                                    }

                                    if (StringHelper.hasText(VurlStr, false)) {
                                        Toast.makeText(getActivity(), "正在保存视频", Toast.LENGTH_SHORT).show();
                                        SaveVideoTask saveVideoTask = new SaveVideoTask();
                                        saveVideoTask.execute(VurlStr);
                                    }

                                    break;
                                // Type 6 skips the app check because cards are saved on the device
                                // rather than sent to another app.
                                case 6:
                                    Share_type = 6;
                                    cmb.setText(ShareContent);
                                    CustomToast.makeText(getActivity(), "分享文案已复制", Toast.LENGTH_SHORT, true).show();
                                    break;
                            }
                            // No login check is needed here: step 6 is only sent after onShare has
                            // already required a login.
                            int user_id = MyApplication.getMyloginBean().getTerminalUserId();
                            // Every channel other than 6, including 5, requests a goods-list link
                            // for all shared goods. For 5, getShareNext then stops at its default
                            // branch, hiding the spinner without sending anything.
                            if (Share_type != 6) {
                                if (toshareImg.size() > 0) {
                                    List<ShareGoodsListItemBean> shareIds = new ArrayList<>();
                                    for (int i = 0; i < toshareImg.size(); i++) {
                                        ShareGoodsListItemBean itemBean = new ShareGoodsListItemBean();
                                        itemBean.setUser_id(user_id);
                                        itemBean.setQmtk_good_id(String.valueOf(toshareImg.get(i).getQmtkGoodId()));
                                        shareIds.add(itemBean);
                                    }
                                    urlPresenter.requestShareListUrl(shareIds);
                                }
                            } else {
                                // The message is only queued, so nowPos is already 0 by the time
                                // step 0 runs on the main looper.
                                creatImghandler.sendEmptyMessage(0);
                                nowPos = 0;
                            }

                        }
                    });
                    break;
            }
        }
    };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * This flag tells getGoodsDetailData whether a detail reply is for opening the video page
     * (true) or for building share cards (false), so callers set it right before requesting
     * detail.
     */
    private boolean isToTSP = false;
    private boolean isInitDone = false;
    private PrivilegePresenter privilegePresenter;
    private PrivilegeDialog privilegeDialog;

    /**
     * The list loads lazily the first time the fragment becomes visible. isInitDone is set before
     * posting, so setup is scheduled at most once per instance.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            if (!isInitDone) {
                isInitDone = true;
                // initView must run before initData, because initData attaches loadingView and
                // adds a scroll listener that uses the presenter, and initView creates both.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        initView();
                        initData();
                    }
                }, 300);
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_eve_day_recommend, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Screen height is kept for sizing the product image on share cards in setShareData. The
        // width is stored but not read in this file.
        WindowManager wm = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
        windowHeight = wm.getDefaultDisplay().getHeight();
        windowWidth = wm.getDefaultDisplay().getWidth();
        return view;
    }

    int windowHeight = 0;
    int windowWidth = 0;


    /**
     * Creates the footer views, the presenters and the QQ and WeChat share handles, then requests
     * page 1. The listener's fragment field is set right away because ShareUiListener.onComplete
     * reads it.
     */
    private void initView() {
        loadingView = getActivity().getLayoutInflater().inflate(R.layout.layout_listbottom_loadingview, null);
        nodataView = getActivity().getLayoutInflater().inflate(R.layout.layout_list_nodata, null);
        presenter = new EveDayRecommendPresenter(this);
        privilegePresenter = new PrivilegePresenter(this::userHadPrivilege);
        mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", getActivity());
        mIUiListener = new ShareUiListener();
        mIUiListener.fragment = this;
        int user_id = 0;
        if (MyApplication.isLogin()) {
            user_id = MyApplication.getMyloginBean().getTerminalUserId();
        }
        // List requests send user id 0 when logged out, the same as in loadMore and onRefresh.
        presenter.requestList(EveDay_Page, user_id);
        detailpresenter = new GoodsDetailPresenter(this);
        urlPresenter = new ShareListUrlPresenter(this);
        changeShareUrlPresenter = new ShareUrlPresenter(this::ChangeShareUrlData);
        WeChatAuth.initApi(getActivity());
    }

    private int EveDay_Page = 1;
    private NewListRefreshView refreshView;
    private EveDayRecommendAdapter adapter;
    View loadingView;

    /**
     * Sets up the RecyclerView, footer and pull-to-refresh. The first footer is the loading view;
     * getEveDayRecommendData swaps it for the no-data view when a short page arrives.
     */
    private void initData() {
        LinearLayoutManager manager1 = new LinearLayoutManager(getActivity());
        rlvEvedayrecomm.setLayoutManager(manager1);
        rlvEvedayrecomm.setHasFixedSize(true);
        rlvEvedayrecomm.addOnScrollListener(srcollListener);
        // An existing adapter is reused and refreshed instead of replaced, so its rows are kept.
        if (adapter == null) {
            adapter = new EveDayRecommendAdapter(R.layout.evedayrecommend_item_layout, getActivity());
            adapter.setFootView(loadingView);
        } else {
            adapter.notifyDataSetChanged();
        }
        rlvEvedayrecomm.setAdapter(adapter);
        refreshView = new NewListRefreshView(getActivity());
        nrfEveday.setPullView(refreshView);
        // Pull-to-refresh resets to page 1, so the reply replaces the whole list.
        nrfEveday.setOnRefreshListener(new NestedRefreshLayout.OnRefreshCallback() {
            @Override
            public void onRefresh() {
                EveDay_Page = 1;
                int user_id = 0;
                if (MyApplication.isLogin()) {
                    user_id = MyApplication.getMyloginBean().getTerminalUserId();
                }
                presenter.requestList(EveDay_Page, user_id);
            }
        });
    }

    private Tencent mTencent;
    private ShareUiListener mIUiListener;

    @Override
    public void getGoodsListData(JSONObject json) {

    }

    /**
     * Handles one list page. Whatever the result, the refresh layout is told to finish, the list
     * is shown, the spinner is hidden and the scroll listener is marked finished, so a failed
     * reply still ends the loading state.
     */
    @Override
    public void getEveDayRecommendData(EveDayRecommendBean result) {
        nrfEveday.refreshDelayFinish(1000);
        nrfEveday.setVisibility(View.VISIBLE);
        isHasMore = false;
        avi.smoothToHide();
        srcollListener.finished();
        if (result != null) {
            if (result.getResult().getResultCode().equals("8888")) {
                // For page 1 the rows are replaced; fewer than ten rows means there is no next
                // page, so the no-data footer is shown at once.
                if (EveDay_Page == 1) {
                    adapter.clear();
                    adapter.refreshDatas(result.getResult().getBody().getList());
                    if (result.getResult().getBody().getList().size() < 10) {
                        adapter.updateFootView(nodataView);
                    }
                } else {
                    adapter.appendDatas(result.getResult().getBody().getList());
                }
                // Ten is the page size the code assumes: exactly ten rows allows another loadMore,
                // and any other count ends paging.
                if (result.getResult().getBody().getList().size() == 10) {
                    isHasMore = true;
                } else {
                    isHasMore = false;
                }
            }
        }
        // The adapter's three click listeners are set again on every reply. They close over this
        // fragment's fields rather than the reply.
        adapter.setEveDayRemImgOnListener(new EveDayRecommendAdapter.EveDayRecommendImgListener() {
            @Override
            public void onShareImgClick(List<EveDayRecommendBean.ResultBean.BodyBean.ListBean.MkSupermanAdvisedGoodsListBean> ImgList, int Pos, int type) {
                // Type 1 opens the video detail page. isToTSP is set so getGoodsDetailData builds
                // the video page from the reply instead of a share card.
                if (type == 1) {
                    if (!MyApplication.isLogin()) {
                        Toast.makeText(getActivity(), "尚未登录，请先登录", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    isToTSP = true;
                    int Goodid = ImgList.get(Pos).getQmtkGoodId();
                    JSONObject json = new JSONObject();
                    json.put("qmtkGoodId", Goodid);
                    json.put("terminalUserId", MyApplication.getMyloginBean().getTerminalUserId());
                    json.put("pid", MyApplication.getMyloginBean().getPid());
                    json.put("tkUserId", String.valueOf(MyApplication.getMyloginBean().getTkUserId()));
                    json.put("agentAptitude", MyApplication.getMyloginBean().getAgentAptitude());
                    Log.e("QMTK_LOG", json.toJSONString());
                    detailpresenter.requestGoodsDetail(json);
                    // videoUrl is stored right after the request is made. The reply arrives later
                    // on the main thread, where it is copied into the video bean.
                    videoUrl = ImgList.get(Pos).getMediaUrl();
                } else {
                    // Other types open the big image viewer with only the non-video media, so Pos
                    // must be shifted down for each skipped video before it.
                    ToBigImgBean bigImgBean = new ToBigImgBean();
                    List<String> srt = new ArrayList<>();
                    for (int i = 0; i < ImgList.size(); i++) {
                        String Str = ImgList.get(i).getMediaUrl();
                        if (StringHelper.hasText(Str, false)) {
                            // Example: media [img0, clip.mp4, img2] with Pos 2. The video at index
                            // 1 is before Pos, so Pos becomes 1 and the viewer opens on img2 in
                            // [img0, img2]. Blank URLs are dropped without shifting Pos.
                            if (Str.substring(Str.length() - 1, Str.length()).equals("4")) {
                                if (i < Pos) {
                                    Pos--;
                                }
                            } else {
                                srt.add(Str);
                            }
                        }
                    }
                    bigImgBean.setImgs(srt);
                    bigImgBean.setPos(Pos);
                    Bundle bigumg = new Bundle();
                    bigumg.putParcelable("toBigImg", bigImgBean);
                    skipActivityforClass(getActivity(), BigImgActivity.class, bigumg);
                }
            }
        });
        // Tapping the goods of an entry opens a single goods page when there is one distinct valid
        // id, or a list page for several.
        adapter.setToShopGoodsListener(new EveDayRecommendAdapter.ShopGoodsListener() {
            @Override
            public void onShopGoods(List<EveDayRecommendBean.ResultBean.BodyBean.ListBean.MkSupermanAdvisedGoodsListBean> goodIDS) {
                if (!MyApplication.isLogin()) {
                    CustomToast.makeText(getActivity(), "尚未登录，请先登录", Toast.LENGTH_SHORT, false).show();
                    skipActivityforClass(getActivity(), MainLoginActivity.class, null);
                    return;
                }
                if (goodIDS.size() == 0) {
                    CustomToast.makeText(getActivity(), "未获取到商品信息", Toast.LENGTH_SHORT, false).show();
                    return;
                }
                isToTSP = false;
                // With one item, its title and image are passed along too; with an id of 0 only a
                // toast is shown.
                if (goodIDS.size() == 1) {
                    if (goodIDS.get(0).getQmtkGoodId() != 0) {
                        Intent intent = new Intent(getActivity(), GoodsDetailsActivity.class);
                        intent.setClass(getActivity(), GoodsDetailsActivity.class);
                        Bundle bundleGood = new Bundle();
                        ToGoodsDetailBean toGoodsDetailBean = new ToGoodsDetailBean();
                        toGoodsDetailBean.setLater(false);
                        toGoodsDetailBean.setGoodTitle(goodIDS.get(0).getGoodsTitle());
                        toGoodsDetailBean.setGoodImg(goodIDS.get(0).getGoodsImg());
                        toGoodsDetailBean.setQmtk_good_id(String.valueOf(goodIDS.get(0).getQmtkGoodId()));
                        bundleGood.putSerializable("istoDetail", toGoodsDetailBean);
                        intent.putExtras(bundleGood);
                        getActivity().startActivity(intent);
                        Log.e("QMTK_LOG", "商品id" + goodIDS.get(0).getQmtkGoodId());
                    } else {
                        CustomToast.makeText(getActivity(), "该商品已下架，请选择其他商品", Toast.LENGTH_SHORT, false).show();
                    }
                } else {
                    // Ids of 0 are left out, so a list whose only valid goods share one id still
                    // goes straight to the detail page.
                    List<String> goodsIDS = new ArrayList<>();
                    for (int i = 0; i < goodIDS.size(); i++) {
                        if (goodIDS.get(i).getQmtkGoodId() != 0) {
                            goodsIDS.add(String.valueOf(goodIDS.get(i).getQmtkGoodId()));
                        }
                        Log.e("QMTK_LOG", "分享的id" + String.valueOf(goodIDS.get(i).getQmtkGoodId()));
                    }
                    if (goodsIDS.size() == 0) {
                        CustomToast.makeText(getActivity(), "该商品已下架，请选择其他商品", Toast.LENGTH_SHORT, false).show();
                        return;
                    }
                    // removeDuplicate changes goodsIDS in place and returns it in HashSet order,
                    // so the order of the ids may differ from the entry's order.
                    List<String> RID = removeDuplicate(goodsIDS);
                    if (RID.size() == 1) {
                        Intent intent = new Intent(getActivity(), GoodsDetailsActivity.class);
                        Bundle bundleGood = new Bundle();
                        ToGoodsDetailBean toGoodsDetailBean = new ToGoodsDetailBean();
                        toGoodsDetailBean.setLater(false);
                        toGoodsDetailBean.setQmtk_good_id(String.valueOf(RID.get(0)));
                        bundleGood.putSerializable("istoDetail", toGoodsDetailBean);
                        intent.putExtras(bundleGood);
                        getActivity().startActivity(intent);
                    } else {
                        // For each distinct id, the first goods bean with that id is kept. The
                        // cast works because shop is built as an ArrayList.
                        List<EveDayRecommendBean.ResultBean.BodyBean.ListBean.MkSupermanAdvisedGoodsListBean> shop = new ArrayList<EveDayRecommendBean.ResultBean.BodyBean.ListBean.MkSupermanAdvisedGoodsListBean>();
                        for (int i = 0; i < RID.size(); i++) {
                            for (int j = 0; j < goodIDS.size(); j++) {
                                if (RID.get(i).equals(String.valueOf(goodIDS.get(j).getQmtkGoodId()))) {
                                    shop.add(goodIDS.get(j));
                                    break;
                                }
                            }
                        }
                        Bundle bundle = new Bundle();
                        bundle.putParcelableArrayList("todayList", (ArrayList<? extends Parcelable>) shop);
                        skipActivityforClass(getActivity(), ToDayListActivity.class, bundle);
                    }
                }
            }
        });
        // Share button: after the login and empty checks, duplicate goods are dropped and the
        // entry and text are kept. The privilege check then decides whether step 6 runs.
        adapter.setToShareOnClickListener(new EveDayRecommendAdapter.ShareClickListener() {
            @Override
            public void onShare(EveDayRecommendBean.ResultBean.BodyBean.ListBean rb, String ShareC) {
                if (!MyApplication.isLogin()) {
                    CustomToast.makeText(getActivity(), "尚未登录，请先登录", Toast.LENGTH_SHORT, false).show();
                    skipActivityforClass(getActivity(), MainLoginActivity.class, null);
                    return;
                }
                if (rb.getMkSupermanAdvisedGoodsList().size() == 0) {
                    CustomToast.makeText(getContext(), "未获取到数据", Toast.LENGTH_SHORT, false).show();
                    return;
                }
                isToTSP = false;
                List<EveDayRecommendBean.ResultBean.BodyBean.ListBean.MkSupermanAdvisedGoodsListBean> goodIDS = rb.getMkSupermanAdvisedGoodsList();
                List<EveDayRecommendBean.ResultBean.BodyBean.ListBean.MkSupermanAdvisedGoodsListBean> toShoupGoodids = new ArrayList<EveDayRecommendBean.ResultBean.BodyBean.ListBean.MkSupermanAdvisedGoodsListBean>();
                // Keeps the first bean for each qmtkGoodId. Example: ids [5, 7, 5] become [5, 7].
                for (int i = 0; i < goodIDS.size(); i++) {
                    boolean isRepeat = false;
                    for (int j = 0; j < toShoupGoodids.size(); j++) {
                        if (goodIDS.get(i).getQmtkGoodId() == toShoupGoodids.get(j).getQmtkGoodId()) {
                            isRepeat = true;
                        }
                    }
                    if (!isRepeat) {
                        toShoupGoodids.add(goodIDS.get(i));
                    }
                }
                // The deduplicated list replaces the entry's own list, so the adapter's row object
                // is changed as well as toShareRB.
                rb.getMkSupermanAdvisedGoodsList().clear();
                rb.setMkSupermanAdvisedGoodsList(toShoupGoodids);
                toShareRB = rb;
                ShareContent = ShareC;
                int user_id = MyApplication.getMyloginBean().getTerminalUserId();
                // The reply comes back in userHadPrivilege, which sends step 6 when sharing may go
                // ahead.
                privilegePresenter.checkPrivilege(user_id);
            }
        });
    }

    /**
     * Removes duplicates by passing the list through a HashSet. The same list object is cleared,
     * refilled and returned, and the original order is not kept.
     */
    public static List removeDuplicate(List list) {
        HashSet h = new HashSet(list);
        list.clear();
        list.addAll(h);
        return list;
    }

    View nodataView;
    private GoodsDetailPresenter detailpresenter;
    /**
     * Goods of the entry being shared, set in step 6. Step 0 walks it by nowPos, and the link
     * request and getShareNext read it.
     */
    private List<EveDayRecommendBean.ResultBean.BodyBean.ListBean.MkSupermanAdvisedGoodsListBean> toshareImg = new ArrayList<EveDayRecommendBean.ResultBean.BodyBean.ListBean.MkSupermanAdvisedGoodsListBean>();

    /**
     * Pending handler steps are dropped after unbinding, so a queued card step does not touch
     * views that are no longer bound.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        if (creatImghandler != null) {
            creatImghandler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public void getFeedBackGoodsData(FeedBackDataResultBean result) {

    }

    /**
     * Detail reply for either path, chosen by isToTSP. On the card path a success appends the body
     * and requests a share URL; a failure appends an empty body and moves to the next item.
     */
    @Override
    public void getGoodsDetailData(GoodsDetailsBean result, boolean IsBack) {
        if (result != null) {
            if (result.getResult().getResultCode().equals("8888")) {
                if (!isToTSP) {
                    // Appending here keeps toshareList aligned with nowPos for step 2.
                    toshareList.add(result.getResult().getBody());
                    String qhurl = result.getResult().getBody().getCouponTaokoulin();
                    String goodtitle = result.getResult().getBody().getTitle();
                    String goodImg = result.getResult().getBody().getPictUrl();
                    int goodid = result.getResult().getBody().getQmtkGoodId();
                    JSONObject json = new JSONObject();
                    json.put("terminalUserId", MyApplication.getMyloginBean().getTerminalUserId());             //用户id
                    json.put("category", 2);                                                                        //分享类型
                    json.put("qmtkGoodId", goodid);
                    json.put("title", goodtitle);
                    json.put("taoKouLin", qhurl);
                    json.put("imgUrl", goodImg);
                    json.put("edition", CommonUtils.getVersionName(getActivity()));
                    Log.e("QMTK_LOG", json.toJSONString());
                    // The reply arrives in ChangeShareUrlData, which queues step 2 to render the
                    // card.
                    changeShareUrlPresenter.requestShareUrl(json);
                } else {
                    // isToTSP is cleared before building the video page, so a later detail reply
                    // for sharing goes to the card path.
                    isToTSP = false;
                    GoodsDetailsBean.ResultBean.BodyBean bb = result.getResult().getBody();
                    DouQuanGoodsBean.ResultBean.BodyBean goodsBean = new DouQuanGoodsBean.ResultBean.BodyBean();
                    goodsBean.setItemid(bb.getTaobaoGoodId());
                    goodsBean.setItemtitle(bb.getTitle());
                    goodsBean.setItempic(bb.getPictUrl());
                    // Both prices are scaled by 100 before being stored in the video bean. For
                    // example, a reserve price of 20 becomes 2000.0.
                    goodsBean.setItemprice(bb.getReservePrice() * 100.0);
                    goodsBean.setCouponmoney(bb.getCouponPrice() * 100);
                    goodsBean.setShoptype("B");
                    goodsBean.setGrowthValue(bb.getGrowthValue());
                    goodsBean.setItemsale(bb.getVolume());
                    goodsBean.setCouponurl(bb.getCouponClickUrl());
                    goodsBean.setItemdesc(bb.getMarketingWord());
                    goodsBean.setDyVideoUrl(videoUrl);
                    List<DouQuanGoodsBean.ResultBean.BodyBean> bs = new ArrayList<>();
                    bs.add(goodsBean);
                    DouQuanGoodsBean.ResultBean obj = new DouQuanGoodsBean.ResultBean();
                    obj.setBody(bs);
                    obj.setNowPos(0);
                    // context is the one saved in onAttach, so the activity can be started from
                    // this callback.
                    Intent intent = new Intent(context, DouQuanMVDetailActivity.class);
                    intent.putExtra("DQData", obj);
                    context.startActivity(intent);
                }
            } else if (isToTSP) {
                isToTSP = false;
            } else {
                // nowPos moves on and an empty body is added, keeping indexes aligned. With goods
                // [A, B, C] where B fails, toshareList becomes [A, empty, C], and step 2 for C
                // reads index 2. The empty body is never rendered, because step 2 is only sent
                // after a successful detail.
                nowPos++;
                creatImghandler.sendEmptyMessage(0);
                GoodsDetailsBean.ResultBean.BodyBean sss = new GoodsDetailsBean.ResultBean.BodyBean();
                toshareList.add(sss);
            }
        }
    }

    private ShareUrlPresenter changeShareUrlPresenter;
    private String videoUrl;

    @Override
    public void getNextPageGoodsDetailData(GoodsDetailsBean result) {

    }

    List<String> ids = new ArrayList<String>();

    /**
     * Stores a share URL from the domain name and then requests the goods listed in ids. Nothing
     * happens unless the result code is "8888" and the domain is non-blank.
     */
    @Override
    public void getShareUrl(ShareImageUrlBean result) {
        if (result != null) {
            if (result.getResult().getResult_code().equals("8888")) {
                if (StringHelper.hasText(result.getResult().getBody().getDomain_name(), false)) {
                    ToShareUrl = result.getResult().getBody().getDomain_name().contains("http://") ? result.getResult().getBody().getDomain_name() : "http://" + result.getResult().getBody().getDomain_name();
                    Log.d("QMTK_LOG", "获取的链接" + "----------------------" + ToShareUrl);
                    presenter.requestGoodsByIds(ids);
                }
            }
        }
    }

    List<File> shareBit = new ArrayList<File>();

    @Override
    public void getShopData(DetailShopDataBean result) {

    }

    /**
     * Goods-list link reply from the request made in the share dialog. Only a non-blank body moves
     * on to getShareNext, and a non-"8888" code shows a retry toast.
     */
    @Override
    public void getShareListGoodsUrl(ShareListGoodsUrlBean result) {
        if (result != null) {
            if (result.getResult().getResult_code().equals("8888")) {
                String Str_url = result.getResult().getBody();
                if (StringUtils.isNotBlank(Str_url)) {
                    // The body may carry a literal backslash escape for "=", which is turned back
                    // into "=" before the link is used.
                    GoodsListShareUrl = Str_url.replace("\\u003d", "=");
                    getShareNext();
                }
            } else {
                CustomToast.makeText(getActivity(), "未获取到分享商品链接，请稍后再试", Toast.LENGTH_SHORT, false).show();
            }
        }
    }

    /**
     * Card views collected by setShareData's image callback. Step 3 saves each of them as a
     * bitmap.
     */
    final List<View> shareViews = new ArrayList<View>();
    /**
     * Detail bodies in the same order as toshareImg, with empty bodies standing in for failed
     * items.
     */
    List<GoodsDetailsBean.ResultBean.BodyBean> toshareList = new ArrayList<>();

    /**
     * Per-item share URL for the card QR code, replaced by each ChangeShareUrlData reply.
     * getShareUrl also writes it.
     */
    private String ToShareUrl;

    /**
     * Builds one share card for a goods item and continues the chain by queueing step 0 after the
     * image load, whether it succeeds or not. The card is only added to shareViews when the image
     * loads.
     */
    private void setShareData(GoodsDetailsBean.ResultBean.BodyBean data, String url) {
        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View shareView = inflater.inflate(R.layout.eveday_detail_share_lay, null);
        final ImageView iv_share_img = (ImageView) shareView.findViewById(R.id.iv_share_img);
        final TextView tv_share_coupon_num = (TextView) shareView.findViewById(R.id.tv_share_coupon_num);
        final TextView tv_goods_name = (TextView) shareView.findViewById(R.id.tv_goods_name);
        final TextView tv_start_price = (TextView) shareView.findViewById(R.id.tv_start_price);
        final TextView tv_after_price = (TextView) shareView.findViewById(R.id.tv_after_price);
        final TextView tv_share_code = (TextView) shareView.findViewById(R.id.tv_shareimg_qhnum);
        final ImageView iv_share_qrcode = (ImageView) shareView.findViewById(R.id.iv_share_qrcode);
        if (StringHelper.hasText(data.getCouponPrice(), false)) {
            tv_share_coupon_num.setText("￥" + PriceFormatter.format(data.getCouponPrice()));
        }
        if (StringHelper.hasText(data.getTitle(), false)) {
            tv_goods_name.setText(data.getTitle());
        }
        ViewGroup.LayoutParams layoutParams = iv_share_img.getLayoutParams();
        // The product image is made one third of the screen height plus 200 px. On a 1920 px
        // screen that is 640 + 200 = 840 px.
        layoutParams.height = windowHeight / 3 + 200;
        iv_share_img.setLayoutParams(layoutParams);
        tv_start_price.getPaint().setFlags(tv_start_price.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG); // 设置中划线
        tv_start_price.setText("原价" + PriceFormatter.format(data.getReservePrice()));
        tv_after_price.setText(String.valueOf(PriceFormatter.format(data.getZkFinalPrice())));
        tv_share_code.setText(PriceFormatter.format(data.getZkFinalPrice()));
        Log.e("QMTK_LOG", "分享的二维码------" + url);
        // The QR code encodes the item's share URL at 800 by 800 px. If no bitmap comes back, the
        // QR view is left empty.
        Bitmap qrBitmap = QrImageTools.createQrBitmap(url, 800, 800);
        if (qrBitmap != null) {
            iv_share_qrcode.setImageBitmap(qrBitmap);
        }
        // Only URLs starting with "h" are loaded. The next message 0 comes from the two Glide
        // callbacks below, or is sent at once when no load is started.
        if (StringHelper.hasText(data.getPictUrl(), false) && data.getPictUrl().substring(0, 1).equals("h")) {
            Glide.with(getActivity())
                    .load(data.getPictUrl())
                    .placeholder(R.drawable.image_loading_icon)
                    .into(new SimpleTarget<GlideDrawable>() {
                        @Override
                        public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                            iv_share_img.setImageDrawable(resource);
                            flToaddview.addView(shareView);
                            shareViews.add(shareView);
                            creatImghandler.sendEmptyMessage(0);
                        }

                        @Override
                        public void onLoadFailed(Exception e, Drawable errorDrawable) {
                            // On a failed load the card is neither attached nor collected, so that
                            // item produces no saved image.
                            super.onLoadFailed(e, errorDrawable);
                            creatImghandler.sendEmptyMessage(0);
                        }
                    });
        } else {
            creatImghandler.sendEmptyMessage(0);
        }

    }

    @Override
    public void getShopUrlData(NewBaseDataBean result) {

    }

    @Override
    public void getSomeGoodsDetailData(GetSomeGoodsDetailBean result) {

    }

    /**
     * Share URL reply for one card. A usable body is cleaned up, stored in ToShareUrl and handed
     * to step 2.
     */
    @Override
    public void ChangeShareUrlData(NewCreatToShareUrlBean result) {
        if (result != null) {
            if (result.getResult().getResultCode().equals("8888")) {
                if (StringHelper.hasText(result.getResult().getBody(), false)) {
                    // The body may hold literal backslash escapes for "=" and "&", which are
                    // turned back into the characters themselves.
                    ToShareUrl = result.getResult().getBody().replace("\\u003d", "=").replace("\\u0026", "&");
                    ToShareUrl = ToShareUrl.startsWith("http") ? ToShareUrl : "http://" + ToShareUrl;
                    Log.d("QMTK_LOG", "获取的URL" + ToShareUrl);
                    creatImghandler.sendEmptyMessage(2);
                }
            }
        }
    }

    /**
     * Scene id and share status from the entry being shared, set in step 6 and sent by
     * toChangeDate.
     */
    private String source_id;
    private String share_staute;

    /**
     * Reports a share to the server after a WeChat or QQ share is started. The outcome is only
     * logged, and errors are ignored.
     */
    private void toChangeDate() {
        String url = "http://shop-api.example/appMarketScene/updateBySourceId";
        int status = 0;
        // Status 1 is sent when the entry's share status is "0", and 2 for any other value.
        if (share_staute.equals("0")) {
            status = 1;
        } else {
            status = 2;
        }
        JSONObject json = new JSONObject();
        json.put("terminal_user_id", MyApplication.getMyloginBean().getTerminalUserId());
        json.put("status", status);
        json.put("source_id", source_id);
        json.put("type", 1);
        Log.e("QMTK_LOG", "发送分享结果参数" + json.toJSONString());
        // The request body is the JSON object as a UTF-8 JSON string, posted through OkHttpUtils.
        OkHttpUtils.postString().url(url).mediaType(MediaType.parse("application/json; charset=utf-8")).content(
                json.toJSONString()).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(String response, int id) {
                Log.e("QMTK_LOG", response);
            }
        });
    }

    /**
     * Sends the goods-list link to QQ as a share with the first goods image and the copied text.
     * The result reaches mIUiListener through onActivityResult.
     */
    private void toShareQQUrl(String url) {
        Bundle params = new Bundle();
        params.putInt("req_type", 1);
        params.putString("title", "【先领券，再购物】淘宝天猫好货精选");//标题
        params.putString("summary", ShareContent);
        params.putString("targetUrl", GoodsListShareUrl);//网页链接
        params.putString("imageUrl", url);
        if (mTencent != null) {
            mTencent.shareToQQ(getActivity(), params, mIUiListener);
        }
    }

    /**
     * The same QQ share as toShareQQUrl, but the extra cflag of 1 is what marks it as a QQ zone
     * share.
     */
    private void toShareQQSpaceURl(String url) {
        Bundle params = new Bundle();
        params.putInt("req_type", 1);
        params.putString("title", "【先领券，再购物】淘宝天猫好货精选");//标题
        params.putString("summary", ShareContent);
        params.putString("targetUrl", GoodsListShareUrl);//网页链接
        params.putString("imageUrl", url);
        params.putInt("cflag", 1);
        if (mTencent != null) {
            mTencent.shareToQQ(getActivity(), params, mIUiListener);
        }
    }

    /**
     * Shares the goods-list link as a WeChat web page to a chat. It is only sent when
     * GoodsListShareUrl is non-blank.
     */
    private void toShareUrlToWeChat(Bitmap Bit) {
        if (StringUtils.isNotBlank(GoodsListShareUrl)) {
            WXWebpageObject webpageObject = new WXWebpageObject();
            webpageObject.webpageUrl = GoodsListShareUrl;
            WXMediaMessage msg = new WXMediaMessage(webpageObject);
            msg.title = "【先领券，再购物】淘宝天猫好货精选";
            msg.description = ShareContent;
            // The thumbnail is scaled to 100x100 because WeChat limits thumbData size. The source
            // bitmap belongs to the image loader and is not recycled here.
            Bitmap thumbBmp = Bitmap.createScaledBitmap(Bit, 100, 100, true);
            // The scaled copy is recycled only when createScaledBitmap made a new bitmap; it
            // returns the source itself when the size already matches.
            msg.thumbData = bmpToByteArray(thumbBmp, thumbBmp != Bit);
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.transaction = buildTransaction("webpage");
            req.message = msg;
            // The session scene sends to a WeChat chat; toShareUrlToFriendCircle uses the timeline
            // scene instead.
            req.scene = SendMessageToWX.Req.WXSceneSession;
            WeChatAuth.getApi().sendReq(req);
        } else {
            Toast.makeText(activity, "未获取到分享链接", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Runs once the goods-list link is known and sends it through the channel in Share_type. The
     * first goods item's media URL is used as the share image.
     */
    private void getShareNext() {
        avi.smoothToHide();
        // toshareImg is non-empty here, because the link request is only made when it has items.
        String img_url = toshareImg.get(0).getMediaUrl();
        switch (Share_type) {
            case 1:
                Glide.with(getActivity()).load(img_url).asBitmap().into(new SimpleTarget<Bitmap>() {

                    @Override
                    public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                        if (resource != null) {
                            toShareUrlToWeChat(resource);
                        }
                    }
                });
                break;
            case 2:
                Glide.with(getActivity()).load(img_url).asBitmap().into(new SimpleTarget<Bitmap>() {

                    @Override
                    public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                        if (resource != null) {
                            toShareUrlToFriendCircle(resource);
                        }
                    }
                });
                break;
            case 3:
                toShareQQUrl(img_url);
                break;
            case 4:
                toShareQQSpaceURl(img_url);
                break;
            // Channels 5, 6 and unset values return here, so no share is reported for them.
            default:
                return;
        }
        // For WeChat the report is sent as soon as the image load starts, before the image is
        // ready or the share is done.
        toChangeDate();
    }

    /**
     * Encodes the bitmap as PNG; the quality value has no effect on lossless PNG. The bitmap may
     * only be recycled after compress, because compress still reads its pixels.
     */
    public static byte[] bmpToByteArray(final Bitmap bmp, final boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output);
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
     * WeChat needs a transaction string, built from the type followed by the current time in
     * milliseconds. A null type gives the bare milliseconds.
     */
    private String buildTransaction(final String type) {
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    /**
     * The same as toShareUrlToWeChat except for the scene.
     */
    private void toShareUrlToFriendCircle(Bitmap Bit) {
        if (StringUtils.isNotBlank(GoodsListShareUrl)) {
            WXWebpageObject webpageObject = new WXWebpageObject();
            webpageObject.webpageUrl = GoodsListShareUrl;
            WXMediaMessage msg = new WXMediaMessage(webpageObject);
            msg.title = "【先领券，再购物】淘宝天猫好货精选";
            msg.description = ShareContent;
            Bitmap thumbBmp = Bitmap.createScaledBitmap(Bit, 100, 100, true);
            msg.thumbData = bmpToByteArray(thumbBmp, thumbBmp != Bit);
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.transaction = buildTransaction("webpage");
            req.message = msg;
            // The timeline scene posts to WeChat Moments.
            req.scene = SendMessageToWX.Req.WXSceneTimeline;
            WeChatAuth.getApi().sendReq(req);
        } else {
            Toast.makeText(activity, "未获取到分享链接", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The attached context is kept so activities can be started from network callbacks.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    /**
     * The QQ SDK needs the result of its share activity forwarded here so ShareUiListener is
     * called.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Tencent.handleActivityResult(requestCode, resultCode, data, mIUiListener);
    }

    /**
     * Downloads a video to external storage off the main thread, then reports success or failure
     * on the main thread.
     */
    class SaveVideoTask extends AsyncTask<String, Void, Void> {

        private String savedPath;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Void doInBackground(String... params) {
            return downloadVideo(params);
        }

        /**
         * Each URL is saved under a qmtk_video folder with a file name made from the current time
         * in milliseconds. isSuccess and savedPath end up holding the values from the last URL.
         */
        protected Void downloadVideo(String... videoPath) {
            for (int i = 0; i < videoPath.length; i++) {
                InputStream input = null;
                OutputStream output = null;
                try {
                    URL url = new URL(videoPath[i]);
                    URLConnection conection = url.openConnection();
                    conection.connect();
                    conection.getContentLength();
                    // download the file
                    input = new BufferedInputStream(url.openStream(), 8192);
                    //新建目录
                    File dirPath = new File(Environment.getExternalStorageDirectory() + "/qmtk_video");
                    // The folder is created on first use; mkdirs also creates any missing parent
                    // folders.
                    if (dirPath.isDirectory()) {
                        System.out.println("exist!");
                    } else {
                        System.out.println("not exist!");
                        dirPath.mkdirs();
                    }
                    // The file name is the current time in milliseconds plus ".mp4", so repeated
                    // saves do not overwrite each other.
                    savedPath = Environment.getExternalStorageDirectory().toString()
                            + "/qmtk_video/" + System.currentTimeMillis() + ".mp4";
                    output = new FileOutputStream(savedPath);
                    byte data[] = new byte[1024];
                    int count;
                    while ((count = input.read(data)) != -1) {
                        // writing data to file
                        output.write(data, 0, count);
                    }
                    // flushing output
                    output.flush();
                    // closing streams
                    output.close();
                    input.close();
                    // isSuccess is only set to true after all bytes are written and both streams
                    // are closed. Any exception, including a failed connection, sets it to false.
                    isSuccess = true;
                } catch (Exception e) {
                    isSuccess = false;
                } finally {
                    // closeQuietly runs on both paths. After a success the streams are already
                    // closed, and closing them again has no effect on these stream types.
                    closeQuietly(output);
                    closeQuietly(input);
                }
            }
            return null;
        }

        /**
         * Closes a stream that may be null, logging instead of throwing, so cleanup in finally
         * cannot hide the download's own outcome.
         */
        private void closeQuietly(Closeable c) {
            if (c != null) {
                try {
                    c.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        /**
         * Shows the result toast. On success it asks the media scanner to index savedPath, which
         * holds the last file written.
         */
        protected void showSaveResult(Void result) {
            super.onPostExecute(result);
            if (isSuccess) {
                Toast.makeText(getActivity(), "保存成功，可在相册中查看", Toast.LENGTH_SHORT).show();
                //通知系统扫描视频文件
                // The media scanner broadcast makes the saved video show up in the gallery.
                getActivity().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(savedPath))));
            } else {
                Toast.makeText(getActivity(), "保存失败", Toast.LENGTH_SHORT).show();
            }
        }

        @Override
        protected void onPostExecute(Void result) {
            showSaveResult(result);
        }
    }

    /**
     * Scrolls to the top and reloads page 1, which replaces the list when the reply arrives.
     * presenter must already exist, which needs initView to have run.
     */
    public void refreshTopData() {
        rlvEvedayrecomm.smoothScrollToPosition(0);
        EveDay_Page = 1;
        int user_id = 0;
        if (MyApplication.isLogin()) {
            user_id = MyApplication.getMyloginBean().getTerminalUserId();
        }
        presenter.requestList(EveDay_Page, user_id);
    }

    /**
     * Receives QQ share results. Success toasts use the fragment's activity, set in initView,
     * while cancel and error toasts use the SDK's application context.
     */
    private class ShareUiListener implements IUiListener {
        EveDayRecommendFragment fragment;

        @Override
        public void onCancel() {
            CustomToast.makeText(KernelContext.getApplicationContext(), "分享取消", Toast.LENGTH_SHORT, false).show();
        }

        @Override
        public void onComplete(Object response) {
            CustomToast.makeText(fragment.getActivity(), "分享成功", Toast.LENGTH_SHORT, true).show();
            Log.e("tag", "response:" + response);
        }

        @Override
        public void onError(UiError uiError) {
            CustomToast.makeText(KernelContext.getApplicationContext(), "分享失败", Toast.LENGTH_SHORT, false).show();
        }
    }

    /**
     * Privilege reply for the share chain. When the privilege flag is "1" and a valid URL comes
     * back, a dialog is shown and step 6 waits for its confirm.
     */
    @Override
    public void userHadPrivilege(HadPrivilegeBean result) {
        if (result != null) {
            if (result.getResult().getResultCode().equals("8888")) {
                Intent intent = new Intent(context, CreatShareActivity.class);
                Bundle bundleGood = new Bundle();
                GoodsDetailsBean.ResultBean.BodyBean dbb = new GoodsDetailsBean.ResultBean.BodyBean();
                // A blank flag, or a flag of "1" with a URL that fails isUrl, sends nothing, so
                // the share dialog does not open.
                if (StringUtils.isNotBlank(result.getResult().getBody().getIsPrivilege())) {
                    if (result.getResult().getBody().getIsPrivilege().equals("1")
                            && StringUtils.isNotBlank(result.getResult().getBody().getPrivilegeUrl())) {
                        String Url = result.getResult().getBody().getPrivilegeUrl();
                        if (StringUtils.isUrl(Url)) {
                            // The dialog is built once with the first URL received; later replies
                            // reuse it and only show it again if it is hidden.
                            if (privilegeDialog == null) {
                                privilegeDialog = new PrivilegeDialog(getActivity(), Url, true);
                                privilegeDialog.show();
                            } else if (!privilegeDialog.isShowing()) {
                                privilegeDialog.show();
                            }
                            // The listener is replaced on each reply, so confirming always
                            // continues with the current toShareRB.
                            privilegeDialog.setListener(new PrivilegeDialog.PrivilegeDialogListener() {
                                @Override
                                public void onConfirm() {
                                    creatImghandler.sendEmptyMessage(6);
                                }
                            });
                            return;
                        }
                    } else {
                        // A flag other than "1", or "1" with a blank URL, goes straight to step 6
                        // without a dialog.
                        creatImghandler.sendEmptyMessage(6);
                    }
                }
            }
        }
    }

    /**
     * The entry being shared. It starts as an empty bean and is replaced in onShare before any
     * step 6 reads it.
     */
    private EveDayRecommendBean.ResultBean.BodyBean.ListBean toShareRB = new EveDayRecommendBean.ResultBean.BodyBean.ListBean();

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
