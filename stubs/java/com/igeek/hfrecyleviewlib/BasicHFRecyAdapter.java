// Stand-in for the igeek header/footer RecyclerView library (com.igeek.hfrecyleviewlib):
// adapter over a data list followed by an optional footer view that can be swapped at any time.
package com.igeek.hfrecyleviewlib;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public abstract class BasicHFRecyAdapter<T> extends RecyclerView.Adapter<BasicRecyViewHolder> {
    private static final int TYPE_FOOTER = Integer.MIN_VALUE;

    protected List<T> datas = new ArrayList<>();
    private View footView;
    private BasicRecyViewHolder.OnItemClickListener itemClickListener;
    private BasicRecyViewHolder.OnFootClickListener footClickListener;

    public abstract void bindDataToViewHolder(BasicRecyViewHolder holder, int dataPos, int viewType);

    public abstract BasicRecyViewHolder createFooterViewHolder(View footerView);

    public abstract BasicRecyViewHolder createHeaderViewHolder(View headerView);

    public abstract BasicRecyViewHolder createViewTypeHolder(ViewGroup parent, int viewType);

    public abstract int getDataItemViewType(int dataPos);

    public static class SimpleRecyViewHolder extends BasicRecyViewHolder {
        public SimpleRecyViewHolder(View itemView) {
            super(itemView);
        }
    }

    public void refreshDatas(List<T> list) {
        datas.clear();
        datas.addAll(list);
        notifyDataSetChanged();
    }

    public void appendDatas(List<T> list) {
        int start = datas.size();
        datas.addAll(list);
        notifyItemRangeInserted(start, list.size());
    }

    public void clear() {
        datas.clear();
        notifyDataSetChanged();
    }

    public void removeData(int dataPos) {
        datas.remove(dataPos);
        notifyItemRemoved(dataPos);
        notifyItemRangeChanged(dataPos, getItemCount() - dataPos);
    }

    public List<T> getDatas() {
        return datas;
    }

    public void setFootView(View view) {
        boolean had = footView != null;
        footView = view;
        if (had) {
            notifyItemChanged(datas.size());
        } else {
            notifyItemInserted(datas.size());
        }
    }

    public void updateFootView(View view) {
        setFootView(view);
    }

    public void setItemClickListener(BasicRecyViewHolder.OnItemClickListener listener) {
        itemClickListener = listener;
    }

    public void setFootClickListener(BasicRecyViewHolder.OnFootClickListener listener) {
        footClickListener = listener;
    }

    /** True for the footer, which takes the whole row in a grid. */
    public boolean needMatchParentWidth(int adapterPos) {
        return getItemViewType(adapterPos) == TYPE_FOOTER;
    }

    @Override
    public int getItemCount() {
        return datas.size() + (footView != null ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        return position == datas.size() ? TYPE_FOOTER : getDataItemViewType(position);
    }

    @Override
    public BasicRecyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_FOOTER) {
            // The footer view sits in a container so that updateFootView can swap it in place.
            final FrameLayout box = new FrameLayout(parent.getContext());
            box.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            box.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (footClickListener != null) {
                        footClickListener.onReCycleFootClick(v, footView);
                    }
                }
            });
            return createFooterViewHolder(box);
        }
        BasicRecyViewHolder holder = createViewTypeHolder(parent, viewType);
        if (itemClickListener != null) {
            holder.setListeners(itemClickListener, null);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(BasicRecyViewHolder holder, int position) {
        if (holder.getItemViewType() == TYPE_FOOTER) {
            ViewGroup box = (ViewGroup) holder.itemView;
            if (footView.getParent() != box) {
                if (footView.getParent() != null) {
                    ((ViewGroup) footView.getParent()).removeView(footView);
                }
                box.removeAllViews();
                box.addView(footView);
            }
            return;
        }
        bindDataToViewHolder(holder, position, holder.getItemViewType());
    }
}
