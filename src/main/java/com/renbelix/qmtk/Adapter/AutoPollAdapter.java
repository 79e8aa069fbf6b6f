/*
 * Feeds an endless RecyclerView that repeats a short list of strings, each shown with the suffix
 * "已购买" on one of four rotating backgrounds. getItemCount reports Integer.MAX_VALUE, and
 * onBindViewHolder maps each position back into the data with position % size, so the same entries
 * cycle for as long as the list scrolls.
 */
package com.renbelix.qmtk.Adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renbelix.qmtk.R;

import java.util.List;

public class AutoPollAdapter extends RecyclerView.Adapter<AutoPollAdapter.PollViewHolder> {

    private final List<String> mData;
    private final Context mContext;

    public AutoPollAdapter(Context context, List<String> data) {
        mData = data;
        mContext = context;
    }

    @Override
    public PollViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.dq_left_recycle_itemlay, parent, false);
        return new PollViewHolder(view);
    }

    @Override
    public void onBindViewHolder(PollViewHolder holder, int position) {

        // Backgrounds rotate every four rows, independent of the data size: with 3 entries,
        // position 4 shows entry 1 on the first background.
        if(position % 4 == 0) {
            holder.text.setBackgroundResource(R.drawable.dq_dm_bgone);
        } else if(position % 4 == 1) {
            holder.text.setBackgroundResource(R.drawable.dq_dm_bgtwo);
        } else if(position % 4  == 2) {
            holder.text.setBackgroundResource(R.drawable.dq_dm_bgthree);
        } else if(position % 4 == 3) {
            holder.text.setBackgroundResource(R.drawable.dq_dm_bgfour);
        }

        // An empty data list makes the modulo divide by zero, so the list must hold at least one
        // entry before any row is bound.
        holder.text.setText(mData.get(position % mData.size())+" 已购买");

    }

    // endless list so the items keep scrolling
    @Override
    public int getItemCount() {
        // Positions can therefore run up to Integer.MAX_VALUE - 1, which is why every data lookup
        // wraps with modulo.
        return Integer.MAX_VALUE;
    }

    class PollViewHolder extends RecyclerView.ViewHolder {
        private TextView text;

        public PollViewHolder(View itemView) {
            super(itemView);
            text = (TextView) itemView.findViewById(R.id.tv_left_buy_phone);
        }
    }
}
