/*
 * Connects the bound TextView fields of TkSetTempFragment to views inside an inflated layout, and
 * later disconnects them. The constructor fills all fifteen fields from the source view by id.
 * unbind clears them and can succeed only once per instance.
 */
package com.renbelix.qmtk.View.Fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbelix.qmtk.R;

public class TkSetTempFragment_ViewBinding implements Unbinder {
  private TkSetTempFragment target;

  @UiThread
  public TkSetTempFragment_ViewBinding(TkSetTempFragment target, View source) {
    this.target = target;

    target.tvEwmCms = Utils.findRequiredViewAsType(source, R.id.tv_ewm_cms, "field 'tvEwmCms'", TextView.class);
    target.tvEwmTkl = Utils.findRequiredViewAsType(source, R.id.tv_ewm_tkl, "field 'tvEwmTkl'", TextView.class);
    target.tvCmsSy = Utils.findRequiredViewAsType(source, R.id.tv_cms_sy, "field 'tvCmsSy'", TextView.class);
    target.tvEwmQmgycms = Utils.findRequiredViewAsType(source, R.id.tv_ewm_qmgycms, "field 'tvEwmQmgycms'", TextView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.tvGoodsDetail = Utils.findRequiredViewAsType(source, R.id.tv_goods_detail, "field 'tvGoodsDetail'", TextView.class);
    target.tvTbyj = Utils.findRequiredViewAsType(source, R.id.tv_tbyj, "field 'tvTbyj'", TextView.class);
    target.tvQje = Utils.findRequiredViewAsType(source, R.id.tv_qje, "field 'tvQje'", TextView.class);
    target.tvQhj = Utils.findRequiredViewAsType(source, R.id.tv_qhj, "field 'tvQhj'", TextView.class);
    target.tvLqlj = Utils.findRequiredViewAsType(source, R.id.tv_lqlj, "field 'tvLqlj'", TextView.class);
    target.tvCmsLj = Utils.findRequiredViewAsType(source, R.id.tv_cms_lj, "field 'tvCmsLj'", TextView.class);
    target.tvTklJys = Utils.findRequiredViewAsType(source, R.id.tv_tkl_jys, "field 'tvTklJys'", TextView.class);
    target.tvLjCms = Utils.findRequiredViewAsType(source, R.id.tv_lj_cms, "field 'tvLjCms'", TextView.class);
    target.tvQmgyCms = Utils.findRequiredViewAsType(source, R.id.tv_qmgy_cms, "field 'tvQmgyCms'", TextView.class);
    target.tvBtnHuanhang = Utils.findRequiredViewAsType(source, R.id.tv_btn_huanhang, "field 'tvBtnHuanhang'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TkSetTempFragment target = this.target;
    // Unbinding twice is treated as an error rather than a no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvEwmCms = null;
    target.tvEwmTkl = null;
    target.tvCmsSy = null;
    target.tvEwmQmgycms = null;
    target.tvGoodsName = null;
    target.tvGoodsDetail = null;
    target.tvTbyj = null;
    target.tvQje = null;
    target.tvQhj = null;
    target.tvLqlj = null;
    target.tvCmsLj = null;
    target.tvTklJys = null;
    target.tvLjCms = null;
    target.tvQmgyCms = null;
    target.tvBtnHuanhang = null;
  }
}
