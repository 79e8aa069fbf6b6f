/*
 * Item-type binder for the header row of a recycler list. It routes by the bean's own type code,
 * inflates the top-image layout, and on every bind loads one fixed image URL into a resizable
 * image view. The context comes from the constructor and is passed to Glide as given.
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

public class DaRenTopImgType extends ItemTypeBinder<BaseTypeBean, DaRenTopImgType.ViewHolder> {

    private Context context;

    public DaRenTopImgType(Context context) {
        this.context = context;
    }

    @Override
    public int getType(BaseTypeBean itemDataType) {
        return itemDataType.getType();
    }

    @Override
    public BasicRecyViewHolder buildHolder(ViewGroup parent) {
        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.new_goods_classify_toplay, parent, false));
    }

    @Override
    public void bindDataToHolder(ViewHolder holder, BaseTypeBean itemDataType, int position) {
        // The URL is constant, so every bind shows the same image whatever the item or position.
        Glide.with(context)
                .load("https://assets.shop.example/InViteFriend/daren_top_img.png")
                .into(holder.imageView);
    }

    public static class ViewHolder extends BasicRecyViewHolder {
        private ResizableImageView imageView;

        public ViewHolder(View itemView) {
            super(itemView);
            imageView = (ResizableImageView) itemView.findViewById(R.id.iv_newGoodsclassify_top);
        }
    }
}
