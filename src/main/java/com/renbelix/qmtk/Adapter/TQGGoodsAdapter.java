package com.renbelix.qmtk.Adapter;

import android.view.View;
import android.view.ViewGroup;

import com.igeek.hfrecyleviewlib.BasicHFRecyAdapter;
import com.igeek.hfrecyleviewlib.BasicRecyViewHolder;
import com.igeek.hfrecyleviewlib.ItemTypeParser;

/**
 * Multi-type adapter. Each data item supplies its own view type and view holder through
 * getItemType() and createViewHolder().
 */
public class TQGGoodsAdapter extends BasicHFRecyAdapter<ItemTypeParser> {
    @Override
    public void bindDataToViewHolder(BasicRecyViewHolder vh, int pos, int listPos) {
        ItemTypeParser item = datas.get(pos);
        item.bindViewHolder(vh, pos, listPos);
    }

    @Override
    public BasicRecyViewHolder createFooterViewHolder(View footerView) {
        return new SimpleRecyViewHolder(footerView);
    }

    @Override
    public BasicRecyViewHolder createHeaderViewHolder(View headerView) {
        return new SimpleRecyViewHolder(headerView);
    }

    @Override
    public BasicRecyViewHolder createViewTypeHolder(ViewGroup parent, int viewType) {
        // Uses the first data item whose getItemType() matches viewType. If no item has that type,
        // null is returned.
        BasicRecyViewHolder vh = null;
        for (ItemTypeParser item : datas) {
            if (item.getItemType() == viewType) {
                vh = item.createViewHolder(parent);
                break;
            }
        }
        return vh;
    }

    @Override
    public int getDataItemViewType(int position) {
        ItemTypeParser item = datas.get(position);
        return item.getItemType();
    }

}
