/*
 * A horizontal category menu where exactly one title is highlighted: tinted text and a visible
 * bottom bar. Selection lives in isClicks, a list of flags read by position. It changes in two
 * ways: a user tap, which also notifies the listener, or setClickChoose from outside. Each change
 * clears all flags, sets one, and rebinds every row.
 */
package com.renbelix.qmtk.Adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renbelix.qmtk.R;

import java.util.ArrayList;
import java.util.List;

public class NewGoodsClassifyMenuAdapter extends RecyclerView.Adapter<NewGoodsClassifyMenuAdapter.MenuViewHolder> {
    private Context context;
    private List<String> menulist;
    /**
     * Selection flags read by adapter position. Index 0 starts out selected.
     */
    private List<Boolean> isClicks;
    private OnItemClickListener onItemClickListener;
    /**
     * Written by setClickChoose.
     */
    private int BeChoosePos;

    public NewGoodsClassifyMenuAdapter(Context context, List<String> menulist) {
        this.context = context;
        this.menulist = menulist;
        isClicks = new ArrayList<>();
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
    public void onBindViewHolder(MenuViewHolder holder, final int position) {
        // Every visual state is set again on each bind, because holders are reused for other
        // positions.
        holder.bottomBg.setVisibility(View.GONE);
        holder.titleText.setText(menulist.get(position));
        holder.itemView.setTag(menulist.get(position));  //将菜名设置为tag
        if (isClicks.get(position)) {
            holder.titleText.setTextColor(context.getResources().getColor(R.color.home_top_color));
            holder.bottomBg.setVisibility(View.VISIBLE);
        } else {
            holder.titleText.setTextColor(context.getResources().getColor(R.color.forget_pass_tv_color));
            holder.bottomBg.setVisibility(View.GONE);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap only changes the selection when a listener is registered. Without one, the
                // highlight stays where it was. The listener is called before the flags change.
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(v, position);
                    for (int i1 = 0; i1 < isClicks.size(); i1++) {
                        isClicks.set(i1, false);
                    }
                    isClicks.set(position, true);
                    // A full refresh is needed because both the old and the new selected row must
                    // be redrawn. It also rebinds the click handlers with fresh positions.
                    notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public MenuViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        MenuViewHolder menuViewHolder = new MenuViewHolder(LayoutInflater.from(context).inflate(R.layout.categore_item, parent, false));
        return menuViewHolder;
    }

    class MenuViewHolder extends RecyclerView.ViewHolder {
        TextView titleText;
        View bottomBg;

        public MenuViewHolder(View itemView) {
            super(itemView);
            titleText = (TextView) itemView.findViewById(R.id.tv_title_categore);
            bottomBg = itemView.findViewById(R.id.buttom_bg);

        }
    }

    public interface OnItemClickListener {
        public void onItemClick(View view, int position);
    }

    public void setClickChoose(int i) {    //将选中的position传入并刷新选中状态
        BeChoosePos = i;
        // With no flags nothing happens. Otherwise i must be a valid index into isClicks, or set
        // throws IndexOutOfBoundsException.
        if (isClicks.size() > 0) {

            for (int i1 = 0; i1 < isClicks.size(); i1++) {
                isClicks.set(i1, false);
            }
            isClicks.set(i, true);
            notifyDataSetChanged();
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
