/*
 * Shows a header banner at the top of the group-buy list. Each bind loads the same fixed image URL
 * into the row's ResizableImageView, whatever bean or position it gets. setContext must be called
 * before binding, since the image load uses that Context.
 */
package com.renbelix.qmtk.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.renbelix.qmtk.Bean.BaseTypeBean;
import com.renbelix.qmtk.R;
import com.renbelix.qmtk.Ui.ResizableImageView;
import com.igeek.hfrecyleviewlib.BasicRecyViewHolder;
import com.igeek.hfrecyleviewlib.ItemTypeBinder;

public class PinTuanTopType extends ItemTypeBinder<BaseTypeBean, PinTuanTopType.ViewHolder> {
    private Context context;

    @Override
    public int getType(BaseTypeBean s) {
        // The hosting adapter sends beans carrying this type code to this binder.
        return s.getType();
    }

    @Override
    public BasicRecyViewHolder buildHolder(ViewGroup parent) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.goods_classifty_top, parent, false));
    }

    public void setContext(Context context) {
        this.context = context;
    }

    @Override
    public void bindDataToHolder(ViewHolder holder, BaseTypeBean bean, int position) {
        // The bean and position are not used; every header row shows the same image.
        Glide.with(context).load("http://images.example/GXAPPBANNER/GXAPPICON/666.png").into(holder.top_image);
    }

    public static class ViewHolder extends BasicRecyViewHolder {
        private ResizableImageView top_image;

        public ViewHolder(View itemView) {
            this(itemView, null, null);
        }

        public ViewHolder(View itemView, BasicRecyViewHolder.OnItemClickListener onItemClickListener, BasicRecyViewHolder.OnItemLongClickListener onItemLongClickListener) {
            super(itemView, onItemClickListener, onItemLongClickListener);
            // The layout's goods_classify_topbg view must be a ResizableImageView, or this
            // assignment fails with a ClassCastException.
            top_image = itemView.findViewById(R.id.goods_classify_topbg);
        }
    }
}
