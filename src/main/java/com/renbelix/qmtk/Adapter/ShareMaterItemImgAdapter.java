/*
 * Shows a grid of image URLs loaded with Glide, with a loading placeholder until each image
 * arrives. Taps are passed to an optional listener along with the whole URL list and the tapped
 * index, so the receiver can open a gallery at that image. The list is held by reference, not
 * copied.
 */
package com.renbelix.qmtk.Adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.renbelix.qmtk.R;

import java.util.List;

public class ShareMaterItemImgAdapter extends RecyclerView.Adapter<ShareMaterItemImgAdapter.OneShareImgViewHolder>{

    private Context context;
    private List<String> imgs;
    /**
     * May stay null; onBindViewHolder checks it on every tap, so a listener set after binding
     * still receives clicks.
     */
    public OnShareItemImgListener shareItemImgListener;

    public ShareMaterItemImgAdapter(Context context , List<String> imgs){
        this.context = context;
        this.imgs = imgs;
    }
    @Override
    public int getItemCount() {
        return imgs.size();
    }

    @Override
    public void onBindViewHolder(OneShareImgViewHolder holder, final int position) {
        // The placeholder covers a recycled view until the new image loads, so the previous row's
        // picture does not show.
        Glide.with(context).load(imgs.get(position)).placeholder(R.drawable.image_loading_icon).into(holder.iv_item);
        holder.iv_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (shareItemImgListener != null){
                    // Sends the full list rather than one URL; for a tap on the second image,
                    // location is 1.
                    shareItemImgListener.onImageClick(imgs,position);
                }
            }
        });
    }

    @Override
    public OneShareImgViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new OneShareImgViewHolder(LayoutInflater.from(context)
                .inflate(R.layout.share_adapter_img_item,parent,false));
    }

    public class OneShareImgViewHolder extends RecyclerView.ViewHolder {

        private ImageView iv_item;

        public OneShareImgViewHolder(View itemView) {
            super(itemView);
            iv_item = (ImageView) itemView.findViewById(R.id.iv_share_adapter_img);
        }
    }
    public interface OnShareItemImgListener{
        void onImageClick(List<String> imgs , int location);
    }

    /**
     * 设置接口监听
     */
    public void setShareItemImgListener(OnShareItemImgListener shareItemImgListener){

        this.shareItemImgListener = shareItemImgListener;
    }
}
