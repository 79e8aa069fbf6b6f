/*
 * Binds the six view fields of MyTeamDetailActivity to views found by id under a root view, and
 * nulls them again on unbind. The constructor must run first. unbind may follow once; a second
 * call throws because the held activity has already been cleared.
 */
package com.renbelix.qmtk.View.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbelix.qmtk.R;
import com.igeek.hfrecyleviewlib.NestedRefreshLayout;

public class MyTeamDetailActivity_ViewBinding implements Unbinder {
  private MyTeamDetailActivity target;

  @UiThread
  public MyTeamDetailActivity_ViewBinding(MyTeamDetailActivity target, View source) {
    this.target = target;

    // Each required lookup throws if the id is absent or the view is not of the named class, so
    // the detail layout must contain all six ids.
    target.tvToolTopname = Utils.findRequiredViewAsType(source, R.id.tv_tool_topname, "field 'tvToolTopname'", TextView.class);
    target.myteamdetailToolbar = Utils.findRequiredViewAsType(source, R.id.myteamdetail_toolbar, "field 'myteamdetailToolbar'", Toolbar.class);
    target.rlvTeam = Utils.findRequiredViewAsType(source, R.id.rlv_team, "field 'rlvTeam'", RecyclerView.class);
    target.nrfTeam = Utils.findRequiredViewAsType(source, R.id.nrf_team, "field 'nrfTeam'", NestedRefreshLayout.class);
    target.llHadTeam = Utils.findRequiredViewAsType(source, R.id.ll_had_team, "field 'llHadTeam'", LinearLayout.class);
    target.llNoteamAll = Utils.findRequiredViewAsType(source, R.id.ll_noteam_all, "field 'llNoteamAll'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyTeamDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the activity before clearing its fields is what marks this binding as used.
    this.target = null;

    target.tvToolTopname = null;
    target.myteamdetailToolbar = null;
    target.rlvTeam = null;
    target.nrfTeam = null;
    target.llHadTeam = null;
    target.llNoteamAll = null;
  }
}
