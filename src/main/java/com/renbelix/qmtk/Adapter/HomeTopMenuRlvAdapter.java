/*
 * Shows a horizontal strip of text tabs in which exactly one index, pos, is marked as selected. A
 * tap first reports the index to the optional listener, then moves the selection and rebinds every
 * row. For example, with pos 0, tapping row 2 calls onItemClick(2), sets pos to 2, and after the
 * refresh only row 2 shows its underline.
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

public class HomeTopMenuRlvAdapter extends RecyclerView.Adapter<HomeTopMenuRlvAdapter.MenuTextViewHolder> {

    public interface OnMenuItemClickListener {
        void onItemClick(int pos);
    }

    private Context context;
    private List<String> strings;
    /**
     * The selected index starts at 0 and is never checked against the list size; a value out of
     * range highlights no row.
     */
    int pos = 0;

    public OnMenuItemClickListener onClick;

    public HomeTopMenuRlvAdapter(Context context, List<String> strings) {
        this.context = context;
        this.strings = strings;
        pos = 0;
    }

    /**
     * Moves the highlight from outside without calling the listener, so a caller that follows some
     * other control does not trigger a loop back into itself.
     */
    public void UpMeunData(int pos) {
        this.pos = pos;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return strings.size();
    }

    @Override
    public void onBindViewHolder(MenuTextViewHolder holder, final int position) {

        // Only the selected menu entry shows its underline
        if (pos == position)
            holder.menuLine.setVisibility(View.VISIBLE);
        else
            holder.menuLine.setVisibility(View.GONE);

        holder.menuText.setText(strings.get(position));

        holder.menuLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onClick != null) {
                    // While the listener runs, pos still holds the previous selection.
                    onClick.onItemClick(position);
                }
                pos = position;
                // A full refresh rebinds every row, so the previously selected row hides its
                // underline as well.
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public MenuTextViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MenuTextViewHolder(LayoutInflater.from(context).inflate(R.layout.hometopmenu_item_lay, parent, false));
    }

    class MenuTextViewHolder extends RecyclerView.ViewHolder {

        private TextView menuText;
        private TextView menuLine;
        private LinearLayout menuLayout;

        public MenuTextViewHolder(View itemView) {
            super(itemView);

            menuText = itemView.findViewById(R.id.tv_menutext);
            menuLine = itemView.findViewById(R.id.tv_menuline);
            menuLayout = itemView.findViewById(R.id.ll_topmenu);
        }
    }

    public void setOnClick(OnMenuItemClickListener onClick) {
        this.onClick = onClick;
    }
}
