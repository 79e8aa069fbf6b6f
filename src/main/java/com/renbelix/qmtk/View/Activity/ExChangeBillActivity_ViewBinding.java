/*
 * Attaches the views of ExChangeBillActivity's layout to the activity's fields and connects eight
 * clickable views to its click handlers. The constructor looks up each id in the given root view
 * with ButterKnife's required-view helpers, which throw if an id is missing or has the wrong type.
 * It keeps a reference to each clickable view so that unbind can later clear every field on the
 * activity, detach every listener and mark the binding as used up. A second unbind throws.
 */
package com.renbelix.qmtk.View.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renbelix.qmtk.R;
import com.wang.avi.AVLoadingIndicatorView;

/**
 * Implements ButterKnife's Unbinder, so whoever created this binding calls unbind once, when the
 * activity's views should be released.
 */
public class ExChangeBillActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind, so a null here means the bindings were already
   * cleared and another unbind is refused.
   */
  private ExChangeBillActivity target;

  /**
   * These eight view fields exist only so unbind can remove the click listeners; the activity's
   * own fields are nulled separately.
   */
  private View ivTomaillistView;
  private View llExOneView;
  private View llExTwoView;
  private View llExThreeView;
  private View llExFourView;
  private View llExFiveView;
  private View llExSixView;
  private View llExchangeBillView;

  /**
   * Runs on the UI thread. Every lookup is required, so a layout missing any of these ids fails
   * here, with the quoted field or method name in the exception message.
   */
  @UiThread
  public ExChangeBillActivity_ViewBinding(final ExChangeBillActivity target, View source) {
    this.target = target;

    // Reused for each clickable view, which needs both a typed field and a listener, so it is
    // fetched once and then cast.
    View view;
    target.changeBillToolbar =
        Utils.findRequiredViewAsType(source, R.id.changeBill_toolbar, "field 'changeBillToolbar'",
            Toolbar.class);
    target.etPhoneEx = Utils.findRequiredViewAsType(source, R.id.et_phone_ex, "field 'etPhoneEx'",
        EditText.class);
    // The clickable views take two steps, an untyped find and then castView, because the untyped
    // View is also kept and given a listener.
    view = Utils.findRequiredView(source, R.id.iv_tomaillist, "field 'ivTomaillist' and method 'onViewClicked'");
    target.ivTomaillist =
        Utils.castView(view, R.id.iv_tomaillist, "field 'ivTomaillist'", ImageView.class);
    ivTomaillistView = view;
    // ButterKnife's debouncing listener drops a click that arrives before the previous click's
    // re-enable step has run, so a fast double tap calls onViewClicked once. The anonymous class
    // captures target, which is why unbind detaches it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvPhoneAttribu =
        Utils.findRequiredViewAsType(source, R.id.tv_phone_attribu, "field 'tvPhoneAttribu'",
            TextView.class);
    target.tvOne = Utils.findRequiredViewAsType(source, R.id.tv_one, "field 'tvOne'", TextView.class);
    target.tvIntegralOne =
        Utils.findRequiredViewAsType(source, R.id.tv_integral_one, "field 'tvIntegralOne'",
            TextView.class);
    // Each of the six option rows gets its own handler instead of a shared one with an id switch,
    // so the method called alone tells which row was tapped.
    view = Utils.findRequiredView(source, R.id.ll_ex_one, "field 'llExOne' and method 'onMLlEx10Clicked'");
    target.llExOne = Utils.castView(view, R.id.ll_ex_one, "field 'llExOne'", LinearLayout.class);
    llExOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMLlEx10Clicked();
      }
    });
    target.tvTwo = Utils.findRequiredViewAsType(source, R.id.tv_two, "field 'tvTwo'", TextView.class);
    target.tvInteTwo =
        Utils.findRequiredViewAsType(source, R.id.tv_inte_two, "field 'tvInteTwo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_ex_two, "field 'llExTwo' and method 'onMLlEx30Clicked'");
    target.llExTwo = Utils.castView(view, R.id.ll_ex_two, "field 'llExTwo'", LinearLayout.class);
    llExTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMLlEx30Clicked();
      }
    });
    target.tvThree = Utils.findRequiredViewAsType(source, R.id.tv_three, "field 'tvThree'", TextView.class);
    target.tvInteThree =
        Utils.findRequiredViewAsType(source, R.id.tv_inte_three, "field 'tvInteThree'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_ex_three, "field 'llExThree' and method 'onMLlEx50Clicked'");
    target.llExThree = Utils.castView(view, R.id.ll_ex_three, "field 'llExThree'", LinearLayout.class);
    llExThreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMLlEx50Clicked();
      }
    });
    target.tvFour = Utils.findRequiredViewAsType(source, R.id.tv_four, "field 'tvFour'", TextView.class);
    target.tvInteFour =
        Utils.findRequiredViewAsType(source, R.id.tv_inte_four, "field 'tvInteFour'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_ex_four, "field 'llExFour' and method 'onMLlEx70Clicked'");
    target.llExFour = Utils.castView(view, R.id.ll_ex_four, "field 'llExFour'", LinearLayout.class);
    llExFourView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMLlEx70Clicked();
      }
    });
    target.tvFive = Utils.findRequiredViewAsType(source, R.id.tv_five, "field 'tvFive'", TextView.class);
    target.tvInteFive =
        Utils.findRequiredViewAsType(source, R.id.tv_inte_five, "field 'tvInteFive'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_ex_five, "field 'llExFive' and method 'onMLlEx100Clicked'");
    target.llExFive = Utils.castView(view, R.id.ll_ex_five, "field 'llExFive'", LinearLayout.class);
    llExFiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMLlEx100Clicked();
      }
    });
    target.tvSix = Utils.findRequiredViewAsType(source, R.id.tv_six, "field 'tvSix'", TextView.class);
    target.tvInteSix =
        Utils.findRequiredViewAsType(source, R.id.tv_inte_six, "field 'tvInteSix'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_ex_six, "field 'llExSix' and method 'onMLlEx200Clicked'");
    target.llExSix = Utils.castView(view, R.id.ll_ex_six, "field 'llExSix'", LinearLayout.class);
    llExSixView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMLlEx200Clicked();
      }
    });
    // Views without a handler, like this one, need only a single typed lookup and are not kept in
    // a field of this class.
    target.tvExchangeBtn =
        Utils.findRequiredViewAsType(source, R.id.tv_exchange_btn, "field 'tvExchangeBtn'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_exchangeBill, "field 'llExchangeBill' and method 'onMLlExchangeBillClicked'");
    target.llExchangeBill =
        Utils.castView(view, R.id.ll_exchangeBill, "field 'llExchangeBill'", LinearLayout.class);
    llExchangeBillView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMLlExchangeBillClicked();
      }
    });
    target.loadingAvi =
        Utils.findRequiredViewAsType(source, R.id.loading_avi, "field 'loadingAvi'",
            AVLoadingIndicatorView.class);
    target.ivPhoneCancel =
        Utils.findRequiredViewAsType(source, R.id.iv_phone_cancel, "field 'ivPhoneCancel'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExChangeBillActivity target = this.target;
    // Reading target into a local first lets the rest of the method keep using it after the field
    // is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.changeBillToolbar = null;
    target.etPhoneEx = null;
    target.ivTomaillist = null;
    target.tvPhoneAttribu = null;
    target.tvOne = null;
    target.tvIntegralOne = null;
    target.llExOne = null;
    target.tvTwo = null;
    target.tvInteTwo = null;
    target.llExTwo = null;
    target.tvThree = null;
    target.tvInteThree = null;
    target.llExThree = null;
    target.tvFour = null;
    target.tvInteFour = null;
    target.llExFour = null;
    target.tvFive = null;
    target.tvInteFive = null;
    target.llExFive = null;
    target.tvSix = null;
    target.tvInteSix = null;
    target.llExSix = null;
    target.tvExchangeBtn = null;
    target.llExchangeBill = null;
    target.loadingAvi = null;
    target.ivPhoneCancel = null;

    // Removing each listener drops the anonymous listener and the activity reference it captured,
    // so the views no longer keep the activity reachable. The stored views are then nulled too.
    ivTomaillistView.setOnClickListener(null);
    ivTomaillistView = null;
    llExOneView.setOnClickListener(null);
    llExOneView = null;
    llExTwoView.setOnClickListener(null);
    llExTwoView = null;
    llExThreeView.setOnClickListener(null);
    llExThreeView = null;
    llExFourView.setOnClickListener(null);
    llExFourView = null;
    llExFiveView.setOnClickListener(null);
    llExFiveView = null;
    llExSixView.setOnClickListener(null);
    llExSixView = null;
    llExchangeBillView.setOnClickListener(null);
    llExchangeBillView = null;
  }
}
