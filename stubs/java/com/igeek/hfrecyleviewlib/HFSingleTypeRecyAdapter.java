// Stand-in for the igeek header/footer RecyclerView library (com.igeek.hfrecyleviewlib):
// footer adapter whose rows all inflate one layout and bind one data item each.
package com.igeek.hfrecyleviewlib;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class HFSingleTypeRecyAdapter<T, VH extends BasicRecyViewHolder> extends BasicHFRecyAdapter<T> {
    private final int layoutId;

    public HFSingleTypeRecyAdapter(int layoutId) {
        this.layoutId = layoutId;
    }

    public abstract void bindDataToHolder(VH holder, T item, int position);

    public abstract VH buildViewHolder(View itemView);

    @Override
    public BasicRecyViewHolder createViewTypeHolder(ViewGroup parent, int viewType) {
        return buildViewHolder(LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false));
    }

    @Override
    @SuppressWarnings("unchecked")
    public void bindDataToViewHolder(BasicRecyViewHolder holder, int dataPos, int viewType) {
        bindDataToHolder((VH) holder, datas.get(dataPos), dataPos);
    }

    @Override
    public int getDataItemViewType(int dataPos) {
        return 0;
    }

    @Override
    public BasicRecyViewHolder createFooterViewHolder(View footerView) {
        return new SimpleRecyViewHolder(footerView);
    }

    @Override
    public BasicRecyViewHolder createHeaderViewHolder(View headerView) {
        return new SimpleRecyViewHolder(headerView);
    }
}
