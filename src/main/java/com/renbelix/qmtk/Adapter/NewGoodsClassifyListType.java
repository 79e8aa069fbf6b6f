/*
 * Binds one goods card in a multi-type list: product image, a title prefixed with a platform icon,
 * the price after the coupon, estimated earnings, coupon value and a sales count. Two tap targets
 * launch other screens. Both check login first and send logged-out users to the login screen.
 * setContext must be called before any row is bound, because image loading, the icon span and both
 * click handlers use that context.
 */
package com.renbelix.qmtk.Adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ImageSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.renbelix.qmtk.Application.MyApplication;
import com.renbelix.qmtk.Bean.NewGoodsClassifyBean;
import com.renbelix.qmtk.Bean.SearchAllGoodsBean;
import com.renbelix.qmtk.R;
import com.renbelix.qmtk.Tools.NewRoundImageView;
import com.renbelix.qmtk.Tools.PriceFormatter;
import com.renbelix.qmtk.Tools.StringUtils;
import com.renbelix.qmtk.Ui.CustomToast;
import com.renbelix.qmtk.View.Activity.MainLoginActivity;
import com.renbelix.qmtk.View.Activity.NewCreatShareActivity;
import com.renbelix.qmtk.View.Activity.NewGoodsDetailActivity;
import com.igeek.hfrecyleviewlib.BasicRecyViewHolder;
import com.igeek.hfrecyleviewlib.ItemTypeBinder;
import com.renbelix.qmtk.Tools.StringHelper;

public class NewGoodsClassifyListType extends ItemTypeBinder<NewGoodsClassifyBean.ResultBean.BodyBean, NewGoodsClassifyListType.ViewHolder> {

    private Context context;

    /**
     * Returns the bean's own type value, which the multi-type adapter uses to send the item to the
     * binder registered for that type.
     */
    @Override
    public int getType(NewGoodsClassifyBean.ResultBean.BodyBean data) {
        return data.getType();
    }

    public static class ViewHolder extends BasicRecyViewHolder {

        private NewRoundImageView goods_img;
        private TextView goods_name, shouldPay, returnnum, couponNum, tv_random;
        private FrameLayout goods_item_all;
        private LinearLayout ll_share_item;

        public ViewHolder(View itemView) {
            // Builds a holder with no item click or long-click listeners, which is the form
            // buildHolder uses.
            this(itemView, null, null);
        }

        public ViewHolder(View itemView, OnItemClickListener listener, OnItemLongClickListener longClickListener) {
            super(itemView, listener, longClickListener);

            goods_img = (NewRoundImageView) itemView.findViewById(R.id.iv_goods_img);
            goods_name = (TextView) itemView.findViewById(R.id.tv_goods_itemname);
            shouldPay = (TextView) itemView.findViewById(R.id.tv_showpaynum);
            returnnum = (TextView) itemView.findViewById(R.id.tv_return_num);
            couponNum = (TextView) itemView.findViewById(R.id.tv_coupon_num);
            goods_item_all = (FrameLayout) itemView.findViewById(R.id.fl_goods_item_all);
            tv_random = (TextView) itemView.findViewById(R.id.tv_sort_randomnum);
            ll_share_item = (LinearLayout) itemView.findViewById(R.id.ll_toshare_item);

        }
    }

    @Override
    public BasicRecyViewHolder buildHolder(ViewGroup parent) {
        // The row is inflated with attachToRoot false, so RecyclerView can add the view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.goods_item, parent, false);
        return new ViewHolder(view);
    }

    public void setContext(Context context) {
        this.context = context;
    }

    @Override
    public void bindDataToHolder(ViewHolder holder, final NewGoodsClassifyBean.ResultBean.BodyBean bean, int position) {

        // Clears the row's views and listeners and returns when the title is empty. So the title
        // check below always passes.
        if (!StringHelper.hasText(bean.getTitle(), false)) {
            Glide.clear(holder.goods_img);
            holder.goods_img.setImageDrawable(null);
            holder.goods_name.setText("");
            holder.shouldPay.setText("");
            holder.returnnum.setText("");
            holder.couponNum.setText("");
            holder.tv_random.setText("");
            holder.goods_item_all.setOnClickListener(null);
            holder.ll_share_item.setOnClickListener(null);
            return;
        }

        String imagestr = "";
        if (StringHelper.hasText(bean.getPict_url(), false)) {
            imagestr = bean.getPict_url();
            String img_squre = imagestr.substring(0, 1);
            if (img_squre.equals("/")) {
                imagestr = "http:" + imagestr;
                Glide.with(context)
                        .load(imagestr)
                        .thumbnail(0.1f)
                        .override(200, 200)
                        .placeholder(R.drawable.image_loading_icon).into(holder.goods_img);
            } else {
                Glide.with(context)
                        .load(imagestr)
                        .thumbnail(0.1f)
                        .placeholder(R.drawable.image_loading_icon).into(holder.goods_img);
            }
        } else {
            // Even with no URL, a request is still started on the view. Glide then replaces any
            // request still bound to this recycled view, so an earlier item's image doesn't arrive
            // here later.
            Glide.with(context).load((String) null).into(holder.goods_img);
        }
        if (StringHelper.hasText(bean.getTitle(), false)) {
            SpannableString spannableString = null;
            ImageSpan imageSpan;
            if (bean.getUser_type() == 1) {
                // The first character "图" is only a placeholder that the image span covers. The
                // span runs from index 0 to 1. The space keeps the icon apart from the title.
                // user_type 1 gets the Tmall icon, and every other value gets the Taobao icon.
                spannableString = new SpannableString("图 " + bean.getTitle());
                imageSpan = new ImageSpan(context, R.drawable.tmall_icon, ImageSpan.ALIGN_BASELINE);
            } else {
                spannableString = new SpannableString("图 " + bean.getTitle());
                imageSpan = new ImageSpan(context, R.drawable.taobao_icon, ImageSpan.ALIGN_BASELINE);
            }
            spannableString.setSpan(imageSpan, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            holder.goods_name.setText(spannableString);
        }
        if (StringUtils.isNotEmpty(bean.getZk_final_price())) {
            // Pay amount is the final price minus the coupon. For example, "29.9" minus 10 gives
            // 19.9. A non-numeric price throws NumberFormatException. A result of 0 or less clears
            // shouldPay.
            double shouldPayNum = Double.parseDouble(bean.getZk_final_price()) - bean.getCoupon_amount();
            if (shouldPayNum > 0) {
                SpannableString spannableString = new SpannableString("￥" + PriceFormatter.format(shouldPayNum));
                // Only the leading "￥" is drawn at 12dp, so the number keeps the view's own text
                // size.
                spannableString.setSpan(new AbsoluteSizeSpan(12, true), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                holder.shouldPay.setText(spannableString);
            } else {
                holder.shouldPay.setText("");
            }
        }
        holder.returnnum.setText("约赚 " + PriceFormatter.formatCents(bean.getGrowthValue()) + "元");
        holder.couponNum.setText("券  " + String.valueOf(bean.getCoupon_amount()) + "元");
        holder.goods_item_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // bean is the final parameter captured when the row was bound, so this check tests
                // that captured reference.
                if (bean == null) {
                    CustomToast.makeText(context, "未获取到产品详情，请稍后再试", Toast.LENGTH_SHORT, false).show();
                } else {
                    Intent intent = new Intent(context, NewGoodsDetailActivity.class);
                    if (MyApplication.isLogin()) {
                        Bundle bundle = new Bundle();
                        // Before parcelling, the bean's reserve price is overwritten with its
                        // final price. This changes the list item itself, not a copy.
                        String rs = bean.getZk_final_price();
                        bean.setReserve_price(rs);
                        bundle.putParcelable("newGoodsDetail", bean);
                        intent.putExtras(bundle);
                    } else {
                        // When logged out, setClass changes the same intent to the login screen,
                        // and no bundle is attached.
                        intent.setClass(context, MainLoginActivity.class);
                    }
                    context.startActivity(intent);
                }
            }
        });

        // Only counts strictly above 10000 are shown in units of 万. For example 25000 becomes 2.5,
        // shown as "已售2.5万". A count of exactly 10000 is shown in full.
        if (bean.getVolume() > 10000) {
            double a = bean.getVolume() / (double) 10000;
            holder.tv_random.setText("已售" + PriceFormatter.format(a) + "万");
        } else {
            holder.tv_random.setText("已售" + String.valueOf(bean.getVolume()));
        }

        holder.ll_share_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent;
                if (MyApplication.isLogin()) {
                    intent = new Intent();
                    intent.setClass(context, NewCreatShareActivity.class);
                    // The share screen expects a search-result bean, so the fields it needs are
                    // copied over. The coupon amount is passed as text, and the final price goes
                    // in as the reserve price.
                    SearchAllGoodsBean.ResultBean.BodyBean.RowsBean rowsBean = new SearchAllGoodsBean.ResultBean.BodyBean.RowsBean();
                    rowsBean.setCoupon_info(String.valueOf(bean.getCoupon_amount()));
                    rowsBean.setGrowth_value(bean.getGrowthValue());
                    rowsBean.setNum_iid(bean.getItem_id());
                    rowsBean.setPict_url(bean.getPict_url());
                    rowsBean.setTitle(bean.getTitle());
                    rowsBean.setReserve_price(bean.getZk_final_price());
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("toNewCreat", rowsBean);
                    intent.putExtras(bundle);
                } else {
                    // Logged-out users see a toast and are then taken to the login screen.
                    CustomToast.makeText(context, "尚未登录，请先登录", Toast.LENGTH_SHORT, false).show();
                    intent = new Intent(context, MainLoginActivity.class);

                }
                context.startActivity(intent);
            }
        });

    }


}
