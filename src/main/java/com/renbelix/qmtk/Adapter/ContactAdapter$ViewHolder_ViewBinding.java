/*
 * Butter Knife binding for ContactAdapter.ViewHolder. The constructor looks up three views by id
 * into the holder's package-visible fields and fails with a message naming the field if a view is
 * missing or of the wrong type. unbind nulls those fields and may run only once per binding.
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

public class ContactAdapter$ViewHolder_ViewBinding implements Unbinder {
    private ContactAdapter.ViewHolder target;

    @UiThread
    public ContactAdapter$ViewHolder_ViewBinding(ContactAdapter.ViewHolder target, View source) {
        this.target = target;

        target.ivClickchange = Utils.findRequiredViewAsType(source, R.id.iv_clickchange, "field 'ivClickchange'", ImageView.class);
        target.ivItemView = Utils.findRequiredViewAsType(source, R.id.iv_item_view, "field 'ivItemView'", ImageView.class);
        target.tvItemName = Utils.findRequiredViewAsType(source, R.id.tv_item_name, "field 'tvItemName'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ContactAdapter.ViewHolder target = this.target;
        // target is nulled on the next line, so a second unbind call always lands here and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivClickchange = null;
        target.ivItemView = null;
        target.tvItemName = null;
    }
}
