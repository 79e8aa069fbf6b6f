/*
 * Binds the seven view fields of TQGActivity, including the to-top ImageButton, from the inflated
 * layout and releases them in unbind. findRequiredViewAsType throws when an id is missing or its
 * view has another type, so the layout must hold all seven. unbind may run only once; a second
 * call throws because target has already been cleared.
 */
package com.renbelix.qmtk.View.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbelix.qmtk.R;
import com.igeek.hfrecyleviewlib.NestedRefreshLayout;
import com.wang.avi.AVLoadingIndicatorView;

public class TQGActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind, which sets it to null to mark the bindings as cleared.
   */
  private TQGActivity target;

  @UiThread
  public TQGActivity_ViewBinding(TQGActivity target, View source) {
    this.target = target;

    target.tvSkip = Utils.findRequiredViewAsType(source, R.id.tv_skip, "field 'tvSkip'", TextView.class);
    target.tqgToolbar = Utils.findRequiredViewAsType(source, R.id.tqg_toolbar, "field 'tqgToolbar'", Toolbar.class);
    target.rlvTqg = Utils.findRequiredViewAsType(source, R.id.rlv_tqg, "field 'rlvTqg'", RecyclerView.class);
    target.nrlTqg = Utils.findRequiredViewAsType(source, R.id.nrl_tqg, "field 'nrlTqg'", NestedRefreshLayout.class);
    target.avi = Utils.findRequiredViewAsType(source, R.id.avi, "field 'avi'", AVLoadingIndicatorView.class);
    target.llTqgloading = Utils.findRequiredViewAsType(source, R.id.ll_tqgloading, "field 'llTqgloading'", LinearLayout.class);
    target.ibTotop = Utils.findRequiredViewAsType(source, R.id.ib_totop, "field 'ibTotop'", ImageButton.class);
  }

  /**
   * A subclass that overrides unbind must call this one so the seven fields are still nulled.
   */
  @Override
  @CallSuper
  public void unbind() {
    TQGActivity target = this.target;
    // Calling unbind again throws here instead of silently clearing fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSkip = null;
    target.tqgToolbar = null;
    target.rlvTqg = null;
    target.nrlTqg = null;
    target.avi = null;
    target.llTqgloading = null;
    target.ibTotop = null;
  }
}
