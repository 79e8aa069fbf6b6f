/*
 * Finds NewClassifyFragment's views by id and assigns them to its fields. For the ten category
 * tiles it also keeps its own reference and installs a debouncing listener that forwards to
 * target.onClick. unbind nulls the fields, removes those listeners and clears target, so a second
 * unbind throws.
 */
package com.renbelix.qmtk.View.Fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renbelix.qmtk.R;
import com.github.nuptboyzhb.lib.SuperSwipeRefreshLayout;

public class NewClassifyFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from the constructor until unbind; clearing it is what makes a repeat unbind fail.
   */
  private NewClassifyFragment target;

  /**
   * These references are kept so unbind can detach the listeners after the target's fields have
   * been nulled.
   */
  private View viewWomenclothes;

  private View viewManclothes;

  private View viewUnderwear;

  private View viewShose;

  private View viewBaby;

  private View viewBeauty;

  private View viewDigital;

  private View viewDelicious;

  private View viewHome;

  private View viewStation;

  @UiThread
  public NewClassifyFragment_ViewBinding(final NewClassifyFragment target, View source) {
    this.target = target;

    // Reused for each tile: find the view, cast it into the field, store it, attach the listener.
    View view;
    target.txSearch = Utils.findRequiredViewAsType(source, R.id.tx_search, "field 'txSearch'", TextView.class);
    // The message names both the field and the method, and ButterKnife uses it in the error it
    // throws when the id is missing.
    view = Utils.findRequiredView(source, R.id.ll_womenclothes, "field 'llWomenclothes' and method 'onClick'");
    target.llWomenclothes = Utils.castView(view, R.id.ll_womenclothes, "field 'llWomenclothes'", LinearLayout.class);
    viewWomenclothes = view;
    // DebouncingOnClickListener drops repeat clicks that arrive before it re-enables, so a quick
    // double tap opens one activity, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All ten listeners call the same method, which switches on the view id.
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_manclothes, "field 'llManclothes' and method 'onClick'");
    target.llManclothes = Utils.castView(view, R.id.ll_manclothes, "field 'llManclothes'", LinearLayout.class);
    viewManclothes = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_underwear, "field 'llUnderwear' and method 'onClick'");
    target.llUnderwear = Utils.castView(view, R.id.ll_underwear, "field 'llUnderwear'", LinearLayout.class);
    viewUnderwear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_shose, "field 'llShose' and method 'onClick'");
    target.llShose = Utils.castView(view, R.id.ll_shose, "field 'llShose'", LinearLayout.class);
    viewShose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_baby, "field 'llBaby' and method 'onClick'");
    target.llBaby = Utils.castView(view, R.id.ll_baby, "field 'llBaby'", LinearLayout.class);
    viewBaby = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_beauty, "field 'llBeauty' and method 'onClick'");
    target.llBeauty = Utils.castView(view, R.id.ll_beauty, "field 'llBeauty'", LinearLayout.class);
    viewBeauty = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_home, "field 'llHome' and method 'onClick'");
    target.llHome = Utils.castView(view, R.id.ll_home, "field 'llHome'", LinearLayout.class);
    viewHome = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_delicious, "field 'llDelicious' and method 'onClick'");
    target.llDelicious = Utils.castView(view, R.id.ll_delicious, "field 'llDelicious'", LinearLayout.class);
    viewDelicious = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_station, "field 'llStation' and method 'onClick'");
    target.llStation = Utils.castView(view, R.id.ll_station, "field 'llStation'", LinearLayout.class);
    viewStation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_digital, "field 'llDigital' and method 'onClick'");
    target.llDigital = Utils.castView(view, R.id.ll_digital, "field 'llDigital'", LinearLayout.class);
    viewDigital = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // No listener here; the fragment's initData sets the search bar listener itself.
    target.newclassifySsrl = Utils.findRequiredViewAsType(source, R.id.newclassify_ssrl, "field 'newclassifySsrl'", SuperSwipeRefreshLayout.class);
    target.llTopSearch = Utils.findRequiredViewAsType(source, R.id.ll_top_search, "field 'llTopSearch'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewClassifyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the fragment holding views from a destroyed layout.
    target.txSearch = null;
    target.llWomenclothes = null;
    target.llManclothes = null;
    target.llUnderwear = null;
    target.llShose = null;
    target.llBaby = null;
    target.llBeauty = null;
    target.llHome = null;
    target.llDelicious = null;
    target.llStation = null;
    target.llDigital = null;
    target.newclassifySsrl = null;
    target.llTopSearch = null;

    // Each listener captures target, so removing it stops the tile views from keeping the fragment
    // reachable.
    viewWomenclothes.setOnClickListener(null);
    viewWomenclothes = null;
    viewManclothes.setOnClickListener(null);
    viewManclothes = null;
    viewUnderwear.setOnClickListener(null);
    viewUnderwear = null;
    viewShose.setOnClickListener(null);
    viewShose = null;
    viewBaby.setOnClickListener(null);
    viewBaby = null;
    viewBeauty.setOnClickListener(null);
    viewBeauty = null;
    viewHome.setOnClickListener(null);
    viewHome = null;
    viewDelicious.setOnClickListener(null);
    viewDelicious = null;
    viewStation.setOnClickListener(null);
    viewStation = null;
    viewDigital.setOnClickListener(null);
    viewDigital = null;
  }
}
