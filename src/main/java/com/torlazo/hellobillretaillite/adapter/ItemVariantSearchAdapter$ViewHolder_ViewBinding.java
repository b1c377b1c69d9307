/*
 * Connects a ViewHolder's view fields to the views with matching ids inside one row, and later
 * releases them. The constructor fills the fields once and unbind empties them; only one unbind is
 * allowed.
 */
package com.torlazo.hellobillretaillite.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torlazo.hellobillretaillite.R;

public class ItemVariantSearchAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ItemVariantSearchAdapter.ViewHolder target;

  public ItemVariantSearchAdapter$ViewHolder_ViewBinding(ItemVariantSearchAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Required lookups throw when the id is missing from the inflated layout, so every row layout
    // must contain these three views.
    target.tvNama = Utils.findRequiredViewAsType(source, R.id.tvNama, "field 'tvNama'", TextView.class);
    target.ivFoto = Utils.findRequiredViewAsType(source, R.id.ivFoto, "field 'ivFoto'", ImageView.class);
    target.tvBundleItems = Utils.findRequiredViewAsType(source, R.id.tv_bundle_items, "field 'tvBundleItems'", TextView.class);
    // Optional lookups store null when the id is absent, so code using these four fields must cope
    // with null.
    target.tvVariantKeyValues = Utils.findOptionalViewAsType(source, R.id.tvVariantKeyValues, "field 'tvVariantKeyValues'", TextView.class);
    target.tvItemVariantStock = Utils.findOptionalViewAsType(source, R.id.tvItemStock, "field 'tvItemVariantStock'", TextView.class);
    target.tvPrice = Utils.findOptionalViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    target.btnAddWithQty = Utils.findOptionalViewAsType(source, R.id.btnAddWithQty, "field 'btnAddWithQty'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ItemVariantSearchAdapter.ViewHolder target = this.target;
    // Clearing target before the fields makes a second unbind call throw instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNama = null;
    target.ivFoto = null;
    target.tvBundleItems = null;
    target.tvVariantKeyValues = null;
    target.tvItemVariantStock = null;
    target.tvPrice = null;
    target.btnAddWithQty = null;
  }
}
