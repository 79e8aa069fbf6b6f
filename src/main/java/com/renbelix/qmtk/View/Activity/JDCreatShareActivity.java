/*
 * Builds a promotional share for one product passed in the launching intent: it fills an editable
 * text template with the title, prices and an order link, lets the user pick up to five product
 * images, and composes them with the prices and a QR code of the link into an off-screen card. The
 * link comes from a promotion request, with a second request to shorten a click URL when no short
 * URL is returned. Share buttons set shareMode and post message 2 to the handler, and image loads
 * report back through counted messages until the card is complete. Message 4 then renders the card
 * to a file, and dispatchShare copies the text and hands the file to WeChat, QQ or QQ Zone. A
 * separate save path writes the card and the remaining raw images to the gallery, counted through
 * messages 11, 13 and 12, and after a share has launched, returning to the screen restarts the
 * activity with the same product.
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
import android.text.Spannable;
import android.text.SpannableString;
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
import com.renbelix.qmtk.Bean.JDExtensionUrlBean;
import com.renbelix.qmtk.Bean.ShareImageStatusBean;
import com.renbelix.qmtk.Bean.ShortOrderUrlBean;
import com.renbelix.qmtk.Bean.ToJDDetailBean;
import com.renbelix.qmtk.R;
import com.renbelix.qmtk.Tools.CardPictureTarget;
import com.renbelix.qmtk.Tools.ImageUtils2;
import com.renbelix.qmtk.Tools.PriceFormatter;
import com.renbelix.qmtk.Tools.SavedPictureTarget;
import com.renbelix.qmtk.Tools.StringUtils;
import com.renbelix.qmtk.Ui.CopySuccessPopup;
import com.renbelix.qmtk.Ui.CustomToast;
import com.renbelix.qmtk.Ui.RecyclerViewHelper;
import com.renbelix.qmtk.Ui.RulePopup;
import com.renbelix.qmtk.Ui.SharePopup;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.tauth.Tencent;
import com.wang.avi.AVLoadingIndicatorView;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.MediaType;
import com.renbelix.qmtk.Tools.StringHelper;
import com.renbelix.qmtk.Tools.CommonUtils;
import com.renbelix.qmtk.Tools.QrImageTools;
import com.renbelix.qmtk.Tools.WeChatAuth;

/**
 * Handles clicks for the rule, copy and four share buttons itself through onClick; the toolbar,
 * both checkboxes and the save button get separate anonymous listeners.
 */
public class JDCreatShareActivity extends Activity implements View.OnClickListener {

    private static final String TAG = "QMTK_LOG";
    @BindView(R.id.jdcreatshare_toolbar)
    Toolbar jdcreatshareToolbar;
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
    @BindView(R.id.ll_loading)
    LinearLayout llLoading;
    @BindView(R.id.ll_showrule)
    LinearLayout llShowrule;
    @BindView(R.id.et_textTemplate)
    EditText etTextTemplate;
    @BindView(R.id.cb_new_sharehint)
    CheckBox cbNewSharehint;
    @BindView(R.id.cb_new_url)
    CheckBox cbNewUrl;
    @BindView(R.id.loading_avi)
    AVLoadingIndicatorView loadingAvi;
    @BindView(R.id.rlv_chooseimage)
    RecyclerView rlvChooseimage;
    @BindView(R.id.tv_beChoosenum)
    TextView tvBeChoosenum;
    @BindView(R.id.tv_skip)
    TextView tvSkip;
    @BindView(R.id.fl_creat_share)
    FrameLayout flCreatShare;
    @BindView(R.id.ll_saveimg)
    LinearLayout llSaveimg;
    /**
     * Product received under the key toJDShare; read by the pricing, title, image and link code,
     * and sent again when the activity restarts itself in onResume.
     */
    private ToJDDetailBean jdDetail;
    /**
     * Template whose # placeholders are replaced in fillShareData; the order-address placeholder
     * stays until a link arrives, after which the checkboxes and network callbacks edit this text
     * in place.
     */
    private String shareText = "#商品名称\n【在售价】#在售价\n【券后价】#券后价\n--------------------\n【下单地址】#下单地址";
    /**
     * Order link used in the text and the QR code; empty until a network response sets it, and the
     * card and share paths fall back to the product's material URL when it is still empty.
     */
    private String shortUrl;
    /**
     * Screen size read in onCreate; only the width is used afterwards, to size the image row of
     * the card.
     */
    int screenHeight = 0;
    int screenWidth = 0;
    private ShareImagesAdapter shareImagesAdapter;
    private Tencent tencentApi;
    private File shareImageFile;
    /**
     * Selected share target: 1 and 2 go to WeChat, 3 to QQ, 4 to QQ Zone; being static, the value
     * is shared by every instance of this activity.
     */
    private static int shareMode;
    /**
     * Set once a card file is written and a share is dispatched; onResume then relaunches this
     * screen and clears the flag.
     */
    private boolean pendingLaunch = false;
    /**
     * At most the first five product images with their chosen state; the adapter is built on this
     * same list, and the save path reads it directly.
     */
    private List<ShareImageStatusBean> allImages = new ArrayList<>();
    /**
     * Images currently chosen, replaced wholesale by the adapter callback; handler message 2
     * builds the card from this list.
     */
    private List<ShareImageStatusBean> selectedImages = new ArrayList<>();
    /**
     * Card view that the handler adds to the frame once all counted image loads have finished.
     */
    private View shareImageView;
    /**
     * Hint line built in fillShareData from the commission; the hint checkbox appends or strips
     * exactly this string, so it must not change after setup.
     */
    private String couponHintText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jdcreat_share);
        ButterKnife.bind(this);
        // 重置VmPolicy，允许传递file://形式的Uri
        if (Build.VERSION.SDK_INT >= 24) {
            // Built with no detections enabled; the shares below pass Uri.fromFile extras, which
            // the default policy on API 24 and later would reject with an exception.
            StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
            StrictMode.setVmPolicy(builder.build());
        }
        WindowManager wm = (WindowManager) this
                .getSystemService(Context.WINDOW_SERVICE);
        // getHeight and getWidth report the display size in pixels; only screenWidth is used
        // later, for the grid row height.
        screenHeight = wm.getDefaultDisplay().getHeight();
        screenWidth = wm.getDefaultDisplay().getWidth();
        // Order matters: initViews sets jdDetail from the intent and starts the link request
        // before fillShareData reads the product.
        initViews();
        fillShareData();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flag is set only after a card file is written and a share dispatched, so coming back
        // from the sharing app opens a fresh copy of this screen with the same product, resetting
        // text, selection and counters.
        if (pendingLaunch){
            pendingLaunch=false;
            Bundle bundle = new Bundle();
            bundle.putParcelable("toJDShare", jdDetail);
            startActivityAndFinish(this, JDCreatShareActivity.class, bundle);
        }

    }

    /**
     * 跳转到一个 activity 并结束当前的 activity
     * @param activity 当前 activity
     * @param cls      要跳转的 activity 的类
     * @param bundle   传值 bundle
     */
    public void startActivityAndFinish(Activity activity, Class<? extends Activity> cls, Bundle bundle) {
        // A null activity makes this a no-op.
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(activity, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        activity.startActivity(intent);
        // Finishing right after starting lets the new instance replace this one instead of
        // stacking above it.
        activity.finish();
    }

    /**
     * Fills the template from the product, builds the image list and adapter, and wires both
     * checkboxes and the save button; relies on initViews having set jdDetail.
     */
    protected void fillShareData() {

        double original = jdDetail.getPrice();

        double coupon = jdDetail.getCouponNum();
        // Worked example: price 99 and coupon 20 give 79; a coupon of 120 would give -21, so the
        // coupon is dropped to 0 and the after-coupon price equals the original 99.
        double after = original - coupon;
        if (after < 0) {
            coupon = 0.0;
            after = original;
        }
        // Both branches fill the same three placeholders; without a coupon the after-coupon line
        // repeats the original price. The order-address placeholder is left for the link callbacks
        // to fill.
        if (coupon > 0) {
            shareText = shareText.replace("#商品名称", jdDetail.getTitle()).replace("#在售价", PriceFormatter.format(original) + "元").replace("#券后价", PriceFormatter.format(after) + "元");
        } else {
            shareText = shareText.replace("#商品名称", jdDetail.getTitle()).replace("#在售价", PriceFormatter.format(original) + "元").replace("#券后价", PriceFormatter.format(original) + "元");
        }

        etTextTemplate.setText(shareText);

        // The growth value is divided by 100 before formatting, so 1250 becomes 12.5 before
        // PriceFormatter formats it; the same figure goes into the commission label and the hint
        // line.
        double growth = jdDetail.getGrowthValue()!=0?jdDetail.getGrowthValue():0.00 ;
        tvTopcommission.setText("您的佣金预计为 " + PriceFormatter.format(growth/100.0) + "元");
            couponHintText = "【下载全网优惠券下单】最高可返" + PriceFormatter.format(growth/100.0) + "元";



        // Indices past 4 are skipped, so at most five beans are created; only the first starts
        // chosen and is also placed in selectedImages, so the counter starts at one selected
        // image.
        if (jdDetail.getIms() != null && jdDetail.getIms().size() > 0) {

            for (int i = 0; i < jdDetail.getIms().size(); i++) {
                ShareImageStatusBean shareImageStatusBean = new ShareImageStatusBean();
                if (i < 5) {
                    if (i == 0) {
                        shareImageStatusBean.setChoose(true);
                    } else {
                        shareImageStatusBean.setChoose(false);
                    }
                    shareImageStatusBean.setImageUrl(jdDetail.getIms().get(i));
                    allImages.add(shareImageStatusBean);
                    if (i == 0) {
                        selectedImages.add(shareImageStatusBean);
                    }
                }
            }

            // The adapter and counter are set up only when the product has images; otherwise
            // shareImagesAdapter stays null and the selection listener below is never attached.
            shareImagesAdapter = new ShareImagesAdapter(this, allImages);
            RecyclerViewHelper.setLinear(rlvChooseimage, shareImagesAdapter, 0);
            tvBeChoosenum.setText("已选" + selectedImages.size() + "张");
        }
        if (shareImagesAdapter != null) {
            shareImagesAdapter.setShareImageData(new ShareImagesAdapter.ShareImageDataListener() {
                @Override
                public void onImagesChanged(List<ShareImageStatusBean> data) {
                    List<ShareImageStatusBean> get = new ArrayList<ShareImageStatusBean>();
                    for (int i = 0; i < data.size(); i++) {
                        if (data.get(i).isChoose()) {
                            get.add(data.get(i));
                        }
                    }
                    selectedImages.clear();
                    selectedImages.addAll(get);
                    tvBeChoosenum.setText("已选" + get.size() + "张");
                }
            });
        }



        cbNewSharehint.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The hint line is appended only if its marker is absent, so repeated checks never
                // duplicate it; unchecking strips the line with its leading newline. The EditText
                // is overwritten from shareText, replacing whatever was typed there.
                if (isChecked) {
                    if (!shareText.contains("【下载全网优惠券下单】")) {
                        shareText = shareText + "\n" + couponHintText;
                    }
                } else {
                    shareText = shareText.replace("\n" + couponHintText, "");
                }
                etTextTemplate.setText(shareText);
            }
        });
        cbNewUrl.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Acts only once a short URL is known; otherwise only a toast is shown and the
                // text is left unchanged.
                if (StringUtils.isNotEmpty(shortUrl)) {
                    if (isChecked) {
                        if (!shareText.contains("【下单地址】")) {
                            // When the hint line is present it is removed and re-added after the
                            // link so the hint stays last: text ending in a newline and the hint
                            // becomes text, the label and link, a newline, then the hint.
                            if (shareText.contains("【下载全网优惠券下单】")) {
                                shareText = shareText.replace("\n" + couponHintText, "");
                                shareText = shareText + "【下单地址】" + shortUrl + "\n" + couponHintText;
                            } else {
                                shareText = shareText + "【下单地址】" + shortUrl;

                            }
                        }
                    } else {
                        // Unchecking removes the label and link only; any newline before them
                        // stays.
                        shareText = shareText.replace("【下单地址】" + shortUrl, "");
                    }
                    etTextTemplate.setText(shareText);
                } else {
                    Toast.makeText(JDCreatShareActivity.this, "未获取到短链地址，请稍后再试", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // Hides the loading indicator at the end of setup; the share and save actions show it
        // again.
        loadingAvi.smoothToHide();

        llSaveimg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // With two or more images the card uses only the first one and the rest
                        // are saved raw afterwards through message 11; with exactly one the same
                        // path runs without the loading overlay; with none nothing happens.
                        if (allImages.size() > 1) {
                            // subList returns a view backed by allImages, not a copy.
                            List<ShareImageStatusBean> selectedImage = allImages.subList(0, 1);
                            loadingAvi.smoothToShow();
                            llLoading.setVisibility(View.VISIBLE);
                            buildShareImage(selectedImage, true);
                        } else if (allImages.size() > 0) {
                            buildShareImage(allImages, true);
                        }
                    }
                }

        );


    }


    /**
     * Starts one Glide bitmap load per image; each non-null bitmap is written to the gallery and
     * reported with message 13, which counts saves until all are done.
     */
    private void downloadImages(final List<ShareImageStatusBean> list) {
        for (int i = 0; i < list.size(); i++) {
            Glide.with(this).load(list.get(i).getImageUrl()).asBitmap().into(new SavedPictureTarget(handler) {
                @Override
                public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                    if (resource != null) {
                        ImageUtils2.saveImageToGallery(JDCreatShareActivity.this, resource);
                        handler.sendEmptyMessage(13);
                    }
                }
            });

        }
    }
    /**
     * Number of image loads finished for the card being built; compared with the expected image
     * count in messages 6 to 9 and reset in message 4.
     */
    int loadedCount = 0;
    /**
     * Number of raw images saved by downloadImages; compared in message 13 and reset in message
     * 12.
     */
    int savedCount = 0;
    /**
     * Message codes: 2 builds the share card, 6 to 9 count loads for two, three, four and five
     * images, 4 captures and shares the card, 11 starts raw downloads, 13 counts saved images, 12
     * copies the text and shows the copy popup, and any other code clears the frame. The
     * no-argument constructor binds it to the looper of the thread that creates the activity.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 2:
                    // Always a share build, so isSaveImage is false and the single-image path ends
                    // in message 4 rather than the gallery.
                    buildShareImage(selectedImages, false);
                    break;
                case 4:
                    // Reset before capture so the next build counts from zero.
                    loadedCount=0;
                    // Renders the frame, which now holds the card, into a bitmap and writes it to
                    // a file; every share target later reads this same file.
                    Bitmap shareImage = ImageUtils2.getViewBitmap(flCreatShare);
                    File file = ImageUtils2.saveBitmap(JDCreatShareActivity.this, shareImage);
                    shareImageFile = file;
                    // isFile confirms the save produced a regular file; otherwise the overlay is
                    // removed and the share ends with a toast.
                    if (file.isFile()) {
                        pendingLaunch = true;
                        dispatchShare();
                    } else {
                        loadingAvi.smoothToHide();
                        llLoading.setVisibility(View.GONE);
                        Toast.makeText(JDCreatShareActivity.this, "未获取到商品信息或者商品已下架，请选择其他商品", Toast.LENGTH_SHORT).show();
                    }
                    break;
                case 6:
                    // Each of the two image loads adds one; the card is attached and captured only
                    // when the count reaches 2, so counts 1 then 2 trigger message 4 once.
                    loadedCount++;
                    if (loadedCount == 2) {
                        flCreatShare.addView(shareImageView);
                        handler.sendEmptyMessage(4);
                    }
                    break;
                case 7:
                    // Three-image layout: the card is captured after the third load reports.
                    loadedCount++;
                    if (loadedCount == 3) {
                        flCreatShare.addView(shareImageView);
                        handler.sendEmptyMessage(4);
                    }
                    break;
                case 8:
                    // Four-image layout: the card is captured after the fourth load reports.
                    loadedCount++;
                    if (loadedCount == 4) {
                        flCreatShare.addView(shareImageView);
                        handler.sendEmptyMessage(4);
                    }
                    break;
                case 9:
                    // Five-image layout: the card is captured after the fifth load reports.
                    loadedCount++;
                    if (loadedCount == 5) {
                        flCreatShare.addView(shareImageView);
                        handler.sendEmptyMessage(4);
                    }
                    break;
                case 11:
                    // Raw saving skips index 0, which is already in the saved card; with a single
                    // image the remaining list is empty and message 12 follows at once.
                    if (allImages.size() > 0) {
                        List<ShareImageStatusBean> downloadList = allImages.subList(1, allImages.size());
                        if (downloadList.size() > 0) {
                            downloadImages(downloadList);
                        } else {
                            handler.sendEmptyMessage(12);
                        }
                    }

                    break;
                case 12:
                    savedCount=0;
                    loadingAvi.smoothToHide();
                    llLoading.setVisibility(View.GONE);
                    // Copies the current EditText content, including any manual edits, rather than
                    // shareText.
                    String content = etTextTemplate.getText().toString();
                    // 获取ClipboardManager
                    ClipboardManager clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    clipboardManager.setPrimaryClip(ClipData.newPlainText("Label", content));
                    CopySuccessPopup td = new CopySuccessPopup(JDCreatShareActivity.this);
                    td.showAsDropDown(jdcreatshareToolbar);
                    break;
                case 13:
                    // The expected total is recomputed from allImages on each message: with five
                    // images four saves are expected, and the fourth one triggers message 12.
                    List<ShareImageStatusBean> downloadList = allImages.subList(1, allImages.size());
                    savedCount++;
                    if (savedCount == downloadList.size()){
                        handler.sendEmptyMessage(12);
                    }
                    break;
                    default:
                    // Any other code clears the composition frame.
                    flCreatShare.removeAllViews();
                    break;
            }
        }
    };


    /**
     * Composes the share card in flCreatShare from selectList: fills the title, prices, coupon and
     * QR code, then picks a layout by image count (one, two, three, four, otherwise five slots)
     * and loads each image with Glide. isSaveImage only matters for one image, where it saves the
     * card to the gallery instead of sharing it. Without any usable link the method stops after a
     * toast, before any image is loaded.
     */
    private void buildShareImage(final List<ShareImageStatusBean> selectList, final boolean isSaveImage) {
        // Clears any earlier card so a capture shows only the new one.
        flCreatShare.removeAllViews();
        LayoutInflater inflater = (LayoutInflater) this.getSystemService(this.LAYOUT_INFLATER_SERVICE);
        // Inflated with no parent; the ScrollView found inside it is what gets added to the frame.
        final View view = inflater.inflate(R.layout.new_shareimg_layout, null);

        final ScrollView detailAll = (ScrollView) view.findViewById(R.id.sl_detail_all);

        final ImageView imageOne = (ImageView) view.findViewById(R.id.iv_share_imgone);
        final ImageView imageTwo = (ImageView) view.findViewById(R.id.iv_share_imgtwo);
        final LinearLayout llFourLayout = (LinearLayout) view.findViewById(R.id.ll_twolayout);
        final ImageView twoLayImgOne = (ImageView) view.findViewById(R.id.iv_twolay_one);
        final ImageView twoLayImgTwo = (ImageView) view.findViewById(R.id.iv_twolay_two);
        final ImageView twoLayImgThree = (ImageView) view.findViewById(R.id.iv_twolay_three);
        final LinearLayout llThreeLay = (LinearLayout) view.findViewById(R.id.ll_threelay);
        final ImageView threeLayImgOne = (ImageView) view.findViewById(R.id.iv_threelay_one);
        final ImageView threeLayImgTwo = (ImageView) view.findViewById(R.id.iv_threelay_two);
        final ImageView threeLayImgThree = (ImageView) view.findViewById(R.id.iv_threelay_three);
        final ImageView threeLayImgFour = (ImageView) view.findViewById(R.id.iv_threelay_four);

        // All optional slots start hidden, and each layout branch below shows only what it uses.
        imageTwo.setVisibility(View.GONE);
        llFourLayout.setVisibility(View.GONE);
        llThreeLay.setVisibility(View.GONE);

        final TextView tvCouponNum = (TextView) view.findViewById(R.id.tv_share_coupon_num);
        final TextView tvGoodsName = (TextView) view.findViewById(R.id.tv_goods_name);
        final TextView tvStartPrice = (TextView) view.findViewById(R.id.tv_start_price);
        final TextView tvQhPrice = (TextView) view.findViewById(R.id.tv_after_price);
        final TextView tvQhNum = (TextView) view.findViewById(R.id.tv_shareimg_qhnum);
        final ImageView ivQrCode = (ImageView) view.findViewById(R.id.iv_share_qrcode);
        final LinearLayout llCouponNum = (LinearLayout) view.findViewById(R.id.ll_coupon_num);
        final TextView tvFooterHint=(TextView)view.findViewById(R.id.tv_buttom_hint);
        tvFooterHint.setText("识别二维码，打开京东购买");



        // A spare first character is added so the icon span has something to cover without hiding
        // the title's own first character.
        if (StringHelper.hasText(jdDetail.getTitle(), false)) {
            String s = "图 " + jdDetail.getTitle();
            SpannableString spanStr = new SpannableString(s);
            // 用京东小图标替换标题的第一个字符
            ImageSpan span  = new ImageSpan(this,R.drawable.jd_small_icon,DynamicDrawableSpan.ALIGN_BASELINE);
             spanStr.setSpan(span,0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            tvGoodsName.setText(spanStr);
        }

        // ORs the strike-through bit into the existing paint flags so the other flags stay set.
        tvStartPrice.getPaint().setFlags(tvStartPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG); //中划线
        // The original price is concatenated as a raw double here, not passed through
        // PriceFormatter.
        tvStartPrice.setText("原价" + jdDetail.getPrice());

        // Same clamp as fillShareData: a coupon larger than the price is treated as no coupon.
        double originalPrice = jdDetail.getPrice();
        double couponPrice = jdDetail.getCouponNum();
        double after = originalPrice - couponPrice;
        if (after < 0) {
            couponPrice = 0.0;
            after = originalPrice;
        }
        tvQhPrice.setText(PriceFormatter.format(after));
        // The after-coupon price is written to two separate labels on the card.
        tvQhNum.setText( PriceFormatter.format(after));


        // The coupon box appears only for a positive coupon; its amount is concatenated as a raw
        // double, so 20 shows as 20.0元.
        if (couponPrice > 0) {
            llCouponNum.setVisibility(View.VISIBLE);
            tvCouponNum.setText(couponPrice + "元");
        } else {
            llCouponNum.setVisibility(View.GONE);
        }

        Log.e(TAG, "分享的二维码------" + shortUrl);

        // Fallback order for the QR target: the short URL first, then the material URL; with
        // neither, no card is built.
        if (StringUtils.isEmpty(shortUrl)) {
           shortUrl = jdDetail.getMaterialUrl();
        }

        if (StringUtils.isEmpty(shortUrl)) {
            Toast.makeText(JDCreatShareActivity.this, "未获取到图片详情，请稍后再试", Toast.LENGTH_SHORT).show();
            return;
        }
        if (!shortUrl.contains("http")) {
            shortUrl = "http://" + jdDetail.getMaterialUrl();
        }
        // 生成下单地址的二维码
        Bitmap codeBmp = QrImageTools.createQrBitmap(shortUrl, 800, 800);
        // A null QR bitmap leaves the code image empty, but the card is still built.
        if (codeBmp != null) {
            ivQrCode.setImageBitmap(codeBmp);
        }

        // One image needs no counting, so the load callback attaches the card and posts the next
        // step itself.
        if (selectList.size() == 1) {
            Glide.with(this).load(selectList.get(0).getImageUrl()).asBitmap().into(new CardPictureTarget() {
                @Override
                public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                    if (resource != null) {
                        // Sharing: attach the card and post message 4 to capture and dispatch it.
                        if (!isSaveImage) {
                            imageOne.setImageBitmap(resource);
                            flCreatShare.addView(detailAll);
                            handler.sendEmptyMessage(4);
                        } else {
                            imageOne.setImageBitmap(resource);
                            flCreatShare.addView(detailAll);
                            // Saving: the capture waits 500 ms so the newly added view can be laid
                            // out and drawn before getViewBitmap reads it; message 11 then saves
                            // the remaining raw images.
                            new Handler().postDelayed(new Runnable() {
                                public void run() {
                                           Bitmap shareImage = ImageUtils2.getViewBitmap(flCreatShare);
                                    ImageUtils2.saveImageToGallery(JDCreatShareActivity.this, shareImage);
                                            handler.sendEmptyMessage(11);
                                }
                            },500);

                        }
                    }
                }
            });

        } else if (selectList.size() == 2) {
            // Two images: both slots report message 6, and the handler attaches the card after the
            // second.
            imageTwo.setVisibility(View.VISIBLE);

            Glide.with(this).load(selectList.get(0).getImageUrl()).asBitmap().into(new CardPictureTarget() {
                @Override
                public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                    if (resource != null) {
                        imageOne.setImageBitmap(resource);
                        // Every callback assigns the same detailAll, so whichever load finishes
                        // last, the handler attaches the right view.
                        shareImageView = detailAll;
                        handler.sendEmptyMessage(6);
                    }
                }
            });


            Glide.with(this).load(selectList.get(1).getImageUrl()).asBitmap().into(new CardPictureTarget() {
                @Override
                public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                    if (resource != null) {
                        imageTwo.setImageBitmap(resource);
                        shareImageView = detailAll;
                        handler.sendEmptyMessage(6);
                    }
                }
            });


        } else if (selectList.size() == 3 || selectList.size() == 4) {
            // Three or four images share one row whose height comes from the screen width: with a
            // 1080-pixel width it is 540 for three images and 360 for four.
            llFourLayout.setVisibility(View.VISIBLE);
            ViewGroup.LayoutParams layoutParams = llFourLayout.getLayoutParams();
            // Three images: the first goes to the large slot and the other two to the row, each
            // reporting message 7.
            if (selectList.size() == 3) {
                layoutParams.height = screenWidth / 2;
                Glide.with(this).load(selectList.get(0).getImageUrl()).asBitmap().into(new CardPictureTarget() {
                    @Override
                    public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                        if (resource != null) {
                            imageOne.setImageBitmap(resource);
                            shareImageView = detailAll;
                            handler.sendEmptyMessage(7);
                        }
                    }
                });
                Glide.with(this).load(selectList.get(1).getImageUrl()).asBitmap().into(new CardPictureTarget() {
                    @Override
                    public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                        if (resource != null) {
                            twoLayImgOne.setImageBitmap(resource);
                            shareImageView = detailAll;
                            handler.sendEmptyMessage(7);
                        }
                    }
                });
                Glide.with(this).load(selectList.get(2).getImageUrl()).asBitmap().into(new CardPictureTarget() {
                    @Override
                    public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                        if (resource != null) {
                            twoLayImgTwo.setImageBitmap(resource);
                            shareImageView = detailAll;
                            handler.sendEmptyMessage(7);
                        }
                    }
                });
            } else {
                // Four images: the row's third slot is made visible, and all four loads report
                // message 8.
                layoutParams.height = screenWidth / 3;

                twoLayImgThree.setVisibility(View.VISIBLE);
                Glide.with(this).load(selectList.get(0).getImageUrl()).asBitmap().into(new CardPictureTarget() {
                    @Override
                    public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                        if (resource != null) {
                            imageOne.setImageBitmap(resource);
                            shareImageView = detailAll;
                            handler.sendEmptyMessage(8);
                        }
                    }
                });
                Glide.with(this).load(selectList.get(1).getImageUrl()).asBitmap().into(new CardPictureTarget() {
                    @Override
                    public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                        if (resource != null) {
                            twoLayImgOne.setImageBitmap(resource);
                            shareImageView = detailAll;
                            handler.sendEmptyMessage(8);
                        }
                    }
                });
                Glide.with(this).load(selectList.get(2).getImageUrl()).asBitmap().into(new CardPictureTarget() {
                    @Override
                    public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                        if (resource != null) {
                            twoLayImgTwo.setImageBitmap(resource);
                            shareImageView = detailAll;
                            handler.sendEmptyMessage(8);
                        }
                    }
                });
                Glide.with(this).load(selectList.get(3).getImageUrl()).asBitmap().into(new CardPictureTarget() {
                    @Override
                    public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                        if (resource != null) {
                            twoLayImgThree.setImageBitmap(resource);
                            shareImageView = detailAll;
                            handler.sendEmptyMessage(8);
                        }
                    }
                });
            }
        } else {


            // Remaining case: five slots, each reporting message 9; it reads indices 0 to 4, so
            // the list needs at least five entries.
            llThreeLay.setVisibility(View.VISIBLE);

            Glide.with(this).load(selectList.get(0).getImageUrl()).asBitmap().into(new CardPictureTarget() {
                @Override
                public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                    if (resource != null) {
                        imageOne.setImageBitmap(resource);
                        shareImageView = detailAll;
                        handler.sendEmptyMessage(9);
                    }
                }
            });
            Glide.with(this).load(selectList.get(1).getImageUrl()).asBitmap().into(new CardPictureTarget() {
                @Override
                public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                    if (resource != null) {
                        threeLayImgOne.setImageBitmap(resource);
                        shareImageView = detailAll;
                        handler.sendEmptyMessage(9);
                    }
                }
            });
            Glide.with(this).load(selectList.get(2).getImageUrl()).asBitmap().into(new CardPictureTarget() {
                @Override
                public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                    if (resource != null) {
                        threeLayImgTwo.setImageBitmap(resource);
                        shareImageView = detailAll;
                        handler.sendEmptyMessage(9);
                    }
                }
            });

            Glide.with(this).load(selectList.get(3).getImageUrl()).asBitmap().into(new CardPictureTarget() {
                @Override
                public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                    if (resource != null) {
                        threeLayImgThree.setImageBitmap(resource);
                        shareImageView = detailAll;
                        handler.sendEmptyMessage(9);
                    }
                }
            });

            Glide.with(this).load(selectList.get(4).getImageUrl()).asBitmap().into(new CardPictureTarget() {
                @Override
                public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                    if (resource != null) {
                        threeLayImgFour.setImageBitmap(resource);
                        shareImageView = detailAll;
                        handler.sendEmptyMessage(9);
                    }
                }
            });

        }
    }

    /**
     * Encodes a bitmap as PNG bytes and optionally recycles it, only after compress has read the
     * pixels; a failure while closing the in-memory stream is just printed.
     */
    public static byte[] bitmapToPngBytes(final Bitmap bmp, final boolean needRecycle) {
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
     * Returns the current milliseconds, prefixed by type when one is given, such as
     * imgshareappdata followed by the millis; used as the WeChat request transaction.
     */
    private String makeUniqueTransaction(String type) {
        return type == null ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    /**
     * Wires the back arrow, reads the product, registers this activity as the click listener for
     * six buttons, sets up the WeChat and QQ APIs and starts the link request.
     */
    protected void initViews() {
        jdcreatshareToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Without the product extra the activity is asked to finish; finish() does not return from
        // this method, so the remaining setup still runs.
        ToJDDetailBean realdetailBean = getIntent().getParcelableExtra("toJDShare");
        if (realdetailBean != null) {
            this.jdDetail = realdetailBean;
        } else {
            finish();
        }
        llShowrule.setOnClickListener(this);
        llCopytext.setOnClickListener(this);
        llShareWxFriend.setOnClickListener(this);
        llShareWechat.setOnClickListener(this);
        llShareQq.setOnClickListener(this);
        llShareQqzone.setOnClickListener(this);

        // shareBitmapToWeChat later sends through WeChatAuth.getApi, so the API is initialised
        // here first.
        WeChatAuth.initApi(this);
        tencentApi = Tencent.createInstance("YOUR_QQ_APP_ID", getApplication());

        // Checked before fillShareData attaches the listener, so this does not change the text.
        cbNewUrl.setChecked(true);
        fetchPromotionUrl();
    }

    /**
     * Asks the promotion service for a link to the product; the response gives either a short URL
     * directly or a click URL that requestShortUrl shortens. In both cases the order-address
     * placeholder in shareText is replaced once a link is known.
     */
    private void fetchPromotionUrl() {
        String materialUrl = jdDetail.getMaterialUrl();
        // With no material URL only a toast is shown and shortUrl stays empty.
        if (StringUtils.isEmpty(materialUrl)) {
            Toast.makeText(JDCreatShareActivity.this, "未获取商品链接，请稍后再试", Toast.LENGTH_SHORT).show();
            return;
        }
        String url;
        if (!materialUrl.contains("http")) {
            url = "http://" + jdDetail.getMaterialUrl();
        } else {
            url = materialUrl;
        }
        String urls = "http://goods.shop.example/jdGoods/v6/getPromotionCommon";
        JSONObject bimobject = new JSONObject();
        // Request body: the user id as an integer, the product link, and the coupon link only when
        // the product has one.
        bimobject.put("terminalUserId", Integer.valueOf(MyApplication.getMyloginBean().getTerminalUserId()));
        bimobject.put("materialId", url);
        if (StringUtils.isNotEmpty(jdDetail.getTocouponUrl())) {
            bimobject.put("couponUrl", jdDetail.getTocouponUrl());
        }
        OkHttpUtils.postString()
                .url(urls)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(bimobject.toJSONString())
                .build()
                .execute(new StringCallback() {
                    // Request failures are ignored; shortUrl then stays empty and the share paths
                    // fall back to the material URL.
                    @Override
                    public void onError(Call call, Exception e, int id) {
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if (StringUtils.isNotEmpty(response)) {
                            Log.d("QMTK_LOG", "获取的京东链接" + response);
                            // Parsed with fastjson; only a result code of 8888 is accepted, and a
                            // click URL starts a second request whose own callback fills the text,
                            // so this callback does not wait for it.
                            JDExtensionUrlBean urlResult = JSON.parseObject(response, JDExtensionUrlBean.class);
                            if (urlResult != null) {
                                String result_code = urlResult.getResult().getResultCode();
                                if (result_code.equals("8888")) {
                                    //shortURL和clickURL同时存在时，优先使用shortURL
                                    String shortUrl = urlResult.getResult().getBody().getShortURL();
                                    String clickUrl = urlResult.getResult().getBody().getClickURL();
                                    if (StringUtils.isNotEmpty(shortUrl)) {
                                        JDCreatShareActivity.this.shortUrl = shortUrl;
                                    } else if (StringUtils.isNotEmpty(clickUrl)) {
                                        requestShortUrl(clickUrl);
                                    }
                                }
                            }

                            // This shortUrl is the field, because the local of the same name went
                            // out of scope with the inner block; the placeholder is replaced only
                            // on the first successful pass, since replace finds nothing after
                            // that.
                            if (StringUtils.isNotEmpty(shortUrl)) {
                                JDCreatShareActivity.this.shareText = JDCreatShareActivity.this.shareText.replace("#下单地址", shortUrl);
                                etTextTemplate.setText(JDCreatShareActivity.this.shareText);
                            }
                        }
                    }
                });
    }

    /**
     * Posts the click URL and user id to the shortening service; on a result code of 8888 the body
     * becomes shortUrl and fills the order-address placeholder. Errors are only logged.
     */
    private void requestShortUrl(String url) {
        String getshareUrl = "http://shop.example/app/getShorUrl";
        JSONObject bimobject = new JSONObject();
        bimobject.put("coupon_click_url", url);
        bimobject.put("user_id", Integer.valueOf(MyApplication.getMyloginBean().getTerminalUserId()));
        OkHttpUtils.postString()
                .url(getshareUrl)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(bimobject.toJSONString())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.e(TAG, e.toString());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if (StringUtils.isNotEmpty(response)) {
                            ShortOrderUrlBean shortResult = JSON.parseObject(response, ShortOrderUrlBean.class);
                            if (shortResult != null) {
                                String result_code = shortResult.getResult().getResult_code();
                                if (result_code.equals("8888")) {
                                    shortUrl = shortResult.getResult().getBody();
                                    shareText = shareText.replace("#下单地址", shortUrl);
                                    etTextTemplate.setText(shareText);
                                }
                            }
                        }
                    }
                });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_showrule:
                RulePopup rulePopup = new RulePopup(JDCreatShareActivity.this);
                rulePopup.showAsDropDown(jdcreatshareToolbar);
                break;
            case R.id.ll_copytext:
                // The user's edited text becomes the new shareText before it is copied.
                shareText = etTextTemplate.getText().toString();
                // 获取ClipboardManager
                ClipboardManager clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // 设置文本内容到ClipboardManager
                clipboardManager.setPrimaryClip(ClipData.newPlainText("Label", shareText));
                // The popup's listener opens the WeChat launcher screen, or shows a toast when
                // WeChat is missing.
                SharePopup td = new SharePopup(this, shareText);
                td.showAsDropDown(jdcreatshareToolbar);
                td.setCopyPopupListener(new SharePopup.CopyPopupListener() {
                    @Override
                    public void onOpenWechat() {
                        if (!CommonUtils.isWeChatInstalled(JDCreatShareActivity.this)) {
                            CustomToast.makeText(JDCreatShareActivity.this, "尚未安装微信，请先安装微信", Toast.LENGTH_SHORT, false).show();
                        } else {
                            Intent intent = new Intent(Intent.ACTION_MAIN);
                            ComponentName cmp=new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
                            intent.addCategory(Intent.CATEGORY_LAUNCHER);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.setComponent(cmp);
                            startActivity(intent);
                        }
                    }
                });
                break;
            // All four share branches follow the same steps: check the target app is installed,
            // require at least one chosen image, fall back to the material URL for the link, post
            // message 2 to build the card, and show the loading overlay.
            case R.id.ll_share_wx_friend:
                if (!CommonUtils.isWeChatInstalled(JDCreatShareActivity.this)) {
                    CustomToast.makeText(JDCreatShareActivity.this, "尚未安装微信，请先安装微信", Toast.LENGTH_SHORT, false).show();
                } else {
                    if (selectedImages.size() == 0) {
                        CustomToast.makeText(JDCreatShareActivity.this, "未选择图片，请先选择分享的图片", Toast.LENGTH_SHORT, false).show();
                        return;
                    }
                    if (StringUtils.isEmpty(shortUrl)) {
                       shortUrl= jdDetail.getMaterialUrl();
                    }
                    // Mode 2 ends in shareBitmapToWeChat, the SDK path to the timeline scene.
                    shareMode = 2;
                    if (StringUtils.isNotEmpty(shortUrl)) {
                        handler.sendEmptyMessage(2);
                    } else {
                        Toast.makeText(JDCreatShareActivity.this, "未获取到图文详情", Toast.LENGTH_SHORT).show();
                    }
                    loadingAvi.smoothToShow();
                    llLoading.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.ll_share_wechat:
                if (!CommonUtils.isWeChatInstalled(JDCreatShareActivity.this)) {
                    CustomToast.makeText(JDCreatShareActivity.this, "尚未安装微信，请先安装微信", Toast.LENGTH_SHORT, false).show();
                } else {
                    if (selectedImages.size() == 0) {
                        CustomToast.makeText(JDCreatShareActivity.this, "未选择图片，请先选择分享的图片", Toast.LENGTH_SHORT, false).show();
                        return;
                    }
                    // Mode 1 ends in shareImagesToWeChat with mode 0, an intent to WeChat's image
                    // share screen.
                    shareMode = 1;
                    if (StringUtils.isEmpty(shortUrl)) {
                         shortUrl=jdDetail.getMaterialUrl();
                    }
                    if (StringUtils.isNotEmpty(shortUrl)) {
                        handler.sendEmptyMessage(2);
                    } else {
                        Toast.makeText(JDCreatShareActivity.this, "未获取到图文详情", Toast.LENGTH_SHORT).show();
                    }
                    loadingAvi.smoothToShow();
                    llLoading.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.ll_share_qq:
                if (!CommonUtils.isPackageInstalled(JDCreatShareActivity.this, "com.tencent.mobileqq")) {
                    CustomToast.makeText(JDCreatShareActivity.this, "尚未安装QQ，请先安装QQ", Toast.LENGTH_SHORT, false).show();
                } else {
                    if (selectedImages.size() == 0) {
                        CustomToast.makeText(JDCreatShareActivity.this, "未选择图片，请先选择分享的图片", Toast.LENGTH_SHORT, false).show();
                        return;
                    }
                    if (StringUtils.isEmpty(shortUrl)) {
                        shortUrl=jdDetail.getMaterialUrl();
                    }
                    if (StringUtils.isNotEmpty(shortUrl)) {
                        handler.sendEmptyMessage(2);
                    } else {
                        Toast.makeText(JDCreatShareActivity.this, "未获取到图文详情", Toast.LENGTH_SHORT).show();
                    }
                    loadingAvi.smoothToShow();
                    llLoading.setVisibility(View.VISIBLE);
                    // Assigned after the message is posted, but the handler only runs after this
                    // click returns and the images load, so dispatchShare sees 3.
                    shareMode = 3;
                }
                break;
            case R.id.ll_share_qqzone:
                if (!CommonUtils.isPackageInstalled(JDCreatShareActivity.this, "com.qzone")) {
                    CustomToast.makeText(JDCreatShareActivity.this, "尚未安装QQ空间，请先安装QQ空间", Toast.LENGTH_SHORT, false).show();
                } else {
                    if (selectedImages.size() == 0) {
                        CustomToast.makeText(JDCreatShareActivity.this, "未选择图片，请先选择分享的图片", Toast.LENGTH_SHORT, false).show();
                        return;
                    }
                    if (StringUtils.isEmpty(shortUrl)) {
                        shortUrl=jdDetail.getMaterialUrl();
                    }
                    if (StringUtils.isNotEmpty(shortUrl)) {
                        handler.sendEmptyMessage(2);
                    } else {
                        Toast.makeText(JDCreatShareActivity.this, "未获取到图文详情", Toast.LENGTH_SHORT).show();
                    }
                    loadingAvi.smoothToShow();
                    llLoading.setVisibility(View.VISIBLE);
                    // Same ordering as the QQ branch: the mode is set before the queued build
                    // runs.
                    shareMode = 4;
                }

                break;
        }
    }

    /**
     * Runs from message 4 once the card file exists: hides the overlay, copies the edited text to
     * the clipboard, then sends the file to the target chosen by shareMode. Any other mode value
     * copies the text only.
     */
    private void dispatchShare() {
        loadingAvi.smoothToHide();
        llLoading.setVisibility(View.GONE);
        shareText = etTextTemplate.getText().toString();
        // 获取ClipboardManager
        ClipboardManager clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        // 设置文本内容到ClipboardManager
        clipboardManager.setPrimaryClip(ClipData.newPlainText("Label", shareText));
        Toast.makeText(JDCreatShareActivity.this, "分享文案已复制", Toast.LENGTH_SHORT).show();
        switch (shareMode) {
            case 1:
                shareImagesToWeChat(0);
                break;
            case 2:
                // Decodes the saved card file back into a bitmap for the SDK request.
                shareBitmapToWeChat(BitmapFactory.decodeFile(shareImageFile.getAbsolutePath()));
                break;
            case 3:
                shareToQq();
                break;
            case 4:
                shareToQzone();
                break;
        }
    }

    /**
     * Starts WeChat's share activity directly with one image Uri, on a background thread; mode 0
     * targets the image share screen, any other mode the timeline screen with an empty description
     * extra. Exceptions such as a missing target activity are printed, not shown to the user.
     */
    private void shareImagesToWeChat(final int mode) {
        Thread thread = new Thread(new Runnable() {

            @Override
            public void run() {

                try {
                    Intent intent = new Intent();
                    ComponentName comp;
                    if (mode == 0) {
                        comp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareImgUI");
                    } else {
                        comp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareToTimeLineUI");
                        intent.putExtra("Kdescription", "");
                    }
                    intent.setComponent(comp);
                    intent.setAction(Intent.ACTION_SEND_MULTIPLE);
                    intent.setType("image/;");// 图片分享
                    ArrayList<Uri> imageUris = new ArrayList<Uri>();
                    imageUris.add(Uri.fromFile(shareImageFile));
                    // 这个uris就是每个图片的uri(ArrayList<Uri>类型)
                    intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, imageUris);

                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        thread.start();

    }

    /**
     * Sends the card through the WeChat SDK to the timeline scene. The image object is built
     * before the bitmap is recycled, and a 100 by 100 copy becomes the PNG thumbnail and is
     * recycled after encoding.
     */
    private void shareBitmapToWeChat(final Bitmap bitmap) {
        if (!CommonUtils.isWeChatInstalled(this)) {
            CustomToast.makeText(this, "尚未安装微信，请先安装微信", Toast.LENGTH_SHORT, false).show();
            return;
        }
        WXImageObject imageObject = new WXImageObject(bitmap);
        WXMediaMessage message = new WXMediaMessage();
        message.mediaObject = imageObject;
        Bitmap thumbBmp = Bitmap.createScaledBitmap(bitmap, 100, 100, true);
        bitmap.recycle();
        message.thumbData = bitmapToPngBytes(thumbBmp, true);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = makeUniqueTransaction("imgshareappdata");
        req.message = message;
        req.scene = SendMessageToWX.Req.WXSceneTimeline;
        WeChatAuth.getApi().sendReq(req);
    }

    /**
     * Sends the card file to QQ's JumpActivity through a chooser titled for multi-file sharing;
     * the explicit component picks the screen.
     */
    private void shareToQq() {
        ArrayList<Uri> imageUris = new ArrayList<Uri>();
        imageUris.add(Uri.fromFile(shareImageFile));
        Intent intent = new Intent(Intent.ACTION_SEND_MULTIPLE);
        intent.setPackage("com.tencent.mobileqq");
        intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, imageUris);
        intent.setType("image/jpeg"); // 分享发送的数据类型
        intent.setComponent(new ComponentName("com.tencent.mobileqq", "com.tencent.mobileqq.activity.JumpActivity"));//启用分享发送的界面
        startActivity(Intent.createChooser(intent, "多文件分享"));
    }

    /**
     * Same intent shape as shareToQq, but the explicit component names a QQ Zone publish screen.
     */
    private void shareToQzone() {
        ArrayList<Uri> imageUris = new ArrayList<Uri>();
        imageUris.add(Uri.fromFile(shareImageFile));
        Intent intent = new Intent(Intent.ACTION_SEND_MULTIPLE);
        intent.setPackage("com.tencent.mobileqq");
        intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, imageUris);
        intent.setType("image/jpeg"); // 分享发送的数据类型
        intent.setComponent(new ComponentName("com.qzone", "com.qzonex.module.operation.ui.QZonePublishMoodActivity"));//启用分享发送的界面
        startActivity(Intent.createChooser(intent, "多文件分享"));
    }
}
