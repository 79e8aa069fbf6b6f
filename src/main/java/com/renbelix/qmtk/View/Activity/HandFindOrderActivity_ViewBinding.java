/*
 * Wires HandFindOrderActivity's view fields to views found in the inflated layout and releases
 * them again on unbind. The constructor fills every annotated field from the source view by id.
 * unbind clears them and may be called only once.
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
import butterknife.internal.Utils;

import com.renbelix.qmtk.R;

public class HandFindOrderActivity_ViewBinding implements Unbinder {
  private HandFindOrderActivity target;

  @UiThread
  public HandFindOrderActivity_ViewBinding(HandFindOrderActivity target, View source) {
    this.target = target;

    target.mFindorderToolbar = Utils.findRequiredViewAsType(source, R.id.findorder_toolbar, "field 'mFindorderToolbar'", Toolbar.class);
    target.mTvLineOne = Utils.findRequiredViewAsType(source, R.id.tv_line_one, "field 'mTvLineOne'", TextView.class);
    target.mTvLineTwo = Utils.findRequiredViewAsType(source, R.id.tv_line_two, "field 'mTvLineTwo'", TextView.class);
    target.mTvButtomStateOne = Utils.findRequiredViewAsType(source, R.id.tv_buttom_state_one, "field 'mTvButtomStateOne'", TextView.class);
    target.mTvButtomStateTwo = Utils.findRequiredViewAsType(source, R.id.tv_buttom_state_two, "field 'mTvButtomStateTwo'", TextView.class);
    target.mTvButtomStateThree = Utils.findRequiredViewAsType(source, R.id.tv_buttom_state_three, "field 'mTvButtomStateThree'", TextView.class);
    target.mEtOrdernum = Utils.findRequiredViewAsType(source, R.id.et_ordernum, "field 'mEtOrdernum'", EditText.class);
    target.mTvBtn = Utils.findRequiredViewAsType(source, R.id.tv_btn, "field 'mTvBtn'", TextView.class);
    target.mLlBtnBg = Utils.findRequiredViewAsType(source, R.id.ll_btn_bg, "field 'mLlBtnBg'", LinearLayout.class);
    target.mActivityHandFindOrder = Utils.findRequiredViewAsType(source, R.id.activity_hand_find_order, "field 'mActivityHandFindOrder'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HandFindOrderActivity target = this.target;
    // A second unbind finds target already null and throws, so bindings are cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The stored target is dropped first, so this binding no longer refers to the activity, even
    // though the fields below are cleared through the local copy.
    this.target = null;

    // Nulling every bound field stops the activity from keeping references to views in the layout
    // after unbinding.
    target.mFindorderToolbar = null;
    target.mTvLineOne = null;
    target.mTvLineTwo = null;
    target.mTvButtomStateOne = null;
    target.mTvButtomStateTwo = null;
    target.mTvButtomStateThree = null;
    target.mEtOrdernum = null;
    target.mTvBtn = null;
    target.mLlBtnBg = null;
    target.mActivityHandFindOrder = null;
  }
}
