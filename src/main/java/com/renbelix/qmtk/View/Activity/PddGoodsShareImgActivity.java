/*
 * Lets the user pick up to five gallery images of a goods item, edit a share text, and then either
 * send a generated poster to WeChat or QQ or save it to the gallery. The poster holds the images,
 * prices, coupon and a QR code of the short link. initView reads the item from the intent and asks
 * PddDetailPresenter for the details and the short link, and the PddDetailView callbacks fill
 * beanList and allShortUrl. A share click posts message 2 to creatImghandler, and setShareData
 * inflates the poster and loads its images with Glide; each load reports back by message code.
 * Once all images have arrived, the handler captures the container into a file, and getShareNext
 * copies the text and dispatches on Share_State. Saving builds the first image's poster, writes it
 * and then the remaining raw images to the gallery, and ends with message 12.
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

import com.bumptech.glide.BitmapTypeRequest;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.renbelix.qmtk.Adapter.ShareImagesAdapter;
import com.renbelix.qmtk.Application.MyApplication;
import com.renbelix.qmtk.BaseClass.BaseActivity;
import com.renbelix.qmtk.Bean.PddGoodsDetailBean;
import com.renbelix.qmtk.Bean.PddPayUrlBean;
import com.renbelix.qmtk.Bean.ShareImageStatusBean;
import com.renbelix.qmtk.Bean.ToPddDetailBean;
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
import com.renbelix.qmtk.presenter.PddDetailPresenter;
import com.renbelix.qmtk.contract.PddDetailView;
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
import java.util.List;
import com.renbelix.qmtk.Tools.StringHelper;
import com.renbelix.qmtk.Tools.CommonUtils;
import com.renbelix.qmtk.Tools.QrImageTools;
import com.renbelix.qmtk.Tools.WeChatAuth;

/**
 * Implements PddDetailView so the presenter created in initView delivers goods details and the
 * short link straight to this activity; onClick serves the share, copy and rule buttons registered
 * in initView.
 */
public class PddGoodsShareImgActivity extends BaseActivity implements View.OnClickListener ,PddDetailView{

    @BindView(R.id.pddcreatshare_toolbar)
    Toolbar pddcreatshareToolbar;
    @BindView(R.id.fl_creat_share)
    FrameLayout flCreatShare;
    @BindView(R.id.tv_skip)
    TextView tvSkip;
    @BindView(R.id.ll_share_wx_friend)
    LinearLayout llShareWxFriend;
    @BindView(R.id.ll_share_wechat)
    LinearLayout llShareWechat;
    @BindView(R.id.ll_share_qq)
    LinearLayout llShareQq;
    @BindView(R.id.ll_share_qqzone)
    LinearLayout llShareQqzone;
    @BindView(R.id.ll_saveimg)
    LinearLayout llSaveimg;
    @BindView(R.id.tv_topcommission)
    TextView tvTopcommission;
    @BindView(R.id.ll_showrule)
    LinearLayout llShowrule;
    /**
     * Toggles the commission hint line at the end of the share text; its listener is set in
     * initData.
     */
    @BindView(R.id.cb_new_sharehint)
    CheckBox cbNewSharehint;
    /**
     * Toggles the short-link line in the share text; its listener refuses with a toast until
     * getPddPayUrlData has stored a link.
     */
    @BindView(R.id.cb_new_url)
    CheckBox cbNewUrl;
    @BindView(R.id.ll_copytext)
    LinearLayout llCopytext;
    /**
     * Editable share text; getShareNext, case 12 and the copy button read it back, so edits typed
     * here are what gets copied.
     */
    @BindView(R.id.et_textTemplate)
    EditText etTextTemplate;
    @BindView(R.id.loading_avi)
    AVLoadingIndicatorView loadingAvi;
    @BindView(R.id.ll_loading)
    LinearLayout llLoading;
    /**
     * Shows how many images are selected, refreshed whenever the adapter reports a change.
     */
    @BindView(R.id.tv_beChoosenum)
    TextView tvBeChoosenum;

    /**
     * Created in getPddGoodsDetail only when the gallery has images, so it stays null otherwise.
     */
    private ShareImagesAdapter shareAdapter;
    @BindView(R.id.rlv_chooseimage)
    RecyclerView rlvChooseimage;
    /**
     * Share text template. initData swaps its # placeholders for the item's name, prices and
     * description; afterwards it holds the current text that the checkbox listeners edit.
     */
    private String mysetTemp = "#商品名称\n【在售价】#在售价\n【券后价】#券后价\n--------------------\n【商品描述】#商品描述\n--------------------\n";

    int windowHeight  =  0;
    /**
     * Screen width in pixels, read in onCreate; setShareData sizes the middle image row from it.
     */
    int windowWidth  =  0;

    /**
     * Item passed in the intent under PDD_ShareData; it supplies the id, name, prices, description
     * and commission value used throughout.
     */
    private ToPddDetailBean Pdd_GoodsId;
    /**
     * Poster scroll view handed over by the multi-image load callbacks, so the handler can attach
     * it once every image has arrived.
     */
    private View toShareScrollview;//待分享的包含图片的view

    /**
     * File of the captured poster, written in handler case 4 and attached by every share path.
     */
    private File ToShareBit;
    private boolean isToShare = false;

    //分享状态
    private static int Share_State;//1微信好友    2微信朋友圈  3QQ 4空间

    private PddDetailPresenter detailPresenter;
    /**
     * Up to five gallery images in order, with the first one preselected; the save button always
     * turns the first entry into a poster.
     */
    private List<ShareImageStatusBean> beanList = new ArrayList<>();
    /**
     * Currently selected images, rebuilt by the adapter listener; its size picks the poster layout
     * in setShareData.
     */
    private List<ShareImageStatusBean> allbeChooseList = new ArrayList<>();

    /**
     * Count of finished image loads for the current multi-image poster; reset in case 4 after each
     * capture.
     */
    int img_state = 0;
    /**
     * Count of remaining gallery images saved so far; compared in case 13 with the size of
     * beanList minus its first entry, and reset in case 12.
     */
    int downImgState = 0;

    /**
     * Commission hint line built in initData; the checkbox listeners add and remove this exact
     * string.
     */
    private String shareHint;//文案模板中的佣金预计

    /**
     * Created on the main thread with its looper, and drives the share and save flow by message
     * code. Code 2 builds the poster, 6 to 9 count image loads, 4 captures and shares, 11 saves
     * the remaining images, 13 counts those saves, and 12 ends the save with a text copy.
     */
    Handler creatImghandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // Builds the poster from the current selection; isJustSave false means completion
                // runs through case 4 and on to sharing.
                case 2: //执行分享
                    setShareData(allbeChooseList, false);
                    break;
                case 4:
                    // Reset here so the next poster's load count starts at zero.
                    img_state = 0;

                    // Draws the capture container into a bitmap and writes it to a file. By now
                    // the container holds only the poster view, because setShareData cleared it
                    // first.
                    final Bitmap bitmap = ImageUtils2.getViewBitmap(flCreatShare);
                    File file = ImageUtils2.saveBitmap(PddGoodsShareImgActivity.this, bitmap);
                    ToShareBit = file;

                    // A capture that did not yield a file stops the flow here: the spinner is
                    // hidden and nothing is shared.
                    if(file.isFile()){
                        isToShare = true;
                        getShareNext();
                    }else {
                        loadingAvi.smoothToHide();
                        llLoading.setVisibility(View.GONE);
                        Toast.makeText(PddGoodsShareImgActivity.this, "未获取到商品信息或者商品已下架，请选择其他商品", Toast.LENGTH_SHORT).show();
                    }
                    break;
                case 6:
                    // Cases 6 to 9 count finished image loads. Each layout waits until all its
                    // images have arrived before it attaches the view and captures it: 6 waits for
                    // 2 images, 7 for 3, 8 for 4 and 9 for 5. A load that fails reports too, with an
                    // empty picture (CardPictureTarget).
                    img_state++;
                    if (img_state == 2) {
                        flCreatShare.addView(toShareScrollview);
                        this.sendEmptyMessage(4);
                    }
                    break;
                case 7:
                    img_state++;
                    if (img_state == 3) {
                        flCreatShare.addView(toShareScrollview);
                        this.sendEmptyMessage(4);
                    }
                    break;
                case 8:
                    img_state++;
                    if (img_state == 4) {
                        flCreatShare.addView(toShareScrollview);
                        this.sendEmptyMessage(4);
                    }
                    break;
                case 9:
                    img_state++;
                    if (img_state == 5) {
                        flCreatShare.addView(toShareScrollview);
                        this.sendEmptyMessage(4);
                    }
                    break;
                case 11:
                    // Reached after the first image's poster is saved. The first entry is skipped
                    // because its poster already went to the gallery. With one image the sublist
                    // is empty and the flow jumps straight to 12.
                    if(beanList.size() > 0){
                        List<ShareImageStatusBean>  otherImglist = beanList.subList(1, beanList.size());//除去第一张 保存其余图片
                        if(otherImglist.size() > 0){
                            toDownOtherImg(otherImglist);
                        }else {
                            this.sendEmptyMessage(12);
                        }
                    }
                    break;
                case 12:
                    // Reset so the next save counts the remaining images from zero.
                    downImgState = 0;
                    loadingAvi.smoothToHide();
                    llLoading.setVisibility(View.GONE);

                    //复制文案
                    String content = etTextTemplate.getText().toString();
                    ClipboardManager cmb = (ClipboardManager)getSystemService(Context.CLIPBOARD_SERVICE);
                    cmb.setPrimaryClip( ClipData.newPlainText("Label",content));

                    CopySuccessPopup copySuccessPopup =new CopySuccessPopup(PddGoodsShareImgActivity.this );
                    copySuccessPopup.showAsDropDown(pddcreatshareToolbar);
                    break;
                case 13:
                    // Each save or failed load of a remaining image lands here. Loads can finish
                    // in any order, so only the count matters. For example, with 5 gallery images
                    // the copy and the popup in case 12 fire on the 4th save.
                    List<ShareImageStatusBean>  otherImglist = beanList.subList(1, beanList.size());//除去第一张 保存其余图片
                    downImgState ++;
                    if(downImgState == otherImglist.size()){
                        this.sendEmptyMessage(12);
                    }
                    break;
                default:
                    // Any other code only clears the capture container.
                    flCreatShare.removeAllViews();
                    break;
            }
        }
    };

    /**
     * Encodes a bitmap as PNG bytes, used for the WeChat thumbnail. The quality argument has no
     * effect because PNG is lossless. With needRecycle set, the source bitmap is recycled after
     * encoding, so callers must not use it again. A failed close is only printed, and the bytes
     * are returned either way.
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
     * Builds a request id from an optional prefix and the current time in milliseconds, for
     * example "imgshareappdata" followed by the millisecond count; a null prefix gives the bare
     * number.
     */
    private String buildTransaction(final String type) {
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    /**
     * Runs once the poster file exists. It hides the spinner, saves the text box into mysetTemp
     * and copies it to the clipboard, then hands the file to the target picked by Share_State: 1
     * the friend intent, 2 the SDK timeline share, 3 QQ, 4 QQ zone. Any other value copies the
     * text but shares nothing.
     */
    private void getShareNext() {
        loadingAvi.smoothToHide();
        llLoading.setVisibility(View.GONE);

        mysetTemp = etTextTemplate.getText().toString();
        ClipboardManager cmb = (ClipboardManager)getSystemService(Context.CLIPBOARD_SERVICE);
        cmb.setPrimaryClip( ClipData.newPlainText("Label",mysetTemp));
        Toast.makeText(this,"分享文案已复制",Toast.LENGTH_SHORT).show();
        switch (Share_State){
            case 1:  //微信好友
                shareImage(0);
                break;
            case 2:
                // 调器微信sdk分享微信朋友圈
                setWxFriendShare(BitmapFactory.decodeFile(ToShareBit.getAbsolutePath()));
                break;
            case 3: //分享QQ
                shareQQ();
                break;
            case 4:  //QQ空间
                shareQQSpace();
                break;
        }
    }

    /**
     * Inflates a fresh poster, fills the text, prices and QR code, then loads the images with
     * Glide. Layout follows list size: 1 uses one image, 2 adds a second full-width image, 3 or 4
     * add a row under the first, and 5 uses the three-row block. list must hold at least one
     * entry; onClick refuses an empty selection. With isJustSave the single-image path ends in
     * case 11; otherwise completion reaches case 4, directly or through cases 6 to 9.
     */
    private void setShareData(List<ShareImageStatusBean> list, boolean isJustSave) {
        // Clears any earlier poster so the later capture draws only this one.
        flCreatShare.removeAllViews();
        LayoutInflater inflater = (LayoutInflater) this.getSystemService(LAYOUT_INFLATER_SERVICE);
        final View toshareView = inflater.inflate(R.layout.new_shareimg_layout, null);
        final ScrollView sl_detail_all =  toshareView.findViewById(R.id.sl_detail_all);

        final ImageView iv_share_imgone = toshareView.findViewById(R.id.iv_share_imgone);
        //两层布局
        final ImageView iv_share_imgtwo = toshareView.findViewById(R.id.iv_share_imgtwo);
        LinearLayout ll_twolayout = toshareView.findViewById(R.id.ll_twolayout);
        final ImageView iv_twolay_one = toshareView.findViewById(R.id.iv_twolay_one);
        final ImageView iv_twolay_two = toshareView.findViewById(R.id.iv_twolay_two);
        final ImageView iv_twolay_three = toshareView.findViewById(R.id.iv_twolay_three);

        //三层布局
        LinearLayout ll_threelay = toshareView.findViewById(R.id.ll_threelay);
        final ImageView iv_threelay_one = toshareView.findViewById(R.id.iv_threelay_one);
        final ImageView iv_threelay_two = toshareView.findViewById(R.id.iv_threelay_two);
        final ImageView iv_threelay_three = toshareView.findViewById(R.id.iv_threelay_three);
        final ImageView iv_threelay_four = toshareView.findViewById(R.id.iv_threelay_four);

        //隐藏子布局
        iv_share_imgtwo.setVisibility(View.GONE);
        ll_twolayout.setVisibility(View.GONE);
        ll_threelay.setVisibility(View.GONE);
        //其余view
        TextView tv_share_coupon_num = toshareView.findViewById(R.id.tv_share_coupon_num);
        TextView tv_goods_name = toshareView.findViewById(R.id.tv_goods_name);
        TextView tv_start_price = toshareView.findViewById(R.id.tv_start_price);
        TextView tv_after_price = toshareView.findViewById(R.id.tv_after_price);
        TextView tv_share_qhnum = toshareView.findViewById(R.id.tv_shareimg_qhnum);
        final ImageView iv_share_qrcode = toshareView.findViewById(R.id.iv_share_qrcode);
        LinearLayout ll_coupon_num = toshareView.findViewById(R.id.ll_coupon_num);

        TextView tv_buttom_hint = toshareView.findViewById(R.id.tv_buttom_hint);
        tv_buttom_hint.setText("识别二维码，打开拼多多购买");

        //设置文字
        //名称
        if (StringHelper.hasText(Pdd_GoodsId.getPddName(),false)) {
            SpannableString spannableString = new SpannableString("图 " + Pdd_GoodsId.getPddName());
            ImageSpan imageSpan = new ImageSpan(PddGoodsShareImgActivity.this, R.drawable.new_pdd_small_icon, ImageSpan.ALIGN_BASELINE);

            spannableString.setSpan(imageSpan, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            tv_goods_name.setText(spannableString);
        }
        // Adds strike-through to the original price while keeping the view's existing paint flags.
        tv_start_price.getPaint().setFlags(tv_start_price.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        tv_start_price.setText("原价" + Pdd_GoodsId.getYj_price());
        // A coupon larger than the price is ignored. Example: price 30 and coupon 5 give 25, with
        // coupon 5 shown. Price 3 and coupon 5 give a2 = -2, so the price stays 3, the coupon
        // becomes 0 and the coupon row is hidden.
        double a2 = Pdd_GoodsId.getYj_price() - Pdd_GoodsId.getCoupon_num();
        double price, couponPrice;
        if (a2 < 0) {
            price = Pdd_GoodsId.getYj_price();
            couponPrice = 0;
        } else {
            price = a2;
            couponPrice = Pdd_GoodsId.getCoupon_num();
        }
        tv_after_price.setText(PriceFormatter.format(price));
        tv_share_qhnum.setText(PriceFormatter.format(price));
        //券面值
        if (couponPrice > 0) {
            ll_coupon_num.setVisibility(View.VISIBLE);
            tv_share_coupon_num.setText("￥" + couponPrice);
        }else {
            ll_coupon_num.setVisibility(View.GONE);
        }

        Log.e("QMTK_LOG", "分享的二维码------"  + allShortUrl);

        // Without a short link there is no QR code, so the poster is abandoned before any image
        // loads and no completion message is sent.
        if(StringUtils.isEmpty(allShortUrl)){
            Toast.makeText(this,"未获取到图片详情，请稍后再试",Toast.LENGTH_SHORT).show();
            return;
        }else {
            // The QR code encodes the short link at 800 by 800 pixels; a null result leaves the
            // slot as laid out.
            Bitmap bitmap = QrImageTools.createQrBitmap(allShortUrl, 800, 800);
            if (bitmap != null)
                iv_share_qrcode.setImageBitmap(bitmap);
        }

        BitmapTypeRequest<String> bitmapRequest = null;
        // Single image: with no counting needed, the callback itself attaches the poster and moves
        // on.
        if(list.size() == 1){
            bitmapRequest = Glide.with(this).load(list.get(0).getImageUrl()).asBitmap();
            bitmapRequest.into(new CardPictureTarget() {
                @Override
                public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                    if (resource != null) {
                        // Save path: attach the poster, wait one second, draw the container and
                        // write it to the gallery, then message 11 saves the remaining images.
                        if(isJustSave){
                            iv_share_imgone.setImageBitmap(resource);
                            flCreatShare.addView(sl_detail_all);

                            // The capture waits one second after the view is attached, so layout
                            // of the new view can run before ImageUtils2 draws it; Glide calls
                            // targets on the main thread, so this Handler posts there too.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    Bitmap bitmap = ImageUtils2.getViewBitmap(flCreatShare);
                                    ImageUtils2.saveImageToGallery(PddGoodsShareImgActivity.this, bitmap);

                                    creatImghandler.sendEmptyMessage(11);
                                }
                            }, 1000);
                        }else {
                            // Share path: the image is already in place, so capture starts at once
                            // through case 4.
                            iv_share_imgone.setImageBitmap(resource);
                            flCreatShare.addView(sl_detail_all);
                            creatImghandler.sendEmptyMessage(4);
                        }
                    }
                }
            });
        }else if(list.size() == 2){
            // Two images: each load sends 6, and case 6 attaches and captures when its count
            // reaches 2.
            iv_share_imgtwo.setVisibility(View.VISIBLE);
            Glide.with(this).load(list.get(0).getImageUrl()).asBitmap().into(new CardPictureTarget() {
                @Override
                public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                    if (resource != null) {
                        iv_share_imgone.setImageBitmap(resource);
                        toShareScrollview = sl_detail_all;
                        creatImghandler.sendEmptyMessage(6);
                    }
                }
            });
            Glide.with(this).load(list.get(1).getImageUrl()).asBitmap().into(new CardPictureTarget() {
                @Override
                public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                    if (resource != null) {
                        iv_share_imgtwo.setImageBitmap(resource);
                        toShareScrollview = sl_detail_all;
                        creatImghandler.sendEmptyMessage(6);
                    }
                }
            });
        }else if(list.size() == 3 || list.size() == 4){
            ll_twolayout.setVisibility(View.VISIBLE);
            // Row height follows the screen width. For a width of 1080 pixels, 3 images give a
            // 540-pixel row of two and 4 images a 360-pixel row of three.
            ViewGroup.LayoutParams linearParams = ll_twolayout.getLayoutParams();
            if(list.size() == 3){
                linearParams.height = windowWidth/2;
                Glide.with(this).load(list.get(0).getImageUrl()).asBitmap().into(new CardPictureTarget() {
                    @Override
                    public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                        if (resource != null) {
                            iv_share_imgone.setImageBitmap(resource);
                            toShareScrollview = sl_detail_all;
                            creatImghandler.sendEmptyMessage(7);
                        }
                    }
                });
                Glide.with(this).load(list.get(1).getImageUrl()).asBitmap().into(new CardPictureTarget() {
                    @Override
                    public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                        if (resource != null) {
                            iv_twolay_one.setImageBitmap(resource);
                            toShareScrollview = sl_detail_all;
                            creatImghandler.sendEmptyMessage(7);
                        }
                    }
                });
                bitmapRequest = Glide.with(this).load(list.get(2).getImageUrl()).asBitmap();
                bitmapRequest.into(new CardPictureTarget() {
                    @Override
                    public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                        if (resource != null) {
                            iv_twolay_two.setImageBitmap(resource);
                            toShareScrollview = sl_detail_all;
                            creatImghandler.sendEmptyMessage(7);
                        }
                    }
                });
            }else {
                linearParams.height = windowWidth/3;
                iv_twolay_three.setVisibility(View.VISIBLE);

                Glide.with(this).load(list.get(0).getImageUrl()).asBitmap().into(new CardPictureTarget() {
                    @Override
                    public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                        if (resource != null) {
                            iv_share_imgone.setImageBitmap(resource);
                            toShareScrollview = sl_detail_all;
                            creatImghandler.sendEmptyMessage(8);
                        }
                    }
                });
                Glide.with(this).load(list.get(1).getImageUrl()).asBitmap().into(new CardPictureTarget() {
                    @Override
                    public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                        if (resource != null) {
                            iv_twolay_one.setImageBitmap(resource);
                            toShareScrollview = sl_detail_all;
                            creatImghandler.sendEmptyMessage(8);
                        }
                    }
                });
                Glide.with(this).load(list.get(2).getImageUrl()).asBitmap().into(new CardPictureTarget() {
                    @Override
                    public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                        if (resource != null) {
                            iv_twolay_two.setImageBitmap(resource);
                            toShareScrollview = sl_detail_all;
                            creatImghandler.sendEmptyMessage(8);
                        }
                    }
                });

                bitmapRequest = Glide.with(this).load(list.get(3).getImageUrl()).asBitmap();
                bitmapRequest.into(new CardPictureTarget() {
                    @Override
                    public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                        if (resource != null) {
                            iv_twolay_three.setImageBitmap(resource);
                            toShareScrollview = sl_detail_all;
                            creatImghandler.sendEmptyMessage(8);
                        }
                    }
                });
            }
        }else{
            // Five images: the first goes to the top slot and the other four to the three-row
            // block, and message 9 waits for all five.
            ll_threelay.setVisibility(View.VISIBLE);

            Glide.with(this).load(list.get(0).getImageUrl()).asBitmap().into(new CardPictureTarget() {
                @Override
                public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                    if (resource != null) {
                        iv_share_imgone.setImageBitmap(resource);
                        toShareScrollview = sl_detail_all;
                        creatImghandler.sendEmptyMessage(9);
                    }
                }
            });
            Glide.with(this).load(list.get(1).getImageUrl()).asBitmap().into(new CardPictureTarget() {
                @Override
                public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                    if (resource != null) {
                        iv_threelay_one.setImageBitmap(resource);
                        toShareScrollview = sl_detail_all;
                        creatImghandler.sendEmptyMessage(9);
                    }
                }
            });
            Glide.with(this).load(list.get(2).getImageUrl()).asBitmap().into(new CardPictureTarget() {
                @Override
                public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                    if (resource != null) {
                        iv_threelay_two.setImageBitmap(resource);
                        toShareScrollview = sl_detail_all;
                        creatImghandler.sendEmptyMessage(9);
                    }
                }
            });
            Glide.with(this).load(list.get(3).getImageUrl()).asBitmap().into(new CardPictureTarget() {
                @Override
                public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                    if (resource != null) {
                        iv_threelay_three.setImageBitmap(resource);
                        toShareScrollview = sl_detail_all;
                        creatImghandler.sendEmptyMessage(9);
                    }
                }
            });
            bitmapRequest = Glide.with(this).load(list.get(4).getImageUrl()).asBitmap();
            bitmapRequest.into(new CardPictureTarget() {
                @Override
                public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                    if (resource != null) {
                        iv_threelay_four.setImageBitmap(resource);
                        toShareScrollview = sl_detail_all;
                        creatImghandler.sendEmptyMessage(9);
                    }
                }
            });
        }

    }


    /**
     * Shares the bitmap to the WeChat timeline through the SDK. The full image goes into a
     * WXImageObject and a 100 by 100 scaled copy becomes the PNG thumbnail. The source bitmap is
     * recycled right after the thumbnail is made, and bmpToByteArray recycles the thumbnail.
     */
    private void setWxFriendShare(Bitmap bitmap) {
        if (!CommonUtils.isWeChatInstalled(this)) {
            CustomToast.makeText(this, "尚未安装微信，请先安装微信", Toast.LENGTH_SHORT, false).show();
            return;
        }
        WXImageObject imageObject = new WXImageObject(bitmap);
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imageObject;
        Bitmap thumpBmp = Bitmap.createScaledBitmap(bitmap, 100, 100, true);
        bitmap.recycle();
        msg.thumbData = bmpToByteArray(thumpBmp, true);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("imgshareappdata");
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneTimeline; // 分享到朋友圈
        WeChatAuth.getApi().sendReq(req);
    }

    /**
     * Starts WeChat's share screen by explicit component, with the poster file as a file Uri in
     * EXTRA_STREAM. target 0 picks the friend screen and any other value the timeline screen with
     * an empty description. It runs on a new thread, and any exception, such as the activity not
     * being found, is printed and swallowed.
     */
    private void shareImage(final int target) {
        // 在子线程中拉起微信分享界面
        Thread thread = new Thread(new Runnable() {

            @Override
            public void run() {
                try {
                    Intent intent = new Intent();
                    ComponentName comp;
                    if (target == 0) {
                        // 分享到 微信好友
                        comp = new ComponentName("com.tencent.mm",
                                "com.tencent.mm.ui.tools.ShareImgUI");
                    } else {
                        // 分享到 微信朋友圈
                        comp = new ComponentName("com.tencent.mm",
                                "com.tencent.mm.ui.tools.ShareToTimeLineUI");
                        // 分享图片的描述（可有可无
                        intent.putExtra("Kdescription", "");
                    }
                    intent.setComponent(comp);
                    intent.setAction("android.intent.action.SEND_MULTIPLE");
                    intent.setType("image/;");
                    // 附加待分享的图片
                    ArrayList<Uri> imageUris = new ArrayList<Uri>();
                    // Passing a file Uri to another app works here because onCreate replaced the
                    // StrictMode VM policy on API 24 and later.
                    imageUris.add(Uri.fromFile(ToShareBit));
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
     * Shows a toast for each outcome of a QQ SDK share; every callback takes its Context from the
     * activity field.
     */
    private  class QQShareListener implements IUiListener {
        PddGoodsShareImgActivity activity;

        @Override
        public void onCancel() {
            CustomToast.makeText(activity.getApplicationContext(), "分享取消", Toast.LENGTH_SHORT, false).show();
        }

        @Override
        public void onComplete(Object response) {
            CustomToast.makeText(activity, "分享成功", Toast.LENGTH_SHORT, true).show();
            Log.e("tag", "response:" + response);
        }

        @Override
        public void onError(UiError e) {
            CustomToast.makeText(activity.getApplicationContext(), "分享失败", Toast.LENGTH_SHORT, false).show();
        }
    }
    private QQShareListener mIUiListener;

    private Tencent mTencent;
    /**
     * Sends the poster file to QQ by explicit component inside a chooser titled for multi-file
     * sharing.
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
     * Same pattern as shareQQ, but the component names the QQ zone publish screen.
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
     * Starts one load per image, all at once. Each finished save or failed load reports with
     * message 13, and the handler counts these reports.
     */
    private  void toDownOtherImg(List<ShareImageStatusBean>  otherImglist){
        for (int i = 0; i < otherImglist.size(); i++) {
            Glide.with(this).load(otherImglist.get(i).getImageUrl())
                    .asBitmap().into(new SavedPictureTarget(creatImghandler) {
                @Override
                public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                    if (resource != null) {
                         // Saves the raw image itself, not a poster.
                         ImageUtils2.saveImageToGallery(PddGoodsShareImgActivity.this, resource);

                         creatImghandler.sendEmptyMessage(13);
                    }
                }
            });
        }
    }

    @Override
    public void getPddGoodsDetail(PddGoodsDetailBean pddGoodsDetailBean) {
        loadingAvi.smoothToHide();
        if(pddGoodsDetailBean != null && pddGoodsDetailBean.getResult().getResultCode().equals("8888")){
            if(pddGoodsDetailBean.getResult().getBody().size() > 0){
                List<String> goodsGalleryUrls = pddGoodsDetailBean.getResult().getBody().get(0).getGoodsGalleryUrls();
                if(goodsGalleryUrls.size() > 0){
                    for (int i = 0; i < goodsGalleryUrls.size(); i++) {
                        ShareImageStatusBean shareImageBean = new ShareImageStatusBean();
                        if(i < 5){
                            if(i == 0){
                                shareImageBean.setChoose(true);
                            }else {
                                shareImageBean.setChoose(false);
                            }
                            shareImageBean.setImageUrl(goodsGalleryUrls.get(i));
                            beanList.add(shareImageBean);

                            if(i == 0){
                                allbeChooseList.add(shareImageBean);
                            }
                        }
                    }
                    shareAdapter = new ShareImagesAdapter(this,beanList);
                    RecyclerViewHelper.setLinear(rlvChooseimage,shareAdapter,0);
                    tvBeChoosenum.setText("已选"+allbeChooseList.size()+"张");
                }

                // When the gallery list was empty no adapter exists, so no listener is set.
                if(shareAdapter != null){
                    shareAdapter.setShareImageData(new ShareImagesAdapter.ShareImageDataListener() {
                        @Override
                        public void onImagesChanged(List<ShareImageStatusBean> shareImageBeen) {
                            final List<ShareImageStatusBean> chooseList = new ArrayList<>();
                            for (int i = 0; i < shareImageBeen.size(); i++) {
                                if(shareImageBeen.get(i).isChoose()){
                                    chooseList.add(shareImageBeen.get(i));
                                }
                            }

                            // Refilled in place, so case 2 builds the poster from the latest
                            // selection.
                            allbeChooseList.clear();
                            allbeChooseList.addAll(chooseList);
                            tvBeChoosenum.setText("已选"+chooseList.size()+"张");
                        }
                    });
                }
            }
        }
    }

    private String allShortUrl;
    @Override
    public void getPddPayUrlData(PddPayUrlBean pddPayUrlBean) {
        if(pddPayUrlBean != null && pddPayUrlBean.getResult().getResultCode().equals("8888")){
            if(StringUtils.isNotEmpty(pddPayUrlBean.getResult().getBody().getMobileShortUrl())){
                allShortUrl = pddPayUrlBean.getResult().getBody().getMobileShortUrl();
            }
        }
    }

    @Override
    protected void initData() {
        //先处理文案模版
        double tbPrice_num = Pdd_GoodsId.getYj_price();
        double couponPrice_num = Pdd_GoodsId.getCoupon_num();

        // Same rule as the poster: a coupon above the price is dropped. Example: price 30 and
        // coupon 5 put format(30) plus 元 as the sale price and format(25) plus 元 as the coupon
        // price; with coupon 0, both placeholders get format(30) plus 元.
        double a2 = tbPrice_num - couponPrice_num;
        if (a2 < 0) {
            a2 = tbPrice_num;
        }

        if (couponPrice_num > 0) {
            mysetTemp =mysetTemp.replace("#商品名称", Pdd_GoodsId.getPddName())
                    .replace("#在售价",  PriceFormatter.format(tbPrice_num) + "元")
                    .replace("#券后价",  PriceFormatter.format(a2) + "元");
        } else {
            mysetTemp =mysetTemp.replace("#商品名称", Pdd_GoodsId.getPddName())
                    .replace("#在售价",  PriceFormatter.format(tbPrice_num) + "元")
                    .replace("#券后价",  PriceFormatter.format(tbPrice_num) + "元");
        }

        // With no description, the whole description line is removed, label and newline included,
        // so no empty label is left.
        if(StringUtils.isNotEmpty(Pdd_GoodsId.getGoodsDesc())){
            mysetTemp = mysetTemp.replace("#商品描述", Pdd_GoodsId.getGoodsDesc());
        }else {
            mysetTemp = mysetTemp.replace("【商品描述】#商品描述\n", "");
        }

        etTextTemplate.setText(mysetTemp);

        double yongjin = 0;
        // The commission value is divided by 100 before formatting; for example, 1250 is shown as
        // format(12.5) plus 元.
        if(Pdd_GoodsId.getGrowValue() != 0){
            yongjin = Pdd_GoodsId.getGrowValue();
        }
        // 显示顶部佣金提示 & 该提示是否加入分享的文案模板
        tvTopcommission.setText("您的佣金预计为 "+ PriceFormatter.format(yongjin/100)+"元");

        shareHint = "【下载全网优惠券下单】最高可返"+ PriceFormatter.format(yongjin/100)+"元";
        // Toggling rewrites the text box from mysetTemp, which picks up manual edits only when
        // copy or share last read the box back. Checking appends the hint once, guarded by its
        // marker text; unchecking removes the exact hint string.
        cbNewSharehint.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked){
                    if(!mysetTemp.contains("【下载全网优惠券下单】")){
                        mysetTemp =mysetTemp+ shareHint;
                    }
                }else{
                    mysetTemp = mysetTemp.replace(shareHint,""); //去除佣金模版文案
                }
                etTextTemplate.setText(mysetTemp);
            }
        });
        // Adds or removes the 【短链地址】 line with the link. If the hint line is present, it is taken
        // off and added again after the link, so the hint stays last. Unchecking removes only the
        // exact link line.
        cbNewUrl.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(StringUtils.isNotEmpty(allShortUrl)){
                    if(isChecked){
                        if(!mysetTemp.contains("【短链地址】")){
                            if(mysetTemp.contains("【下载全网优惠券下单】")){//存在佣金那一行 加在其上
                                mysetTemp = mysetTemp.replace(shareHint,"");
                                mysetTemp = mysetTemp +"【短链地址】"+ allShortUrl + "\n" + shareHint;
                            }else{
                                mysetTemp = mysetTemp +"【短链地址】"+ allShortUrl+"\n";
                            }
                        }
                    }else{
                        mysetTemp = mysetTemp.replace("【短链地址】"+allShortUrl+"\n",""); //去除短链地址文本
                    }
                    etTextTemplate.setText(mysetTemp);
                }else {
                    Toast.makeText(PddGoodsShareImgActivity.this,"未获取到短链地址，请稍后再试",Toast.LENGTH_SHORT).show();
                }
            }
        });
        //保存顶部的一张图片
        llSaveimg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(beanList.size() > 1){
                    List<ShareImageStatusBean>  onEimglist = beanList.subList(0, 1);//只取第一张

                    loadingAvi.smoothToShow();
                    llLoading.setVisibility(View.VISIBLE);
                    setShareData(onEimglist,true);
                }else{
                    if(beanList.size() > 0){//只有一张图片
                        setShareData(beanList, true);
                    }
                }
            }
        });

    }

    @Override
    protected void initView() {
        pddcreatshareToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        Intent intent = getIntent();
        final ToPddDetailBean pdd_goodsID = intent.getParcelableExtra("PDD_ShareData");
        if(pdd_goodsID != null){
            Pdd_GoodsId = pdd_goodsID;
        }else{
            finish();
        }

        detailPresenter = new PddDetailPresenter(this);
        int terminalUserId = MyApplication.getMyloginBean().getTerminalUserId();
        detailPresenter.loadGoodsDetail(String.valueOf(terminalUserId), String.valueOf(Pdd_GoodsId.getGoodID()));
        detailPresenter.loadPayUrl(String.valueOf(terminalUserId), String.valueOf(Pdd_GoodsId.getGoodID()));

        llShowrule.setOnClickListener(this);
        llCopytext.setOnClickListener(this);

        llShareWxFriend.setOnClickListener(this);
        llShareWechat.setOnClickListener(this);
        llShareQq.setOnClickListener(this);
        llShareQqzone.setOnClickListener(this);

        //注册微信
        WeChatAuth.initApi(this);
        mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", this.getApplication());
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.ll_share_wx_friend:
                // 调器微信sdk分享微信朋友圈
                if (!CommonUtils.isWeChatInstalled(this)) {
                    CustomToast.makeText(PddGoodsShareImgActivity.this, "尚未安装微信，请先安装微信", Toast.LENGTH_SHORT, false).show();
                    return;
                }
                if(allbeChooseList.size() == 0){
                    CustomToast.makeText(PddGoodsShareImgActivity.this, "未选择图片，请先选择分享的图片", Toast.LENGTH_SHORT, false).show();
                    return;
                }
                Share_State = 2;
                if(StringUtils.isNotEmpty(allShortUrl)){
                    creatImghandler.sendEmptyMessage(2);
                }else {
                    Toast.makeText(this,"未获取到图文详情",Toast.LENGTH_SHORT).show();
                    return;
                }
                loadingAvi.smoothToShow();
                llLoading.setVisibility(View.VISIBLE);
                break;
            case R.id.ll_share_wechat:
                // 调用微信App分享给好友
                if (!CommonUtils.isWeChatInstalled(this)) {
                    CustomToast.makeText(PddGoodsShareImgActivity.this, "尚未安装微信，请先安装微信", Toast.LENGTH_SHORT, false).show();
                    return;
                }
                if(allbeChooseList.size() == 0){
                    CustomToast.makeText(PddGoodsShareImgActivity.this, "未选择图片，请先选择分享的图片", Toast.LENGTH_SHORT, false).show();
                    return;
                }
                Share_State = 1;
                if(StringUtils.isNotEmpty(allShortUrl)){
                    creatImghandler.sendEmptyMessage(2);
                }else {
                    Toast.makeText(this,"未获取到图文详情",Toast.LENGTH_SHORT).show();
                    return;
                }
                loadingAvi.smoothToShow();
                llLoading.setVisibility(View.VISIBLE);
                break;
            case R.id.ll_share_qq:
                //  分享图片QQ  好友
                if (!CommonUtils.isPackageInstalled(this, "com.tencent.mobileqq")) {
                    CustomToast.makeText(PddGoodsShareImgActivity.this, "尚未安装QQ，请先安装QQ", Toast.LENGTH_SHORT, false).show();
                    return;
                }
                if(allbeChooseList.size() == 0){
                    CustomToast.makeText(PddGoodsShareImgActivity.this, "未选择图片，请先选择分享的图片", Toast.LENGTH_SHORT, false).show();
                    return;
                }
                if(StringUtils.isNotEmpty(allShortUrl)){
                    creatImghandler.sendEmptyMessage(2);
                }else {
                    Toast.makeText(this,"未获取到图文详情",Toast.LENGTH_SHORT).show();
                    return;
                }
                Share_State = 3;
                loadingAvi.smoothToShow();
                llLoading.setVisibility(View.VISIBLE);
                break;
            case R.id.ll_share_qqzone:
                //  分享图片到QQ空间
                if (!CommonUtils.isPackageInstalled(this, "com.qzone")) {
                    CustomToast.makeText(PddGoodsShareImgActivity.this, "尚未安装QQ空间，请先安装QQ空间", Toast.LENGTH_SHORT, false).show();
                    return;
                }
                if(allbeChooseList.size() == 0){
                    CustomToast.makeText(PddGoodsShareImgActivity.this, "未选择图片，请先选择分享的图片", Toast.LENGTH_SHORT, false).show();
                    return;
                }
                if(StringUtils.isNotEmpty(allShortUrl)){
                    creatImghandler.sendEmptyMessage(2);
                }else {
                    Toast.makeText(this,"未获取到图文详情",Toast.LENGTH_SHORT).show();
                    return;
                }
                loadingAvi.smoothToShow();
                llLoading.setVisibility(View.VISIBLE);
                Share_State = 4;
                break;

            case R.id.ll_copytext:  //文案复制

                // Reads the text box back into mysetTemp before copying, so later checkbox toggles
                // start from this text.
                mysetTemp = etTextTemplate.getText().toString();
                ClipboardManager cmb = (ClipboardManager)getSystemService(Context.CLIPBOARD_SERVICE);
                cmb.setPrimaryClip( ClipData.newPlainText("Label",mysetTemp));

                SharePopup sharePopup = new SharePopup(this,mysetTemp);
                sharePopup.showAsDropDown(pddcreatshareToolbar);
                sharePopup.setCopyPopupListener(new SharePopup.CopyPopupListener() {
                    @Override
                    public void onOpenWechat() {
                        // 调起手机上微信app
                        if (!CommonUtils.isWeChatInstalled(PddGoodsShareImgActivity.this)) {
                            CustomToast.makeText(PddGoodsShareImgActivity.this, "尚未安装微信，请先安装微信", Toast.LENGTH_SHORT, false).show();
                            return;
                        }
                        // Opens WeChat's launcher screen; FLAG_ACTIVITY_NEW_TASK starts it in its
                        // own task.
                        Intent intent = new Intent(Intent.ACTION_MAIN);
                        ComponentName cmp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
                        intent.addCategory(Intent.CATEGORY_LAUNCHER);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.setComponent(cmp);
                        startActivity(intent);
                    }
                });
                break;

            case R.id.ll_showrule: //显示规则提示
                RulePopup taobaoRulePopup = new RulePopup(PddGoodsShareImgActivity.this);
                taobaoRulePopup.showAsDropDown(pddcreatshareToolbar);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pdd_goods_share_img);
        ButterKnife.bind(this);
        // From API 24 on, a fresh empty VM policy replaces the default one. This drops the file
        // Uri exposure check, which would otherwise throw when shareImage, shareQQ and
        // shareQQSpace pass file Uris to other apps.
        if(Build.VERSION.SDK_INT>=24){
            StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
            StrictMode.setVmPolicy(builder.build());
        }


        // Screen size is read once here; windowWidth later sets the image row height in
        // setShareData.
        WindowManager wm = (WindowManager)this.getSystemService(Context.WINDOW_SERVICE);
        windowHeight = wm.getDefaultDisplay().getHeight();
        windowWidth = wm.getDefaultDisplay().getWidth();

        initView();
        initData();
    }
}
