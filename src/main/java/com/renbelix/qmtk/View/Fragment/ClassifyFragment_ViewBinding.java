/*
 * Connects ClassifyFragment's @BindView fields and its @OnClick method to the views of the
 * inflated layout. The constructor looks up each required view by id and casts it. For the four
 * sort and filter views it also keeps a reference and installs a debounced listener that forwards
 * to onViewClicked. unbind reverses this: it nulls every field in the fragment, detaches the four
 * listeners, and may run only once per binding.
 */
package com.renbelix.qmtk.View.Fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renbelix.qmtk.R;
import com.igeek.hfrecyleviewlib.NestedRefreshLayout;
import com.wang.avi.AVLoadingIndicatorView;

public class ClassifyFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value marks the bindings as already cleared.
   */
  private ClassifyFragment target;

  /**
   * The four clickable views are kept only so unbind can remove the listeners added to them.
   */
  private View viewDefaultSort;

  private View viewSaleSort;

  private View viewPriceSort;

  private View viewScreen;

  @UiThread
  public ClassifyFragment_ViewBinding(final ClassifyFragment target, View source) {
    this.target = target;

    View view;
    // A required lookup fails at bind time if the id is missing from the layout or the view has
    // another type, so renaming or retyping these views shows up at once.
    target.mTxSearch = Utils.findRequiredViewAsType(source, R.id.tx_search, "field 'mTxSearch'", AppCompatEditText.class);
    target.mRlvClassifyTopitem = Utils.findRequiredViewAsType(source, R.id.rlv_classify_topitem, "field 'mRlvClassifyTopitem'", RecyclerView.class);
    target.mLlTosearch = Utils.findRequiredViewAsType(source, R.id.ll_tosearch, "field 'mLlTosearch'", FrameLayout.class);
    // For clickable views the lookup and the cast are separate steps, so the same View serves both
    // the field and the listener; the description names both for the error message.
    view = Utils.findRequiredView(source, R.id.tv_default_sort, "field 'mTvDefaultSort' and method 'onViewClicked'");
    target.mTvDefaultSort = Utils.castView(view, R.id.tv_default_sort, "field 'mTvDefaultSort'", TextView.class);
    viewDefaultSort = view;
    // The debouncing listener ignores repeated clicks fired in quick succession, so rapid taps on
    // one sort button reach onViewClicked once rather than several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sale_sort, "field 'mTvSaleSort' and method 'onViewClicked'");
    target.mTvSaleSort = Utils.castView(view, R.id.tv_sale_sort, "field 'mTvSaleSort'", TextView.class);
    viewSaleSort = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_price_sort, "field 'mTvPriceSort' and method 'onViewClicked'");
    target.mTvPriceSort = Utils.castView(view, R.id.tv_price_sort, "field 'mTvPriceSort'", TextView.class);
    viewPriceSort = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_screen, "field 'mLlScreen' and method 'onViewClicked'");
    target.mLlScreen = Utils.castView(view, R.id.ll_screen, "field 'mLlScreen'", LinearLayout.class);
    viewScreen = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mRlvClassifty = Utils.findRequiredViewAsType(source, R.id.rlv_classifty, "field 'mRlvClassifty'", RecyclerView.class);
    target.mNrfClassifty = Utils.findRequiredViewAsType(source, R.id.nrf_classifty, "field 'mNrfClassifty'", NestedRefreshLayout.class);
    target.mLlNodata = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'mLlNodata'", LinearLayout.class);
    target.mIvPricIcon = Utils.findRequiredViewAsType(source, R.id.iv_pric_icon, "field 'mIvPricIcon'", ImageView.class);
    target.mIvTosearch = Utils.findRequiredViewAsType(source, R.id.iv_tosearch, "field 'mIvTosearch'", ImageView.class);
    target.mClassiftyNavigation = Utils.findRequiredViewAsType(source, R.id.classifty_navigation, "field 'mClassiftyNavigation'", NavigationView.class);
    target.mDlClassifty = Utils.findRequiredViewAsType(source, R.id.dl_classifty, "field 'mDlClassifty'", DrawerLayout.class);
    target.mAvi = Utils.findRequiredViewAsType(source, R.id.avi, "field 'mAvi'", AVLoadingIndicatorView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassifyFragment target = this.target;
    // A second call throws, so the fragment must call unbind only once for each binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the fragment drop the destroyed view tree; fragment code that
    // touches these views after onDestroyView sees null.
    target.mTxSearch = null;
    target.mRlvClassifyTopitem = null;
    target.mLlTosearch = null;
    target.mTvDefaultSort = null;
    target.mTvSaleSort = null;
    target.mTvPriceSort = null;
    target.mLlScreen = null;
    target.mRlvClassifty = null;
    target.mNrfClassifty = null;
    target.mLlNodata = null;
    target.mIvPricIcon = null;
    target.mIvTosearch = null;
    target.mClassiftyNavigation = null;
    target.mDlClassifty = null;
    target.mAvi = null;

    // Listeners are detached so the old views no longer hold a reference to the fragment.
    viewDefaultSort.setOnClickListener(null);
    viewDefaultSort = null;
    viewSaleSort.setOnClickListener(null);
    viewSaleSort = null;
    viewPriceSort.setOnClickListener(null);
    viewPriceSort = null;
    viewScreen.setOnClickListener(null);
    viewScreen = null;
  }
}
