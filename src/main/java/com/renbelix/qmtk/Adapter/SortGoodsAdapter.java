/*
 * Binds category goods rows to cards, showing the image, a title led by an icon span, the coupon
 * amount, the final price and a growth value line. Tapping a card hands its bean to
 * ItemOnClickListener. The library base takes the row layout id, buildViewHolder wraps each
 * inflated view in SortGoodsViewHolder, and bindDataToHolder fills the cached views. Rows without
 * a title text are cleared and lose their click listener, so a reused card shows nothing from its
 * previous row.
 */
package com.renbelix.qmtk.Adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.DynamicDrawableSpan;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.renbelix.qmtk.Bean.SortGoodsListBean;
import com.renbelix.qmtk.R;
import com.renbelix.qmtk.Tools.CommonUtils;
import com.renbelix.qmtk.Tools.StringHelper;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.igeek.hfrecyleviewlib.BasicRecyViewHolder;
import com.igeek.hfrecyleviewlib.HFSingleTypeRecyAdapter;

public class SortGoodsAdapter extends HFSingleTypeRecyAdapter<SortGoodsListBean.ResultBean.BodyBean, SortGoodsAdapter.SortGoodsViewHolder> {

    private Context context;

    public SortGoodsAdapter(Context context, int foundationLayoutId) {
        super(foundationLayoutId);
        this.context = context;
    }

    @Override
    public void bindDataToHolder(SortGoodsViewHolder holder, final SortGoodsListBean.ResultBean.BodyBean bean, int position) {

        // When the title has no text, the row's views are cleared and its click listener removed.
        if (StringHelper.hasText(bean.getTitle(), false)) {
            if (StringHelper.hasText(bean.getPict_url(), false)) {
                // A leading "/" means the URL lacks a scheme, so "http:" is prefixed; other URLs
                // load as they are, with an error drawable.
                if (bean.getPict_url().substring(0, 1).equals("/")) {
                    Glide.with(context)
                            .load("http:" + bean.getPict_url())
                            .thumbnail(0.1f)
                            .into(holder.goods_img);
                } else {
                    Glide.with(context)
                            .load(bean.getPict_url())
                            .thumbnail(0.1f)
                            .error(R.drawable.image_loading_icon)
                            .into(holder.goods_img);
                }

            }

            if (StringHelper.hasText(bean.getTitle(), false)) {
                //类型:1:天猫,否则:淘宝
                if (bean.getUser_type() == 1) {
                    String s = "图 " + bean.getTitle();//开头的占位字符由图标替换
                    SpannableString spannableString = new SpannableString(s);
                    // The ImageSpan sits on index 0 to 1, so only the placeholder character is
                    // drawn as the icon; the branch for user_type 1 and the other branch differ
                    // only in the drawable.
                    spannableString.setSpan(new ImageSpan(context, R.drawable.tmall_icon, DynamicDrawableSpan.ALIGN_BASELINE), 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    holder.goods_name.setText(spannableString);
                } else {
                    String s = "图 " + bean.getTitle();//开头的占位字符由图标替换
                    SpannableString spannableString = new SpannableString(s);
                    spannableString.setSpan(new ImageSpan(context, R.drawable.taobao_icon, DynamicDrawableSpan.ALIGN_BASELINE), 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    holder.goods_name.setText(spannableString);
                }
            }

            // The number is turned into text by string concatenation, so it shows in Java's
            // default form for its type.
            String couponNum = bean.getCoupon_price() + "";
            holder.couponNum.setText("Y " + couponNum);

            // The price is already numeric here, so no parsing happens, unlike
            // SortAllGoodsAdapter, which parses text.
            double shouldPayNum = bean.getZk_final_price();

            holder.shouldPay.setText(String.valueOf(CommonUtils.roundToTwoDecimals(shouldPayNum)));

            // Only an exact zero hides the line; 0.004 would still show, as "0 成长值" after the int
            // cast.
            if (bean.getRebate_price() == 0.00) {
                holder.returnnum.setVisibility(View.GONE);
            } else {
                holder.returnnum.setVisibility(View.VISIBLE);
                double returnNum = bean.getRebate_price();
                // The cast drops the fraction: 15.8 shows as "15 成长值".
                holder.returnnum.setText((int) returnNum + " 成长值");
            }

            // Rebound on each bind, so a reused card reports its current bean; the listener field
            // is read at tap time.
            holder.ll_search_all.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    if (itemOnClickListener != null) {
                        itemOnClickListener.onItemListener(bean);
                    }
                }
            });
        } else {
            // Clearing the drawable stops a reused card from showing the previous row's image.
            holder.goods_img.setImageDrawable(null);
            holder.goods_name.setText("");
            holder.couponNum.setText("");
            holder.shouldPay.setText("");
            holder.returnnum.setVisibility(View.GONE);
            holder.ll_search_all.setOnClickListener(null);
        }
    }


    @Override
    public SortGoodsViewHolder buildViewHolder(View convertView) {
        return new SortGoodsViewHolder(convertView);
    }


    public static class SortGoodsViewHolder extends BasicRecyViewHolder {

        private ImageView goods_img;
        private TextView goods_name;
        private TextView shouldPay;
        private TextView returnnum;
        private TextView couponNum;
        private TextView goodsIntegral;
        private FrameLayout ll_search_all;

        public SortGoodsViewHolder(View itemView) {
            super(itemView);
            goods_img = (ImageView) itemView.findViewById(R.id.iv_goods_img);
            goods_name = (TextView) itemView.findViewById(R.id.tv_goods_itemname);
            shouldPay = (TextView) itemView.findViewById(R.id.tv_showpaynum);
            // The cast must match the view type in the layout, or ClassCastException is thrown
            // when the holder is built.
            ll_search_all = (FrameLayout) itemView.findViewById(R.id.fl_goods_item_all);
            couponNum = (TextView) itemView.findViewById(R.id.tv_coupon_num);
            returnnum = (TextView) itemView.findViewById(R.id.tv_return_num);
        }
    }

    public interface ItemOnClickListener {
        void onItemListener(SortGoodsListBean.ResultBean.BodyBean body);
    }

    /**
     * Null until setItemOnClickListener; card taps check it first.
     */
    public ItemOnClickListener itemOnClickListener;

    public void setItemOnClickListener(ItemOnClickListener itemOnClickListener) {
        this.itemOnClickListener = itemOnClickListener;
    }
}
