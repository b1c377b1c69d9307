/*
 * Binds the page_categorylistchild layout, whose root is a CardView, to its ImageView, two
 * LinearLayout containers and two TextViews. inflate creates the tree under an optional parent,
 * and bind resolves the five children in a fixed order. A lookup that finds nothing fails with a
 * NullPointerException naming the first id not found. Because the root type is CardView, getRoot
 * returns a CardView rather than a LinearLayout.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlazo.hellobillretaillite.R;

public final class PageCategorylistchildBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivToggle;

  @NonNull
  public final LinearLayout llSubCategoryContainer;

  @NonNull
  public final LinearLayout llSubCategoryParent;

  @NonNull
  public final TextView tvCategoryName;

  @NonNull
  public final TextView tvTotalSub;

  private PageCategorylistchildBinding(@NonNull CardView rootView, @NonNull ImageView ivToggle,
      @NonNull LinearLayout llSubCategoryContainer, @NonNull LinearLayout llSubCategoryParent,
      @NonNull TextView tvCategoryName, @NonNull TextView tvTotalSub) {
    this.rootView = rootView;
    this.ivToggle = ivToggle;
    this.llSubCategoryContainer = llSubCategoryContainer;
    this.llSubCategoryParent = llSubCategoryParent;
    this.tvCategoryName = tvCategoryName;
    this.tvTotalSub = tvTotalSub;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PageCategorylistchildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageCategorylistchildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params suited to that parent
    // while still returning the root itself; addView below does the actual attaching.
    View root = inflater.inflate(R.layout.page_categorylistchild, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageCategorylistchildBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order: ivToggle, llSubCategoryContainer, llSubCategoryParent,
    // tvCategoryName, tvTotalSub. id tracks the current one, so a break reports exactly the view
    // that was not found.
    missingId: {
      id = R.id.ivToggle;
      ImageView ivToggle = ViewBindings.findChildViewById(rootView, id);
      if (ivToggle == null) {
        break missingId;
      }

      id = R.id.llSubCategoryContainer;
      LinearLayout llSubCategoryContainer = ViewBindings.findChildViewById(rootView, id);
      if (llSubCategoryContainer == null) {
        break missingId;
      }

      id = R.id.llSubCategoryParent;
      LinearLayout llSubCategoryParent = ViewBindings.findChildViewById(rootView, id);
      if (llSubCategoryParent == null) {
        break missingId;
      }

      id = R.id.tvCategoryName;
      TextView tvCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryName == null) {
        break missingId;
      }

      id = R.id.tvTotalSub;
      TextView tvTotalSub = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalSub == null) {
        break missingId;
      }

      return new PageCategorylistchildBinding((CardView) rootView, ivToggle, llSubCategoryContainer,
          llSubCategoryParent, tvCategoryName, tvTotalSub);
    }
    // Only reached through a break, so id is the resource id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
