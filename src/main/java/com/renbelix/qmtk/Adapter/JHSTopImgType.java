/*
 * Item binder that renders the header image row of a multi-type list. getType reports the bean's
 * own type value, which lets the list route beans to this binder. buildHolder inflates the header
 * layout, and bindDataToHolder ignores the bean. Instead it loads one fixed remote image with
 * Glide, using a 1000 ms cross-fade, into the resizable image view.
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

public class JHSTopImgType extends ItemTypeBinder<BaseTypeBean, JHSTopImgType.ViewHolder> {

    private Context context;

    @Override
    public int getType(BaseTypeBean bean) {
        return bean.getType();
    }

    @Override
    public BasicRecyViewHolder buildHolder(ViewGroup parent) {
        return new JHSTopImgType.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.new_goods_classify_toplay, parent, false));
    }

    @Override
    public void bindDataToHolder(final ViewHolder holder, BaseTypeBean bean, int position) {
        String url = "https://cdn.shop.example/InViteFriend/jhs.png";
        context = holder.itemView.getContext();
        Glide.with(context).load(url).crossFade(1000).into(holder.imageView);
    }

    public static class ViewHolder extends BasicRecyViewHolder {

        private ResizableImageView imageView;

        public ViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.iv_newGoodsclassify_top);
        }

    }

}
