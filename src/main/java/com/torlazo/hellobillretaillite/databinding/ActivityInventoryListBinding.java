/*
 * Binds the inventory list screen. The inflate methods inflate its layout and call bind, which
 * finds the search field, its delete icon, their container, the page header and the item list by
 * ID and stores them. All five are required, so bind throws on the first one missing instead of
 * returning a partial object.
 */
package com.torlazo.hellobillretaillite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlazo.hellobillretaillite.R;
import com.torlazo.hellobillretaillite.customview.MyEditText;
import com.torlazo.hellobillretaillite.customview.page.PageHeader;

public final class ActivityInventoryListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyEditText etSearch;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final RelativeLayout llSearch;

  @NonNull
  public final PageHeader pageHeader;

  @NonNull
  public final RecyclerView rvItemList;

  /**
   * Stores the references bind found; none of them can be null, since bind only constructs after
   * every lookup succeeds.
   */
  private ActivityInventoryListBinding(@NonNull LinearLayout rootView, @NonNull MyEditText etSearch,
      @NonNull ImageView ivDelete, @NonNull RelativeLayout llSearch,
      @NonNull PageHeader pageHeader, @NonNull RecyclerView rvItemList) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivDelete = ivDelete;
    this.llSearch = llSearch;
    this.pageHeader = pageHeader;
    this.rvItemList = rvItemList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInventoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInventoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params but not attached, so the returned view is this
    // layout's root, which bind casts to LinearLayout; parent must be non-null if attachToParent
    // is true.
    View root = inflater.inflate(R.layout.activity_inventory_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInventoryListBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and the first missing view exits the block with id still naming
    // it; for example, a layout without ivDelete stops there and llSearch is never searched.
    missingId: {
      id = R.id.etSearch;
      MyEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.llSearch;
      RelativeLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.pageHeader;
      PageHeader pageHeader = ViewBindings.findChildViewById(rootView, id);
      if (pageHeader == null) {
        break missingId;
      }

      id = R.id.rvItemList;
      RecyclerView rvItemList = ViewBindings.findChildViewById(rootView, id);
      if (rvItemList == null) {
        break missingId;
      }

      return new ActivityInventoryListBinding((LinearLayout) rootView, etSearch, ivDelete,
          llSearch, pageHeader, rvItemList);
    }
    // The numeric ID is turned into its resource name so the exception message identifies which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
