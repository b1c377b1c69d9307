/*
 * Wraps layout_pagediscountlist, whose root is the custom view PageDiscountList. The binding
 * exposes nothing but that root through getRoot, so all work on the page goes through the
 * PageDiscountList object.
 */
package com.torlazo.hellobillretaillite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torlazo.hellobillretaillite.R;
import com.torlazo.hellobillretaillite.customview.page.PageDiscountList;

public final class LayoutPagediscountlistBinding implements ViewBinding {
  @NonNull
  private final PageDiscountList rootView;

  private LayoutPagediscountlistBinding(@NonNull PageDiscountList rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public PageDiscountList getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPagediscountlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPagediscountlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is the PageDiscountList root, not parent; addView
    // attaches it afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_pagediscountlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPagediscountlistBinding bind(@NonNull View rootView) {
    // Without this check a null would pass the cast and the binding would hold a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutPagediscountlistBinding((PageDiscountList) rootView);
  }
}
