// Stand-in for the igeek header/footer RecyclerView library (com.igeek.hfrecyleviewlib):
// leaves a small vertical gap below every data item; the footer gets none.
package com.igeek.hfrecyleviewlib;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class HFGridVerDecoration extends RecyclerView.ItemDecoration {
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        RecyclerView.Adapter adapter = parent.getAdapter();
        if (position != RecyclerView.NO_POSITION && adapter instanceof BasicHFRecyAdapter
                && !((BasicHFRecyAdapter) adapter).needMatchParentWidth(position)) {
            outRect.bottom = Math.round(4 * view.getResources().getDisplayMetrics().density);
        }
    }
}
