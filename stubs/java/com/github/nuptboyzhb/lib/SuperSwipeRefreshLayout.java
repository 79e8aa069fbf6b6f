// Stand-in for SuperSwipeRefreshLayout (com.github.nuptboyzhb.lib): a FrameLayout around one content
// view. Dragging down at the top shows the header view and, released past the trigger distance, starts
// a refresh (OnPullRefreshListener); dragging up at the bottom starts a load-more
// (OnPushLoadMoreListener). setRefreshing / setLoadMore end or show those states.
package com.github.nuptboyzhb.lib;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

public class SuperSwipeRefreshLayout extends FrameLayout {
    private final int touchSlop;
    private final int triggerDistance;
    private View headerView;
    private OnPullRefreshListener pullRefreshListener;
    private OnPushLoadMoreListener pushLoadMoreListener;
    private boolean refreshing;
    private boolean loadingMore;
    private float downY;
    private boolean pullingDown;
    private boolean pushingUp;
    private int distance;

    public interface OnPullRefreshListener {
        void onRefresh();

        void onPullDistance(int distance);

        void onPullEnable(boolean enable);
    }

    public interface OnPushLoadMoreListener {
        void onLoadMore();

        void onPushDistance(int distance);

        void onPushEnable(boolean enable);
    }

    public SuperSwipeRefreshLayout(Context context) {
        this(context, null);
    }

    public SuperSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        triggerDistance = (int) (64 * context.getResources().getDisplayMetrics().density);
    }

    public void setHeaderView(View child) {
        if (headerView != null) {
            removeView(headerView);
        }
        headerView = child;
        if (child != null) {
            addView(child, 0, new LayoutParams(LayoutParams.MATCH_PARENT, triggerDistance));
            child.setVisibility(refreshing ? VISIBLE : GONE);
        }
    }

    public void setOnPullRefreshListener(OnPullRefreshListener listener) {
        pullRefreshListener = listener;
    }

    public void setOnPushLoadMoreListener(OnPushLoadMoreListener listener) {
        pushLoadMoreListener = listener;
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    public void setRefreshing(boolean refreshing) {
        this.refreshing = refreshing;
        // The offset changes at once, while the library animates the header in and out.
        offsetContent(refreshing ? triggerDistance : 0);
    }

    public void setLoadMore(boolean loadMore) {
        loadingMore = loadMore;
        if (!loadMore) {
            offsetContent(0);
        }
    }

    private View getTarget() {
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) != headerView) {
                return getChildAt(i);
            }
        }
        return null;
    }

    private void offsetContent(int offset) {
        View target = getTarget();
        if (target != null) {
            target.setTranslationY(offset);
        }
        if (headerView != null) {
            headerView.setVisibility(offset > 0 ? VISIBLE : GONE);
            headerView.setTranslationY(offset - triggerDistance);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        View target = getTarget();
        if (target == null || refreshing || loadingMore) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                pullingDown = false;
                pushingUp = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                if (dy > touchSlop && pullRefreshListener != null && !target.canScrollVertically(-1)) {
                    pullingDown = true;
                } else if (-dy > touchSlop && pushLoadMoreListener != null && !target.canScrollVertically(1)) {
                    pushingUp = true;
                }
                break;
            default:
                break;
        }
        return pullingDown || pushingUp;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!pullingDown && !pushingUp) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                distance = (int) Math.abs(ev.getY() - downY) / 2;
                if (pullingDown) {
                    offsetContent(distance);
                    pullRefreshListener.onPullDistance(distance);
                    pullRefreshListener.onPullEnable(distance >= triggerDistance);
                } else {
                    // Content is not moved on a push and there is no footer view, unlike the
                    // library, which slides the content up over its footer.
                    pushLoadMoreListener.onPushDistance(distance);
                    pushLoadMoreListener.onPushEnable(distance >= triggerDistance);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                boolean triggered = ev.getActionMasked() == MotionEvent.ACTION_UP && distance >= triggerDistance;
                if (pullingDown) {
                    setRefreshing(triggered);
                    if (triggered) {
                        pullRefreshListener.onRefresh();
                    }
                } else if (triggered) {
                    loadingMore = true;
                    pushLoadMoreListener.onLoadMore();
                }
                pullingDown = false;
                pushingUp = false;
                distance = 0;
                break;
            default:
                break;
        }
        return true;
    }
}
