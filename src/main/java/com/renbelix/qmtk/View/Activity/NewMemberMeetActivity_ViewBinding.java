/*
 * Binds the RecyclerView, refresh layout and toolbar fields of NewMemberMeetActivity from a view
 * tree and throws if any id is missing or has the wrong type; unbind sets all three fields back to
 * null.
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
import com.igeek.hfrecyleviewlib.NestedRefreshLayout;

public class NewMemberMeetActivity_ViewBinding implements Unbinder {
  private NewMemberMeetActivity target;

  @UiThread
  public NewMemberMeetActivity_ViewBinding(NewMemberMeetActivity target, View source) {
    this.target = target;

    target.rlvNewremember = Utils.findRequiredViewAsType(source, R.id.rlv_newremember, "field 'rlvNewremember'", RecyclerView.class);
    target.nrfNewremember = Utils.findRequiredViewAsType(source, R.id.nrf_newremember, "field 'nrfNewremember'", NestedRefreshLayout.class);
    target.newmembermeetToolbar = Utils.findRequiredViewAsType(source, R.id.newmembermeet_toolbar, "field 'newmembermeetToolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewMemberMeetActivity target = this.target;
    // A second unbind throws because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlvNewremember = null;
    target.nrfNewremember = null;
    target.newmembermeetToolbar = null;
  }
}
