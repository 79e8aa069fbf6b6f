/*
 * Connects MessageMainActivity's toolbar, message list, refresh layout, top tabs and top container
 * fields to views looked up by id under the given root view, and clears them on unbind. The
 * constructor needs all five views present with the declared types. unbind may run only once per
 * binding. After it the activity's fields are null, so they must not be used until views are bound
 * again.
 */
package com.renbelix.qmtk.View.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbelix.qmtk.R;
import com.igeek.hfrecyleviewlib.NestedRefreshLayout;

public class MessageMainActivity_ViewBinding implements Unbinder {
  private MessageMainActivity target;

  @UiThread
  public MessageMainActivity_ViewBinding(MessageMainActivity target, View source) {
    this.target = target;

    target.messageToolbar = Utils.findRequiredViewAsType(source, R.id.message_toolbar, "field 'messageToolbar'", Toolbar.class);
    target.rlvMessage = Utils.findRequiredViewAsType(source, R.id.rlv_message, "field 'rlvMessage'", RecyclerView.class);
    target.nrfMessage = Utils.findRequiredViewAsType(source, R.id.nrf_message, "field 'nrfMessage'", NestedRefreshLayout.class);
    target.tabMessageTop = Utils.findRequiredViewAsType(source, R.id.tab_message_top, "field 'tabMessageTop'", TabLayout.class);
    target.llTopMain = Utils.findRequiredViewAsType(source, R.id.ll_top_main, "field 'llTopMain'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageMainActivity target = this.target;
    // Because the target is nulled before the fields, any second call stops here with
    // IllegalStateException instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.messageToolbar = null;
    target.rlvMessage = null;
    target.nrfMessage = null;
    target.tabMessageTop = null;
    target.llTopMain = null;
  }
}
