package com.renbelix.qmtk.Ui;

import android.content.Context;

/**
 * The home list's pull header: a {@link NewListRefreshView} that also reports each pull distance,
 * so the home screen can hide its top bar while the header shows.
 */
public class HomeMainListRefreshView extends NewListRefreshView {
    private RefreshListener refreshListener;

    public interface RefreshListener {
        void onPull(float distance);
    }

    public HomeMainListRefreshView(Context context) {
        super(context);
    }

    @Override
    public void onPullProgress(float movedDist, float oriPullDist) {
        super.onPullProgress(movedDist, oriPullDist);
        if (refreshListener != null) {
            refreshListener.onPull(movedDist);
        }
    }

    public void setRefreshListener(RefreshListener listener) {
        this.refreshListener = listener;
    }
}
