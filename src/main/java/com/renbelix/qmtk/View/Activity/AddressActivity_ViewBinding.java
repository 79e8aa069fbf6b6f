/*
 * Binds AddressActivity's annotated view fields to views found by id under the source view.
 * ButterKnife's required lookups throw if an id is missing or the view has the wrong type. The
 * add-address row also gets a debouncing click listener that calls onViewClicked. unbind nulls
 * every field and removes that listener, and it may run only once.
 */
package com.renbelix.qmtk.View.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renbelix.qmtk.R;
import com.renbelix.qmtk.Ui.NewListView;

public class AddressActivity_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind. That null marks the bindings as cleared.
   */
  private AddressActivity target;

  /**
   * Kept only so unbind can detach the click listener it set.
   */
  private View addNewAddressView;

  @UiThread
  public AddressActivity_ViewBinding(final AddressActivity target, View source) {
    this.target = target;

    View view;
    target.mAddressToolbar = Utils.findRequiredViewAsType(source, R.id.address_toolbar, "field 'mAddressToolbar'", Toolbar.class);
    target.mLvAddress = Utils.findRequiredViewAsType(source, R.id.lv_address, "field 'mLvAddress'", NewListView.class);
    target.mTvAddAddressBtn = Utils.findRequiredViewAsType(source, R.id.tv_add_address_btn, "field 'mTvAddAddressBtn'", TextView.class);
    target.mActivityAddress = Utils.findRequiredViewAsType(source, R.id.activity_address, "field 'mActivityAddress'", LinearLayout.class);
    // Found as a plain View first, so the same view can be cast into the field and also receive
    // the click listener.
    view = Utils.findRequiredView(source, R.id.ll_add_newAddress, "field 'mLlAddNewAddress' and method 'onViewClicked'");
    target.mLlAddNewAddress = Utils.castView(view, R.id.ll_add_newAddress, "field 'mLlAddNewAddress'", LinearLayout.class);
    addNewAddressView = view;
    // ButterKnife's debouncing listener drops rapid repeat clicks, so a double tap does not open
    // SetAddressActivity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.llNoaddreee = Utils.findRequiredViewAsType(source, R.id.ll_noaddreee, "field 'llNoaddreee'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddressActivity target = this.target;
    // A second call to unbind fails here instead of clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAddressToolbar = null;
    target.mLvAddress = null;
    target.mTvAddAddressBtn = null;
    target.mActivityAddress = null;
    target.mLlAddNewAddress = null;
    target.llNoaddreee = null;

    // Removing the listener drops the reference it holds to the activity.
    addNewAddressView.setOnClickListener(null);
    addNewAddressView = null;
  }
}
