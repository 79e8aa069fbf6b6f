/*
 * Item binder for the header image at the top of a goods category list, which picks a banner
 * drawable by matching the category title string set through setTopType. The recycler library
 * routes items by the type getType returns, calls buildHolder to inflate the header layout, then
 * calls bindDataToHolder. setTopType must be called before the first bind, because the context and
 * img_type it stores are read there.
 */
package com.renbelix.qmtk.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.renbelix.qmtk.Bean.BaseTypeBean;
import com.renbelix.qmtk.R;
import com.igeek.hfrecyleviewlib.BasicRecyViewHolder;
import com.igeek.hfrecyleviewlib.ItemTypeBinder;

/**
 * 商品分类的顶部图片类型
 */

public class GoodsClassiftyTopType extends ItemTypeBinder<BaseTypeBean, GoodsClassiftyTopType.ViewHolder> {

    private Context context;
    private String img_type;
    /**
     * Stores the context used for resource lookup and the category title the switch matches on. A
     * null title makes the switch on a String throw NullPointerException.
     */
    public void setTopType(Context context,String img_type){
        this.context=context;
        this.img_type=img_type;
    }
    @Override
    public void bindDataToHolder(ViewHolder holder, BaseTypeBean data, int position) {
        // Hidden first so that any title not listed below, such as an unknown category, leaves the
        // header with no image; each matching case makes it visible again.
        holder.top_image.setVisibility(View.GONE);
        switch (img_type){
            // These four titles share one banner because their cases fall through to a single
            // branch.
            case "领券直播":
            case "今日上新":
            case "每日好券":
            case "最优惠":
                holder.top_image.setVisibility(View.VISIBLE);
                holder.top_image.setImageDrawable(context.getResources().getDrawable(R.drawable.coupon_live_topbg));
                break;
            case "优品推荐":
                holder.top_image.setVisibility(View.VISIBLE);
                holder.top_image.setImageDrawable(context.getResources().getDrawable(R.drawable.goods_recommend));
                break;
            case "美妆会场":
                holder.top_image.setVisibility(View.VISIBLE);
                holder.top_image.setImageDrawable(context.getResources().getDrawable(R.drawable.beauty_goodsclass_top));
                break;
            case "今日必抢":
                holder.top_image.setVisibility(View.VISIBLE);
                holder.top_image.setImageDrawable(context.getResources().getDrawable(R.drawable.today_goodscla_top));
                break;
            case "9.9包邮":
                holder.top_image.setVisibility(View.VISIBLE);
                holder.top_image.setImageDrawable(context.getResources().getDrawable(R.drawable.nine_goodsclassify_top));
                break;
            case "19.9包邮":
                holder.top_image.setVisibility(View.VISIBLE);
                holder.top_image.setImageDrawable(context.getResources().getDrawable(R.drawable.nineteen_goodsclassify_top));
                break;
            case "衣品":
                holder.top_image.setVisibility(View.VISIBLE);
                holder.top_image.setImageDrawable(context.getResources().getDrawable(R.drawable.clothes_goodsclass_top));
                break;
        }
    }

    @Override
    public BasicRecyViewHolder buildHolder(ViewGroup viewGroup) {
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.goods_classifty_top, viewGroup, false));
    }

    @Override
    public int getType(BaseTypeBean baseTypeBean) {
        // The bean's own type value is returned as the view type the library dispatches on.
        return baseTypeBean.getType();
    }

    public static class ViewHolder extends BasicRecyViewHolder {
        private ImageView top_image;
        public ViewHolder(View itemView) {
            // Delegates with no click or long-click listener.
            this(itemView, null, null);
        }

        public ViewHolder(View itemView, BasicRecyViewHolder.OnItemClickListener itemClickListener, BasicRecyViewHolder.OnItemLongClickListener itemLongClickListener) {
            super(itemView, itemClickListener, itemLongClickListener);

            top_image = itemView.findViewById(R.id.goods_classify_topbg);

        }
    }
}
