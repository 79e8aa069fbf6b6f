/*
 * Connects the activity's annotated view fields to the views in its layout and releases them
 * again. The constructor looks up each id in source and stores the view, cast to the expected
 * class, in the matching field of the target. unbind sets every one of those fields back to null
 * and drops the target reference. Each instance therefore serves a single binding, and a second
 * unbind fails.
 */
package com.renbelix.qmtk.View.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbelix.qmtk.R;
import com.igeek.hfrecyleviewlib.NestedRefreshLayout;
import com.wang.avi.AVLoadingIndicatorView;

public class PrizeShowActivity_ViewBinding implements Unbinder {
  private PrizeShowActivity target;

  @UiThread
  public PrizeShowActivity_ViewBinding(PrizeShowActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if no view has this id or the view is not of the given class;
    // the quoted field name appears in that error message.
    target.prizeshowToolbar = Utils.findRequiredViewAsType(source, R.id.prizeshow_toolbar, "field 'prizeshowToolbar'", Toolbar.class);
    target.tvVideotext = Utils.findRequiredViewAsType(source, R.id.tv_videotext, "field 'tvVideotext'", TextView.class);
    target.ivVideoline = Utils.findRequiredViewAsType(source, R.id.iv_videoline, "field 'ivVideoline'", ImageView.class);
    target.llVideo = Utils.findRequiredViewAsType(source, R.id.ll_video, "field 'llVideo'", LinearLayout.class);
    target.tvImgtext = Utils.findRequiredViewAsType(source, R.id.tv_imgtext, "field 'tvImgtext'", TextView.class);
    target.ivImgtextline = Utils.findRequiredViewAsType(source, R.id.iv_imgtextline, "field 'ivImgtextline'", ImageView.class);
    target.llImgtext = Utils.findRequiredViewAsType(source, R.id.ll_imgtext, "field 'llImgtext'", LinearLayout.class);
    target.rlvPrizeShow = Utils.findRequiredViewAsType(source, R.id.rlv_prizeShow, "field 'rlvPrizeShow'", RecyclerView.class);
    target.nrfPrizeShow = Utils.findRequiredViewAsType(source, R.id.nrf_prizeShow, "field 'nrfPrizeShow'", NestedRefreshLayout.class);
    target.aviLoading = Utils.findRequiredViewAsType(source, R.id.avi_loading, "field 'aviLoading'", AVLoadingIndicatorView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PrizeShowActivity target = this.target;
    // A second unbind throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field stops the activity from holding on to its views after unbinding.
    target.prizeshowToolbar = null;
    target.tvVideotext = null;
    target.ivVideoline = null;
    target.llVideo = null;
    target.tvImgtext = null;
    target.ivImgtextline = null;
    target.llImgtext = null;
    target.rlvPrizeShow = null;
    target.nrfPrizeShow = null;
    target.aviLoading = null;
  }
}
