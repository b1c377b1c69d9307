/*
 * Connects each @BindView field of PageSearchItem to its view in the inflated layout, and clears
 * those fields again on unbind.
 */
package com.torlazo.hellobillretaillite.customview.page;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torlazo.hellobillretaillite.R;

public class PageSearchItem_ViewBinding implements Unbinder {
  private PageSearchItem target;

  /**
   * Uses the page itself as the root in which the views are looked up.
   */
  public PageSearchItem_ViewBinding(PageSearchItem target) {
    this(target, target);
  }

  /**
   * Each lookup is required and checks the view's type, so a missing id or a wrong view class
   * fails while binding.
   */
  public PageSearchItem_ViewBinding(PageSearchItem target, View source) {
    this.target = target;

    target.byItemView = Utils.findRequiredViewAsType(source, R.id.byItemView, "field 'byItemView'", LinearLayout.class);
    target.byItemVariant = Utils.findRequiredViewAsType(source, R.id.byItemVariant, "field 'byItemVariant'", LinearLayout.class);
    target.rvItem = Utils.findRequiredViewAsType(source, R.id.rvItem, "field 'rvItem'", RecyclerView.class);
    target.rvItemVariant = Utils.findRequiredViewAsType(source, R.id.rvItemVariant, "field 'rvItemVariant'", RecyclerView.class);
    target.noItemFound = Utils.findRequiredViewAsType(source, R.id.noItemFound, "field 'noItemFound'", TextView.class);
    target.scroll = Utils.findRequiredViewAsType(source, R.id.scroll, "field 'scroll'", NestedScrollView.class);
    target.pbLoad = Utils.findRequiredViewAsType(source, R.id.pbLoad, "field 'pbLoad'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    PageSearchItem target = this.target;
    // Unbinding a second time throws, because the first call clears the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the page's references to its views.
    target.byItemView = null;
    target.byItemVariant = null;
    target.rvItem = null;
    target.rvItemVariant = null;
    target.noItemFound = null;
    target.scroll = null;
    target.pbLoad = null;
  }
}
