// Stand-in for the igeek header/footer RecyclerView library (com.igeek.hfrecyleviewlib):
// calls loadMore() once when the list is scrolled to its end, again only after finished().
package com.igeek.hfrecyleviewlib;

import android.support.v7.widget.RecyclerView;

public abstract class RecycleScrollListener extends RecyclerView.OnScrollListener {
    private boolean loading;

    public abstract void loadMore();

    public abstract void refresh();

    public void finished() {
        loading = false;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        if (dy > 0 && !loading && !recyclerView.canScrollVertically(1)) {
            loading = true;
            loadMore();
        } else if (dy < 0 && !recyclerView.canScrollVertically(-1)) {
            refresh();
        }
    }
}
