/*
 * Shows a list of category name strings, one rebate_hotlist_item text per name. Tapping a name
 * notifies the optional OnItemClickListener, then starts NewGoodsClassifyActivity with that name
 * under the "classify" extra. The click handler set last in onBindViewHolder is the one the
 * TextView keeps, and it reads onItemClickListener when the click happens.
 */
package com.renbelix.qmtk.Adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renbelix.qmtk.R;
import com.renbelix.qmtk.View.Activity.NewGoodsClassifyActivity;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.List;

public class RebateClassifyListAdapter extends RecyclerView.Adapter<RebateClassifyListAdapter.RebateHotListViewHolder> {

    private Context context;
    private List<String> hotList;

    public RebateClassifyListAdapter(Context context , List<String> hotList){
        this.context = context;
        this.hotList = hotList;
    }

    @Override
    public int getItemCount() {
        return hotList.size();
    }

    @Override
    public void onBindViewHolder(final RebateHotListViewHolder holder, final int position) {

        if(onItemClickListener != null){
            holder.tv_hot.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    int pos = holder.getLayoutPosition();
                    onItemClickListener.onItemClick(holder.tv_hot,pos);
                }
            });
        }

        holder.tv_hot.setText(hotList.get(position));

        // The callback gets the holder's current layout position, while the extra uses the
        // position captured when this row was bound; the two agree unless items move without a
        // rebind.
        holder.tv_hot.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                if(onItemClickListener != null){
                    onItemClickListener.onItemClick(holder.tv_hot,holder.getLayoutPosition());
                }
                // Navigation happens on every tap whether or not a listener is set, and the
                // listener has no way to cancel it.
                Intent intent = new Intent(context, NewGoodsClassifyActivity.class);
                intent.putExtra("classify",hotList.get(position));
                context.startActivity(intent);
            }
        });

    }

    @Override
    public RebateHotListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.rebate_hotlist_item,parent,false);
        RebateHotListViewHolder viewHolder = new RebateHotListViewHolder(view);
        return viewHolder;
    }

    class RebateHotListViewHolder extends RecyclerView.ViewHolder{
        TextView tv_hot;

        public RebateHotListViewHolder(View itemView) {
            super(itemView);
            tv_hot = (TextView) itemView.findViewById(R.id.tv_hot_item);
        }
    }

    public interface OnItemClickListener{
        void onItemClick(View view, int position);
    }

    /**
     * The field is private, so it can be set only through setOnItemClickListener; when it is null,
     * taps only reach VdsAgent and start the activity.
     */
    private OnItemClickListener onItemClickListener;
    public void setOnItemClickListener(OnItemClickListener onItemClickListener){
        this.onItemClickListener = onItemClickListener;
    }
}
