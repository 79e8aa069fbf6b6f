/*
 * Binds one viewed-goods record (GoodsDetailBean) into a reused row of an HFSingleTypeRecyAdapter
 * list, showing its picture through Glide, its title, its final price and its reserve price, and
 * making the whole row clickable. buildViewHolder creates MyFootsViewHolder, which finds the row
 * views once, and bindDataToHolder then fills them for each position. Clicks reach the page only
 * through the public itemOnClickListener field, which is read when the click happens rather than
 * when the row is bound.
 */
package com.renbelix.qmtk.Adapter;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.renbelix.qmtk.Bean.GoodsDetailBean;
import com.renbelix.qmtk.R;
import com.renbelix.qmtk.Tools.StringHelper;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.igeek.hfrecyleviewlib.BasicRecyViewHolder;
import com.igeek.hfrecyleviewlib.HFSingleTypeRecyAdapter;

public class MyFootsAdapter extends HFSingleTypeRecyAdapter<GoodsDetailBean,MyFootsAdapter.MyFootsViewHolder> {
    private Context context;
    public MyFootsAdapter(Context context, int layoutId) {
        super(layoutId);
        this.context = context;
    }

    @Override
    public void bindDataToHolder(MyFootsViewHolder holder, final GoodsDetailBean bodyBean, int position) {
        // A picture URL with no text clears the image.
        if (StringHelper.hasText(bodyBean.getPict_url(),false)){
            // The error drawable appears only when Glide fails to load a URL that passed the text
            // check.
            Glide.with(context).load(bodyBean.getPict_url()).error(R.drawable.image_loading_icon).into(holder.goods_img);
        }else {
            Glide.with(context).load((String) null).into(holder.goods_img);
        }
        if (StringHelper.hasText(bodyBean.getTitle(),false)){
            holder.goods_name.setText(bodyBean.getTitle());
        }else {
            // Clearing is needed because holders are reused; without it the row would keep the
            // title of the item the holder showed before.
            holder.goods_name.setText("");
        }
        // Both prices go through String.valueOf, so they are printed exactly as the bean returns
        // them, with no currency sign or formatting.
        holder.shouldPay.setText(String.valueOf(bodyBean.getZk_final_price()));
        holder.tv_goods_price.setText(String.valueOf(bodyBean.getReserve_price()));
        // Each bind sets a new listener that captures the bodyBean of that bind, so a click
        // reports the item now shown in the row.
        holder.goods_item_all.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // The null check lets the list work before setItemOnClickListener is called, while
                // VdsAgent.onClick still runs on every click.
                if(itemOnClickListener != null){
                    itemOnClickListener.onItemListener(bodyBean);
                }
            }
        });
    }

    @Override
    public MyFootsViewHolder buildViewHolder(View view) {
        return new MyFootsViewHolder(view);
    }

    public static class MyFootsViewHolder extends BasicRecyViewHolder{
        private ImageView goods_img;
        private TextView goods_name;
        private TextView shouldPay;
        private TextView couponNum;
        private TextView returnnum;
        private FrameLayout goods_item_all;
        private TextView tv_goods_price;
        public MyFootsViewHolder(View itemView) {
            super(itemView);
            goods_img = (ImageView) itemView.findViewById(R.id.iv_goods_img);
            goods_name = (TextView) itemView.findViewById(R.id.tv_goods_itemname);
            shouldPay = (TextView) itemView.findViewById(R.id.tv_showpaynum);
            goods_item_all = (FrameLayout) itemView.findViewById(R.id.fl_goods_item_all);
            tv_goods_price = (TextView) itemView.findViewById(R.id.tv_goods_price);
        }
    }

    public interface ItemOnClickListener{
        public void onItemListener(GoodsDetailBean bodyBean);
    }
    public ItemOnClickListener itemOnClickListener;

    public void setItemOnClickListener(ItemOnClickListener itemOnClickListener){
        this.itemOnClickListener = itemOnClickListener;
    }

}
