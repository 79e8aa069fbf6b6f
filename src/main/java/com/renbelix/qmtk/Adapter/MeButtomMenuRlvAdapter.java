/*
 * Shows a list of menu labels in the me_buttom_menu_lay layout, each with an icon chosen by
 * matching its exact label text. Taps are reported through OnItemClickListener with the tapped
 * label rather than its position, so the receiver branches on the text. The label list is kept by
 * reference, so changes to it appear only after the owner notifies the adapter.
 */
package com.renbelix.qmtk.Adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renbelix.qmtk.R;
import com.renbelix.qmtk.Tools.StringUtils;

import java.util.List;

public class MeButtomMenuRlvAdapter extends RecyclerView.Adapter<MeButtomMenuRlvAdapter.MenuViewHolder> {
    private Context context;
    private List<String> strings;
    /**
     * The listener is read at tap time, so one set after binding still receives clicks; while it
     * is null, taps do nothing.
     */
    public OnItemClickListener itemOnClick;

    public MeButtomMenuRlvAdapter(Context context, List<String> strings) {
        this.context = context;
        this.strings = strings;
    }

    @Override
    public int getItemCount() {
        // The count follows the list size directly, so the list passed to the constructor must not
        // be null.
        return strings.size();
    }

    @Override
    public void onBindViewHolder(MenuViewHolder holder, final int position) {
        if (StringUtils.isNotEmpty(strings.get(position))) {
            holder.nameView.setText(strings.get(position));
            // The switch matches whole label strings. A label that matches no case gets no
            // setImageResource call, so the icon view keeps whatever drawable it already holds.
            switch (strings.get(position)) {
                case "发单助手":
                    holder.iconView.setImageResource(R.drawable.me_buttommenu_sjfd);
                    break;
                case "我的收藏":
                    holder.iconView.setImageResource(R.drawable.me_buttommenu_collect);
                    break;
                case "我的足迹":
                    holder.iconView.setImageResource(R.drawable.me_buttommenu_myfoot);
                    break;
                case "新手教程":
                    holder.iconView.setImageResource(R.drawable.me_buttommenu_helpcenter);
                    break;
                case "联系客服":
                    holder.iconView.setImageResource(R.drawable.me_buttommenu_lxkf);
                    break;
                case "关于我们":
                    holder.iconView.setImageResource(R.drawable.me_buttommenu_aboutus);
                    break;
                case "推广规则":
                    holder.iconView.setImageResource(R.drawable.me_buttommenu_tggz);
                    break;
                case "商家报名":
                    holder.iconView.setImageResource(R.drawable.me_sjbm_icon);
                    break;
                case "地推物料":
                    holder.iconView.setImageResource(R.drawable.me_dt_icon);
                    break;
            }
            holder.menuLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (null != itemOnClick) {
                        // The label is read from the list again at tap time, using the position
                        // captured at bind.
                        itemOnClick.onItemClick(strings.get(position));
                    }
                }
            });
        } else {
            // Labels failing isNotEmpty clear the text, the icon and the listener, so a recycled
            // view keeps nothing from an earlier label.
            holder.nameView.setText("");
            holder.iconView.setImageDrawable(null);
            holder.menuLayout.setOnClickListener(null);
        }
    }

    @Override
    public MenuViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the context given to the constructor rather than the parent's.
        return new MenuViewHolder(LayoutInflater.from(context).inflate(R.layout.me_buttom_menu_lay, parent, false));
    }

    public void setItemOnClick(OnItemClickListener itemOnClick) {
        this.itemOnClick = itemOnClick;
    }

    class MenuViewHolder extends RecyclerView.ViewHolder {
        private ImageView iconView;
        private TextView nameView;
        private LinearLayout menuLayout;

        public MenuViewHolder(View itemView) {
            super(itemView);
            nameView = (TextView) itemView.findViewById(R.id.tv_me_buttommenu_name);
            iconView = (ImageView) itemView.findViewById(R.id.iv_me_buttommenu_icon);
            menuLayout = (LinearLayout) itemView.findViewById(R.id.ll_menuall);
        }
    }

    /**
     * 创建点击接口
     */
    public interface OnItemClickListener {
        /**
         * Receives the text of the tapped label.
         */
        void onItemClick(String itemType);
    }
}
