/*
 * Binds layout_page_stock_opname_list_child, whose root is the custom view
 * PageStockOpnameListChild. With no child lookups, rootView and pageStockOpnameListChild are one
 * and the same object. inflate creates the view and optionally attaches it, and bind only
 * null-checks and casts.
 */
package com.torlazo.hellobillretaillite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torlazo.hellobillretaillite.R;
import com.torlazo.hellobillretaillite.customview.page.PageStockOpnameListChild;

public final class LayoutPageStockOpnameListChildBinding implements ViewBinding {
  @NonNull
  private final PageStockOpnameListChild rootView;

  @NonNull
  public final PageStockOpnameListChild pageStockOpnameListChild;

  private LayoutPageStockOpnameListChildBinding(@NonNull PageStockOpnameListChild rootView,
      @NonNull PageStockOpnameListChild pageStockOpnameListChild) {
    this.rootView = rootView;
    this.pageStockOpnameListChild = pageStockOpnameListChild;
  }

  @Override
  @NonNull
  public PageStockOpnameListChild getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPageStockOpnameListChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPageStockOpnameListChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so it returns the new root rather than parent; addView
    // does the attaching, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_page_stock_opname_list_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPageStockOpnameListChildBinding bind(@NonNull View rootView) {
    // Rejects null with a NullPointerException carrying the message rootView, since a cast of null
    // would succeed and leave both fields null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A view of any other class throws ClassCastException here.
    PageStockOpnameListChild pageStockOpnameListChild = (PageStockOpnameListChild) rootView;

    return new LayoutPageStockOpnameListChildBinding((PageStockOpnameListChild) rootView,
        pageStockOpnameListChild);
  }
}
