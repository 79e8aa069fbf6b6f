/*
 * Binds the twelve view fields of SearchActivity from its inflated layout and clears them again.
 * The constructor looks each view up by id under source and casts it to the field's type;
 * findRequiredViewAsType fails with the quoted field description when an id is missing or the view
 * has another type. unbind drops the activity reference and then nulls the same twelve fields, one
 * per bound view.
 */
package com.renbelix.qmtk.View.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbelix.qmtk.R;

public class SearchActivity_ViewBinding implements Unbinder {
  private SearchActivity target;

  /**
   * Runs on the UI thread because it reads views. A failing lookup throws at that field, so the
   * fields after it stay unset.
   */
  @UiThread
  public SearchActivity_ViewBinding(SearchActivity target, View source) {
    this.target = target;

    target.tvSearchBtn = Utils.findRequiredViewAsType(source, R.id.tv_search_btn, "field 'tvSearchBtn'", TextView.class);
    target.findsendCodeToolbar = Utils.findRequiredViewAsType(source, R.id.findsendCode_toolbar, "field 'findsendCodeToolbar'", Toolbar.class);
    target.etSearchRebate = Utils.findRequiredViewAsType(source, R.id.et_searchRebate, "field 'etSearchRebate'", EditText.class);
    target.ivCancelBtn = Utils.findRequiredViewAsType(source, R.id.iv_cancel_btn, "field 'ivCancelBtn'", ImageView.class);
    target.ivSearchMy = Utils.findRequiredViewAsType(source, R.id.iv_searchMy, "field 'ivSearchMy'", ImageView.class);
    target.llClearHis = Utils.findRequiredViewAsType(source, R.id.ll_clearHis, "field 'llClearHis'", LinearLayout.class);
    target.tvHisOne = Utils.findRequiredViewAsType(source, R.id.tv_his_one, "field 'tvHisOne'", TextView.class);
    target.tvHisTwo = Utils.findRequiredViewAsType(source, R.id.tv_his_two, "field 'tvHisTwo'", TextView.class);
    target.tvHisThree = Utils.findRequiredViewAsType(source, R.id.tv_his_three, "field 'tvHisThree'", TextView.class);
    target.llSearchHistory = Utils.findRequiredViewAsType(source, R.id.ll_search_history, "field 'llSearchHistory'", LinearLayout.class);
    target.rlvHotsearch = Utils.findRequiredViewAsType(source, R.id.rlv_hotsearch, "field 'rlvHotsearch'", RecyclerView.class);
    target.activitySearch = Utils.findRequiredViewAsType(source, R.id.activity_search, "field 'activitySearch'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchActivity target = this.target;
    // Throws on a second call, so each binding is released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped first, so the binding no longer holds the activity once the fields
    // below have been cleared.
    this.target = null;

    target.tvSearchBtn = null;
    target.findsendCodeToolbar = null;
    target.etSearchRebate = null;
    target.ivCancelBtn = null;
    target.ivSearchMy = null;
    target.llClearHis = null;
    target.tvHisOne = null;
    target.tvHisTwo = null;
    target.tvHisThree = null;
    target.llSearchHistory = null;
    target.rlvHotsearch = null;
    target.activitySearch = null;
  }
}
