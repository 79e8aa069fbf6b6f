/*
 * Binds product list entries to row views in a header/footer-capable RecyclerView adapter and
 * turns taps into screen launches. For each row, bindDataToHolder loads the first product image
 * with Glide, falling back to a default drawable, then fills in the name, the price after the
 * first qualifying coupon, a coupon badge, estimated earnings and 30-day sales. The same method
 * also installs two click listeners, one on the whole row and one on the share area. Each listener
 * checks the login state, copies the entry into a ToJDDetailBean parcelable and opens the detail
 * or share screen. When the user is not logged in, the listeners open the login screen instead.
 * The context field is shared by binding and both listeners; each replaces a null value with the
 * application context before use.
 */
package com.renbelix.qmtk.Adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.DrawableTypeRequest;
import com.bumptech.glide.Glide;
import com.renbelix.qmtk.Application.MyApplication;
import com.renbelix.qmtk.Bean.JDGoodsListBean;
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

public class JDGoodsListAdapter extends HFSingleTypeRecyAdapter<JDGoodsListBean.ResultBean.BodyBean, JDGoodsListAdapter.ListViewHolder> {

    /**
     * May be null when the adapter is built; bindDataToHolder and both listeners swap in the
     * application context on first use and keep it.
     */
    private Context context;

    /**
     * rid is handed unchanged to the superclass.
     */
    public JDGoodsListAdapter(int rid,Context context) {
        super(rid);
        this.context = context;
    }

    @Override
    public void bindDataToHolder(ListViewHolder holder, final JDGoodsListBean.ResultBean.BodyBean bodyBean, int position) {
        if (context == null) {
            context =  MyApplication.getAppContext();
        }
        DrawableTypeRequest load;
        // A missing image info, a null list or an empty list all show the bundled default icon.
        // Otherwise the first image URL is used, so later images never appear in the row.
        if (bodyBean.getImageInfo() == null || bodyBean.getImageInfo().getImageList() == null || bodyBean.getImageInfo().getImageList().size() <= 0){
            load = Glide.with(context).load(R.drawable.jd_default_icon);
            load.into(holder.jdgoodsImg);
        } else if (bodyBean.getImageInfo().getImageList().size() > 0){
            String url = bodyBean.getImageInfo().getImageList().get(0).getUrl();
            load = Glide.with(context).load(url);
            load.into(holder.jdgoodsImg);
        }
        // The name is cleared explicitly when empty because holders are recycled, and the previous
        // row's text would otherwise stay visible.
        if (StringUtils.isNotEmpty(bodyBean.getSkuName())){
            holder.tvjdgoodsName.setText(bodyBean.getSkuName());
        } else {
            holder.tvjdgoodsName.setText("");
        }
        // The price text starts with the currency sign, and only that first character gets the
        // 12sp span. Null coupon info, a null list or an empty list all show the list price.
        SpannableString wordToSpan;
        if (bodyBean.getCouponInfo() == null){
            wordToSpan = new SpannableString("￥"+ PriceFormatter.format(bodyBean.getPriceInfo().getPrice()));
            wordToSpan.setSpan(new AbsoluteSizeSpan(12, true), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.tvjdgoodsZz.setText(wordToSpan);//绝对大小，参数二，true表示单位是sp
        } else if (bodyBean.getCouponInfo().getCouponList() == null){
            wordToSpan = new SpannableString("￥"+ PriceFormatter.format(bodyBean.getPriceInfo().getPrice()));
            wordToSpan.setSpan(new AbsoluteSizeSpan(12, true), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.tvjdgoodsZz.setText(wordToSpan);//绝对大小，参数二，true表示单位是sp
        } else if (bodyBean.getCouponInfo().getCouponList().size() > 0){
            wordToSpan = new SpannableString("￥"+ PriceFormatter.format(bodyBean.getPriceInfo().getPrice()));
            wordToSpan.setSpan(new AbsoluteSizeSpan(12, true), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.tvjdgoodsZz.setText(wordToSpan);//绝对大小，参数二，true表示单位是sp
            for (int i = 0; i < bodyBean.getCouponInfo().getCouponList().size(); i++) {
                String couponUrl = bodyBean.getCouponInfo().getCouponList().get(i).getLink();
                if (StringUtils.isNotEmpty(couponUrl)){
                    if (couponUrl.contains("coupon.m.jd.com/coupons")){//是京东的优惠券
                        double quanNum = bodyBean.getCouponInfo().getCouponList().get(i).getDiscount();
                        double finalNum = bodyBean.getPriceInfo().getPrice()- quanNum;
                        if (finalNum > 0){
                            wordToSpan = new SpannableString("￥"+ PriceFormatter.format(finalNum));
                            wordToSpan.setSpan(new AbsoluteSizeSpan(12, true), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            holder.tvjdgoodsZz.setText(wordToSpan);//绝对大小，参数二，true表示单位是sp
                            break;
                        } else {
                            wordToSpan = new SpannableString("￥"+ PriceFormatter.format(bodyBean.getPriceInfo().getPrice()));
                            wordToSpan.setSpan(new AbsoluteSizeSpan(12, true), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            holder.tvjdgoodsZz.setText(wordToSpan);//绝对大小，参数二，true表示单位是sp
                            break;
                        }
                    } else {
                        wordToSpan = new SpannableString("￥"+ PriceFormatter.format(bodyBean.getPriceInfo().getPrice()));
                        wordToSpan.setSpan(new AbsoluteSizeSpan(12, true), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        holder.tvjdgoodsZz.setText(wordToSpan);//绝对大小，参数二，true表示单位是sp
                    }
                }
            }
        } else {
            wordToSpan = new SpannableString("￥"+ PriceFormatter.format(bodyBean.getPriceInfo().getPrice()));
            wordToSpan.setSpan(new AbsoluteSizeSpan(12, true), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.tvjdgoodsZz.setText(wordToSpan);//绝对大小，参数二，true表示单位是sp
        }

        // The badge and bottom line are hidden before the scan so a recycled row cannot keep a
        // previous item's badge. Only the first coupon whose link contains the coupon path decides
        // the outcome. A nonzero discount, e.g. 5, shows "券  " plus PriceFormatter.format(5) plus
        // "元". A zero discount hides the badge and stops the scan.
        if (bodyBean.getCouponInfo() == null || bodyBean.getCouponInfo().getCouponList() == null || bodyBean.getCouponInfo().getCouponList().size() <= 0){
            holder.tvjdCouponNum.setVisibility(View.GONE);
            holder.tvButtomLine.setVisibility(View.GONE);
        } else {
            holder.tvjdCouponNum.setVisibility(View.GONE);
            holder.tvButtomLine.setVisibility(View.GONE);
            for (int i = 0; i < bodyBean.getCouponInfo().getCouponList().size(); i++) {
                String couponUrl = bodyBean.getCouponInfo().getCouponList().get(i).getLink();
                if (StringUtils.isNotEmpty(couponUrl)){
                    if (couponUrl.contains("coupon.m.jd.com/coupons")){//是京东的优惠券
                        double quanNum = bodyBean.getCouponInfo().getCouponList().get(i).getDiscount();
                        if (quanNum != 0) {
                            holder.tvjdCouponNum.setVisibility(View.VISIBLE);
                            holder.tvButtomLine.setVisibility(View.VISIBLE);
                            holder.tvjdCouponNum.setText("券  "+ PriceFormatter.format(quanNum)+"元");
                            break;
                        }else {
                            holder.tvjdCouponNum.setVisibility(View.GONE);
                            holder.tvButtomLine.setVisibility(View.GONE);
                            break;
                        }
                    } else {
                        holder.tvjdCouponNum.setVisibility(View.GONE);
                        holder.tvButtomLine.setVisibility(View.GONE);
                    }
                } else {
                    holder.tvjdCouponNum.setVisibility(View.GONE);
                    holder.tvButtomLine.setVisibility(View.GONE);
                }
            }
        }
        // The growth value is treated as hundredths, e.g. 1234 becomes 12.34 before formatting.
        // Zero hides the earnings label.
        if (bodyBean.getGrowthValue() != 0){
            holder.tvjdgoodsKzyj.setVisibility(View.VISIBLE);
            holder.tvjdgoodsKzyj.setText("约赚 "+ PriceFormatter.format(bodyBean.getGrowthValue()/100.0)+"元");
        } else {
            holder.tvjdgoodsKzyj.setVisibility(View.GONE);
        }
        // Counts above 10000 are shown in units of ten thousand, e.g. 25000 becomes 2.5 followed
        // by the suffix. Because the test is strict, exactly 10000 is shown as the raw number.
        if (bodyBean.getInOrderCount30Days() > 10000){
            double wanNum = bodyBean.getInOrderCount30Days()/10000.0;
            holder.tvjdgoodsPaynum.setText("已售"+ PriceFormatter.format(wanNum)+"万");
        } else {
            holder.tvjdgoodsPaynum.setText("已售"+ bodyBean.getInOrderCount30Days());
        }

        // The listener is reinstalled on every bind, so the captured bodyBean always matches the
        // row's current item.
        holder.cl_jd_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (context == null){
                    context =  MyApplication.getAppContext();
                }
                Intent intent = new Intent();
                if (MyApplication.isLogin()){
                    ToJDDetailBean toJDDetailBean = new ToJDDetailBean();
                    toJDDetailBean.setGrowthValue(bodyBean.getGrowthValue());
                    List<String> imgUrlList = new ArrayList<>();
                    // All image URLs are copied in order; the list stays empty when there are
                    // none.
                    if (bodyBean.getImageInfo() != null && bodyBean.getImageInfo().getImageList() != null && bodyBean.getImageInfo().getImageList().size() > 0){
                        for (int i = 0; i < bodyBean.getImageInfo().getImageList().size(); i++) {
                            imgUrlList.add(bodyBean.getImageInfo().getImageList().get(i).getUrl());
                        }
                    }
                    toJDDetailBean.setIms(imgUrlList);
                    toJDDetailBean.setInOrderCount30Days(bodyBean.getInOrderCount30Days());
                    toJDDetailBean.setPrice(bodyBean.getPriceInfo().getPrice());
                    toJDDetailBean.setTitle(bodyBean.getSkuName());
                    // Only the first coupon whose link contains the coupon path supplies the
                    // amount and link. If none matches, both fields are left unset on the bean.
                    if (bodyBean.getCouponInfo() != null && bodyBean.getCouponInfo().getCouponList() != null && bodyBean.getCouponInfo().getCouponList().size() > 0){
                        for (int i = 0; i < bodyBean.getCouponInfo().getCouponList().size(); i++) {
                            String couponUrl = bodyBean.getCouponInfo().getCouponList().get(i).getLink();
                            if (StringUtils.isNotEmpty(couponUrl)){
                                if (couponUrl.contains("coupon.m.jd.com/coupons")){//是京东的优惠券
                                    toJDDetailBean.setCouponNum(bodyBean.getCouponInfo().getCouponList().get(i).getDiscount());
                                    toJDDetailBean.setTocouponUrl(bodyBean.getCouponInfo().getCouponList().get(i).getLink());
                                    break;
                                }
                            }
                        }
                    }

                    toJDDetailBean.setSkuId(String.valueOf(bodyBean.getSkuId()));
                    toJDDetailBean.setMaterialUrl(bodyBean.getMaterialUrl());
                    // Only the detail path carries the one-agent growth value; the share listener
                    // below does not set it.
                    toJDDetailBean.setOneGrowthValue(bodyBean.getOneAgentGrowth());
                    Bundle bundle = new Bundle();
                    // The detail activity must read the bean back under this same key.
                    bundle.putParcelable("JDGoodsID",toJDDetailBean);
                    intent.setClass(context, JDGoodDetailActivity.class);
                    intent.putExtras(bundle);
                }else {
                    Toast.makeText(context, "尚未登录，请先登录", Toast.LENGTH_SHORT).show();
                    intent.setClass(context, MainLoginActivity.class);
                }
                // The intent targets either the detail screen or, after the toast, the login
                // screen.
                context.startActivity(intent);
            }
        });

        // Builds the same bean as the row listener, without the one-agent growth value. It passes
        // the bean under a different key to the share-creation screen.
        holder.lljdgoodsToshare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (context == null){
                    context =  MyApplication.getAppContext();
                }
                Intent intent = new Intent();
                if (MyApplication.isLogin()){
                    ToJDDetailBean toJDDetailBean = new ToJDDetailBean();
                    toJDDetailBean.setGrowthValue(bodyBean.getGrowthValue());
                    List<String> imgUrlList = new ArrayList<>();
                    if (bodyBean.getImageInfo() != null && bodyBean.getImageInfo().getImageList() != null && bodyBean.getImageInfo().getImageList().size() > 0){
                        for (int i = 0; i < bodyBean.getImageInfo().getImageList().size(); i++) {
                            imgUrlList.add(bodyBean.getImageInfo().getImageList().get(i).getUrl());
                        }
                    }
                    toJDDetailBean.setIms(imgUrlList);
                    toJDDetailBean.setInOrderCount30Days(bodyBean.getInOrderCount30Days());
                    toJDDetailBean.setPrice(bodyBean.getPriceInfo().getPrice());
                    toJDDetailBean.setTitle(bodyBean.getSkuName());
                    if (bodyBean.getCouponInfo() != null && bodyBean.getCouponInfo().getCouponList() != null && bodyBean.getCouponInfo().getCouponList().size() > 0){
                        for (int i = 0; i < bodyBean.getCouponInfo().getCouponList().size(); i++) {
                            String couponUrl = bodyBean.getCouponInfo().getCouponList().get(i).getLink();
                            if (StringUtils.isNotEmpty(couponUrl)){
                                if (couponUrl.contains("coupon.m.jd.com/coupons")){//是京东的优惠券
                                    toJDDetailBean.setCouponNum(bodyBean.getCouponInfo().getCouponList().get(i).getDiscount());
                                    toJDDetailBean.setTocouponUrl(bodyBean.getCouponInfo().getCouponList().get(i).getLink());
                                    break;
                                }
                            }
                        }
                    }
                    toJDDetailBean.setSkuId(String.valueOf(bodyBean.getSkuId()));
                    toJDDetailBean.setMaterialUrl(bodyBean.getMaterialUrl());

                    Bundle bundle = new Bundle();
                    bundle.putParcelable("toJDShare",toJDDetailBean);
                    intent.setClass(context, JDCreatShareActivity.class);
                    intent.putExtras(bundle);
                }else {
                    Toast.makeText(context, "尚未登录，请先登录", Toast.LENGTH_SHORT).show();
                    intent.setClass(context, MainLoginActivity.class);
                }
                context.startActivity(intent);
            }
        });

    }

    @Override
    public ListViewHolder buildViewHolder(View root) {
        return new ListViewHolder(root);
    }

    /**
     * Caches the row's child views once so binding does no repeated view lookups.
     */
    public static class ListViewHolder extends BasicRecyViewHolder {

        NewRoundImageView jdgoodsImg;
        TextView tvjdgoodsName;
        TextView tvjdgoodsZz;
        TextView tvjdgoodsKzyj;
        TextView tvjdgoodsPaynum;
        LinearLayout lljdgoodsToshare;
        FrameLayout cl_jd_all;
        ImageView iv_jd_gradle;
        TextView tvjdCouponNum;
        TextView tvButtomLine;


        public ListViewHolder(View itemView) { 
            super(itemView);
            jdgoodsImg = itemView.findViewById(R.id.jdgoods_img);
            tvjdgoodsName = itemView.findViewById(R.id.tv_jdgoods_name);
            tvjdgoodsZz = itemView.findViewById(R.id.tv_jdgoods_zz);
            tvjdgoodsKzyj = itemView.findViewById(R.id.tv_jdgoods_kzyj);
            tvjdgoodsPaynum = itemView.findViewById(R.id.tv_jdgoods_paynum);
            lljdgoodsToshare = itemView.findViewById(R.id.ll_jdgoods_toshare);
            cl_jd_all = itemView.findViewById(R.id.cl_jdgoods_all);
            tvjdCouponNum = itemView.findViewById(R.id.tv_coupon_num);
            tvButtomLine = itemView.findViewById(R.id.tv_buttom_line);
        }
    }
}
