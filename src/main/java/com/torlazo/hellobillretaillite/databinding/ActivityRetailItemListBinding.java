/*
 * Holds typed references to five child views of R.layout.activity_retail_item_list under a
 * LinearLayout root, a MyEditText search field among them. Both inflate overloads build the tree
 * and pass its root to bind, which finds each view by id in order. bind then constructs the
 * binding, or throws a NullPointerException naming the first view it could not find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlazo.hellobillretaillite.R;
import com.torlazo.hellobillretaillite.customview.MyEditText;
import com.torlazo.hellobillretaillite.customview.page.PageHeader;
import com.torlazo.hellobillretaillite.customview.page.PageRetailItemList;

public final class ActivityRetailItemListBinding implements ViewBinding {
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
  public final PageRetailItemList pageRetailItemList;

  /**
   * Reached only from bind after all five lookups succeeded, so no argument is null.
   */
  private ActivityRetailItemListBinding(@NonNull LinearLayout rootView,
      @NonNull MyEditText etSearch, @NonNull ImageView ivDelete, @NonNull RelativeLayout llSearch,
      @NonNull PageHeader pageHeader, @NonNull PageRetailItemList pageRetailItemList) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivDelete = ivDelete;
    this.llSearch = llSearch;
    this.pageHeader = pageHeader;
    this.pageRetailItemList = pageRetailItemList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRetailItemListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRetailItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the check below, so parent only supplies layout params here and the
    // method returns the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_retail_item_list, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRetailItemListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.etSearch;
      // If the view under this id is not a MyEditText, the typed assignment throws
      // ClassCastException instead of breaking out as missing.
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

      id = R.id.pageRetailItemList;
      PageRetailItemList pageRetailItemList = ViewBindings.findChildViewById(rootView, id);
      if (pageRetailItemList == null) {
        break missingId;
      }

      // Requires the layout's root to be a LinearLayout; any other root type fails this cast.
      return new ActivityRetailItemListBinding((LinearLayout) rootView, etSearch, ivDelete,
          llSearch, pageHeader, pageRetailItemList);
    }
    // id still holds the value of the lookup that failed, so the message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
