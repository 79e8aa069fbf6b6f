/*
 * Binds the seven views of SearchTBOrderActivity by id into its fields and nulls them again on
 * unbind. The constructor fills each field with a checked lookup and cast. unbind clears the
 * stored target first, so a second call throws.
 */
package com.renbelix.qmtk.View.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbelix.qmtk.R;

public class SearchTBOrderActivity_ViewBinding implements Unbinder {
  private SearchTBOrderActivity target;

  @UiThread
  public SearchTBOrderActivity_ViewBinding(SearchTBOrderActivity target, View source) {
    this.target = target;

    target.tvSearchtbTitle = Utils.findRequiredViewAsType(source, R.id.tv_searchtb_title, "field 'tvSearchtbTitle'", TextView.class);
    target.tvTosetzfb = Utils.findRequiredViewAsType(source, R.id.tv_tosetzfb, "field 'tvTosetzfb'", TextView.class);
    target.findsendCodeToolbar = Utils.findRequiredViewAsType(source, R.id.findsendCode_toolbar, "field 'findsendCodeToolbar'", Toolbar.class);
    target.tvAddtboHint = Utils.findRequiredViewAsType(source, R.id.tv_addtbo_hint, "field 'tvAddtboHint'", TextView.class);
    target.etAddsearchTborder = Utils.findRequiredViewAsType(source, R.id.et_addsearch_tborder, "field 'etAddsearchTborder'", EditText.class);
    target.tvBtnTosearch = Utils.findRequiredViewAsType(source, R.id.tv_btn_tosearch, "field 'tvBtnTosearch'", TextView.class);
    target.tvSearchHinttwo = Utils.findRequiredViewAsType(source, R.id.tv_search_hinttwo, "field 'tvSearchHinttwo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchTBOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSearchtbTitle = null;
    target.tvTosetzfb = null;
    target.findsendCodeToolbar = null;
    target.tvAddtboHint = null;
    target.etAddsearchTborder = null;
    target.tvBtnTosearch = null;
    target.tvSearchHinttwo = null;
  }
}
