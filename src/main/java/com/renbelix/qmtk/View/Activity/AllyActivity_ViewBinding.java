/*
 * Binds AllyActivity's eleven annotated view fields to views found by id under the source view.
 * ButterKnife's required lookups throw if an id is missing or the view is of the wrong type. No
 * click listeners are set here, because AllyActivity attaches its own in initView and initData.
 * unbind nulls the same fields and may run only once.
 */
package com.renbelix.qmtk.View.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbelix.qmtk.R;
import com.flyco.tablayout.CommonTabLayout;
import com.igeek.hfrecyleviewlib.NestedRefreshLayout;
import com.wang.avi.AVLoadingIndicatorView;

public class AllyActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind sets it to null. That null marks the bindings as cleared.
   */
  private AllyActivity target;

  @UiThread
  public AllyActivity_ViewBinding(AllyActivity target, View source) {
    this.target = target;

    // The description string names the field in the exception message if the lookup fails.
    target.ivWhiteBack = Utils.findRequiredViewAsType(source, R.id.iv_white_back, "field 'ivWhiteBack'", ImageView.class);
    target.txUsersearch = Utils.findRequiredViewAsType(source, R.id.tx_usersearch, "field 'txUsersearch'", AppCompatEditText.class);
    target.tvTopsearchBtn = Utils.findRequiredViewAsType(source, R.id.tv_topsearch_btn, "field 'tvTopsearchBtn'", TextView.class);
    target.allyToolbar = Utils.findRequiredViewAsType(source, R.id.ally_toolbar, "field 'allyToolbar'", Toolbar.class);
    target.ctyAllyTop = Utils.findRequiredViewAsType(source, R.id.cty_ally_top, "field 'ctyAllyTop'", CommonTabLayout.class);
    target.rlvAlly = Utils.findRequiredViewAsType(source, R.id.rlv_ally, "field 'rlvAlly'", RecyclerView.class);
    target.nrfAlly = Utils.findRequiredViewAsType(source, R.id.nrf_ally, "field 'nrfAlly'", NestedRefreshLayout.class);
    target.llNodata = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'llNodata'", LinearLayout.class);
    target.ivChooseday = Utils.findRequiredViewAsType(source, R.id.iv_chooseday, "field 'ivChooseday'", ImageView.class);
    target.avi = Utils.findRequiredViewAsType(source, R.id.avi, "field 'avi'", AVLoadingIndicatorView.class);
    target.llLoading = Utils.findRequiredViewAsType(source, R.id.ll_loading, "field 'llLoading'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllyActivity target = this.target;
    // A second call to unbind fails here instead of clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the views while the activity object still exists.
    target.ivWhiteBack = null;
    target.txUsersearch = null;
    target.tvTopsearchBtn = null;
    target.allyToolbar = null;
    target.ctyAllyTop = null;
    target.rlvAlly = null;
    target.nrfAlly = null;
    target.llNodata = null;
    target.ivChooseday = null;
    target.avi = null;
    target.llLoading = null;
  }
}
