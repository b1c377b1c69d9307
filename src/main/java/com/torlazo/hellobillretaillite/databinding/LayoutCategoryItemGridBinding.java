/*
 * Binds a grid cell layout holding a category image, a category name and a product-total text.
 * inflate builds the tree from R.layout.layout_category_item_grid and hands the root to bind. bind
 * finds each of the three children by id and stores them with the root in final fields for callers
 * to fill in. Any missing child makes bind throw with the missing view's resource name, so a
 * returned binding always has every field set.
 */
package com.torlazo.hellobillretaillite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlazo.hellobillretaillite.R;

@SuppressWarnings("ALL")
public final class LayoutCategoryItemGridBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCategoryImage;

  @NonNull
  public final TextView tvCategoryName;

  @NonNull
  public final TextView tvTotalProduct;

  private LayoutCategoryItemGridBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivCategoryImage, @NonNull TextView tvCategoryName,
      @NonNull TextView tvTotalProduct) {
    this.rootView = rootView;
    this.ivCategoryImage = ivCategoryImage;
    this.tvCategoryName = tvCategoryName;
    this.tvTotalProduct = tvTotalProduct;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCategoryItemGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCategoryItemGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the cell root rather than the parent, while
    // still applying the parent's layout params. Attaching happens only after that, and it needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_category_item_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCategoryItemGridBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The id variable is updated before every search, so it names the view that caused a break.
    // For example, with ivCategoryImage and tvCategoryName present but tvTotalProduct missing, id
    // ends as R.id.tvTotalProduct and that name appears in the error.
    missingId: {
      id = R.id.ivCategoryImage;
      ImageView ivCategoryImage = ViewBindings.findChildViewById(rootView, id);
      if (ivCategoryImage == null) {
        break missingId;
      }

      id = R.id.tvCategoryName;
      TextView tvCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryName == null) {
        break missingId;
      }

      id = R.id.tvTotalProduct;
      TextView tvTotalProduct = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalProduct == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other root type makes this cast throw
      // ClassCastException after the three lookups have succeeded.
      return new LayoutCategoryItemGridBinding((RelativeLayout) rootView, ivCategoryImage,
          tvCategoryName, tvTotalProduct);
    }
    // The numeric id is converted to its resource name for the message. An id that is unknown to
    // the resources makes getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
