/*
 * Assigns the guide pager and the four page indicator images of StartUpActivity's layout to its
 * fields, and nulls them again on unbind.
 */
package com.renbelix.qmtk.View.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbelix.qmtk.R;

public class StartUpActivity_ViewBinding implements Unbinder {
  private StartUpActivity target;

  /**
   * Each lookup throws if the id is missing from source or the view is of another class, so the
   * activity never gets a null here.
   */
  @UiThread
  public StartUpActivity_ViewBinding(StartUpActivity target, View source) {
    this.target = target;

    target.mGuideViewpager = Utils.findRequiredViewAsType(source, R.id.guide_viewpager, "field 'mGuideViewpager'", ViewPager.class);
    target.mImYdone = Utils.findRequiredViewAsType(source, R.id.im_ydone, "field 'mImYdone'", ImageView.class);
    target.mImYdTwo = Utils.findRequiredViewAsType(source, R.id.im_ydTwo, "field 'mImYdTwo'", ImageView.class);
    target.mImYdThree = Utils.findRequiredViewAsType(source, R.id.im_ydThree, "field 'mImYdThree'", ImageView.class);
    target.mImYdFour = Utils.findRequiredViewAsType(source, R.id.im_ydFour, "field 'mImYdFour'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StartUpActivity target = this.target;
    // Clearing target before the fields makes a second unbind throw instead of repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mGuideViewpager = null;
    target.mImYdone = null;
    target.mImYdTwo = null;
    target.mImYdThree = null;
    target.mImYdFour = null;
  }
}
