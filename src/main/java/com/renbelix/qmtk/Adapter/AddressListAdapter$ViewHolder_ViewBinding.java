/*
 * Fills the eight view fields of an AddressListAdapter.ViewHolder from a row view, and clears them
 * again on unbind. The constructor does every lookup at once, so a holder is usable as soon as it
 * is built. unbind may run only once per instance: it nulls the stored target, and a second call
 * finds nothing to clear.
 */
package com.renbelix.qmtk.Adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbelix.qmtk.R;

public class AddressListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. It becomes null after unbind, which is how a repeated unbind is detected.
   */
  private AddressListAdapter.ViewHolder target;

  @UiThread
  public AddressListAdapter$ViewHolder_ViewBinding(AddressListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view is not of the given class.
    // The quoted field text names the field in that error.
    target.mTvAddressName = Utils.findRequiredViewAsType(source, R.id.tv_address_name, "field 'mTvAddressName'", TextView.class);
    target.mTvAddressPhone = Utils.findRequiredViewAsType(source, R.id.tv_address_phone, "field 'mTvAddressPhone'", TextView.class);
    target.mTvAddressDetail = Utils.findRequiredViewAsType(source, R.id.tv_address_detail, "field 'mTvAddressDetail'", TextView.class);
    target.mLlEditAddress = Utils.findRequiredViewAsType(source, R.id.ll_edit_address, "field 'mLlEditAddress'", LinearLayout.class);
    target.mLlDeleAddress = Utils.findRequiredViewAsType(source, R.id.ll_dele_address, "field 'mLlDeleAddress'", LinearLayout.class);
    target.tv_isdefault = Utils.findRequiredViewAsType(source, R.id.tv_isdefault, "field 'tv_isdefault'", TextView.class);
    target.mIvBechoose = Utils.findRequiredViewAsType(source, R.id.iv_bechoose, "field 'mIvBechoose'", ImageView.class);
    target.mLlBechoosedefult = Utils.findRequiredViewAsType(source, R.id.ll_bechoosedefult, "field 'mLlBechoosedefult'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddressListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvAddressName = null;
    target.mTvAddressPhone = null;
    target.mTvAddressDetail = null;
    target.mLlEditAddress = null;
    target.mLlDeleAddress = null;
    target.tv_isdefault = null;
    target.mIvBechoose = null;
    target.mLlBechoosedefult = null;
  }
}
