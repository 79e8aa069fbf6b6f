/*
 * Binds each of the six view fields of TMGOrOverSeasActivity from the inflated layout and clears
 * them again in unbind. The constructor looks up every id with findRequiredViewAsType, which
 * throws when an id is absent or holds another view type, so the layout must keep all six. unbind
 * may run only once.
 */
package com.renbelix.qmtk.View.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbelix.qmtk.R;
import com.igeek.hfrecyleviewlib.NestedRefreshLayout;
import com.wang.avi.AVLoadingIndicatorView;

public class TMGOrOverSeasActivity_ViewBinding implements Unbinder {
  private TMGOrOverSeasActivity target;

  @UiThread
  public TMGOrOverSeasActivity_ViewBinding(TMGOrOverSeasActivity target, View source) {
    this.target = target;

    target.tvTMGtoolname = Utils.findRequiredViewAsType(source, R.id.tv_TMGtoolname, "field 'tvTMGtoolname'", TextView.class);
    target.tmgToolbar = Utils.findRequiredViewAsType(source, R.id.tmg_toolbar, "field 'tmgToolbar'", Toolbar.class);
    target.rlvTmg = Utils.findRequiredViewAsType(source, R.id.rlv_tmg, "field 'rlvTmg'", RecyclerView.class);
    target.nrlTmg = Utils.findRequiredViewAsType(source, R.id.nrl_tmg, "field 'nrlTmg'", NestedRefreshLayout.class);
    target.avi = Utils.findRequiredViewAsType(source, R.id.avi, "field 'avi'", AVLoadingIndicatorView.class);
    target.llTmgloading = Utils.findRequiredViewAsType(source, R.id.ll_tmgloading, "field 'llTmgloading'", LinearLayout.class);
  }

  /**
   * A subclass that overrides unbind must call this version so the six fields are still released.
   */
  @Override
  @CallSuper
  public void unbind() {
    TMGOrOverSeasActivity target = this.target;
    // A second call finds target already null and throws, so unbinding twice fails loudly instead
    // of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTMGtoolname = null;
    target.tmgToolbar = null;
    target.rlvTmg = null;
    target.nrlTmg = null;
    target.avi = null;
    target.llTmgloading = null;
  }
}
