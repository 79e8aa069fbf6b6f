/*
 * Binds five view fields of ShareSourMaterFragment to the views with matching ids: a RecyclerView,
 * its NestedRefreshLayout, a no-data LinearLayout, a loading indicator and a FrameLayout. unbind
 * sets the same five fields back to null.
 */
package com.renbelix.qmtk.View.Fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbelix.qmtk.R;
import com.igeek.hfrecyleviewlib.NestedRefreshLayout;
import com.wang.avi.AVLoadingIndicatorView;

public class ShareSourMaterFragment_ViewBinding implements Unbinder {
  private ShareSourMaterFragment target;

  @UiThread
  public ShareSourMaterFragment_ViewBinding(ShareSourMaterFragment target, View source) {
    this.target = target;

    // Each lookup requires its id in the layout and a view of the stated class; the quoted string
    // names the field in the error raised otherwise.
    target.rlvSharesourmate = Utils.findRequiredViewAsType(source, R.id.rlv_sharesourmate, "field 'rlvSharesourmate'", RecyclerView.class);
    target.nrfSharesourmate = Utils.findRequiredViewAsType(source, R.id.nrf_sharesourmate, "field 'nrfSharesourmate'", NestedRefreshLayout.class);
    target.llNodata = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'llNodata'", LinearLayout.class);
    target.avi = Utils.findRequiredViewAsType(source, R.id.avi, "field 'avi'", AVLoadingIndicatorView.class);
    target.flSourOr = Utils.findRequiredViewAsType(source, R.id.fl_sour_or, "field 'flSourOr'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareSourMaterFragment target = this.target;
    // Clearing target first makes any later unbind throw instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlvSharesourmate = null;
    target.nrfSharesourmate = null;
    target.llNodata = null;
    target.avi = null;
    target.flSourOr = null;
  }
}
