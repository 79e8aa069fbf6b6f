/*
 * Binds a list of integer image identifiers to a RecyclerView, with one share_result_heardview_lay
 * row per entry. onCreateViewHolder inflates the row, and the holder looks up its ImageView once.
 * onBindViewHolder then hands the entry at the bound position to Glide, which loads it into that
 * view.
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

public class FreeOrderResultHeardViewAdapter extends RecyclerView.Adapter<FreeOrderResultHeardViewAdapter.OneShareImgViewHolder> {
    private Context context;
    private List<Integer> resours;
    private OneShareImgViewHolder myViewHolder;

    public FreeOrderResultHeardViewAdapter(Context context, List<Integer> resours) {
        this.context = context;
        this.resours = resours;
    }

    @Override
    public int getItemCount() {
        // The count is the list size, so the list must be non-null, and the adapter must be
        // notified after the list changes.
        return resours.size();
    }

    @Override
    public void onBindViewHolder(OneShareImgViewHolder holder, int position) {
        Glide.with(context)
                .load(resours.get(position))
                .into(holder.iv_heard);
    }

    @Override
    public OneShareImgViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.share_result_heardview_lay, parent, false);
        return new OneShareImgViewHolder(view);

    }


    public class OneShareImgViewHolder extends RecyclerView.ViewHolder {
        private ImageView iv_heard;

        public OneShareImgViewHolder(View itemView) {
            super(itemView);
            iv_heard = (ImageView) itemView.findViewById(R.id.iv_heard_view);
        }
    }

}
