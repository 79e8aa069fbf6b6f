/*
 * Binds InComeIntegralFragment's two button fields and its pager to the views with matching ids. A
 * click on either button is forwarded through a debouncing listener to onMTvIncomeBtnClicked or
 * onMTvExpendBtnClicked. Both clickable views are kept so unbind can remove their listeners;
 * unbind then clears the fragment fields and throws IllegalStateException if called again.
 */
package com.renbelix.qmtk.View.Fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renbelix.qmtk.R;

public class InComeIntegralFragment_ViewBinding implements Unbinder {
  private InComeIntegralFragment target;

  private View viewTvIncomeBtn;

  private View viewTvExpendBtn;

  /**
   * Must be called on the UI thread. A missing id or a wrong view type makes the required lookups
   * throw, naming the field from the description string.
   */
  @UiThread
  public InComeIntegralFragment_ViewBinding(final InComeIntegralFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_income_btn, "field 'mTvIncomeBtn' and method 'onMTvIncomeBtnClicked'");
    target.mTvIncomeBtn = Utils.castView(view, R.id.tv_income_btn, "field 'mTvIncomeBtn'", TextView.class);
    viewTvIncomeBtn = view;
    // The handler methods take no View, so the fragment method is called without arguments.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMTvIncomeBtnClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_expend_btn, "field 'mTvExpendBtn' and method 'onMTvExpendBtnClicked'");
    target.mTvExpendBtn = Utils.castView(view, R.id.tv_expend_btn, "field 'mTvExpendBtn'", TextView.class);
    viewTvExpendBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMTvExpendBtnClicked();
      }
    });
    // The pager has no click binding, so it needs no kept reference.
    target.incomeViewPager = Utils.findRequiredViewAsType(source, R.id.incomeViewPager, "field 'incomeViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InComeIntegralFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first marks the binding as released, so a second unbind fails at the check
    // above.
    this.target = null;

    target.mTvIncomeBtn = null;
    target.mTvExpendBtn = null;
    target.incomeViewPager = null;

    viewTvIncomeBtn.setOnClickListener(null);
    viewTvIncomeBtn = null;
    viewTvExpendBtn.setOnClickListener(null);
    viewTvExpendBtn = null;
  }
}
