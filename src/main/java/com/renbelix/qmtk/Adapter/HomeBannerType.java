/*
 * Binds the home page's top banner row: it fills a banner widget with four built-in drawables that
 * advance on their own, and a tapped slide opens NewGoodsClassifyActivity with a "classify" extra
 * chosen by the slide's index. SetContext must run before binding, because it supplies both the
 * context the click handler starts activities from and the image list the banner shows.
 */
package com.renbelix.qmtk.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.renbelix.qmtk.Bean.BaseTypeBean;
import com.renbelix.qmtk.R;
import com.renbelix.qmtk.Ui.BannerImageLoader;
import com.renbelix.qmtk.View.Activity.NewGoodsClassifyActivity;
import com.igeek.hfrecyleviewlib.BasicRecyViewHolder;
import com.igeek.hfrecyleviewlib.ItemTypeBinder;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

public class HomeBannerType extends ItemTypeBinder<BaseTypeBean,HomeBannerType.ViewHolder> {

    private Context context;

    /**
     * Drawable resource ids shown as slides, in slide order; only SetContext fills it, so the
     * banner has no images until that has run.
     */
    List<Integer> banner_demo = new ArrayList<>();

    public void  SetContext(Context context){


        this.context = context;

        banner_demo.add(R.drawable.banner_one);
        banner_demo.add(R.drawable.banner_two);
        banner_demo.add(R.drawable.banner_three);
        banner_demo.add(R.drawable.banner_four);

    }

    @Override
    public void bindDataToHolder(ViewHolder holder, BaseTypeBean data, int position) {

        // Each bind sets up and restarts the banner from scratch with the same images, loader and
        // timing; slides advance automatically with a 3000 ms delay.
        holder.banner.setImages(banner_demo);
        holder.banner.setBannerStyle(1);

        holder.banner.setImageLoader(new BannerImageLoader());
        holder.banner.setBannerAnimation(com.youth.banner.Transformer.Default);
        holder.banner.isAutoPlay(true);
        holder.banner.setDelayTime(3000);
        holder.banner.start();

        holder.banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                Intent intent_detail = new Intent(context, NewGoodsClassifyActivity.class);

                if(position==0){
                    intent_detail.putExtra("classify", "美妆会场");
                }else if(position==1){
                    intent_detail.putExtra("classify", "今日上新");
                }else if(position==2){
                    intent_detail.putExtra("classify", "9.9包邮");
                }else if(position==3){
                    intent_detail.putExtra("classify", "衣品");
                }

                context.startActivity(intent_detail);
            }
        });

    }

    @Override
    public BasicRecyViewHolder buildHolder(ViewGroup parent) {

        ViewHolder holder = new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.home_top_banner,
                parent, false));
        return holder;
    }

    @Override
    public int getType(BaseTypeBean data) {
        return data.getType();
    }

    public static class ViewHolder extends BasicRecyViewHolder {

        /**
         * Looked up once when the holder is built, then reused by every bind.
         */
        private Banner banner;

        public ViewHolder(View itemView) {
            this(itemView, null, null);
        }

        public ViewHolder(View itemView, BasicRecyViewHolder.OnItemClickListener clickLis, BasicRecyViewHolder.OnItemLongClickListener longClickLis) {
            super(itemView, clickLis, longClickLis);

            banner =  (Banner)itemView.findViewById(R.id.home_banner);

        }
    }

}
