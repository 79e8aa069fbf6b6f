/*
 * Builds shareable content for one goods item passed in the intent: a text template filled with
 * its title and prices, optional lines for the coupon code, the short link and the rebate hint, a
 * picker of the item's pictures, and a composed card image that carries a QR code. initView starts
 * presenter requests whose answers come back through the ShareView and ShareUrlView2 callbacks;
 * getHighTKL fills the template and asks for the share link, and ChangeShareUrlData stores it.
 * Each share button makes sure a link exists and then posts message 2 to creatImghandler.
 * setShareData inflates the card and loads the pictures with Glide, counting arrivals in img_state
 * until message 4 saves a snapshot and getShareNext sends it to the target in Share_State. The
 * save button runs the same card build with isSave true, saves the other pictures, and counts them
 * in downImgState until message 12.
 */
package com.renbelix.qmtk.View.Activity;

import android.app.Activity;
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
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.DynamicDrawableSpan;
import android.text.style.ImageSpan;
import android.util.Log;
import android.view.LayoutInflater;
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
import com.renbelix.qmtk.R;
import com.renbelix.qmtk.Tools.CardPictureTarget;
import com.renbelix.qmtk.Tools.FileUriUtils;
import com.renbelix.qmtk.Tools.ImageUtils2;
import com.renbelix.qmtk.Tools.PriceFormatter;
import com.renbelix.qmtk.Tools.SavedPictureTarget;
import com.renbelix.qmtk.Tools.StringUtils;
import com.renbelix.qmtk.Tools.emoji.AssetReader;
import com.renbelix.qmtk.Tools.emoji.EmojiParser;
import com.renbelix.qmtk.Ui.CopySuccessPopup;
import com.renbelix.qmtk.Ui.CustomToast;
import com.renbelix.qmtk.Ui.RecyclerViewHelper;
import com.renbelix.qmtk.Ui.RulePopup;
import com.renbelix.qmtk.Ui.SharePopup;
import com.renbelix.qmtk.presenter.GoodsSharePresenter;
import com.renbelix.qmtk.presenter.ShareUrlPresenter;
import com.renbelix.qmtk.contract.ShareUrlView2;
import com.renbelix.qmtk.contract.ShareView;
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
 * The click listener serves the rule, copy and four share rows registered in initView; the
 * ShareView and ShareUrlView2 callbacks are invoked by the two presenters created there, and each
 * callback treats result code 8888 as success.
 */
public class NewCreatShareActivity extends BaseActivity implements View.OnClickListener, ShareView, ShareUrlView2 {
    @BindView(R.id.creatshare_toolbar)
    Toolbar creatshareToolbar;
    @BindView(R.id.ll_showrule)
    LinearLayout llShowrule;
    @BindView(R.id.rlv_chooseimage)
    RecyclerView rlvChooseimage;
    @BindView(R.id.et_textTemplate)
    EditText etTextTemplate;
    @BindView(R.id.tv_coypmiaoshu_btn)
    TextView tvCoypmiaoshuBtn;
    @BindView(R.id.tv_coyptkl_btn)
    TextView tvCoyptklBtn;
    @BindView(R.id.cb_new_tkl)
    CheckBox cbNewTkl;
    @BindView(R.id.cb_new_url)
    CheckBox cbNewUrl;
    @BindView(R.id.cb_wordqr)
    CheckBox cbWordqr;
    @BindView(R.id.cb_new_sharehint)
    CheckBox cbNewSharehint;
    @BindView(R.id.tv_topcommission)
    TextView tvTopcommission;
    @BindView(R.id.ll_copytext)
    LinearLayout llCopytext;
    @BindView(R.id.ll_share_wechat)
    LinearLayout llShareWechat;
    @BindView(R.id.ll_share_wx_friend)
    LinearLayout llShareWxFriend;
    @BindView(R.id.ll_share_qq)
    LinearLayout llShareQq;
    @BindView(R.id.ll_share_qqzone)
    LinearLayout llShareQqzone;
    /**
     * Host for the composed card; message 4 and the save path snapshot this container, so whatever
     * it holds at that moment becomes the shared or saved image.
     */
    @BindView(R.id.fl_creat_share)
    FrameLayout flCreatShare;
    @BindView(R.id.loading_avi)
    AVLoadingIndicatorView loadingAvi;
    @BindView(R.id.ll_loading)
    LinearLayout llLoading;
    @BindView(R.id.tv_skip)
    TextView tvSkip;
    @BindView(R.id.ll_saveimg)
    LinearLayout llSaveimg;
    @BindView(R.id.tv_beChoosenum)
    TextView tvBeChoosenum;
    /**
     * Every picture offered in the picker. Index 0 is the main picture added in initView, and
     * getShareImages inserts the detail pictures after it, so the save path can treat index 0 as
     * the main picture and 1 onward as extras.
     */
    private List<ShareImageStatusBean> beanList = new ArrayList<>();
    /**
     * The pictures currently ticked, in picker order. It starts with the main picture and is
     * rebuilt whenever the adapter reports a change; its size chooses which card layout
     * setShareData uses.
     */
    private List<ShareImageStatusBean> allbeChooseList = new ArrayList<>();
    /**
     * Working text of the template. getHighTKL replaces the three # placeholders, the checkbox
     * listeners append or remove whole lines, and the copy paths reload it from the EditText first
     * so the user's own edits survive.
     */
    private String mysetTemp = "#商品名称\n" +
            "【原价】#在售价\n" +
            "【券后价】#券后价\n" +
            "----------------\n";
    /**
     * Screen size read in onCreate; only the width is used, to set the height of the picture row
     * on three- and four-picture cards.
     */
    int windowHeight = 0;
    int windowWidth = 0;
    private GoodsSharePresenter presenter;
    private ShareImagesAdapter shareAdapter;
    /**
     * Replaced in initView by the parcelable extra; every request body, price calculation and card
     * below reads from it.
     */
    SearchAllGoodsBean.ResultBean.BodyBean.RowsBean allBean = new SearchAllGoodsBean.ResultBean.BodyBean.RowsBean();
    /**
     * Raw coupon code from the high-commission response; sent as taoKouLin in every share-link
     * request and also stored into allBean for the word QR code.
     */
    private String my_TKL;
    private ShareUrlPresenter urlPresenter;
    /**
     * Share link; empty until ChangeShareUrlData stores one. The share buttons test it to decide
     * between composing at once and requesting it first, and setShareData encodes it when QR_TYPE
     * is 1.
     */
    private String toShareUrl;

    private ShareListener mIUiListener;
    private Tencent mTencent;
    /**
     * Root of the card being built for two or more pictures; each Glide callback sets it, and the
     * counting cases of creatImghandler add it to flCreatShare once the last expected picture
     * arrives.
     */
    private View toShareScrollview;
    private boolean isToShare = false;
    /**
     * Set when a share button sends the link request; ChangeShareUrlData then starts composing the
     * card, unless the screen has been left.
     */
    private boolean isSharePending = false;
    /**
     * Chooses the QR content: 1 encodes toShareUrl, any other value encodes WORD_QR_DATA with the
     * coupon code. The checkbox switches it between 1 and 2 and WordQrData overwrites it with the
     * server value; it is read only when a card is built.
     */
    private int QR_TYPE = 1;
    /**
     * Prefix text for the word QR code; WordQrData can replace it.
     */
    private String WORD_QR_DATA = "复制文字打开淘宝，即可领取优惠券购买商品";
    /**
     * Whole short-link line, including its 【短链地址】 marker and trailing newline, that the URL
     * checkbox appends or removes; filled in getHighTKL or ChangeShareUrlData depending on whether
     * the user has a domain name.
     */
    private String payUrl;//短链地址
    /**
     * Rebate line built in getHighTKL. Its leading 【下载全网优惠券下单】 text is the marker the checkbox
     * listeners look for to decide whether the hint is already in the template.
     */
    private String shareHint;
    private String goodsMiaoShu;//商品描述
    /**
     * Full coupon line built in getHighTKL, starting with 復制这条, which the code checkbox uses as
     * its marker; setTKLTypeData can rewrite its delimiters in place.
     */
    private String goodTKl;
    /**
     * Delimiter style from getTKLTypeData; while it is empty, setTKLTypeData is skipped and
     * goodTKl keeps its ￥ delimiters.
     */
    private String tkl_type;
    /**
     * Set only when the response carries a nonzero id; when present, requests send it as
     * qmtkGoodId instead of the goods id.
     */
    private String qmtk_goods_id;
    /**
     * Card snapshot file written by message 4; shareImage, shareQQ, shareQQSpace and the timeline
     * path all read it.
     */
    private File ToShareBit;//要分享的图片文件
    /**
     * Target chosen by the last share button, 1 to 4, read by getShareNext. Being static, one
     * value is shared by every instance of the class.
     */
    private static int Share_State;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_creat_share);
        ButterKnife.bind(this);
        if (Build.VERSION.SDK_INT >= 24) {      //放宽 VmPolicy，使 Uri.fromFile 可用于分享
            StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
            StrictMode.setVmPolicy(builder.build());
        }

        // 获取屏幕高宽
        WindowManager wm = (WindowManager) this.getSystemService(Context.WINDOW_SERVICE);
        // Read once here; a later rotation does not update these sizes.
        windowHeight = wm.getDefaultDisplay().getHeight();
        windowWidth = wm.getDefaultDisplay().getWidth();
        // initView must run first: it reads the intent extra that the listeners in initData and
        // every later request depend on.
        initView();
        initData();

    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected void initView() {
        // The loading overlay stays hidden until a share or save starts building a card, and is
        // hidden again in getShareNext, message 12, or the failure branch of message 4.
        loadingAvi.smoothToHide();
        llLoading.setVisibility(View.GONE);
        // Without the "toNewCreat" extra there is nothing to share, so the screen shows a toast
        // and finishes before any request is made.
        allBean = getIntent().getParcelableExtra("toNewCreat");
        if (allBean == null) {
            CustomToast.makeText(this, "未获取到商品详情", Toast.LENGTH_SHORT, false).show();
            finish();
            return;
        }
        // Both presenters take this activity as their view, so their answers arrive in the
        // callback methods further down.
        this.presenter = new GoodsSharePresenter(this);
        this.urlPresenter = new ShareUrlPresenter(this);
        // The detail request feeds getShareImages and the high-commission request feeds
        // getHighTKL, which in turn asks for the share link; both are keyed by this id and need a
        // logged-in user from MyApplication.
        String num_id = String.valueOf(allBean.getNum_iid());
        if (StringUtils.isNotEmpty(num_id)) {
            presenter.requestGoodsDetail(num_id);
            int id = MyApplication.getMyloginBean().getTerminalUserId();
            presenter.requestHighTKL(String.valueOf(id), num_id);
        }

        // Share settings are keyed by the tk user id, while the high-commission request above uses
        // the terminal user id.
        presenter.requestShareConfig(String.valueOf(MyApplication.getMyloginBean().getTkUserId()));


        presenter.requestTklType();
        this.llShowrule.setOnClickListener(this);
        this.llCopytext.setOnClickListener(this);
        this.llShareWechat.setOnClickListener(this);
        this.llShareWxFriend.setOnClickListener(this);
        this.llShareQq.setOnClickListener(this);
        this.llShareQqzone.setOnClickListener(this);

        WeChatAuth.initApi(this);//初始化微信api
        this.mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", this.getApplication());
        creatshareToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        //获取表情
        String jsonString = AssetReader.readAssetFile(this, "EmojiList.json");


        List emojis = EmojiParser.parse(jsonString);


        List randomList = createRandomList(emojis, 2);//随机选取两个表情

        String toshareUrl = "";
        ShareImageStatusBean shareStatusBean = new ShareImageStatusBean();
        // A picture URL whose first character is not h gains the http: prefix, so one beginning
        // with // becomes an http URL. With no picture text the bean keeps no URL but is still
        // added, so the list always has its index-0 entry.
        if (StringHelper.hasText(allBean.getPict_url(), false)) {
            if (allBean.getPict_url().substring(0, 1).equals("h")) {
                toshareUrl = allBean.getPict_url();
            } else {
                toshareUrl = "http:" + allBean.getPict_url();
            }
            shareStatusBean.setImageUrl(toshareUrl);

        }
        // The main picture starts ticked, so the label reads 已选1张 and a share works even if the
        // user never opens the picker.
        shareStatusBean.setChoose(true);
        this.beanList.add(shareStatusBean);
        this.allbeChooseList.add(shareStatusBean);
        this.tvBeChoosenum.setText("已选" + this.allbeChooseList.size() + "张");

    }

    @Override
    protected void initData() {
        // Each toggle first reformats the code's delimiters when a type is known. Checking appends
        // the coupon line only if 復制这条 is not already present; if the rebate hint is in the
        // template, it is cut out and re-appended after the code so the hint stays last.
        // Unchecking deletes the current goodTKl text. Without a code the box still toggles, but
        // only a toast appears.
        this.cbNewTkl.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (StringUtils.isNotEmpty(goodTKl)) {
                    if (StringUtils.isNotEmpty(tkl_type)) {
                        setTKLTypeData();
                    }
                    if (isChecked) {
                        if (!mysetTemp.contains("復制这条")) {
                            if (mysetTemp.contains("【下载全网优惠券下单】")) {
                                mysetTemp = mysetTemp.replace(shareHint, "");
                                // Example: a template ending in the hint becomes template + code
                                // line + hint, rather than hint followed by code.
                                mysetTemp = mysetTemp + (goodTKl + shareHint);
                            } else {
                                mysetTemp = mysetTemp + goodTKl;
                            }

                        }
                    } else {
                        mysetTemp = mysetTemp.replace(goodTKl, "");
                    }
                    etTextTemplate.setText(mysetTemp);
                } else {
                    Toast.makeText(NewCreatShareActivity.this, "未获取到淘口令，请稍后再试", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // Same pattern as the code box, with 【短链地址】 as the marker: append payUrl, keeping any hint
        // last, or delete it on uncheck. Until payUrl exists the box only shows a toast.
        this.cbNewUrl.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (StringUtils.isNotEmpty(payUrl)) {
                    if (isChecked) {
                        if (!mysetTemp.contains("【短链地址】")) {
                            if (mysetTemp.contains("【下载全网优惠券下单】")) {
                                mysetTemp = mysetTemp.replace(shareHint, "");
                                mysetTemp = mysetTemp + (payUrl + shareHint);
                            } else {
                                mysetTemp = mysetTemp + payUrl;
                            }

                        }
                    } else {
                        mysetTemp = mysetTemp.replace(payUrl, "");
                    }

                    etTextTemplate.setText(mysetTemp);
                } else {
                    Toast.makeText(NewCreatShareActivity.this, "未获取到短链地址，请稍后再试", Toast.LENGTH_SHORT).show();
                }
            }
        });
        // The hint goes to the end only when its marker is absent, so repeated checks never
        // duplicate it; unchecking removes the exact shareHint text.
        this.cbNewSharehint.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (StringUtils.isEmpty(shareHint)) {
                    Toast.makeText(NewCreatShareActivity.this, "未获取到分享提示", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (isChecked) {
                    if (!mysetTemp.contains("【下载全网优惠券下单】")) {
                        mysetTemp = mysetTemp + shareHint;


                    }
                } else {
                    mysetTemp = mysetTemp.replace(shareHint, "");
                }

                etTextTemplate.setText(mysetTemp);
            }
        });

        // Only sets QR_TYPE for the next card build; a card already saved keeps its old QR
        // content.
        cbWordqr.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    QR_TYPE = 2;
                } else {
                    QR_TYPE = 1;
                }
            }
        });

        // With more than one picture in the picker, the card is built from the main picture alone,
        // with isSave true; message 11 then saves every other picture raw. With exactly one
        // picture the card uses it and message 11 finds no extras, so message 12 follows at once.
        llSaveimg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (beanList.size() > 1) {

                    // subList(0, 1) is a view of beanList holding only the main picture, which
                    // selects the single-picture layout in setShareData.
                    List<ShareImageStatusBean> imagesToDown = beanList.subList(0, 1);
                    loadingAvi.smoothToShow();
                    llLoading.setVisibility(View.VISIBLE);
                    //生成保存要下载的主图到相册
                    setShareData(allBean, toShareUrl, imagesToDown, true);
                } else {
                    if (beanList.size() > 0) {
                        setShareData(allBean, toShareUrl, beanList, true);//生成图片后下载

                    }
                }


            }
        });

        // Copies goodTKl after applying the delimiter style, so the clipboard gets the same form
        // the template would show.
        tvCoyptklBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CustomToast toast;
                if (StringUtils.isNotEmpty(goodTKl)) {
                    if (StringUtils.isNotEmpty(tkl_type)) {
                        setTKLTypeData();
                    }
                    ClipboardManager manager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData clipData = ClipData.newPlainText("Label", goodTKl);
                    manager.setPrimaryClip(clipData);
                    toast = CustomToast.makeText(NewCreatShareActivity.this, "淘口令复制成功", Toast.LENGTH_SHORT, true);
                } else {
                    toast = CustomToast.makeText(NewCreatShareActivity.this, "未获取到淘口令，请稍后再试", Toast.LENGTH_SHORT, false);
                }
                toast.show();
            }
        });

        // The title is stored into goodsMiaoShu when no marketing word arrived, so later taps copy
        // the title without checking again.
        tvCoypmiaoshuBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CustomToast toast;
                if (StringUtils.isEmpty(goodsMiaoShu)) {
                    goodsMiaoShu = allBean.getTitle();
                }
                if (StringUtils.isNotEmpty(goodsMiaoShu)) {
                    ClipboardManager manager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData clipData = ClipData.newPlainText("Label", goodsMiaoShu);
                    manager.setPrimaryClip(clipData);
                    toast = CustomToast.makeText(NewCreatShareActivity.this, "商品描述复制成功", Toast.LENGTH_SHORT, true);
                } else {
                    toast = CustomToast.makeText(NewCreatShareActivity.this, "未获取到商品描述，请稍后再试", Toast.LENGTH_SHORT, false);
                }
                toast.show();
            }
        });
    }


    @Override
    public void onClick(View v) {
        CustomToast toast;
        switch (v.getId()) {
            case R.id.ll_showrule:
                RulePopup rulePopup = new RulePopup(this);
                rulePopup.showAsDropDown(this.creatshareToolbar);
                break;

            // Reading the EditText back into mysetTemp keeps the user's edits; later checkbox
            // changes then work on that edited text. The popup's listener opens the WeChat
            // launcher screen or shows a toast when WeChat is missing.
            case R.id.ll_copytext:

                this.mysetTemp = this.etTextTemplate.getText().toString();
                ClipboardManager manager = (ClipboardManager) this.getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clipData = ClipData.newPlainText("Label", this.mysetTemp);
                manager.setPrimaryClip(clipData);
                SharePopup popup = new SharePopup(this, this.mysetTemp);
                popup.showAsDropDown(this.creatshareToolbar);
                popup.setCopyPopupListener(new SharePopup.CopyPopupListener() {
                    @Override
                    public void onOpenWechat() {
                        if (CommonUtils.isWeChatInstalled((Context) NewCreatShareActivity.this)) {
                            // An explicit launcher component with FLAG_ACTIVITY_NEW_TASK brings
                            // WeChat to the front as its own task, leaving this screen in the back
                            // stack.
                            Intent intent = new Intent(Intent.ACTION_MAIN);
                            ComponentName cmp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
                            intent.addCategory(Intent.CATEGORY_LAUNCHER);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.setComponent(cmp);
                            startActivity(intent);
                        } else {
                            CustomToast.makeText(NewCreatShareActivity.this, "尚未安装微信，请先安装微信", Toast.LENGTH_SHORT, false).show();
                            return;
                        }
                    }
                });
                break;
            // All four share buttons follow one flow. With a share link already known, message 2
            // starts composing the card; otherwise the link request is sent first, and
            // ChangeShareUrlData posts 2 when the link arrives. Share_State is set after posting 2,
            // and this still works because the handler runs only after onClick returns on the main
            // thread.
            case R.id.ll_share_wechat:
                if (CommonUtils.isWeChatInstalled((Context) this)) {
                    // An empty selection stops here, before any request is sent or the overlay is
                    // shown, so setShareData is not reached with no pictures from this button.
                    if (this.allbeChooseList.size() == 0) {
                        CustomToast.makeText(this, "未选择图片，请先选择分享的图片", Toast.LENGTH_SHORT, false).show();
                        return;
                    }
                    if (StringUtils.isNotEmpty(this.toShareUrl)) {
                        this.creatImghandler.sendEmptyMessage(2);
                    } else {
                        // Request body for the share link: category 5, the title when present,
                        // qmtkGoodId when known and otherwise the goods id, the coupon code, the
                        // main picture URL, prices and the app version name.
                        JSONObject jsonObject = new JSONObject();
                        String title = allBean.getTitle();
                        String tkl = this.my_TKL;
                        String pict_url = allBean.getPict_url();
                        String num_iid = String.valueOf(allBean.getNum_iid());


                        jsonObject.put("terminalUserId", MyApplication.getMyloginBean().getTerminalUserId());
                        jsonObject.put("category", 5);
                        if (StringUtils.isNotEmpty(title)) {
                            jsonObject.put("title", title);
                        }
                        if (StringUtils.isNotEmpty(this.qmtk_goods_id)) {
                            jsonObject.put("qmtkGoodId", this.qmtk_goods_id);
                        } else {
                            jsonObject.put("taobaoGoodId", num_iid);
                        }
                        jsonObject.put("taoKouLin", tkl);
                        jsonObject.put("imgUrl", pict_url);
                        double pur_price = 0.0D;
                        double coupon = 0.0D;

                        if (StringUtils.isNotEmpty(this.allBean.getReserve_price())) {
                            pur_price = Double.parseDouble(this.allBean.getReserve_price());
                        }
                        // The coupon counts only when it is a plain number; any other coupon text
                        // gives 0, so zkFinalPrice falls back to the reserve price.
                        if (StringUtils.isNumber(this.allBean.getCoupon_info())) {
                            coupon = Double.parseDouble(this.allBean.getCoupon_info());
                        }
                        // Example: reserve price 100 and coupon 20 send zkFinalPrice 80 and
                        // couponPrice 20.
                        jsonObject.put("zkFinalPrice", pur_price - coupon);
                        jsonObject.put("couponPrice", coupon);
                        jsonObject.put("edition", CommonUtils.getVersionName(this));
                        this.urlPresenter.requestShareUrl(jsonObject);
                        this.isSharePending = true;
                    }
                    this.loadingAvi.smoothToShow();
                    this.llLoading.setVisibility(View.VISIBLE);
                    // getShareNext maps 1 to shareImage(0), which opens WeChat's send-to-chat
                    // screen with the card file.
                    Share_State = 1;
                } else {
                    toast = CustomToast.makeText(this, "尚未安装微信，请先安装微信", Toast.LENGTH_SHORT, false);
                    toast.show();
                    return;
                }
                break;
            case R.id.ll_share_wx_friend:
                // Same flow as the row above; Share_State 2 makes getShareNext post the card
                // through the WeChat SDK to the timeline scene.
                if (CommonUtils.isWeChatInstalled((Context) this)) {
                    if (this.allbeChooseList.size() == 0) {
                        CustomToast.makeText(this, "未选择图片，请先选择分享的图片", Toast.LENGTH_SHORT, false).show();
                        return;
                    }
                    if (StringUtils.isNotEmpty(this.toShareUrl)) {
                        this.creatImghandler.sendEmptyMessage(2);
                    } else {
                        JSONObject jsonObject = new JSONObject();
                        String title = allBean.getTitle();
                        String tkl = this.my_TKL;
                        String pict_url = allBean.getPict_url();


                        String num_iid = String.valueOf(allBean.getNum_iid());
                        jsonObject.put("terminalUserId", MyApplication.getMyloginBean().getTerminalUserId());
                        jsonObject.put("category", 5);
                        if (StringUtils.isNotEmpty(title)) {
                            jsonObject.put("title", title);
                        }
                        if (StringUtils.isNotEmpty(this.qmtk_goods_id)) {
                            jsonObject.put("qmtkGoodId", this.qmtk_goods_id);
                        } else {
                            jsonObject.put("taobaoGoodId", num_iid);
                        }
                        jsonObject.put("taoKouLin", tkl);
                        jsonObject.put("imgUrl", pict_url);
                        double pur_price = 0.0D;
                        double coupon = 0.0D;

                        if (StringUtils.isNotEmpty(this.allBean.getReserve_price())) {
                            pur_price = Double.parseDouble(this.allBean.getReserve_price());
                        }
                        if (StringUtils.isNumber(this.allBean.getCoupon_info())) {
                            coupon = Double.parseDouble(this.allBean.getCoupon_info());
                        }
                        jsonObject.put("zkFinalPrice", pur_price - coupon);
                        jsonObject.put("couponPrice", coupon);
                        jsonObject.put("edition", CommonUtils.getVersionName(this));
                        this.urlPresenter.requestShareUrl(jsonObject);
                        this.isSharePending = true;
                    }
                    this.loadingAvi.smoothToShow();
                    this.llLoading.setVisibility(View.VISIBLE);
                    Share_State = 2;
                } else {
                    toast = CustomToast.makeText(this, "尚未安装微信，请先安装微信", Toast.LENGTH_SHORT, false);
                    toast.show();
                    return;
                }
                break;
            case R.id.ll_share_qq:
                // QQ is detected by package name; Share_State 3 makes getShareNext open QQ's share
                // screen with the card file.
                if (CommonUtils.isPackageInstalled(this, "com.tencent.mobileqq")) {
                    if (this.allbeChooseList.size() == 0) {
                        CustomToast.makeText(this, "未选择图片，请先选择分享的图片", Toast.LENGTH_SHORT, false).show();
                        return;
                    }
                    if (StringUtils.isNotEmpty(this.toShareUrl)) {
                        this.creatImghandler.sendEmptyMessage(2);
                    } else {
                        JSONObject jsonObject = new JSONObject();
                        String title = allBean.getTitle();
                        String tkl = this.my_TKL;
                        String pict_url = allBean.getPict_url();


                        String num_iid = String.valueOf(allBean.getNum_iid());
                        jsonObject.put("terminalUserId", MyApplication.getMyloginBean().getTerminalUserId());
                        jsonObject.put("category", 5);
                        if (StringUtils.isNotEmpty(title)) {
                            jsonObject.put("title", title);
                        }
                        if (StringUtils.isNotEmpty(this.qmtk_goods_id)) {
                            jsonObject.put("qmtkGoodId", this.qmtk_goods_id);
                        } else {
                            jsonObject.put("taobaoGoodId", num_iid);
                        }
                        jsonObject.put("taoKouLin", tkl);
                        jsonObject.put("imgUrl", pict_url);
                        double pur_price = 0.0D;
                        double coupon = 0.0D;

                        if (StringUtils.isNotEmpty(this.allBean.getReserve_price())) {
                            pur_price = Double.parseDouble(this.allBean.getReserve_price());
                        }
                        if (StringUtils.isNumber(this.allBean.getCoupon_info())) {
                            coupon = Double.parseDouble(this.allBean.getCoupon_info());
                        }
                        jsonObject.put("zkFinalPrice", pur_price - coupon);
                        jsonObject.put("couponPrice", coupon);
                        jsonObject.put("edition", CommonUtils.getVersionName(this));
                        this.urlPresenter.requestShareUrl(jsonObject);
                        this.isSharePending = true;
                    }
                    this.loadingAvi.smoothToShow();
                    this.llLoading.setVisibility(View.VISIBLE);
                    Share_State = 3;
                } else {
                    toast = CustomToast.makeText(this, "尚未安装QQ，请先安装QQ", Toast.LENGTH_SHORT, false);
                    toast.show();
                    return;
                }
                break;
            case R.id.ll_share_qqzone:
                // The QZone package must be present; Share_State 4 makes getShareNext open the
                // QZone publish screen with the card file.
                if (CommonUtils.isPackageInstalled(this, "com.qzone")) {
                    if (this.allbeChooseList.size() == 0) {
                        CustomToast.makeText(this, "未选择图片，请先选择分享的图片", Toast.LENGTH_SHORT, false).show();
                        return;
                    }
                    if (StringUtils.isNotEmpty(this.toShareUrl)) {
                        this.creatImghandler.sendEmptyMessage(2);
                    } else {
                        JSONObject jsonObject = new JSONObject();
                        String title = allBean.getTitle();
                        String tkl = this.my_TKL;
                        String pict_url = allBean.getPict_url();


                        String num_iid = String.valueOf(allBean.getNum_iid());
                        jsonObject.put("terminalUserId", MyApplication.getMyloginBean().getTerminalUserId());
                        jsonObject.put("category", 5);
                        if (StringUtils.isNotEmpty(title)) {
                            jsonObject.put("title", title);
                        }
                        if (StringUtils.isNotEmpty(this.qmtk_goods_id)) {
                            jsonObject.put("qmtkGoodId", this.qmtk_goods_id);
                        } else {
                            jsonObject.put("taobaoGoodId", num_iid);
                        }
                        jsonObject.put("taoKouLin", tkl);
                        jsonObject.put("imgUrl", pict_url);
                        double pur_price = 0.0D;
                        double coupon = 0.0D;

                        if (StringUtils.isNotEmpty(this.allBean.getReserve_price())) {
                            pur_price = Double.parseDouble(this.allBean.getReserve_price());
                        }
                        if (StringUtils.isNumber(this.allBean.getCoupon_info())) {
                            coupon = Double.parseDouble(this.allBean.getCoupon_info());
                        }
                        jsonObject.put("zkFinalPrice", pur_price - coupon);
                        jsonObject.put("couponPrice", coupon);
                        jsonObject.put("edition", CommonUtils.getVersionName(this));
                        this.urlPresenter.requestShareUrl(jsonObject);
                        this.isSharePending = true;
                    }
                    this.loadingAvi.smoothToShow();
                    this.llLoading.setVisibility(View.VISIBLE);
                    Share_State = 4;
                } else {
                    toast = CustomToast.makeText(this, "尚未安装QQ空间，请先安装QQ空间", Toast.LENGTH_SHORT, false);
                    toast.show();
                    return;
                }
                break;
        }
    }

    /**
     * The answer to the share report that getShareNext posts through presenter.postShareResult;
     * nothing is done with it.
     */
    @Override
    public void getShareGoodsResult(ShareResultPostBean result) {
    }

    @Override
    public void getShortOrderUrl(ShortOrderUrlBean shortUrl) {
        if (shortUrl != null) {
            if (shortUrl.getResult().getResult_code().equals("8888")) {
                if (StringUtils.isNotEmpty(shortUrl.getResult().getBody())) {
                    if (shortUrl.getResult().getBody().equals("您输入的网址不支持生成，请更换网址后重试")) {


                    }
                }
            }
        }
    }


    /**
     * Stores the delimiter style only on code 8888 with a non-empty body; until then the copy and
     * checkbox paths keep the ￥ form.
     */
    @Override
    public void getTKLTypeData(TKLTypeBean tklType) {
        if (tklType != null) {
            if (tklType.getResult().getResultCode().equals("8888")) {
                if (StringUtils.isNotEmpty(tklType.getResult().getBody())) {
                    this.tkl_type = tklType.getResult().getBody();

                }

            }
        }

    }

    /**
     * Handles the high-commission answer: fills the template prices, works out the commission
     * label and rebate hint, builds the coupon line, sends the first share-link request and sets
     * payUrl. Everything after the 8888 check reads highMoneyBean.getResult().getBody() without a
     * null check, so a success answer must carry a body.
     */
    @Override
    public void getHighTKL(JSONObject goodsHighTKL) {
        if (goodsHighTKL != null) {
            // The presenter hands over a fastjson JSONObject, so it is serialised and parsed again
            // into the typed bean.
            GoodsHighMoneyBean highMoneyBean = JSON.parseObject(goodsHighTKL.toJSONString(), GoodsHighMoneyBean.class);
            if (highMoneyBean != null && highMoneyBean.getResult().getResultCode().equals("8888")) {
                this.my_TKL = highMoneyBean.getResult().getBody().getCouponTaokoulin();
                this.goodsMiaoShu = highMoneyBean.getResult().getBody().getMarketingWord();
                // Storing the code in allBean lets setShareData encode it in the word QR code
                // through getCoupon_taokoulin.
                this.allBean.setCoupon_taokoulin(this.my_TKL);

                if (this.allBean != null) {
                    double pur_price = 0.0D;
                    // A missing reserve price on the row is taken from the response and written
                    // back into allBean, so later price calculations in onClick, setShareData and
                    // getShareNext see the same value.
                    if (StringUtils.isNotEmpty(this.allBean.getReserve_price())) {
                        pur_price = Double.parseDouble(this.allBean.getReserve_price());
                    } else {
                        this.allBean.setReserve_price(String.valueOf(highMoneyBean.getResult().getBody().getReservePrice()));
                        pur_price = highMoneyBean.getResult().getBody().getReservePrice();
                    }
                    double coupon = 0.0D;
                    if (StringUtils.isNumber(this.allBean.getCoupon_info())) {
                        coupon = Double.parseDouble(this.allBean.getCoupon_info());
                    }
                    // Example: price 59.9 and coupon 10 fill 59.9元 and 49.9元 (as PriceFormatter
                    // renders them). If the coupon is 20 on a price of 15, the after-coupon price
                    // is not positive, so the response's reserve price is shown and the
                    // after-coupon price reads 0元.
                    double after_coupon_price = pur_price - coupon;
                    if (after_coupon_price > 0.0D) {
                        this.mysetTemp = this.mysetTemp.replace("#商品名称", this.allBean.getTitle()).replace("#在售价", PriceFormatter.format(pur_price) + "元").replace("#券后价", PriceFormatter.format(after_coupon_price) + "元");
                    } else {

                        this.mysetTemp = this.mysetTemp.replace("#商品名称", this.allBean.getTitle()).replace("#在售价", PriceFormatter.format(highMoneyBean.getResult().getBody().getReservePrice()) + "元").replace("#券后价", "0元");
                    }

                    // The default template has no #商品描述 placeholder or 【商品描述】 line, so on it both
                    // replacements leave the text as it is.
                    if (StringUtils.isNotEmpty(highMoneyBean.getResult().getBody().getMarketingWord())) {
                        this.mysetTemp = this.mysetTemp.replace("#商品描述", highMoneyBean.getResult().getBody().getMarketingWord());
                    } else {
                        this.mysetTemp = this.mysetTemp.replace("【商品描述】#商品描述\n", "");
                    }
                    this.etTextTemplate.setText(this.mysetTemp);

                }
                // A nonzero growth value on the row wins over the response. It is divided by 100
                // for display: 1234 gives 12.34 before formatting, shown in both the commission
                // label and the rebate hint.
                double growthVlue = 0.0D;
                if (this.allBean.getGrowth_value() != 0) {
                    growthVlue = this.allBean.getGrowth_value();
                } else {
                    growthVlue = highMoneyBean.getResult().getBody().getGrowthValue();
                }
                this.tvTopcommission.setText("您的佣金预计为 " + PriceFormatter.format(growthVlue / 100.0D) + "元");
                this.shareHint = "【下载全网优惠券下单】最高可返" + PriceFormatter.format(growthVlue / 100.0D) + "元";
                if (highMoneyBean.getResult().getBody().getQmtkGoodId() != 0) {
                    this.qmtk_goods_id = String.valueOf(highMoneyBean.getResult().getBody().getQmtkGoodId());
                }
                // Only a non-blank code produces goodTKl; otherwise it stays unset and the code
                // checkbox and copy button keep showing their toasts.
                if (StringHelper.hasText(highMoneyBean.getResult().getBody().getCouponTaokoulin(), false)) {
                    this.goodTKl = "復制这条，" + highMoneyBean.getResult().getBody().getCouponTaokoulin() + "，进入【tao寳】下單\n";

                } else {
                    Toast.makeText(this, "未查询到淘口令", Toast.LENGTH_SHORT).show();
                }
                // This request is sent without isSharePending, so ChangeShareUrlData only stores
                // the link. A share tapped after it arrives then finds toShareUrl ready and
                // composes at once.
                JSONObject jsonObject = new JSONObject();
                String title = allBean.getTitle();
                String tkl = this.my_TKL;
                String pict_url = allBean.getPict_url();


                String num_iid = String.valueOf(allBean.getNum_iid());
                jsonObject.put("terminalUserId", MyApplication.getMyloginBean().getTerminalUserId());
                jsonObject.put("category", 5);
                if (StringUtils.isNotEmpty(title)) {
                    jsonObject.put("title", title);
                }
                if (StringUtils.isNotEmpty(this.qmtk_goods_id)) {
                    jsonObject.put("qmtkGoodId", this.qmtk_goods_id);
                } else {
                    jsonObject.put("taobaoGoodId", num_iid);
                }
                jsonObject.put("taoKouLin", tkl);
                jsonObject.put("imgUrl", pict_url);
                jsonObject.put("edition", CommonUtils.getVersionName(this));
                double pur_price = 0.0D;
                double coupon = 0.0D;

                if (StringUtils.isNotEmpty(this.allBean.getReserve_price())) {
                    pur_price = Double.parseDouble(this.allBean.getReserve_price());
                }
                if (StringUtils.isNumber(this.allBean.getCoupon_info())) {
                    coupon = Double.parseDouble(this.allBean.getCoupon_info());
                }
                jsonObject.put("zkFinalPrice", pur_price - coupon);
                jsonObject.put("couponPrice", coupon);
                this.urlPresenter.requestShareUrl(jsonObject);
                // The short click URL becomes payUrl only when the user has a domain name and the
                // response carries one. With no domain name, ChangeShareUrlData builds payUrl from
                // the share link instead.
                if (StringUtils.isNotEmpty(MyApplication.getMyloginBean().getDomainName()) && StringUtils.isNotEmpty(highMoneyBean.getResult().getBody().getCouponShortClickUrl())) {

                    this.payUrl = "【短链地址】" + highMoneyBean.getResult().getBody().getCouponShortClickUrl() + "\n";
                }
            } else {
                Toast.makeText(this, "未查询到淘口令", Toast.LENGTH_SHORT).show();
            }
        }

    }


    /**
     * Shows a toast for each outcome reported by the QQ SDK: success, error or cancel; the success
     * response is also logged.
     */
    private class ShareListener implements IUiListener {
        NewCreatShareActivity activity;

        @Override
        public void onComplete(Object response) {
            //分享成功
            CustomToast.makeText(activity, "分享成功", Toast.LENGTH_SHORT, true).show();
            Log.e("tag", "response:" + response);
        }

        @Override
        public void onError(UiError uiError) {
            //分享失败
            CustomToast.makeText(activity.getApplicationContext(), "分享失败", Toast.LENGTH_SHORT, false).show();
        }

        @Override
        public void onCancel() {
            //分享取消
            CustomToast.makeText(activity.getApplicationContext(), "分享取消", Toast.LENGTH_SHORT, false).show();
        }
    }

    /**
     * Message codes used below: 2 builds a card from the current selection; 4 snapshots it and
     * shares; 6 to 9 count picture arrivals for cards of 2, 3, 4 and 5 or more pictures; 11 starts
     * saving the extra pictures, 13 counts each one, and 12 ends a save. Any other code clears the
     * card container. Created as a field, it runs on the main thread, as do the Glide callbacks
     * that post to it.
     */
    Handler creatImghandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {

                // Uses the current selection and link, so a link that arrived after the tap is
                // already stored when this runs.
                case 2:
                    setShareData(allBean, toShareUrl, allbeChooseList, false);

                    break;

                // Resetting img_state here gives the next multi-picture build a count starting at
                // 0. A snapshot whose file is not a regular file ends the share with a toast
                // instead of calling getShareNext.
                case 4:
                    img_state = 0;
                    Bitmap toBit = ImageUtils2.getViewBitmap(flCreatShare);
                    File filePic = ImageUtils2.saveBitmap(NewCreatShareActivity.this, toBit);
                    ToShareBit=filePic;
                    if (filePic.isFile()) {
                        isToShare = true;
                        getShareNext();
                    } else {
                        loadingAvi.smoothToHide();
                        llLoading.setVisibility(View.GONE);
                        Toast.makeText(NewCreatShareActivity.this, "未获取到商品信息或者商品已下架，请选择其他商品", Toast.LENGTH_SHORT).show();
                    }
                    break;
                // Two-picture card: each loaded picture adds one, and the second arrival adds the
                // card and posts 4. The count does not reach 2 if either picture fails to load.
                case 6:
                    img_state = img_state + 1;
                    if (img_state == 2) {
                        flCreatShare.addView(toShareScrollview);
                        sendEmptyMessage(4);
                    }
                    break;
                // Three-picture card: arrivals 1, 2 and 3 bring img_state to 3, and only then is
                // the card added and 4 posted.
                case 7:
                    img_state = img_state + 1;

                    if (img_state == 3) {
                        flCreatShare.addView(toShareScrollview);
                        sendEmptyMessage(4);
                    }
                    break;
                // Four-picture card; the fourth arrival triggers the snapshot.
                case 8:
                    img_state = img_state + 1;
                    if (img_state == 4) {
                        flCreatShare.addView(toShareScrollview);
                        sendEmptyMessage(4);
                    }
                    break;
                // Five-or-more card; setShareData loads exactly five pictures, so the fifth
                // arrival triggers the snapshot.
                case 9:
                    img_state = img_state + 1;
                    if (img_state == 5) {
                        flCreatShare.addView(toShareScrollview);
                        sendEmptyMessage(4);
                    }
                    break;

                case 11:
                    if (beanList.size() > 0) {
                        List<ShareImageStatusBean> toDownList = beanList.subList(1, beanList.size());
                        if (toDownList.size() > 0) {

                            toDownOtherImg(toDownList);
                        } else {
                            sendEmptyMessage(12);
                        }

                    }
                    break;
                case 13:


                    List<ShareImageStatusBean> toDownsubList = beanList.subList(1, beanList.size());
                    // Each 13 reports one extra picture saved or failed to load. 12 fires once the
                    // count equals the number of extras; for example, four extras need four reports.
                    downImgState = downImgState + 1;
                    if (downImgState == toDownsubList.size()) {
                        sendEmptyMessage(12);
                    }
                    break;

                // Ends a save: resets the extra-picture count for the next save, hides the
                // overlay, copies the current EditText text and shows the copy-success popup.
                case 12:
                    downImgState = 0;
                    loadingAvi.smoothToHide();
                    llLoading.setVisibility(View.GONE);
                    String toCopyStr = etTextTemplate.getText().toString();
                    ClipboardManager manager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData clipData = ClipData.newPlainText("Label", toCopyStr);
                    manager.setPrimaryClip(clipData);
                    CopySuccessPopup copySuccessPopup = new CopySuccessPopup(NewCreatShareActivity.this);
                    copySuccessPopup.showAsDropDown(creatshareToolbar);
                    break;
                default:
                    flCreatShare.removeAllViews();
                    break;
            }
        }
    };


    //生成分享数据
    private void setShareData(SearchAllGoodsBean.ResultBean.BodyBean.RowsBean selectbean, String shareUrl, List<ShareImageStatusBean> shareImages, boolean isSave) {
        // Clearing first makes sure a snapshot taken later contains only the card built here.
        flCreatShare.removeAllViews();
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated without a parent, the card is not shown until a load path adds sl_all to
        // flCreatShare.
        View toShareView = inflater.inflate(R.layout.new_shareimg_layout, null);
        ScrollView sl_all = (ScrollView) toShareView.findViewById(R.id.sl_detail_all);
        ImageView iv_share_imgone = (ImageView) toShareView.findViewById(R.id.iv_share_imgone);
        ImageView iv_share_imgtwo = (ImageView) toShareView.findViewById(R.id.iv_share_imgtwo);
        LinearLayout ll_twolayout = (LinearLayout) toShareView.findViewById(R.id.ll_twolayout);
        ImageView iv_twolay_one = (ImageView) toShareView.findViewById(R.id.iv_twolay_one);
        ImageView iv_twolay_two = (ImageView) toShareView.findViewById(R.id.iv_twolay_two);
        ImageView iv_twolay_three = (ImageView) toShareView.findViewById(R.id.iv_twolay_three);
        LinearLayout ll_threelay = (LinearLayout) toShareView.findViewById(R.id.ll_threelay);
        ImageView iv_threelay_one = (ImageView) toShareView.findViewById(R.id.iv_threelay_one);
        ImageView iv_threelay_two = (ImageView) toShareView.findViewById(R.id.iv_threelay_two);
        ImageView iv_threelay_three = (ImageView) toShareView.findViewById(R.id.iv_threelay_three);
        ImageView iv_threelay_four = (ImageView) toShareView.findViewById(R.id.iv_threelay_four);

        // All extra picture slots start hidden; the branches below show only the slots that the
        // selected count fills.
        iv_share_imgtwo.setVisibility(View.GONE);
        ll_twolayout.setVisibility(View.GONE);
        ll_threelay.setVisibility(View.GONE);
        TextView tv_share_coupon_num = (TextView) toShareView.findViewById(R.id.tv_share_coupon_num);
        TextView tv_goods_name = (TextView) toShareView.findViewById(R.id.tv_goods_name);
        TextView tv_start_price = (TextView) toShareView.findViewById(R.id.tv_start_price);
        TextView tv_after_price = (TextView) toShareView.findViewById(R.id.tv_after_price);
        TextView tv_shareimg_qhnum = (TextView) toShareView.findViewById(R.id.tv_shareimg_qhnum);
        ImageView iv_share_qrcode = (ImageView) toShareView.findViewById(R.id.iv_share_qrcode);
        //优惠券金额
        LinearLayout ll_coupon_num = (LinearLayout) toShareView.findViewById(R.id.ll_coupon_num);
        // The coupon badge appears only when the coupon text is non-blank, and shows that text
        // followed by 元.
        if (StringHelper.hasText(selectbean.getCoupon_info(), false)) {
            ll_coupon_num.setVisibility(View.VISIBLE);
            tv_share_coupon_num.setText(selectbean.getCoupon_info() + "元");
        } else {
            ll_coupon_num.setVisibility(View.GONE);
        }
        if (StringHelper.hasText(selectbean.getTitle(), false)) {
            // The first character is a placeholder that the ImageSpan covers: user_type 1 gets the
            // tm icon, any other value the tb icon.
            SpannableString ss = new SpannableString("图 " + selectbean.getTitle()); // 第一个字符由平台图标替换
            if (selectbean.getUser_type() == 1) {

                ImageSpan imageSpan = new ImageSpan(this, R.drawable.tm_small_icon, DynamicDrawableSpan.ALIGN_BASELINE);
                ss.setSpan(imageSpan, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            } else {

                ImageSpan imageSpan = new ImageSpan(this, R.drawable.tb_small_icon, DynamicDrawableSpan.ALIGN_BASELINE);
                ss.setSpan(imageSpan, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            }
            tv_goods_name.setText(ss);
        }
        // The strike-through flag is OR'd into the existing paint flags, so the other paint
        // settings are kept.
        tv_start_price.getPaint().setFlags(tv_start_price.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);//中划线
        tv_start_price.setText("原价" + selectbean.getReserve_price());//原价
        double price = 0.0D;
        double coupon = 0.0D;
        // Prices come from allBean rather than selectbean; every call here passes allBean, so both
        // give the same values.
        if (StringUtils.isNotEmpty(allBean.getReserve_price())) {
            price = Double.parseDouble(allBean.getReserve_price());
        }
        if (StringUtils.isNumber(allBean.getCoupon_info())) {
            coupon = Double.parseDouble(allBean.getCoupon_info());
        }
        // Example: a reserve price of 59.9 and a coupon of 10 show 49.9 on both price labels. A
        // value that fails its check counts as 0, as does a coupon that is not a plain number. A
        // reserve price that is not a plain number makes parseDouble throw NumberFormatException.
        tv_after_price.setText(PriceFormatter.format(price - coupon));
        tv_shareimg_qhnum.setText(PriceFormatter.format(price - coupon));

        Bitmap qrcode = null;

        Log.e("QMTK_LOG", "分享的二维码------" + shareUrl);
        // With QR_TYPE 1 the code holds the share link; otherwise it holds the word text, 淘口令 and
        // the coupon code. The bitmap is 800 by 800, and a null result leaves the QR view empty.
        if (QR_TYPE == 1) {
            qrcode = QrImageTools.createQrBitmap(shareUrl, 800, 800);
        } else {
            qrcode = QrImageTools.createQrBitmap(WORD_QR_DATA + "淘口令" + allBean.getCoupon_taokoulin(), 800, 800);
        }


        if (qrcode != null) {
            iv_share_qrcode.setImageBitmap(qrcode);
        }
        // Single picture: nothing is counted. When sharing, the card is added and 4 is posted as
        // soon as the picture arrives; when saving, the card is added, captured after 500 ms,
        // saved to the gallery, and 11 continues with the extras.
        if (shareImages.size() == 1) {
            Glide.with(this).load(shareImages.get(0).getImageUrl()).asBitmap().into(new CardPictureTarget() {
                @Override
                public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                    if (resource != null) {
                        if (!isSave) {
                            iv_share_imgone.setImageBitmap(resource);
                            flCreatShare.addView(sl_all);
                            creatImghandler.sendEmptyMessage(4);
                        } else {
                            iv_share_imgone.setImageBitmap(resource);
                            flCreatShare.addView(sl_all);
                            Handler delayHandler = new Handler();
                            delayHandler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    Bitmap downBit = ImageUtils2.getViewBitmap(flCreatShare);
                                    ImageUtils2.saveImageToGallery(NewCreatShareActivity.this, downBit);
                                    creatImghandler.sendEmptyMessage(11);


                                }

                            }, 500);
                        }


                    }

                }
            });
        } else if (shareImages.size() == 2) {
            // Two pictures: the second slot is shown, and each of the two loads posts 6.
            iv_share_imgtwo.setVisibility(View.VISIBLE);
            Glide.with(this).load(shareImages.get(0).getImageUrl()).asBitmap().into(new CardPictureTarget() {
                @Override
                public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                    if (resource != null) {
                        iv_share_imgone.setImageBitmap(resource);
                        toShareScrollview = sl_all;
                        creatImghandler.sendEmptyMessage(6);
                    }

                }
            });


            Glide.with(this).load(shareImages.get(1).getImageUrl()).asBitmap().into(new CardPictureTarget() {
                @Override
                public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                    if (resource != null) {
                        iv_share_imgtwo.setImageBitmap(resource);
                        toShareScrollview = sl_all;
                        creatImghandler.sendEmptyMessage(6);
                    }

                }
            });

        } else if (shareImages.size() == 3 || shareImages.size() == 4) {
            // For three pictures the row holds two cells, each half the screen width high (1080 px
            // wide gives 540); for four it shows a third cell and uses a third of the width (360).
            ll_twolayout.setVisibility(View.VISIBLE);
            ViewGroup.LayoutParams params = ll_twolayout.getLayoutParams();
            if (shareImages.size() == 3) {
                params.height = windowWidth / 2;
                Glide.with(this).load(shareImages.get(0).getImageUrl()).asBitmap().into(new CardPictureTarget() {
                    @Override
                    public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                        if (resource != null) {
                            iv_share_imgone.setImageBitmap(resource);
                            toShareScrollview = sl_all;
                            creatImghandler.sendEmptyMessage(7);
                        }
                    }
                });


                Glide.with(this).load(shareImages.get(1).getImageUrl()).asBitmap().into(new CardPictureTarget() {
                    @Override
                    public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                        if (resource != null) {
                            iv_twolay_one.setImageBitmap(resource);
                            toShareScrollview = sl_all;
                            creatImghandler.sendEmptyMessage(7);
                        }
                    }
                });


                Glide.with(this).load(shareImages.get(2).getImageUrl()).asBitmap().into(new CardPictureTarget() {
                    @Override
                    public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                        if (resource != null) {
                            iv_twolay_two.setImageBitmap(resource);
                            toShareScrollview = sl_all;
                            creatImghandler.sendEmptyMessage(7);
                        }

                    }
                });
            } else {
                params.height = windowWidth / 3;
                iv_twolay_three.setVisibility(View.VISIBLE);
                Glide.with(this).load(shareImages.get(0).getImageUrl()).asBitmap().into(new CardPictureTarget() {
                    @Override
                    public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                        if (resource != null) {
                            iv_share_imgone.setImageBitmap(resource);
                            toShareScrollview = sl_all;
                            creatImghandler.sendEmptyMessage(8);
                        }

                    }
                });


                Glide.with(this).load(shareImages.get(1).getImageUrl()).asBitmap().into(new CardPictureTarget() {
                    @Override
                    public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                        if (resource != null) {
                            iv_twolay_one.setImageBitmap(resource);
                            toShareScrollview = sl_all;
                            creatImghandler.sendEmptyMessage(8);
                        }
                    }
                });


                Glide.with(this).load(shareImages.get(2).getImageUrl()).asBitmap().into(new CardPictureTarget() {
                    @Override
                    public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                        if (resource != null) {
                            iv_twolay_two.setImageBitmap(resource);
                            toShareScrollview = sl_all;
                            creatImghandler.sendEmptyMessage(8);
                        }

                    }
                });


                Glide.with(this).load(shareImages.get(3).getImageUrl()).asBitmap().into(new CardPictureTarget() {
                    @Override
                    public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                        if (resource != null) {
                            iv_twolay_three.setImageBitmap(resource);
                            toShareScrollview = sl_all;
                            creatImghandler.sendEmptyMessage(8);
                        }

                    }
                });

            }

        } else {
            // Five or more: the three-row layout uses indices 0 to 4 only, so any pictures past
            // the fifth are left out of the card.
            ll_threelay.setVisibility(View.VISIBLE);
            Glide.with(this).load(shareImages.get(0).getImageUrl()).asBitmap().into(new CardPictureTarget() {
                @Override
                public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                    if (resource != null) {
                        iv_share_imgone.setImageBitmap(resource);
                        toShareScrollview = sl_all;
                        creatImghandler.sendEmptyMessage(9);
                    }
                }
            });


            Glide.with(this).load(shareImages.get(1).getImageUrl()).asBitmap().into(new CardPictureTarget() {
                @Override
                public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                    if (resource != null) {
                        iv_threelay_one.setImageBitmap(resource);
                        toShareScrollview = sl_all;
                        creatImghandler.sendEmptyMessage(9);
                    }
                }
            });


            Glide.with(this).load(shareImages.get(2).getImageUrl()).asBitmap().into(new CardPictureTarget() {
                @Override
                public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {

                    if (resource != null) {
                        iv_threelay_two.setImageBitmap(resource);
                        toShareScrollview = sl_all;
                        creatImghandler.sendEmptyMessage(9);
                    }
                }
            });


            Glide.with(this).load(shareImages.get(3).getImageUrl()).asBitmap().into(new CardPictureTarget() {
                @Override
                public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {

                    if (resource != null) {
                        iv_threelay_three.setImageBitmap(resource);
                        toShareScrollview = sl_all;
                        creatImghandler.sendEmptyMessage(9);
                    }
                }
            });

            Glide.with(this).load(shareImages.get(4).getImageUrl()).asBitmap().into(new CardPictureTarget() {
                @Override
                public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {

                    if (resource != null) {
                        iv_threelay_four.setImageBitmap(resource);
                        toShareScrollview = sl_all;
                        creatImghandler.sendEmptyMessage(9);
                    }
                }
            });

        }


    }

    @Override
    public void getShareImages(ShareGoodsDetailBean shareImages) {
        // Starts as an empty bean so that a response path that throws still leaves a non-null
        // value to test below.
        ShareGoodsDetailBean.ResultBean.BodyBean.TbkItemInfoGetResponseBean.ResultsBean.NTbkItemBean.SmallImagesBean smallImages = new ShareGoodsDetailBean.ResultBean.BodyBean.TbkItemInfoGetResponseBean.ResultsBean.NTbkItemBean.SmallImagesBean();
        if (shareImages != null) {

            if (shareImages.getResult().getResult_code().equals("8888")) {
                try {
                    // Any null link in this chain, or an empty item list, throws; it is caught and
                    // the empty bean is kept.
                    smallImages = shareImages.getResult().getBody().getTbk_item_info_get_response().getResults().getN_tbk_item().get(0).getSmall_images();

                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (smallImages != null) {
                    if (smallImages.getString().size() > 0) {

                        ShareImageStatusBean shareImage;
                        // Both branches insert each detail picture at i + 1, keeping index 0 for
                        // the main picture. Example: four detail pictures make the picker [main,
                        // d1, d2, d3, d4], with the new ones unticked.
                        if (this.beanList.size() == 1) {
                            if (smallImages.getString() != null && smallImages.getString().size() > 0) {
                                for (int i = 0; i < smallImages.getString().size(); i++) {
                                    shareImage = new ShareImageStatusBean();
                                    shareImage.setImageUrl(smallImages.getString().get(i));
                                    shareImage.setChoose(false);
                                    this.beanList.add(i + 1, shareImage);
                                }
                            }
                        } else {
                            if (smallImages.getString() != null && smallImages.getString().size() > 0) {
                                for (int i = 0; i < smallImages.getString().size(); i++) {
                                    shareImage = new ShareImageStatusBean();
                                    shareImage.setImageUrl(smallImages.getString().get(i));
                                    shareImage.setChoose(false);
                                    this.beanList.add(i + 1, shareImage);
                                }
                            }
                        }

                    }
                }
                // A new adapter is set on every successful answer; beanList always holds the main
                // picture, so this runs whenever the code is 8888.
                if (this.beanList.size() > 0) {
                    this.shareAdapter = new ShareImagesAdapter(this, this.beanList);
                    RecyclerViewHelper.setLinear(this.rlvChooseimage, this.shareAdapter, 0);
                }
                if (this.shareAdapter != null) {
                    // The selection is rebuilt from the adapter's list in order. Example: ticking
                    // the main and third pictures gives two items, the label 已选2张 and the
                    // two-picture card.
                    this.shareAdapter.setShareImageData(new ShareImagesAdapter.ShareImageDataListener() {
                        @Override
                        public void onImagesChanged(List<ShareImageStatusBean> shareImage) {
                            List<ShareImageStatusBean> beChooselist = new ArrayList<>();
                            for (int i = 0; i < shareImage.size(); i++) {
                                if (shareImage.get(i).isChoose()) {
                                    beChooselist.add(shareImage.get(i));
                                }
                            }

                            allbeChooseList.clear();
                            allbeChooseList.addAll(beChooselist);
                            tvBeChoosenum.setText("已选" + beChooselist.size() + "张");
                        }
                    });

                }


            }
        }

    }


    //从列表中随机取出指定数量的元素
    private static List createRandomList(List list, int num) {
        // Returns the same list unchanged when it has at most num items. Otherwise it draws random
        // indices, skipping repeats through the map keys, until num distinct items are collected.
        // Example: 10 entries and num 2 give two different entries in draw order. The loop ends
        // because the list is longer than num.
        Map map = new HashMap();
        List listNew = new ArrayList();
        if (list.size() <= num) {
            return list;
        } else {
            while (map.size() < num) {
                int random = (int) (Math.random() * list.size());
                if (!map.containsKey(random)) {
                    map.put(random, "");
                    System.out.println(random + "===========" + list.get(random));
                    listNew.add(list.get(random));
                }
            }
            return listNew;
        }
    }

    /**
     * Arrival count for the multi-picture card being built; message 4 sets it back to 0.
     */
    int img_state = 0;

    /**
     * Runs after the card file is saved: hides the overlay, copies the current template text,
     * opens the target chosen by Share_State, then reports the share. A Share_State outside 1 to 4
     * skips the target but still sends the report.
     */
    private void getShareNext() {
        loadingAvi.smoothToHide();
        llLoading.setVisibility(View.GONE);
        this.mysetTemp = this.etTextTemplate.getText().toString();
        ClipboardManager manager = (ClipboardManager) this.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clipData = ClipData.newPlainText("Label", this.mysetTemp);
        manager.setPrimaryClip(clipData);
        Toast.makeText(this, "分享文案已复制", Toast.LENGTH_SHORT).show();
        switch (Share_State) {
            case 1:
                shareImage(0);
                break;
            case 2:
                // The card is read back from the saved file because the SDK path needs a Bitmap
                // rather than a Uri.
                setWxFriendShare(BitmapFactory.decodeFile(ToShareBit.getAbsolutePath()));
                break;
            case 3:
             shareQQ();
                break;
            case 4:
                shareQQSpace();
                break;

        }

        if(allBean!=null){
            List<ToShareGoodsResultBean> toShare = new ArrayList<>();
            ToShareGoodsResultBean bean = new ToShareGoodsResultBean();
            bean.setCategory(allBean.getType());
            double price = 0.0D;
            double coupon = 0.0D;
            if (StringUtils.isNotEmpty(allBean.getReserve_price())) {
                price = Double.parseDouble(allBean.getReserve_price());
            }
            if (StringUtils.isNumber(allBean.getCoupon_info())) {
                coupon = Double.parseDouble(allBean.getCoupon_info());
            }
            // Same rule as the share request: a coupon that is not a plain number counts as 0, so
            // zkFinalPrice equals the reserve price.
            double zkFinalPrice = price - coupon;

            bean.setReservePrice(price);
            bean.setCouponPrice(coupon);
            bean.setZkFinalPrice(zkFinalPrice);
            bean.setVolume(allBean.getVolume());
            bean.setTitle(allBean.getTitle());
            bean.setPictUrl(allBean.getPict_url());
            bean.setTaobaoGoodId(allBean.getNum_iid());
            toShare.add(bean);
            presenter.postShareResult(toShare);
        }
    }

    /**
     * Adds the current time in milliseconds to the type, for example imgshareappdata plus the
     * millis, so requests get different tags unless two are built in the same millisecond.
     */
    private String buildTransaction(final String type) {
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    /**
     * 转成byte数组
     *
     * @param bitmap
     * @param needRecycle
     * @return
     */
    public static byte[] bmpToByteArray(final Bitmap bitmap, final boolean needRecycle) {
        // PNG is lossless, so the quality value 100 has no effect. Recycling is safe after
        // compress because the bytes are already in the stream.
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, output);
        if (needRecycle) {
            bitmap.recycle();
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
     * Loads each picture and saves it raw, posting 13 after each save or failed load. The loads run
     * in parallel, so the saves can finish in any order.
     */
    private void toDownOtherImg(List<ShareImageStatusBean> toDownList) {
        for (int i = 0; i < toDownList.size(); i++) {
            // One Glide request per picture. The target gets the handler so that failed loads
            // still post 13, and the count in message 13 can reach the total.
            Glide.with(this).load(toDownList.get(i).getImageUrl()).asBitmap().into(new SavedPictureTarget(creatImghandler) {
                @Override
                public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                    if (resource != null) {
                        // The raw picture is saved, not a card, so the extras reach the gallery
                        // without QR code or prices.
                        ImageUtils2.saveImageToGallery(NewCreatShareActivity.this, resource);
                        creatImghandler.sendEmptyMessage(13);
                    }
                }
            });

        }
    }

    /**
     * Number of extra pictures finished in the current save; message 12 resets it.
     */
    int downImgState = 0;



    /**
     * Sends the card to WeChat through the SDK: the full bitmap as the image object, a 100 by 100
     * thumbnail as thumbData, and the timeline scene.
     */
    private void setWxFriendShare(Bitmap toShared) {

        if (CommonUtils.isWeChatInstalled((Context) this)) {
            WXImageObject imageObj = new WXImageObject(toShared);

            WXMediaMessage msg = new WXMediaMessage();
            msg.mediaObject = imageObj;
            // The thumbnail is squeezed to 100 by 100 regardless of aspect ratio. It is a separate
            // bitmap, so toShared can be recycled next, and bmpToByteArray recycles the thumbnail
            // once it is encoded.
            Bitmap thumb = Bitmap.createScaledBitmap(toShared, 100, 100, true);
            toShared.recycle();

            msg.thumbData = bmpToByteArray(thumb, true);  // 设置缩略图
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.transaction = buildTransaction("imgshareappdata");
            req.message = msg;
            req.scene = SendMessageToWX.Req.WXSceneTimeline;

            WeChatAuth.getApi().sendReq(req);
        } else {
            CustomToast.makeText(NewCreatShareActivity.this, "尚未安装微信，请先安装微信", Toast.LENGTH_SHORT, false).show();
            return;
        }
    }

    /**
     * Type 0 opens WeChat's send-to-chat screen; any other type opens the timeline screen with an
     * empty Kdescription. getShareNext passes only 0. It runs on a new thread, and failures such
     * as a missing activity are only printed.
     */
    private void shareImage(final int type) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Intent intent = new Intent();
                    ComponentName componentName;
                    if (type == 0) {
                        componentName = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareImgUI"); // 分享图片到朋友
                    } else {
                        componentName = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareToTimeLineUI"); // 分享图片到朋友圈
                        intent.putExtra("Kdescription", "");
                    }
                    intent.setComponent(componentName);

                    intent.setAction(Intent.ACTION_SEND_MULTIPLE);
                    // The image MIME type is taken as given; the target is chosen by the explicit
                    // component.
                    intent.setType("image/;");
                    ArrayList<Uri> imageUris = new ArrayList<Uri>();
                    imageUris.add(Uri.fromFile(ToShareBit));
                    intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, imageUris);
                    startActivity(intent);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();

    }

    /**
     * Explicit QQ component inside a chooser titled 多文件分享, with the card file as the only stream.
     */
    private void shareQQ() {
        ArrayList<Uri> imageUris = new ArrayList<Uri>();
        imageUris.add(Uri.fromFile(ToShareBit));
        Intent intent = new Intent(Intent.ACTION_SEND_MULTIPLE);
        intent.setPackage("com.tencent.mobileqq");
        intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, imageUris);
        intent.setType("image/jpeg");
        ComponentName componentName = new ComponentName("com.tencent.mobileqq", "com.tencent.mobileqq.activity.JumpActivity");
        intent.setComponent(componentName);
        startActivity(Intent.createChooser(intent, "多文件分享"));
    }

    /**
     * Same single-file stream as shareQQ, but the component points at the QZone publish-mood
     * screen.
     */
    private void shareQQSpace() {
        ArrayList<Uri> imageUris = new ArrayList<Uri>();
        imageUris.add(Uri.fromFile(ToShareBit));
        Intent intent = new Intent(Intent.ACTION_SEND_MULTIPLE);
        intent.setPackage("com.tencent.mobileqq");
        intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, imageUris);
        intent.setType("image/jpeg");
        ComponentName componentName = new ComponentName("com.qzone", "com.qzonex.module.operation.ui.QZonePublishMoodActivity");
        intent.setComponent(componentName);
        startActivity(Intent.createChooser(intent, "多文件分享"));
    }

    /**
     * Opens to_activity from from_ativity with the optional extras and then finishes from_ativity;
     * a null starting activity does nothing.
     */
    @Override
    public void skipActivityforClassClose(Activity from_ativity, Class<? extends Activity> to_activity, Bundle bundle) {
        if (from_ativity == null) {
            return;
        }
        Intent intent = new Intent(from_ativity, to_activity);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        from_ativity.startActivity(intent);

        from_ativity.finish();
    }


    private void setTKLTypeData() {
        // Works only when the line splits into exactly three parts, one ￥ pair around the code.
        // After a rewrite there is no ￥ left, so later calls leave the line alone; a code that
        // ends the string gives two parts and is also left as is.
        String[] resultString = this.goodTKl.split("￥");
        if (resultString.length == 3) {
            String toReplace = resultString[1];
            // "$", "₰", "€" and "《" wrap the code with the same mark on both sides, "()" uses
            // parentheses, and any other type keeps ￥. Example: "復制这条，￥AbC123￥，进入…" with "()"
            // becomes "復制这条，(AbC123)，进入…".
            toReplace = this.tkl_type.equals("$") ? "$" + toReplace + "$" : (this.tkl_type.equals("₰") ? "₰" + toReplace + "₰" : (this.tkl_type.equals("€") ? "€" + toReplace + "€" : (this.tkl_type.equals("()") ? "(" + toReplace + ")" : (this.tkl_type.equals("《") ? "《" + toReplace + "《" : "￥" + toReplace + "￥"))));
            this.goodTKl = (new StringBuffer()).append(resultString[0]).append(toReplace).append(resultString[2]).toString();
        }
    }

    @Override
    public void ChangeShareUrlData(NewCreatToShareUrlBean shareUrlBean) {
        List<File> files = new ArrayList<>();
        if (shareUrlBean != null) {
            if (shareUrlBean.getResult().getResultCode().equals("8888")) {
                FileUriUtils fileUriUtils = new FileUriUtils();
                fileUriUtils.scanFiles(ImageUtils2.getSaveFilePaths());

                if (StringHelper.hasText(shareUrlBean.getResult().getBody(), false)) {
                    String url = "";
                    if (shareUrlBean.getResult().getBody().startsWith("http")) {
                        url = shareUrlBean.getResult().getBody();
                    } else {
                        url = "http://" + shareUrlBean.getResult().getBody();
                    }


                    this.toShareUrl = url;

                    if (StringUtils.isEmpty(MyApplication.getMyloginBean().getDomainName())) {
                        this.payUrl = "【短链地址】" + url + "\n";
                    }
                    // Clearing the flag before posting 2 means a later answer, such as the one
                    // requested from getHighTKL, does not start a second card build.
                    if (this.isSharePending && !PriceFormatter.isActivityDestroyed(this)) {
                        this.isSharePending = false;
                        this.creatImghandler.sendEmptyMessage(2);
                    }
                } else {
                    CustomToast.makeText(this, "未获取到分享链接，请稍后再试", Toast.LENGTH_SHORT, false).show();
                }
            } else {
                CustomToast.makeText(this, "未获取到分享链接，请稍后再试", Toast.LENGTH_SHORT, false).show();
            }
        }
    }

    @Override
    public void getToShareUrlData(NewCreatToShareUrlBean toShareUrl) {

    }


    /**
     * On success QR_TYPE takes the server's parameter value, which must be an integer string or
     * parseInt throws NumberFormatException. The word QR text is replaced too. Both hold until the
     * checkbox is toggled again.
     */
    @Override
    public void WordQrData(WordQrBean qrBean) {
        if (qrBean != null) {
            if (qrBean.getResult().getResultCode().equals("8888")) {
                this.QR_TYPE = Integer.parseInt(qrBean.getResult().getBody().getParameterValue());
                this.WORD_QR_DATA = qrBean.getResult().getBody().getGoodSQrCodeText();
            }
        }
    }
}
