/*
 * Renders a list of menu labels in a RecyclerView and marks the selected row by showing its
 * underline view. The selected index lives in pos, which starts at 0 and changes either from
 * outside through UpMeunData or when a row is tapped. Both paths call notifyDataSetChanged, so
 * every visible row is rebound and only the row matching pos keeps its line visible. A tap first
 * notifies the optional listener with the tapped position and then moves the selection.
 */
package com.renbelix.qmtk.Adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renbelix.qmtk.R;

import java.util.List;

public class ActTopMenuRlvAdapter extends RecyclerView.Adapter<ActTopMenuRlvAdapter.TopMenuViewHolder> {

    private Context context;
    private List<String> strings;
    /**
     * Index of the selected row; a value outside 0 to size-1 leaves no row marked.
     */
    int pos = 0;
    public OnTopMenuClickListener onClick;

    public ActTopMenuRlvAdapter(Context context, List<String> secondMenuBeans) {
        this.context = context;
        this.strings = secondMenuBeans;
        this.pos = 0;
    }

    /**
     * Moves the selection without calling the listener; a full refresh is needed because both the
     * old and the new selected row must be redrawn.
     */
    public void UpMeunData(int position) {
        this.pos = position;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return strings.size();
    }

    @Override
    public void onBindViewHolder(final TopMenuViewHolder holder, final int position) {
        // Both branches set visibility because holders are reused; without the else branch a
        // recycled row could still show the line of an earlier selected row.
        if (pos == position) {
            holder.line.setVisibility(View.VISIBLE);
        } else {
            holder.line.setVisibility(View.GONE);
        }
        holder.content.setText(strings.get(position));
        holder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onClick != null) {
                    // The listener runs before pos changes, so during the callback pos still holds
                    // the previous selection.
                    onClick.onItemClick(position);
                }
                pos = position;
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public TopMenuViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TopMenuViewHolder(LayoutInflater.from(context).inflate(R.layout.top_menu_item_layout, parent, false));
    }

    class TopMenuViewHolder extends RecyclerView.ViewHolder {
        private TextView content;
        private TextView line;
        private LinearLayout container;

        public TopMenuViewHolder(View itemView) {
            super(itemView);
            content = (TextView) itemView.findViewById(R.id.tv_topmenucontent);
            line = (TextView) itemView.findViewById(R.id.tv_buttline);
            container = (LinearLayout) itemView.findViewById(R.id.ll_topmenu);
        }
    }

    public interface OnTopMenuClickListener {
        void onItemClick(int position);
    }

    public void setOnClick(OnTopMenuClickListener onClick) {
        this.onClick = onClick;
    }
}
