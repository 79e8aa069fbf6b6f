/*
 * Draws thin separators between grid items in a RecyclerView. getItemOffsets reserves the divider
 * width on the right and bottom of each item, dropping the bottom on the last row and the right on
 * the last column as found by isLastRaw and isLastColum from the span count. onDraw paints a strip
 * under each visible child and one to its right. The same checks cover GridLayoutManager and
 * StaggeredGridLayoutManager in either orientation.
 */
package com.renbelix.qmtk.Tools;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;

import com.renbelix.qmtk.R;

/**
 * RecyclerView ItemDecoration
 */
public class SpacesItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * The constructor overwrites this with 1; the value is the thickness in pixels of both the
     * offsets and the painted strips.
     */
    private int mDividerHeight = 2;

    private Paint mPaint;

    /**
     * divider
     */
    private Drawable mDivider;


    public SpacesItemDecoration(final Context context) {
        // 设置分割线高度
        mDividerHeight = 1;
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setColor(context.getResources().getColor(R.color.hint_text_color));
        mPaint.setStyle(Paint.Style.FILL);
    }

    /**
     * 获取列数
     */
    private int getSpanCount(RecyclerView parent) {

        // -1 stands for a layout manager without spans, such as LinearLayoutManager; isLastRaw and
        // isLastColum then match neither branch and return false, so every item gets both offsets.
        int spanCount = -1;
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            spanCount = ((GridLayoutManager) layoutManager).getSpanCount();

        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            spanCount = ((StaggeredGridLayoutManager) layoutManager).getSpanCount();
        }
        return spanCount;
    }

    /**
     * 是否是最后一列
     */
    private boolean isLastColum(RecyclerView parent, int pos, int spanCount,
                                int childCount) {

        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            // Positions run across each row, so with spanCount 3 positions 2, 5 and 8 end their
            // rows.
            if ((pos + 1) % spanCount == 0) {// 如果是最后一列，则不需要绘制右边
                return true;
            }
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            int orientation = ((StaggeredGridLayoutManager) layoutManager).getOrientation();
            if (orientation == StaggeredGridLayoutManager.VERTICAL) {
                if ((pos + 1) % spanCount == 0) {// 如果是最后一列，则不需要绘制右边
                    return true;
                }
            } else {
                // Rounds the count down to a multiple of spanCount: 10 items with spanCount 3 give
                // 9, so only position 9 counts as last column.
                childCount = childCount - childCount % spanCount;
                if (pos >= childCount)// 如果是最后一列，则不需要绘制右边
                    return true;
            }
        }
        return false;
    }

    /**
     * 是否是最后一行
     */
    private boolean isLastRaw(RecyclerView parent, int pos, int spanCount,
                              int childCount) {

        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            // The last row starts after the last full span. With 10 items and spanCount 3, only
            // position 9 is in the last row. With 9 items positions 6 to 8 are.
            childCount = childCount - ((childCount - 1) % spanCount + 1);
            if (pos >= childCount)// 如果是最后一行，则不需要绘制底部
                return true;
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            int orientation = ((StaggeredGridLayoutManager) layoutManager).getOrientation();
            // StaggeredGridLayoutManager 且纵向滚动
            if (orientation == StaggeredGridLayoutManager.VERTICAL) {
                // Same rounding: 10 items with spanCount 3 leave only position 9 in the last row.
                childCount = childCount - childCount % spanCount;
                // 如果是最后一行，则不需要绘制底部
                if (pos >= childCount)
                    return true;
            } else {
                // StaggeredGridLayoutManager 且横向滚动
                if ((pos + 1) % spanCount == 0) {
                    // 如果是最后一行，则不需要绘制底部
                    return true;
                }
            }
        }
        return false;
    }

    public void drawHorizontal(Canvas c, RecyclerView parent) {
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child
                    .getLayoutParams();
            final int left = child.getLeft() - params.leftMargin;
            // Reaching mDividerHeight past the right margin also fills the corner where this strip
            // meets the vertical one.
            final int right = child.getRight() + params.rightMargin + mDividerHeight;
            final int top = child.getBottom() + params.bottomMargin;
            final int bottom = top + mDividerHeight;
            if (null != mDivider) {
                mDivider.setBounds(left, top, right, bottom);
                mDivider.draw(c);
            }
            if (null != mPaint) {
                c.drawRect(left, top, right, bottom, mPaint);
            }
        }
    }

    public void drawVertical(Canvas c, RecyclerView parent) {
        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child
                    .getLayoutParams();
            final int top = child.getTop() - params.topMargin;
            final int bottom = child.getBottom() + params.bottomMargin;
            // The vertical strip starts just right of the child's right margin and spans the
            // child's height plus its top and bottom margins.
            final int left = child.getRight() + params.rightMargin;
            final int right = left + mDividerHeight;
            if (null != mDivider) {
                mDivider.setBounds(left, top, right, bottom);
                mDivider.draw(c);
            }
            if (null != mPaint) {
                c.drawRect(left, top, right, bottom, mPaint);
            }
        }
    }

    /**
     * RecyclerView's default four-argument getItemOffsets passes the view's layout position here.
     * An item in both the last row and last column takes the first branch and keeps its right
     * offset.
     */
    @Override
    public void getItemOffsets(Rect outRect, int itemPostion,
                               RecyclerView parent) {

        int spanCount = getSpanCount(parent);
        int childCount = parent.getAdapter().getItemCount();
        if (isLastRaw(parent, itemPostion, spanCount, childCount))// 如果是最后一行，则不需要绘制底部
        {
            outRect.set(0, 0, mDividerHeight, 0);
        } else if (isLastColum(parent, itemPostion, spanCount, childCount))// 如果是最后一列，则不需要绘制右边
        {
            outRect.set(0, 0, 0, mDividerHeight);
        } else {
            outRect.set(0, 0, mDividerHeight, mDividerHeight);
        }

    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // Horizontal strips are painted before vertical ones, and both lie beneath the items,
        // since this is onDraw, not onDrawOver.
        drawHorizontal(c, parent);
        drawVertical(c, parent);

    }
}
