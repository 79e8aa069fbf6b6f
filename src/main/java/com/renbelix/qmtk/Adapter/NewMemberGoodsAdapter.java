/*
 * Header/footer RecyclerView adapter whose data items are ItemTypeParser objects, each of which
 * reports its own view type and binds its own holder; headers and footers get a plain
 * SimpleRecyViewHolder.
 */
package com.renbelix.qmtk.Adapter;

import android.view.View;
import android.view.ViewGroup;

import com.igeek.hfrecyleviewlib.BasicHFRecyAdapter;
import com.igeek.hfrecyleviewlib.BasicRecyViewHolder;
import com.igeek.hfrecyleviewlib.ItemTypeParser;

public class NewMemberGoodsAdapter extends BasicHFRecyAdapter<ItemTypeParser>{

    @Override
    public void bindDataToViewHolder(BasicRecyViewHolder viewHolder, int position, int viewType) {
        datas.get(position).bindViewHolder(viewHolder,position,viewType);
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
        // Builds the holder from the first parser in datas whose item type matches; it returns
        // null when no item has that type, for example when datas is empty.
        for (ItemTypeParser parser : datas) {
            if (parser.getItemType() == viewType) {
                return parser.createViewHolder(parent);
            }
        }
        return null;
    }

    @Override
    public int getDataItemViewType(int position) {
        return datas.get(position).getItemType();
    }

}
