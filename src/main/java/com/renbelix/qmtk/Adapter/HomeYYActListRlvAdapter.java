/*
 * Shows activity images whose size is worked out from the screen width and the number of items.
 * Each bind resizes the image view, loads its URL with Glide and hands taps to an optional
 * listener by position. Every row gets the same size, because the choice depends only on the list
 * length.
 */
package com.renbelix.qmtk.Adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.renbelix.qmtk.R;
import com.renbelix.qmtk.Ui.SelectableRoundedImageView;

import java.util.List;

public class HomeYYActListRlvAdapter extends RecyclerView.Adapter<HomeYYActListRlvAdapter.YYActItemViewHolder> {

    public interface OnYYActItemClickListener {
        void onItemClick(int position);
    }

    private Context context;
    private List<String> strings;
    /**
     * Width used as the basis for sizing, in the same pixel units as layout params.
     */
    private int phoneWidth;

    public OnYYActItemClickListener onClick;

    public HomeYYActListRlvAdapter(Context context, List<String> strings, int phoneWidth) {
        this.context = context;
        this.strings = strings;
        this.phoneWidth = phoneWidth;
    }

    @Override
    public int getItemCount() {
        return strings.size();
    }

    @Override
    public void onBindViewHolder(YYActItemViewHolder holder, final int position) {
        int imageW;
        // Three per row when the count fits (or is 5), otherwise two per row
        if (strings.size() % 3 == 0 || strings.size() == 5) {

            // With a width of 1080 and 6 items, imageW is 360, so each image is 330 wide and 360
            // tall; 5 items take this branch too.
            imageW = phoneWidth / 3;
            // The existing params are changed in place and set again so the view lays itself out
            // anew.
            ViewGroup.LayoutParams cl_Params = holder.yyActImage.getLayoutParams();
            cl_Params.width = imageW - 30;
            cl_Params.height = imageW;
            holder.yyActImage.setLayoutParams(cl_Params);
        } else {

            // With a width of 1080 and 4 items, imageW is 540, so each image is 490 wide and 540
            // tall.
            imageW = phoneWidth / 2;
            ViewGroup.LayoutParams cl_Params = holder.yyActImage.getLayoutParams();
            cl_Params.width = imageW - 50;
            cl_Params.height = imageW;
            holder.yyActImage.setLayoutParams(cl_Params);
        }

        // Unlike the menu icons, this load keeps Glide's default caching and size.
        Glide.with(context)
                .load(strings.get(position))
                .placeholder(R.drawable.image_loading_icon)
                .into(holder.yyActImage);

        // Only the image itself takes the tap; nothing happens when no listener is set.
        holder.yyActImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onClick != null) {
                    onClick.onItemClick(position);
                }
            }
        });
    }

    @Override
    public YYActItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new YYActItemViewHolder(LayoutInflater.from(context).inflate(R.layout.yyact_item_layout, parent, false));
    }

    class YYActItemViewHolder extends RecyclerView.ViewHolder {

        private SelectableRoundedImageView yyActImage;

        public YYActItemViewHolder(View itemView) {
            super(itemView);

            yyActImage = itemView.findViewById(R.id.iv_yyact_item);
        }
    }

    public void setOnClick(OnYYActItemClickListener onClick) {
        this.onClick = onClick;
    }
}
