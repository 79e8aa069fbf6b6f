/*
 * Renders a row of menu titles in which one entry is marked selected with larger text and a
 * visible bottom bar. Selection state lives in the parallel isClicks list. A tap, handled only
 * while a listener is set, reports the position, moves the selection there and refreshes every
 * item. setClickChoose moves the selection from code without calling the listener.
 */
package com.renbelix.qmtk.Adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renbelix.qmtk.R;

import java.util.ArrayList;
import java.util.List;

public class PPSQMenuClassifyMenuAdapter extends RecyclerView.Adapter<PPSQMenuClassifyMenuAdapter.PPSQMenuViewHolder> {

    private Context context;
    private List<String> menulist;
    private List<Boolean> isClicks;
    private int BeChoosePos;
    private OnItemClickListener onItemClickListener;

    public PPSQMenuClassifyMenuAdapter(Context context, List<String> list) {
        this.context = context;
        this.menulist = list;
        this.isClicks = new ArrayList<>();
        // For a non-empty list, isClicks ends up one entry longer than menulist: three titles give
        // [true, false, false, false]. Binding reads only the first menulist.size() entries, and
        // an empty list leaves isClicks empty.
        for (int i = 0; i < menulist.size(); i++) {
            if (i == 0) {
                isClicks.add(true);
            }
            isClicks.add(false);

        }
    }

    @Override
    public int getItemCount() {
        return menulist.size();
        }

    @Override
    public void onBindViewHolder(PPSQMenuViewHolder holder, final int position) {

        // The bar is hidden first and then set by the selection check, so a recycled holder never
        // keeps its old state.
        holder.bottomBg.setVisibility(View.GONE);
        holder.titleView.setText(menulist.get(position));
        // The item view's tag holds its title string.
        holder.itemView.setTag(menulist.get(position));

        // Both branches use the same white text. Selection differs only in size, 16sp against
        // 14sp, and in whether the bottom bar shows.
        if (isClicks.get(position)){
            holder.titleView.setTextColor(context.getResources().getColor(R.color.white));
            holder.titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP,16);
            holder.bottomBg.setVisibility(View.VISIBLE);
        }else {
            holder.titleView.setTextColor(context.getResources().getColor(R.color.white));
            holder.bottomBg.setVisibility(View.GONE);
            holder.titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP,14);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without a listener, taps neither report anything nor change the selection.
                if (onItemClickListener != null) {

                    // The listener runs before the selection flags change, so it sees the previous
                    // selection if it reads the adapter.
                    onItemClickListener.onItemClick(view, position);
                    for (int i = 0; i < isClicks.size(); i++) {
                        isClicks.set(i, false);
                    }
                    isClicks.set(position, true);
                    // A full refresh is used because the previously selected item must also be
                    // redrawn unselected.
                    notifyDataSetChanged();
                }
            }
        });

    }

    @Override
    public PPSQMenuViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PPSQMenuViewHolder(LayoutInflater.from(context).inflate(R.layout.ppsq_topmen_item_layout, parent, false));
    }

    class PPSQMenuViewHolder extends RecyclerView.ViewHolder {
        TextView titleView;
        View bottomBg;

        public PPSQMenuViewHolder(View itemView) {
            super(itemView);
            titleView = (TextView) itemView.findViewById(R.id.tv_title_categore);
            bottomBg = itemView.findViewById(R.id.buttom_bg);
        }
    }

    //设置点击选择
    public void setClickChoose(int i) {

        this.BeChoosePos = i;
        // The empty check skips the update when no titles exist. Otherwise i must be a valid index
        // into isClicks or set throws. No listener is notified here.
        if (isClicks.size()>0){
            for (int a = 0;a < isClicks.size();a++){
                isClicks.set(a,false);
            }
            isClicks.set(i,true);
            notifyDataSetChanged();
        }


    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
