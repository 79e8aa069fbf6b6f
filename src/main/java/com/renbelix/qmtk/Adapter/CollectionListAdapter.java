/*
 * Shows the user's saved goods as a single-type recycler list. Each row displays the picture, the
 * title, a struck-through original price, the discounted price and the coupon validity span.
 * Tapping the row opens GoodsDetailsActivity with the goods id. Tapping the delete icon does not
 * remove anything itself: it hands the position and bean to an ItemCancelClickListener that the
 * caller registers through setItemCancelClickListener. The row layout id is passed to the base
 * adapter, and buildViewHolder wraps each inflated view in a CollectionListViewHolder that caches
 * its child views.
 */
package com.renbelix.qmtk.Adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.renbelix.qmtk.Bean.UserColllistBean;
import com.renbelix.qmtk.R;
import com.renbelix.qmtk.Tools.DateUtils;
import com.renbelix.qmtk.Tools.StringHelper;
import com.renbelix.qmtk.View.Activity.GoodsDetailsActivity;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.igeek.hfrecyleviewlib.BasicRecyViewHolder;
import com.igeek.hfrecyleviewlib.HFSingleTypeRecyAdapter;

public class CollectionListAdapter extends HFSingleTypeRecyAdapter<UserColllistBean.ResultBean.BodyBean.RowsBean, CollectionListAdapter.CollectionListViewHolder> {


    /**
     * The layout id goes to the base adapter for inflation, and the context is kept for Glide and
     * for starting the detail screen.
     */
    public CollectionListAdapter(int layoutId, Context context) {
        super(layoutId);

        this.context = context;


    }

    private Context context;

    @Override
    public void bindDataToHolder(final CollectionListViewHolder holder, final UserColllistBean.ResultBean.BodyBean.RowsBean bodyBean, final int position) {
        // The strike-through flag is ORed into the existing paint flags, so repeating it on every
        // bind is harmless and keeps other flags.
        holder.item_start_price.getPaint().setFlags(holder.item_start_price.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        if (StringHelper.hasText(bodyBean.getPict_url(), false)) {
            // No placeholder is set, so the view stays empty until the image arrives.
            Glide.with(context).load(bodyBean.getPict_url()).into(holder.item_iv);

        } else {
            // Loading null clears any picture left from a recycled row.
            Glide.with(context).load((String) null).into(holder.item_iv);
        }

        if (StringHelper.hasText(bodyBean.getTitle(), false)) {
            holder.item_name.setText(bodyBean.getTitle());
        } else {
            holder.item_name.setText("");
        }
        // Prices are prefixed with ￥ and printed as-is, so a reserve price of 59.0 shows as
        // "￥59.0".
        holder.item_start_price.setText("￥" + String.valueOf(bodyBean.getReserve_price()));

        holder.item_after_price.setText("￥" + String.valueOf(bodyBean.getZk_final_price()));

        // The validity line is written only when both the create time and the coupon end time have
        // text. Otherwise the line is cleared.
        if (StringHelper.hasText(bodyBean.getCreate_time(), false) && StringHelper.hasText(bodyBean.getCoupon_end_time(), false)) {
            String startTime = DateUtils.normalizeDate(bodyBean.getCreate_time());
            String endTime = DateUtils.normalizeDate(bodyBean.getCoupon_end_time());
            holder.item_endtime.setText("优惠券有效期: " + startTime + "-" + endTime);
        } else {
            holder.item_endtime.setText("");
        }

        // The delete icon reports the bind-time position and bean to the registered listener; with
        // no listener the tap does nothing.
        holder.iv_dele.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                if (itemCancelClickListener != null) {
                    itemCancelClickListener.onCancelListner(position, bodyBean);
                }
            }
        });

        // Opens the detail screen with the same "detial_id" extra key used by the goods rows.
        holder.ll_item_main.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);

                Intent intent = new Intent(context, GoodsDetailsActivity.class);
                intent.putExtra("detial_id", String.valueOf(bodyBean.getQmtk_good_id()));
                context.startActivity(intent);

            }
        });


    }

    @Override
    public CollectionListViewHolder buildViewHolder(View itemView) {
        return new CollectionListViewHolder(itemView);
    }


    public static class CollectionListViewHolder extends BasicRecyViewHolder {
        private ImageView item_iv, iv_dele;
        private TextView item_name, item_start_price, item_after_price, item_endtime;
        private LinearLayout ll_item_main;

        public CollectionListViewHolder(View itemView) {
            super(itemView);

            item_iv = itemView.findViewById(R.id.item_img);
            item_name = itemView.findViewById(R.id.tv_mycollection_name);
            item_start_price = itemView.findViewById(R.id.tv_start_price);
            item_after_price = itemView.findViewById(R.id.tv_after_price);
            item_endtime = itemView.findViewById(R.id.tv_coupon_endtime);
            iv_dele = itemView.findViewById(R.id.tv_dele_im);
            ll_item_main = itemView.findViewById(R.id.ll_colleciton_main);
        }
    }


    /**
     * Public and nullable; the delete click checks for null before calling it.
     */
    public ItemCancelClickListener itemCancelClickListener;

    /**
     * The callback owns the actual removal, for example deleting the saved item and updating the
     * list.
     */
    public interface ItemCancelClickListener {
        void onCancelListner(int position, UserColllistBean.ResultBean.BodyBean.RowsBean bodyBean);
    }

    public void setItemCancelClickListener(ItemCancelClickListener itemCancelClickListener) {
        this.itemCancelClickListener = itemCancelClickListener;
    }


}
