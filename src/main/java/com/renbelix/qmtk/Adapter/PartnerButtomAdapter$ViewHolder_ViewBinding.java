/*
 * Links the four view fields of PartnerButtomAdapter.ViewHolder to views found by id in an item
 * view and clears them again on unbind. ButterKnife.bind locates this class by its name to do the
 * linking.
 */
package com.renbelix.qmtk.Adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbelix.qmtk.R;

public class PartnerButtomAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PartnerButtomAdapter.ViewHolder target;

  @UiThread
  public PartnerButtomAdapter$ViewHolder_ViewBinding(PartnerButtomAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has another type, naming
    // the field in its message.
    target.ivListImg = Utils.findRequiredViewAsType(source, R.id.iv_list_img, "field 'ivListImg'", ImageView.class);
    target.tvListPos = Utils.findRequiredViewAsType(source, R.id.tv_list_pos, "field 'tvListPos'", TextView.class);
    target.tvParbuttomPhone = Utils.findRequiredViewAsType(source, R.id.tv_parbuttom_phone, "field 'tvParbuttomPhone'", TextView.class);
    target.tvParButtomMoney = Utils.findRequiredViewAsType(source, R.id.tv_par_buttom_money, "field 'tvParButtomMoney'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PartnerButtomAdapter.ViewHolder target = this.target;
    // A second unbind fails fast because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference before nulling the fields is what makes any later unbind throw.
    this.target = null;

    target.ivListImg = null;
    target.tvListPos = null;
    target.tvParbuttomPhone = null;
    target.tvParButtomMoney = null;
  }
}
