/*
 * Wraps a layout whose root view is itself the only bound view, a PageCategoryChild. inflate
 * builds R.layout.layout_category_child and bind casts that root. As a result rootView and
 * pageCategoryChild refer to the same object, and no id lookup takes place that could fail.
 */
package com.torlazo.hellobillretaillite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torlazo.hellobillretaillite.R;
import com.torlazo.hellobillretaillite.customview.page.PageCategoryChild;

@SuppressWarnings("ALL")
public final class LayoutCategoryChildBinding implements ViewBinding {
  @NonNull
  private final PageCategoryChild rootView;

  @NonNull
  public final PageCategoryChild pageCategoryChild;

  private LayoutCategoryChildBinding(@NonNull PageCategoryChild rootView,
      @NonNull PageCategoryChild pageCategoryChild) {
    this.rootView = rootView;
    this.pageCategoryChild = pageCategoryChild;
  }

  @Override
  @NonNull
  public PageCategoryChild getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCategoryChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCategoryChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the inflated root itself; a non-null parent is required when
    // attachToParent is true, since addView is then called on it.
    View root = inflater.inflate(R.layout.layout_category_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCategoryChildBinding bind(@NonNull View rootView) {
    // A null would pass the cast below unchanged and yield a binding with null fields despite the
    // @NonNull annotations. This check stops that early with a named error.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout's root is not a PageCategoryChild. That is
    // the only way bind can fail past the null check.
    PageCategoryChild pageCategoryChild = (PageCategoryChild) rootView;

    return new LayoutCategoryChildBinding((PageCategoryChild) rootView, pageCategoryChild);
  }
}
