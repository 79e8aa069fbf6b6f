/*
 * Binds each flash-sale goods bean to a reusable row in a header/footer-capable single-type
 * recycler adapter: product image, title prefixed with a store icon, coupon amount, price,
 * estimated earning and sales count. Tapping the row hands the bean to an optional
 * SortGoodsItemClickListener. Tapping the share area copies the bean's fields into a
 * GoodsDetailsBean and opens the share screen, or opens the login screen when no user is logged
 * in. The context given at construction is used for image loading, icon spans and starting
 * activities.
 */
package com.renbelix.qmtk.Adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.renbelix.qmtk.Application.MyApplication;
import com.renbelix.qmtk.Bean.FlashSaleGoodsBean;
import com.renbelix.qmtk.Bean.GoodsDetailsBean;
import com.renbelix.qmtk.R;
import com.renbelix.qmtk.Tools.NewRoundImageView;
import com.renbelix.qmtk.Tools.PriceFormatter;
import com.renbelix.qmtk.Ui.CustomToast;
import com.renbelix.qmtk.View.Activity.CreatShareActivity;
import com.renbelix.qmtk.View.Activity.MainLoginActivity;
import com.igeek.hfrecyleviewlib.BasicRecyViewHolder;
import com.igeek.hfrecyleviewlib.HFSingleTypeRecyAdapter;
import com.renbelix.qmtk.Tools.StringHelper;

public class FlashSaleActListAdapter
        extends HFSingleTypeRecyAdapter<FlashSaleGoodsBean.ResultBean.BodyBean, FlashSaleActListAdapter.SortGoodsViewHolder> {
    /**
     * Used by Glide, ImageSpan and startActivity; the share click swaps in the application context
     * if this is null.
     */
    private Context context;
    /**
     * Optional; row clicks are dropped while it is null, and it is read at click time, so setting
     * it after binding still takes effect.
     */
    public SortGoodsItemClickListener itemOnClickListener;

    public FlashSaleActListAdapter(Context context, int layoutResId) {
        super(layoutResId);
        this.context = context;
    }

    /**
     * Called for every visible row, including reused holders, so each field written here must be
     * written on every path or a recycled row keeps stale values.
     */
    @Override
    public void bindDataToHolder(SortGoodsViewHolder holder,
                                 final FlashSaleGoodsBean.ResultBean.BodyBean data, int position) {
        // Rows with an empty title bind nothing further; the image, price, labels and click
        // listeners left from a previously bound item are cleared.
        if (!StringHelper.hasText(data.getTitle(), false)) {
            Glide.with(context).load((String) null).into(holder.goods_img);
            holder.goods_name.setText("");
            holder.couponNum.setText("");
            holder.shouldPay.setText("");
            holder.returnnum.setText("");
            holder.tv_random.setText("");
            holder.ll_search_all.setOnClickListener(null);
            holder.ll_share_item.setOnClickListener(null);
            return;
        }
        // A picture URL beginning with a slash is treated as scheme-relative and gets http:
        // prepended to form a full URL; that branch sets no loading placeholder, unlike the other
        // one.
        if (StringHelper.hasText(data.getPictUrl(), false)) {
            if (data.getPictUrl().substring(0, 1).equals("/")) {
                Glide.with(context).load("http:" + data.getPictUrl()).thumbnail(0.1f).into(holder.goods_img);
            } else {
                Glide.with(context).load(data.getPictUrl()).thumbnail(0.1f)
                        .placeholder(R.drawable.image_loading_icon)
                        .into(holder.goods_img);
            }
        } else {
            // Loading null clears any image a recycled row still shows.
            Glide.with(context).load((String) null).into(holder.goods_img);
        }
        if (StringHelper.hasText(data.getTitle(), false)) {
            SpannableString ss;
            // The two leading characters are placeholders: an ImageSpan covers the first with the
            // tmall_icon drawable when userType is 1 and the taobao_icon drawable for any other
            // value, and the space keeps the icon apart from the title.
            if (data.getUserType() == 1) {
                ss = new SpannableString("图 " + data.getTitle());
                ImageSpan is_tmall = new ImageSpan(context, R.drawable.tmall_icon,
                        ImageSpan.ALIGN_BASELINE);
                ss.setSpan(is_tmall, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

            } else {
                ss = new SpannableString("图 " + data.getTitle());
                ImageSpan is_taobao = new ImageSpan(context, R.drawable.taobao_icon,
                        ImageSpan.ALIGN_BASELINE);
                ss.setSpan(is_taobao, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

            }
            holder.goods_name.setText(ss);
        }
        holder.couponNum.setText("券  " + data.getCouponPrice() + "元");

        double finalPrice = data.getZkFinalPrice();
        // The AbsoluteSizeSpan covers only index 0, so just the currency sign is drawn at 12dp
        // while the formatted number keeps the view's text size.
        SpannableString ss2 = new SpannableString("￥" + PriceFormatter.format(finalPrice));
        ss2.setSpan(new AbsoluteSizeSpan(12, true), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        holder.shouldPay.setText(ss2);
        // A growth value of exactly 0 hides the label. Any other value is cast to int before
        // formatting, so 3.8 is shown via formatCents(3).
        if (data.getGrowthValue() == 0) {
            holder.returnnum.setVisibility(View.GONE);
        } else {
            holder.returnnum.setVisibility(View.VISIBLE);
            double coupnumm = data.getGrowthValue();
            holder.returnnum.setText("约赚 " +
                    PriceFormatter.formatCents((int) coupnumm) + "元");
        }
        // A new listener is attached on each bind so the click always reports the bean now shown
        // in this row.
        holder.ll_search_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemOnClickListener != null) {
                    itemOnClickListener.onItemClick(data);
                }
            }
        });
        // Counts above 10000 are shown in units of ten thousand, so 25300 becomes 2.53 before
        // PriceFormatter formats it; exactly 10000 falls to the raw count.
        if (data.getVolume() > 10000) {
            double all = data.getVolume() / 10000d;
            holder.tv_random.setText("已售" + PriceFormatter.format(all) + "万");
        } else {
            holder.tv_random.setText("已售" + data.getVolume());
        }
        holder.ll_share_item.setOnClickListener(new View.OnClickListener() {
            //已登录则带上商品信息进入分享页面，否则进入登录页面
            @Override
            public void onClick(View v) {
                if (context == null) {
                    context = MyApplication.getAppContext();
                }
                Intent mIntent;
                // Logged in: the goods fields are copied into a GoodsDetailsBean and passed as a
                // Serializable extra under the key taobaoId for the share screen; otherwise a
                // short toast is shown and the login screen opens instead.
                if (MyApplication.isLogin()) {
                    mIntent = new Intent(context, CreatShareActivity.class);
                    Bundle bundle = new Bundle();
                    GoodsDetailsBean.ResultBean.BodyBean detailsData = new
                            GoodsDetailsBean.ResultBean.BodyBean();
                    detailsData.setQmtkGoodId(data.getQmtkGoodId());
                    detailsData.setCategory(data.getCategory());
                    detailsData.setCouponClickUrl(data.getCouponClickUrl());
                    detailsData.setCouponPrice(data.getCouponPrice());
                    detailsData.setCouponTotalCount(data
                            .getCouponTotalCount());
                    detailsData.setCreateTime(data.getCreateTime());
                    detailsData.setMarketingWord(data.getMarketingWord());
                    detailsData.setPictUrl(data.getPictUrl());
                    detailsData.setReservePrice(data.getReservePrice());
                    // Growth value is truncated to int here, matching how the row label shows it.
                    detailsData.setGrowthValue(((int) data
                            .getGrowthValue()));
                    detailsData.setTitle(data.getTitle());
                    // The final price goes through PriceFormatter and back through parseDouble, so
                    // the share screen receives the same rounded value the row displays;
                    // parseDouble throws if the formatted text is not a plain number.
                    detailsData.setZkFinalPrice(Double
                            .parseDouble((PriceFormatter.format(data
                                    .getZkFinalPrice()))));
                    detailsData.setTaobaoGoodId(data
                            .getTaobaoGoodId());
                    bundle.putSerializable("taobaoId", detailsData);
                    mIntent.putExtras(bundle);
                } else {
                    CustomToast.makeText(context, "尚未登录，请先登录", Toast.LENGTH_SHORT, false).show();
                    mIntent = new Intent(context, MainLoginActivity.class);

                }
                context.startActivity(mIntent);
            }
        });
    }

    public void setItemOnClickListener(SortGoodsItemClickListener itemOnClickListener) {
        this.itemOnClickListener = itemOnClickListener;
    }

    /**
     * Factory hook the library calls to wrap each inflated row view.
     */
    @Override
    public SortGoodsViewHolder buildViewHolder(View view) {
        return new SortGoodsViewHolder(view);
    }

    /**
     * Caches the row's child views once per inflated view so binding avoids repeated findViewById
     * lookups.
     */
    public static class SortGoodsViewHolder extends BasicRecyViewHolder {

        private NewRoundImageView goods_img;
        private TextView goods_name, shouldPay, couponNum, returnnum, tv_random, goodsIntegral;

        private FrameLayout ll_search_all;
        private LinearLayout ll_share_item;

        public SortGoodsViewHolder(View itemView) {
            super(itemView);
            goods_img = itemView.findViewById(R.id.iv_goods_img);
            goods_name = itemView.findViewById(R.id.tv_goods_itemname);
            shouldPay = itemView.findViewById(R.id.tv_showpaynum);
            ll_search_all = itemView.findViewById(R.id.fl_goods_item_all);
            couponNum = itemView.findViewById(R.id.tv_coupon_num);
            returnnum = itemView.findViewById(R.id.tv_return_num);
            tv_random = itemView.findViewById(R.id.tv_sort_randomnum);
            ll_share_item = itemView.findViewById(R.id.ll_toshare_item);
        }
    }

    /**
     * Receives the bean of the tapped row.
     */
    public interface SortGoodsItemClickListener {
        void onItemClick(FlashSaleGoodsBean.ResultBean.BodyBean itemBean);
    }
}
