/*
 * Fills and clears the four view fields that NewJDMainActivity marks with @BindView, looking each
 * one up by id in the given root view.
 */
package com.renbelix.qmtk.View.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbelix.qmtk.R;

public class NewJDMainActivity_ViewBinding implements Unbinder {
  private NewJDMainActivity target;

  @UiThread
  public NewJDMainActivity_ViewBinding(NewJDMainActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view has another type, so the
    // layout must hold all four views.
    target.ivTopTosearch = Utils.findRequiredViewAsType(source, R.id.iv_top_tosearch, "field 'ivTopTosearch'", ImageView.class);
    target.jdmainToolbar = Utils.findRequiredViewAsType(source, R.id.jdmain_toolbar, "field 'jdmainToolbar'", Toolbar.class);
    target.rlvJdtopmenu = Utils.findRequiredViewAsType(source, R.id.rlv_jdtopmenu, "field 'rlvJdtopmenu'", RecyclerView.class);
    target.vpJdtype = Utils.findRequiredViewAsType(source, R.id.vp_jdtype, "field 'vpJdtype'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewJDMainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields makes a second unbind throw instead of passing silently.
    this.target = null;

    target.ivTopTosearch = null;
    target.jdmainToolbar = null;
    target.rlvJdtopmenu = null;
    target.vpJdtype = null;
  }
}
