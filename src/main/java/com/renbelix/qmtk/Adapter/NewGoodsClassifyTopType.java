package com.renbelix.qmtk.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.i;
import com.bumptech.glide.l;
import com.renbelix.qmtk.Bean.BaseTypeBean;
import com.renbelix.qmtk.R;
import com.renbelix.qmtk.Ui.ResizableImageView;
import com.igeek.hfrecyleviewlib.BasicRecyViewHolder;
import com.igeek.hfrecyleviewlib.ItemViewBinder;

/**
 * Header row of a category page. Its banner image is chosen from the category name.
 */
public class NewGoodsClassifyTopType extends ItemViewBinder<BaseTypeBean, NewGoodsClassifyTopType.ViewHolder> {

    @Override
    public int getItemType(BaseTypeBean data) {
        return data.getType();
    }

    private Context context;
    private String categoryName;

    @Override
    public BasicRecyViewHolder createViewHolder(ViewGroup parent) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()). inflate(R.layout.new_goods_classify_toplay, parent, false));
    }

    /**
     * 传来相应的context 和所点击的条目
     *
     * @param context
     * @param string
     */
    public void setContextAndCategory(Context context, String string) {
        this.context = context;
        this.categoryName = string;
    }

    @Override
    public void bindViewHolder(ViewHolder holder, BaseTypeBean infoItemBean, int position) {
        l glide;
        // A switch on a null String throws NullPointerException, so setContextAndCategory must run
        // before the first bind. Only exact matches of these names load an image. Any other name
        // leaves the view unchanged, because there is no default branch. Every case uses the same
        // chain and differs only in the URL.
        switch (categoryName) {
            case "有好货":
                glide = i.b(context);
                glide.a("http://banner.cdn.example/GXAPPBANNER/tinified1/yhh_img.png")
                        .a(1000).a(holder.imageView);
                break;
            case "潮流范":
                glide = i.b(context);
                glide.a("http://banner.cdn.example/GXAPPBANNER/tinified1/clf.img.png")
                        .a(1000).a(holder.imageView);
                break;
            case "特惠场":
                glide = i.b(context);
                glide.a("http://banner.cdn.example/GXAPPBANNER/tinified1/thc_img.png")
                        .a(1000).a(holder.imageView);
                break;
            case "辣妈萌童":
                glide = i.b(context);
                glide.a("http://banner.cdn.example/GXAPPBANNER/tinified1/lmmt.img.png")
                        .a(1000).a(holder.imageView);
                break;
            case "好券直播":
                glide = i.b(context);
                glide.a("http://banner.cdn.example/GXAPPBANNER/tinified1/hqzb_img.png")
                        .a(1000).a(holder.imageView);
                break;
            case "品牌券":
                glide = i.b(context);
                glide.a("http://banner.cdn.example/GXAPPBANNER/tinified1/ppq_img.png")
                        .a(1000).a(holder.imageView);
                break;
            case "品牌优选":
                glide = i.b(context);
                glide.a("https://banner.cdn.example/InViteFriend/ppyx.png")
                        .a(1000).a(holder.imageView);
                break;
            case "大额券":
                glide = i.b(context);
                glide.a("https://banner.cdn.example/InViteFriend/deq.jpg")
                        .a(1000).a(holder.imageView);
                break;
            case "高佣榜":
                glide = i.b(context);
                glide.a("https://banner.cdn.example/InViteFriend/gyb.jpg")
                        .a(1000).a(holder.imageView);
                break;
            case "0点预告单":
                glide = i.b(context);
                glide.a("http://images.app.example/GXAPPBANNER/ZDYG.jpg")
                        .a(1000).a(holder.imageView);
                break;
        }
    }

    public static class ViewHolder extends BasicRecyViewHolder {

        private ResizableImageView imageView;

        public ViewHolder(View itemView) {
            super(itemView);
            imageView = (ResizableImageView) itemView.findViewById(R.id.iv_newGoodsclassify_top);
        }
    }
}
