/*
 * Binds one goods row in a multi-type list. The row shows the title, picture and sales volume, a
 * coupon label, and the price left after subtracting the coupon amount that CouponUtils extracts
 * from the coupon info text. Tapping the row or its share button copies fields into another bean
 * type and starts the detail screen or the share screen. The context lives in a field set by
 * setContext, which must run before any row is bound, because image loading and both click
 * listeners use it.
 */
package com.renbelix.qmtk.Adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.renbelix.qmtk.Bean.NewGoodsClassifyBean;
import com.renbelix.qmtk.Bean.SearchAllGoodsBean;
import com.renbelix.qmtk.Bean.TMGOrHWGBean;
import com.renbelix.qmtk.R;
import com.renbelix.qmtk.Tools.CouponUtils;
import com.renbelix.qmtk.Tools.NewRoundImageView;
import com.renbelix.qmtk.Tools.PriceFormatter;
import com.renbelix.qmtk.Tools.StringUtils;
import com.renbelix.qmtk.View.Activity.NewCreatShareActivity;
import com.renbelix.qmtk.View.Activity.NewGoodsDetailActivity;
import com.igeek.hfrecyleviewlib.BasicRecyViewHolder;
import com.igeek.hfrecyleviewlib.ItemTypeBinder;

public class TMGGoodsType extends ItemTypeBinder<TMGOrHWGBean.ResultBean.BodyBean, TMGGoodsType.ViewHolder> {

    private Context context;

    /**
     * The view type is read from the bean itself rather than fixed by this binder, so beans of the
     * same class can carry different types.
     */
    @Override
    public int getType(TMGOrHWGBean.ResultBean.BodyBean bodyBean) {
        return bodyBean.getType();
    }

    @Override
    public BasicRecyViewHolder buildHolder(ViewGroup parent) {
        // Inflates goods_item without attaching it to parent, because the RecyclerView adds the
        // item view itself when it places the holder.
        View layout = LayoutInflater.from(parent.getContext()).inflate(R.layout.goods_item, parent, false);
        return new ViewHolder(layout);
    }

    public void setContext(Context context) {
        this.context = context;
    }

    @Override
    public void bindDataToHolder(ViewHolder vh, final TMGOrHWGBean.ResultBean.BodyBean bodyBean, int position) {

      // An empty title clears goods_name, and the same applies to an empty picture URL.
      if (StringUtils.isNotEmpty(bodyBean.getTitle())) {
            vh.goods_name.setText(bodyBean.getTitle());
        } else {
            vh.goods_name.setText("");
        }
        if (StringUtils.isNotEmpty(bodyBean.getPict_url())) {
            Glide.with(context).load(bodyBean.getPict_url()).into(vh.goods_img);
        } else {
            // Loading null replaces any request a recycled holder still had, so the previous row's
            // picture is not left showing.
            Glide.with(context).load((String) null).into(vh.goods_img);
        }
        // Both views are hidden on every bind, so this row type never shows them, even in a reused
        // holder.
        vh.tv_buttom_line.setVisibility(View.GONE);
        vh.returnnum.setVisibility(View.GONE);
        // Volumes above 10000 are shown in units of ten thousand with the 万 suffix, e.g. 25000
        // becomes 2.5 passed through PriceFormatter. Exactly 10000 takes the plain branch and
        // shows 已售10000.
        if (bodyBean.getVolume() > 10000) {
            double volume = bodyBean.getVolume() / 10000.0;
            vh.tv_random.setText("已售" + PriceFormatter.format(volume) + "万");
        } else {
            vh.tv_random.setText("已售" + bodyBean.getVolume());
        }
        // The final price must parse as a number here. When it is empty, neither shouldPay nor
        // couponNum is written during this bind.
        if (StringUtils.isNotEmpty(bodyBean.getZk_final_price())) {
            double zk_money = Double.parseDouble(bodyBean.getZk_final_price());
            //券额
            double coupon_money = CouponUtils.getCouponAmount(bodyBean.getCoupon_info());
            // An amount of zero or less shows the no-coupon label; otherwise the raw double is
            // concatenated, so 10 prints as 券  10.0元.
            if (coupon_money <= 0) {
                vh.couponNum.setText("暂无优惠券");
            } else {
                vh.couponNum.setText("券  " + coupon_money + "元");
            }

            // The shown price is the final price minus the coupon, e.g. 39.9 − 10 = 29.9, rendered
            // as ￥ followed by the PriceFormatter text.
            double showpay = zk_money - coupon_money;
            String text = "￥" + PriceFormatter.format(showpay);
            SpannableString spannableString = new SpannableString(text);
            // smaller currency sign
            AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(12, true);
            // The span covers index 0 to 1, which is only the ￥ sign, and the true flag makes 12 a
            // dp size.
            spannableString.setSpan(absoluteSizeSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            vh.shouldPay.setText(spannableString);
        }

        vh.goods_item_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The detail tap sends the short title, whereas the share tap below sends the full
                // title. The coupon amount is parsed again from coupon_info at tap time instead of
                // being reused from the bind.
                NewGoodsClassifyBean.ResultBean.BodyBean bean = new NewGoodsClassifyBean.ResultBean.BodyBean();
                bean.setTitle(bodyBean.getShort_title());
                bean.setUser_type(bodyBean.getUser_type());
                bean.setVolume(bodyBean.getVolume());
                bean.setCoupon_click_url(bodyBean.getCoupon_share_url());
                bean.setItem_id(bodyBean.getNum_iid());
                bean.setPict_url(bodyBean.getPict_url());
                bean.setReserve_price(bodyBean.getZk_final_price());
                bean.setCoupon_amount(CouponUtils.getCouponAmount(bodyBean.getCoupon_info()));
                Intent intent = new Intent();
                // The bean travels as an Intent extra under newGoodsDetail; the detail screen must
                // read that same key.
                intent.putExtra("newGoodsDetail", bean);
                intent.setClass(context, NewGoodsDetailActivity.class);
                context.startActivity(intent);
            }
        });
        vh.ll_share_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(context, NewCreatShareActivity.class);
                // The share bean's coupon_info holds the formatted coupon amount, not the original
                // coupon text. It is passed in a Bundle under toNewCreat for
                // NewCreatShareActivity.
                SearchAllGoodsBean.ResultBean.BodyBean.RowsBean bean = new SearchAllGoodsBean.ResultBean.BodyBean.RowsBean();
                bean.setCoupon_info(String.valueOf(PriceFormatter.format(CouponUtils.getCouponAmount(bodyBean.getCoupon_info()))));
                bean.setNum_iid(bodyBean.getNum_iid());
                bean.setPict_url(bodyBean.getPict_url());
                bean.setTitle(bodyBean.getTitle());
                bean.setReserve_price(bodyBean.getZk_final_price());
                Bundle bundle = new Bundle();
                bundle.putParcelable("toNewCreat", bean);
                intent.putExtras(bundle);
                context.startActivity(intent);
            }
        });
    }

    /**
     * Each view is looked up once when the holder is created, so each bind only sets values.
     */
    public static class ViewHolder extends BasicRecyViewHolder {
        private NewRoundImageView goods_img;
        private LinearLayout ll_item_buttom;
        private LinearLayout ll_share_item;
        private TextView goods_name, tv_buttom_line;
        private TextView shouldPay, tv_random;
        private TextView couponNum;
        private TextView returnnum;
        private FrameLayout goods_item_all;

        public ViewHolder(View v) {
            super(v);
            goods_img = (NewRoundImageView) v.findViewById(R.id.iv_goods_img);
            goods_name = (TextView) v.findViewById(R.id.tv_goods_itemname);
            shouldPay = (TextView) v.findViewById(R.id.tv_showpaynum);
            returnnum = (TextView) v.findViewById(R.id.tv_return_num);
            couponNum = (TextView) v.findViewById(R.id.tv_coupon_num);
            goods_item_all = (FrameLayout) v.findViewById(R.id.fl_goods_item_all);
            tv_random = (TextView) v.findViewById(R.id.tv_sort_randomnum);
            ll_share_item = (LinearLayout) v.findViewById(R.id.ll_toshare_item);
            tv_buttom_line = (TextView) v.findViewById(R.id.tv_buttom_line);
            ll_item_buttom = (LinearLayout) v.findViewById(R.id.ll_item_buttom);
        }
    }
}
