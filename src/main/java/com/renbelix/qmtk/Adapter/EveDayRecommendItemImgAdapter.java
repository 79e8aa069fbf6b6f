/*
 * Shows one recommendation's goods media as grid cells and decides from each URL whether to show a
 * picture or a video cover with a play icon. EveDayRecommendAdapter makes one instance per bound
 * row with that row's goods list and registers a ShareItemImgListener. Each click passes the whole
 * list, the cell position and a type to that listener: 0 for the image, 1 for the play icon. The
 * list is kept by reference, so getItemCount follows any change made to it elsewhere.
 */
package com.renbelix.qmtk.Adapter;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.renbelix.qmtk.Bean.EveDayRecommendBean;
import com.renbelix.qmtk.R;
import com.renbelix.qmtk.Tools.StringUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import com.renbelix.qmtk.Tools.StringHelper;

public class EveDayRecommendItemImgAdapter extends RecyclerView.Adapter<EveDayRecommendItemImgAdapter.OneShareImgViewHolder> {

    private Context context;
    private List<EveDayRecommendBean.ResultBean.BodyBean.ListBean.MkSupermanAdvisedGoodsListBean> resours;
    /**
     * Set to the holder being bound at the start of each bind and used in its place within that
     * bind.
     */
    private OneShareImgViewHolder myViewHolder;
    public ShareItemImgListener shareItemImgListener;

    public EveDayRecommendItemImgAdapter(Context context, List<EveDayRecommendBean.ResultBean.BodyBean.ListBean.MkSupermanAdvisedGoodsListBean> resours) {

        this.context = context;
        this.resours = resours;
    }

    @Override
    public OneShareImgViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        OneShareImgViewHolder viewHolder = new OneShareImgViewHolder(LayoutInflater.from(context).inflate(R.layout.everydayrecom_adapter_img_item, parent, false));
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final OneShareImgViewHolder holder, final int position) {
        String url = resours.get(position).getMediaUrl();
        myViewHolder = holder;
        // With an empty URL the image is cleared and the play icon hidden, so a recycled cell
        // does not keep its earlier content.
        if (StringHelper.hasText(url, false)) {

            // The last character of the URL picks the media kind. "4", as in ".mp4", means video,
            // and any other character means a picture.
            String type = url.substring(url.length() - 1, url.length());
            if (type.equals("4")) {
                //视频 -MP4
                if (StringUtils.isNotEmpty(resours.get(position).getGoodsImg())) {
                    // The video cover is loaded at 200x200 with no memory or disk caching, showing
                    // the loading icon until it arrives.
                    Glide.with(context).load(resours.get(position).getGoodsImg())
                            .skipMemoryCache(true)
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                            .override(200, 200)
                            .placeholder(R.drawable.image_loading_icon)
                            .into(myViewHolder.iv_item);
                } else {
                    // A video with no cover image shows a fixed video icon instead.
                    myViewHolder.iv_item.setImageDrawable(context.getResources().getDrawable(R.drawable.video_item_icon));
                }
                myViewHolder.iv_video_start.setVisibility(View.VISIBLE);
            } else { //图片
                // The play icon is hidden for pictures, so a recycled video cell does not keep it.
                myViewHolder.iv_video_start.setVisibility(View.GONE);
                Glide.with(context).load(url).placeholder(R.drawable.image_loading_icon).into(myViewHolder.iv_item);

            }
        } else {
            Glide.clear(myViewHolder.iv_item);
            myViewHolder.iv_item.setImageDrawable(null);
            myViewHolder.iv_video_start.setVisibility(View.GONE);
        }
        // The position is captured at bind time, and both click listeners are replaced on every
        // bind.
        holder.iv_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (shareItemImgListener != null) {
                    shareItemImgListener.onShareImgClick(resours, position, 0);
                }
            }
        });

        holder.iv_video_start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (shareItemImgListener != null) {
                    shareItemImgListener.onShareImgClick(resours, position, 1);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return resours.size();
    }

    /**
     * Reads one frame from the media at url. IllegalArgumentException and other runtime errors are
     * swallowed, giving null. The retriever is released in finally whatever happens. width and
     * height are not used.
     */
    @TargetApi(14)
    private Bitmap createVideoThumbnail(String url, int width, int height) throws IOException {
        Bitmap bitmap = null;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            // From API 14 the overload with a request-header map is used, with an empty map.
            if (Build.VERSION.SDK_INT >= 14) {
                retriever.setDataSource(url, new HashMap<String, String>());
            } else {
                retriever.setDataSource(url);
            }
            bitmap = retriever.getFrameAtTime();
        } catch (IllegalArgumentException ex) {
        } catch (RuntimeException ex) {
        } finally {
            try {
                retriever.release();
            } catch (RuntimeException ex) {
            }
        }
        return bitmap;
    }

    public class OneShareImgViewHolder extends RecyclerView.ViewHolder {

        private ImageView iv_item, iv_video_start;

        public OneShareImgViewHolder(View itemView) {
            super(itemView);

            iv_item = itemView.findViewById(R.id.iv_share_adapter_img);
            iv_video_start = itemView.findViewById(R.id.iv_video_start_img);

        }
    }

    public void setShareItemImgListener(ShareItemImgListener shareItemImgListener) {
        this.shareItemImgListener = shareItemImgListener;
    }

    public interface ShareItemImgListener {
        void onShareImgClick(List<EveDayRecommendBean.ResultBean.BodyBean.ListBean.MkSupermanAdvisedGoodsListBean> listBean, int clickPosition, int type);

    }
}
