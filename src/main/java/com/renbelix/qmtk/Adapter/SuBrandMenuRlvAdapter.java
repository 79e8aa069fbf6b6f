/*
 * Shows a row of brand-category menu items, with the item at index pos highlighted by a visible
 * underline and a yellow text colour. A tap reports the item's property id, whether the new index
 * is after the old one, and the index to OnMenuClickListener. It then moves the highlight and
 * rebinds every row. UpMeunData moves the highlight from outside without calling the listener.
 */
package com.renbelix.qmtk.Adapter;

import android.content.Context;
import android.content.res.Resources;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renbelix.qmtk.Bean.SupBrandsMenuData;
import com.renbelix.qmtk.R;

import java.util.List;

public class SuBrandMenuRlvAdapter extends RecyclerView.Adapter<SuBrandMenuRlvAdapter.MenuViewHolder> {
    private Context context;
    private List<SupBrandsMenuData.ResultBean.BodyBean> menuBeans;
    /**
     * Index of the highlighted item, starting at 0. Both UpMeunData and row taps write it.
     */
    int pos;
    /**
     * Direction of the last tap: true when the tapped index was after the previous selection.
     */
    private boolean isLarge;
    private String searchType;
    private ClassifyRightItemTypeAdapter typeAdapter;


    public SuBrandMenuRlvAdapter(Context context, List<SupBrandsMenuData.ResultBean.BodyBean> menuBeans) {
        this.context = context;
        this.menuBeans = menuBeans;
       pos = 0;
    }

    /**
     * Changes the selection without calling onClick, then rebinds every row so that only the new
     * index is highlighted.
     */
    public void UpMeunData(int pos) {
       this.pos = pos;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return menuBeans.size();
    }


    @Override
    public void onBindViewHolder(MenuViewHolder holder, final int position) {
        // Every row sets both underline visibility and text colour, so a recycled holder loses any
        // earlier highlight.
        if (pos == position) {
            holder.menuLine.setVisibility(View.VISIBLE);
            holder.menuText.setTextColor(context.getResources().getColor(R.color.yellow_text_color));
        } else {
            holder.menuLine.setVisibility(View.GONE);
            holder.menuText.setTextColor(context.getResources().getColor(R.color.buttom_text_blace));
        }
        holder.menuText.setText(menuBeans.get(position).getPropertyName());
        holder.menuLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The comparison uses the old pos, so the listener is called before pos changes.
                // With pos 2, a tap on 5 gives true and a tap on 1 or on 2 again gives false.
                boolean isRise = false;
                if (onClick != null) {
                    if (SuBrandMenuRlvAdapter.this.pos < position) {
                        isRise = true;
                    } else {
                        isRise = false;
                    }
                    isLarge = isRise;
                    onClick.onMenuItemSelected(menuBeans.get(position).getPropertyId(), isLarge, position);
                }
                // The highlight moves even when no listener is set.
                SuBrandMenuRlvAdapter.this.pos = position;
                SuBrandMenuRlvAdapter.this.notifyDataSetChanged();
            }
        });
    }


    @Override
    public MenuViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MenuViewHolder(LayoutInflater.from(context).inflate(R.layout.subrands_menu_layout, parent, false));

    }

    class MenuViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout menuLayout;
        private TextView menuText;
        private TextView menuLine;


        public MenuViewHolder(View itemView) {
            super(itemView);
            menuLayout = (LinearLayout) itemView.findViewById(R.id.ll_brandmenu);
            menuText = (TextView) itemView.findViewById(R.id.tv_menutext);
            menuLine = (TextView) itemView.findViewById(R.id.tv_menuline);
        }
    }

    /**
     * The first argument receives the tapped item's property id, not its position. The position
     * comes as the third argument.
     */
    public interface OnMenuClickListener {
        void onMenuItemSelected(int positon, boolean isLarge, int pos);
    }

    public OnMenuClickListener onClick;

    /**
     * Replaces any earlier listener; null turns off the callback, and taps still move the
     * highlight.
     */
    public void setOnClick(OnMenuClickListener onClick) {
        this.onClick = onClick;
    }
}
