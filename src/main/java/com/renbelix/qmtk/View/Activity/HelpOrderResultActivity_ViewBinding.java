/*
 * Connects the views of a HelpOrderResultActivity to its fields and later releases them. The
 * constructor looks up each id under the given root view and writes the view into the matching
 * activity field. It also keeps the activity so that unbind can clear those same fields.
 * Construction must come before any use of the fields, and unbind works once per instance; after
 * it the fields are null again.
 */
package com.renbelix.qmtk.View.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbelix.qmtk.R;
import com.renbelix.qmtk.Ui.NewListView;

public class HelpOrderResultActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. It is non-null from construction until unbind, and null
   * afterwards marks the bindings as cleared.
   */
  private HelpOrderResultActivity target;

  /**
   * Runs on the UI thread, with source as the root searched for every id. Each lookup fails with
   * an exception if its id is absent under source or the view found is not of the named class, so
   * the layout must contain all twenty-four ids. The quoted field description only names the field
   * in that failure message.
   */
  @UiThread
  public HelpOrderResultActivity_ViewBinding(HelpOrderResultActivity target, View source) {
    this.target = target;

    target.helpresultToolbar = Utils.findRequiredViewAsType(source, R.id.helpresult_toolbar, "field 'helpresultToolbar'", Toolbar.class);
    target.ivHuaTop = Utils.findRequiredViewAsType(source, R.id.iv_hua_top, "field 'ivHuaTop'", ImageView.class);
    target.ivResultItem = Utils.findRequiredViewAsType(source, R.id.iv_result_item, "field 'ivResultItem'", ImageView.class);
    target.tvResultName = Utils.findRequiredViewAsType(source, R.id.tv_result_name, "field 'tvResultName'", TextView.class);
    target.tvRemainHour = Utils.findRequiredViewAsType(source, R.id.tv_remain_hour, "field 'tvRemainHour'", TextView.class);
    target.tvRemainMinute = Utils.findRequiredViewAsType(source, R.id.tv_remain_minute, "field 'tvRemainMinute'", TextView.class);
    target.tvRemainSecond = Utils.findRequiredViewAsType(source, R.id.tv_remain_second, "field 'tvRemainSecond'", TextView.class);
    target.llBlackTime = Utils.findRequiredViewAsType(source, R.id.ll_black_time, "field 'llBlackTime'", LinearLayout.class);
    target.tvAfterTimeHint = Utils.findRequiredViewAsType(source, R.id.tv_after_time_hint, "field 'tvAfterTimeHint'", TextView.class);
    target.tvAfterHint = Utils.findRequiredViewAsType(source, R.id.tv_after_hint, "field 'tvAfterHint'", TextView.class);
    target.tvItemPernum = Utils.findRequiredViewAsType(source, R.id.tv_item_pernum, "field 'tvItemPernum'", TextView.class);
    target.clItemGoods = Utils.findRequiredViewAsType(source, R.id.cl_item_goods, "field 'clItemGoods'", ConstraintLayout.class);
    target.tvHelpHintone = Utils.findRequiredViewAsType(source, R.id.tv_help_hintone, "field 'tvHelpHintone'", TextView.class);
    target.rlvHelpUser = Utils.findRequiredViewAsType(source, R.id.rlv_help_user, "field 'rlvHelpUser'", RecyclerView.class);
    target.tvOrderResultHinttwo = Utils.findRequiredViewAsType(source, R.id.tv_order_result_hinttwo, "field 'tvOrderResultHinttwo'", TextView.class);
    target.tvBtnOne = Utils.findRequiredViewAsType(source, R.id.tv_btn_one, "field 'tvBtnOne'", TextView.class);
    target.tvBtnTwo = Utils.findRequiredViewAsType(source, R.id.tv_btn_two, "field 'tvBtnTwo'", TextView.class);
    target.tvWhiteHint = Utils.findRequiredViewAsType(source, R.id.tv_white_hint, "field 'tvWhiteHint'", TextView.class);
    target.clNobodyHint = Utils.findRequiredViewAsType(source, R.id.cl_nobody_hint, "field 'clNobodyHint'", ConstraintLayout.class);
    // This field's type is the app's own list widget, so the view with this id must be that class
    // or a subclass of it.
    target.lvHelpUser = Utils.findRequiredViewAsType(source, R.id.lv_help_user, "field 'lvHelpUser'", NewListView.class);
    target.clWhiteBottom = Utils.findRequiredViewAsType(source, R.id.cl_white_bottom, "field 'clWhiteBottom'", ConstraintLayout.class);
    target.gvHelpGoods = Utils.findRequiredViewAsType(source, R.id.gv_help_goods, "field 'gvHelpGoods'", RecyclerView.class);
    target.tvAfterNum = Utils.findRequiredViewAsType(source, R.id.tv_after_num, "field 'tvAfterNum'", TextView.class);
    target.llTimeBlack = Utils.findRequiredViewAsType(source, R.id.ll_time_black, "field 'llTimeBlack'", LinearLayout.class);
  }

  /**
   * Subclasses that override this must call it. The target is copied to a local and the field is
   * cleared before anything else, so a second call finds null and throws instead of clearing
   * twice.
   */
  @Override
  @CallSuper
  public void unbind() {
    HelpOrderResultActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping each view reference means the activity no longer holds its view tree; from here on
    // every one of these fields is null until bound again.
    target.helpresultToolbar = null;
    target.ivHuaTop = null;
    target.ivResultItem = null;
    target.tvResultName = null;
    target.tvRemainHour = null;
    target.tvRemainMinute = null;
    target.tvRemainSecond = null;
    target.llBlackTime = null;
    target.tvAfterTimeHint = null;
    target.tvAfterHint = null;
    target.tvItemPernum = null;
    target.clItemGoods = null;
    target.tvHelpHintone = null;
    target.rlvHelpUser = null;
    target.tvOrderResultHinttwo = null;
    target.tvBtnOne = null;
    target.tvBtnTwo = null;
    target.tvWhiteHint = null;
    target.clNobodyHint = null;
    target.lvHelpUser = null;
    target.clWhiteBottom = null;
    target.gvHelpGoods = null;
    target.tvAfterNum = null;
    target.llTimeBlack = null;
  }
}
