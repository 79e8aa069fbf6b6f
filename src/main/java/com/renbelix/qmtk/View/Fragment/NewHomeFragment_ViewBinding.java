/*
 * Connects a NewHomeFragment to its layout by finding ten views by id under a source view and
 * storing each one in the matching fragment field. The constructor does every lookup at once.
 * unbind later sets the same fields back to null, and it can run only once per binding.
 */
package com.renbelix.qmtk.View.Fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbelix.qmtk.R;
import com.igeek.hfrecyleviewlib.NestedRefreshLayout;
import com.wang.avi.AVLoadingIndicatorView;

public class NewHomeFragment_ViewBinding implements Unbinder {
  /**
   * This is the fragment whose fields get filled. It is set to null in unbind, which marks the
   * binding as finished.
   */
  private NewHomeFragment target;

  @UiThread
  public NewHomeFragment_ViewBinding(NewHomeFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an IllegalStateException if no view with this id exists under
    // source or if the view cannot be cast to the given class. The quoted field name appears in
    // that error message.
    target.rlvHome = Utils.findRequiredViewAsType(source, R.id.rlv_home, "field 'rlvHome'", RecyclerView.class);
    target.nrfHome = Utils.findRequiredViewAsType(source, R.id.nrf_home, "field 'nrfHome'", NestedRefreshLayout.class);
    target.llWhiteTop = Utils.findRequiredViewAsType(source, R.id.ll_white_top, "field 'llWhiteTop'", LinearLayout.class);
    target.txSearch = Utils.findRequiredViewAsType(source, R.id.tx_search, "field 'txSearch'", AppCompatEditText.class);
    target.ivTopSaoIcon = Utils.findRequiredViewAsType(source, R.id.iv_top_sao_icon, "field 'ivTopSaoIcon'", ImageView.class);
    target.llTosearch = Utils.findRequiredViewAsType(source, R.id.ll_tosearch, "field 'llTosearch'", LinearLayout.class);
    target.flTopSearch = Utils.findRequiredViewAsType(source, R.id.fl_top_search, "field 'flTopSearch'", FrameLayout.class);
    target.avi = Utils.findRequiredViewAsType(source, R.id.avi, "field 'avi'", AVLoadingIndicatorView.class);
    target.llLoading = Utils.findRequiredViewAsType(source, R.id.ll_loading, "field 'llLoading'", LinearLayout.class);
    target.ibTotop = Utils.findRequiredViewAsType(source, R.id.ib_totop, "field 'ibTotop'", ImageButton.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    NewHomeFragment target = this.target;
    // A second unbind call fails here instead of quietly doing nothing. Clearing this.target
    // before the fields drops the binding's reference to the fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The views are nulled so the fragment no longer holds the destroyed view tree. Fragment code
    // that runs later must expect these fields to be null.
    target.rlvHome = null;
    target.nrfHome = null;
    target.llWhiteTop = null;
    target.txSearch = null;
    target.ivTopSaoIcon = null;
    target.llTosearch = null;
    target.flTopSearch = null;
    target.avi = null;
    target.llLoading = null;
    target.ibTotop = null;
  }
}
