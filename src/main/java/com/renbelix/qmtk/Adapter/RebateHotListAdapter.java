/*
 * Shows a list of strings as RecyclerView rows, each inflated from rebate_hotlist_item, and
 * reports taps to an optional OnItemClickListener. The constructor keeps the list as passed,
 * without copying it, so getItemCount and onBindViewHolder read its current contents; a caller
 * that changes the list must notify the adapter. A listener set with setOnItemClickListener can
 * arrive before or after rows are bound, because every click handler reads the field when the tap
 * happens.
 */
package com.renbelix.qmtk.Adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renbelix.qmtk.R;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.List;

public class RebateHotListAdapter extends RecyclerView.Adapter<RebateHotListAdapter.RebateHotListViewHolder> {

    private Context context;
    /**
     * Read by position in onBindViewHolder; a position at or past size() makes get throw.
     */
    private List<String> hotList;

    public RebateHotListAdapter(Context context, List<String> hotList) {
        this.context = context;
        this.hotList = hotList;
    }

    @Override
    public RebateHotListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // attachToRoot is false, so the RecyclerView adds the row itself, while parent still
        // supplies layout params for the inflated root.
        return new RebateHotListViewHolder(LayoutInflater.from(context).inflate(R.layout.rebate_hotlist_item, parent, false));
    }


    @Override
    public void onBindViewHolder(final RebateHotListViewHolder holder, final int position) {

        if (onItemClickListener != null) {
            holder.tv_hot.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    int pos = holder.getLayoutPosition();
                    onItemClickListener.onItemClick(holder.tv_hot, pos);
                }
            });
        }
        holder.tv_hot.setText(hotList.get(position));
        // A view holds one click listener, so this one replaces any set just above and is the
        // handler that runs; it reports the position captured at this bind rather than
        // getLayoutPosition.
        holder.tv_hot.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(v, position);
                }
            }
        });
    }


    @Override
    public int getItemCount() {
        return hotList.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * Null until setOnItemClickListener is called, and while it is null a tap does nothing.
     */
    private OnItemClickListener onItemClickListener;

    class RebateHotListViewHolder extends RecyclerView.ViewHolder {
        TextView tv_hot;

        public RebateHotListViewHolder(View itemView) {
            super(itemView);
            // Only this text view is looked up; text and clicks both go through it, not through
            // itemView.
            tv_hot = (TextView) itemView.findViewById(R.id.tv_hot_item);
        }
    }
}
