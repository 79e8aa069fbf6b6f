/*
 * Connects SetActivity's layout views to its fields and click handlers, and later undoes that
 * link. The constructor looks up each required view by id in the given source view, casts it to
 * the field's type and stores it on the target. For nine of the rows it also keeps the view in a
 * private field and installs a debouncing click listener that forwards to one of the activity's
 * handler methods. unbind() is meant to run once after construction: it nulls the target reference
 * and every bound field, then detaches each stored listener.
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

/**
 * Holds the activity only between construction and unbind(); a null target marks the bindings as
 * cleared.
 */
public class SetActivity_ViewBinding implements Unbinder {
  private SetActivity target;

  /**
   * Each of these kept views is one of the nine clickable rows, retained only so unbind() can
   * remove its click listener without looking the view up again.
   */
  private View loginBgView;

  private View persionDataView;

  private View boundAlipayPayView;

  private View boundTaobaoView;

  private View boundWxView;

  private View boundQqView;

  private View setDeliveryAddressView;

  private View checkUpdataView;

  private View clearSpView;

  /**
   * Runs on the UI thread with a source view that must contain every id below. A missing id or a
   * view of the wrong class makes the Utils lookup throw rather than leave a null field. The
   * description strings name the field and, for clickable rows, the handler, so such an error
   * points at the right binding.
   */
  @UiThread
  public SetActivity_ViewBinding(SetActivity target, View source) {
    this.target = target;

    View view;
    target.mSetToolbar = Utils.findRequiredViewAsType(source, R.id.set_toolbar, "field 'mSetToolbar'", Toolbar.class);
    target.mTvLogout = Utils.findRequiredViewAsType(source, R.id.tv_logout, "field 'mTvLogout'", TextView.class);
    // Clickable rows are found once as a plain View and then cast for the field, so the same
    // object receives the listener and is kept for unbind().
    view = Utils.findRequiredView(source, R.id.ll_login_bg, "field 'mLlLoginBg' and method 'onViewClicked'");
    target.mLlLoginBg = Utils.castView(view, R.id.ll_login_bg, "field 'mLlLoginBg'", LinearLayout.class);
    loginBgView = view;
    // The debouncing listener ignores further clicks until the current one has been dispatched, so
    // a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // The root layout is bound as a field only and gets no listener.
    target.mActivitySet = Utils.findRequiredViewAsType(source, R.id.activity_set, "field 'mActivitySet'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_persionData, "field 'mLlPersionData' and method 'onMLlPersionDataClicked'");
    target.mLlPersionData = Utils.castView(view, R.id.ll_persionData, "field 'mLlPersionData'", LinearLayout.class);
    persionDataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMLlPersionDataClicked();
      }
    });
    target.mTvBoundalipy = Utils.findRequiredViewAsType(source, R.id.tv_boundalipy, "field 'mTvBoundalipy'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_boundAlipyPay, "field 'mLlBoundAlipyPay' and method 'onMLlBoundAlipyPayClicked'");
    target.mLlBoundAlipyPay = Utils.castView(view, R.id.ll_boundAlipyPay, "field 'mLlBoundAlipyPay'", LinearLayout.class);
    boundAlipayPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMLlBoundAlipyPayClicked();
      }
    });
    target.mTvBoundtaobao = Utils.findRequiredViewAsType(source, R.id.tv_boundtaobao, "field 'mTvBoundtaobao'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_boundtaobao, "field 'mLlBoundtaobao' and method 'onMLlBoundtaobaoClicked'");
    target.mLlBoundtaobao = Utils.castView(view, R.id.ll_boundtaobao, "field 'mLlBoundtaobao'", LinearLayout.class);
    boundTaobaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMLlBoundtaobaoClicked();
      }
    });
    target.mTvBoundwx = Utils.findRequiredViewAsType(source, R.id.tv_boundwx, "field 'mTvBoundwx'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_boundWx, "field 'mLlBoundWx' and method 'onMLlBoundWxClicked'");
    target.mLlBoundWx = Utils.castView(view, R.id.ll_boundWx, "field 'mLlBoundWx'", LinearLayout.class);
    boundWxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMLlBoundWxClicked();
      }
    });
    target.mTvBoundqq = Utils.findRequiredViewAsType(source, R.id.tv_boundqq, "field 'mTvBoundqq'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_boundQQ, "field 'mLlBoundQQ' and method 'onMLlBoundQQClicked'");
    target.mLlBoundQQ = Utils.castView(view, R.id.ll_boundQQ, "field 'mLlBoundQQ'", LinearLayout.class);
    boundQqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMLlBoundQQClicked();
      }
    });
    target.mTvBoundaddress = Utils.findRequiredViewAsType(source, R.id.tv_boundaddress, "field 'mTvBoundaddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_setDelivery_address, "field 'mLlSetDeliveryAddress' and method 'onMLlSetDeliveryAddressClicked'");
    target.mLlSetDeliveryAddress = Utils.castView(view, R.id.ll_setDelivery_address, "field 'mLlSetDeliveryAddress'", LinearLayout.class);
    setDeliveryAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMLlSetDeliveryAddressClicked();
      }
    });
    target.mTvCheckupdata = Utils.findRequiredViewAsType(source, R.id.tv_checkupdata, "field 'mTvCheckupdata'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_checkupdata, "field 'mLlCheckupdata' and method 'onMLlCheckupdataClicked'");
    target.mLlCheckupdata = Utils.castView(view, R.id.ll_checkupdata, "field 'mLlCheckupdata'", LinearLayout.class);
    checkUpdataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMLlCheckupdataClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_clearSP, "field 'mLlClearSP' and method 'onMLlClearSPClicked'");
    target.mLlClearSP = Utils.castView(view, R.id.ll_clearSP, "field 'mLlClearSP'", LinearLayout.class);
    clearSpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMLlClearSPClicked();
      }
    });
    // The phone, customer and help rows are bound as fields only; no click listener is set on them
    // here, so any reaction to taps on these rows has to be wired by the activity itself.
    target.mTvBoundPhone = Utils.findRequiredViewAsType(source, R.id.tv_boundPhone, "field 'mTvBoundPhone'", TextView.class);
    target.mLlBoundPhone = Utils.findRequiredViewAsType(source, R.id.ll_boundPhone, "field 'mLlBoundPhone'", LinearLayout.class);
    target.llCustomer = Utils.findRequiredViewAsType(source, R.id.ll_customer, "field 'llCustomer'", LinearLayout.class);
    target.llHelp = Utils.findRequiredViewAsType(source, R.id.ll_help, "field 'llHelp'", LinearLayout.class);
  }

  /**
   * Setting this.target to null before anything else means a second call throws
   * IllegalStateException. It also means the bindings count as cleared even if a later step in
   * this method fails.
   */
  @Override
  @CallSuper
  public void unbind() {
    SetActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields lets the views be collected after the activity is
    // destroyed, even if the activity object itself is still referenced.
    target.mSetToolbar = null;
    target.mTvLogout = null;
    target.mLlLoginBg = null;
    target.mActivitySet = null;
    target.mLlPersionData = null;
    target.mTvBoundalipy = null;
    target.mLlBoundAlipyPay = null;
    target.mTvBoundtaobao = null;
    target.mLlBoundtaobao = null;
    target.mTvBoundwx = null;
    target.mLlBoundWx = null;
    target.mTvBoundqq = null;
    target.mLlBoundQQ = null;
    target.mTvBoundaddress = null;
    target.mLlSetDeliveryAddress = null;
    target.mTvCheckupdata = null;
    target.mLlCheckupdata = null;
    target.mLlClearSP = null;
    target.mTvBoundPhone = null;
    target.mLlBoundPhone = null;
    target.llCustomer = null;
    target.llHelp = null;

    // Each anonymous listener captured the activity, so removing it breaks the link from the view
    // back to the activity; the kept view field is then dropped as well.
    loginBgView.setOnClickListener(null);
    loginBgView = null;
    persionDataView.setOnClickListener(null);
    persionDataView = null;
    boundAlipayPayView.setOnClickListener(null);
    boundAlipayPayView = null;
    boundTaobaoView.setOnClickListener(null);
    boundTaobaoView = null;
    boundWxView.setOnClickListener(null);
    boundWxView = null;
    boundQqView.setOnClickListener(null);
    boundQqView = null;
    setDeliveryAddressView.setOnClickListener(null);
    setDeliveryAddressView = null;
    checkUpdataView.setOnClickListener(null);
    checkUpdataView = null;
    clearSpView.setOnClickListener(null);
    clearSpView = null;
  }
}
