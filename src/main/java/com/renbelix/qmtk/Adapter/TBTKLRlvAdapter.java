/*
 * Lists search-result goods with title, picture, coupon amount and the price after the coupon. A
 * tap on a row is forwarded to the OnItemClickListener set through setItemOnClick. Each bind reads
 * the row from the list given to the constructor. Depending on coupon_info, either the coupon box
 * or the "no coupon" hint is visible, never both.
 */
package com.renbelix.qmtk.Adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.renbelix.qmtk.Bean.SearchAllGoodsBean;
import com.renbelix.qmtk.R;
import com.renbelix.qmtk.Tools.PriceFormatter;
import com.renbelix.qmtk.Tools.StringUtils;

import java.util.List;
import com.renbelix.qmtk.Tools.StringHelper;

public class TBTKLRlvAdapter extends RecyclerView.Adapter<TBTKLRlvAdapter.GoodsViewHolder> {

    private Context context;
    private List<SearchAllGoodsBean.ResultBean.BodyBean.RowsBean> strings;
    /**
     * Public and set through setItemOnClick; while it is null, taps on rows do nothing.
     */
    public OnItemClickListener itemOnClick;

    public TBTKLRlvAdapter(List<SearchAllGoodsBean.ResultBean.BodyBean.RowsBean> strings, Context context) {
        this.context = context;
        this.strings = strings;
    }

    @Override
    public int getItemCount() {
        return strings.size();
    }

    @Override
    public void onBindViewHolder(GoodsViewHolder holder, final int position) {

        if (StringUtils.isNotEmpty(strings.get(position).getTitle())) {
            holder.goodsName.setText(strings.get(position).getTitle());
        }
        if (StringUtils.isNotEmpty(strings.get(position).getPict_url())) {
            Glide.with(context).load(strings.get(position).getPict_url()).into(holder.goodsImg);
        }


        // A coupon_info with text other than "0" shows the coupon box, so "5" appears as "¥ 5".
        // "0", or a value with no text, hides the box and shows the hint "暂无优惠券" (no coupon yet).
        String couponPrice = strings.get(position).getCoupon_info();
        if (StringHelper.hasText(couponPrice, false)) {
            if (couponPrice.equals("0")) {
                holder.couponLayout.setVisibility(View.GONE);
                holder.noCouponHint.setVisibility(View.VISIBLE);
                holder.noCouponHint.setText("暂无优惠券");
            } else {
                holder.couponLayout.setVisibility(View.VISIBLE);
                holder.couponNum.setText("¥ " + couponPrice);
                holder.noCouponHint.setVisibility(View.GONE);
            }
        } else {
            holder.couponLayout.setVisibility(View.GONE);
            holder.noCouponHint.setVisibility(View.VISIBLE);
            holder.noCouponHint.setText("暂无优惠券");
        }
        // The price after the coupon is zk_final_price minus coupon_info. For example, "39.9" and
        // "10" give 29.9. zk_final_price has to parse as a double; a coupon_info that is not a plain
        // number, empty included, counts as 0.
        double couponValue = StringUtils.isNumber(couponPrice) ? Double.parseDouble(couponPrice) : 0;
        double finishPay = Double.parseDouble(strings.get(position).getZk_final_price()) - couponValue;
        holder.afterPrice.setText(PriceFormatter.format(finishPay));
        // The listener captures this bind's position and passes the row at that index, not a copy
        // taken at bind time.
        holder.content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (itemOnClick != null) {
                    itemOnClick.onItemClick(strings.get(position));
                }
            }
        });
    }

    @Override
    public GoodsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new GoodsViewHolder(LayoutInflater.from(context).inflate(R.layout.tkl_rlv_item_layout, parent, false));
    }

    /**
     * Looks up every row view once when the holder is created, so binding only sets values on the
     * cached views.
     */
    class GoodsViewHolder extends RecyclerView.ViewHolder {

        private LinearLayout content;
        private ImageView goodsImg;
        private TextView goodsName, couponNum, noCouponHint, afterPrice;
        private FrameLayout couponLayout;

        public GoodsViewHolder(View itemView) {
            super(itemView);
            content = (LinearLayout) itemView.findViewById(R.id.ll_dia_content);
            goodsImg = (ImageView) itemView.findViewById(R.id.iv_good_img);
            goodsName = (TextView) itemView.findViewById(R.id.tv_dia_goods_name);
            couponNum = (TextView) itemView.findViewById(R.id.tv_coupon_num);
            noCouponHint = (TextView) itemView.findViewById(R.id.tv_nocoupon_hint);
            afterPrice = (TextView) itemView.findViewById(R.id.tv_after_price);
            couponLayout = (FrameLayout) itemView.findViewById(R.id.fl_coupon_lay);
        }
    }

    /**
     * Replaces any earlier listener. Rows already bound pick up the new one on their next tap,
     * because the click handler reads the field at tap time.
     */
    public void setItemOnClick(OnItemClickListener itemOnClick) {
        this.itemOnClick = itemOnClick;
    }

    /**
     * Receives the whole row bean, so the caller decides what a tap opens.
     */
    public interface OnItemClickListener {
        public void onItemClick(SearchAllGoodsBean.ResultBean.BodyBean.RowsBean rowBean);
    }


}
