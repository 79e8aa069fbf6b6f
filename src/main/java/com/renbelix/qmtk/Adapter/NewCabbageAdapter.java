package com.renbelix.qmtk.Adapter;

import com.igeek.hfrecyleviewlib.ItemTypeParser;

/**
 * Multi-type list: the same adapter as TQGGoodsAdapter, each item supplies its own view type,
 * holder and binding.
 */
public class NewCabbageAdapter extends TQGGoodsAdapter {

    public ItemTypeParser getData(int pos) {
        return datas.get(pos);
    }

    /** The list has no header, so an adapter position is the data position. */
    public int getPositon(int position) {
        return position;
    }
}
