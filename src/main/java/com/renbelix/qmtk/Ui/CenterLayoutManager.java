/*
 * A LinearLayoutManager whose smoothScrollToPosition scrolls the target item to the middle of the
 * RecyclerView rather than just into view. Each call builds a new CenterSmoothScroller, gives it
 * the target position and starts it. The nested scroller only changes how far to move to fit the
 * view.
 */
package com.renbelix.qmtk.Ui;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.LinearSmoothScroller;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/**
 * RecycleView的线性布局管理 平滑滚动时居中
 */
public class CenterLayoutManager extends LinearLayoutManager {

    public CenterLayoutManager(Context context) {
        super(context);
    }

    public CenterLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public CenterLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        // A new scroller is made per call because a smooth scroller is given one target position
        // and then started.
        CenterSmoothScroller centerSmoothScroller = new CenterSmoothScroller(
                recyclerView.getContext());
        centerSmoothScroller.setTargetPosition(position);
        startSmoothScroll(centerSmoothScroller);
    }

    private static class CenterSmoothScroller extends LinearSmoothScroller {

        CenterSmoothScroller(Context context) {
            super(context);
        }

        @Override
        public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
            // This is the box centre minus the view centre. For example, with a box of 0–1000 and
            // a view at 800–900, it gives 500 − 850 = −350, which shifts the view so its centre
            // lands at 500. snapPreference is ignored, so the result is the same for every
            // direction.
            return (boxStart + (boxEnd - boxStart) / 2) - (viewStart + (viewEnd - viewStart) / 2);
        }
    }
}
