package com.renbelix.qmtk.Ui;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Even gaps of 5 dp around the cells of a grid (half on each side of a cell, so neighbours add
 * up to the full gap).
 */
public class GridDecoration extends RecyclerView.ItemDecoration {
    private final int halfGap;

    public GridDecoration(Context context) {
        halfGap = (int) (2.5f * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(halfGap, halfGap, halfGap, halfGap);
    }
}
