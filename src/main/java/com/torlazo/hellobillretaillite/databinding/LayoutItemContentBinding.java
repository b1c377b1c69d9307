/*
 * Binds an item-content row whose LinearLayout root holds an add-with-quantity image and three
 * text views, so callers get typed fields instead of separate findViewById calls. Both inflate
 * overloads create the row and pass it to bind, which looks up every child and builds the binding.
 * A missing child stops creation with an exception, so a partly filled binding is never returned.
 */
package com.torlazo.hellobillretaillite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlazo.hellobillretaillite.R;

public final class LayoutItemContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnAddWithQty;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvItemStock;

  @NonNull
  public final TextView tvNama;

  private LayoutItemContentBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnAddWithQty,
      @NonNull TextView tvDesc, @NonNull TextView tvItemStock, @NonNull TextView tvNama) {
    this.rootView = rootView;
    this.btnAddWithQty = btnAddWithQty;
    this.tvDesc = tvDesc;
    this.tvItemStock = tvItemStock;
    this.tvNama = tvNama;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no layout params from a container, and the caller
    // must attach the row itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so it can build layout params for the root.
    // Attaching happens by hand in the next step, so attachToParent set to true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_item_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemContentBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so a break leaves id holding the first view not
    // found. For example, if tvItemStock is absent, btnAddWithQty and tvDesc are found first and
    // the message names tvItemStock.
    missingId: {
      id = R.id.btnAddWithQty;
      ImageView btnAddWithQty = ViewBindings.findChildViewById(rootView, id);
      if (btnAddWithQty == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvItemStock;
      TextView tvItemStock = ViewBindings.findChildViewById(rootView, id);
      if (tvItemStock == null) {
        break missingId;
      }

      id = R.id.tvNama;
      TextView tvNama = ViewBindings.findChildViewById(rootView, id);
      if (tvNama == null) {
        break missingId;
      }

      return new LayoutItemContentBinding((LinearLayout) rootView, btnAddWithQty, tvDesc,
          tvItemStock, tvNama);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
