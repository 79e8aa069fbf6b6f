/*
 * Shows category titles in a RecyclerView and highlights one of them. The selected row gets
 * home_top_color text and a visible bottom bar, and the other rows get forget_pass_tv_color and a
 * hidden bar. Selection lives in isClicks, a list of flags indexed by adapter position. A tap
 * (when a listener is set) or a call to setClickChoose clears every flag, sets one, and calls
 * notifyDataSetChanged so every visible row is rebound with its new colors.
 */
package com.renbelix.qmtk.Adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renbelix.qmtk.Bean.ClassiftyListBean;
import com.renbelix.qmtk.R;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.ArrayList;
import java.util.List;

public class TieltSwitchAdapter extends RecyclerView.Adapter<TieltSwitchAdapter.TitleSwitchViewHolder> {

    private Context context;
    private List<ClassiftyListBean.ResultBean.BodyBean> SwitchList;
    /**
     * Flag list read by onBindViewHolder at each row's position to choose colors and bar
     * visibility.
     */
    private List<Boolean> isClicks;
    private int BechoosePositon;


    public TieltSwitchAdapter(Context context, List<ClassiftyListBean.ResultBean.BodyBean> titleSwitch) {
        this.context = context;
        this.SwitchList = titleSwitch;
        isClicks = new ArrayList<>();
        // At i == 0 two entries are added, true then false, so the list ends up one longer than
        // titleSwitch: three titles give [true, false, false, false]. Only indexes below
        // getItemCount are read for rows, so position 0 starts selected.
        for(int i = 0; i < titleSwitch.size(); i++){
            if(i==0){
                isClicks.add(true);
            }
            isClicks.add(false);
        }
    }

    @Override
    public TitleSwitchViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return new TitleSwitchViewHolder(LayoutInflater.from(context).inflate(R.layout.categore_item, parent, false));
    }

    @Override
    public void onBindViewHolder(TitleSwitchViewHolder holder, int position) {
        holder.buttom_bg.setVisibility(View.GONE);
        holder.tv_title_categore.setText(SwitchList.get(position).getC_chinese_name());
        // The bean is kept as the tag, so code holding only the row view can tell which category
        // it shows.
        holder.itemView.setTag(SwitchList.get(position));
        if(isClicks.get(position)){
            holder.tv_title_categore.setTextColor(context.getResources().getColor(R.color.home_top_color));
            holder.buttom_bg.setVisibility(View.VISIBLE);
        }else{
            holder.tv_title_categore.setTextColor(context.getResources().getColor(R.color.forget_pass_tv_color));
            holder.buttom_bg.setVisibility(View.GONE);
        }
    }

    /**
     * position must be below isClicks.size(), or set throws IndexOutOfBoundsException; with an
     * empty list only the stored position changes.
     */
    public void setClickChoose(int position){
        this.BechoosePositon = position;
        if(isClicks.size()>0){
            for(int i = 0; i < isClicks.size(); i++){
                isClicks.set(i,false);
            }
            isClicks.set(position, true);
            // A full refresh rebinds both the newly selected row and the old one, whose index is
            // not looked up.
            notifyDataSetChanged();
        }
    }


    @Override
    public int getItemCount() {
        return SwitchList.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    private OnItemClickListener onItemClickListener;

    /**
     * An inner, non-static class, so onClick can reach the adapter's isClicks, its listener and
     * notifyDataSetChanged.
     */
    class TitleSwitchViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView tv_title_categore;
        View buttom_bg;

        public TitleSwitchViewHolder(View itemView) {
            super(itemView);
            // One listener is set per holder when it is created, and the position is read at click
            // time, so it follows rebinding.
            itemView.setOnClickListener(this);
            tv_title_categore = (TextView) itemView.findViewById(R.id.tv_title_categore);
            buttom_bg = itemView.findViewById(R.id.buttom_bg);
        }

        @Override
        @Instrumented
        public void onClick(View v) {
            VdsAgent.onClick(this, v);
            // The selection only moves when a listener is set, and the listener runs before the
            // flags change, so during the callback isClicks still marks the previous row.
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(v, getAdapterPosition());
                for(int i = 0; i < isClicks.size(); i++){
                    isClicks.set(i,false);
                }
                isClicks.set(getAdapterPosition(), true);
                notifyDataSetChanged();
            }
        }
    }
}
