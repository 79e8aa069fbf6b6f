/*
 * Lists the daily fast news items and turns a tap on a row into a callback. The list library
 * inflates the layoutId row, and buildViewHolder wraps it so the row's root LinearLayout is looked
 * up once. On each bind, bindDataToHolder attaches a click listener that reports that row's bean
 * to the ItemListener. setItemListener must run before rows can be tapped.
 */
package com.renbelix.qmtk.Adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.renbelix.qmtk.Bean.EveryFastNewsBean;
import com.renbelix.qmtk.R;
import com.igeek.hfrecyleviewlib.BasicRecyViewHolder;
import com.igeek.hfrecyleviewlib.HFSingleTypeRecyAdapter;

/**
 * Rows of the daily fast news; tapping a row hands its item to the ItemListener.
 */
public class EveDayFastNewsListAdapter extends HFSingleTypeRecyAdapter<EveryFastNewsBean.ResultBean.BodyBean, EveDayFastNewsListAdapter.ViewHolder> {
    private Context context;
    /**
     * Stays null until setItemListener is called, and onClick uses it without a null check, so it
     * must be set before any row is tapped.
     */
    private ItemListener itemListener;

    public EveDayFastNewsListAdapter(int layoutId, Context context) {
        super(layoutId);
        this.context = context;
    }

    public interface ItemListener {
        void onItemClick(EveryFastNewsBean.ResultBean.BodyBean bodyBean);
    }

    public void setItemListener(ItemListener itemListener) {
        this.itemListener = itemListener;
    }

    public static class ViewHolder extends BasicRecyViewHolder {
        private LinearLayout ll_item_all;

        public ViewHolder(View itemView) {
            super(itemView);
            ll_item_all = (LinearLayout) itemView.findViewById(R.id.ll_item_all);
        }
    }

    @Override
    public ViewHolder buildViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    public void bindDataToHolder(ViewHolder holder, final EveryFastNewsBean.ResultBean.BodyBean bean, int position) {
        // The listener is replaced on every bind, so a recycled row reports the bean now bound to
        // it rather than the one it showed before.
        holder.ll_item_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // bean is final so the anonymous listener can capture it; each row's listener
                // holds its own item.
                itemListener.onItemClick(bean);
            }
        });
    }
}
