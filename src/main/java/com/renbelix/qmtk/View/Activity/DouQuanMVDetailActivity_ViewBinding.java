/*
 * Binds the four views of DouQuanMVDetailActivity by resource id into its fields and nulls them
 * again on unbind. The constructor must run before the activity uses these fields, and unbind may
 * run only once.
 */
package com.renbelix.qmtk.View.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbelix.qmtk.R;

import fr.castorflex.android.verticalviewpager.VerticalViewPager;

public class DouQuanMVDetailActivity_ViewBinding implements Unbinder {
  private DouQuanMVDetailActivity target;

  /**
   * Each call fails at once with the field name in the message if the id is missing or the view
   * has another class.
   */
  @UiThread
  public DouQuanMVDetailActivity_ViewBinding(DouQuanMVDetailActivity target, View source) {
    this.target = target;

    target.vvpDqmv = Utils.findRequiredViewAsType(source, R.id.vvp_dqmv, "field 'vvpDqmv'", VerticalViewPager.class);
    target.ivMvback = Utils.findRequiredViewAsType(source, R.id.iv_mvback, "field 'ivMvback'", ImageView.class);
    target.ivMc = Utils.findRequiredViewAsType(source, R.id.iv_mc, "field 'ivMc'", ImageView.class);
    target.llFlMc = Utils.findRequiredViewAsType(source, R.id.ll_fl_mc, "field 'llFlMc'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DouQuanMVDetailActivity target = this.target;
    // A second unbind finds the target already cleared and throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vvpDqmv = null;
    target.ivMvback = null;
    target.ivMc = null;
    target.llFlMc = null;
  }
}
