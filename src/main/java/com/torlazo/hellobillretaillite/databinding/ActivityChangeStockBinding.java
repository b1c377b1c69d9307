/*
 * Gives typed access to the change stock screen's search field, the row holding it, the page
 * header and the item list. Either inflate overload ends in bind, which looks up all four views
 * and throws at the first one absent. Every field is therefore set on a built binding.
 */
package com.torlazo.hellobillretaillite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlazo.hellobillretaillite.R;
import com.torlazo.hellobillretaillite.customview.MyEditText;
import com.torlazo.hellobillretaillite.customview.page.PageHeader;

public final class ActivityChangeStockBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the root to LinearLayout, which fails with a
   * ClassCastException for another root type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the app's own MyEditText, so the layout must declare that class for this id or the
   * assignment in bind fails.
   */
  @NonNull
  public final MyEditText etSearch;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final PageHeader pageHeader;

  @NonNull
  public final RecyclerView rvItemList;

  private ActivityChangeStockBinding(@NonNull LinearLayout rootView, @NonNull MyEditText etSearch,
      @NonNull LinearLayout llSearch, @NonNull PageHeader pageHeader,
      @NonNull RecyclerView rvItemList) {
    this.rootView = rootView;
    this.etSearch = etSearch;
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
  public static ActivityChangeStockBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching is requested. The parent supplies layout params,
    // and the addView below attaches it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_change_stock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangeStockBinding bind(@NonNull View rootView) {
    // Keeps the id of the view being looked up so a missing one can be reported.
    int id;
    // Lookups run as etSearch, llSearch, pageHeader, rvItemList, and the first null one breaks
    // out. With llSearch and rvItemList both missing, only llSearch is named.
    missingId: {
      id = R.id.etSearch;
      MyEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.llSearch;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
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

      // Reached only after all four lookups returned views.
      return new ActivityChangeStockBinding((LinearLayout) rootView, etSearch, llSearch, pageHeader,
          rvItemList);
    }
    // Turns the failing id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
