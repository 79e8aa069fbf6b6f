/*
 * Connects JDGoodsListActivity's seven annotated view fields to the views in its inflated layout,
 * and clears them again on unbind. The constructor fills the fields from the root view, and
 * unbind() sets them to null. The binding serves one target and can be unbound only once.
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

public class JDGoodsListActivity_ViewBinding implements Unbinder {
  private JDGoodsListActivity target;

  /**
   * Each field is looked up by id and cast to its declared class. A missing id or wrong view type
   * fails here with an exception naming the field, before initView touches any of these views.
   */
  @UiThread
  public JDGoodsListActivity_ViewBinding(JDGoodsListActivity target, View source) {
    this.target = target;

    target.rlvJdgoods = Utils.findRequiredViewAsType(source, R.id.rlv_jdgoods, "field 'rlvJdgoods'", RecyclerView.class);
    target.nrfJdgoodlist = Utils.findRequiredViewAsType(source, R.id.nrf_jdgoodlist, "field 'nrfJdgoodlist'", NestedRefreshLayout.class);
    target.llNodata = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'llNodata'", LinearLayout.class);
    target.tvJdtopname = Utils.findRequiredViewAsType(source, R.id.tv_jdtopname, "field 'tvJdtopname'", TextView.class);
    target.jdgoodsToolbar = Utils.findRequiredViewAsType(source, R.id.jdgoods_toolbar, "field 'jdgoodsToolbar'", Toolbar.class);
    target.aviLoading = Utils.findRequiredViewAsType(source, R.id.avi_loading, "field 'aviLoading'", AVLoadingIndicatorView.class);
    target.jdToSearch = Utils.findRequiredViewAsType(source, R.id.jd_to_search, "field 'jdToSearch'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JDGoodsListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlvJdgoods = null;
    target.nrfJdgoodlist = null;
    target.llNodata = null;
    target.tvJdtopname = null;
    target.jdgoodsToolbar = null;
    target.aviLoading = null;
    target.jdToSearch = null;
  }
}
