package com.renbelix.qmtk.Adapter;

import android.view.View;
import android.view.ViewGroup;

import com.igeek.hfrecyleviewlib.BasicHFRecyAdapter;
import com.igeek.hfrecyleviewlib.BasicRecyViewHolder;
import com.igeek.hfrecyleviewlib.b_2;

/**
 * Multi-type adapter. Each data item supplies its own view type and view holder through b() and
 * a().
 */
public class TQGGoodsAdapter extends BasicHFRecyAdapter<b_2> {
    @Override
    public void bindDataToViewHolder(BasicRecyViewHolder vh, int pos, int listPos) {
        b_2 bs = datas.get(pos);
        bs.a(vh, pos, listPos);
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
        // Uses the first data item whose b() matches viewType. If no item has that type, null is
        // returned.
        BasicRecyViewHolder vh = null;
        for (b_2 bs : datas) {
            if (bs.b() == viewType) {
                vh = bs.a(parent);
                break;
            }
        }
        return vh;
    }

    @Override
    public int getDataItemViewType(int position) {
        b_2 bs = datas.get(position);
        return bs.b();
    }

}
