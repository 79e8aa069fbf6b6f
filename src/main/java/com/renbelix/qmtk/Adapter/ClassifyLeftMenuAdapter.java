/*
 * Lists first-level category names and highlights the selected one with a distinct text color, a
 * white background and a visible red-circle marker. Other rows get the regular text color and the
 * activity background. The selected index pos starts at 0 and changes through UpdataData or a tap
 * on a row, and each change rebinds all rows via notifyDataSetChanged. A tap calls the optional
 * OnLeftMenuClickListener before moving the selection, so the listener runs while pos still holds
 * the old index.
 */
package com.renbelix.qmtk.Adapter;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renbelix.qmtk.Bean.ListClassifyDataBean;
import com.renbelix.qmtk.R;

import java.util.List;

public class ClassifyLeftMenuAdapter extends RecyclerView.Adapter<ClassifyLeftMenuAdapter.LeftMenuViewHolder> {

    private Context context;
    private List<ListClassifyDataBean.ResultBean.BodyBean.FirstMenuBean> strings;
    /**
     * Selected row index; the row whose position equals it gets the highlighted styling.
     */
    int pos;
    public OnLeftMenuClickListener onClick;

    public ClassifyLeftMenuAdapter(Context context, List<ListClassifyDataBean.ResultBean.BodyBean.FirstMenuBean> secondMenuBeans) {
        this.context = context;
        this.strings = secondMenuBeans;
        pos = 0;
    }

    /**
     * Selects a row without calling the listener, then redraws every row so the old highlight is
     * removed.
     */
    public void UpdataData(int position){
        this.pos = position;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return strings.size();
    }

    @Override
    public void onBindViewHolder(final LeftMenuViewHolder holder, final int position) {
        // Every property set in one branch is reset in the other, because recycled holders keep
        // the styling of the row they last showed.
        if (pos == position) {
            holder.name.setTextColor(context.getResources().getColor(R.color.home_top_color));
            holder.itemLayout.setBackgroundColor(context.getResources().getColor(R.color.white));
            holder.redCircle.setVisibility(View.VISIBLE);
        } else {
            holder.name.setTextColor(context.getResources().getColor(R.color.new_classify_text_color));
            holder.itemLayout.setBackgroundColor(context.getResources().getColor(R.color.activity_bg));
            holder.redCircle.setVisibility(View.GONE);
        }
        // The label comes from getFirst_menu_name. The list is read at bind time, so changes to it
        // appear after the next notify.
        holder.name.setText(strings.get(position).getFirst_menu_name());
        holder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onClick != null) {
                    onClick.onLeftMenuClick(position);
                }
                pos = position;
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public LeftMenuViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new LeftMenuViewHolder(LayoutInflater.from(context).inflate(R.layout.classify_left_menu_item_lay, parent, false));
    }

    class LeftMenuViewHolder extends RecyclerView.ViewHolder {
        private TextView name;
        private TextView redCircle;
        private ConstraintLayout itemLayout;

        public LeftMenuViewHolder(View itemView) {
            super(itemView);
            name = (TextView) itemView.findViewById(R.id.tv_left_menu_name);
            redCircle = (TextView) itemView.findViewById(R.id.tv_red_circle);
            itemLayout = (ConstraintLayout) itemView.findViewById(R.id.cl_left_menu_item);
        }
    }

    public interface OnLeftMenuClickListener {
        void onLeftMenuClick(int position);
    }

    public void setOnClick(OnLeftMenuClickListener onClick) {
        this.onClick = onClick;
    }
}
