/*
 * Binds and clears the two view fields of a HelpListDialogAdapter.ViewHolder from its row view,
 * following the ButterKnife Unbinder contract.
 */
package com.renbelix.qmtk.Adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renbelix.qmtk.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class HelpListDialogAdapter$ViewHolder_ViewBinding implements Unbinder {
    private HelpListDialogAdapter.ViewHolder target;

    /**
     * Looks both views up by id and casts them; findRequiredViewAsType fails if either id is
     * absent from source.
     */
    @UiThread
    public HelpListDialogAdapter$ViewHolder_ViewBinding(HelpListDialogAdapter.ViewHolder target, View source) {
        this.target = target;

        target.civDiaHeardview = Utils.findRequiredViewAsType(source, R.id.civ_dia_heardview, "field 'civDiaHeardview'", CircleImageView.class);
        target.tvItemPhone = Utils.findRequiredViewAsType(source, R.id.tv_item_phone, "field 'tvItemPhone'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Clears target first, so a second unbind throws instead of nulling the fields again.
        HelpListDialogAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.civDiaHeardview = null;
        target.tvItemPhone = null;
    }
}
