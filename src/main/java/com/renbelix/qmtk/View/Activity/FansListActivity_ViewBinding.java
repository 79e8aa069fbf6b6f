/*
 * Connects the fields of a FansListActivity to the views in its layout by id, and later clears
 * them. The constructor looks up each required view under the given source view and assigns it to
 * the matching field. unbind drops the activity reference and sets those same nine fields back to
 * null, so it can succeed only once per binding.
 */
package com.renbelix.qmtk.View.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbelix.qmtk.R;
import com.igeek.hfrecyleviewlib.NestedRefreshLayout;
import com.wang.avi.AVLoadingIndicatorView;

public class FansListActivity_ViewBinding implements Unbinder {
  private FansListActivity target;

  @UiThread
  public FansListActivity_ViewBinding(FansListActivity target, View source) {
    this.target = target;

    // Each lookup is required, so a layout that lacks one of these ids, or holds a different view
    // type there, fails while binding instead of leaving a null field.
    target.mFansToolbar = Utils.findRequiredViewAsType(source, R.id.fans_toolbar, "field 'mFansToolbar'", Toolbar.class);
    target.mTxSearch = Utils.findRequiredViewAsType(source, R.id.tx_search, "field 'mTxSearch'", AppCompatEditText.class);
    target.mRlvFans = Utils.findRequiredViewAsType(source, R.id.rlv_fans, "field 'mRlvFans'", RecyclerView.class);
    target.mNrfFans = Utils.findRequiredViewAsType(source, R.id.nrf_fans, "field 'mNrfFans'", NestedRefreshLayout.class);
    target.mActivityFansList = Utils.findRequiredViewAsType(source, R.id.activity_fans_list, "field 'mActivityFansList'", FrameLayout.class);
    target.mLlNodata = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'mLlNodata'", LinearLayout.class);
    target.mLlTopSearch = Utils.findRequiredViewAsType(source, R.id.ll_top_search, "field 'mLlTopSearch'", LinearLayout.class);
    target.llRedSearch = Utils.findRequiredViewAsType(source, R.id.ll_red_search, "field 'llRedSearch'", LinearLayout.class);
    target.avi = Utils.findRequiredViewAsType(source, R.id.avi, "field 'avi'", AVLoadingIndicatorView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FansListActivity target = this.target;
    // A repeat call throws, because the first unbind already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFansToolbar = null;
    target.mTxSearch = null;
    target.mRlvFans = null;
    target.mNrfFans = null;
    target.mActivityFansList = null;
    target.mLlNodata = null;
    target.mLlTopSearch = null;
    target.llRedSearch = null;
    target.avi = null;
  }
}
