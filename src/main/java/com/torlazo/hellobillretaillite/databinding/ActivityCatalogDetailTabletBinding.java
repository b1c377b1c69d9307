/*
 * Gives typed access to the tablet catalog detail screen. It holds the same photo, header, photo
 * list, tab and description views as the phone binding, plus a barrier, a tab background view and
 * the category, item name and item description texts. Inflation and binding follow the same path:
 * either inflate overload ends in bind, and bind either finds all ten views or throws. Every field
 * therefore refers to a live view once an instance exists.
 */
package com.torlazo.hellobillretaillite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.torlazo.hellobillretaillite.R;
import com.torlazo.hellobillretaillite.customview.page.PageHeader;

public final class ActivityCatalogDetailTabletBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the root to ConstraintLayout, so a tablet layout with another
   * root type fails with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Barrier is a ConstraintLayout helper rather than a visible widget, yet it is required here
   * just like the other views. A layout without it fails in bind.
   */
  @NonNull
  public final Barrier barrierItemNameDesc;

  /**
   * Typed only as View, so callers get no widget-specific methods through this field.
   */
  @NonNull
  public final View bgTabLayout;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final PageHeader pageHeader;

  @NonNull
  public final RecyclerView rvPhoto;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvItemDesc;

  @NonNull
  public final TextView tvItemName;

  private ActivityCatalogDetailTabletBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierItemNameDesc, @NonNull View bgTabLayout, @NonNull ImageView ivPhoto,
      @NonNull PageHeader pageHeader, @NonNull RecyclerView rvPhoto, @NonNull TabLayout tabLayout,
      @NonNull TextView tvCategory, @NonNull TextView tvDesc, @NonNull TextView tvItemDesc,
      @NonNull TextView tvItemName) {
    this.rootView = rootView;
    this.barrierItemNameDesc = barrierItemNameDesc;
    this.bgTabLayout = bgTabLayout;
    this.ivPhoto = ivPhoto;
    this.pageHeader = pageHeader;
    this.rvPhoto = rvPhoto;
    this.tabLayout = tabLayout;
    this.tvCategory = tvCategory;
    this.tvDesc = tvDesc;
    this.tvItemDesc = tvItemDesc;
    this.tvItemName = tvItemName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCatalogDetailTabletBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCatalogDetailTabletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only, with attachToRoot false; the view is added by
    // hand below when attachToParent is true. That flag needs a non-null parent, or addView
    // throws.
    View root = inflater.inflate(R.layout.activity_catalog_detail_tablet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCatalogDetailTabletBinding bind(@NonNull View rootView) {
    // Keeps the id of the view being looked up so a missing one can be reported.
    int id;
    // Ten lookups run in this fixed order, and the first null one breaks out of the block. id
    // keeps the failing id, so with barrier_item_name_desc and tv_item_name both missing, only the
    // barrier is named.
    missingId: {
      id = R.id.barrier_item_name_desc;
      Barrier barrierItemNameDesc = ViewBindings.findChildViewById(rootView, id);
      if (barrierItemNameDesc == null) {
        break missingId;
      }

      id = R.id.bg_tab_layout;
      View bgTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (bgTabLayout == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.pageHeader;
      PageHeader pageHeader = ViewBindings.findChildViewById(rootView, id);
      if (pageHeader == null) {
        break missingId;
      }

      id = R.id.rv_photo;
      RecyclerView rvPhoto = ViewBindings.findChildViewById(rootView, id);
      if (rvPhoto == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_category;
      TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_item_desc;
      TextView tvItemDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvItemDesc == null) {
        break missingId;
      }

      id = R.id.tv_item_name;
      TextView tvItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemName == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded.
      return new ActivityCatalogDetailTabletBinding((ConstraintLayout) rootView,
          barrierItemNameDesc, bgTabLayout, ivPhoto, pageHeader, rvPhoto, tabLayout, tvCategory,
          tvDesc, tvItemDesc, tvItemName);
    }
    // Converts the failing id to its resource name so the exception says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
