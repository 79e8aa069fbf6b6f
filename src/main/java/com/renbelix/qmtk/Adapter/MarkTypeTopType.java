/*
 * Binds the header row of a category list, showing in the goods_classifty_top layout the single
 * image URL passed to setData. setData must run before binding. The bound item is used only for
 * its type, so every header row shows the same image.
 */
package com.renbelix.qmtk.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.renbelix.qmtk.Bean.BaseTypeBean;
import com.renbelix.qmtk.R;
import com.renbelix.qmtk.Tools.StringUtils;
import com.renbelix.qmtk.Ui.ResizableImageView;
import com.igeek.hfrecyleviewlib.BasicRecyViewHolder;
import com.igeek.hfrecyleviewlib.ItemTypeBinder;

public class MarkTypeTopType extends ItemTypeBinder<BaseTypeBean, MarkTypeTopType.ViewHolder> {
    //类型顶部的图片
    private String imageUrl;
    private Context context;

    @Override
    public int getType(BaseTypeBean baseTypeBean) {
        // The view type comes from the bean itself.
        return baseTypeBean.getType();
    }

    @Override
    public BasicRecyViewHolder buildHolder(ViewGroup parent) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.goods_classifty_top, parent, false));
    }

    /**
     * Must run before binding, because bindDataToHolder passes this context to Glide.
     */
    public void setData(Context context, String imgdata) {
        this.context = context;
        imageUrl = imgdata;
    }

    @Override
    public void bindDataToHolder(ViewHolder viewHolder, BaseTypeBean baseTypeBean, int position) {
        // A null or empty URL skips the load, leaving whatever the image view already displays.
        if (StringUtils.isNotEmpty(imageUrl)) {
            Glide.with(context).load(imageUrl).into(viewHolder.top_image);
        }
    }

    public static class ViewHolder extends BasicRecyViewHolder {
        private ResizableImageView top_image;

        /**
         * Delegates with null item listeners; buildHolder uses this form.
         */
        public ViewHolder(View itemView) {
            this(itemView, null, null);
        }

        public ViewHolder(View itemView, OnItemClickListener onItemClickListener, OnItemLongClickListener onItemLongClickListener) {
            super(itemView, onItemClickListener, onItemLongClickListener);
            top_image = (ResizableImageView) itemView.findViewById(R.id.goods_classify_topbg);
        }
    }
}
