// Stand-in for the igeek header/footer RecyclerView library (com.igeek.hfrecyleviewlib):
// gives the adapter's footer the whole row of a grid and every other item one span.
package com.igeek.hfrecyleviewlib;

import android.support.v7.widget.GridLayoutManager;

public class HFGridSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    private BasicHFRecyAdapter adapter;
    private GridLayoutManager layoutManager;

    public void setAdapter(BasicHFRecyAdapter adapter) {
        this.adapter = adapter;
    }

    public void setLayoutManager(GridLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    @Override
    public int getSpanSize(int position) {
        if (adapter != null && layoutManager != null && adapter.needMatchParentWidth(position)) {
            return layoutManager.getSpanCount();
        }
        return 1;
    }
}
