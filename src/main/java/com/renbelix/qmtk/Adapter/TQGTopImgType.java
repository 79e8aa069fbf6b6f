/*
 * Binds one fixed banner image at the top of a list. The bean only supplies the view type, and
 * every bind shows the same image whatever the bean holds.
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

public class TQGTopImgType extends ItemTypeBinder<BaseTypeBean, TQGTopImgType.ViewHolder> {
    private Context context;

    /**
     * The context given here is used for every Glide load, so no setter call is needed before
     * binding.
     */
    public TQGTopImgType(Context context1) {
        context = context1;
    }

    @Override
    public int getType(BaseTypeBean  baseTypeBean) {
        return baseTypeBean.getType();
    }

    @Override
    public BasicRecyViewHolder buildHolder(ViewGroup parent) {
        View layout = LayoutInflater.from(parent.getContext()).inflate(R.layout.new_goods_classify_toplay, parent, false);
        return new ViewHolder(layout);
    }

    @Override
    public void bindDataToHolder(ViewHolder vh, final BaseTypeBean baseTypeBean, int position) {
            // Reloads the same image with a 1000 ms cross-fade each time the holder is bound.
            Glide.with(context).load("https://static.example/InViteFriend/tqg.png").crossFade(1000).into(vh.imageView);
    }

    public static class ViewHolder extends BasicRecyViewHolder {
        private ResizableImageView imageView;

        public ViewHolder(View v) {
            super(v);
            imageView = (ResizableImageView) v.findViewById(R.id.iv_newGoodsclassify_top);
        }
    }
}
