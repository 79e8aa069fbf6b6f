/*
 * Static shortcuts that give a RecyclerView a new layout manager built from its own context and
 * then set the adapter. Each call replaces any layout manager already set.
 */
package com.renbelix.qmtk.Ui;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

/**
 * Puts an adapter on a list with a linear or grid layout.
 */
public class RecyclerViewHelper {

    /** Vertical list. */
    public static void setLinear(RecyclerView recyclerView, RecyclerView.Adapter adapter) {
        // Vertical is the default orientation.
        setLinear(recyclerView, adapter, LinearLayoutManager.VERTICAL);
    }

    /** orientation is LinearLayoutManager.HORIZONTAL (0) or VERTICAL (1). */
    public static void setLinear(RecyclerView recyclerView, RecyclerView.Adapter adapter, int orientation) {
        // false keeps the normal order, so item 0 sits at the top or the left.
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), orientation, false));
        recyclerView.setAdapter(adapter);
    }

    public static void setGrid(RecyclerView recyclerView, RecyclerView.Adapter adapter, int spanCount) {
        // The grid lays out vertically with spanCount columns; GridLayoutManager rejects a span
        // count below 1.
        recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), spanCount));
        recyclerView.setAdapter(adapter);
    }
}
