/*
 * Shows the header banner for a goods category list. The banner image is chosen by the category
 * name passed in through setContextAndCategory. getType returns the item's own type value, so the
 * multi-type adapter uses this binder only for items of that type. setContextAndCategory must run
 * before the first bind. The context drives Glide, and switching on a null category name throws
 * NullPointerException.
 */
package com.renbelix.qmtk.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.renbelix.qmtk.Bean.BaseTypeBean;
import com.renbelix.qmtk.R;
import com.renbelix.qmtk.Ui.ResizableImageView;
import com.igeek.hfrecyleviewlib.BasicRecyViewHolder;
import com.igeek.hfrecyleviewlib.ItemTypeBinder;

public class NewGoodsClassifyTopType extends ItemTypeBinder<BaseTypeBean, NewGoodsClassifyTopType.ViewHolder> {

    @Override
    public int getType(BaseTypeBean data) {
        return data.getType();
    }

    private Context context;
    /**
     * The category title the user chose. Set only through setContextAndCategory and read on every
     * bind.
     */
    private String categoryName;

    @Override
    public BasicRecyViewHolder buildHolder(ViewGroup parent) {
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
    public void bindDataToHolder(ViewHolder holder, BaseTypeBean infoItemBean, int position) {
        RequestManager glide;
        // Each of the ten known category names maps to one fixed banner, which fades in over 1000
        // ms. A name that matches no case starts no load, so the image view keeps whatever it
        // showed before. Matching is exact, so a name with different spacing or characters won't
        // match.
        switch (categoryName) {
            case "有好货":
                glide = Glide.with(context);
                glide.load("http://banner.cdn.example/GXAPPBANNER/tinified1/yhh_img.png")
                        .crossFade(1000).into(holder.imageView);
                break;
            case "潮流范":
                glide = Glide.with(context);
                glide.load("http://banner.cdn.example/GXAPPBANNER/tinified1/clf.img.png")
                        .crossFade(1000).into(holder.imageView);
                break;
            case "特惠场":
                glide = Glide.with(context);
                glide.load("http://banner.cdn.example/GXAPPBANNER/tinified1/thc_img.png")
                        .crossFade(1000).into(holder.imageView);
                break;
            case "辣妈萌童":
                glide = Glide.with(context);
                glide.load("http://banner.cdn.example/GXAPPBANNER/tinified1/lmmt.img.png")
                        .crossFade(1000).into(holder.imageView);
                break;
            case "好券直播":
                glide = Glide.with(context);
                glide.load("http://banner.cdn.example/GXAPPBANNER/tinified1/hqzb_img.png")
                        .crossFade(1000).into(holder.imageView);
                break;
            case "品牌券":
                glide = Glide.with(context);
                glide.load("http://banner.cdn.example/GXAPPBANNER/tinified1/ppq_img.png")
                        .crossFade(1000).into(holder.imageView);
                break;
            case "品牌优选":
                glide = Glide.with(context);
                glide.load("https://banner.cdn.example/InViteFriend/ppyx.png")
                        .crossFade(1000).into(holder.imageView);
                break;
            case "大额券":
                glide = Glide.with(context);
                glide.load("https://banner.cdn.example/InViteFriend/deq.jpg")
                        .crossFade(1000).into(holder.imageView);
                break;
            case "高佣榜":
                glide = Glide.with(context);
                glide.load("https://banner.cdn.example/InViteFriend/gyb.jpg")
                        .crossFade(1000).into(holder.imageView);
                break;
            case "0点预告单":
                glide = Glide.with(context);
                glide.load("http://images.app.example/GXAPPBANNER/ZDYG.jpg")
                        .crossFade(1000).into(holder.imageView);
                break;
        }
    }

    public static class ViewHolder extends BasicRecyViewHolder {

        /**
         * A ResizableImageView, so the banner's height comes from that view's own sizing rules and
         * not from a fixed size here.
         */
        private ResizableImageView imageView;

        public ViewHolder(View itemView) {
            super(itemView);
            imageView = (ResizableImageView) itemView.findViewById(R.id.iv_newGoodsclassify_top);
        }
    }
}
