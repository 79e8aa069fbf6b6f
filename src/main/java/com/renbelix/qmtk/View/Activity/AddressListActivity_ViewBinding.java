/*
 * Binds five view fields of AddressListActivity and routes taps on the add-address text to its
 * onViewClicked. The constructor finds each required view by resource id and throws if one is
 * missing or has the wrong type. unbind nulls the fields and removes the click listener, and it
 * can succeed only once.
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

public class AddressListActivity_ViewBinding implements Unbinder {
  private AddressListActivity target;

  /**
   * Keeps the clickable view so that unbind can detach its listener after the target fields are
   * cleared.
   */
  private View addNewAddressView;

  @UiThread
  public AddressListActivity_ViewBinding(final AddressListActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click handler, so the error text names both.
    view = Utils.findRequiredView(source, R.id.tv_addnewAddress, "field 'tvAddnewAddress' and method 'onViewClicked'");
    target.tvAddnewAddress = Utils.castView(view, R.id.tv_addnewAddress, "field 'tvAddnewAddress'", TextView.class);
    addNewAddressView = view;
    // ButterKnife's debouncing listener drops rapid repeated clicks, so a double tap opens the
    // add-address screen only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.addressToolbar = Utils.findRequiredViewAsType(source, R.id.address_toolbar, "field 'addressToolbar'", Toolbar.class);
    target.lvAddress = Utils.findRequiredViewAsType(source, R.id.lv_address, "field 'lvAddress'", NewListView.class);
    target.llNoaddreee = Utils.findRequiredViewAsType(source, R.id.ll_noaddreee, "field 'llNoaddreee'", LinearLayout.class);
    target.activityAddress = Utils.findRequiredViewAsType(source, R.id.activity_address, "field 'activityAddress'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddressListActivity target = this.target;
    // Throws on a second unbind, because the target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAddnewAddress = null;
    target.addressToolbar = null;
    target.lvAddress = null;
    target.llNoaddreee = null;
    target.activityAddress = null;

    // Removing the listener drops its reference to the activity held by the anonymous listener.
    addNewAddressView.setOnClickListener(null);
    addNewAddressView = null;
  }
}
