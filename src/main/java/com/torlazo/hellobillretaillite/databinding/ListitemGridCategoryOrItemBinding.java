/*
 * Binds the listitem_grid_category_or_item layout: a ConstraintLayout root with a photo ImageView,
 * a name TextView and two plain Views, one named for a green background and one for bottom
 * padding. inflate creates the cell and hands it to bind. bind resolves the four ids in order and
 * returns a holder with non-null fields, or throws naming the first id it could not find.
 */
package com.torlazo.hellobillretaillite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlazo.hellobillretaillite.R;

public final class ListitemGridCategoryOrItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a plain View, so only generic View calls such as visibility changes are available
   * without a cast.
   */
  @NonNull
  public final View bgGreen;

  @NonNull
  public final View bottomPadding;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final TextView tvName;

  private ListitemGridCategoryOrItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bgGreen, @NonNull View bottomPadding, @NonNull ImageView ivPhoto,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.bgGreen = bgGreen;
    this.bottomPadding = bottomPadding;
    this.ivPhoto = ivPhoto;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemGridCategoryOrItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemGridCategoryOrItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false makes inflate return the cell itself, which bind needs as its
    // root.
    View root = inflater.inflate(R.layout.listitem_grid_category_or_item, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemGridCategoryOrItemBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // The lookup order bg_green, bottom_padding, iv_photo, tv_name decides which id an error
      // reports when several are missing.
      id = R.id.bg_green;
      View bgGreen = ViewBindings.findChildViewById(rootView, id);
      if (bgGreen == null) {
        break missingId;
      }

      id = R.id.bottom_padding;
      View bottomPadding = ViewBindings.findChildViewById(rootView, id);
      if (bottomPadding == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws a
      // ClassCastException.
      return new ListitemGridCategoryOrItemBinding((ConstraintLayout) rootView, bgGreen,
          bottomPadding, ivPhoto, tvName);
    }
    // getResourceName turns the failing id into a readable name, for example
    // com.torlazo.hellobillretaillite:id/iv_photo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
