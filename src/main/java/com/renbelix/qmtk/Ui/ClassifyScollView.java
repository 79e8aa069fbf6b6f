/*
 * A NestedScrollView that shows or hides a second view depending on whether it has scrolled past
 * the top of a marker view, and passes each scroll change to an optional listener. setScrollView
 * must be called before the first computeScroll, because that method reads both views without a
 * null check. The isShow flag is only stored and returned here.
 */
package com.renbelix.qmtk.Ui;

import android.content.Context;
import android.support.v4.widget.NestedScrollView;
import android.util.AttributeSet;
import android.view.View;

public class ClassifyScollView extends NestedScrollView {
    private ScrollListener onScrollListener;
    private boolean isShow;
    View scroll_View;
    View hide_View;
    public ClassifyScollView(Context context) {
        super(context);
        init();
    }

    public ClassifyScollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ClassifyScollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {

    }
    /**
     * The first view's top offset is the scroll threshold; the second view is the one whose
     * visibility is toggled.
     */
    public void setScrollView(View BaseVeiw1,View BaseVeiw2){
        this.scroll_View=BaseVeiw1;
        this.hide_View=BaseVeiw2;
    }

    /**
     * computeScroll runs on each scroll animation step, so the visibility follows the scroll
     * position. For example, with a marker top of 300, a scrollY of 301 shows the view and a
     * scrollY of 300 hides it.
     */
    @Override
    public void computeScroll() {
        //判断 ScrollView 是否滑动过了 scroll_View 的顶部
        if (getScrollY() >scroll_View.getTop()) {
            //scrollView 滑动距离 > 设定的值 显示
            hide_View.setVisibility(VISIBLE);
        } else {
            //scrollView 滑动距离 <= 设定的值 隐藏
            hide_View.setVisibility(GONE);
        }
        super.computeScroll();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public boolean isShow() {
        return isShow;
    }

    public void setShow(boolean show) {
        isShow = show;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // The listener is optional; without it, scroll changes are only handled by the parent
        // class.
        if (onScrollListener != null) {
            onScrollListener.onScrolled(t, oldt);
        }
    }

    public void setOnScrollListener(ScrollListener listener){
        this.onScrollListener = listener;
    }

    /**
     * Receives the new and the previous vertical offset on each scroll change.
     */
    public interface ScrollListener{
        void onScrolled(int scrollY, int oldScrollY);
    }
}
