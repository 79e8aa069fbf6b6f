package com.renbelix.qmtk.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.i;
import com.renbelix.qmtk.Bean.BaseTypeBean;
import com.renbelix.qmtk.R;
import com.renbelix.qmtk.Ui.ResizableImageView;
import com.igeek.hfrecyleviewlib.BasicRecyViewHolder;
import com.igeek.hfrecyleviewlib.a_2;

/**
 * Fixed banner row. The constructor's type only picks which image is requested.
 */
public class TMGTopImgType extends a_2<BaseTypeBean, TMGTopImgType.ViewHolder> {
    private Context context;
    private int type ;
    public TMGTopImgType(Context context1 , int type1) {
        context = context1;
        type = type1 ;
    }

    @Override
    public int a(BaseTypeBean  baseTypeBean) {
        return baseTypeBean.getType();
    }

    @Override
    public BasicRecyViewHolder a(ViewGroup parent) {
        View layout = LayoutInflater.from(parent.getContext()).inflate(R.layout.new_goods_classify_toplay, parent, false);
        return new TMGTopImgType.ViewHolder(layout);
    }

    @Override
    public void a(ViewHolder vh, final BaseTypeBean baseTypeBean, int position) {
        // Only type 1 selects tmg.jpg. Every other value falls through to hwg.jpg.
        if(type==1){
            i.b(context).a("https://static.example/InViteFriend/tmg.jpg").a(1000).a(vh.imageView);
        }else{
            i.b(context).a("https://static.example/InViteFriend/hwg.jpg").a(1000).a(vh.imageView);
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
