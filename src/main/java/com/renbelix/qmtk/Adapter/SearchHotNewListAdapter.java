/*
 * Lists hot search words from a list of beans, one text row per bean, and passes the clicked view
 * and position to an optional WordClickListener. The Activity given to the constructor inflates
 * the rows, and the list passed in is read directly for every count and bind.
 */
package com.renbelix.qmtk.Adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renbelix.qmtk.Bean.HotGoodsBean;
import com.renbelix.qmtk.R;

import java.util.List;

/**
 * 热门搜索新recyclerview 的adapter
 */

public class SearchHotNewListAdapter extends RecyclerView.Adapter<SearchHotNewListAdapter.WordViewHolder>{

    private List<HotGoodsBean.ResultBean.BodyBean> hotList;
    private Activity context;
    private WordClickListener onItemClickListener;

    public interface WordClickListener {
        void onWordClick(View view, int position);
    }

    public SearchHotNewListAdapter(Activity context, List<HotGoodsBean.ResultBean.BodyBean> list) {
        this.context = context;
        // The caller's list is stored as it was passed, so changes to it show after a notify call
        // on this adapter.
        hotList = list;
    }


    @Override
    public SearchHotNewListAdapter.WordViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SearchHotNewListAdapter.WordViewHolder(LayoutInflater.from(context).inflate(
                R.layout.new_hotword_item,
                parent,
                false));
    }

    @Override
    public void onBindViewHolder(SearchHotNewListAdapter.WordViewHolder holder, final int position) {
        // Each row shows only the bean's word.
        holder.tvWord.setText(hotList.get(position).getWord());
        holder.tvWord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a listener set through setOnItemClickListener, taps do nothing.
                if (onItemClickListener != null) {
                    // The position is the one captured at bind time, so it can go stale if the
                    // list changes without a rebind.
                    onItemClickListener.onWordClick(v, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // The row count always equals the number of beans in the list.
        return hotList.size();
    }


    class WordViewHolder extends RecyclerView.ViewHolder {
        TextView tvWord;

        public WordViewHolder(View itemView) {
            super(itemView);
            // tv_hot_tx in new_hotword_item is both the label and the click target.
            tvWord = (TextView) itemView.findViewById(R.id.tv_hot_tx);
        }
    }

    public void setOnItemClickListener(WordClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
