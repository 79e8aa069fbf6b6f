/*
 * Shows a paged, pull-to-refresh list of share materials for the chosen category. It shares a
 * chosen item's images to WeChat, WeChat Moments, QQ or QQ Zone, or saves them to the gallery. A
 * share tap checks login and asks PrivilegePresenter for the user's privilege; userHadPrivilege
 * then opens an optional privilege dialog and the share dialog, which sets Share_Type and calls
 * get2weimaData. That request fetches an invite URL, and its callback picks a shareTo method that
 * copies the text, reports the share, and has getNewBitMap write QR-stamped images into
 * toshareFile. A delayed runnable then hands those files to the target app, while all setup runs
 * lazily from setUserVisibleHint, once per created view.
 */
package com.renbelix.qmtk.View.Fragment;

import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.renbelix.qmtk.Adapter.ShareSourMaterAdapter;
import com.renbelix.qmtk.Application.MyApplication;
import com.renbelix.qmtk.BaseClass.BaseFragment;
import com.renbelix.qmtk.Bean.CenterMenuSourBean;
import com.renbelix.qmtk.Bean.GoodsDetailsBean;
import com.renbelix.qmtk.Bean.HadPrivilegeBean;
import com.renbelix.qmtk.Bean.InViteFriendSBean;
import com.renbelix.qmtk.Bean.NewCreatToShareUrlBean;
import com.renbelix.qmtk.Bean.ShareSourMaterBean;
import com.renbelix.qmtk.Bean.ToBigImgBean;
import com.renbelix.qmtk.presenter.PrivilegePresenter;
import com.renbelix.qmtk.presenter.ShareSourMaterPresenter;
import com.renbelix.qmtk.presenter.ShareUrlPresenter;
import com.renbelix.qmtk.R;
import com.renbelix.qmtk.Tools.ImageUtils2;
import com.renbelix.qmtk.Tools.PriceFormatter;
import com.renbelix.qmtk.Tools.RxBus;
import com.renbelix.qmtk.Tools.StringUtils;
import com.renbelix.qmtk.Ui.CustomToast;
import com.renbelix.qmtk.Ui.NewListRefreshView;
import com.renbelix.qmtk.Ui.ShareDialog4;
import com.renbelix.qmtk.Ui.VPTransForm.PrivilegeDialog;
import com.renbelix.qmtk.View.Activity.BigImgActivity;
import com.renbelix.qmtk.View.Activity.CreatShareActivity;
import com.renbelix.qmtk.View.Activity.MainLoginActivity;
import com.renbelix.qmtk.contract.GoodsDetailView;
import com.renbelix.qmtk.contract.ShareSourMaterView;
import com.renbelix.qmtk.contract.ShareUrlView2;
import com.igeek.hfrecyleviewlib.NestedRefreshLayout;
import com.igeek.hfrecyleviewlib.RecycleScrollListener;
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

import okhttp3.Call;
import okhttp3.MediaType;

import rx.Subscription;
import rx.functions.Action1;
import com.renbelix.qmtk.Tools.CommonUtils;
import com.renbelix.qmtk.Tools.QrImageTools;
import com.renbelix.qmtk.Tools.WeChatAuth;

/**
 * A simple {@link Fragment} subclass.
 */
public class ShareSourMaterFragment extends BaseFragment implements GoodsDetailView, ShareSourMaterView, ShareUrlView2 {

    /**
     * The material list; initView gives it a linear layout, the scroll listener that drives paging
     * and the adapter that may outlive this view.
     */
    @BindView(R.id.rlv_sharesourmate)
    RecyclerView rlvSharesourmate;

    /**
     * Footer views inflated in initView; loadMore and getShareSourMaterData swap between them with
     * updateFootView to show either more loading or the end of the list.
     */
    View loadingView, nodataView;
    /**
     * Loading indicator shown while a page or a share is in progress; list responses, share
     * failures and the delayed share runnables hide it again.
     */
    @BindView(R.id.avi)
    AVLoadingIndicatorView avi;
    /**
     * Container that setToShareQr fills with the download QR layout, so the whole container can be
     * captured as a bitmap and saved.
     */
    @BindView(R.id.fl_sour_or)
    FrameLayout flSourOr;

    private ShareSourMaterPresenter presenter;
    /**
     * 1-based page number: reset to 1 by refresh, category change and refreshToTop, raised by
     * loadMore, and compared with 1 in getShareSourMaterData to replace or append data.
     */
    private int Mater_Page = 1;
    /**
     * Set after every list response: true when the page held 20 or more items, which lets loadMore
     * request the next page.
     */
    private boolean isToPull = false;//是否上拉加载
    /**
     * Created only when null in initView, so it keeps its items when the view is destroyed and
     * recreated.
     */
    private ShareSourMaterAdapter adapter;
    @BindView(R.id.nrf_sharesourmate)
    NestedRefreshLayout nrfSharesourmate;
    private NewListRefreshView refreshView;
    /**
     * Files written by getNewBitMap and read by the delayed runnables of the shareTo methods; the
     * share dialog paths in userHadPrivilege clear it before opening.
     */
    private List<File> toshareFile = new ArrayList<>();
    private ShareUrlPresenter urlPresenter;
    /**
     * Destination chosen in the share dialog: 1 WeChat, 2 Moments, 3 QQ, 4 QQ Zone, 6 save to
     * gallery. get2weimaData, shareToWx and getNewBitMap branch on it.
     */
    private int Share_Type = 0;
    @BindView(R.id.ll_nodata)
    LinearLayout llNodata;
    /**
     * Item and text being shared, stored when a share is tapped and read much later by the
     * get2weimaData callback.
     */
    private ShareSourMaterBean.ResultBean.BodyBean toShareBeans;
    private String toShareContent;
    /**
     * Material category sent with every list request; values 1 to 3 come from RxBus events. It is
     * separate from Share_Type, the share destination.
     */
    private int SHARE_TYPE = 1;//分享类型
    private Subscription centerMenuSub;
    /**
     * Guards the lazy init in setUserVisibleHint, once for each created view.
     */
    private boolean isFirstData = false;//是否加载过数据 true=加载过数据 false=没加载过数据
    /**
     * The presenter answers through userHadPrivilege; the dialog is kept so later privilege
     * answers can show it again.
     */
    private PrivilegePresenter privilegePresenter;
    private PrivilegeDialog privilegeDialog;
    ShareSourMaterBean.ResultBean.BodyBean shareRB = new ShareSourMaterBean.ResultBean.BodyBean();


    Unbinder unbinder;
    /**
     * Counts bitmaps delivered to getNewBitMap's Glide callbacks; the callback that raises it to 1
     * is the one that merges the QR code.
     */
    int nowPos = 0;

    //qq分享使用
    private Tencent mTencent;
    /**
     * A new listener is created for each single-image QQ share in sharetoqqData.
     */
    private QqShareListener mIUiListener;

    public ShareSourMaterFragment() {
        // Required empty public constructor
    }

    /**
     * Compresses the bitmap as PNG into memory and returns the bytes; PNG is lossless, so the
     * quality of 100 does not change the output. Recycling happens after compress has written
     * every byte, so the returned array stays valid. setWxFriendShare passes true to free its 100
     * by 100 thumbnail, and closing a ByteArrayOutputStream has no effect, so the catch only
     * covers the declared exception.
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

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_share_sour_mater, container, false);
        // The Unbinder is kept for onDestroyView; until then fields such as avi, flSourOr and
        // llNodata hold the views of this layout.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Drives endless paging: loadMore fires when the list reaches its end, and
     * getShareSourMaterData calls finished() when a page arrives. Pull-to-refresh goes through
     * NestedRefreshLayout instead, so refresh here does nothing.
     */
    public RecycleScrollListener srcollListener = new RecycleScrollListener() {
        @Override
        public void loadMore() {

            // When the last page held fewer than 20 items, the footer switches to the no-data view
            // and no request is sent.
            if (!isToPull) {
                adapter.updateFootView(nodataView);
            } else {
                adapter.updateFootView(loadingView);
                // The page number grows before the request: after page 1 arrives with 20 items,
                // the next scroll to the end asks for page 2, and that response is appended
                // because Mater_Page is no longer 1.
                Mater_Page += 1;
                // A user id of 0 is sent when nobody is logged in; every list request in this
                // class builds its user id this way.
                int useid = 0;
                boolean isLogin = MyApplication.isLogin();
                if (isLogin) {
                    useid = MyApplication.getMyloginBean().getTerminalUserId();
                }
                presenter.getShareSourMater(Mater_Page, useid, SHARE_TYPE);
            }

        }

        @Override
        public void refresh() {

        }
    };

    //初始化视图
    private void initView() {
        // The Tencent instance is used only by sharetoqqData, for a QQ share of exactly one image.
        mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", getActivity().getApplication());
        LinearLayoutManager ll = new LinearLayoutManager(getActivity());
        rlvSharesourmate.setLayoutManager(ll);
        rlvSharesourmate.setHasFixedSize(true);
        rlvSharesourmate.addOnScrollListener(srcollListener);
        presenter = new ShareSourMaterPresenter(this);
        urlPresenter = new ShareUrlPresenter(this);
        // The presenter reports back through userHadPrivilege, which decides whether the privilege
        // dialog or the share dialog opens.
        privilegePresenter = new PrivilegePresenter(this::userHadPrivilege);
        toShareBeans = new ShareSourMaterBean.ResultBean.BodyBean();
        loadingView = getActivity().getLayoutInflater().inflate(R.layout.layout_listbottom_loadingview, null);
        nodataView = getActivity().getLayoutInflater().inflate(R.layout.layout_list_nodata, null);
        // A recreated view reuses the existing adapter and its data; the loading footer is set
        // only when the adapter is first created.
        if (adapter == null) {
            adapter = new ShareSourMaterAdapter(R.layout.sharesourmater_item_lay, getActivity());
            adapter.setFootView(loadingView);
        }
        rlvSharesourmate.setAdapter(adapter);

        refreshView = new NewListRefreshView(getActivity());
        nrfSharesourmate.setPullView(refreshView);
        nrfSharesourmate.setOnRefreshListener(new NestedRefreshLayout.OnRefreshCallback() {
            @Override
            public void onRefresh() {
                Mater_Page = 1;
            }
        });

        //首次进入拉取一次数据
        int useid = 0;
        boolean isLogin = MyApplication.isLogin();
        if (isLogin) {
            useid = MyApplication.getMyloginBean().getTerminalUserId();
        }
        // The first load starts from page 1 with the current SHARE_TYPE as soon as the view is set
        // up.
        Mater_Page = 1;
        presenter.getShareSourMater(Mater_Page, useid, SHARE_TYPE);


        // Pull-to-refresh resets paging to page 1 and reloads the current category; the page-1
        // response then clears the adapter before refilling it.
        nrfSharesourmate.setOnRefreshListener(new NestedRefreshLayout.OnRefreshCallback() {
            @Override
            public void onRefresh() {
                Mater_Page = 1;
                int useid = 0;
                boolean isLogin = MyApplication.isLogin();
                if (isLogin) {
                    useid = MyApplication.getMyloginBean().getTerminalUserId();
                }
                presenter.getShareSourMater(Mater_Page, useid, SHARE_TYPE);
            }
        });
        // The download QR image is built for logged-in users whenever the path stored in
        // MyApplication points to no existing file, so a deleted image is rendered and saved
        // again.
        if (MyApplication.isLogin()) {
            String getoneQrUrl = MyApplication.getGetOneShareUrl();
            if (!ImageUtils2.fileExists(getoneQrUrl)) {
                //本地还未存生成二维码
                setToShareQr();
            }
        }

        // The indicator is hidden, and the WeChat API is registered next so that setWxFriendShare
        // can later send through WeChatAuth.getApi.
        avi.smoothToHide();
        //注册到微信
        WeChatAuth.initApi(getActivity());
    }

    //绑定数据
    private void initData() {
        if (adapter != null) {
            // Tapping an image opens BigImgActivity with all image URLs of the item and the tapped
            // index, packed in a parcelable ToBigImgBean under the key "toBigImg".
            adapter.setShareItemImgOnClickListener(new ShareSourMaterAdapter.OnShareItemImgClickListener() {
                @Override
                public void onImageClick(List<String> imgs, int pos) {
                    ToBigImgBean bb = new ToBigImgBean();
                    bb.setImgs(imgs);
                    bb.setPos(pos);
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("toBigImg", bb);
                    skipActivityforClass(getActivity(), BigImgActivity.class, bundle);
                }
            });

            adapter.setToShareImgOnClickListener(new ShareSourMaterAdapter.OnToShareImgClickListener() {
                @Override
                public void onShare(final ShareSourMaterBean.ResultBean.BodyBean rsb, String shareContent) {

                    //判断是否登陆了，登陆了则查询领券权限，否则去登陆页面
                    if (!MyApplication.isLogin()) {
                        CustomToast.makeText(getActivity(), "尚未登录，请先登录", Toast.LENGTH_SHORT, false).show();
                        skipActivityforClass(getActivity(), MainLoginActivity.class, null);
                    } else {
                        // The item and text go into fields because the privilege answer and the
                        // invite URL arrive later in callbacks that cannot see these arguments.
                        toShareBeans = rsb;
                        toShareContent = shareContent;
                        int useid = MyApplication.getMyloginBean().getTerminalUserId();
                        privilegePresenter.getUserPrivilege(useid);
                    }
                }
            });
        }

        // RxBus events switch the material category. Types 1 to 3 set SHARE_TYPE, and any other
        // value keeps the previous category. Each event reloads the list from page 1.
        centerMenuSub = RxBus.getInstance().toObservable(CenterMenuSourBean.class).subscribe(new Action1<CenterMenuSourBean>() {
            @Override
            public void call(CenterMenuSourBean centerMenuSourBean) {
                if (centerMenuSourBean != null) {
                    if (centerMenuSourBean.getType() == 1) {
                        SHARE_TYPE = 1;
                    } else if (centerMenuSourBean.getType() == 2) {
                        SHARE_TYPE = 2;
                    } else if (centerMenuSourBean.getType() == 3) {
                        SHARE_TYPE = 3;
                    }

                }
                // The indicator stays visible until getShareSourMaterData hides it; a null event
                // still reloads page 1 with the previous category.
                avi.smoothToShow();
                Mater_Page = 1;
                int userid = 0;
                if (MyApplication.isLogin()) {
                    userid = MyApplication.getMyloginBean().getTerminalUserId();
                }
                presenter.getShareSourMater(Mater_Page, userid, SHARE_TYPE);
            }
        });
    }

    //微信朋友圈接口调用分享
    private void setWxFriendShare(Bitmap bit) {
        //判断是否安装微信
        if (!CommonUtils.isWeChatInstalled(getActivity())) {
            CustomToast.makeText(getActivity(), "尚未安装微信，请先安装微信", Toast.LENGTH_SHORT, false).show();
        } else {

            // The full bitmap becomes the WeChat image object, and a 100 by 100 thumbnail is
            // scaled from it before it is recycled, since scaling needs its pixels.
            WXImageObject imageObject = new WXImageObject(bit);

            WXMediaMessage msg = new WXMediaMessage();
            msg.mediaObject = imageObject;
            Bitmap thumbBmp = Bitmap.createScaledBitmap(bit, 100, 100, true);
            bit.recycle();
            msg.thumbData = bmpToByteArray(thumbBmp, true);

            SendMessageToWX.Req req = new SendMessageToWX.Req();
            // buildTransaction appends the current time in milliseconds, giving each request a
            // time-based tag.
            req.transaction = buildTransaction("imgshareappdata");
            req.message = msg;
            // The timeline scene posts the image to Moments rather than to a chat.
            req.scene = SendMessageToWX.Req.WXSceneTimeline;
            //发送分享
            WeChatAuth.getApi().sendReq(req);
        }

    }

    /*获取分享链接*/
    private void get2weimaData() {
        // The body carries the user id, category 1 and the app version name; getMyloginBean is
        // read directly, so this needs a logged-in user, which onShare checks before any share
        // starts.
        JSONObject jsonb = new JSONObject();
        jsonb.put("user_id", MyApplication.getMyloginBean().getTerminalUserId());
        jsonb.put("category", 1);
        jsonb.put("edition", CommonUtils.getVersionName(getActivity()));
        Log.d("QMTK_LOG", jsonb.toString());
        // The call is asynchronous, so the callback reads Share_Type after the share dialog's
        // switch has assigned it, even in the cases that call this method before the assignment.
        OkHttpUtils
                .postString()
                .url("http://api.example/app/getFriendsInvitationUrl")
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(jsonb.toJSONString())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A failed request hides the indicator and shows a toast, and no share
                        // starts.
                        Log.e("QMTK_LOG", e.toString());
                        if (avi != null) {
                            avi.smoothToHide();
                        }
                        CustomToast.makeText(activity, "获取分享链接失败，请稍后再试", Toast.LENGTH_SHORT, false).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("QMTK_LOG", response.toString());
                        InViteFriendSBean bean = JSON.parseObject(response, InViteFriendSBean.class);
                        if (bean != null) {
                            // Only a result code of "8888" continues to a share. Any other code
                            // leaves the loading indicator showing.
                            if (bean.getResult().getResult_code().equals("8888")) {
                                String shareUrl = bean.getResult().getBody();
                                //判断是否有http
                                if (StringUtils.isNotEmpty(shareUrl)) {
                                    if (!shareUrl.contains("http")) {
                                        shareUrl = "http://" + shareUrl;
                                    }
                                }
                                // Save to gallery (6) goes through shareToWx together with WeChat
                                // (1), because that method skips the WeChat check for 6 and
                                // getNewBitMap then saves to the gallery; a Share_Type outside 1
                                // to 4 and 6 starts nothing.
                                Log.e("QMTK_LOG", "shareUrl-------" + shareUrl);
                                //数据获取成功，调取分享方法
                                if (Share_Type == 1 || Share_Type == 6) {
                                    //微信分享
                                    shareToWx(toShareBeans, toShareContent, shareUrl);
                                } else if (Share_Type == 2) {
                                    //微信朋友圈分享
                                    shareToFriendwx(toShareBeans, toShareContent, shareUrl);
                                } else if (Share_Type == 3) {
                                    //Qq分享
                                    shareToQQ(toShareBeans, toShareContent, shareUrl);
                                } else if (Share_Type == 4) {
                                    //Qq空间分享
                                    shareToQQSpace(toShareBeans, toShareContent, shareUrl);
                                }
                            }
                        }
                    }
                });
    }

    /**
     * Returns the type followed by the current time in milliseconds, or only the time when type is
     * null.
     */
    private String buildTransaction(final String type) {

        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    /*初始化二维码*/
    private void setToShareQr() {
        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View sourqr = inflater.inflate(R.layout.sharesour_qr_lay, null);
        ImageView iv_qr = (ImageView) sourqr.findViewById(R.id.iv_sour_qr);
        // A 300 by 300 QR code for a download URL carrying the user id is placed in the inflated
        // layout, which is then added to flSourOr so it can be drawn on screen.
        Bitmap bitmap = QrImageTools.createQrBitmap("http://download.example/app/appDownloadNew?u=" + MyApplication.getMyloginBean().getTerminalUserId(), 300, 300);
        iv_qr.setImageBitmap(bitmap);
        flSourOr.addView(sourqr);
        //将二维码生成图片并把本地地址存储
        Handler hd = new Handler();
        // The capture waits 1000 ms so the added layout can be measured; if the container is gone
        // or still has width 0, nothing is saved and the stored path stays unchanged.
        hd.postDelayed(new Runnable() {
            @Override
            public void run() {

                if (flSourOr != null) {
                    if (flSourOr.getWidth() != 0) {
                        Bitmap flBitmap = ImageUtils2.getViewBitmap(flSourOr);
                        String url = ImageUtils2.saveBitmap(getActivity(), flBitmap).getAbsolutePath().toString();
                        // The saved path goes to MyApplication, where initView checks it on later
                        // setups.
                        MyApplication.setGetOneShareUrl(url);
                    }
                }
            }
        }, 1000);
    }

    /*设置分享结果接口*/
    private void setShareResult(ShareSourMaterBean.ResultBean.BodyBean body) {
        // Reports the share: status is 1 when the item's share count is 0 and 2 otherwise, with
        // the material id as source id and type 2.
        JSONObject jsonb = new JSONObject();
        jsonb.put("terminal_user_id", MyApplication.getMyloginBean().getTerminalUserId());
        jsonb.put("status", body.getShareCount() == 0 ? 1 : 2);
        jsonb.put("source_id", body.getMaterialId());
        jsonb.put("type", 2);

        Log.e("QMTK_LOG", "发送分享结果参数" + jsonb.toJSONString());

        // The response is only logged and errors are ignored, so the share flow neither waits for
        // nor depends on this call.
        OkHttpUtils
                .postString()
                .url("http://api.example/appMarketScene/updateBySourceId")
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(jsonb.toJSONString())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("QMTK_LOG", response);
                    }
                });
    }

    //获取分享结果
    public void getShareResult() {

    }

    //微信分享实现
    private void shareToWx(final ShareSourMaterBean.ResultBean.BodyBean body, String shareContent, String shareUrl) {
        //微信分享
        if (Share_Type != 6 && !CommonUtils.isWeChatInstalled(getContext())) {
            // Saving to the gallery (Share_Type 6) does not need WeChat, so only the other types
            // stop here when it is missing.
            CustomToast.makeText(getContext(), "尚未安装微信，请先安装微信", Toast.LENGTH_SHORT, false).show();
            avi.smoothToHide();
        } else {
            //判断是否有图片
            if (body.getImgUrlArr().size() == 0) {
                // An item without images ends the flow here with the indicator hidden.
                CustomToast.makeText(getContext(), "未获取到图片，请稍后再试", Toast.LENGTH_SHORT, false).show();
                avi.smoothToHide();
            } else {

                // The share text goes to the clipboard because the image intent sent by shareImage
                // carries no text.
                ClipboardManager cm = (ClipboardManager) getActivity().getSystemService(getActivity().CLIPBOARD_SERVICE);
                // 将文本内容放到系统剪贴板里。
                cm.setText(shareContent);
                CustomToast.makeText(getActivity(), "分享文案已复制", Toast.LENGTH_SHORT, true).show();
                //接口设置分享结果
                setShareResult(body);
                //保存图片到文件夹
                getNewBitMap(body.getImgUrlArr(), shareUrl);
                // For a WeChat share the files are sent after a fixed 3000 ms wait for the Glide
                // loads in getNewBitMap; the share holds whatever files toshareFile contains at
                // that moment. Share_Type 6 has no delayed step because getNewBitMap hides the
                // indicator itself.
                if (Share_Type != 6) {
                    Handler hd = new Handler();
                    hd.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (avi != null) {
                                avi.smoothToHide();
                            }
                            // shareImage gets a copy, so its background thread iterates its own
                            // list while toshareFile can still change.
                            shareImage(0, new ArrayList<>(toshareFile));
                        }
                    }, 3000);

                }
            }
        }
    }

    //微信朋友圈分享
    private void shareToFriendwx(final ShareSourMaterBean.ResultBean.BodyBean body, String shareContent, String shareUrl) {
        // Moments goes through the WeChat SDK with one decoded image, unlike shareToWx, which
        // sends files through an intent.
        if (!CommonUtils.isWeChatInstalled(getActivity())) {
            CustomToast.makeText(getActivity(), "尚未安装微信，请先安装微信", Toast.LENGTH_SHORT, false).show();
            avi.smoothToHide();
        } else {
            //判断是否有图片
            if (body.getImgUrlArr().size() == 0) {
                CustomToast.makeText(getActivity(), "未选择图片，请先选择分享的图片", Toast.LENGTH_SHORT, false).show();
                avi.smoothToHide();
            } else {
                ClipboardManager cm = (ClipboardManager) getActivity().getSystemService(getActivity().CLIPBOARD_SERVICE);
                // 将文本内容放到系统剪贴板里。
                cm.setText(shareContent);
                CustomToast.makeText(getActivity(), "分享文案已复制", Toast.LENGTH_SHORT, true).show();
                //接口设置分享结果
                setShareResult(body);
                //保存图片到文件夹
                getNewBitMap(body.getImgUrlArr(), shareUrl);

                Handler hd = new Handler();
                hd.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // After onDestroyView, ButterKnife has set avi to null, so the runnable
                        // stops instead of touching a destroyed view.
                        if (avi == null) {
                            return;
                        }
                        avi.smoothToHide();
                        //朋友圈只能分享单张图片
                        if (toshareFile.size() > 1) {
                            Toast.makeText(activity, "无法分享多张图片到朋友圈", Toast.LENGTH_SHORT).show();
                        } else if (toshareFile.size() > 0) {
                            Bitmap bmp = BitmapFactory.decodeFile(toshareFile.get(0).getAbsolutePath());
                            setWxFriendShare(bmp);
                        }
                    }
                }, 3000);
            }
        }
    }

    //qq分享
    private void shareToQQ(final ShareSourMaterBean.ResultBean.BodyBean body, String shareContent, String shareUrl) {
        //qq分享
        if (!CommonUtils.isPackageInstalled(getActivity(), "com.tencent.mobileqq")) {
            // QQ is detected by its package name before any clipboard or file work starts.
            CustomToast.makeText(getActivity(), "尚未安装QQ，请先安装QQ", Toast.LENGTH_SHORT, false).show();
            avi.smoothToHide();
        } else {
            //判断是否有图片
            if (body.getImgUrlArr().size() == 0) {
                avi.smoothToHide();
                CustomToast.makeText(getActivity(), "未选择图片，请先选择分享的图片", Toast.LENGTH_SHORT, false).show();
            } else {
                ClipboardManager cm = (ClipboardManager) getActivity().getSystemService(getActivity().CLIPBOARD_SERVICE);
                // 将文本内容放到系统剪贴板里。
                cm.setText(shareContent);
                CustomToast.makeText(getActivity(), "分享文案已复制", Toast.LENGTH_SHORT, true).show();
                //接口设置分享结果
                setShareResult(body);
                //保存图片到文件夹
                getNewBitMap(body.getImgUrlArr(), shareUrl);

                Handler hd = new Handler();
                hd.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (avi == null) {
                            return;
                        }
                        avi.smoothToHide();
                        // Anything thrown while starting the QQ share is printed and the flow ends
                        // there.
                        try {
                            sharetoqqData(toshareFile);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }


                    }
                }, 3000);


            }
        }
    }

    //QQ空间分享
    private void shareToQQSpace(final ShareSourMaterBean.ResultBean.BodyBean body, String shareContent, String shareUrl) {
        //QQ空间分享
        if (!CommonUtils.isPackageInstalled(getActivity(), "com.qzone")) {
            // QQ Zone is detected by its package name; when it is missing the indicator is hidden
            // and nothing else runs.
            avi.smoothToHide();
            CustomToast.makeText(getActivity(), "尚未安装QQ空间，请先安装QQ空间", Toast.LENGTH_SHORT, false).show();
        } else {
            //判断是否有图片
            if (body.getImgUrlArr().size() == 0) {
                avi.smoothToHide();
                CustomToast.makeText(getActivity(), "未选择图片，请先选择分享的图片", Toast.LENGTH_SHORT, false).show();
            } else {
                ClipboardManager cm = (ClipboardManager) getActivity().getSystemService(getActivity().CLIPBOARD_SERVICE);
                // 将文本内容放到系统剪贴板里。
                cm.setText(shareContent);
                CustomToast.makeText(getActivity(), "分享文案已复制", Toast.LENGTH_SHORT, true).show();
                //接口设置分享结果
                setShareResult(body);
                //保存图片到文件夹
                getNewBitMap(body.getImgUrlArr(), shareUrl);

                Handler hd = new Handler();
                hd.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (avi == null) {
                            return;
                        }
                        avi.smoothToHide();
                        // Like the QQ path, this runs 3000 ms after getNewBitMap started its loads
                        // and sends whatever files are listed by then.
                        sharetoqqspaceData(toshareFile);
                    }
                }, 3000);


            }
        }
    }

    //传入图片地址集合，保存到本地
    private void getBitMap(final List<String> imgs) {
        for (int i = 0; i < imgs.size(); i++) {
            if (imgs.get(i).substring(0, 1).equals("h")) {
                Glide.with(getActivity())
                        .load(imgs.get(i))
                        .asBitmap()
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(Bitmap bmp, GlideAnimation<? super Bitmap> glideAnimation) {
                                Log.e("QMTK_LOG", "bmp" + bmp.toString());
                                if (bmp != null) {
                                    if (Share_Type != 6) {
                                        File file = ImageUtils2.saveBitmap(getActivity(), bmp);
                                        toshareFile.add(file);
                                    } else if (Share_Type == 6) {
                                        File file = ImageUtils2.saveImageToGallery(getActivity(), bmp);

                                    }
                                }
                            }
                        });
            } else {

                if (Share_Type != 6) {
                    File qrfile = new File(imgs.get(i));//新生成的文件存储到这里
                    toshareFile.add(qrfile);
                } else {
                    Bitmap bmp = ImageUtils2.getViewBitmap(flSourOr);
                    File file = ImageUtils2.saveImageToGallery(getActivity(), bmp);
                    String url = file.getAbsolutePath().toString();

                }

            }

        }
        if (Share_Type == 6) {
            Toast.makeText(activity, "图片保存成功，请在相册中查看", Toast.LENGTH_SHORT).show();
            avi.smoothToHide();
        }


    }

    //传入原图url集合，保存到本地,第一张图需要叠加二维码
    private void getNewBitMap(final List<String> imgs, final String shareUrl) {

        // An empty list does nothing. The one-image and many-image branches use the same callback:
        // each Glide load decodes its URL to a bitmap and hands it to onResourceReady.
        if (imgs.size() > 0) {
            if (imgs.size() > 1) {
                for (int i = 0; i < imgs.size(); i++) {
                    Glide.with(getActivity())
                            .load(imgs.get(i))
                            .asBitmap()
                            .into(new SimpleTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(Bitmap bmp, GlideAnimation<? super Bitmap> glideAnimation) {

                                    // Each delivered bitmap raises nowPos; the one that brings it
                                    // to 1 gets a 180 by 180 QR code of shareUrl, built with the
                                    // small_icon logo, merged onto it.
                                    if (bmp != null) {
                                        //生成二维码并且和原来的bitmap叠加生成新的bitmap，保存到本地
                                        nowPos = nowPos + 1;
                                        //将二维码保存到新的bitmap上
                                        if (nowPos == 1) {
                                            Bitmap logo = BitmapFactory.decodeResource(getResources(), R.drawable.small_icon);
                                            Bitmap bitmap = QrImageTools.createQrBitmap(shareUrl, 180, 180, logo);
                                            bmp = ImageUtils2.mergeBitmap(bmp, bitmap);
                                        }
                                        if (bmp != null) {

                                            // Share types other than 6 save to app storage and
                                            // collect the file for the delayed share; type 6 saves
                                            // to the gallery and hides the indicator with a toast
                                            // for each image.
                                            if (Share_Type != 6) {
                                                File file = ImageUtils2.saveBitmap(getActivity(), bmp);
                                                toshareFile.add(file);
                                            } else if (Share_Type == 6) {
                                                File file = ImageUtils2.saveImageToGallery(getActivity(), bmp);

                                                avi.smoothToHide();
                                                Toast.makeText(activity, "图片保存成功,请在相册中查看", Toast.LENGTH_SHORT).show();
                                            }


                                        }
                                    }

                                }

                            });
                }
                nowPos = 0;
            } else {
                Glide.with(getActivity())
                        .load(imgs.get(0))
                        .asBitmap()
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(Bitmap bmp, GlideAnimation<? super Bitmap> glideAnimation) {

                                if (bmp != null) {
                                    //生成二维码并且和原来的bitmap叠加生成新的bitmap，保存到本地
                                    nowPos = nowPos + 1;
                                    //将二维码保存到新的bitmap上
                                    if (nowPos == 1) {
                                        Bitmap logo = BitmapFactory.decodeResource(getResources(), R.drawable.small_icon);
                                        Bitmap bitmap = QrImageTools.createQrBitmap(shareUrl, 180, 180, logo);
                                        bmp = ImageUtils2.mergeBitmap(bmp, bitmap);
                                    }
                                    if (bmp != null) {

                                        if (Share_Type != 6) {
                                            File file = ImageUtils2.saveBitmap(getActivity(), bmp);
                                            toshareFile.add(file);
                                        } else if (Share_Type == 6) {
                                            File file = ImageUtils2.saveImageToGallery(getActivity(), bmp);

                                            avi.smoothToHide();
                                            Toast.makeText(activity, "图片保存成功,请在相册中查看", Toast.LENGTH_SHORT).show();
                                        }


                                    }
                                }

                            }

                        });
                nowPos = 0;
            }


        }


    }

    //调用系统分享方法,0=微信 1=朋友圈
    private void shareImage(final int shareType, final List<File> shareimgs) {
        // Runs on a new thread and targets WeChat components directly: shareType 0 opens the chat
        // image share, any other value the timeline share with an empty description. Callers in
        // this class pass only 0.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Intent shareIntent = new Intent();
                    ComponentName comp;
                    if (shareType == 0) {
                        comp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareImgUI");
                    } else {
                        comp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareToTimeLineUI");
                        shareIntent.putExtra("Kdescription", "");
                    }
                    shareIntent.setComponent(comp);
                    shareIntent.setAction(Intent.ACTION_SEND_MULTIPLE);
                    shareIntent.setType("image/*");
                    ArrayList<Uri> imageUris = new ArrayList<>();
                    for (File f : shareimgs) {

                        Uri uri;
                        // From Android N on, a file URI handed to another app raises
                        // FileUriExposedException, so each file is first inserted into MediaStore
                        // and the returned content URI is shared; older versions share the file
                        // URI.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            String path = MediaStore.Images.Media.insertImage(getActivity().getContentResolver(), f.getAbsolutePath(), f.getName(), null);

                            uri = Uri.parse(path);
                        } else {
                            uri = Uri.fromFile(f);
                        }

                        imageUris.add(uri);

                    }
                    shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                    shareIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, imageUris);
                    startActivity(shareIntent);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    //QQ分享
    private void sharetoqqData(List<File> shareimgs) {


        // Two or more files go as file URIs in one multi-send intent to QQ's JumpActivity through
        // a chooser; exactly one file goes through the Tencent SDK by its local path; an empty
        // list does nothing.
        if (shareimgs.size() > 1) {
            ArrayList<Uri> imageUris = new ArrayList<>();
            for (int i = 0; i < shareimgs.size(); i++) {
                Uri uri = Uri.fromFile(shareimgs.get(i));
                imageUris.add(uri);

            }
            Intent mIntent = new Intent(Intent.ACTION_SEND_MULTIPLE);
            mIntent.setPackage("com.tencent.mobileqq");
            mIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, imageUris);
            mIntent.setType("image/jpeg");
            mIntent.setComponent(new ComponentName("com.tencent.mobileqq", "com.tencent.mobileqq.activity.JumpActivity"));
            startActivity(Intent.createChooser(mIntent, "多文件分享"));  //弹出窗口,让选择分享到哪里;
        } else {

            if (shareimgs.size() > 0) {
                final Bundle params = new Bundle();
                params.putString("imageLocalUrl", shareimgs.get(0).getAbsolutePath());
                params.putInt("req_type", 5);
                this.mIUiListener = new QqShareListener();
                if (this.mTencent != null) {
                    this.mTencent.shareToQQ(getActivity(), params, this.mIUiListener);
                }
            }

        }


    }

    //qq空间分享
    private void sharetoqqspaceData(List<File> shareimgs) {

        // Every file is sent as a file URI in one multi-send intent aimed at QQ Zone's mood
        // publish activity through a chooser; an empty list still opens it, with no images.
        ArrayList<Uri> imageUris = new ArrayList<>();
        for (int i = 0; i < shareimgs.size(); i++) {
            Uri uri = Uri.fromFile(shareimgs.get(i));
            imageUris.add(uri);

        }
        Intent iq = new Intent(Intent.ACTION_SEND_MULTIPLE);
        iq.setPackage("com.tencent.mobileqq");
        iq.putParcelableArrayListExtra(Intent.EXTRA_STREAM, imageUris);
        iq.setType("image/jpeg");
        iq.setComponent(//指定执行action的组件
                new ComponentName("com.qzone", //包名
                        "com.qzonex.module.operation.ui.QZonePublishMoodActivity"));//类名
        startActivity(Intent.createChooser(iq, "多文件分享"));  //弹出窗口,让选择分享到哪里;

    }


    @Override
    public void getShareSourMaterData(ShareSourMaterBean bb) {
        // Every response, failed or not, hides the indicator, calls finished() on the paging
        // listener and ends the pull-to-refresh animation after 1000 ms, before the content is
        // checked.
        avi.smoothToHide();
        srcollListener.finished();
        nrfSharesourmate.refreshDelayFinish(1000);
        llNodata.setVisibility(View.GONE);
        nrfSharesourmate.setVisibility(View.VISIBLE);
        if (bb != null) {
            // On result code "8888", page 1 replaces the adapter data and, with fewer than 20
            // items, shows the no-data footer at once; later pages are appended.
            if (bb.getResult().getResultCode().equals("8888")) {
                if (Mater_Page == 1) {
                    adapter.clear();
                    adapter.refreshDatas(bb.getResult().getBody());
                    if (bb.getResult().getBody().size() < 20) {
                        adapter.updateFootView(nodataView);
                    }
                } else {
                    adapter.appendDatas(bb.getResult().getBody());
                }
            } else {
                // Any other code on page 1 swaps the list for the no-data layout; on a later page
                // the list stays as it is.
                if (Mater_Page == 1) {
                    llNodata.setVisibility(View.VISIBLE);
                    nrfSharesourmate.setVisibility(View.GONE);
                }
            }

            //判断是否需要上拉加载
            if (bb.getResult().getBody().size() < 20) {
                isToPull = false;
            } else {
                isToPull = true;
            }
        } else {
            llNodata.setVisibility(View.VISIBLE);
            nrfSharesourmate.setVisibility(View.GONE);
        }
    }

    @Override
    public void ChangeShareUrlData(NewCreatToShareUrlBean bb) {
        if (bb != null) {

            if (bb.getResult().getResultCode().equals("8888")) {
                String shareurl = bb.getResult().getBody();
                if (!shareurl.contains("http")) {
                    shareurl = "http://" + shareurl;
                }

            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Views are created lazily: initView and initData run once per created view, 300 ms after
        // the page first becomes visible, and isFirstData stops later visibility changes from
        // running them again.
        // initView reads ButterKnife-bound fields, so it must run only after onCreateView has
        // bound them.
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            if (!isFirstData) {
                isFirstData = true;
                Handler hd = new Handler();
                hd.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        initView();
                        initData();
                    }
                }, 300);
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding sets the bound view fields to null, which the delayed runnables check.
        // Resetting isFirstData lets the next created view run initView and initData again, and
        // unsubscribing here keeps that run from adding a second RxBus subscriber.
        unbinder.unbind();
        if (centerMenuSub != null) {
            centerMenuSub.unsubscribe();
        }
        isFirstData = false;

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The RxBus subscription is cancelled with the view in onDestroyView. Cancelling it again
        // here has no effect.
        if (centerMenuSub != null) {
            centerMenuSub.unsubscribe();
        }

    }

    /*回到顶部，并拉加载数据*/
    public void refreshToTop() {
        // Reloads page 1 of the current category and scrolls to the first item; the page-1
        // response clears the adapter before refilling it.
        Mater_Page = 1;
        int useid = 0;
        boolean isLogin = MyApplication.isLogin();
        if (isLogin) {
            useid = MyApplication.getMyloginBean().getTerminalUserId();
        }
        presenter.getShareSourMater(Mater_Page, useid, SHARE_TYPE);
        rlvSharesourmate.smoothScrollToPosition(0);

    }

    @Override
    public void userHadPrivilege(HadPrivilegeBean bb) {
        // Only result code "8888" with a non-empty isPrivilege value leads to a dialog; any other
        // answer shows nothing.
        if (bb != null) {

            if (bb.getResult().getResultCode().equals("8888")) {
                Intent skipIntent = new Intent(getActivity(), CreatShareActivity.class);
                Bundle bundle = new Bundle();
                GoodsDetailsBean.ResultBean.BodyBean bodyBean = new GoodsDetailsBean.ResultBean.BodyBean();
                if (StringUtils.isNotEmpty(bb.getResult().getBody().getIsPrivilege())) {
                    // isPrivilege "1" with a URL that passes StringUtils.isUrl shows the privilege
                    // dialog, and the share dialog opens on its confirm. "1" with a non-empty URL
                    // that fails the check shows nothing. "1" with an empty URL, or any other
                    // non-empty value, opens the share dialog at once.
                    if (bb.getResult().getBody().getIsPrivilege().equals("1")) {

                        if (StringUtils.isNotEmpty(bb.getResult().getBody().getPrivilegeUrl())) {
                            if (StringUtils.isUrl(bb.getResult().getBody().getPrivilegeUrl())) {
                                // The dialog is built once with the URL of that first call and
                                // reused afterwards, shown again only when it is not already
                                // showing.
                                if (privilegeDialog == null) {
                                    privilegeDialog = new PrivilegeDialog(getActivity(), bb.getResult().getBody().getPrivilegeUrl(), true);
                                    privilegeDialog.show();
                                } else {
                                    if (!privilegeDialog.isShowing()) {
                                        privilegeDialog.show();
                                    }
                                }
                                privilegeDialog.setListener(new PrivilegeDialog.PrivilegeDialogListener() {
                                    @Override
                                    public void onConfirm() {
                                        // Clearing the file list before the share dialog opens
                                        // starts the new share from an empty list.
                                        toshareFile.clear();
                                        final ShareDialog4 myLoginFragment2 = new ShareDialog4(getActivity(), true);
                                        myLoginFragment2.show();
                                        myLoginFragment2.setOnShareItemClickListener(new ShareDialog4.OnShareItemClickListener() {
                                            @Override
                                            public void onItemClick(int id) {
                                                avi.smoothToShow();

                                                // The chosen id becomes Share_Type: 1 WeChat, 2
                                                // Moments, 3 QQ, 4 QQ Zone, 6 save to gallery; each
                                                // of these then fetches the invite URL through
                                                // get2weimaData.
                                                switch (id) {
                                                    case 1:
                                                        //微信分享
                                                        get2weimaData();
                                                        Share_Type = 1;
                                                        break;
                                                    case 2:
                                                        //微信朋友圈分享
                                                        get2weimaData();
                                                        Share_Type = 2;
                                                        break;
                                                    case 3:
                                                        //QQ好友分享
                                                        get2weimaData();
                                                        Share_Type = 3;
                                                        break;
                                                    case 4:
                                                        //QQ空间分享
                                                        get2weimaData();
                                                        Share_Type = 4;
                                                        break;
                                                    case 6:
                                                        //保存到相册
                                                        Share_Type = 6;
                                                        get2weimaData();
                                                        break;
                                                }

                                            }
                                        });
                                    }
                                });
                            }
                        } else {
                            // The same share dialog as on confirm, opened at once because there is
                            // no privilege URL to show.
                            toshareFile.clear();
                            final ShareDialog4 myLoginFragment2 = new ShareDialog4(getActivity(), true);
                            myLoginFragment2.show();
                            myLoginFragment2.setOnShareItemClickListener(new ShareDialog4.OnShareItemClickListener() {
                                @Override
                                public void onItemClick(int id) {
                                    avi.smoothToShow();

                                    switch (id) {
                                        case 1:
                                            //微信分享
                                            get2weimaData();
                                            Share_Type = 1;
                                            break;
                                        case 2:
                                            //微信朋友圈分享
                                            get2weimaData();
                                            Share_Type = 2;
                                            break;
                                        case 3:
                                            //QQ好友分享
                                            get2weimaData();
                                            Share_Type = 3;
                                            break;
                                        case 4:
                                            //QQ空间分享
                                            get2weimaData();
                                            Share_Type = 4;
                                            break;
                                        case 6:
                                            //保存到相册
                                            Share_Type = 6;
                                            get2weimaData();
                                            break;
                                    }
                                }
                            });

                        }
                    } else {
                        // A non-empty isPrivilege other than "1" skips the privilege dialog and
                        // goes straight to the share dialog.
                        toshareFile.clear();
                        final ShareDialog4 myLoginFragment2 = new ShareDialog4(getActivity(), true);
                        myLoginFragment2.show();
                        myLoginFragment2.setOnShareItemClickListener(new ShareDialog4.OnShareItemClickListener() {
                            @Override
                            public void onItemClick(int id) {
                                avi.smoothToShow();

                                switch (id) {
                                    case 1:
                                        //微信分享
                                        get2weimaData();
                                        Share_Type = 1;
                                        break;
                                    case 2:
                                        //微信朋友圈分享
                                        get2weimaData();
                                        Share_Type = 2;
                                        break;
                                    case 3:
                                        //QQ好友分享
                                        get2weimaData();
                                        Share_Type = 3;
                                        break;
                                    case 4:
                                        //QQ空间分享
                                        get2weimaData();
                                        Share_Type = 4;
                                        break;
                                    case 6:
                                        //保存到相册
                                        Share_Type = 6;
                                        get2weimaData();
                                        break;
                                }

                            }
                        });
                    }
                }
            }
        }
    }

    /**
     * Receives the Tencent SDK's result for a single-image QQ share and reports cancel, success or
     * failure with a toast; the success response is also logged.
     */
    private class QqShareListener implements IUiListener {
        @Override
        public void onCancel() {
            CustomToast.makeText(getActivity(), "分享取消", Toast.LENGTH_SHORT, false).show();
        }

        @Override
        public void onComplete(Object response) {
            CustomToast.makeText(getActivity(), "分享成功", Toast.LENGTH_SHORT, true).show();
            Log.e("tag", "response:" + response);
        }

        @Override
        public void onError(UiError e) {
            CustomToast.makeText(getActivity(), "分享失败", Toast.LENGTH_SHORT, false).show();
        }
    }
}
