/*
 * Connects the fragment's layout to the fields of a RebateFragment and sends clicks on six of
 * those views to its handler methods. The constructor looks up each required view in the given
 * root view, casts it to the field's type and stores it on the target. The six clickable views are
 * also kept in this object so that unbind can detach their listeners later. unbind is the only
 * teardown step and can run just once: it clears the target's view fields, removes the listeners
 * and drops every reference held here.
 */
package com.renbelix.qmtk.View.Fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renbelix.qmtk.R;

public class RebateFragment_ViewBinding implements Unbinder {
  private RebateFragment target;

  /**
   * Each view* field holds a view that has a click listener, so unbind can remove that listener.
   * The target's own field points to the same view.
   */
  private View viewIvCancelBtn;

  private View viewTvSearchMy;

  private View viewLlClearHis;

  private View viewTvHisOne;

  private View viewTvHisTwo;

  private View viewTvHisThree;

  @UiThread
  public RebateFragment_ViewBinding(final RebateFragment target, View source) {
    this.target = target;

    View view;
    target.productDetailToolbar = Utils.findRequiredViewAsType(source, R.id.product_detail_toolbar, "field 'productDetailToolbar'", Toolbar.class);
    target.etSearchRebate = Utils.findRequiredViewAsType(source, R.id.et_searchRebate, "field 'etSearchRebate'", EditText.class);
    // A clickable view is found once as a plain View and then cast, because the same instance both
    // fills the field and receives the listener. The description covers both uses in case the
    // lookup fails.
    view = Utils.findRequiredView(source, R.id.iv_cancel_btn, "field 'ivCancelBtn' and method 'onMIvCancelBtnClicked'");
    target.ivCancelBtn = Utils.castView(view, R.id.iv_cancel_btn, "field 'ivCancelBtn'", ImageView.class);
    viewIvCancelBtn = view;
    // Butter Knife's debouncing listener filters rapid repeat clicks before it calls doClick. The
    // anonymous class captures target, so the fragment stays reachable through this listener until
    // unbind removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMIvCancelBtnClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_searchMy, "field 'tvSearchMy' and method 'onMTvSearchMyClicked'");
    target.tvSearchMy = Utils.castView(view, R.id.tv_searchMy, "field 'tvSearchMy'", TextView.class);
    viewTvSearchMy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMTvSearchMyClicked();
      }
    });
    // The clear-history view is wired to the generic onViewClicked handler, not to a method named
    // after it.
    view = Utils.findRequiredView(source, R.id.ll_clearHis, "field 'llClearHis' and method 'onViewClicked'");
    target.llClearHis = Utils.castView(view, R.id.ll_clearHis, "field 'llClearHis'", LinearLayout.class);
    viewLlClearHis = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_his_one, "field 'tvHisOne' and method 'onMTvHisOneClicked'");
    target.tvHisOne = Utils.castView(view, R.id.tv_his_one, "field 'tvHisOne'", TextView.class);
    viewTvHisOne = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMTvHisOneClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_his_two, "field 'tvHisTwo' and method 'onMTvHisTwoClicked'");
    target.tvHisTwo = Utils.castView(view, R.id.tv_his_two, "field 'tvHisTwo'", TextView.class);
    viewTvHisTwo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMTvHisTwoClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_his_three, "field 'tvHisThree' and method 'onMTvHisThreeClicked'");
    target.tvHisThree = Utils.castView(view, R.id.tv_his_three, "field 'tvHisThree'", TextView.class);
    viewTvHisThree = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMTvHisThreeClicked();
      }
    });
    // These five views only fill fields. They have no listeners, so nothing about them is kept
    // here for unbind.
    target.llSearchHistory = Utils.findRequiredViewAsType(source, R.id.ll_search_history, "field 'llSearchHistory'", LinearLayout.class);
    target.rlvHotsearch = Utils.findRequiredViewAsType(source, R.id.rlv_hotsearch, "field 'rlvHotsearch'", RecyclerView.class);
    target.dlRebate = Utils.findRequiredViewAsType(source, R.id.dl_rebate, "field 'dlRebate'", FrameLayout.class);
    target.rlvGoodscatory = Utils.findRequiredViewAsType(source, R.id.rlv_goodscatory, "field 'rlvGoodscatory'", RecyclerView.class);
    target.tvSearchalltb = Utils.findRequiredViewAsType(source, R.id.tv_searchalltb, "field 'tvSearchalltb'", TextView.class);
  }

  /**
   * Must be called at most once per binding. A second call finds target already null and throws.
   */
  @Override
  @CallSuper
  public void unbind() {
    RebateFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clears the reference before the fields are nulled, so a call made afterwards fails the check
    // above rather than working on a released fragment.
    this.target = null;

    // Nulling the fields keeps the fragment from holding on to views after its view hierarchy is
    // gone.
    target.productDetailToolbar = null;
    target.etSearchRebate = null;
    target.ivCancelBtn = null;
    target.tvSearchMy = null;
    target.llClearHis = null;
    target.tvHisOne = null;
    target.tvHisTwo = null;
    target.tvHisThree = null;
    target.llSearchHistory = null;
    target.rlvHotsearch = null;
    target.dlRebate = null;
    target.rlvGoodscatory = null;
    target.tvSearchalltb = null;

    // Each listener is removed before its reference is dropped. Otherwise the view would keep the
    // listener, and through it the fragment.
    viewIvCancelBtn.setOnClickListener(null);
    viewIvCancelBtn = null;
    viewTvSearchMy.setOnClickListener(null);
    viewTvSearchMy = null;
    viewLlClearHis.setOnClickListener(null);
    viewLlClearHis = null;
    viewTvHisOne.setOnClickListener(null);
    viewTvHisOne = null;
    viewTvHisTwo.setOnClickListener(null);
    viewTvHisTwo = null;
    viewTvHisThree.setOnClickListener(null);
    viewTvHisThree = null;
  }
}
