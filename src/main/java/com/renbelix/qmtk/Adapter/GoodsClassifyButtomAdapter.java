/*
 * Adapter for the category title buttons. Each item shows a category's Chinese name, and the
 * selected one gets a highlight color and a visible underline view. Selection lives in the
 * isClicks flag list: the holder's click handler rewrites it and notifyDataSetChanged redraws
 * every item. The item count comes from the category list passed in, and each item view is tagged
 * with its bound bean.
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

/**
 * 商品分类的按钮适配器
 */

public class GoodsClassifyButtomAdapter extends RecyclerView.Adapter<GoodsClassifyButtomAdapter.TitleSwitchViewHolder> {

    private Context context;
    private List<ClassiftyListBean.ResultBean.BodyBean> SwitchList;
    private int BechoosePositon;
    private OnItemClickListener onItemClickListener;
    /**
     * Selection flags by position, read by onBindViewHolder; the constructor starts index 0 as
     * selected.
     */
    private List<Boolean> isClicks;

    public GoodsClassifyButtomAdapter(Context context, List<ClassiftyListBean.ResultBean.BodyBean> SwitchList) {
        this.context = context;
        this.SwitchList = SwitchList;
        isClicks = new ArrayList<>();
        for (int i = 0; i < SwitchList.size(); i++) {
            if (i == 0) {
                isClicks.add(true);
            }
            isClicks.add(false);
        }
    }

    public void getBeChoose(int position) {
        this.BechoosePositon = position;
    }

    @Override
    public int getItemCount() {
        return this.SwitchList.size();
    }

    @Override
    public GoodsClassifyButtomAdapter.TitleSwitchViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TitleSwitchViewHolder(LayoutInflater.from(context).inflate(R.layout.new_categore_item, parent, false));
    }

    @Override
    public void onBindViewHolder(GoodsClassifyButtomAdapter.TitleSwitchViewHolder holder, int position) {
        // Hidden first and then set in both branches below, so recycled views always reflect the
        // current flag.
        holder.buttom_bg.setVisibility(View.GONE);
        holder.tv_title_categore.setText(this.SwitchList.get(position).getC_chinese_name());
        // The tag lets code that holds only the View get back the category bean.
        holder.itemView.setTag(this.SwitchList.get(position));
        if (isClicks.get(position)) {
            holder.tv_title_categore.setTextColor(context.getResources().getColor(R.color.address_bechoose_tx_color));
            holder.buttom_bg.setVisibility(View.VISIBLE);
        } else {
            holder.tv_title_categore.setTextColor(context.getResources().getColor(R.color.forget_pass_tv_color));
            holder.buttom_bg.setVisibility(View.GONE);
        }
    }

    //分类标题的ViewHolder
    class TitleSwitchViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView tv_title_categore;
        View buttom_bg;

        public TitleSwitchViewHolder(View itemView) {
            super(itemView);
            // The holder handles its own clicks and is registered once, when the view is created.
            itemView.setOnClickListener(this);
            tv_title_categore = (TextView) itemView.findViewById(R.id.tv_title_categore);
            buttom_bg = itemView.findViewById(R.id.buttom_bg);
        }

        @Override
        @Instrumented
        public void onClick(View v) {
            VdsAgent.onClick(this, v);
            int position = getAdapterPosition();
            // Clicks are ignored while no listener is set or while the holder has no adapter
            // position, as during removal; in that case the selection does not change either.
            if (onItemClickListener != null && position != RecyclerView.NO_POSITION) {
                // The listener is told first, then all flags are cleared and only the tapped
                // position is set. For example, tapping position 2 leaves only isClicks[2] true,
                // and the full refresh redraws every item with the new highlight.
                onItemClickListener.onItemClick(v, position);
                for (int i = 0; i < isClicks.size(); i++) {
                    isClicks.set(i, false);
                }
                isClicks.set(position, true);
                notifyDataSetChanged();
            }
        }
    }

    /**
     * 设置RecycleView的监听器
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    //为RecycleView设置监听器
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

}
