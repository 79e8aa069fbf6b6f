/*
 * A self-rescheduling runnable scrolls the list 2 pixels on each axis per step while the running
 * flag is set. start sets the flag and posts the first step. Detaching clears the flag and removes
 * pending posts.
 */
package com.renbelix.qmtk.Ui;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/**
 * List that scrolls itself slowly and endlessly once started (a few pixels every 16 ms).
 */
public class AutoPollRecyclerView extends RecyclerView {
    private static final long FRAME_MS = 16;
    private boolean running;
    private final Runnable poll = new Runnable() {
        @Override
        public void run() {
            // Checking the flag first ends the chain even when a step was already queued.
            if (running) {
                scrollBy(2, 2);
                postDelayed(this, FRAME_MS);
            }
        }
    };

    public AutoPollRecyclerView(Context context) {
        super(context);
    }

    public AutoPollRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void start() {
        // The guard keeps a second chain from starting, which would double the speed.
        if (!running) {
            running = true;
            postDelayed(poll, FRAME_MS);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // No other method clears the flag, so after detaching, start must be called again to
        // resume.
        running = false;
        removeCallbacks(poll);
        super.onDetachedFromWindow();
    }
}
