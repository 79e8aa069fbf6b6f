// Stand-in for the igeek header/footer RecyclerView library (com.igeek.hfrecyleviewlib):
// pull-to-refresh container. Its scrolling child (a RecyclerView) reports nested scrolls; pulling
// down past the top moves the content and the pull view down, and letting go beyond the pull
// view's height starts a refresh that lasts until refreshFinish().
package com.igeek.hfrecyleviewlib;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.support.v4.view.NestedScrollingParent;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class NestedRefreshLayout extends FrameLayout implements NestedScrollingParent {

    public interface OnRefreshCallback {
        void onRefresh();
    }

    /** dy: how far the content moved, negative towards the end of the list; pulled: pull offset. */
    public interface OnScrollListener {
        void onScroll(int dy, int pulled);
    }

    private View pullView;
    private PullRefreshListener pullListener;
    private View content;
    private OnRefreshCallback refreshCallback;
    private OnScrollListener scrollListener;
    private float pulled;
    private boolean refreshing;
    private ValueAnimator animator;

    public NestedRefreshLayout(Context context) {
        super(context);
    }

    public NestedRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NestedRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnRefreshListener(OnRefreshCallback callback) {
        refreshCallback = callback;
    }

    public void setOnScrollListener(OnScrollListener listener) {
        scrollListener = listener;
    }

    public <V extends View & PullRefreshListener> void setPullView(V view) {
        if (pullView != null) {
            removeView(pullView);
        }
        pullView = view;
        pullListener = view;
        addView(view, 0, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP));
        view.setVisibility(INVISIBLE);
    }

    public void refreshFinish() {
        if (!refreshing) {
            return;
        }
        refreshing = false;
        if (pullListener != null) {
            pullListener.onPullFinished();
        }
        animateTo(0, false);
    }

    public void refreshDelayFinish(int millis) {
        postDelayed(new Runnable() {
            @Override
            public void run() {
                refreshFinish();
            }
        }, millis);
    }

    private float refreshDistance() {
        int h = pullView != null ? pullView.getHeight() : 0;
        return h > 0 ? h : 64 * getResources().getDisplayMetrics().density;
    }

    private void setPulled(float value) {
        pulled = value;
        if (content != null) {
            content.setTranslationY(value);
        }
        if (pullView != null) {
            pullView.setVisibility(value > 0 ? VISIBLE : INVISIBLE);
            pullView.setTranslationY(value - pullView.getHeight());
        }
        if (pullListener != null) {
            pullListener.onPullProgress(value, refreshDistance());
        }
    }

    private void stopAnimation() {
        ValueAnimator running = animator;
        animator = null;
        if (running != null) {
            running.cancel();
        }
    }

    private void animateTo(float target, final boolean startRefresh) {
        stopAnimation();
        animator = ValueAnimator.ofFloat(pulled, target);
        animator.setDuration(200);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                setPulled((Float) animation.getAnimatedValue());
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (animation != animator) {
                    return; // cancelled by a newer move
                }
                animator = null;
                if (startRefresh) {
                    if (pullListener != null) {
                        pullListener.onPullRefresh();
                    }
                    if (refreshCallback != null) {
                        refreshCallback.onRefresh();
                    }
                } else if (pulled == 0 && pullListener != null) {
                    pullListener.onPullHided();
                }
            }
        });
        animator.start();
    }

    @Override
    public boolean onStartNestedScroll(View child, View target, int axes) {
        return isEnabled() && (axes & SCROLL_AXIS_VERTICAL) != 0;
    }

    @Override
    public void onNestedScrollAccepted(View child, View target, int axes) {
        content = child;
    }

    @Override
    public void onNestedPreScroll(View target, int dx, int dy, int[] consumed) {
        // Pushing back up while pulled first takes the pull away before the list scrolls.
        if (dy > 0 && pulled > 0 && !refreshing) {
            float back = Math.min(dy / 2f, pulled);
            consumed[1] = Math.round(back * 2);
            setPulled(pulled - back);
        }
    }

    @Override
    public void onNestedScroll(View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed) {
        if (dyConsumed != 0 && scrollListener != null) {
            scrollListener.onScroll(-dyConsumed, (int) pulled);
        }
        // Scrolling up past the top of the list pulls, at half the finger's speed.
        if (dyUnconsumed < 0 && !refreshing) {
            stopAnimation();
            if (pulled == 0 && pullListener != null) {
                pullListener.onPullDowning();
            }
            setPulled(pulled - dyUnconsumed / 2f);
        }
    }

    @Override
    public void onStopNestedScroll(View target) {
        if (pulled <= 0 || refreshing) {
            return;
        }
        if (pulled >= refreshDistance()) {
            refreshing = true;
            if (pullListener != null) {
                pullListener.onPullFreeHand();
            }
            animateTo(refreshDistance(), true);
        } else {
            animateTo(0, false);
        }
    }

    @Override
    public boolean onNestedPreFling(View target, float velocityX, float velocityY) {
        return pulled > 0;
    }

    @Override
    public boolean onNestedFling(View target, float velocityX, float velocityY, boolean consumed) {
        return false;
    }

    @Override
    public int getNestedScrollAxes() {
        return SCROLL_AXIS_VERTICAL;
    }
}
