/*
 * Builds a share page for one product passed in the launching intent. The page has an editable
 * text template and checkboxes that add or remove a coupon code, a short link and a hint. It also
 * shows a strip of selectable product images and buttons that copy text, save images, or share a
 * rendered card to WeChat or QQ. Presenter callbacks such as getHighTKL, getShareImages and
 * ChangeShareUrlData fill goodTKl, payUrl, shareImgUrl and beanList. A share tap goes through
 * creatImghandler to setShareData, which renders the card into flCreatShare and counts image
 * loads; the captured file then reaches getShareNext, which picks the target from Share_State.
 */
package com.renbelix.qmtk.View.Activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.StrictMode;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.DynamicDrawableSpan;
import android.text.style.ImageSpan;
import android.util.Log;
import android.view.Display;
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
import com.renbelix.qmtk.Bean.DetailShopDataBean;
import com.renbelix.qmtk.Bean.FeedBackDataResultBean;
import com.renbelix.qmtk.Bean.GoodsDetailsBean;
import com.renbelix.qmtk.Bean.GoodsHighMoneyBean;
import com.renbelix.qmtk.Bean.NewBaseDataBean;
import com.renbelix.qmtk.Bean.NewCreatToShareUrlBean;
import com.renbelix.qmtk.Bean.ShareGoodsDetailBean;
import com.renbelix.qmtk.Bean.ShareImageStatusBean;
import com.renbelix.qmtk.Bean.ShareImageUrlBean;
import com.renbelix.qmtk.Bean.ShareResultPostBean;
import com.renbelix.qmtk.Bean.ShortOrderUrlBean;
import com.renbelix.qmtk.Bean.TKLTypeBean;
import com.renbelix.qmtk.Bean.ToShareGoodsResultBean;
import com.renbelix.qmtk.Bean.WordQrBean;
import com.renbelix.qmtk.Tools.CardPictureTarget;
import com.renbelix.qmtk.Tools.SavedPictureTarget;
import com.renbelix.qmtk.presenter.GoodsDetailPresenter3;
import com.renbelix.qmtk.presenter.ShareUrlPresenter;
import com.renbelix.qmtk.R;
import com.renbelix.qmtk.Tools.ClipboardUtil;
import com.renbelix.qmtk.Tools.emoji.AssetReader;
import com.renbelix.qmtk.Tools.emoji.EmojiEntity;
import com.renbelix.qmtk.Tools.emoji.EmojiParser;
import com.renbelix.qmtk.Tools.FileUriUtils;
import com.renbelix.qmtk.Tools.ImageUtils2;
import com.renbelix.qmtk.Tools.PriceFormatter;
import com.renbelix.qmtk.Tools.StringUtils;
import com.renbelix.qmtk.Ui.CopySuccessPopup;
import com.renbelix.qmtk.Ui.CustomToast;
import com.renbelix.qmtk.Ui.RecyclerViewHelper;
import com.renbelix.qmtk.Ui.RulePopup;
import com.renbelix.qmtk.Ui.SharePopup;
import com.renbelix.qmtk.contract.EveDayRecommendView;
import com.renbelix.qmtk.contract.GoodsDetailView2;
import com.renbelix.qmtk.contract.ShareUrlView2;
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
 * Acts as the view for three presenter contracts, so many callbacks below exist only to satisfy
 * those interfaces and are left empty. Click handling for the rule popup, the four share targets
 * and the copy-text row all goes through the single onClick method, since each of those views is
 * registered with this object.
 */
public class CreatShareActivity extends BaseActivity implements View.OnClickListener, EveDayRecommendView, GoodsDetailView2, ShareUrlView2 {


    @BindView(R.id.creatshare_toolbar)
    Toolbar creatshareToolbar;
    @BindView(R.id.et_textTemplate)
    EditText etTextTemplate;
    @BindView(R.id.cb_tkl)
    CheckBox cbTkl;
    @BindView(R.id.cb_url)
    CheckBox cbUrl;
    @BindView(R.id.cb_sharehint)
    CheckBox cbSharehint;
    @BindView(R.id.tv_copytkl_btn)
    TextView tvCopytklBtn;
    @BindView(R.id.tv_copy_miaoshubtn)
    TextView tvCopyMiaoshubtn;
    @BindView(R.id.ll_saveimg)
    LinearLayout llSaveimg;
    @BindView(R.id.tv_beChoosenum)
    TextView tvBeChoosenum;
    @BindView(R.id.rlv_chooseimage)
    RecyclerView rlvChooseimage;
    @BindView(R.id.ll_share_wx_friend)
    LinearLayout llShareWxFriend;
    @BindView(R.id.ll_share_wechat)
    LinearLayout llShareWechat;
    @BindView(R.id.ll_share_qq)
    LinearLayout llShareQq;
    @BindView(R.id.ll_share_qqzone)
    LinearLayout llShareQqzone;
    @BindView(R.id.ll_copytext)
    LinearLayout llCopytext;
    @BindView(R.id.cb_wrodqr)
    CheckBox cbWrodqr;
    @BindView(R.id.ll_showrule)
    LinearLayout llShowrule;
    @BindView(R.id.tv_skip)
    TextView tvSkip;
    @BindView(R.id.tv_topcommission)
    TextView tvTopcommission;
    @BindView(R.id.ll_loading)
    LinearLayout llLoading;
    /**
     * Every candidate image in display order, with the product's main picture first.
     * getShareImages appends to it, and the save flow treats index 0 as the image drawn on the
     * card and indexes 1 onward as extra images saved as they are.
     */
    private List<ShareImageStatusBean> beanList = new ArrayList<>();
    private ShareImagesAdapter shareAdapter;
    /**
     * The images the user has ticked. It starts with the first image and is rebuilt from the
     * adapter's list on every change. The four share buttons refuse to start when it is empty, and
     * message 2 renders the card from it.
     */
    private List<ShareImageStatusBean> allbeChooseList = new ArrayList<>();
    /**
     * Starts as an empty bean, so that the code reading it still has an object when the intent
     * carries no product. In that case finish() in initView does not stop onCreate from going on
     * to initData.
     */
    private GoodsDetailsBean.ResultBean.BodyBean bodyBean = new GoodsDetailsBean.ResultBean.BodyBean();
    /**
     * Working share text. It starts with three placeholders that initData replaces with the title
     * and two prices. The checkbox listeners then append or cut exact substrings from it, and copy
     * or share steps overwrite it with whatever is in the EditText, so later toggles act on the
     * user's edits.
     */
    private String mysetTemp = "#商品名称\n" +
            "【原价】#在售价\n" +
            "【券后价】#券后价\n" +
            "------------------\n";
    private GoodsDetailPresenter3 presenter;
    @BindView(R.id.fl_creat_share)
    FrameLayout flCreatShare;
    /**
     * Written in two complementary places: getHighTKL sets it from the coupon short link when the
     * login bean has a domain name, and ChangeShareUrlData sets it from the share URL body when it
     * has none. The "【短链地址】" label and trailing newline let cbUrl detect and later remove the
     * exact text.
     */
    private String payUrl;//淘口令链接地址

    int windowHeight = 0;//获取当前窗口高度
    int windowWidth = 0;//屏幕的宽度

    /**
     * The ScrollView of the card most recently built by setShareData for two or more images. Image
     * callbacks store it here, and the handler attaches it to flCreatShare once the load count is
     * reached.
     */
    private View toShareScrollview;
    /**
     * File written by handler message 4 from the captured card; shareImage, shareQQ and
     * shareQQSpace all read it.
     */
    private File ToShareBit;
    private boolean isToShare = false; //是否可以发送分享了
    /**
     * Chosen share target: 1 for a WeChat chat, 2 for the WeChat timeline, 3 for QQ and 4 for
     * Qzone. onClick sets it and getShareNext reads it. Being static, one value is shared by every
     * instance of this activity, and it keeps its default of 0 until a share button is tapped.
     */
    private static int Share_State;

    private ShareUrlPresenter urlPresenter;
    /**
     * Encodes the bitmap as PNG into memory and returns the bytes. Recycling happens after
     * compress has already copied the pixels into the stream, so the returned array is unaffected.
     * Closing a ByteArrayOutputStream has no effect, so the catch only logs.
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
     * Makes a request tag by appending the current millisecond count to the type. For example,
     * type "imgshareappdata" at count 12345 gives "imgshareappdata12345", and a null type gives
     * just "12345".
     */
    private String buildTransaction (final String type) {

        return type == null ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    /**
     * Full coupon-code line built in getHighTKL as the "復製这条，" prefix, the code, a fixed suffix
     * and a newline. cbTkl uses the prefix to test whether the line is already in the template,
     * and setTKLTypeData may rewrite the symbols around the code in place.
     */
    private String goodTKl;
    private String goodMiaoShu;//商品描述
    private String tkl_type;//淘口令文本类型
    private String shareHint;//分享提示

    private String my_TKL;//我生成的淘口令
    @BindView(R.id.loading_avi)
    AVLoadingIndicatorView loadingAvi;
    @Override
    protected void initView() {
        // The loading overlay stays up until getShareImages hides it, covering the first round of
        // requests started below.
        loadingAvi.smoothToShow();
        llLoading.setVisibility(View.VISIBLE);


        presenter = new GoodsDetailPresenter3(this);
        urlPresenter = new ShareUrlPresenter(this);
        // The product arrives as a Serializable extra under the key "taobaoId". A missing extra
        // shows a toast and finishes, but the config requests and listener setup below still run.
        GoodsDetailsBean.ResultBean.BodyBean serializableExtra = (GoodsDetailsBean.ResultBean.BodyBean) getIntent().getSerializableExtra("taobaoId");
        WeChatAuth.initApi(CreatShareActivity.this);
        if (serializableExtra != null) {
            bodyBean = serializableExtra;

            // The raw value is divided by 100 before formatting; for example, 1234 becomes 12.34
            // in both the hint text and the commission label.
            double growthValue = bodyBean.getGrowthValue() / 100.0;
            shareHint = "【下载全网优惠券下单】最高可返" + PriceFormatter.format(growthValue) + "元";
            String terminalUserId = String.valueOf(MyApplication.getMyloginBean().getTerminalUserId());
            String taobaoGoodId = String.valueOf(bodyBean.getTaobaoGoodId());
            // The answer comes back through getHighTKL, which supplies the coupon code and short
            // link and starts the image and share-URL requests.
            presenter.requestHighTKL(terminalUserId,taobaoGoodId);

            tvTopcommission.setText("您的佣金预计为 "+PriceFormatter.format(growthValue)+"元");

        } else {
            Toast.makeText(this, "未获取到分享数据，请重试", Toast.LENGTH_SHORT).show();
            finish();
        }
        presenter.requestUserConfig(String.valueOf(MyApplication.getMyloginBean().getTkUserId()));
        presenter.requestShareConfig();
        llShowrule.setOnClickListener(this);
        llShareWxFriend.setOnClickListener(this);
        llShareWechat.setOnClickListener(this);
        llShareQq.setOnClickListener(this);
        llShareQqzone.setOnClickListener(this);
        llCopytext.setOnClickListener(this);
        WeChatAuth.initApi(CreatShareActivity.this);
        // Builds the Tencent instance on the application context so it does not hold this
        // activity.
        mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", getApplication());
        creatshareToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();

            }
        });

        // Picks two distinct emoji at random from the bundled list. The replaceFirst puts the
        // first one at the first '&', and the plain replace then puts the second one at every
        // remaining '&', which is the one at the end.
        List<EmojiEntity> parserList = EmojiParser.parse(AssetReader.readAssetFile(this, "EmojiList.json"));
        List<EmojiEntity>  rdmList=  createRandomList(parserList,2);
        String s = "fenxiangiandfjkandfoikaujjsdefnkadf&oasdfkjhaksldf&";

        s = s.replaceFirst("&", rdmList.get(0).getEmoji()).replace("&", rdmList.get(1).getEmoji());
        sharetx = s;
    }
    private String sharetx;
    @Override
    protected void initData() {
        if (bodyBean != null) {
            // Fills the template placeholders. A null title or marketing word is filled in as an
            // empty string, since String.replace throws on a null replacement.
            mysetTemp = mysetTemp.replace("#商品名称", bodyBean.getTitle() == null ? "" : bodyBean.getTitle())
                    .replace("#在售价", String.valueOf(PriceFormatter.format(bodyBean.getReservePrice())))
                    .replace("#券后价", String.valueOf(PriceFormatter.format(bodyBean.getZkFinalPrice())))
                    .replace("#商品描述", bodyBean.getMarketingWord() == null ? "" : bodyBean.getMarketingWord());
            // setText replaces any user edits, which is acceptable here because this runs once,
            // before the user can type.
            etTextTemplate.setText(mysetTemp);
        }

        // Toggles the coupon-code line in the template. When the hint is present it is cut and
        // re-added after the code, so the hint always stays last. For example, "T" + hint becomes
        // "T" + goodTKl + hint. Unchecking removes goodTKl by exact text, and with no code yet the
        // box only shows a toast.
        cbTkl.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (StringUtils.isNotEmpty(goodTKl)) {
                    if (StringUtils.isNotEmpty(tkl_type)) {
                        // Applies the configured wrapping symbol before the code is appended, so
                        // the template shows the same form that gets copied.
                        setTKLTypeData();
                    }
                    if (b) {
                        if (!mysetTemp.contains("復製这条")) {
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
                    Toast.makeText(CreatShareActivity.this, "未获取到淘口令，请稍后再试", Toast.LENGTH_SHORT).show();

                }
            }
        });

        // Same pattern as cbTkl for the short link, using the "【短链地址】" label carried in payUrl as
        // the presence test. The hint is moved after the link when present, and unchecking cuts
        // payUrl by exact text.
        cbUrl.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (StringUtils.isNotEmpty(payUrl)) {
                    if (b) {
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
                    Toast.makeText(CreatShareActivity.this, "未获取到短链地址", Toast.LENGTH_SHORT).show();
                }

            }
        });

        // Adds the hint at the end only when its fixed prefix is absent, so a second check does
        // not duplicate it. Unchecking removes the whole hint string, which was built in initView
        // from the commission value.
        cbSharehint.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (StringUtils.isNotEmpty(shareHint)) {
                    if (b) {
                        if (!mysetTemp.contains("【下载全网优惠券下单】")) {
                            mysetTemp = mysetTemp + shareHint;
                        }
                    } else {
                        mysetTemp = mysetTemp.replace(shareHint, "");
                    }
                    etTextTemplate.setText(mysetTemp);
                } else {
                    Toast.makeText(CreatShareActivity.this, "未获取到分享提示", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // Only records the choice; the QR code is produced when setShareData next builds a card. 2
        // encodes text made from the coupon code, and 1 encodes the share link. getWordQrData
        // writes the same field, so whichever runs last decides.
        cbWrodqr.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    QR_TYPE = 2;
                    //生成文字二维码
                } else {
                    QR_TYPE = 1;
                }
            }
        });
        // Saving renders a card from the first image only, with status true. When that capture is
        // saved, message 11 downloads every other image in beanList and saves it to the gallery as
        // is. With an empty list nothing happens. With one image the card is built without showing
        // the loading overlay.
        llSaveimg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (beanList.size() > 1) {
                    List<ShareImageStatusBean> shareImageBeens = beanList.subList(0,1);
                    loadingAvi.smoothToShow();
                    llLoading.setVisibility(View.VISIBLE);

                    setShareData(bodyBean, shareImgUrl,shareImageBeens,true);

                } else {
                    if (beanList.size()>0) {
                        setShareData(bodyBean, shareImgUrl,beanList,true);
                    }
                }
            }
        });

        // Copies only the coupon line, not the whole template. The symbol rewrite runs first, so
        // the clipboard gets the configured wrapping.
        tvCopytklBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CustomToast customToast;
                if (StringUtils.isNotEmpty(goodTKl)) {
                    if (StringUtils.isNotEmpty(tkl_type)) {
                        setTKLTypeData();
                    }
                    ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData mClipData = ClipData.newPlainText("Label", goodTKl);
                    cm.setPrimaryClip(mClipData);
                    customToast = CustomToast.makeText(CreatShareActivity.this, "淘口令复制成功", Toast.LENGTH_SHORT, true);
                } else {
                    customToast = CustomToast.makeText(CreatShareActivity.this, "未获取到淘口令，请稍后再试", Toast.LENGTH_SHORT, false);
                }
                customToast.show();
            }
        });
        // Falls back to the product title when no marketing word was received. The fallback is
        // stored in goodMiaoShu, so later taps reuse it. A missing title as well leads to the
        // failure toast.
        tvCopyMiaoshubtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (StringUtils.isEmpty(goodMiaoShu)) {
                    goodMiaoShu = bodyBean.getTitle();
                }
                CustomToast customToast;
                if (StringUtils.isNotEmpty(goodMiaoShu)) {
                    ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData mClipData = ClipData.newPlainText("Label", goodMiaoShu);
                    cm.setPrimaryClip(mClipData);
                    customToast = CustomToast.makeText(CreatShareActivity.this, "商品描述复制成功", Toast.LENGTH_SHORT, true);
                } else {
                    customToast = CustomToast.makeText(CreatShareActivity.this, "未获取到商品描述，请稍后再试", Toast.LENGTH_SHORT, false);
                }
                customToast.show();
            }
        });

    }

    // 按所选的淘口令符号替换￥包裹的口令
    private void setTKLTypeData() {
        String[] tklParts = goodTKl.split("￥");
        if (tklParts.length == 3) {
            String code = tklParts[1];
            String typedCode;
            if (tkl_type.equals("$")) {
                typedCode = "$" + code + "$";
            } else if (tkl_type.equals("₰")) {
                typedCode = "₰" + code + "₰";
            } else if (tkl_type.equals("€")) {
                typedCode = "€" + code + "€";
            } else if (tkl_type.equals("()")) {
                typedCode = "(" + code + ")";
            } else if (tkl_type.equals("《")) {
                typedCode = "《" + code + "《";
            } else {
                typedCode = "￥" + code + "￥";
            }
            goodTKl = new StringBuffer().append(tklParts[0]).append(typedCode).append(tklParts[2]).toString();
        }
    }

    /**
     * Each share case first checks that the target app is installed and that at least one image is
     * chosen. With a known shareImgUrl it posts message 2 straight away. Otherwise it requests the
     * URL with isSharePending set, so ChangeShareUrlData posts message 2 when the answer arrives.
     * The handler runs after onClick returns, so Share_State set below the post is still read in
     * time.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_share_wx_friend://朋友圈
                if (!CommonUtils.isWeChatInstalled(this)) {
                    CustomToast.makeText(CreatShareActivity.this, "尚未安装微信，请先安装微信", Toast.LENGTH_SHORT, false).show();
                    return;
                }
                if (allbeChooseList.size() == 0) {
                    CustomToast.makeText(CreatShareActivity.this, "未选择图片，请先选择分享的图片", Toast.LENGTH_SHORT, false).show();
                    return;
                }
                if (StringUtils.isNotEmpty(shareImgUrl)) {
                    //已有分享链接，直接生成分享图
                    Message message = new Message();
                    message.what = 2;
                    creatImghandler.sendMessage(message);

                } else {
                    String goodsTitle = bodyBean.getTitle();
                    String taoKouLin = bodyBean.getCouponTaokoulin();
                    String goodsImgUrl = bodyBean.getPictUrl();
                    String qmtkGoodId = String.valueOf(bodyBean.getQmtkGoodId());
                    // Same request body that getHighTKL sends, except terminalUserId is put
                    // without parsing it to an int first.
                    JSONObject jsonObject1 = new JSONObject();
                    jsonObject1.put("terminalUserId", MyApplication.getMyloginBean().getTerminalUserId());
                    jsonObject1.put("category", 5);
                    jsonObject1.put("qmtkGoodId", qmtkGoodId);
                    jsonObject1.put("title", goodsTitle);
                    jsonObject1.put("taoKouLin", taoKouLin);
                    jsonObject1.put("imgUrl", goodsImgUrl);
                    jsonObject1.put("zkFinalPrice", bodyBean.getZkFinalPrice());
                    jsonObject1.put("couponPrice", bodyBean.getCouponPrice());
                    jsonObject1.put("edition",CommonUtils.getVersionName(this));
                    // Must be set before the request. Without it, ChangeShareUrlData would only
                    // store the URL and the card would never be built.
                    isSharePending = true;
                    urlPresenter.createShareUrl(jsonObject1);

                }
                loadingAvi.smoothToShow();
                llLoading.setVisibility(View.VISIBLE);
                Share_State = 2;
                return;
            // Identical to the timeline case apart from Share_State 1, which getShareNext maps to
            // the WeChat chat target; here the overlay and state are set before the request is
            // posted.
            case R.id.ll_share_wechat://微信好友
                if (!CommonUtils.isWeChatInstalled(this)) {
                    CustomToast.makeText(CreatShareActivity.this, "尚未安装微信，请先安装微信", Toast.LENGTH_SHORT, false).show();
                    return;
                }
                if (allbeChooseList.size() == 0) {
                    CustomToast.makeText(CreatShareActivity.this, "未选择图片，请先选择分享的图片", Toast.LENGTH_SHORT, false).show();
                    return;
                }
                loadingAvi.smoothToShow();
                llLoading.setVisibility(View.VISIBLE);
                Share_State = 1;
                if (StringUtils.isNotEmpty(shareImgUrl)) {
                    //已有分享链接，直接生成分享图
                    Message message = new Message();
                    message.what = 2;
                    creatImghandler.sendMessage(message);

                } else {
                    String goodsTitle = bodyBean.getTitle();
                    String taoKouLin = bodyBean.getCouponTaokoulin();
                    String goodsImgUrl = bodyBean.getPictUrl();
                    String qmtkGoodId = String.valueOf(bodyBean.getQmtkGoodId());
                    JSONObject jsonObject1 = new JSONObject();
                    jsonObject1.put("terminalUserId", MyApplication.getMyloginBean().getTerminalUserId());
                    jsonObject1.put("category", 5);
                    jsonObject1.put("qmtkGoodId", qmtkGoodId);
                    jsonObject1.put("title", goodsTitle);
                    jsonObject1.put("taoKouLin", taoKouLin);
                    jsonObject1.put("imgUrl", goodsImgUrl);
                    jsonObject1.put("zkFinalPrice", bodyBean.getZkFinalPrice());
                    jsonObject1.put("couponPrice", bodyBean.getCouponPrice());
                    jsonObject1.put("edition",CommonUtils.getVersionName(this));
                    isSharePending = true;
                    urlPresenter.createShareUrl(jsonObject1);
                }
                return;
            // Checks the QQ package by name instead of the WeChat helper; Share_State 3 leads to
            // shareQQ.
            case R.id.ll_share_qq:
                if (!CommonUtils.isPackageInstalled(this, "com.tencent.mobileqq")) {
                    CustomToast.makeText(CreatShareActivity.this, "尚未安装QQ，请先安装QQ", Toast.LENGTH_SHORT, false).show();
                    return;
                }
                if (allbeChooseList.size() == 0) {
                    CustomToast.makeText(CreatShareActivity.this, "未选择图片，请先选择分享的图片", Toast.LENGTH_SHORT, false).show();
                    return;
                }
                if (StringUtils.isNotEmpty(shareImgUrl)) {
                    //已有分享链接，直接生成分享图
                    Message message = new Message();
                    message.what = 2;
                    creatImghandler.sendMessage(message);

                } else {
                    String goodsTitle = bodyBean.getTitle();
                    String taoKouLin = bodyBean.getCouponTaokoulin();
                    String goodsImgUrl = bodyBean.getPictUrl();
                    String qmtkGoodId = String.valueOf(bodyBean.getQmtkGoodId());
                    JSONObject jsonObject1 = new JSONObject();
                    jsonObject1.put("terminalUserId", MyApplication.getMyloginBean().getTerminalUserId());
                    jsonObject1.put("category", 5);
                    jsonObject1.put("qmtkGoodId", qmtkGoodId);
                    jsonObject1.put("title", goodsTitle);
                    jsonObject1.put("taoKouLin", taoKouLin);
                    jsonObject1.put("imgUrl", goodsImgUrl);
                    jsonObject1.put("zkFinalPrice", bodyBean.getZkFinalPrice());
                    jsonObject1.put("couponPrice", bodyBean.getCouponPrice());
                    jsonObject1.put("edition",CommonUtils.getVersionName(this));
                    isSharePending = true;
                    urlPresenter.createShareUrl(jsonObject1);
                }
                loadingAvi.smoothToShow();
                llLoading.setVisibility(View.VISIBLE);
                Share_State = 3;
                return;
            // Checks the Qzone package; Share_State 4 leads to shareQQSpace.
            case R.id.ll_share_qqzone:
                if (!CommonUtils.isPackageInstalled(this, "com.qzone")) {
                    CustomToast.makeText(CreatShareActivity.this, "尚未安装QQ空间，请先安装QQ空间", Toast.LENGTH_SHORT, false).show();
                    return;
                }
                if (allbeChooseList.size() == 0) {
                    CustomToast.makeText(CreatShareActivity.this, "未选择图片，请先选择分享的图片", Toast.LENGTH_SHORT, false).show();
                    return;
                }
                if (StringUtils.isNotEmpty(shareImgUrl)) {
                    //已有分享链接，直接生成分享图
                    Message message = new Message();
                    message.what = 2;
                    creatImghandler.sendMessage(message);

                } else {
                    String goodsTitle = bodyBean.getTitle();
                    String taoKouLin = bodyBean.getCouponTaokoulin();
                    String goodsImgUrl = bodyBean.getPictUrl();
                    String qmtkGoodId = String.valueOf(bodyBean.getQmtkGoodId());
                    JSONObject jsonObject1 = new JSONObject();
                    jsonObject1.put("terminalUserId", MyApplication.getMyloginBean().getTerminalUserId());
                    jsonObject1.put("category", 5);
                    jsonObject1.put("qmtkGoodId", qmtkGoodId);
                    jsonObject1.put("title", goodsTitle);
                    jsonObject1.put("taoKouLin", taoKouLin);
                    jsonObject1.put("imgUrl", goodsImgUrl);
                    jsonObject1.put("zkFinalPrice", bodyBean.getZkFinalPrice());
                    jsonObject1.put("couponPrice", bodyBean.getCouponPrice());
                    jsonObject1.put("edition",CommonUtils.getVersionName(this));
                    isSharePending = true;
                    urlPresenter.createShareUrl(jsonObject1);
                }
                loadingAvi.smoothToShow();
                llLoading.setVisibility(View.VISIBLE);
                Share_State = 4;
                return;
            case R.id.ll_copytext:
                // Reads the EditText back into mysetTemp so the later checkbox toggles work on the
                // user's edited text rather than the last generated version.
                mysetTemp = etTextTemplate.getText().toString();
                ClipboardManager cm = (ClipboardManager) CreatShareActivity.this.getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData mClipData = ClipData.newPlainText("Label", mysetTemp);
                // 将ClipData内容放到系统剪贴板里。
                cm.setPrimaryClip(mClipData);
                SharePopup sharePopup = new SharePopup(CreatShareActivity.this, mysetTemp);
                sharePopup.showAsDropDown(creatshareToolbar);
                sharePopup.setCopyPopupListener(new SharePopup.CopyPopupListener() {
                    @Override
                    public void onOpenWechat() {
                        if (!CommonUtils.isWeChatInstalled(CreatShareActivity.this)) {
                            CustomToast.makeText(CreatShareActivity.this, "尚未安装微信，请先安装微信", Toast.LENGTH_SHORT, false).show();
                            return;
                        }
                        // Opens the WeChat launcher screen by explicit component. NEW_TASK starts
                        // it as its own task, so the user can paste the copied text there.
                        Intent intent = new Intent(Intent.ACTION_MAIN);
                        ComponentName cmp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
                        intent.addCategory(Intent.CATEGORY_LAUNCHER);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.setComponent(cmp);
                        startActivity(intent);
                    }
                });
                break;
            case R.id.ll_showrule:
                // Shows the rule popup anchored under the toolbar; nothing else changes.
                RulePopup rulePopup = new RulePopup(CreatShareActivity.this);
                rulePopup.showAsDropDown(creatshareToolbar);
                break;
            default:
        }
    }



    @Override
    public void getFeedBackData(FeedBackDataResultBean feedBackDataResultBean) {

    }

    @Override
    public void getNextPageGoodsDetailData(GoodsDetailsBean goodsDetailsBean) {

    }

    @Override
    public void getFeedBackGoodsData(FeedBackDataResultBean feedBackDataResultBean) {

    }

    /**
     * In the payload, "8888" is the success code checked throughout this class. On success, the
     * small images of the first item are used with the main picture inserted in front. Otherwise,
     * or when there are none, only the main picture is used. For example, four small images give
     * five entries, with only the first one ticked and the label showing one chosen.
     */
    @Override
    public void getShareImages(ShareGoodsDetailBean shareGoodsDetailBean) {
        loadingAvi.smoothToHide();
        llLoading.setVisibility(View.GONE);
        if (shareGoodsDetailBean != null) {
            ShareGoodsDetailBean.ResultBean.BodyBean.TbkItemInfoGetResponseBean.ResultsBean.NTbkItemBean.SmallImagesBean small_images = null;
            List<String> list = null;
            if (shareGoodsDetailBean.getResult().getResult_code().equals("8888")) {
                llLoading.setVisibility(View.GONE);
                ShareGoodsDetailBean.ResultBean.BodyBean.TbkItemInfoGetResponseBean.ResultsBean.NTbkItemBean nTbkItemBean = shareGoodsDetailBean.getResult().getBody().getTbk_item_info_get_response().getResults().getN_tbk_item().get(0);
                small_images = nTbkItemBean.getSmall_images();
                if (small_images != null) {
                    list = small_images.getString();
                    // Inserts into the list returned by the bean itself, not into a copy, so the
                    // bean holds the main picture too.
                    list.add(0, bodyBean.getPictUrl());//商品主图插入为第一张
                } else {
                    small_images = new ShareGoodsDetailBean.ResultBean.BodyBean.TbkItemInfoGetResponseBean.ResultsBean.NTbkItemBean.SmallImagesBean();
                    list = new ArrayList<>();
                    list.add(bodyBean.getPictUrl());
                }
            } else {

                small_images = new ShareGoodsDetailBean.ResultBean.BodyBean.TbkItemInfoGetResponseBean.ResultsBean.NTbkItemBean.SmallImagesBean();
                list = new ArrayList<>();
                list.add(bodyBean.getPictUrl());
            }
            small_images.setString(list);
            if(small_images.getString().size()>0){
                for(int i=0;i<small_images.getString().size();i++){
                    ShareImageStatusBean beans = new ShareImageStatusBean();
                    beans.setImageUrl(small_images.getString().get(i));
                    if(i==0){
                        beans.setChoose(true);
                        // The first image starts ticked, so a user can share without opening the
                        // picker.
                        allbeChooseList.add(beans);
                        tvBeChoosenum.setText("已选"+allbeChooseList.size()+"张");
                    }else {
                        beans.setChoose(false);
                    }
                    beanList.add(beans);
                }
                // The adapter is created once and wraps beanList itself; on a later call the new
                // entries are appended to that same list and the adapter is only notified.
                if(shareAdapter==null){
                    shareAdapter = new ShareImagesAdapter(this,beanList);
                    RecyclerViewHelper.setLinear(rlvChooseimage,shareAdapter,0);
                }else {
                    shareAdapter.notifyDataSetChanged();
                }
                if(shareAdapter!=null) {
                    shareAdapter.setShareImageData(new ShareImagesAdapter.ShareImageDataListener() {
                        @Override
                        public void onImagesChanged(List<ShareImageStatusBean> list) {
                            List<ShareImageStatusBean> copylist=new ArrayList<>();
                            for(int i=0;i<list.size();i++){
                                ShareImageStatusBean beans = list.get(i);
                                if(beans.isChoose()){
                                    copylist.add(beans);
                                }
                            }
                            allbeChooseList.clear();
                            allbeChooseList.addAll(copylist);
                            tvBeChoosenum.setText("已选"+copylist.size()+"张");
                        }
                    });
                }
            }
        }
    }
    private String shareImgUrl;
    /**
     * Set only by a share tap that had to request the URL; ChangeShareUrlData clears it and posts
     * message 2, so one tap produces one card.
     */
    private boolean isSharePending = false;
    @Override
    public void getShareUrl(ShareImageUrlBean shareImageUrlBean) {

    }

    @Override
    public void getGoodsListData(JSONObject jsonObject) {

    }

    @Override
    public void getGoodsDetailData(GoodsDetailsBean goodsDetailsBean, boolean isFirst) {

    }



    /**
     * Parses the payload with fastjson. On code "8888" it asks for images when the product id is
     * non-zero, stores the coupon code in bodyBean so later request bodies carry it, and builds
     * goodTKl and goodMiaoShu. It then requests the share URL without setting isSharePending, so
     * that answer is only stored. A null payload does nothing at all.
     */
    @Override
    public void getHighTKL(JSONObject jsonObject) {
        if(jsonObject!=null){
            GoodsHighMoneyBean highMoneyBean = JSON.parseObject(jsonObject.toJSONString(), GoodsHighMoneyBean.class);
            if(highMoneyBean!=null&&highMoneyBean.getResult().getResultCode().equals("8888")){
                if(highMoneyBean.getResult().getBody().getTaobaoGoodId()!=0){
                    presenter.requestGoodsImages(String.valueOf(highMoneyBean.getResult().getBody().getTaobaoGoodId()));
                }
                my_TKL = highMoneyBean.getResult().getBody().getCouponTaokoulin();
                // Written before the text check, so an empty code also replaces whatever bodyBean
                // held.
                bodyBean.setCouponTaokoulin(my_TKL);
                if(!StringHelper.hasText(highMoneyBean.getResult().getBody().getCouponTaokoulin(),false)){
                    Toast.makeText(this, "未查询到淘口令", Toast.LENGTH_SHORT).show();
                }else {
                    goodTKl = "復製这条，"+highMoneyBean.getResult().getBody().getCouponTaokoulin()+"，进入【tao寳】下單"+"\n";
                    goodMiaoShu = highMoneyBean.getResult().getBody().getMarketingWord();

                    String mid = String.valueOf(MyApplication.getMyloginBean().getTerminalUserId());//用户id
                    String title = bodyBean.getTitle();//商品标题
                    String taoKouLin = bodyBean.getCouponTaokoulin();//淘口令
                    String goodsImgUrl = bodyBean.getPictUrl();//商品图片地址
                    String qmtkGoodId = String.valueOf(bodyBean.getQmtkGoodId());//我方商品id
                    JSONObject jsonObject1 = new JSONObject();
                    jsonObject1.put("terminalUserId", Integer.parseInt(mid));
                    jsonObject1.put("category", 5);
                    jsonObject1.put("qmtkGoodId", qmtkGoodId);
                    jsonObject1.put("title", title);
                    jsonObject1.put("taoKouLin", taoKouLin);
                    jsonObject1.put("imgUrl", goodsImgUrl);
                    jsonObject1.put("zkFinalPrice", bodyBean.getZkFinalPrice());
                    jsonObject1.put("couponPrice", bodyBean.getCouponPrice());
                    jsonObject1.put("edition",CommonUtils.getVersionName(this));
                    urlPresenter.createShareUrl(jsonObject1);
                    // Short links from this payload are used only when the login bean has a domain
                    // name; otherwise ChangeShareUrlData fills payUrl from the share URL.
                    if(StringUtils.isNotEmpty(MyApplication.getMyloginBean().getDomainName())) {//短链的域名不为空时才执行
                        if (StringUtils.isNotEmpty(highMoneyBean.getResult().getBody().getCouponShortClickUrl())) {
                            payUrl = "【短链地址】" + highMoneyBean.getResult().getBody().getCouponShortClickUrl() + "\n";
                        }
                    }
                }

            }else {
                Toast.makeText(this, "未查询到淘口令", Toast.LENGTH_SHORT).show();
            }

        }
    }

    /**
     * Keeps the previous symbol when the body is empty. The stored value is only read by
     * setTKLTypeData, which runs on the next cbTkl change or coupon-code copy, not right away.
     */
    @Override
    public void getTKLTypeData(TKLTypeBean tklTypeBean) {
        if(tklTypeBean!=null&&tklTypeBean.getResult().getResultCode().equals("8888")){
            if(StringUtils.isNotEmpty(tklTypeBean.getResult().getBody())){
                tkl_type = tklTypeBean.getResult().getBody();
            }
        }
    }

    @Override
    public void getWordQrData(WordQrBean wordQrBean) {
        // parameterValue must be decimal digits. Integer.parseInt throws NumberFormatException for
        // any other text, including an empty or null value.
        if(wordQrBean!=null&&wordQrBean.getResult().getResultCode().equals("8888")){
            String parameterValue = wordQrBean.getResult().getBody().getParameterValue();
            QR_TYPE = Integer.parseInt(parameterValue);
        }
    }



    /**
     * Text placed before the coupon code when a text QR code is chosen.
     */
    private String WORD_QR_DATA="";
    private int QR_TYPE =1;//1代表图片二维码。2 代表文字二维码，默认为1

    /**
     * Rebuilds the share card in flCreatShare from the given product, link and images. The layout
     * is chosen by image count: 1 main image; 2 two stacked images; 3 the main image plus two
     * cells; 4 the main image plus three cells; otherwise the main image plus four cells, using
     * only the first five. With status true, the single-image card is saved to the gallery instead
     * of shared.
     */
    private void setShareData(GoodsDetailsBean.ResultBean.BodyBean bodyBean, String resultData,List<ShareImageStatusBean> shareImageBeans, boolean status) {
        // Clears the previous card first, so the capture in message 4 never includes an earlier
        // card.
        flCreatShare.removeAllViews();
        LayoutInflater inflater = (LayoutInflater)getSystemService(LAYOUT_INFLATER_SERVICE);
        View new_share_view = inflater.inflate(R.layout.new_shareimg_layout, null);
        ScrollView sl_detail_all = new_share_view.findViewById(R.id.sl_detail_all);
        ImageView iv_share_imgone = new_share_view.findViewById(R.id.iv_share_imgone);//第一张
        ImageView iv_share_imgtwo = new_share_view.findViewById(R.id.iv_share_imgtwo);//双张

        LinearLayout ll_twolayout = new_share_view.findViewById(R.id.ll_twolayout);//三张或四张图的布局
        ImageView iv_twolay_one = new_share_view.findViewById(R.id.iv_twolay_one);
        ImageView iv_twolay_two = new_share_view.findViewById(R.id.iv_twolay_two);
        ImageView iv_twolay_three = new_share_view.findViewById(R.id.iv_twolay_three);

        LinearLayout ll_threelay = new_share_view.findViewById(R.id.ll_threelay);//五张图的布局
        ImageView iv_threelay_one= new_share_view.findViewById(R.id.iv_threelay_one);
        ImageView iv_threelay_two= new_share_view.findViewById(R.id.iv_threelay_two);
        ImageView iv_threelay_three= new_share_view.findViewById(R.id.iv_threelay_three);
        ImageView iv_threelay_four= new_share_view.findViewById(R.id.iv_threelay_four);

        // The optional blocks start hidden; each image-count branch below shows only the block it
        // fills.
        iv_share_imgtwo.setVisibility(View.GONE);
        ll_twolayout.setVisibility(View.GONE);
        ll_threelay.setVisibility(View.GONE);



        TextView tv_share_coupon_num= new_share_view.findViewById(R.id.tv_share_coupon_num);
        TextView tv_goods_name= new_share_view.findViewById(R.id.tv_goods_name);
        TextView tv_start_price= new_share_view.findViewById(R.id.tv_start_price);
        TextView tv_after_price= new_share_view.findViewById(R.id.tv_after_price);
        TextView tv_shareimg_qhnum= new_share_view.findViewById(R.id.tv_shareimg_qhnum);
        ImageView iv_share_qrcode= new_share_view.findViewById(R.id.iv_share_qrcode);

        LinearLayout ll_coupon_num = new_share_view.findViewById(R.id.ll_coupon_num);
        Integer couponPrice = bodyBean.getCouponPrice();
        if(StringHelper.hasText(couponPrice,false)){
            ll_coupon_num.setVisibility(View.VISIBLE);
            tv_share_coupon_num.setText(("￥"+PriceFormatter.format(bodyBean.getCouponPrice())));
        }else {
            ll_coupon_num.setVisibility(View.GONE);
        }
        if(StringHelper.hasText(bodyBean.getTitle(),false)){
            // The leading "图" is a placeholder character that the ImageSpan on range [0,1)
            // replaces with an icon. User type 1 gets tm_small_icon, and any other type gets
            // tb_small_icon.
            SpannableString spannableString = new SpannableString("图 "+bodyBean.getTitle());
            if(bodyBean.getUserType()==1){
                ImageSpan imageSpan = new ImageSpan(CreatShareActivity.this,R.drawable.tm_small_icon,DynamicDrawableSpan.ALIGN_BASELINE);
                spannableString.setSpan(imageSpan,0,1,Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            }else {
                ImageSpan imageSpan = new ImageSpan(CreatShareActivity.this,R.drawable.tb_small_icon,DynamicDrawableSpan.ALIGN_BASELINE);
                spannableString.setSpan(imageSpan,0,1,Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            }

            tv_goods_name.setText(spannableString);
        }

        // ORs the strike-through flag into the existing paint flags so flags already set, such as
        // antialiasing, are kept.
        tv_start_price.getPaint().setFlags(tv_start_price.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        tv_start_price.setText("原价" + PriceFormatter.format(bodyBean.getReservePrice()));

        tv_after_price.setText(String.valueOf(PriceFormatter.format(bodyBean.getZkFinalPrice())));


        tv_shareimg_qhnum.setText(String.valueOf(PriceFormatter.format(bodyBean.getZkFinalPrice())));

        Bitmap QrBitmap=null;
        Log.e("QMTK_LOG","分享的二维码------"+resultData);
        // Type 1 encodes resultData, which is shareImgUrl on the share path. Any other type
        // encodes the coupon code after WORD_QR_DATA. Both produce an 800 by 800 bitmap, and a
        // null result leaves the layout's default image.
        if(QR_TYPE ==1) {//图片二维码
            ClipboardUtil.log("生成二维码的链接----"+resultData);
            QrBitmap = QrImageTools.createQrBitmap(resultData, 800, 800);
        }else {//文字二维码
            String wordQrText = WORD_QR_DATA+bodyBean.getCouponTaokoulin();

            QrBitmap = QrImageTools.createQrBitmap(wordQrText, 800, 800);

            ClipboardUtil.log(wordQrText);

        }

        if (QrBitmap != null) {
            iv_share_qrcode.setImageBitmap(QrBitmap);
        }

        if(shareImageBeans.size()==1){//一张图的情况

            Glide.with(CreatShareActivity.this).load(shareImageBeans.get(0).getImageUrl()).asBitmap().into(new CardPictureTarget() {
                @Override
                public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                    if (resource != null) {
                        // For sharing, the card is attached and message 4 captures it at once. For
                        // saving, it is captured after a 1000 ms delay so the newly added view can
                        // go through layout and drawing first. After the gallery save, message 11
                        // moves on to the other images.
                        if(!status) {
                            iv_share_imgone.setImageBitmap(resource);
                            flCreatShare.addView(sl_detail_all);
                            creatImghandler.sendEmptyMessage(4);
                        }else {//保存图片
                            iv_share_imgone.setImageBitmap(resource);
                            flCreatShare.addView(sl_detail_all);
                            Handler handler = new Handler();
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    //保存到本地
                                    Bitmap bitmap = ImageUtils2.getViewBitmap(flCreatShare);
                                    ImageUtils2.saveImageToGallery(CreatShareActivity.this,bitmap);
                                    creatImghandler.sendEmptyMessage(11);
                                }
                            },1000);

                        }

                    }
                }
            });
        }else if (shareImageBeans.size()==2){//两张
            // Each finished load posts message 6. The card is attached only after the second
            // report, so the capture always contains both pictures whatever order the loads finish
            // in.
            iv_share_imgtwo.setVisibility(View.VISIBLE);
            Glide.with(CreatShareActivity.this).load(shareImageBeans.get(0).getImageUrl()).asBitmap().into(new CardPictureTarget() {
                @Override
                public void onResourceReady(Bitmap bitmap, GlideAnimation<? super Bitmap> glideAnimation) {
                    if(bitmap!=null){
                        iv_share_imgone.setImageBitmap(bitmap);
                        toShareScrollview = sl_detail_all;
                        creatImghandler.sendEmptyMessage(6);

                    }
                }
            });
            Glide.with(CreatShareActivity.this).load(shareImageBeans.get(1).getImageUrl()).asBitmap().into(new CardPictureTarget() {
                @Override
                public void onResourceReady(Bitmap bitmap, GlideAnimation<? super Bitmap> glideAnimation) {
                    if(bitmap!=null){
                        iv_share_imgtwo.setImageBitmap(bitmap);
                        toShareScrollview = sl_detail_all;
                        creatImghandler.sendEmptyMessage(6);

                    }
                }
            });
        }else if(shareImageBeans.size()==3||shareImageBeans.size()==4){//三张//四张
            ll_twolayout.setVisibility(View.VISIBLE);
            ViewGroup.LayoutParams relativeLayout = ll_twolayout.getLayoutParams();
            if(shareImageBeans.size()==3){
                // The cell row gets half the screen width; for example, a width of 1080 gives a
                // row 540 high.
                relativeLayout.height = windowWidth / 2;
                Glide.with(CreatShareActivity.this).load(shareImageBeans.get(0).getImageUrl()).asBitmap().into(new CardPictureTarget() {
                    @Override
                    public void onResourceReady(Bitmap bitmap, GlideAnimation<? super Bitmap> glideAnimation) {
                        if(bitmap!=null){
                            iv_share_imgone.setImageBitmap(bitmap);
                            toShareScrollview = sl_detail_all;
                            creatImghandler.sendEmptyMessage(7);

                        }
                    }
                });
                Glide.with(CreatShareActivity.this).load(shareImageBeans.get(1).getImageUrl()).asBitmap().into(new CardPictureTarget() {
                    @Override
                    public void onResourceReady(Bitmap bitmap, GlideAnimation<? super Bitmap> glideAnimation) {
                        if(bitmap!=null){
                            iv_twolay_one.setImageBitmap(bitmap);
                            toShareScrollview = sl_detail_all;
                            creatImghandler.sendEmptyMessage(7);

                        }
                    }
                });
                Glide.with(CreatShareActivity.this).load(shareImageBeans.get(2).getImageUrl()).asBitmap().into(new CardPictureTarget() {
                    @Override
                    public void onResourceReady(Bitmap bitmap, GlideAnimation<? super Bitmap> glideAnimation) {
                        if(bitmap!=null){
                            iv_twolay_two.setImageBitmap(bitmap);
                            toShareScrollview = sl_detail_all;
                            creatImghandler.sendEmptyMessage(7);

                        }
                    }
                });
            }else {
                // With three cells the row is a third of the screen width; for example, 1080 gives
                // 360. The third cell is hidden in the layout by default and is shown here.
                relativeLayout.height = windowWidth / 3;
                iv_twolay_three.setVisibility(View.VISIBLE);
                Glide.with(CreatShareActivity.this).load(shareImageBeans.get(0).getImageUrl()).asBitmap().into(new CardPictureTarget() {
                    @Override
                    public void onResourceReady(Bitmap bitmap, GlideAnimation<? super Bitmap> glideAnimation) {
                        if(bitmap!=null){
                            iv_share_imgone.setImageBitmap(bitmap);
                            toShareScrollview = sl_detail_all;

                            creatImghandler.sendEmptyMessage(8);
                        }
                    }
                });
                Glide.with(CreatShareActivity.this).load(shareImageBeans.get(1).getImageUrl()).asBitmap().into(new CardPictureTarget() {
                    @Override
                    public void onResourceReady(Bitmap bitmap, GlideAnimation<? super Bitmap> glideAnimation) {
                        if(bitmap!=null){
                            iv_twolay_one.setImageBitmap(bitmap);
                            toShareScrollview = sl_detail_all;

                            creatImghandler.sendEmptyMessage(8);
                        }
                    }
                });
                Glide.with(CreatShareActivity.this).load(shareImageBeans.get(2).getImageUrl()).asBitmap().into(new CardPictureTarget() {
                    @Override
                    public void onResourceReady(Bitmap bitmap, GlideAnimation<? super Bitmap> glideAnimation) {
                        if(bitmap!=null){
                            iv_twolay_two.setImageBitmap(bitmap);
                            toShareScrollview = sl_detail_all;

                            creatImghandler.sendEmptyMessage(8);
                        }
                    }
                });
                Glide.with(CreatShareActivity.this).load(shareImageBeans.get(3).getImageUrl()).asBitmap().into(new CardPictureTarget() {
                    @Override
                    public void onResourceReady(Bitmap bitmap, GlideAnimation<? super Bitmap> glideAnimation) {
                        if(bitmap!=null){
                            iv_twolay_three.setImageBitmap(bitmap);
                            toShareScrollview = sl_detail_all;
                            creatImghandler.sendEmptyMessage(8);


                        }
                    }
                });
            }
        }else {
            // Five or more chosen images reach this branch; indexes 0 to 4 are loaded and each
            // report posts message 9, which attaches the card after the fifth.
            ll_threelay.setVisibility(View.VISIBLE);
            Glide.with(CreatShareActivity.this).load(shareImageBeans.get(0).getImageUrl()).asBitmap().into(new CardPictureTarget() {
                @Override
                public void onResourceReady(Bitmap bitmap, GlideAnimation<? super Bitmap> glideAnimation) {
                    if(bitmap!=null){
                        iv_share_imgone.setImageBitmap(bitmap);
                        toShareScrollview = sl_detail_all;
                        creatImghandler.sendEmptyMessage(9);

                    }
                }
            });
            Glide.with(CreatShareActivity.this).load(shareImageBeans.get(1).getImageUrl()).asBitmap().into(new CardPictureTarget() {
                @Override
                public void onResourceReady(Bitmap bitmap, GlideAnimation<? super Bitmap> glideAnimation) {
                    if(bitmap!=null){
                        iv_threelay_one.setImageBitmap(bitmap);
                        toShareScrollview = sl_detail_all;
                        creatImghandler.sendEmptyMessage(9);

                    }
                }
            });
            Glide.with(CreatShareActivity.this).load(shareImageBeans.get(2).getImageUrl()).asBitmap().into(new CardPictureTarget() {
                @Override
                public void onResourceReady(Bitmap bitmap, GlideAnimation<? super Bitmap> glideAnimation) {
                    if(bitmap!=null){
                        iv_threelay_two.setImageBitmap(bitmap);
                        toShareScrollview = sl_detail_all;
                        creatImghandler.sendEmptyMessage(9);

                    }
                }
            });
            Glide.with(CreatShareActivity.this).load(shareImageBeans.get(3).getImageUrl()).asBitmap().into(new CardPictureTarget() {
                @Override
                public void onResourceReady(Bitmap bitmap, GlideAnimation<? super Bitmap> glideAnimation) {
                    if(bitmap!=null){
                        iv_threelay_three.setImageBitmap(bitmap);
                        toShareScrollview = sl_detail_all;
                        creatImghandler.sendEmptyMessage(9);

                    }
                }
            });
            Glide.with(CreatShareActivity.this).load(shareImageBeans.get(4).getImageUrl()).asBitmap().into(new CardPictureTarget() {
                @Override
                public void onResourceReady(Bitmap bitmap, GlideAnimation<? super Bitmap> glideAnimation) {
                    if(bitmap!=null){
                        iv_threelay_four.setImageBitmap(bitmap);
                        toShareScrollview = sl_detail_all;
                        creatImghandler.sendEmptyMessage(9);

                    }
                }
            });
        }

    }
    /**
     * Builds a WeChat image message from the bitmap with a 100 by 100 thumbnail. The source bitmap
     * is recycled once the thumbnail is scaled, so the caller must not reuse it. The scene is a
     * single chat, and the request tag is made by buildTransaction.
     */
    private void setWeChatShare(Bitmap bitmaps) {
        if (!CommonUtils.isWeChatInstalled(CreatShareActivity.this)) {
            CustomToast.makeText(CreatShareActivity.this, "尚未安装微信，请先安装微信", Toast.LENGTH_SHORT, false).show();
            return;
        }
        WXImageObject imageObject = new WXImageObject(bitmaps);

        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imageObject;

        Bitmap thumBmp = Bitmap.createScaledBitmap(bitmaps, 100, 100, true);
        bitmaps.recycle();
        msg.thumbData = bmpToByteArray(thumBmp, true);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("imgshareappdata");
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneSession ;// WXSceneTimeline分享到朋友圈 WXSceneSession 好友

        WeChatAuth.getApi().sendReq(req);

    }
    /**
     * Same steps as setWeChatShare, except the scene is the timeline.
     */
    private void setWxFriendShare(Bitmap bitmaps) {
        if (!CommonUtils.isWeChatInstalled(CreatShareActivity.this)) {
            CustomToast.makeText(CreatShareActivity.this, "尚未安装微信，请先安装微信", Toast.LENGTH_SHORT, false).show();
            return;
        }
        WXImageObject imageObject = new WXImageObject(bitmaps);

        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imageObject;

        Bitmap thumBmp = Bitmap.createScaledBitmap(bitmaps, 100, 100, true);
        bitmaps.recycle();
        msg.thumbData = bmpToByteArray(thumBmp, true);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("imgshareappdata");
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneTimeline ;// WXSceneTimeline分享到朋友圈 WXSceneSession 好友
        WeChatAuth.getApi().sendReq(req);

    }
    /**
     * Counts image loads reported through messages 6 to 9. Message 4 resets it to 0 at each
     * capture, so the next card starts counting from zero.
     */
    int img_state=0;
    @SuppressLint("HandlerLeak")
    Handler creatImghandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Bitmap bitmap = null;
            switch (msg.what) {
                case 2:
                    // Uses allbeChooseList and status false, so the card holds the user's chosen
                    // images and ends in the share path rather than the save path.
                    setShareData(bodyBean,shareImgUrl,allbeChooseList,false);
                    break;
                case 4:
                    img_state=0;
                    // Draws the whole frame, which now holds only the card just attached, into a
                    // bitmap and writes it to a file. Sharing continues only if that path is a
                    // regular file; otherwise the overlay is hidden and a message is shown.
                    bitmap = ImageUtils2.getViewBitmap(flCreatShare);
                    File saveFile = ImageUtils2.saveBitmap(CreatShareActivity.this,bitmap);

                    ToShareBit = saveFile;
                    if (saveFile.isFile()) {
                        isToShare = true;//可以分享了
                        getShareNext();

                    } else {
                        loadingAvi.smoothToHide();
                        llLoading.setVisibility(View.GONE);
                        Toast.makeText(CreatShareActivity.this, "未获取到商品信息或者商品已下架，请选择其他商品", Toast.LENGTH_SHORT).show();
                    }

                    break;
                // Cases 6 to 9 count finished image loads in img_state. The card is attached and
                // captured only when the count equals that layout's image count (2, 3, 4 or 5). A
                // failed Glide load reports too, with an empty picture (CardPictureTarget).
                case 6://两张图全部加载完成后生成分享图
                    img_state++;
                    if(img_state==2){
                        flCreatShare.addView(toShareScrollview);
                        creatImghandler.sendEmptyMessage(4);

                    }
                    break;
                case 7://三张图
                    img_state++;
                    if(img_state==3){
                        flCreatShare.addView(toShareScrollview);
                        creatImghandler.sendEmptyMessage(4);

                    }
                    break;
                case 8://四张图
                    img_state++;
                    if(img_state==4){
                        flCreatShare.addView(toShareScrollview);
                        creatImghandler.sendEmptyMessage(4);

                    }
                    break;
                case 9://五张图
                    img_state++;
                    if(img_state==5){
                        flCreatShare.addView(toShareScrollview);
                        creatImghandler.sendEmptyMessage(4);

                    }
                    break;
                case 11:
                    if(beanList.size()>0) {
                        // Skips index 0, which was already saved as part of the card. For example,
                        // five images give four downloads. A single image gives an empty sublist,
                        // so the flow finishes at once through message 12.
                        List<ShareImageStatusBean> sublist = beanList.subList(1, beanList.size());
                        if(sublist.size()>0){
                            toDownOtherImg(sublist);
                        }else {
                            creatImghandler.sendEmptyMessage(12);
                        }

                    }
                    break;
                case 12:
                    // Ends the save flow: the counter is reset for the next save, and the current
                    // EditText text is copied before the success popup shows.
                    downImgState=0;
                    loadingAvi.smoothToHide();
                    llLoading.setVisibility(View.GONE);
                    String copysharetx = etTextTemplate.getText().toString();
                    ClipboardManager cm = (ClipboardManager) CreatShareActivity.this.getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData mClipData = ClipData.newPlainText("Label", copysharetx);
                    // 将ClipData内容放到系统剪贴板里。
                    cm.setPrimaryClip(mClipData);
                    new CopySuccessPopup(CreatShareActivity.this).showAsDropDown(creatshareToolbar);
                    break;
                case 13:
                    // Counts the extra images saved to the gallery or failed to load. Each call
                    // rebuilds the sublist and compares against its size. When every image after the
                    // first has reported, step 12 finishes the save flow.
                    List<ShareImageStatusBean> sublist = beanList.subList(1, beanList.size());
                    downImgState++;
                    if(downImgState==sublist.size()){
                        creatImghandler.sendEmptyMessage(12);
                    }
                    break;
                default:
                    // Any unlisted code empties the card container.
                    flCreatShare.removeAllViews();
                    break;
            }
        }
    };
    /**
     * Number of extra images that have reported during the current save; message 12 resets it.
     */
    int downImgState=0;
    /**
     * Starts one Glide load per image, all at once. The loads may finish in any order, so
     * completion is tracked by counting message 13 reports rather than by index. Each successful
     * bitmap is written to the gallery before its report is posted.
     */
    private void toDownOtherImg(List<ShareImageStatusBean> shareImageBeens) {
        for(int i=0;i<shareImageBeens.size();i++){
            Glide.with(CreatShareActivity.this).load(shareImageBeens.get(i).getImageUrl()).asBitmap().into(new SavedPictureTarget(creatImghandler) {
                @Override
                public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                    if(resource!=null){
                        ImageUtils2.saveImageToGallery(CreatShareActivity.this, resource);
                        creatImghandler.sendEmptyMessage(13);

                    }
                }
            });
        }
    }

    /**
     * Runs once the card file exists. It hides the overlay, copies the edited text to the
     * clipboard and opens the target chosen by Share_State. It then posts a record of the shared
     * product built from bodyBean. With Share_State 0 no target opens, but the record is still
     * posted.
     */
    private void getShareNext() {
        loadingAvi.smoothToHide();
        llLoading.setVisibility(View.GONE);
        mysetTemp = etTextTemplate.getText().toString();
        ClipboardManager cm = (ClipboardManager) CreatShareActivity.this.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData mClipData = ClipData.newPlainText("Label", mysetTemp);
        // 将ClipData内容放到系统剪贴板里。
        cm.setPrimaryClip(mClipData);
        Toast.makeText(CreatShareActivity.this, "分享文案已复制", Toast.LENGTH_SHORT).show();

        switch (Share_State) {
            case 1:
                shareImage(0);
                break;
            case 2:
                shareImage(1);
                break;
            case 3:
                shareQQ();
                break;
            case 4:
                shareQQSpace();
                break;

        }
        if(bodyBean!=null){
            ToShareGoodsResultBean shGoodsResultBean = new ToShareGoodsResultBean();
            shGoodsResultBean.setCouponPrice(bodyBean.getCouponPrice());
            shGoodsResultBean.setPictUrl(bodyBean.getPictUrl());
            shGoodsResultBean.setReservePrice(bodyBean.getReservePrice());
            shGoodsResultBean.setTaobaoGoodId(bodyBean.getTaobaoGoodId());
            shGoodsResultBean.setTitle(bodyBean.getTitle());
            shGoodsResultBean.setVolume(bodyBean.getVolume());
            shGoodsResultBean.setZkFinalPrice(bodyBean.getZkFinalPrice());
            shGoodsResultBean.setCategory(bodyBean.getCategory());
            List<ToShareGoodsResultBean> shareGoodsResultBeanList = new ArrayList<>();
            shareGoodsResultBeanList .add(shGoodsResultBean);
            presenter.postSharedGoods(shareGoodsResultBeanList);
        }
    }

    /**
     * Sends the card file to a WeChat share screen by explicit component: the chat screen for 0,
     * the timeline screen for any other value. From Android N onward the file is wrapped in a
     * FileProvider content URI under this app's authority; older versions pass a file URI. Any
     * exception is only printed.
     */
    private void shareImage(final int shareWXType) {

        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Intent intent = new Intent();
                    ComponentName comp;
                    if (shareWXType == 0) {//分享好友
                        comp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareImgUI");

                    } else {//分享朋友圈
                        comp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareToTimeLineUI");
                        intent.putExtra("Kdescription", "");
                    }
                    intent.setComponent(comp);
                    intent.setAction(Intent.ACTION_SEND);
                    intent.setType("image/;");
                    // When the file is missing nothing is started and no message is shown.
                    if (ToShareBit.isFile() && ToShareBit.exists()) {
                        Uri data = null;
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            data = FileProvider.getUriForFile(CreatShareActivity.this, "com.renbelix.qmtk.fileprovider", ToShareBit);    //android 7.0以上访问方式
                        } else {
                            data = Uri.fromFile(ToShareBit);
                        }
                        intent.putExtra(Intent.EXTRA_STREAM, data);

                        startActivity(intent);
                    }


                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * Sends the single card file as a one-item multi-share to the QQ component named below,
     * wrapped in a chooser. It always uses a file URI, which works on Android N and later only
     * because onCreate relaxes the VM policy.
     */
    private void shareQQ() {

        ArrayList<Uri> imageUris = new ArrayList<Uri>();
        imageUris .add(Uri.fromFile(ToShareBit));
        Intent intent = new Intent(android.content.Intent.ACTION_SEND_MULTIPLE);
        intent.setPackage("com.tencent.mobileqq");
        intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM,imageUris);
        intent.setType("image/jpeg");
        intent.setComponent(new ComponentName("com.tencent.mobileqq", "com.tencent.mobileqq.activity.JumpActivity"));
        startActivity(Intent.createChooser(intent, "多文件分享"));

    }

    /**
     * Same multi-share as shareQQ, but the explicit component is the Qzone publish screen, which
     * takes precedence over the package set above.
     */
    private void shareQQSpace() {
        ArrayList<Uri> imageUris = new ArrayList<Uri>();
        imageUris.add(Uri.fromFile(ToShareBit));
        Intent intent = new Intent(android.content.Intent.ACTION_SEND_MULTIPLE);
        intent.setPackage("com.tencent.mobileqq");
        intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, imageUris);
        intent.setType("image/jpeg");
        intent.setComponent(new ComponentName("com.qzone","com.qzonex.module.operation.ui.QZonePublishMoodActivity"));
        startActivity(Intent.createChooser(intent, "多文件分享"));
    }

    /**
     * Draws random indexes until n distinct ones are found, using the map keys to reject repeats,
     * and returns the items in draw order. For example, with 10 items and n of 2, draws 3, 3, 7
     * give items 3 and 7. A list no longer than n is returned as it is, not copied or shuffled.
     */
    private static List createRandomList(List list, int n) {
        //使用map来存储生成的随机数，以便去重
        Map map = new HashMap();
        //用来存储生成的不重复的随机数
        List rdmlist = new ArrayList();
        if(list.size()<=n){
            return list;
        }
        while (map.size() < n) {
            //生成随机数
            int random = (int) (Math.random() * (list.size()));

            if (!map.containsKey(random)) {
                map.put(random, "");
                System.out.println((random)+"==========="+list.get(random));
                rdmlist.add(list.get(random));
            }
        }
        return rdmlist;
    }
    /**
     * Tencent share callback that only shows a toast for completion, error or cancel, using the
     * activity field as the context.
     */
    private class ShareListener implements IUiListener {
        CreatShareActivity activity;

        @Override
        public void onComplete(Object o) {
            CustomToast.makeText(activity, "分享成功", Toast.LENGTH_SHORT, true).show();
            Log.e("tag", "response:" + o);

        }

        @Override
        public void onError(UiError uiError) {
            CustomToast.makeText(activity.getApplicationContext(), "分享失败", Toast.LENGTH_SHORT, false).show();

        }

        @Override
        public void onCancel() {
            CustomToast.makeText(activity.getApplicationContext(), "分享取消", Toast.LENGTH_SHORT, false).show();
        }
    }

    private ShareListener mIUiListener;
    private Tencent mTencent;

    @Override
    public void ChangeShareUrlData(NewCreatToShareUrlBean newCreatToShareUrlBean) {
        if(newCreatToShareUrlBean!=null){
            if(newCreatToShareUrlBean.getResult().getResultCode().equals("8888")){
                FileUriUtils fileUriUtils = new FileUriUtils();
                List<String> saveFileName = ImageUtils2.getSaveFilePaths();
                fileUriUtils.scanFiles(saveFileName);
                if(StringHelper.hasText(newCreatToShareUrlBean.getResult().getBody(),false)){
                    shareImgUrl = newCreatToShareUrlBean.getResult().getBody().startsWith("http")?newCreatToShareUrlBean.getResult().getBody():"http://"+newCreatToShareUrlBean.getResult().getBody();
                    if(StringUtils.isEmpty(MyApplication.getMyloginBean().getDomainName())) {
                        payUrl = "【短链地址】" + newCreatToShareUrlBean.getResult().getBody()+"\n";
                    }
                    if (isSharePending) {
                        isSharePending = false;
                        creatImghandler.sendEmptyMessage(2);
                    }
                    return;
                }
            }
            CustomToast.makeText(CreatShareActivity.this, "正在请求分享链接，请稍后再试", Toast.LENGTH_SHORT, false).show();

        }
    }

    @Override
    public void getShareResultPost(ShareResultPostBean shareResultPostBean) {

    }

    @Override
    public void getShopData(DetailShopDataBean detailShopDataBean) {

    }

    @Override
    public void getShopUrlData(NewBaseDataBean newBaseDataBean) {

    }

    /**
     * Views are bound before initView because it touches them at once, and initView runs before
     * initData because the template needs the product read from the intent.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_creat_share);
        ButterKnife.bind(this);
        // From Android N onward an empty VM policy is installed, which drops the default check
        // that throws FileUriExposedException when a file URI leaves the app; shareQQ and
        // shareQQSpace pass such URIs.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
            StrictMode.setVmPolicy(builder.build());
        }

        WindowManager windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        // Sizes come from the default display; only the width is used, to size the image rows in
        // setShareData.
        windowHeight = display.getHeight();
        windowWidth = display.getWidth();
        initView();
        initData();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (creatImghandler != null) {
            // Drops queued messages so no card is built or captured after the activity is gone; a
            // Glide callback that finishes later can still post a new message.
            creatImghandler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * A null activity makes this a no-op. Extras are copied only when a bundle is given, and the
     * caller stays open beneath the new screen with a slide-in animation.
     */
    @Override
    public void skipActivityforClass(Activity activity, Class<? extends Activity> classActivity, Bundle data) {
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(activity, classActivity);
        if (data != null) {
            intent.putExtras(data);
        }
        activity.startActivity(intent);
        overridePendingTransition(R.anim.base_slide_right_in,R.anim.base_slide_remain);
    }

    /**
     * Same launch as skipActivityforClass, but the calling activity is finished right after the
     * new one starts, and no transition is overridden.
     */
    @Override
    public void skipActivityforClassClose(Activity activity, Class<? extends Activity> classActivity, Bundle data) {
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(activity, classActivity);
        if (data != null) {
            intent.putExtras(data);
        }
        activity.startActivity(intent);
        activity.finish();
    }

    @Override
    public void getShortOrderUrl(ShortOrderUrlBean shortOrderUrlBean) {
        if(shortOrderUrlBean!=null&&shortOrderUrlBean.getResult().getResult_code().equals("8888")){
            if(StringUtils.isNotEmpty(shortOrderUrlBean.getResult().getBody())){
                String body = shortOrderUrlBean.getResult().getBody();
                if(body.equals("您输入的网址不支持生成，请更换网址后重试")){

                }else {

                }

            }
        }
    }
}
