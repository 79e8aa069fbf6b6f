/*
 * Lists search-history strings as one text row each and reports clicks by position through an
 * optional HistoryClickListener.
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

public class SearchHisRlvAdapter extends RecyclerView.Adapter<SearchHisRlvAdapter.HistoryViewHolder> {
    private Context context;
    private List<String> strings;
    public HistoryClickListener onClick;
    int pos = 0;


    class HistoryViewHolder extends RecyclerView.ViewHolder {
        private TextView tvItem;

        public HistoryViewHolder(View itemView) {
            super(itemView);
            tvItem = itemView.findViewById(R.id.tv_item_tx);
        }
    }

    public SearchHisRlvAdapter(Context context, List<String> strings) {
        this.context = context;
        this.strings = strings;
        pos = 0;
    }

    public void UpMeunData(int positon) {
        // Stores a selected position and rebinds every row through notifyDataSetChanged.
        pos = positon;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return strings.size();
    }

    @Override
    public void onBindViewHolder(HistoryViewHolder holder, final int position) {
        holder.tvItem.setText(strings.get(position));
        // The position is captured when the row is bound, so the list must be rebound after edits
        // for clicks to match the right string.
        holder.tvItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks are ignored until setOnClick has given a listener.
                if (onClick != null) {
                    onClick.onHistoryItemClick(position);
                }
            }
        });
    }

    @Override
    public HistoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new HistoryViewHolder(LayoutInflater.from(context).inflate(
                R.layout.search_his_item_layout,
                parent,
                false));
    }

    public void setOnClick(HistoryClickListener onClick) {
        this.onClick = onClick;
    }

    /**
     * Callers get only the index and read the string from their own list.
     */
    public interface HistoryClickListener {
        void onHistoryItemClick(int position);
    }
}
