/*
 * Fills the activity's annotated view fields with views found by id under a given root view, and
 * clears them again on unbind; the activity's ButterKnife.bind(this) call in onCreate creates it.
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
import butterknife.internal.Utils;

import com.renbelix.qmtk.R;
import com.wang.avi.AVLoadingIndicatorView;

public class WithdrawalsActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. It becomes null after unbind, which is how a second
   * unbind is detected.
   */
  private WithdrawalsActivity target;

  @UiThread
  public WithdrawalsActivity_ViewBinding(WithdrawalsActivity target, View source) {
    this.target = target;

    // Each lookup requires the view to exist with the stated type. A missing or mistyped view
    // fails with an error naming the field, so layout ids and field types must stay in step with
    // activity_withdrawals.
    target.tvWithdrawdetailBtn = Utils.findRequiredViewAsType(source, R.id.tv_withdrawdetail_btn, "field 'tvWithdrawdetailBtn'", TextView.class);
    target.withdrawToolbar = Utils.findRequiredViewAsType(source, R.id.withdraw_toolbar, "field 'withdrawToolbar'", Toolbar.class);
    target.tvAlipayNum = Utils.findRequiredViewAsType(source, R.id.tv_alipay_num, "field 'tvAlipayNum'", TextView.class);
    target.llToboundalipay = Utils.findRequiredViewAsType(source, R.id.ll_toboundalipay, "field 'llToboundalipay'", LinearLayout.class);
    target.etWithdrawNum = Utils.findRequiredViewAsType(source, R.id.et_withdraw_num, "field 'etWithdrawNum'", EditText.class);
    target.ivCancelWithdraw = Utils.findRequiredViewAsType(source, R.id.iv_cancel_withdraw, "field 'ivCancelWithdraw'", ImageView.class);
    target.etCodeNum = Utils.findRequiredViewAsType(source, R.id.et_codeNum, "field 'etCodeNum'", EditText.class);
    target.tvGetCodebtn = Utils.findRequiredViewAsType(source, R.id.tv_getCodebtn, "field 'tvGetCodebtn'", TextView.class);
    target.tvGetPhoneNum = Utils.findRequiredViewAsType(source, R.id.tv_getPhone_num, "field 'tvGetPhoneNum'", TextView.class);
    target.llToboundphone = Utils.findRequiredViewAsType(source, R.id.ll_toboundphone, "field 'llToboundphone'", LinearLayout.class);
    target.tvBtn = Utils.findRequiredViewAsType(source, R.id.tv_btn, "field 'tvBtn'", TextView.class);
    target.llSureexchange = Utils.findRequiredViewAsType(source, R.id.ll_sureexchange, "field 'llSureexchange'", LinearLayout.class);
    target.avi = Utils.findRequiredViewAsType(source, R.id.avi, "field 'avi'", AVLoadingIndicatorView.class);
    target.llLoading = Utils.findRequiredViewAsType(source, R.id.ll_loading, "field 'llLoading'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WithdrawalsActivity target = this.target;
    // A second call throws IllegalStateException because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting every field to null drops the view references, so the activity must not touch these
    // views after this point.
    target.tvWithdrawdetailBtn = null;
    target.withdrawToolbar = null;
    target.tvAlipayNum = null;
    target.llToboundalipay = null;
    target.etWithdrawNum = null;
    target.ivCancelWithdraw = null;
    target.etCodeNum = null;
    target.tvGetCodebtn = null;
    target.tvGetPhoneNum = null;
    target.llToboundphone = null;
    target.tvBtn = null;
    target.llSureexchange = null;
    target.avi = null;
    target.llLoading = null;
  }
}
