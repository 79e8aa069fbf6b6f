/*
 * Builds a shareable promotional picture card and caption for one product passed in through the
 * intent, then hands the picture to WeChat or QQ and copies the caption to the clipboard. initView
 * reads the product and starts presenter requests, and the ShareView and ShareUrlView2 callbacks
 * fill shared fields such as goodTKl, payUrl, toShareUrl, QR_TYPE and tkl_type. The checkboxes add
 * or remove fragments of the caption held in mysetTemp. A share tap posts message 2 to
 * creatImghandler, and setShareData inflates the card and loads the chosen pictures. Once they
 * have all arrived, message 4 saves a snapshot to a file and getShareNext dispatches on
 * Share_State. Sharing is refused until the share-URL callback has set toShareUrl, and that
 * callback only follows getHighTKL.
 */
package com.renbelix.qmtk.View.Activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.StrictMode;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ImageSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.renbelix.qmtk.Adapter.ShareImagesAdapter;
import com.renbelix.qmtk.Application.MyApplication;
import com.renbelix.qmtk.BaseClass.BaseActivity;
import com.renbelix.qmtk.Bean.GoodsHighMoneyBean;
import com.renbelix.qmtk.Bean.NewCreatToShareUrlBean;
import com.renbelix.qmtk.Bean.SearchAllGoodsBean;
import com.renbelix.qmtk.Bean.ShareGoodsDetailBean;
import com.renbelix.qmtk.Bean.ShareImageStatusBean;
import com.renbelix.qmtk.Bean.ShareResultPostBean;
import com.renbelix.qmtk.Bean.ShortOrderUrlBean;
import com.renbelix.qmtk.Bean.TKLTypeBean;
import com.renbelix.qmtk.Bean.ToShareGoodsResultBean;
import com.renbelix.qmtk.Bean.WordQrBean;
import com.renbelix.qmtk.Tools.CardPictureTarget;
import com.renbelix.qmtk.contract.ShareUrlView2;
import com.renbelix.qmtk.contract.ShareView;
import com.renbelix.qmtk.presenter.GoodsSharePresenter;
import com.renbelix.qmtk.presenter.ShareUrlPresenter;
import com.renbelix.qmtk.R;
import com.renbelix.qmtk.Tools.emoji.AssetReader;
import com.renbelix.qmtk.Tools.emoji.EmojiParser;
import com.renbelix.qmtk.Tools.FileUriUtils;
import com.renbelix.qmtk.Tools.ImageUtils2;
import com.renbelix.qmtk.Tools.PriceFormatter;
import com.renbelix.qmtk.Tools.StringUtils;
import com.renbelix.qmtk.Ui.CustomToast;
import com.renbelix.qmtk.Ui.RecyclerViewHelper;
import com.renbelix.qmtk.Ui.RulePopup;
import com.renbelix.qmtk.Ui.SharePopup;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.wang.avi.AVLoadingIndicatorView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import com.renbelix.qmtk.Tools.StringHelper;
import com.renbelix.qmtk.Tools.CommonUtils;
import com.renbelix.qmtk.Tools.QrImageTools;
import com.renbelix.qmtk.Tools.WeChatAuth;

/**
 * Acts both as the click handler for its own views and as the callback target of the two
 * presenters created in initView, so most of its state is written by asynchronous responses and
 * read later by button taps.
 */
public class NewJHSGoodsShareActivity extends BaseActivity implements View.OnClickListener, ShareView, ShareUrlView2 {
    @BindView(R.id.rlv_chooseimage)
    RecyclerView rlvChooseimage;
    @BindView(R.id.cb_jhsurl)
    CheckBox cbJhsurl;
    @BindView(R.id.cb_jhstkl)
    CheckBox cbJhstkl;
    @BindView(R.id.cb_jhssharehint)
    CheckBox cbJhssharehint;
    @BindView(R.id.cb_jhwordqr)
    CheckBox cbJhwordqr;
    @BindView(R.id.et_textTemplate)
    EditText etTextTemplate;
    @BindView(R.id.tv_copytext)
    TextView tvCopytext;
    @BindView(R.id.tv_beChoosenum)
    TextView tvBeChoosenum;
    @BindView(R.id.tv_skip)
    TextView tvSkip;
    @BindView(R.id.tv_topcommission)
    TextView tvTopcommission;
    @BindView(R.id.ll_share_wx_friend)
    LinearLayout llShareWxFriend;
    @BindView(R.id.ll_share_wechat)
    LinearLayout llShareWechat;
    @BindView(R.id.ll_share_qq)
    LinearLayout llShareQq;
    @BindView(R.id.ll_share_qqzone)
    LinearLayout llShareQqzone;
    @BindView(R.id.creatshare_toolbar)
    Toolbar creatshareToolbar;
    @BindView(R.id.fl_creat_share)
    FrameLayout flCreatShare;
    @BindView(R.id.ll_showrule)
    LinearLayout llShowrule;
    @BindView(R.id.loading_avi)
    AVLoadingIndicatorView loadingAvi;
    @BindView(R.id.ll_loading)
    LinearLayout llLoading;
    /**
     * Written by onClick just before the image pipeline starts and read by getShareNext once the
     * picture file exists: 1 runs shareImage(0), 2 runs setWxFriendShare (the timeline scene), 3
     * runs shareQQ and 4 runs shareQQSpace. It is static, so the value is shared by every instance
     * of this activity.
     */
    private static int Share_State;//分享的方式 1是微信好友2是微信朋友圈3 QQ4 QQ空间
    private ShareImagesAdapter shareAdapter;
    private GoodsSharePresenter presenter;
    private ShareUrlPresenter urlPresenter;
    /**
     * Every candidate picture shown by the adapter. Index 0 starts as the product's main picture,
     * and getShareImages may insert detail pictures in front of it.
     */
    private List<ShareImageStatusBean> beanList = new ArrayList<>();
    /**
     * Only the selected entries of beanList, rebuilt by the adapter listener. Its size picks the
     * card layout in setShareData, and a size of 0 blocks every share button.
     */
    private List<ShareImageStatusBean> allbeChooseList = new ArrayList<>();//已选的所有图片

    /**
     * Set in handler case 4 to the saved snapshot file, and read by every share method through
     * Uri.fromFile or decodeFile.
     */
    private File ToShareBit;
    /**
     * Full code sentence built in getHighTKL. It starts with the same marker the code checkbox
     * searches for, so the checkbox can tell whether it is already in the caption.
     */
    private String goodTKl;
    private String sharetx;
    private String qmtk_good_id;
    /**
     * Caption line that starts with the same marker the link checkbox tests. It comes from
     * getHighTKL when the login bean has a domain name, and from ChangeShareUrlData otherwise.
     */
    private String payUrl;
    private String my_TKL;
    /**
     * Built in initView from the commission value. It begins with the marker that all three
     * caption checkboxes test for.
     */
    private String shareHint;
    private ShareListener mIUiListener;
    private Tencent mTencent;
    /**
     * Delimiter style received in getTKLTypeData. setTKLTypeData applies it when the code checkbox
     * changes.
     */
    private String tkl_type;

    /**
     * Set only by ChangeShareUrlData. The share buttons require it, and setShareData encodes it in
     * the QR code when QR_TYPE is 1.
     */
    private String toShareUrl;
    /**
     * Card scroll view staged by the multi-picture load callbacks. The handler attaches it to
     * flCreatShare once the expected number of pictures has arrived.
     */
    private View toShareScrollview;
    /**
     * Starts as a placeholder template that initData fills in once. After that it is the working
     * caption: the checkboxes append or remove text, and copy and share first reload it from the
     * editor, so manual edits win.
     */
    private String mysetTemp = "#商品名称\n【原价】#原价\n【活动价】#活动价\n--------------------\n【商品描述】#商品描述\n--------------------\n";
    /**
     * Filled in onCreate from the default display. Only the width is used, to set the height of
     * the picture rows in setShareData.
     */
    int windowHeight = 0;
    int windowWidth = 0;
    SearchAllGoodsBean.ResultBean.BodyBean.RowsBean allBean = new SearchAllGoodsBean.ResultBean.BodyBean.RowsBean();
    /**
     * Set when a snapshot file is saved. onResume clears it and restarts this screen.
     */
    private boolean isToShare = false;
    /**
     * 1 makes the card QR encode toShareUrl, and any other value makes it encode WORD_QR_DATA plus
     * the code. Both the word-QR checkbox and WordQrData write it.
     */
    private int QR_TYPE = 1;
    private String WORD_QR_DATA = "复制文字打开淘宝，即可领取优惠券购买商品";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_jhsgoods_share);
        ButterKnife.bind(this);
        // From API 24 on, installing a VM policy built with no detections replaces the default
        // one. The Uri.fromFile intents in shareImage, shareQQ and shareQQSpace rely on this so
        // they are not rejected for exposing file URIs.
        if (Build.VERSION.SDK_INT >= 24) {
            StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
            StrictMode.setVmPolicy(builder.build());
        }
        // Display size is read before initView, and setShareData later uses windowWidth to size
        // its rows.
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        windowHeight = wm.getDefaultDisplay().getHeight();
        windowWidth = wm.getDefaultDisplay().getWidth();
        // initView must run first because it replaces allBean with the intent's product. If it
        // calls finish, initData still runs, and its null check on allBean covers that case.
        initView();
        initData();
    }

    @Override
    protected void initData() {
        if (allBean != null) {
            // Fills the placeholders once, and the description placeholder also gets the title.
            // Example: title "Cup", reserve price "20", final price "15" give
            // "Cup\n【原价】20元\n【活动价】15元\n…【商品描述】Cup\n…".
            mysetTemp = mysetTemp.replace("#商品名称", allBean.getTitle()).replace("#原价", allBean.getReserve_price() + "元").replace("#活动价", allBean.getZk_final_price() + "元").replace("#商品描述", allBean.getTitle());
            etTextTemplate.setText(mysetTemp);
        }
        llLoading.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.e("QMTK_LOG", "点击了屏幕");
            }
        });
        // Stops the outer scroll container from taking the touch stream, so the multi-line editor
        // can scroll its own text. Returning false leaves normal editing untouched.
        etTextTemplate.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                v.getParent().requestDisallowInterceptTouchEvent(true);
                return false;
            }
        });
        // Appends or removes goodTKl in the caption. The contains check on the code marker
        // prevents a second copy. When the hint is present it is cut and re-added after the code,
        // so the hint stays last.
        cbJhstkl.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (StringUtils.isNotEmpty(goodTKl)) {
                    if (StringUtils.isNotEmpty(tkl_type)) {
                        // setTKLTypeData runs before the text is appended, so the caption gets the
                        // chosen delimiters. After one rewrite goodTKl no longer splits into three
                        // parts on ￥, so later toggles leave it unchanged and the uncheck branch
                        // removes exactly the same text.
                        setTKLTypeData();
                    }
                    if (isChecked) {//选中状态
                        if (!mysetTemp.contains("復→制此评论")) {
                            if (mysetTemp.contains("【下载全网优惠券下单】")) {
                                mysetTemp = mysetTemp.replace(shareHint, "");
                                mysetTemp = mysetTemp + goodTKl + shareHint;
                            } else {
                                mysetTemp = mysetTemp + goodTKl;
                            }
                        }
                    } else {
                        mysetTemp = mysetTemp.replace(goodTKl, "");
                    }
                    etTextTemplate.setText(mysetTemp);
                } else {
                    Toast.makeText(NewJHSGoodsShareActivity.this, "未获取到淘口令，请稍后再试", Toast.LENGTH_SHORT).show();
                }
            }
        });
        // Same pattern as the code checkbox, applied to payUrl: the marker that payUrl starts with
        // guards against duplicates, and the hint is moved to the end if present.
        cbJhsurl.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (StringUtils.isNotEmpty(payUrl)) {
                    if (isChecked) {//选中状态
                        if (!mysetTemp.contains("【短链地址】")) {
                            if (mysetTemp.contains("【下载全网优惠券下单】")) {
                                mysetTemp = mysetTemp.replace(shareHint, "");
                                mysetTemp = mysetTemp + payUrl + shareHint;
                            } else {
                                mysetTemp = mysetTemp + payUrl;
                            }
                        }
                    } else {
                        mysetTemp = mysetTemp.replace(payUrl, "");
                    }
                    etTextTemplate.setText(mysetTemp);
                } else {
                    Toast.makeText(NewJHSGoodsShareActivity.this, "未获取到短链地址，请稍后再试", Toast.LENGTH_SHORT).show();
                }

            }
        });
        // The hint is added only when its own leading marker is absent and is removed by exact
        // match. Both other checkboxes keep it at the end when they append.
        cbJhssharehint.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {//选中状态
                    if (!mysetTemp.contains("【下载全网优惠券下单】")) {
                        mysetTemp = mysetTemp + shareHint;
                    }
                } else {
                    mysetTemp = mysetTemp.replace(shareHint, "");
                }
                etTextTemplate.setText(mysetTemp);
            }
        });
        // Only changes which content the next card's QR encodes. A later WordQrData response can
        // overwrite the value again.
        cbJhwordqr.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked)
                    QR_TYPE = 2;
                else QR_TYPE = 1;
            }
        });
    }

    @Override
    protected void initView() {
        // The loading overlay starts hidden and is shown only while a share card is being built.
        loadingAvi.smoothToHide();
        llLoading.setVisibility(View.GONE);
        // Replaces the placeholder bean created by the field initializer with the parcel passed
        // under "toNewCreat". With no parcel the screen closes at once.
        allBean = this.getIntent().getParcelableExtra("toNewCreat");
        //初始化控件，设置监听
        if (allBean == null) {
            CustomToast.makeText(NewJHSGoodsShareActivity.this, "未获取到商品详情", Toast.LENGTH_SHORT, false).show();
            finish();
            return;
        }
        presenter = new GoodsSharePresenter(this);
        urlPresenter = new ShareUrlPresenter(this);
        String other_id = String.valueOf(allBean.getNum_iid());
        if (StringUtils.isNotEmpty(other_id)) {
            // The detail, code and share-config requests run asynchronously. Their results come
            // back through the callback methods below in whatever order they complete.
            presenter.requestGoodsDetail(other_id);
            int terminalUserId = MyApplication.getMyloginBean().getTerminalUserId();
            presenter.requestHighTKL(String.valueOf(terminalUserId), other_id);
        }
        presenter.requestShareConfig(String.valueOf(MyApplication.getMyloginBean().getTkUserId()));
        double growth = allBean.getGrowth_value();
        // Example: a growth value of 1234 is divided by 100 and shown through PriceFormatter as
        // 12.34.
        tvTopcommission.setText("您的佣金预计为 " + PriceFormatter.format(growth / 100) + "元");//佣金在顶部显示
        // The hint starts with the marker the caption checkboxes look for, and it reuses the same
        // commission amount as the top line.
        shareHint = "【下载全网优惠券下单】最高可返" + PriceFormatter.format(growth / 100) + "元";
        llShowrule.setOnClickListener(this);
        tvCopytext.setOnClickListener(this);
        llShareWxFriend.setOnClickListener(this);
        llShareWechat.setOnClickListener(this);
        llShareQq.setOnClickListener(this);
        llShareQqzone.setOnClickListener(this);
        WeChatAuth.initApi(this);
        mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", this.getApplication());
        creatshareToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        String emojijson = AssetReader.readAssetFile(this, "EmojiList.json");
        List emojiList = EmojiParser.parse(emojijson);
        createRandomList(emojiList, 2);
        ShareImageStatusBean bean = new ShareImageStatusBean();
        if (StringHelper.hasText(allBean.getPict_url(), false)) {
            // A picture URL that does not start with "h", such as a protocol-relative one starting
            // with "//", gets "http:" prepended. A blank URL leaves the entry without an image
            // URL, but it is still added and selected.
            bean.setImageUrl((allBean.getPict_url().substring(0, 1).equals("h")) ? allBean.getPict_url() : ("http:" + allBean.getPict_url()));
        }
        // The main picture is selected by default, so the counter starts at 1 and sharing is
        // possible before the user picks anything.
        bean.setChoose(true);
        beanList.add(bean);
        allbeChooseList.add(bean);
        tvBeChoosenum.setText("已选" + allbeChooseList.size() + "张");
        //可以选择的图片
        if (allBean.getSmall_images() != null) {
            if (allBean.getSmall_images().getString().size() > 0) {
                for (int i = 0; i < allBean.getSmall_images().getString().size(); i++) {
                    ShareImageStatusBean bean1 = new ShareImageStatusBean();
                    bean1.setImageUrl(allBean.getSmall_images().getString().get(i));
                    bean1.setChoose(false);
                    beanList.add(bean1);
                }
            }
        }
        if (shareAdapter == null) {
            // beanList already holds the main picture here, so on this first pass the adapter is
            // created with it and laid out linearly.
            if (beanList.size() > 0) {
                shareAdapter = new ShareImagesAdapter(NewJHSGoodsShareActivity.this, beanList);
                RecyclerViewHelper.setLinear(rlvChooseimage, shareAdapter, 0);
            }
        } else {
            shareAdapter.notifyDataSetChanged();
        }
        if (shareAdapter != null) {
            // On every selection change the listener rebuilds allbeChooseList from the adapter's
            // flags, keeping list order, and updates the counter.
            shareAdapter.setShareImageData(new ShareImagesAdapter.ShareImageDataListener() {
                @Override
                public void onImagesChanged(List<ShareImageStatusBean> allChooseList) {
                    //图片被选中，已选中数量改变，解析选中的图片数据
                    List<ShareImageStatusBean> newChooseList = new ArrayList<>();
                    for (int i = 0; i < allChooseList.size(); i++) {
                        if (allChooseList.get(i).isChoose()) {
                            newChooseList.add(allChooseList.get(i));
                        }
                    }
                    allbeChooseList.clear();
                    allbeChooseList.addAll(newChooseList);
                    tvBeChoosenum.setText("已选" + newChooseList.size() + "张");
                }
            });
        }
    }

    /*从集合List中随机取出num个不重复的元素
  * 参数： List list，被抽取的集合
  * int num,需要取出多少个元素。
  * */
    private static List createRandomList(List list, int num) {
        // Indices already drawn are kept as map keys, so duplicates are drawn again until num
        // distinct ones are collected. When size is not above num the same list object is returned
        // unchanged. Example: size 10, num 2 returns two distinct elements in the order they were
        // drawn.
        Map map = new HashMap();
        List mylist = new ArrayList();
        if (list.size() <= num) {//生成数量不小于集合本身，不操作。
            return list;
        } else {
            while (map.size() < num) {
                int ran = (int) (Math.random() * list.size());
                if (!map.containsKey(ran)) {
                    map.put(ran, "");
                    System.out.println(ran + "===========" + list.get(ran));
                    mylist.add(list.get(ran));
                }
            }
        }
        return mylist;
    }

    /**
     * Compresses to PNG, where the quality argument has no effect. The bitmap is recycled only
     * after compress has written its bytes into the stream, so the returned array stays valid.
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

    private String buildTransaction(final String type) {
        // Makes a transaction id unique per call by appending the current millisecond time. A null
        // type yields the time alone.
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_showrule:
                RulePopup rulePopup = new RulePopup(NewJHSGoodsShareActivity.this);
                rulePopup.showAsDropDown(creatshareToolbar);
                break;
            case R.id.tv_copytext:
                // Reloads the caption from the editor so manual edits are what get copied and
                // shown in the popup.
                mysetTemp = etTextTemplate.getText().toString();
                ClipboardManager cm = (ClipboardManager) this.getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData mClipData = ClipData.newPlainText("Label", mysetTemp);
                cm.setPrimaryClip(mClipData);
                SharePopup popup = new SharePopup(this, this.mysetTemp);
                popup.showAsDropDown(creatshareToolbar);
                popup.setCopyPopupListener(new SharePopup.CopyPopupListener() {
                    @Override
                    public void onOpenWechat() {
                        // Opens the app's launcher activity through an explicit component.
                        // FLAG_ACTIVITY_NEW_TASK starts it as its own task rather than on top of
                        // this screen.
                        if (CommonUtils.isWeChatInstalled((Context) NewJHSGoodsShareActivity.this)) {
                            Intent intent = new Intent(Intent.ACTION_MAIN);
                            ComponentName comp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
                            intent.addCategory(Intent.CATEGORY_LAUNCHER);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.setComponent(comp);
                            startActivity(intent);
                        } else {
                            CustomToast.makeText(NewJHSGoodsShareActivity.this, "尚未安装微信，请先安装微信", Toast.LENGTH_SHORT, false).show();
                        }
                    }
                });
                break;
            case R.id.ll_share_wx_friend:
                // Guards run in order: app installed, at least one picture selected, share URL
                // received. Only then is the card built, asynchronously, through message 2.
                if (CommonUtils.isWeChatInstalled((Context) NewJHSGoodsShareActivity.this)) {
                    if (allbeChooseList.size() == 0) {
                        CustomToast.makeText(NewJHSGoodsShareActivity.this, "未选择图片，请先选择分享的图片", Toast.LENGTH_SHORT, false).show();
                        return;
                    }
                    if (StringUtils.isNotEmpty(toShareUrl)) {
                        creatImghandler.sendEmptyMessage(2);
                        loadingAvi.smoothToShow();
                        llLoading.setVisibility(View.VISIBLE);
                        // The handler runs message 2 only after this click returns on the same
                        // thread, so Share_State is set before getShareNext can read it.
                        Share_State = 2;
                    } else {
                        Toast.makeText(NewJHSGoodsShareActivity.this, "未获取到分享链接，请稍后再试", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    CustomToast.makeText(NewJHSGoodsShareActivity.this, "尚未安装微信，请先安装微信", Toast.LENGTH_SHORT, false).show();
                }
                break;
            case R.id.ll_share_wechat:
                // Same guard chain as the button above, but selects state 1, which getShareNext
                // sends through shareImage(0).
                if (CommonUtils.isWeChatInstalled((Context) NewJHSGoodsShareActivity.this)) {
                    if (allbeChooseList.size() == 0) {
                        CustomToast.makeText(NewJHSGoodsShareActivity.this, "未选择图片，请先选择分享的图片", Toast.LENGTH_SHORT, false).show();
                        return;
                    }
                    if (StringUtils.isNotEmpty(toShareUrl)) {
                        creatImghandler.sendEmptyMessage(2);
                        loadingAvi.smoothToShow();
                        llLoading.setVisibility(View.VISIBLE);
                        Share_State = 1;
                    } else {
                        Toast.makeText(NewJHSGoodsShareActivity.this, "未获取到分享链接，请稍后再试", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    CustomToast.makeText(NewJHSGoodsShareActivity.this, "尚未安装微信，请先安装微信", Toast.LENGTH_SHORT, false).show();
                }
                break;
            case R.id.ll_share_qq:
                // Checks the QQ package directly. Each return exits onClick rather than just the
                // switch.
                if (!CommonUtils.isPackageInstalled(NewJHSGoodsShareActivity.this, "com.tencent.mobileqq")) {
                    CustomToast.makeText(NewJHSGoodsShareActivity.this, "尚未安装QQ，请先安装QQ", Toast.LENGTH_SHORT, false).show();
                    return;
                }
                if (allbeChooseList.size() == 0) {
                    CustomToast.makeText(NewJHSGoodsShareActivity.this, "未选择图片，请先选择分享的图片", Toast.LENGTH_SHORT, false).show();
                    return;
                }
                if (StringUtils.isNotEmpty(toShareUrl)) {
                    creatImghandler.sendEmptyMessage(2);
                    loadingAvi.smoothToShow();
                    llLoading.setVisibility(View.VISIBLE);
                    Share_State = 3;
                } else {
                    Toast.makeText(NewJHSGoodsShareActivity.this, "未获取到分享链接，请稍后再试", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.ll_share_qqzone:
                // QQ Zone has its own package check; the remaining guards match the other buttons.
                if (!CommonUtils.isPackageInstalled(NewJHSGoodsShareActivity.this, "com.qzone")) {
                    CustomToast.makeText(NewJHSGoodsShareActivity.this, "尚未安装QQ空间，请先安装QQ空间", Toast.LENGTH_SHORT, false).show();
                    return;
                }
                if (allbeChooseList.size() == 0) {
                    CustomToast.makeText(NewJHSGoodsShareActivity.this, "未选择图片，请先选择分享的图片", Toast.LENGTH_SHORT, false).show();
                    return;
                }
                if (StringUtils.isNotEmpty(toShareUrl)) {
                    creatImghandler.sendEmptyMessage(2);
                    loadingAvi.smoothToShow();
                    llLoading.setVisibility(View.VISIBLE);
                    Share_State = 4;
                } else {
                    Toast.makeText(NewJHSGoodsShareActivity.this, "未获取到分享链接，请稍后再试", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    /**
     * Turns QQ SDK share outcomes into toasts, using its activity field as the context.
     */
    private class ShareListener implements IUiListener {
        NewJHSGoodsShareActivity activity;

        @Override
        public void onComplete(Object response) {
            CustomToast.makeText(activity, "分享成功", Toast.LENGTH_SHORT, true).show();
            Log.e("tag", "response:" + response);
        }

        @Override
        public void onError(UiError e) {
            CustomToast.makeText(activity.getApplicationContext(), "分享失败", Toast.LENGTH_SHORT, false).show();
        }

        @Override
        public void onCancel() {
            CustomToast.makeText(activity.getApplicationContext(), "分享取消", Toast.LENGTH_SHORT, false).show();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Set once a snapshot has been saved and a share started. On return the flag is cleared
        // first so this runs once, and the screen is reopened with the same product under the key
        // initView reads.
        if (isToShare) {
            isToShare = false;
            Bundle bundle = new Bundle();
            bundle.putParcelable("toNewCreat", allBean);
            skipActivityforClassClose(NewJHSGoodsShareActivity.this, NewJHSGoodsShareActivity.class, bundle);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /* 微信朋友圈分享指定图片*/
    private void setWxFriendShare(Bitmap bmp) {
        // The full bitmap goes into the image object and a 100x100 thumbnail is derived from it.
        // The original is recycled only after both are built, and bmpToByteArray recycles the
        // thumbnail after encoding.
        if (CommonUtils.isWeChatInstalled((Context) NewJHSGoodsShareActivity.this)) {
            WXImageObject imageObject = new WXImageObject(bmp);
            WXMediaMessage message = new WXMediaMessage();
            message.mediaObject = imageObject;
            Bitmap thumb = Bitmap.createScaledBitmap(bmp, 100, 100, true);
            bmp.recycle();
            message.thumbData = bmpToByteArray(thumb, true);
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            // The transaction id is the fixed prefix followed by the current time, so each request
            // gets its own id.
            req.transaction = buildTransaction("imgshareappdata");
            req.message = message;
            // Posts to the timeline scene through the SDK API that WeChatAuth.initApi set up in
            // initView.
            req.scene = SendMessageToWX.Req.WXSceneTimeline;
            WeChatAuth.getApi().sendReq(req);
        } else {
            CustomToast.makeText(NewJHSGoodsShareActivity.this, "尚未安装微信，请先安装微信", Toast.LENGTH_SHORT, false).show();
        }
    }

    private void shareImage(final int a) {
        // Starts the send on a new thread. Any exception, for example a missing target activity,
        // is only printed and the user gets no message.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Intent it = new Intent();
                    ComponentName comp;
                    // getShareNext only ever passes 0, which targets the image-share screen. Any
                    // other value targets the timeline screen with an empty description extra.
                    if (a == 0) {
                        comp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareImgUI");
                    } else {
                        comp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareToTimeLineUI");
                        it.putExtra("Kdescription", "");
                    }
                    it.setComponent(comp);
                    it.setAction(Intent.ACTION_SEND_MULTIPLE);
                    it.setType("image/;");
                    ArrayList<Uri> uris = new ArrayList<Uri>();
                    // A single file is sent inside a multiple-send list, the form that
                    // ACTION_SEND_MULTIPLE and EXTRA_STREAM expect.
                    uris.add(Uri.fromFile(ToShareBit));
                    it.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
                    startActivity(it);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    private void shareQQ() {
        ArrayList<Uri> imageUris = new ArrayList<Uri>();
        imageUris.add(Uri.fromFile(ToShareBit));

        Intent intent = new Intent(Intent.ACTION_SEND_MULTIPLE);
        intent.setPackage("com.tencent.mobileqq");
        intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, imageUris);
        intent.setType("image/jpeg");
        ComponentName componetName = new ComponentName(
                //这里第一个字符串为包名，第二个为界面名
                "com.tencent.mobileqq",
                "com.tencent.mobileqq.activity.JumpActivity");

        intent.setComponent(componetName);
        // Wrapped in a chooser titled for multi-file sharing. The explicit component still names
        // the target activity.
        startActivity(Intent.createChooser(intent, "多文件分享"));

    }

    /* 触发QQ空间分享*/
    private void shareQQSpace() {
        ArrayList<Uri> imageUris = new ArrayList<Uri>();
        // Builds the same single-image multiple-send intent as shareQQ, but with a different
        // explicit target component.
        imageUris.add(Uri.fromFile(ToShareBit));

        Intent intent = new Intent(Intent.ACTION_SEND_MULTIPLE);
        intent.setPackage("com.tencent.mobileqq");
        intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, imageUris);
        intent.setType("image/jpeg");
        ComponentName componetName = new ComponentName(
                //这里第一个字符串为包名，第二个为界面名
                "com.qzone",
                "com.qzonex.module.operation.ui.QZonePublishMoodActivity");

        intent.setComponent(componetName);
        startActivity(Intent.createChooser(intent, "多文件分享"));
    }

    @Override
    public void getToShareUrlData(NewCreatToShareUrlBean bean) {

    }

    @Override
    public void getShareGoodsResult(ShareResultPostBean bean) {

    }

    @Override
    public void getShortOrderUrl(ShortOrderUrlBean bean) {
        if (bean != null) {
            if (bean.getResult().getResult_code().equals("8888")) {
                if (StringUtils.isNotEmpty(bean.getResult().getBody())) {
                    bean.getResult().getBody().equals("您输入的网址不支持生成，请更换网址后重试");
                }
            }
        }
    }

    @Override
    public void getTKLTypeData(TKLTypeBean bean) {
        // Stores the delimiter style only when the result code equals "8888" and the body is
        // non-empty, so an empty reply keeps the previous style.
        if (bean != null) {
            if (bean.getResult().getResultCode().equals("8888")) {
                if (StringUtils.isNotEmpty(bean.getResult().getBody())) {
                    tkl_type = bean.getResult().getBody();
                }
            }
        }
    }

    /*设置淘口令类型*/
    private void setTKLTypeData() {
        // Example: "…，￥AbC123￥，开启…" splits into three parts. With type "$" it becomes
        // "…，$AbC123$，…". "()" uses different opening and closing marks, and unknown types fall
        // back to ￥. Text that does not split into exactly three parts is left unchanged.
        String[] splittkl = goodTKl.split("￥");
        if (splittkl.length == 3) {
            String tkl = splittkl[1];
            String mygoodTKl = "";
            String targettkl = "";
            if (tkl_type.equals("$")) {
                mygoodTKl = "$" + tkl + "$";
            } else if (tkl_type.equals("₰")) {
                mygoodTKl = "₰" + tkl + "₰";
            } else if (tkl_type.equals("€")) {
                mygoodTKl = "€" + tkl + "€";
            } else if (tkl_type.equals("()")) {
                mygoodTKl = "(" + tkl + ")";
            } else if (tkl_type.equals("《")) {
                mygoodTKl = "《" + tkl + "《";
            } else {
                mygoodTKl = "￥" + tkl + "￥";
            }
            targettkl = splittkl[0] + mygoodTKl + splittkl[2];
            goodTKl = targettkl;
        }
    }

    @Override
    public void getShareImages(ShareGoodsDetailBean bean) {
        if (bean != null) {
            if (bean.getResult().getResult_code().equals("8888")) {
                // Runs only while beanList holds just the main picture, so it does nothing when
                // the search result already supplied extra pictures.
                if (beanList.size() == 1) {
                    /*解析图片并拼接*/
                    ShareGoodsDetailBean.ResultBean.BodyBean.TbkItemInfoGetResponseBean.ResultsBean.NTbkItemBean.SmallImagesBean small_images1 = bean.getResult().getBody().getTbk_item_info_get_response().getResults().getN_tbk_item().get(0).getSmall_images();
                    small_images1.setString(small_images1.getString());
                    if (small_images1.getString() != null && small_images1.getString().size() > 0) {
                        for (int i = 0; i < small_images1.getString().size(); i++) {
                            ShareImageStatusBean bean1 = new ShareImageStatusBean();
                            bean1.setImageUrl(small_images1.getString().get(i));
                            if (i == 0) {//默认第一张开启选中状态
                                bean1.setChoose(true);
                                // Detail pictures are inserted at index i, so they land ahead of
                                // the main picture. Example: main M plus details [A, B] gives [A,
                                // B, M], with only A selected.
                                beanList.get(0).setChoose(false);// the main picture, still the only entry
                                allbeChooseList.clear();
                                allbeChooseList.add(bean1);
                            } else bean1.setChoose(false);
                            beanList.add(i, bean1);
                        }
                    }
                    if (beanList.size() > 0) {
                        // A new adapter is built over the reordered list, so the selection
                        // listener has to be attached again below.
                        shareAdapter = new ShareImagesAdapter(NewJHSGoodsShareActivity.this, beanList);
                        RecyclerViewHelper.setLinear(rlvChooseimage, shareAdapter, 0);
                    }
                    if (shareAdapter != null) {
                        shareAdapter.setShareImageData(new ShareImagesAdapter.ShareImageDataListener() {
                            @Override
                            public void onImagesChanged(List<ShareImageStatusBean> allChooseList) {
                                //图片被选中，已选中数量改变，解析选中的图片数据
                                List<ShareImageStatusBean> newChooseList = new ArrayList<>();
                                for (int i = 0; i < allChooseList.size(); i++) {
                                    if (allChooseList.get(i).isChoose()) {
                                        newChooseList.add(allChooseList.get(i));
                                    }
                                }
                                allbeChooseList.clear();
                                allbeChooseList.addAll(newChooseList);
                                tvBeChoosenum.setText("已选" + newChooseList.size() + "张");
                            }
                        });
                    }
                }
            }
        }
    }

    @Override
    public void ChangeShareUrlData(NewCreatToShareUrlBean bean) {
        List<Object> all_newsimall = new ArrayList<>();
        if (null != bean) {
            // Every accepted response clears the image save directory before the new URL is
            // stored, so older snapshot files are removed.
            if (bean.getResult().getResultCode().equals("8888")) {
                FileUriUtils fileUriUtils = new FileUriUtils();
                fileUriUtils.clearDir(ImageUtils2.getSaveDir());
                if (StringHelper.hasText(bean.getResult().getBody(), false)) {
                    String urlstr;
                    if (bean.getResult().getBody().startsWith("http")) {
                        urlstr = bean.getResult().getBody();
                    } else {
                        urlstr = "http://" + bean.getResult().getBody();
                    }
                    toShareUrl = urlstr;
                    //在获取到域名形成短链地址前都是长链地址
                    if (StringUtils.isEmpty(MyApplication.getMyloginBean().getDomainName())) {
                        payUrl = "【短链地址】" + urlstr + "\n";
                    }
                } else {
                    CustomToast.makeText(NewJHSGoodsShareActivity.this, "未获取到分享链接，请稍后再试", Toast.LENGTH_SHORT, false).show();
                }
            } else {
                CustomToast.makeText(NewJHSGoodsShareActivity.this, "未获取到分享链接，请稍后再试", Toast.LENGTH_SHORT, false).show();
            }
        }
    }

    /**
     * Number of picture loads counted for the current multi-picture card. Case 4 resets it to 0
     * before the snapshot.
     */
    int img_state = 0;

    /**
     * Created with no looper, so it binds to the thread that builds the activity, the main thread.
     * Every case, including view changes, therefore runs on the UI thread, queued behind the
     * current work.
     */
    Handler creatImghandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // Each load for a 2-image layout posts 6, and img_state counts them. The view is
                // attached and the snapshot taken only when the count reaches the number of images
                // the layout expects: 2 for case 6, 3 for case 7, 4 for case 8, and 5 for case 9.
                // A load that fails reports too, with an empty picture (CardPictureTarget).
                case 6://创建View（2张图）
                    img_state++;
                    if (img_state == 2) {
                        flCreatShare.addView(toShareScrollview);
                        sendEmptyMessage(4);
                    }
                    break;
                case 7://创建View（3张图）
                    img_state++;
                    if (img_state == 3) {
                        flCreatShare.addView(toShareScrollview);
                        sendEmptyMessage(4);
                    }
                    break;
                case 8://创建View（4张图）
                    img_state++;
                    if (img_state == 4) {
                        flCreatShare.addView(toShareScrollview);
                        sendEmptyMessage(4);
                    }
                    break;
                case 9://创建View（5张图）
                    img_state++;
                    if (img_state == 5) {
                        flCreatShare.addView(toShareScrollview);
                        sendEmptyMessage(4);
                    }
                    break;
                case 2://点击分享后
                    // Builds the card from the current product, share URL and selection. The
                    // picture loads then post 4 or 6 to 9 back to this handler.
                    setShareData(allBean, toShareUrl, allbeChooseList);
                    break;
                case 4://创建好View后
                    // The counter is reset first so the next share counts from zero. The
                    // one-picture path posts 4 directly and never touches the counter.
                    img_state = 0;
                    // Snapshots flCreatShare with the card attached and saves it. isFile decides
                    // between continuing to share and reporting failure.
                    Bitmap bitmap = ImageUtils2.getViewBitmap(flCreatShare);
                    File toshareImagefile = ImageUtils2.saveBitmap(NewJHSGoodsShareActivity.this, bitmap);
                    ToShareBit = toshareImagefile;
                    if (toshareImagefile.isFile()) {
                        // Sets the flag so that returning from the target app makes onResume
                        // reopen the screen.
                        isToShare = true;
                        getShareNext();
                    } else {
                        loadingAvi.smoothToHide();
                        llLoading.setVisibility(View.GONE);
                        Toast.makeText(NewJHSGoodsShareActivity.this, "未获取到商品信息或者商品已下架，请选择其他商品", Toast.LENGTH_SHORT).show();
                    }
                    break;
                default:
                    // Any other message code swaps in a new, unattached FrameLayout as the card
                    // container.
                    flCreatShare = new FrameLayout(NewJHSGoodsShareActivity.this);
                    break;
            }
        }
    };

    private void getShareNext() {
        loadingAvi.smoothToHide();
        llLoading.setVisibility(View.GONE);
        // The caption goes to the clipboard before the target app opens, because the share intents
        // carry only the picture.
        mysetTemp = etTextTemplate.getText().toString();
        ClipboardManager cm = (ClipboardManager) this.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData mClipData = ClipData.newPlainText("Label", mysetTemp);
        cm.setPrimaryClip(mClipData);
        Toast.makeText(this, "分享文案已复制", Toast.LENGTH_SHORT).show();
        switch (Share_State) {
            case 1:
                shareImage(0);
                break;
            case 2:
                // The SDK path takes a bitmap, so the saved file is decoded again here.
                setWxFriendShare(BitmapFactory.decodeFile(ToShareBit.getAbsolutePath()));
                break;
            case 3:
                shareQQ();
                break;
            case 4:
                shareQQSpace();
                break;
        }
        // After dispatching, the share is reported through the presenter with a single result
        // entry for the product.
        if (allBean != null) {
            List<ToShareGoodsResultBean> predicResultBeans = new ArrayList<>();
            ToShareGoodsResultBean bean = new ToShareGoodsResultBean();
            bean.setCategory(allBean.getType());
            double finalPrice = 0;
            double reserprice = 0;
            double coupon_price = 0;
            // Non-empty prices must be plain decimal strings or parseDouble throws. Empty ones
            // count as 0.
            if (StringUtils.isNotEmpty(allBean.getReserve_price())) {
                reserprice = Double.parseDouble(allBean.getReserve_price());
            }
            if (StringUtils.isNotEmpty(allBean.getCoupon_info())) {
                coupon_price = Double.parseDouble(allBean.getCoupon_info());
            }
            // Example: reserve "59.9" with coupon "10" gives a final price of 49.9. No coupon
            // leaves it equal to the reserve price.
            finalPrice = reserprice - coupon_price;
            bean.setReservePrice(reserprice);
            bean.setCouponPrice(coupon_price);//优惠券
            bean.setZkFinalPrice(finalPrice);
            bean.setVolume(allBean.getVolume());
            bean.setTitle(allBean.getTitle());
            bean.setPictUrl(allBean.getPict_url());
            bean.setTaobaoGoodId(allBean.getNum_iid());
            predicResultBeans.add(bean);
            presenter.postShareResult(predicResultBeans);
        }
    }

    /*设置显示数据*/
    private void setShareData(SearchAllGoodsBean.ResultBean.BodyBean.RowsBean bean, String ShareUrl, List<ShareImageStatusBean> allbeChooseList) {
        // Clears the previous card, and the optional rows start hidden. The selection size then
        // picks 1, 2, 3, 4, or 5 or more pictures.
        flCreatShare.removeAllViews();
        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        final View view = inflater.inflate(R.layout.newactivity_share_lay, null);
        ScrollView toShareNewSecrollview = (ScrollView) view.findViewById(R.id.sl_detail_all);
        ImageView iv_share_imgone = (ImageView) view.findViewById(R.id.iv_share_imgone);
        ImageView iv_share_imgtwo = (ImageView) view.findViewById(R.id.iv_share_imgtwo);
        LinearLayout ll_twolayout = (LinearLayout) view.findViewById(R.id.ll_twolayout);
        ImageView iv_twolay_one = (ImageView) view.findViewById(R.id.iv_twolay_one);
        ImageView iv_twolay_two = (ImageView) view.findViewById(R.id.iv_twolay_two);
        ImageView iv_twolay_three = (ImageView) view.findViewById(R.id.iv_twolay_three);
        LinearLayout ll_threelay = (LinearLayout) view.findViewById(R.id.ll_threelay);
        ImageView iv_threelay_one = (ImageView) view.findViewById(R.id.iv_threelay_one);
        ImageView iv_threelay_two = (ImageView) view.findViewById(R.id.iv_threelay_two);
        ImageView iv_threelay_three = (ImageView) view.findViewById(R.id.iv_threelay_three);
        ImageView iv_threelay_four = (ImageView) view.findViewById(R.id.iv_threelay_four);
        iv_share_imgtwo.setVisibility(View.GONE);
        ll_twolayout.setVisibility(View.GONE);
        ll_threelay.setVisibility(View.GONE);
        TextView tv_share_coupon_num = (TextView) view.findViewById(R.id.tv_share_coupon_num);
        TextView tv_goods_name = (TextView) view.findViewById(R.id.tv_goods_name);
        TextView tv_start_price = (TextView) view.findViewById(R.id.tv_start_price);
        TextView tv_after_price = (TextView) view.findViewById(R.id.tv_after_price);
        TextView tv_shareimg_qhnum = (TextView) view.findViewById(R.id.tv_shareimg_qhnum);
        ImageView iv_share_qrcode = (ImageView) view.findViewById(R.id.iv_share_qrcode);
        LinearLayout ll_coupon_num = (LinearLayout) view.findViewById(R.id.ll_coupon_num);
        // The coupon row is shown only when coupon_info has text.
        if (StringHelper.hasText(bean.getCoupon_info(), false)) {
            ll_coupon_num.setVisibility(View.VISIBLE);
            tv_share_coupon_num.setText("￥" + bean.getCoupon_info());
        } else {
            ll_coupon_num.setVisibility(View.GONE);
        }

        if (StringHelper.hasText(bean.getTitle(), false)) {
            // The leading "图" exists only to be covered by the ImageSpan over range 0 to 1.
            // user_type 1 picks one icon and every other value picks the other.
            SpannableString spannableString = new SpannableString("图 " + bean.getTitle());
            if (bean.getUser_type() == 1) {
                ImageSpan txtimage = new ImageSpan(this, R.drawable.tm_small_icon, ImageSpan.ALIGN_BASELINE);
                spannableString.setSpan(txtimage, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            } else {
                ImageSpan txtimage = new ImageSpan(this, R.drawable.tb_small_icon, ImageSpan.ALIGN_BASELINE);
                spannableString.setSpan(txtimage, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            }
            tv_goods_name.setText(spannableString);
        }
        // The strike-through flag is OR'd in so the paint's other flags are kept.
        tv_start_price.getPaint().setFlags(tv_start_price.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        tv_start_price.setText("原价" + bean.getReserve_price());

        // Both price fields show zk_final_price, and it must parse as a number.
        double currentPrice = Double.parseDouble(allBean.getZk_final_price().toString());//去掉优惠券的
        tv_after_price.setText(PriceFormatter.format(currentPrice));
        tv_shareimg_qhnum.setText(PriceFormatter.format(currentPrice));
        Bitmap qrCodebitmap;
        Log.e("QMTK_LOG", "分享的二维码------" + ShareUrl);
        // The QR is 800x800. Type 1 encodes the share URL, and other types encode WORD_QR_DATA,
        // the literal label and the code getHighTKL stored in allBean. A null bitmap leaves the
        // image view as the layout defines it.
        if (QR_TYPE == 1) {
            qrCodebitmap = QrImageTools.createQrBitmap(ShareUrl, 800, 800);
        } else {
            //将文字和淘口令生成图片
            qrCodebitmap = QrImageTools.createQrBitmap(WORD_QR_DATA + "淘口令" + allBean.getCoupon_taokoulin(), 800, 800);
        }
        if (qrCodebitmap != null) {
            iv_share_qrcode.setImageBitmap(qrCodebitmap);
        }

        if (allbeChooseList.size() == 1) {
            // With one picture there is nothing to count, so the callback attaches the card itself
            // and posts 4 straight away.
            Glide.with(this).load(allbeChooseList.get(0).getImageUrl()).asBitmap().into(new CardPictureTarget() {
                @Override
                public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                    if (resource != null) {
                        iv_share_imgone.setImageBitmap(resource);
                        flCreatShare.addView(toShareNewSecrollview);
                        creatImghandler.sendEmptyMessage(4);
                    }
                }
            });
        } else if (allbeChooseList.size() == 2) {
            //图片长度自适应
            iv_share_imgtwo.setVisibility(View.VISIBLE);
            Glide.with(this).load(allbeChooseList.get(0).getImageUrl()).asBitmap().into(new CardPictureTarget() {
                @Override
                public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                    if (resource != null) {
                        iv_share_imgone.setImageBitmap(resource);
                        // Every multi-picture callback assigns the same scroll view and posts its
                        // layout's code. Whichever load finishes last completes the count.
                        toShareScrollview = toShareNewSecrollview;
                        creatImghandler.sendEmptyMessage(6);
                    }
                }
            });
            Glide.with(this).load(allbeChooseList.get(1).getImageUrl()).asBitmap().into(new CardPictureTarget() {
                @Override
                public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                    if (resource != null) {
                        iv_share_imgtwo.setImageBitmap(resource);
                        toShareScrollview = toShareNewSecrollview;
                        creatImghandler.sendEmptyMessage(6);
                    }
                }
            });
        } else if (allbeChooseList.size() == 3 || allbeChooseList.size() == 4) {
            ll_twolayout.setVisibility(View.VISIBLE);
            ViewGroup.LayoutParams lp = ll_twolayout.getLayoutParams();
            if (allbeChooseList.size() == 3) {
                // The row height comes from the screen width. Example: width 1080 gives a 540 row
                // for two small pictures, and 360 below for three.
                lp.height = windowWidth / 2;
                Glide.with(this).load(allbeChooseList.get(0).getImageUrl()).asBitmap().into(new CardPictureTarget() {
                    @Override
                    public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                        if (resource != null) {
                            iv_share_imgone.setImageBitmap(resource);
                            toShareScrollview = toShareNewSecrollview;
                            creatImghandler.sendEmptyMessage(7);
                        }
                    }
                });
                Glide.with(this).load(allbeChooseList.get(1).getImageUrl()).asBitmap().into(new CardPictureTarget() {
                    @Override
                    public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                        if (resource != null) {
                            iv_twolay_one.setImageBitmap(resource);
                            toShareScrollview = toShareNewSecrollview;
                            creatImghandler.sendEmptyMessage(7);
                        }
                    }
                });
                Glide.with(this).load(allbeChooseList.get(2).getImageUrl()).asBitmap().into(new CardPictureTarget() {
                    @Override
                    public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                        if (resource != null) {
                            iv_twolay_two.setImageBitmap(resource);
                            toShareScrollview = toShareNewSecrollview;
                            creatImghandler.sendEmptyMessage(7);
                        }
                    }
                });
            } else {
                lp.height = windowWidth / 3;
                // For four pictures the third row slot is shown, and the row holds pictures 2 to
                // 4.
                iv_twolay_three.setVisibility(View.VISIBLE);
                Glide.with(this).load(allbeChooseList.get(0).getImageUrl()).asBitmap().into(new CardPictureTarget() {
                    @Override
                    public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                        if (resource != null) {
                            iv_share_imgone.setImageBitmap(resource);
                            toShareScrollview = toShareNewSecrollview;
                            creatImghandler.sendEmptyMessage(8);
                        }
                    }
                });
                Glide.with(this).load(allbeChooseList.get(1).getImageUrl()).asBitmap().into(new CardPictureTarget() {
                    @Override
                    public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                        if (resource != null) {
                            iv_twolay_one.setImageBitmap(resource);
                            toShareScrollview = toShareNewSecrollview;
                            creatImghandler.sendEmptyMessage(8);
                        }
                    }
                });
                Glide.with(this).load(allbeChooseList.get(2).getImageUrl()).asBitmap().into(new CardPictureTarget() {
                    @Override
                    public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                        if (resource != null) {
                            iv_twolay_two.setImageBitmap(resource);
                            toShareScrollview = toShareNewSecrollview;
                            creatImghandler.sendEmptyMessage(8);
                        }
                    }
                });
                Glide.with(this).load(allbeChooseList.get(3).getImageUrl()).asBitmap().into(new CardPictureTarget() {
                    @Override
                    public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                        if (resource != null) {
                            iv_twolay_three.setImageBitmap(resource);
                            toShareScrollview = toShareNewSecrollview;
                            creatImghandler.sendEmptyMessage(8);
                        }
                    }
                });
            }
        } else {
            // Reached for five or more selected pictures, since zero is refused in onClick. Only
            // the first five are loaded, and code 9 expects exactly five arrivals.
            ll_threelay.setVisibility(View.VISIBLE);
            Glide.with(this).load(allbeChooseList.get(0).getImageUrl()).asBitmap().into(new CardPictureTarget() {
                @Override
                public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                    if (resource != null) {
                        iv_share_imgone.setImageBitmap(resource);
                        toShareScrollview = toShareNewSecrollview;
                        creatImghandler.sendEmptyMessage(9);
                    }
                }
            });
            Glide.with(this).load(allbeChooseList.get(1).getImageUrl()).asBitmap().into(new CardPictureTarget() {
                @Override
                public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                    if (resource != null) {
                        iv_threelay_one.setImageBitmap(resource);
                        toShareScrollview = toShareNewSecrollview;
                        creatImghandler.sendEmptyMessage(9);
                    }
                }
            });
            Glide.with(this).load(allbeChooseList.get(2).getImageUrl()).asBitmap().into(new CardPictureTarget() {
                @Override
                public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                    if (resource != null) {
                        iv_threelay_two.setImageBitmap(resource);
                        toShareScrollview = toShareNewSecrollview;
                        creatImghandler.sendEmptyMessage(9);
                    }
                }
            });
            Glide.with(this).load(allbeChooseList.get(3).getImageUrl()).asBitmap().into(new CardPictureTarget() {
                @Override
                public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                    if (resource != null) {
                        iv_threelay_three.setImageBitmap(resource);
                        toShareScrollview = toShareNewSecrollview;
                        creatImghandler.sendEmptyMessage(9);
                    }
                }
            });
            Glide.with(this).load(allbeChooseList.get(4).getImageUrl()).asBitmap().into(new CardPictureTarget() {
                @Override
                public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                    if (resource != null) {
                        iv_threelay_four.setImageBitmap(resource);
                        toShareScrollview = toShareNewSecrollview;
                        creatImghandler.sendEmptyMessage(9);
                    }
                }
            });
        }
    }

    @Override
    public void WordQrData(WordQrBean bean) {
        if (bean != null) {
            if (bean.getResult().getResultCode().equals("8888")) {
                // Only applies when the result code equals "8888". The parameter value must parse
                // as an int, and it replaces the checkbox choice until the checkbox is toggled
                // again.
                QR_TYPE = Integer.parseInt(bean.getResult().getBody().getParameterValue());
                WORD_QR_DATA = bean.getResult().getBody().getGoodSQrCodeText();
            }
        }
    }

    /**
     * 查询淘口令回调
     */
    @Override
    public void getHighTKL(JSONObject response) {
        if (response != null) {
            // The raw JSON is converted to GoodsHighMoneyBean. Anything without result code "8888"
            // only shows a toast.
            GoodsHighMoneyBean highBean = JSON.parseObject(response.toJSONString(), GoodsHighMoneyBean.class);
            if (highBean != null && highBean.getResult().getResultCode().equals("8888")) {
                my_TKL = highBean.getResult().getBody().getCouponTaokoulin();
                // A zero id leaves qmtk_good_id unset, so the request below falls back to the
                // product's num_iid.
                if (highBean.getResult().getBody().getQmtkGoodId() != 0) {
                    qmtk_good_id = String.valueOf(highBean.getResult().getBody().getQmtkGoodId());
                }
                // Stored on the product so the text QR in setShareData can embed it.
                allBean.setCoupon_taokoulin(my_TKL);
                if (StringHelper.hasText(highBean.getResult().getBody().getCouponTaokoulin(), false)) {
                    // Wraps the code in the fixed sentence. Its opening text is the marker the
                    // code checkbox uses to avoid appending it twice.
                    goodTKl = "復→制此评论，" + highBean.getResult().getBody().getCouponTaokoulin() + "，开启【淘#寳】即可购买\n";
                } else {
                    Toast.makeText(NewJHSGoodsShareActivity.this, "未查询到淘口令", Toast.LENGTH_SHORT).show();
                }
                //开始获取短链地址
                String title, itemurl, imgUrl, userID;
                title = allBean.getTitle();
                itemurl = my_TKL;
                imgUrl = allBean.getPict_url();
                userID = String.valueOf(allBean.getNum_iid());
                // The share-URL request goes out whether or not a code was found. Its reply
                // arrives in ChangeShareUrlData, which is what finally unlocks the share buttons.
                JSONObject mObjectTo = new JSONObject();
                mObjectTo.put("terminalUserId", MyApplication.getMyloginBean().getTerminalUserId());
                mObjectTo.put("category", 5);
                if (StringUtils.isNotEmpty(qmtk_good_id)) {
                    mObjectTo.put("qmtkGoodId", qmtk_good_id);
                } else {
                    mObjectTo.put("taobaoGoodId", userID);
                }
                mObjectTo.put("title", title);
                mObjectTo.put("taoKouLin", itemurl);
                mObjectTo.put("imgUrl", imgUrl);
                mObjectTo.put("zkFinalPrice", allBean.getZk_final_price());
                mObjectTo.put("couponPrice", allBean.getCoupon_info());
                mObjectTo.put("edition", CommonUtils.getVersionName(NewJHSGoodsShareActivity.this));//添加版本号
                urlPresenter.requestShareUrl(mObjectTo);

                // With a domain name configured and a short link returned, payUrl uses that link.
                // Otherwise payUrl waits for ChangeShareUrlData.
                if (StringUtils.isNotEmpty(MyApplication.getMyloginBean().getDomainName()) && StringUtils.isNotEmpty(highBean.getResult().getBody().getCouponShortClickUrl())) {
                    payUrl = "【短链地址】" + highBean.getResult().getBody().getCouponShortClickUrl() + "\n";
                }
            } else {
                Toast.makeText(NewJHSGoodsShareActivity.this, "未查询到淘口令", Toast.LENGTH_SHORT).show();
            }
        }
    }

}
