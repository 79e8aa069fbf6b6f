/*
 * Shows the second-level entries of one category, each with a name and an icon loaded through
 * Glide. Taps are reported by position to an optional OnRightItemClickListener. Images load with
 * both memory and disk caching turned off and are sized to 100 by 100, so every bind fetches the
 * picture again. An empty name or URL resets that part of the row instead of leaving it unchanged.
 */
package com.renbelix.qmtk.Adapter;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.renbelix.qmtk.Bean.ListClassifyDataBean;
import com.renbelix.qmtk.R;
import com.renbelix.qmtk.Tools.StringUtils;

import java.util.List;

public class ClassifyRightItemTypeAdapter extends RecyclerView.Adapter<ClassifyRightItemTypeAdapter.RightItemViewHolder> {

    private Context context;
    private List<ListClassifyDataBean.ResultBean.BodyBean.SecondMenuBean> secondMenuBeans;
    int pos;
    public OnRightItemClickListener onClick;

    public ClassifyRightItemTypeAdapter(Context context, List<ListClassifyDataBean.ResultBean.BodyBean.SecondMenuBean> secondMenuBeans) {
        this.context = context;
        this.secondMenuBeans = secondMenuBeans;
    }

    @Override
    public int getItemCount() {
        return secondMenuBeans.size();
    }

    @Override
    public void onBindViewHolder(final RightItemViewHolder holder, final int position) {
        // Both fields are filled when StringUtils.isNotEmpty passes. Otherwise they are cleared so
        // nothing a previous row left in the holder stays visible.
        if (secondMenuBeans.size() > 0) {
            if (StringUtils.isNotEmpty(secondMenuBeans.get(position).getProperty_name())) {
                holder.name.setText(secondMenuBeans.get(position).getProperty_name());
            } else {
                holder.name.setText("");
            }
            if (StringUtils.isNotEmpty(secondMenuBeans.get(position).getPict_url())) {
                // override(100, 100) decodes the image at a fixed 100x100 size, and skipping both
                // caches means each rebind requests the image again.
                Glide.with(context).load(secondMenuBeans.get(position).getPict_url())
                        .skipMemoryCache(true)
                        .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE)
                        .override(100, 100)
                        .into(holder.icon);
            } else {
                // Glide.clear cancels any load still pending for this ImageView, so a slow request
                // started for an earlier row cannot fill it after the image is cleared.
                Glide.clear(holder.icon);
                holder.icon.setImageDrawable(null);
            }
            // A new listener is set on each bind, so the captured position always matches the data
            // currently shown in this holder.
            holder.background.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Without a registered listener, taps are ignored.
                    if (onClick != null) {
                        onClick.onRightItemClick(position);
                    }
                }
            });
        }
    }

    @Override
    public RightItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RightItemViewHolder(LayoutInflater.from(context).inflate(R.layout.classify_right_menu_item_lay, parent, false));
    }

    class RightItemViewHolder extends RecyclerView.ViewHolder {
        private TextView name;
        private ImageView icon;
        private ConstraintLayout background;

        public RightItemViewHolder(View itemView) {
            super(itemView);
            name = (TextView) itemView.findViewById(R.id.tv_menu_name);
            icon = (ImageView) itemView.findViewById(R.id.iv_menu_type);
            background = (ConstraintLayout) itemView.findViewById(R.id.ll_right_item_bg);
        }
    }

    public interface OnRightItemClickListener {
        void onRightItemClick(int position);
    }

    public void setOnClick(OnRightItemClickListener onClick) {
        this.onClick = onClick;
    }
}
