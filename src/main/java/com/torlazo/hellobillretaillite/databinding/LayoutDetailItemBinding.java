/*
 * Binds an item-detail layout made of a close icon, an item image and six texts for name, price,
 * SKU number, stock, variant total and variant list. inflate builds R.layout.layout_detail_item
 * and hands the root to bind. bind resolves all eight children by id in a fixed order and stores
 * them, with the root, in final fields. Callers fill in each text or image through these fields
 * and use getRoot to display the detail. If any of the eight ids is absent, bind throws and names
 * the first one missing in lookup order.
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

@SuppressWarnings("ALL")
public final class LayoutDetailItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivItemImage;

  @NonNull
  public final TextView tvItemName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSkunumber;

  @NonNull
  public final TextView tvStock;

  @NonNull
  public final TextView tvTotalVariant;

  @NonNull
  public final TextView tvVariantList;

  private LayoutDetailItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivItemImage, @NonNull TextView tvItemName, @NonNull TextView tvPrice,
      @NonNull TextView tvSkunumber, @NonNull TextView tvStock, @NonNull TextView tvTotalVariant,
      @NonNull TextView tvVariantList) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivItemImage = ivItemImage;
    this.tvItemName = tvItemName;
    this.tvPrice = tvPrice;
    this.tvSkunumber = tvSkunumber;
    this.tvStock = tvStock;
    this.tvTotalVariant = tvTotalVariant;
    this.tvVariantList = tvVariantList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the detail root instead of the parent, and
    // the parent still provides layout params. The manual addView below requires a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_detail_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDetailItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // id is overwritten before each of the eight searches, and the first null result breaks out
    // with id naming that view. For example, if ivClose, ivItemImage and tvItemName are found but
    // tvPrice is not, id holds R.id.tvPrice and the remaining four lookups never run.
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivItemImage;
      ImageView ivItemImage = ViewBindings.findChildViewById(rootView, id);
      if (ivItemImage == null) {
        break missingId;
      }

      id = R.id.tvItemName;
      TextView tvItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemName == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // The id name is spelled tvSkunumber here, and it must stay that way to match the layout,
      // since the lookup uses R.id.tvSkunumber exactly.
      id = R.id.tvSkunumber;
      TextView tvSkunumber = ViewBindings.findChildViewById(rootView, id);
      if (tvSkunumber == null) {
        break missingId;
      }

      id = R.id.tvStock;
      TextView tvStock = ViewBindings.findChildViewById(rootView, id);
      if (tvStock == null) {
        break missingId;
      }

      id = R.id.tvTotalVariant;
      TextView tvTotalVariant = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalVariant == null) {
        break missingId;
      }

      // tvVariantList is the last lookup, so a failure here means the other seven were all found.
      id = R.id.tvVariantList;
      TextView tvVariantList = ViewBindings.findChildViewById(rootView, id);
      if (tvVariantList == null) {
        break missingId;
      }

      // Reached only once all eight views are non-null. The root must be a LinearLayout, or this
      // cast throws ClassCastException.
      return new LayoutDetailItemBinding((LinearLayout) rootView, ivClose, ivItemImage, tvItemName,
          tvPrice, tvSkunumber, tvStock, tvTotalVariant, tvVariantList);
    }
    // getResourceName converts the failing id into its readable resource name for the message. An
    // id that is unknown to the resources makes it throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
