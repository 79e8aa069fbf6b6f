// Stand-in for the igeek header/footer RecyclerView library (com.igeek.hfrecyleviewlib):
// one row of a multi-type list that knows its view type, builds its holder and binds itself.
package com.igeek.hfrecyleviewlib;

import android.view.ViewGroup;

public interface ItemTypeParser {
    int getItemType();

    BasicRecyViewHolder createViewHolder(ViewGroup parent);

    void bindViewHolder(BasicRecyViewHolder holder, int position, int viewType);
}
