/*
 * Binds the four views of a common-question row into the fields of
 * CommontQuestionAdapter.ViewHolder by id. The constructor looks each id up and checks its type.
 * unbind nulls the same fields and may run only once, throwing if called again.
 */
package com.renbelix.qmtk.Adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbelix.qmtk.R;

public class CommontQuestionAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CommontQuestionAdapter.ViewHolder target;

  @UiThread
  public CommontQuestionAdapter$ViewHolder_ViewBinding(CommontQuestionAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has a
    // different type, so a layout change fails at bind time.
    target.tvTopTitle = Utils.findRequiredViewAsType(source, R.id.tv_top_title, "field 'tvTopTitle'", TextView.class);
    target.llTopClick = Utils.findRequiredViewAsType(source, R.id.ll_top_click, "field 'llTopClick'", LinearLayout.class);
    target.tvButtomContext = Utils.findRequiredViewAsType(source, R.id.tv_buttom_context, "field 'tvButtomContext'", TextView.class);
    target.ivTobuttom = Utils.findRequiredViewAsType(source, R.id.iv_tobuttom, "field 'ivTobuttom'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommontQuestionAdapter.ViewHolder target = this.target;
    // A second unbind throws instead of passing silently, because target was set to null by the
    // first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTopTitle = null;
    target.llTopClick = null;
    target.tvButtomContext = null;
    target.ivTobuttom = null;
  }
}
