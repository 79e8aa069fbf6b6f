/*
 * Binds MailListActivity's fields to views found by id in the given root and sends clicks on the
 * cancel icon to onViewClicked; unbind nulls the fields and detaches that listener. A missing id
 * or wrong view type makes the find call throw while binding.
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

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renbelix.qmtk.R;

public class MailListActivity_ViewBinding implements Unbinder {
  private MailListActivity target;

  /**
   * Kept so unbind can remove the click listener after the activity's field is nulled.
   */
  private View viewCancel;

  @UiThread
  public MailListActivity_ViewBinding(final MailListActivity target, View source) {
    this.target = target;

    View view;
    target.mMailListToolbar = Utils.findRequiredViewAsType(source, R.id.mailList_toolbar, "field 'mMailListToolbar'", Toolbar.class);
    target.mRlvMlist = Utils.findRequiredViewAsType(source, R.id.rlv_mlist, "field 'mRlvMlist'", RecyclerView.class);
    target.mTxSearch = Utils.findRequiredViewAsType(source, R.id.tx_search, "field 'mTxSearch'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.iv_btn_cancel, "field 'mIvBtnCancel' and method 'onViewClicked'");
    target.mIvBtnCancel = Utils.castView(view, R.id.iv_btn_cancel, "field 'mIvBtnCancel'", ImageView.class);
    viewCancel = view;
    // The debouncing listener drops a click that follows another too closely.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.mLlNodata = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'mLlNodata'", LinearLayout.class);
    target.mActivityMailList = Utils.findRequiredViewAsType(source, R.id.activity_mail_list, "field 'mActivityMailList'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MailListActivity target = this.target;
    // Calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMailListToolbar = null;
    target.mRlvMlist = null;
    target.mTxSearch = null;
    target.mIvBtnCancel = null;
    target.mLlNodata = null;
    target.mActivityMailList = null;

    viewCancel.setOnClickListener(null);
    viewCancel = null;
  }
}
