/*
 * Wraps a layout whose root is itself a PageCategoryList, so there are no child views to look up.
 * bind only checks for null and casts, and rootView and pageCategoryList end up referring to the
 * same object.
 */
package com.torlazo.hellobillretaillite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torlazo.hellobillretaillite.R;
import com.torlazo.hellobillretaillite.customview.page.PageCategoryList;

public final class ActivityCategoryListBinding implements ViewBinding {
  @NonNull
  private final PageCategoryList rootView;

  @NonNull
  public final PageCategoryList pageCategoryList;

  private ActivityCategoryListBinding(@NonNull PageCategoryList rootView,
      @NonNull PageCategoryList pageCategoryList) {
    this.rootView = rootView;
    this.pageCategoryList = pageCategoryList;
  }

  @Override
  @NonNull
  public PageCategoryList getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCategoryListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root stays detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCategoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_category_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCategoryListBinding bind(@NonNull View rootView) {
    // An explicit check is made because, with no child lookup, nothing else would fail on a null
    // root before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not a PageCategoryList. The same object is
    // then stored twice in the constructor call below.
    PageCategoryList pageCategoryList = (PageCategoryList) rootView;

    return new ActivityCategoryListBinding((PageCategoryList) rootView, pageCategoryList);
  }
}
