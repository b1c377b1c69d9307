/*
 * Binds the page_retail_item_list layout, a LinearLayout root holding a create button, a
 * PageSearchItem view, a ProgressBar and a FastScrollRecyclerView. Both inflate overloads pass the
 * new tree to bind, which looks up the four children in order, reuses the root itself as wrapper
 * and hands everything to the private constructor. If any child is absent, bind throws
 * NullPointerException naming the first one missing, so a binding never has a null field.
 */
package com.torlazo.hellobillretaillite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlazo.hellobillretaillite.R;
import com.torlazo.hellobillretaillite.customview.page.PageSearchItem;
import com.torlazo.hellobillretaillite.customview.view.FastScrollRecyclerView;

public final class PageRetailItemListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCreateRetailItem;

  @NonNull
  public final PageSearchItem pageSearchItem;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final FastScrollRecyclerView rvRetailItemList;

  /**
   * Same object as the private root, exposed publicly under its own name.
   */
  @NonNull
  public final LinearLayout wrapper;

  private PageRetailItemListBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCreateRetailItem, @NonNull PageSearchItem pageSearchItem,
      @NonNull ProgressBar progressBar, @NonNull FastScrollRecyclerView rvRetailItemList,
      @NonNull LinearLayout wrapper) {
    this.rootView = rootView;
    this.btnCreateRetailItem = btnCreateRetailItem;
    this.pageSearchItem = pageSearchItem;
    this.progressBar = progressBar;
    this.rvRetailItemList = rvRetailItemList;
    this.wrapper = wrapper;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageRetailItemListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the caller must add getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageRetailItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.page_retail_item_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageRetailItemListBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnCreateRetailItem;
      Button btnCreateRetailItem = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateRetailItem == null) {
        break missingId;
      }

      id = R.id.pageSearchItem;
      // The lookup's generic return type takes PageSearchItem from this variable; a view under
      // this id of another class makes the assignment throw ClassCastException rather than the
      // missing-view exception.
      PageSearchItem pageSearchItem = ViewBindings.findChildViewById(rootView, id);
      if (pageSearchItem == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rvRetailItemList;
      FastScrollRecyclerView rvRetailItemList = ViewBindings.findChildViewById(rootView, id);
      if (rvRetailItemList == null) {
        break missingId;
      }

      // The root is reused instead of searched, because the search covers only descendants of
      // rootView; this cast can throw ClassCastException but never breaks out of the block.
      LinearLayout wrapper = (LinearLayout) rootView;

      return new PageRetailItemListBinding((LinearLayout) rootView, btnCreateRetailItem,
          pageSearchItem, progressBar, rvRetailItemList, wrapper);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
