/*
 * Binds the seven annotated views of SetAddressActivity by id and sends clicks on the save view to
 * onViewClicked through a debouncing listener. unbind() may be called once: it clears the target
 * and all seven fields, then removes the save listener.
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

public class SetAddressActivity_ViewBinding implements Unbinder {
  private SetAddressActivity target;

  /**
   * This view is kept only so that unbind() can detach the save listener.
   */
  private View saveBgView;

  @UiThread
  public SetAddressActivity_ViewBinding(SetAddressActivity target, View source) {
    this.target = target;

    View view;
    target.mTvSaveAddress = Utils.findRequiredViewAsType(source, R.id.tv_save_address, "field 'mTvSaveAddress'", TextView.class);
    target.mTvSaveAddressDetail = Utils.findRequiredViewAsType(source, R.id.tv_save_address_detail, "field 'mTvSaveAddressDetail'", EditText.class);
    // The save view is looked up once and cast to TextView for the field, so the same instance
    // gets the listener.
    view = Utils.findRequiredView(source, R.id.ll_save_bg, "field 'mLlSaveBg' and method 'onViewClicked'");
    target.mLlSaveBg = Utils.castView(view, R.id.ll_save_bg, "field 'mLlSaveBg'", TextView.class);
    saveBgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mActivitySetAddress = Utils.findRequiredViewAsType(source, R.id.activity_set_address, "field 'mActivitySetAddress'", LinearLayout.class);
    target.mBoundAlipayToolbar = Utils.findRequiredViewAsType(source, R.id.boundAlipay_toolbar, "field 'mBoundAlipayToolbar'", Toolbar.class);
    target.mEtSaveName = Utils.findRequiredViewAsType(source, R.id.et_save_name, "field 'mEtSaveName'", EditText.class);
    target.mTvSavePhone = Utils.findRequiredViewAsType(source, R.id.tv_save_phone, "field 'mTvSavePhone'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SetAddressActivity target = this.target;
    // A second unbind() throws, because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvSaveAddress = null;
    target.mTvSaveAddressDetail = null;
    target.mLlSaveBg = null;
    target.mActivitySetAddress = null;
    target.mBoundAlipayToolbar = null;
    target.mEtSaveName = null;
    target.mTvSavePhone = null;

    // Dropping the listener releases the activity that the listener captured.
    saveBgView.setOnClickListener(null);
    saveBgView = null;
  }
}
