/*
 * Wires the views of an ExchangeJiBaoActivity layout into the activity. The constructor looks up
 * thirteen required views in the given root and stores them in the activity's fields. It also
 * attaches debounced click listeners that forward taps on three of those views to the activity's
 * handler methods, and keeps its own references to those three views. unbind later clears the
 * fields and detaches the listeners. The constructor must run before unbind, and unbind works only
 * once: a second call finds target null and throws.
 */
package com.renbelix.qmtk.View.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renbelix.qmtk.R;

public class ExchangeJiBaoActivity_ViewBinding implements Unbinder {
  /**
   * Activity receiving the views. unbind sets it to null, and that null marks the binding as
   * cleared.
   */
  private ExchangeJiBaoActivity target;

  /**
   * Kept so unbind can still reach this view to remove its listener after the activity's field has
   * been nulled.
   */
  private View btnChangeAlipayView;

  private View tvGetcodeView;

  private View llExchangeBtnView;

  @UiThread
  public ExchangeJiBaoActivity_ViewBinding(final ExchangeJiBaoActivity target, View source) {
    this.target = target;

    View view;
    target.mExchangeJibaoToolbar = Utils.findRequiredViewAsType(source, R.id.exchange_jibao_toolbar, "field 'mExchangeJibaoToolbar'", Toolbar.class);
    target.mTvAlipayNum = Utils.findRequiredViewAsType(source, R.id.tv_alipay_num, "field 'mTvAlipayNum'", TextView.class);
    // Looked up as a plain View first because the same view serves as both a field and a click
    // source. The description names both uses, so an error for a missing id mentions each of them.
    view = Utils.findRequiredView(source, R.id.btn_change_alipay, "field 'mBtnChangeAlipay' and method 'onMBtnChangeAlipayClicked'");
    target.mBtnChangeAlipay = Utils.castView(view, R.id.btn_change_alipay, "field 'mBtnChangeAlipay'", TextView.class);
    btnChangeAlipayView = view;
    // Debounced so a burst of rapid taps does not call the handler repeatedly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMBtnChangeAlipayClicked();
      }
    });
    target.mEtExchangeNum = Utils.findRequiredViewAsType(source, R.id.et_exchangeNum, "field 'mEtExchangeNum'", EditText.class);
    target.mTvCanuseNum = Utils.findRequiredViewAsType(source, R.id.tv_canuse_num, "field 'mTvCanuseNum'", TextView.class);
    target.mTvExJibaoNum = Utils.findRequiredViewAsType(source, R.id.tv_ex_jibao_num, "field 'mTvExJibaoNum'", TextView.class);
    target.mEtPhonecode = Utils.findRequiredViewAsType(source, R.id.et_phonecode, "field 'mEtPhonecode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_getcode, "field 'mTvGetcode' and method 'onMTvGetcodeClicked'");
    target.mTvGetcode = Utils.castView(view, R.id.tv_getcode, "field 'mTvGetcode'", TextView.class);
    tvGetcodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMTvGetcodeClicked();
      }
    });
    target.mTvBoundPhone = Utils.findRequiredViewAsType(source, R.id.tv_bound_phone, "field 'mTvBoundPhone'", TextView.class);
    target.mTvBtn = Utils.findRequiredViewAsType(source, R.id.tv_btn, "field 'mTvBtn'", TextView.class);
    // The whole exchange row, not the TextView mTvBtn inside it, is the click target for the
    // exchange action.
    view = Utils.findRequiredView(source, R.id.ll_exchange_btn, "field 'mLlExchangeBtn' and method 'onMLlExchangeBtnClicked'");
    target.mLlExchangeBtn = Utils.castView(view, R.id.ll_exchange_btn, "field 'mLlExchangeBtn'", LinearLayout.class);
    llExchangeBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMLlExchangeBtnClicked();
      }
    });
    target.mLlSetdata = Utils.findRequiredViewAsType(source, R.id.ll_setdata, "field 'mLlSetdata'", LinearLayout.class);
    target.mLlSuccess = Utils.findRequiredViewAsType(source, R.id.ll_success, "field 'mLlSuccess'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExchangeJiBaoActivity target = this.target;
    // Guards against a double unbind; clearing twice would otherwise hit the already-nulled
    // listener views below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mExchangeJibaoToolbar = null;
    target.mTvAlipayNum = null;
    target.mBtnChangeAlipay = null;
    target.mEtExchangeNum = null;
    target.mTvCanuseNum = null;
    target.mTvExJibaoNum = null;
    target.mEtPhonecode = null;
    target.mTvGetcode = null;
    target.mTvBoundPhone = null;
    target.mTvBtn = null;
    target.mLlExchangeBtn = null;
    target.mLlSetdata = null;
    target.mLlSuccess = null;

    // Listeners are removed through the saved views, because the activity's matching fields were
    // nulled just above.
    btnChangeAlipayView.setOnClickListener(null);
    btnChangeAlipayView = null;
    tvGetcodeView.setOnClickListener(null);
    tvGetcodeView = null;
    llExchangeBtnView.setOnClickListener(null);
    llExchangeBtnView = null;
  }
}
