// Stand-in for the igeek header/footer RecyclerView library (com.igeek.hfrecyleviewlib):
// row of a multi-type list holding one data item; subclasses give its type, holder and binding.
package com.igeek.hfrecyleviewlib;

import android.view.ViewGroup;

public abstract class ItemTypeBinder<T, VH extends BasicRecyViewHolder> implements ItemTypeParser {
    private T data;

    public void setData(T data) {
        this.data = data;
    }

    public abstract int getType(T data);

    public abstract BasicRecyViewHolder buildHolder(ViewGroup parent);

    public abstract void bindDataToHolder(VH holder, T data, int position);

    @Override
    public int getItemType() {
        return getType(data);
    }

    @Override
    public BasicRecyViewHolder createViewHolder(ViewGroup parent) {
        return buildHolder(parent);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void bindViewHolder(BasicRecyViewHolder holder, int position, int viewType) {
        bindDataToHolder((VH) holder, data, position);
    }
}
