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
 * Banner row that always requests tqg.png. The bean and the position are not used in binding.
 */
public class TQGTopImgType extends a_2<BaseTypeBean, TQGTopImgType.ViewHolder> {
    private Context context;

    /**
     * The context is needed here because binding uses it and there is no setter.
     */
    public TQGTopImgType(Context context1) {
        context = context1;
    }

    @Override
    public int a(BaseTypeBean  baseTypeBean) {
        return baseTypeBean.getType();
    }

    @Override
    public BasicRecyViewHolder a(ViewGroup parent) {
        View layout = LayoutInflater.from(parent.getContext()).inflate(R.layout.new_goods_classify_toplay, parent, false);
        return new ViewHolder(layout);
    }

    @Override
    public void a(ViewHolder vh, final BaseTypeBean baseTypeBean, int position) {
            i.b(context).a("https://static.example/InViteFriend/tqg.png").a(1000).a(vh.imageView);
    }

    public static class ViewHolder extends BasicRecyViewHolder {
        private ResizableImageView imageView;

        public ViewHolder(View v) {
            super(v);
            imageView = (ResizableImageView) v.findViewById(R.id.iv_newGoodsclassify_top);
        }
    }
}
