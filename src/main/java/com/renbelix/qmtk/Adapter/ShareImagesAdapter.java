/*
 * Shows a grid of share images, each with a chosen/not-chosen marker that the user can toggle.
 * Each bind loads the URL with Glide and sets the marker from the bean's choose flag. Tapping the
 * marker flips that flag on the caller's list in place and, if a listener is set, passes the whole
 * list to it. Tapping the image opens BigImgActivity with every URL and the tapped index.
 */
package com.renbelix.qmtk.Adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.renbelix.qmtk.Bean.ShareImageStatusBean;
import com.renbelix.qmtk.Bean.ToBigImgBean;
import com.renbelix.qmtk.R;
import com.renbelix.qmtk.View.Activity.BigImgActivity;

import java.util.ArrayList;
import java.util.List;

public class ShareImagesAdapter extends RecyclerView.Adapter<ShareImagesAdapter.ShareImageViewHolder>{
    private Context context;
    private List<ShareImageStatusBean> images;
    /**
     * Optional callback, set through setShareImageData; while it is null, toggles only change the
     * beans and the icon.
     */
    public ShareImageDataListener shareImageData;
    public ShareImagesAdapter(Context context, List<ShareImageStatusBean> images) {
        this.context = context;
        this.images = images;
    }

    @Override
    public int getItemCount() {
        return images.size();
    }

    @Override
    public void onBindViewHolder(final ShareImageViewHolder holder, final int position) {
        Glide.with(context).load(images.get(position).getImageUrl()).into(holder.bgImage);
        // Reset to the cancel icon first because holders are recycled; a reused view would
        // otherwise keep the choose icon of its previous item.
        holder.statusImage.setBackgroundResource(R.drawable.share_image_cancel);
        if (images.get(position).isChoose()) {
            holder.statusImage.setBackgroundResource(R.drawable.share_image_choose);
        }
        holder.statusImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads and writes the same bean in the shared list, so the flag outlives the view
                // and is restored by the next bind.
                if (images.get(position).isChoose()) {
                    images.get(position).setChoose(false);
                    holder.statusImage.setBackgroundResource(R.drawable.share_image_cancel);
                }else {
                    images.get(position).setChoose(true);
                    holder.statusImage.setBackgroundResource(R.drawable.share_image_choose);
                }
                if (shareImageData != null) {
                    // Receives the same list instance that was just changed, not a copy, so it can
                    // count the chosen items directly.
                    shareImageData.onImagesChanged(images);
                }
            }
        });
        holder.bgImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Collects every URL, not just the tapped one, so the viewer can page through all
                // images; tapping the third item sends pos 2.
                ToBigImgBean bean = new ToBigImgBean();
                List<String> list = new ArrayList<String>();
                for (int i = 0; i < images.size(); i++) {
                    list.add(images.get(i).getImageUrl());
                }
                bean.setImgs(list);
                bean.setPos(position);

                Intent intent = new Intent(context, BigImgActivity.class);
                intent.putExtra("toBigImg",bean);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public ShareImageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is still
        // passed so the layout params come from it.
        return new ShareImageViewHolder(LayoutInflater.from(context).inflate(R.layout.shareimage_item_lay,parent,false));
    }

    class ShareImageViewHolder extends RecyclerView.ViewHolder{
        ImageView bgImage;

        ImageView statusImage;
        public ShareImageViewHolder(View itemView) {
            super(itemView);
            bgImage = (ImageView) itemView.findViewById(R.id.iv_shareimg_bg);
            statusImage = (ImageView) itemView.findViewById(R.id.iv_share_status);
        }
    }

    public interface ShareImageDataListener{
        void onImagesChanged(List<ShareImageStatusBean> images);
    }
    public void setShareImageData(ShareImageDataListener shareImageData) {
        this.shareImageData = shareImageData;
    }
}
