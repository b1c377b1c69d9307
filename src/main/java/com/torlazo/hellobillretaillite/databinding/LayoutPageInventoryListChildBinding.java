/*
 * Binds layout_page_inventory_list_child, a layout whose root is the custom view
 * PageInventoryListChild. The binding stores that one view twice, as rootView and as
 * pageInventoryListChild. inflate creates it, optionally attaches it, and passes it to bind, which
 * validates and casts.
 */
package com.torlazo.hellobillretaillite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torlazo.hellobillretaillite.R;
import com.torlazo.hellobillretaillite.customview.page.PageInventoryListChild;

public final class LayoutPageInventoryListChildBinding implements ViewBinding {
  @NonNull
  private final PageInventoryListChild rootView;

  @NonNull
  public final PageInventoryListChild pageInventoryListChild;

  private LayoutPageInventoryListChildBinding(@NonNull PageInventoryListChild rootView,
      @NonNull PageInventoryListChild pageInventoryListChild) {
    this.rootView = rootView;
    this.pageInventoryListChild = pageInventoryListChild;
  }

  @Override
  @NonNull
  public PageInventoryListChild getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPageInventoryListChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPageInventoryListChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns the created root, letting bind receive it; when
    // attachToParent is true, addView is called on parent, so parent cannot be null then.
    View root = inflater.inflate(R.layout.layout_page_inventory_list_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPageInventoryListChildBinding bind(@NonNull View rootView) {
    // A null view fails here with message rootView rather than producing a binding whose fields
    // are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any view not of type PageInventoryListChild triggers ClassCastException.
    PageInventoryListChild pageInventoryListChild = (PageInventoryListChild) rootView;

    return new LayoutPageInventoryListChildBinding((PageInventoryListChild) rootView,
        pageInventoryListChild);
  }
}
