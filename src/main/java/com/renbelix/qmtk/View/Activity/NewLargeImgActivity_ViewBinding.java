/*
 * Butter Knife-style view binding for NewLargeImgActivity: the constructor looks up five required
 * views in the given root view and stores each one, cast to its declared type, in the activity's
 * fields. unbind() later clears those same fields and detaches from the activity, so the binder
 * can be used for only one bind/unbind cycle.
 */
package com.renbelix.qmtk.View.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.renbelix.qmtk.R;

public class NewLargeImgActivity_ViewBinding implements Unbinder {
  private NewLargeImgActivity target;

  /**
   * Each lookup fails at once if the id is absent from source or the view has a different type;
   * the quoted field name is used in that error message.
   */
  @UiThread
  public NewLargeImgActivity_ViewBinding(NewLargeImgActivity target, View source) {
    this.target = target;

    target.tvLargeTitle = Utils.findRequiredViewAsType(source, R.id.tv_largeTitle, "field 'tvLargeTitle'", TextView.class);
    target.largeimgToolbar = Utils.findRequiredViewAsType(source, R.id.largeimg_toolbar, "field 'largeimgToolbar'", Toolbar.class);
    target.ivLargeOneBg = Utils.findRequiredViewAsType(source, R.id.iv_large_one_bg, "field 'ivLargeOneBg'", SubsamplingScaleImageView.class);
    target.ivToshareRight = Utils.findRequiredViewAsType(source, R.id.iv_toshare_right, "field 'ivToshareRight'", ImageView.class);
    target.ivPlaybtn = Utils.findRequiredViewAsType(source, R.id.iv_playbtn, "field 'ivPlaybtn'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewLargeImgActivity target = this.target;
    // A second unbind() call finds target already null and throws instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The activity reference is dropped before its fields are nulled, which marks the binder as
    // cleared.
    this.target = null;

    target.tvLargeTitle = null;
    target.largeimgToolbar = null;
    target.ivLargeOneBg = null;
    target.ivToshareRight = null;
    target.ivPlaybtn = null;
  }
}
