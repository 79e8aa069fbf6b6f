/*
 * Wires a CustomerActivity to its layout. The constructor looks up each view by id in source,
 * casts it and stores it in the activity's fields, then attaches a click listener to the ll_qq row
 * that calls the activity's onViewClicked. unbind undoes this by nulling the activity's fields and
 * detaching the listener, and it may run only once per binding.
 */
package com.renbelix.qmtk.View.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renbelix.qmtk.R;

public class CustomerActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind sets it to null, which is how a second unbind call is detected.
   */
  private CustomerActivity target;

  /**
   * The ll_qq view is kept here as well as in target.mLlQq so unbind can still remove its listener
   * after the activity fields are cleared.
   */
  private View llQqView;

  @UiThread
  public CustomerActivity_ViewBinding(final CustomerActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the quoted field, when the id is missing from source
    // or the view has another type, so a layout mismatch fails at bind time.
    target.mCustomerToolbar = Utils.findRequiredViewAsType(source, R.id.customer_toolbar, "field 'mCustomerToolbar'", Toolbar.class);
    target.mImageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'mImageView'", ImageView.class);
    // One lookup serves both the field and the click handler, so the error description names both.
    view = Utils.findRequiredView(source, R.id.ll_qq, "field 'mLlQq' and method 'onViewClicked'");
    target.mLlQq = Utils.castView(view, R.id.ll_qq, "field 'mLlQq'", LinearLayout.class);
    llQqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
    target.ivQrcode = Utils.findRequiredViewAsType(source, R.id.iv_qrcode, "field 'ivQrcode'", ImageView.class);
    target.tvCopygzh = Utils.findRequiredViewAsType(source, R.id.tv_copygzh, "field 'tvCopygzh'", TextView.class);
    target.tvSaveqrcode = Utils.findRequiredViewAsType(source, R.id.tv_saveqrcode, "field 'tvSaveqrcode'", TextView.class);
    target.tvQqnum = Utils.findRequiredViewAsType(source, R.id.tv_qqnum, "field 'tvQqnum'", TextView.class);
    target.tvWeixinnum = Utils.findRequiredViewAsType(source, R.id.tv_weixinnum, "field 'tvWeixinnum'", TextView.class);
    target.llWeixin = Utils.findRequiredViewAsType(source, R.id.ll_weixin, "field 'llWeixin'", LinearLayout.class);
    target.llHelp = Utils.findRequiredViewAsType(source, R.id.ll_help, "field 'llHelp'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomerActivity target = this.target;
    // A second unbind fails here instead of dereferencing a view that was already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCustomerToolbar = null;
    target.mImageView = null;
    target.mLlQq = null;
    target.ivQrcode = null;
    target.tvCopygzh = null;
    target.tvSaveqrcode = null;
    target.tvQqnum = null;
    target.tvWeixinnum = null;
    target.llWeixin = null;
    target.llHelp = null;

    // Clearing the listener drops the anonymous listener's reference to the activity, so the view
    // no longer holds it.
    llQqView.setOnClickListener(null);
    llQqView = null;
  }
}
