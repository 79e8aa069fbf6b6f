/*
 * ButterKnife's binding for BoundAlipaySureActivity, created when the activity calls
 * ButterKnife.bind. The constructor finds each view by id in the source view and stores it in the
 * matching field. unbind sets those fields back to null, so the activity no longer refers to the
 * views.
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

public class BoundAlipaySureActivity_ViewBinding implements Unbinder {
  private BoundAlipaySureActivity target;

  @UiThread
  public BoundAlipaySureActivity_ViewBinding(BoundAlipaySureActivity target, View source) {
    this.target = target;

    // Every lookup is required; the description string names the field in the error raised if the
    // layout lacks that id or holds another view type there.
    target.alipaySureToolbar = Utils.findRequiredViewAsType(source, R.id.alipay_sure_toolbar, "field 'alipaySureToolbar'", Toolbar.class);
    target.etAlipayname = Utils.findRequiredViewAsType(source, R.id.et_alipayname, "field 'etAlipayname'", EditText.class);
    target.ivNameCancel = Utils.findRequiredViewAsType(source, R.id.iv_name_cancel, "field 'ivNameCancel'", ImageView.class);
    target.etAlipaynum = Utils.findRequiredViewAsType(source, R.id.et_alipaynum, "field 'etAlipaynum'", EditText.class);
    target.ivAlipayCancel = Utils.findRequiredViewAsType(source, R.id.iv_alipay_cancel, "field 'ivAlipayCancel'", ImageView.class);
    target.tvBtn = Utils.findRequiredViewAsType(source, R.id.tv_btn, "field 'tvBtn'", TextView.class);
    target.llSureBg = Utils.findRequiredViewAsType(source, R.id.ll_sure_bg, "field 'llSureBg'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BoundAlipaySureActivity target = this.target;
    // target is nulled before the fields are cleared, so any second unbind lands here and throws
    // instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.alipaySureToolbar = null;
    target.etAlipayname = null;
    target.ivNameCancel = null;
    target.etAlipaynum = null;
    target.ivAlipayCancel = null;
    target.tvBtn = null;
    target.llSureBg = null;
  }
}
