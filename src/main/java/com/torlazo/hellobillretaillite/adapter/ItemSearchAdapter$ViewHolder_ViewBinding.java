/*
 * Butter Knife binding for ItemSearchAdapter.ViewHolder. The constructor finds each view by ID in
 * the row and assigns it to the holder's matching field, and unbind sets those fields back to
 * null. tvNama and ivFoto are required, so a layout without them fails when the holder is bound.
 * tvItemStock, tvItemVariant and btnAddWithQty are optional and stay null when absent.
 */
package com.torlazo.hellobillretaillite.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torlazo.hellobillretaillite.R;

public class ItemSearchAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ItemSearchAdapter.ViewHolder target;

  public ItemSearchAdapter$ViewHolder_ViewBinding(ItemSearchAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvNama = Utils.findRequiredViewAsType(source, R.id.tvNama, "field 'tvNama'", TextView.class);
    target.ivFoto = Utils.findRequiredViewAsType(source, R.id.ivFoto, "field 'ivFoto'", ImageView.class);
    target.tvItemStock = Utils.findOptionalViewAsType(source, R.id.tvItemStock, "field 'tvItemStock'", TextView.class);
    target.tvItemVariant = Utils.findOptionalViewAsType(source, R.id.tvItemVariant, "field 'tvItemVariant'", TextView.class);
    target.btnAddWithQty = Utils.findOptionalViewAsType(source, R.id.btnAddWithQty, "field 'btnAddWithQty'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ItemSearchAdapter.ViewHolder target = this.target;
    // Bindings can be cleared only once; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNama = null;
    target.ivFoto = null;
    target.tvItemStock = null;
    target.tvItemVariant = null;
    target.btnAddWithQty = null;
  }
}
