/*
 * Binds a banner image placed at the top of a list. It chooses between two fixed images by the
 * type given to the constructor; the bean supplies only the view type, and none of its data is
 * shown.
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

public class TMGTopImgType extends ItemTypeBinder<BaseTypeBean, TMGTopImgType.ViewHolder> {
    private Context context;
    /**
     * A value of 1 selects the first banner; any other value selects the second.
     */
    private int type ;
    public TMGTopImgType(Context context1 , int type1) {
        context = context1;
        type = type1 ;
    }

    @Override
    public int getType(BaseTypeBean  baseTypeBean) {
        return baseTypeBean.getType();
    }

    @Override
    public BasicRecyViewHolder buildHolder(ViewGroup parent) {
        View layout = LayoutInflater.from(parent.getContext()).inflate(R.layout.new_goods_classify_toplay, parent, false);
        return new TMGTopImgType.ViewHolder(layout);
    }

    @Override
    public void bindDataToHolder(ViewHolder vh, final BaseTypeBean baseTypeBean, int position) {
        if(type==1){
            // Each bind reloads the chosen fixed image with a 1000 ms cross-fade, using the
            // context passed to the constructor.
            Glide.with(context).load("https://static.example/InViteFriend/tmg.jpg").crossFade(1000).into(vh.imageView);
        }else{
            Glide.with(context).load("https://static.example/InViteFriend/hwg.jpg").crossFade(1000).into(vh.imageView);
        }

    }

    public static class ViewHolder extends BasicRecyViewHolder {
        private ResizableImageView imageView;

        public ViewHolder(View v) {
            super(v);
            imageView = (ResizableImageView) v.findViewById(R.id.iv_newGoodsclassify_top);
        }
    }
}
