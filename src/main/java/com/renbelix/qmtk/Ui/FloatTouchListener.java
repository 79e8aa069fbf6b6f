/*
 * Tracks one gesture at a time in fields. Down records the raw touch point and the view's start
 * position. A move turns into a drag once it passes the system touch slop and then moves the view,
 * clamped inside the parent. Up or cancel animates the view sideways only. Returning false until a
 * drag begins lets clicks through.
 */
package com.renbelix.qmtk.Ui;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * Lets the user drag a floating view around its parent. On release it snaps to the nearer side
 * edge, margin pixels in. A touch that does not move is left to the view's click listener.
 */
public class FloatTouchListener implements View.OnTouchListener {
    private final FrameLayout parent;
    private final FrameLayout floatView;
    private final int margin;
    private final int touchSlop;
    /**
     * These hold the raw screen coordinates at touch-down and the view's position then; each move
     * is an offset from them, so no error builds up across moves.
     */
    private float downX, downY, startX, startY;
    private boolean dragging;

    public FloatTouchListener(Context context, FrameLayout parent, FrameLayout floatView, int margin) {
        this.parent = parent;
        this.floatView = floatView;
        this.margin = margin;
        this.touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getRawX();
                downY = event.getRawY();
                startX = floatView.getX();
                startY = floatView.getY();
                dragging = false;
                // Not consuming down lets the view's own press and click handling run.
                return false;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getRawX() - downX;
                float dy = event.getRawY() - downY;
                // Once the slop is passed, dragging stays on for the rest of the gesture even if
                // the finger moves back.
                if (!dragging && Math.hypot(dx, dy) > touchSlop) {
                    dragging = true;
                }
                if (dragging) {
                    // Example: with a parent 1080 wide and a view 200 wide, start 900 plus dx 100
                    // gives 1000, which is clamped to 880.
                    floatView.setX(clamp(startX + dx, parent.getWidth() - floatView.getWidth()));
                    floatView.setY(clamp(startY + dy, parent.getHeight() - floatView.getHeight()));
                }
                // Moves are consumed only while dragging.
                return dragging;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!dragging) {
                    return false;
                }
                float center = floatView.getX() + floatView.getWidth() / 2f;
                // Example: a 200-wide view at x 300 has its center at 400, below 540 in a
                // 1080-wide parent, so it goes to margin; Y is kept as dragged.
                float targetX = center < parent.getWidth() / 2f
                        ? margin : parent.getWidth() - floatView.getWidth() - margin;
                floatView.animate().x(targetX).setDuration(200).start();
                // Clears the press state so the view does not stay highlighted after the drag.
                v.setPressed(false);
                dragging = false;
                // Consuming the up event keeps a drag from also counting as a click.
                return true;
            default:
                return false;
        }
    }

    private float clamp(float value, float max) {
        // The inner max keeps the upper bound at 0 when the view is larger than the parent, so the
        // view is pinned at 0 instead of going negative.
        return Math.max(0, Math.min(value, Math.max(0, max)));
    }
}
