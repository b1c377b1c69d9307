/*
 * Binds layout_page_goodrec_list_child, whose root is the custom view PageGoodRecListChild itself.
 * No child lookups are needed, so rootView and pageGoodRecChild hold the same object. inflate
 * builds the view, and bind only checks and casts it.
 */
package com.torlazo.hellobillretaillite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torlazo.hellobillretaillite.R;
import com.torlazo.hellobillretaillite.customview.page.PageGoodRecListChild;

public final class LayoutPageGoodrecListChildBinding implements ViewBinding {
  @NonNull
  private final PageGoodRecListChild rootView;

  @NonNull
  public final PageGoodRecListChild pageGoodRecChild;

  private LayoutPageGoodrecListChildBinding(@NonNull PageGoodRecListChild rootView,
      @NonNull PageGoodRecListChild pageGoodRecChild) {
    this.rootView = rootView;
    this.pageGoodRecChild = pageGoodRecChild;
  }

  @Override
  @NonNull
  public PageGoodRecListChild getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPageGoodrecListChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPageGoodrecListChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false so the call returns the new root rather than parent; addView then
    // attaches it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_page_goodrec_list_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPageGoodrecListChildBinding bind(@NonNull View rootView) {
    // Turns a null argument into a NullPointerException with the message rootView, even though the
    // parameter is marked NonNull; a cast of null would otherwise succeed.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Fails with ClassCastException when the view is not a PageGoodRecListChild; there is no
    // missing-id path here.
    PageGoodRecListChild pageGoodRecChild = (PageGoodRecListChild) rootView;

    return new LayoutPageGoodrecListChildBinding((PageGoodRecListChild) rootView,
        pageGoodRecChild);
  }
}
