/*
 * Binds each search result item into a grid card: an image with a randomly staggered height loaded
 * through Glide, an earnings line, a sold count, a title with a leading icon, a price and a coupon
 * badge. The price and the badge both use the first coupon whose link is non-empty. When one
 * exists, the price is the PingGouInfo price (or the list price when that is 0) minus its
 * discount, falling back to the list price if the result is not positive. Two click listeners
 * build a ToJDDetailBean from the item and open the detail screen or the share screen. When
 * MyApplication reports no login, both instead show a toast and open the login screen.
 */
package com.renbelix.qmtk.Adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.DynamicDrawableSpan;
import android.text.style.ImageSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.renbelix.qmtk.Application.MyApplication;
import com.renbelix.qmtk.Bean.SearchJDBean;
import com.renbelix.qmtk.Bean.ToJDDetailBean;
import com.renbelix.qmtk.R;
import com.renbelix.qmtk.Tools.NewRoundImageView;
import com.renbelix.qmtk.Tools.PriceFormatter;
import com.renbelix.qmtk.Tools.StringUtils;
import com.renbelix.qmtk.View.Activity.JDCreatShareActivity;
import com.renbelix.qmtk.View.Activity.JDGoodDetailActivity;
import com.renbelix.qmtk.View.Activity.MainLoginActivity;
import com.igeek.hfrecyleviewlib.BasicRecyViewHolder;
import com.igeek.hfrecyleviewlib.HFSingleTypeRecyAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Typed on the search body bean and its own holder, so the base adapter hands bindDataToHolder one
 * item and a ready holder per row.
 */
public class SearchJDGoodsAdapter extends HFSingleTypeRecyAdapter<SearchJDBean.ResultBean.BodyBean,
        SearchJDGoodsAdapter.SortGoodsViewHolder> {

    public JDGoodsItemClickListener   itemOnClickListener;
    /**
     * Set in the constructor. Bind and both click handlers replace it with the application context
     * whenever it is null, before Glide, ImageSpan or startActivity use it.
     */
    private Context                   context;
    /**
     * Display size in pixels, read once in the constructor. windowWidth sets the image height in
     * bindDataToHolder.
     */
    int          windowHeight = 0;
    int          windowWidth  = 0;

    /**
     * Each path below writes a value or a visibility to every view it touches, so a recycled
     * holder does not keep the previous item's image, text or coupon badge.
     */
    @Override
    public void bindDataToHolder(final SortGoodsViewHolder holder, final SearchJDBean.ResultBean.BodyBean item,
                                 final int position) {
        if (context == null) {
            context = MyApplication.getAppContext();
        }
        // Gives the grid a staggered look. On a 1080 px wide display, even positions get 540 - 130
        // + 0..49 = 410..459 px and odd positions get 460..509 px.
        ViewGroup.LayoutParams params = holder.jdgoods_img.getLayoutParams();
        // A new Random on each bind means a row's height can change every time it is rebound,
        // including after scrolling back.
        Random random = new Random();
        if (position % 2 == 0) {
            params.height = windowWidth / 2 - 130 + random.nextInt(50);
        } else {
            params.height = windowWidth / 2 - 80 + random.nextInt(50);
        }
        holder.jdgoods_img.setLayoutParams(params);

        if (item.getImageInfo() != null && item.getImageInfo().getImageList() != null && item.getImageInfo()
                .getImageList().size() > 0) {
            // Only the first image of the list is shown on the card. thumbnail(0.1f) shows a
            // tenth-size load first, and the placeholder covers the wait.
            Glide.with(context).load(item.getImageInfo().getImageList().get(0).getUrl()).thumbnail(0.1f).placeholder(R.drawable
                    .image_loading_icon).into(holder.jdgoods_img);
        } else {
            // Loading the default drawable here, instead of leaving the view alone, keeps a
            // recycled row from showing the previous item's picture.
            Glide.with(context).load(Integer.valueOf(R.drawable.jd_default_icon)).into(holder.jdgoods_img);
        }

        // Growth value is in hundredths, so 1234 is formatted as 12.34. When it is 0, the text is
        // cleared.
        if (item.getGrowthValue() != 0) {
            holder.Integral_price.setText("约赚 " + PriceFormatter.format(item.getGrowthValue() / 100.0) + "元");
        } else {
            holder.Integral_price.setText("");
        }

        // Counts above 10000 are shown in units of ten thousand, so 25000 is formatted from 2.5
        // with "万" after it. Exactly 10000 takes the else branch and shows "已售10000".
        int commissionshare = item.getInOrderCount30Days();

        if (commissionshare > 10000) {
            holder.tv_sort_randomnum.setText("已售" + PriceFormatter.format(commissionshare / 10000.0) + "万");
        } else {
            holder.tv_sort_randomnum.setText("已售" + commissionshare);
        }

        // "图 " is a placeholder. The ImageSpan covers only index 0, so the icon takes the place of
        // that character and the space keeps it apart from the name. The title is cleared when the
        // name is empty.
        if (StringUtils.isNotEmpty(item.getSkuName())) {
            SpannableString spanStr      = new SpannableString("图 " + item.getSkuName());
            ImageSpan       imagesr      = new ImageSpan(context, R.drawable.new_jd_small_icon, DynamicDrawableSpan
                    .ALIGN_BASELINE);
            int             imageStareX = 1;
            int             imageEndStx = imageStareX - 1;
            spanStr.setSpan(imagesr, imageEndStx, imageStareX, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            holder.jdgoods_name.setText(spanStr);
        } else {
            holder.jdgoods_name.setText("");
        }

        // Four nested cases all end with a list-price text unless a coupon with a link is found. A
        // null coupon info, a null list and an empty list each show the plain list price.
        if (item.getCouponInfo() != null) {
            if (item.getCouponInfo().getCouponList() != null) {
                if (item.getCouponInfo().getCouponList().size() > 0) {
                    // The list price is set before the loop so it stays on screen when no coupon
                    // in the list has a link.
                    SpannableString basePrice = new SpannableString("￥" + PriceFormatter.format(item.getPriceInfo()
                            .getPrice()));
                    // AbsoluteSizeSpan(12, true) sets only index 0..1, the "￥" sign, to 12 dp; the
                    // digits keep the view's own size.
                    basePrice.setSpan(new AbsoluteSizeSpan(12, true), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    holder.qh_price.setText(basePrice);
                    for (int i = 0; i < item.getCouponInfo().getCouponList().size(); i++) {
                        if (StringUtils.isNotEmpty(item.getCouponInfo().getCouponList().get(i).getLink())) {
                            double qhjine = item.getCouponInfo().getCouponList().get(i).getDiscount();
                            // The base is the PingGouInfo price when it is non-zero, else the list
                            // price. For example, a base of 59.9 with a discount of 10 gives zz =
                            // 49.9.
                            double zz     = (item.getPingGouInfo().getPingouPrice() != 0 ? item.getPingGouInfo()
                                    .getPingouPrice() : item.getPriceInfo().getPrice()) - qhjine;
                            // A discount at or above the base, such as 10 off 5 giving -5, falls
                            // back to showing the list price.
                            if (zz > 0) {
                                SpannableString spanStr     = new SpannableString("￥" + PriceFormatter.format(zz));
                                AbsoluteSizeSpan fontspan   = new AbsoluteSizeSpan(12, true);
                                int              imageEndStx = 1;
                                spanStr.setSpan(fontspan, 0, imageEndStx, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                holder.qh_price.setText(spanStr);
                            } else {
                                SpannableString spanStr     = new SpannableString("￥" + PriceFormatter.format(item
                                        .getPriceInfo()
                                        .getPrice()));
                                AbsoluteSizeSpan fontspan   = new AbsoluteSizeSpan(12, true);
                                int              imageEndStx = 1;
                                spanStr.setSpan(fontspan, 0, imageEndStx, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                holder.qh_price.setText(spanStr);
                            }
                            // Stops at the first coupon that has a link; any later coupons are not
                            // used for the price.
                            break;
                        }
                    }
                } else {
                    SpannableString spanStr     = new SpannableString("￥" + PriceFormatter.format(item.getPriceInfo()
                            .getPrice()));
                    AbsoluteSizeSpan fontspan   = new AbsoluteSizeSpan(12, true);
                    int              imageEndStx = 1;
                    spanStr.setSpan(fontspan, 0, imageEndStx, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    holder.qh_price.setText(spanStr);
                }
            } else {
                SpannableString spanStr     = new SpannableString("￥" + PriceFormatter.format(item.getPriceInfo()
                        .getPrice()));
                AbsoluteSizeSpan fontspan   = new AbsoluteSizeSpan(12, true);
                int              imageEndStx = 1;
                spanStr.setSpan(fontspan, 0, imageEndStx, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                holder.qh_price.setText(spanStr);
            }
        } else {
            SpannableString spanStr     = new SpannableString("￥" + PriceFormatter.format(item.getPriceInfo()
                    .getPrice()));
            AbsoluteSizeSpan fontspan   = new AbsoluteSizeSpan(12, true);
            int              imageEndStx = 1;
            spanStr.setSpan(fontspan, 0, imageEndStx, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.qh_price.setText(spanStr);
        }

        // The badge uses the same first-linked-coupon rule as the price. tv_buttomline is always
        // shown or hidden together with couponNum.
        if (item.getCouponInfo() != null) {
            if (item.getCouponInfo().getCouponList() != null && item.getCouponInfo().getCouponList().size() > 0) {
                for (int i = 0; i < item.getCouponInfo().getCouponList().size(); i++) {
                    if (StringUtils.isNotEmpty(item.getCouponInfo().getCouponList().get(i).getLink())) {
                        double juan = item.getCouponInfo().getCouponList().get(i).getDiscount();
                        // A linked coupon with a discount of 0 hides the badge, as if there were
                        // no coupon.
                        if (juan != 0) {
                            holder.couponNum.setVisibility(View.VISIBLE);
                            holder.tv_buttomline.setVisibility(View.VISIBLE);
                            holder.couponNum.setText("券 " + PriceFormatter.format(juan) + "元");
                        } else {
                            holder.couponNum.setVisibility(View.GONE);
                            holder.tv_buttomline.setVisibility(View.GONE);
                        }
                        break;
                    } else {
                        // A coupon without a link hides the badge, but the loop goes on, so a
                        // later linked coupon can still show it.
                        holder.couponNum.setVisibility(View.GONE);
                        holder.tv_buttomline.setVisibility(View.GONE);
                    }
                }
            } else {
                holder.couponNum.setVisibility(View.GONE);
                holder.tv_buttomline.setVisibility(View.GONE);
            }
        } else {
            holder.couponNum.setVisibility(View.GONE);
            holder.tv_buttomline.setVisibility(View.GONE);
        }

        // Builds the detail payload only at click time, from the item captured for this bind.
        holder.ll_search_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (context == null) {
                    context = MyApplication.getAppContext();
                }
                Intent intent = new Intent();
                // Login is checked when the card is tapped, not when it is bound, so a login made
                // after binding is honoured.
                boolean hasLogin = MyApplication.isLogin();
                if (hasLogin) {
                    ToJDDetailBean toJDDetailBean = new ToJDDetailBean();
                    // The cast to int drops any fractional part of the growth value.
                    toJDDetailBean.setGrowthValue((int) item.getGrowthValue());
                    List<String> ims = new ArrayList<>();
                    if (item.getImageInfo() != null && item.getImageInfo().getImageList() != null) {
                        if (item.getImageInfo().getImageList().size() > 0) {
                            // Copies every image URL in order; ims stays empty when the item has
                            // no images.
                            for (int imgs = 0; imgs < item.getImageInfo().getImageList().size(); imgs++) {
                                ims.add(item.getImageInfo().getImageList().get(imgs).getUrl());
                            }
                        }
                    }
                    toJDDetailBean.setIms(ims);
                    toJDDetailBean.setInOrderCount30Days(item.getInOrderCount30Days());
                    // Same base price rule as the card, but without the coupon discount taken off.
                    toJDDetailBean.setPrice(item.getPingGouInfo().getPingouPrice() != 0 ? item.getPingGouInfo()
                            .getPingouPrice() : item.getPriceInfo().getPrice());
                    toJDDetailBean.setTitle(item.getSkuName());
                    if (item.getCouponInfo() != null && item.getCouponInfo().getCouponList() != null) {
                        if (item.getCouponInfo().getCouponList().size() > 0) {
                            // Takes the discount and link from the first coupon with a non-empty
                            // link. If there is none, the bean's coupon fields are left unset.
                            for (int childs = 0; childs < item.getCouponInfo().getCouponList().size(); childs++) {
                                if (StringUtils.isNotEmpty(item.getCouponInfo().getCouponList().get(childs)
                                        .getLink())) {
                                    toJDDetailBean.setCouponNum(item.getCouponInfo().getCouponList().get(childs)
                                            .getDiscount());
                                    toJDDetailBean.setTocouponUrl(item.getCouponInfo().getCouponList().get(childs)
                                            .getLink());
                                    break;
                                }
                            }
                        }
                    }
                    toJDDetailBean.setSkuId(String.valueOf(item.getSkuId()));
                    toJDDetailBean.setMaterialUrl(item.getMaterialUrl());
                    toJDDetailBean.setOneGrowthValue(item.getOneAgentGrowth());
                    Bundle args = new Bundle();
                    // Bundle extras are looked up by key, so the detail screen has to read
                    // "JDGoodsID" to receive this bean.
                    args.putParcelable("JDGoodsID", toJDDetailBean);
                    intent.setClass(context, JDGoodDetailActivity.class);
                    intent.putExtras(args);
                } else {
                    Toast.makeText(context, "尚未登录，请先登录", Toast.LENGTH_SHORT).show();
                    intent.setClass(context, MainLoginActivity.class);
                }
                // Both branches reach here, starting either the detail screen or the login screen
                // with the same context.
                context.startActivity(intent);
            }
        });

        // Builds the same bean as the card click, except that OneGrowthValue is not set, and sends
        // it to the share screen under the "toJDShare" key.
        holder.ll_sort_toshare_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (context == null) {
                    context = MyApplication.getAppContext();
                }
                Intent intent = new Intent();
                boolean hasLogin = MyApplication.isLogin();
                if (hasLogin) {
                    ToJDDetailBean toJDDetailBean = new ToJDDetailBean();
                    toJDDetailBean.setGrowthValue((int) item.getGrowthValue());
                    List<String> ims = new ArrayList<>();
                    if (item.getImageInfo() != null && item.getImageInfo().getImageList() != null) {
                        if (item.getImageInfo().getImageList().size() > 0) {
                            for (int imgs = 0; imgs < item.getImageInfo().getImageList().size(); imgs++) {
                                ims.add(item.getImageInfo().getImageList().get(imgs).getUrl());
                            }
                        }
                    }
                    toJDDetailBean.setIms(ims);
                    toJDDetailBean.setInOrderCount30Days(item.getInOrderCount30Days());
                    toJDDetailBean.setPrice(item.getPingGouInfo().getPingouPrice() != 0 ? item.getPingGouInfo()
                            .getPingouPrice() : item.getPriceInfo().getPrice());
                    toJDDetailBean.setTitle(item.getSkuName());
                    if (item.getCouponInfo() != null && item.getCouponInfo().getCouponList() != null) {
                        if (item.getCouponInfo().getCouponList().size() > 0) {
                            for (int childs = 0; childs < item.getCouponInfo().getCouponList().size(); childs++) {
                                if (StringUtils.isNotEmpty(item.getCouponInfo().getCouponList().get(childs)
                                        .getLink())) {
                                    toJDDetailBean.setCouponNum(item.getCouponInfo().getCouponList().get(childs)
                                            .getDiscount());
                                    toJDDetailBean.setTocouponUrl(item.getCouponInfo().getCouponList().get(childs)
                                            .getLink());
                                    break;
                                }
                            }
                        }
                    }
                    toJDDetailBean.setSkuId(String.valueOf(item.getSkuId()));
                    toJDDetailBean.setMaterialUrl(item.getMaterialUrl());
                    // 分享
                    Bundle args = new Bundle();
                    args.putParcelable("toJDShare", toJDDetailBean);
                    intent.setClass(context, JDCreatShareActivity.class);
                    intent.putExtras(args);
                } else {
                    Toast.makeText(context, "尚未登录，请先登录", Toast.LENGTH_SHORT).show();
                    intent.setClass(context, MainLoginActivity.class);
                }
                // Starts either the share screen or the login screen, depending on the branch
                // taken above.
                context.startActivity(intent);
            }
        });
    }

    public void setItemOnClickListener(JDGoodsItemClickListener itemOnClickListener) {
        this.itemOnClickListener = itemOnClickListener;
    }

    /**
     * context must not be null here, because the display size is read through its WindowManager
     * before the field is stored.
     */
    public SearchJDGoodsAdapter(Context context, int layoutResId) {
        super(layoutResId);
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        windowHeight = wm.getDefaultDisplay().getHeight();
        windowWidth = wm.getDefaultDisplay().getWidth();
        this.context = context;
    }

    /**
     * rootView is inflated by the base adapter from the layoutResId given to the constructor.
     */
    @Override
    public SortGoodsViewHolder buildViewHolder(View rootView) {
        return new SortGoodsViewHolder(rootView);
    }

    /**
     * Finds each view once when the row is created, so bindDataToHolder only sets values on these
     * fields.
     */
    public static class SortGoodsViewHolder extends BasicRecyViewHolder {

        private NewRoundImageView jdgoods_img;
        private TextView          jdgoods_name;
        private TextView          qh_price;
        private FrameLayout       ll_search_all;
        private TextView          couponNum;
        private TextView          tv_sort_randomnum;
        private LinearLayout      ll_sort_toshare_item;
        private LinearLayout      llcoupon;
        private TextView          Integral_price;
        private TextView          tv_buttomline;

        public SortGoodsViewHolder(View itemView) {
            super(itemView);
            jdgoods_img = itemView.findViewById(R.id.jd_search_goods_img);
            jdgoods_name = itemView.findViewById(R.id.tv_jd_search_goods_name);
            qh_price = itemView.findViewById(R.id.tv_jdgoods_zz);
            ll_search_all = itemView.findViewById(R.id.cl_jdgoods_all);
            couponNum = itemView.findViewById(R.id.tv_coupon_num);
            tv_sort_randomnum = itemView.findViewById(R.id.tv_jdgoods_paynum);
            ll_sort_toshare_item = itemView.findViewById(R.id.ll_jdgoods_toshare);
            llcoupon = itemView.findViewById(R.id.ll_coupon_jdall);
            Integral_price = itemView.findViewById(R.id.tv_jdgoods_kzyj);
            tv_buttomline = itemView.findViewById(R.id.tv_buttomline);
        }
    }

    @Override
    public void onViewRecycled(BasicRecyViewHolder holder) {
        super.onViewRecycled(holder);
    }

    /**
     * Declares no methods; setItemOnClickListener only stores an instance in the public field.
     */
    public interface JDGoodsItemClickListener {
    }
}
