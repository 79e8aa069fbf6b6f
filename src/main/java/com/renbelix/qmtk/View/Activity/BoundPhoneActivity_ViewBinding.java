/*
 * ButterKnife binding for BoundPhoneActivity. The constructor looks up each annotated view in
 * source and assigns it to the matching field of the activity; Utils throws if a required id is
 * missing. It routes taps on the get-code and bind views to onViewClicked through
 * DebouncingOnClickListener. unbind reverses all of this by clearing every field and both
 * listeners, and it can succeed only once.
 */
package com.renbelix.qmtk.View.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renbelix.qmtk.R;

/**
 * Keeps the target and the two clickable views so that unbind can detach their listeners later.
 */
public class BoundPhoneActivity_ViewBinding implements Unbinder {
  private BoundPhoneActivity target;

  private View viewGetcode;

  private View viewBoundPhoneBg;

  @UiThread
  public BoundPhoneActivity_ViewBinding(final BoundPhoneActivity target, View source) {
    this.target = target;

    View view;
    target.mFindsendCodeToolbar = Utils.findRequiredViewAsType(source, R.id.findsendCode_toolbar, "field 'mFindsendCodeToolbar'", Toolbar.class);
    target.mTvBindPhone = Utils.findRequiredViewAsType(source, R.id.tv_bindPhone, "field 'mTvBindPhone'", EditText.class);
    target.mEtPhonecode = Utils.findRequiredViewAsType(source, R.id.et_phonecode, "field 'mEtPhonecode'", EditText.class);
    // Uses findRequiredView followed by castView, not findRequiredViewAsType, because the raw view
    // is also kept for the listener. The description string names both the field and the method so
    // that lookup errors point at both.
    view = Utils.findRequiredView(source, R.id.tv_getcode, "field 'mTvGetcode' and method 'onViewClicked'");
    target.mTvGetcode = Utils.castView(view, R.id.tv_getcode, "field 'mTvGetcode'", TextView.class);
    viewGetcode = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks before forwarding them to
    // onViewClicked, which branches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mLlOneregister = Utils.findRequiredViewAsType(source, R.id.ll_oneregister, "field 'mLlOneregister'", LinearLayout.class);
    target.mTvBoundBtn = Utils.findRequiredViewAsType(source, R.id.tv_bound_btn, "field 'mTvBoundBtn'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_boundPhone_bg, "field 'mLlBoundPhoneBg' and method 'onViewClicked'");
    target.mLlBoundPhoneBg = Utils.castView(view, R.id.ll_boundPhone_bg, "field 'mLlBoundPhoneBg'", LinearLayout.class);
    viewBoundPhoneBg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mActivityBoundPhone = Utils.findRequiredViewAsType(source, R.id.activity_bound_phone, "field 'mActivityBoundPhone'", LinearLayout.class);
    target.tvSkip = Utils.findRequiredViewAsType(source, R.id.tv_skip, "field 'tvSkip'", TextView.class);
    target.etYaoqingma = Utils.findRequiredViewAsType(source, R.id.et_yaoqingma, "field 'etYaoqingma'", EditText.class);
    target.llYaoqingma = Utils.findRequiredViewAsType(source, R.id.ll_yaoqingma, "field 'llYaoqingma'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BoundPhoneActivity target = this.target;
    // A second call throws, because the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFindsendCodeToolbar = null;
    target.mTvBindPhone = null;
    target.mEtPhonecode = null;
    target.mTvGetcode = null;
    target.mLlOneregister = null;
    target.mTvBoundBtn = null;
    target.mLlBoundPhoneBg = null;
    target.mActivityBoundPhone = null;
    target.tvSkip = null;
    target.etYaoqingma = null;
    target.llYaoqingma = null;

    // Removing the listeners stops the views from keeping references back to the activity through
    // the anonymous classes.
    viewGetcode.setOnClickListener(null);
    viewGetcode = null;
    viewBoundPhoneBg.setOnClickListener(null);
    viewBoundPhoneBg = null;
  }
}
