/*
 * Binds nine views of HomeMainVpFragment's layout into that fragment's fields by id and releases
 * them in unbind; building it needs the inflated layout, and unbinding twice throws.
 */
package com.renbelix.qmtk.View.Fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbelix.qmtk.R;
import com.igeek.hfrecyleviewlib.NestedRefreshLayout;
import com.wang.avi.AVLoadingIndicatorView;

import pl.droidsonroids.gif.GifImageView;

public class HomeMainVpFragment_ViewBinding implements Unbinder {
  private HomeMainVpFragment target;

  @UiThread
  public HomeMainVpFragment_ViewBinding(HomeMainVpFragment target, View source) {
    this.target = target;

    // Each id is required: if a view is missing or not of the named class, the lookup fails and
    // the fields below it stay unset.
    target.rlvHome = Utils.findRequiredViewAsType(source, R.id.rlv_home, "field 'rlvHome'", RecyclerView.class);
    target.nrlHome = Utils.findRequiredViewAsType(source, R.id.nrl_home, "field 'nrlHome'", NestedRefreshLayout.class);
    target.avi = Utils.findRequiredViewAsType(source, R.id.avi, "field 'avi'", AVLoadingIndicatorView.class);
    target.llLoading = Utils.findRequiredViewAsType(source, R.id.ll_loading, "field 'llLoading'", LinearLayout.class);
    target.ibTotop = Utils.findRequiredViewAsType(source, R.id.ib_totop, "field 'ibTotop'", ImageButton.class);
    // The field is typed FrameLayout, so this id's view must be a FrameLayout or a subclass.
    target.clHomemainvp = Utils.findRequiredViewAsType(source, R.id.cl_homemainvp, "field 'clHomemainvp'", FrameLayout.class);
    target.gifWelf = Utils.findRequiredViewAsType(source, R.id.gif_welf, "field 'gifWelf'", GifImageView.class);
    target.ivWelfclose = Utils.findRequiredViewAsType(source, R.id.iv_welfclose, "field 'ivWelfclose'", ImageView.class);
    target.flHomewelf = Utils.findRequiredViewAsType(source, R.id.fl_homewelf, "field 'flHomewelf'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeMainVpFragment target = this.target;
    // The null check catches a second unbind, because the target field is cleared right after it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting each field to null drops the fragment's references to the views of the destroyed
    // layout.
    target.rlvHome = null;
    target.nrlHome = null;
    target.avi = null;
    target.llLoading = null;
    target.ibTotop = null;
    target.clHomemainvp = null;
    target.gifWelf = null;
    target.ivWelfclose = null;
    target.flHomewelf = null;
  }
}
