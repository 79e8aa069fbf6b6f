/*
 * Binds four views of SuperPartnerIntroduceActivity by id into its fields and clears them on
 * unbind. The target is held only between construction and the single allowed unbind call.
 */
package com.renbelix.qmtk.View.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbelix.qmtk.R;

public class SuperPartnerIntroduceActivity_ViewBinding implements Unbinder {
  private SuperPartnerIntroduceActivity target;

  /**
   * A missing id or a wrong view type makes the lookup throw, so the layout must define all four
   * views.
   */
  @UiThread
  public SuperPartnerIntroduceActivity_ViewBinding(SuperPartnerIntroduceActivity target,
      View source) {
    this.target = target;

    target.superPartnerDetailToolbar = Utils.findRequiredViewAsType(source, R.id.superPartner_detail_toolbar, "field 'superPartnerDetailToolbar'", Toolbar.class);
    target.tvAgentNum = Utils.findRequiredViewAsType(source, R.id.tv_agent_num, "field 'tvAgentNum'", TextView.class);
    target.tvAgentTxcolor = Utils.findRequiredViewAsType(source, R.id.tv_agent_txcolor, "field 'tvAgentTxcolor'", TextView.class);
    target.toApplySuperAgent = Utils.findRequiredViewAsType(source, R.id.to_applySuperAgent, "field 'toApplySuperAgent'", LinearLayout.class);
  }

  /**
   * A second call throws IllegalStateException; after the first, the activity's view fields are
   * null.
   */
  @Override
  @CallSuper
  public void unbind() {
    SuperPartnerIntroduceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.superPartnerDetailToolbar = null;
    target.tvAgentNum = null;
    target.tvAgentTxcolor = null;
    target.toApplySuperAgent = null;
  }
}
