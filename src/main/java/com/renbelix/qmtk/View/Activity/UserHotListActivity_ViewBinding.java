/*
 * Assigns the five view fields of UserHotListActivity from the views with the matching ids under
 * source, and sets them back to null on unbind. findRequiredViewAsType throws if an id is absent
 * or the view is not of the requested class, so the layout must contain all five views with the
 * expected types. The error text names the field that failed to bind.
 */
package com.renbelix.qmtk.View.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbelix.qmtk.R;
import com.igeek.hfrecyleviewlib.NestedRefreshLayout;
import com.wang.avi.AVLoadingIndicatorView;

public class UserHotListActivity_ViewBinding implements Unbinder {
    private UserHotListActivity target;

    @UiThread
    public UserHotListActivity_ViewBinding(UserHotListActivity target, View source) {
        this.target = target;

        target.rlvHotlist = Utils.findRequiredViewAsType(source, R.id.rlv_hotlist, "field 'rlvHotlist'", RecyclerView.class);
        target.nrfHotlist = Utils.findRequiredViewAsType(source, R.id.nrf_hotlist, "field 'nrfHotlist'", NestedRefreshLayout.class);
        target.llNodata = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'llNodata'", LinearLayout.class);
        target.hotlistToolbar = Utils.findRequiredViewAsType(source, R.id.hotlist_toolbar, "field 'hotlistToolbar'", Toolbar.class);
        target.aviLoading = Utils.findRequiredViewAsType(source, R.id.avi_loading, "field 'aviLoading'", AVLoadingIndicatorView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        UserHotListActivity target = this.target;
        // A second unbind throws, because the first call already cleared target and every bound
        // field.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlvHotlist = null;
        target.nrfHotlist = null;
        target.llNodata = null;
        target.hotlistToolbar = null;
        target.aviLoading = null;
    }
}
