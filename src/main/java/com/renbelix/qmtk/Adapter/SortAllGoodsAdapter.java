/*
 * Binds search result rows to goods cards, filling in a Glide-loaded image, a title led by an icon
 * span, a coupon line, a price after coupon, a growth value badge and the original price. A tap on
 * the card passes the row's bean to ItemOnClickListener. The library base gets the row layout id
 * and the two hooks are overridden: buildViewHolder wraps the given view in SortGoodsViewHolder,
 * which caches the child views, and bindDataToHolder fills them. Because holders are reused, both
 * branches of bindDataToHolder set or clear every view it touches, along with the click listener.
 */
package com.renbelix.qmtk.Adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.DynamicDrawableSpan;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.renbelix.qmtk.Bean.SearchAllGoodsBean;
import com.renbelix.qmtk.R;
import com.renbelix.qmtk.Tools.CommonUtils;
import com.renbelix.qmtk.Tools.StringHelper;
import com.renbelix.qmtk.Tools.StringUtils;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.igeek.hfrecyleviewlib.BasicRecyViewHolder;
import com.igeek.hfrecyleviewlib.HFSingleTypeRecyAdapter;

public class SortAllGoodsAdapter extends HFSingleTypeRecyAdapter<SearchAllGoodsBean.ResultBean.BodyBean.RowsBean, SortAllGoodsAdapter.SortGoodsViewHolder> {

    /**
     * Used for Glide requests and for building ImageSpans from drawable resources.
     */
    private Context context;

    public SortAllGoodsAdapter(Context context, int foundationLayoutId) {
        super(foundationLayoutId);
        this.context = context;
    }

    @Override
    public void bindDataToHolder(SortGoodsViewHolder holder, final SearchAllGoodsBean.ResultBean.BodyBean.RowsBean bean, int position) {

        // When the title has no text, the row's texts and image are cleared and its click
        // listener is removed.
        if (StringHelper.hasText(bean.getTitle(), false)) {
            if (StringHelper.hasText(bean.getPict_url(), false)) {
                // A URL starting with "/" has no scheme, so "http:" is put in front of it before
                // loading; other URLs load as given, with an error drawable.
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

            } else {
                // Loading a null model replaces any image left in a reused holder and lets Glide
                // show the error drawable.
                Glide.with(context).load((String) null).error(R.drawable.image_loading_icon).into(holder.goods_img);
            }

            if (StringHelper.hasText(bean.getTitle(), false)) {
                //类型:1:天猫,否则:淘宝
                if (bean.getUser_type() == 1) {
                    String s = "图 " + bean.getTitle();//开头的占位字符由图标替换
                    SpannableString spannableString = new SpannableString(s);
                    // The span covers index 0 to 1 only, the placeholder character, so the icon
                    // takes its place while the space and the title stay text. user_type 1 picks
                    // one icon resource and any other value picks the other; the two branches
                    // differ only in that drawable.
                    spannableString.setSpan(new ImageSpan(context, R.drawable.tmall_icon, DynamicDrawableSpan.ALIGN_BASELINE), 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    holder.goods_name.setText(spannableString);
                } else {
                    String s = "图 " + bean.getTitle();//开头的占位字符由图标替换
                    SpannableString spannableString = new SpannableString(s);
                    spannableString.setSpan(new ImageSpan(context, R.drawable.taobao_icon, DynamicDrawableSpan.ALIGN_BASELINE), 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    holder.goods_name.setText(spannableString);
                }
            }

            String coupon_info = bean.getCoupon_info();
            // couponNum, returnnum and goodsIntegral are filled inside this branch; rows
            // without coupon text have them cleared.
            if (StringHelper.hasText(coupon_info, false)) {
                // For example, coupon_info "10" shows as "券 10 元".
                holder.couponNum.setText("券 " + coupon_info + " 元");
                // zk_final_price must parse as a number, or parseDouble throws; a coupon_info that
                // is not a plain number counts as 0. For example, price "39.9" and coupon "10" give
                // a difference of 29.9 before roundToTwoDecimals.
                double returnNum = CommonUtils.roundToTwoDecimals(Double.parseDouble(bean.getZk_final_price()) - (StringUtils.isNumber(coupon_info) ? Double.parseDouble(coupon_info) : 0));
                holder.returnnum.setText("券后价： " + returnNum);
                // A growth value of 0 hides the badge; any other value is shown after the int cast
                // drops any fraction.
                if (bean.getGrowth_value() == 0) {
                    holder.goodsIntegral.setVisibility(View.GONE);
                } else {
                    holder.goodsIntegral.setVisibility(View.VISIBLE);
                    holder.goodsIntegral.setText((int) bean.getGrowth_value() + "成长值");
                }
            } else {
                holder.couponNum.setText("");
                holder.returnnum.setText("");
                holder.goodsIntegral.setVisibility(View.GONE);
            }

            // Parsed again outside the coupon branch, so a row without coupon text still needs a
            // numeric zk_final_price, or parseDouble throws (NumberFormatException on bad text,
            // NullPointerException on null).
            double shouldPayNum = Double.parseDouble(bean.getZk_final_price());
            holder.shouldPay.setText("原价：" + CommonUtils.roundToTwoDecimals(shouldPayNum));

            // A new listener on each bind makes a reused card report the bean it now shows;
            // itemOnClickListener is read at tap time, so it may be set later.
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
            holder.goods_name.setText("");
            holder.shouldPay.setText("");
            holder.couponNum.setText("");
            holder.returnnum.setText("");
            holder.goodsIntegral.setVisibility(View.GONE);
            Glide.with(context).load((String) null).error(R.drawable.image_loading_icon).into(holder.goods_img);
            // Removing the listener keeps a card reused for a titleless row from reporting the
            // bean it held before.
            holder.ll_search_all.setOnClickListener(null);
        }
    }


    @Override
    public SortGoodsViewHolder buildViewHolder(View convertView) {
        return new SortGoodsViewHolder(convertView);
    }


    /**
     * The fields are private, but bindDataToHolder can still use them because an outer class may
     * reach its nested classes' private members.
     */
    public static class SortGoodsViewHolder extends BasicRecyViewHolder {

        private ImageView goods_img;
        private TextView goods_name;
        private TextView shouldPay;
        private TextView returnnum;
        private TextView couponNum;
        private TextView goodsIntegral;
        private LinearLayout ll_search_all;

        public SortGoodsViewHolder(View itemView) {
            super(itemView);
            goods_img = (ImageView) itemView.findViewById(R.id.iv_goods_img);
            goods_name = (TextView) itemView.findViewById(R.id.tv_search_goodsname);
            shouldPay = (TextView) itemView.findViewById(R.id.tv_reserve_price);
            returnnum = (TextView) itemView.findViewById(R.id.tv_searchafter_price);
            couponNum = (TextView) itemView.findViewById(R.id.tv_coupon_num);
            goodsIntegral = (TextView) itemView.findViewById(R.id.tv_integarl_num);
            ll_search_all = (LinearLayout) itemView.findViewById(R.id.ll_search_all);
        }
    }

    public interface ItemOnClickListener {
        void onItemListener(SearchAllGoodsBean.ResultBean.BodyBean.RowsBean rowsBean);
    }

    /**
     * Null by default; the card handlers check it on each tap.
     */
    public ItemOnClickListener itemOnClickListener;

    public void setItemOnClickListener(ItemOnClickListener itemOnClickListener) {
        this.itemOnClickListener = itemOnClickListener;
    }
}
