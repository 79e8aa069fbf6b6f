/*
 * Assigns ToDayListActivity's toolbar and recycler view fields from the views with the matching
 * ids under source, and nulls them again on unbind. findRequiredViewAsType throws if a view is
 * missing or has the wrong type.
 */
package com.renbelix.qmtk.View.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbelix.qmtk.R;

public class ToDayListActivity_ViewBinding implements Unbinder {
    private ToDayListActivity target;

    @UiThread
    public ToDayListActivity_ViewBinding(ToDayListActivity target, View source) {
        this.target = target;

        target.toolWxlogin = Utils.findRequiredViewAsType(source, R.id.tool_wxlogin, "field 'toolWxlogin'", Toolbar.class);
        target.rlvTodayList = Utils.findRequiredViewAsType(source, R.id.rlv_todayList, "field 'rlvTodayList'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ToDayListActivity target = this.target;
        // unbind works only once. The first call clears target, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolWxlogin = null;
        target.rlvTodayList = null;
    }
}
