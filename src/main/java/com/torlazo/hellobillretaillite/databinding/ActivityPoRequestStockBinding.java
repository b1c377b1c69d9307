/*
 * Inflates or wraps activity_po_request_stock and keeps final references to its six child views
 * and ConstraintLayout root. Both inflate overloads delegate to bind. bind checks each view by id
 * in a fixed order and throws NullPointerException naming the first one absent; otherwise every
 * field is non-null. etSearch is typed as the project's MyEditText, so the view with that id must
 * be of that class for the assignment in bind to succeed.
 */
package com.torlazo.hellobillretaillite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlazo.hellobillretaillite.R;
import com.torlazo.hellobillretaillite.customview.MyEditText;
import com.torlazo.hellobillretaillite.customview.page.PageHeader;

public final class ActivityPoRequestStockBinding implements ViewBinding {
  /**
   * Obtained by casting the view handed to bind; a layout whose root is not a ConstraintLayout
   * raises ClassCastException there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MyEditText etSearch;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final PageHeader pageHeader;

  @NonNull
  public final RecyclerView rvItemList;

  @NonNull
  public final TextView tvTotalItemAdded;

  @NonNull
  public final TextView tvTotalOrderPrice;

  private ActivityPoRequestStockBinding(@NonNull ConstraintLayout rootView,
      @NonNull MyEditText etSearch, @NonNull LinearLayout llSearch, @NonNull PageHeader pageHeader,
      @NonNull RecyclerView rvItemList, @NonNull TextView tvTotalItemAdded,
      @NonNull TextView tvTotalOrderPrice) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.llSearch = llSearch;
    this.pageHeader = pageHeader;
    this.rvItemList = rvItemList;
    this.tvTotalItemAdded = tvTotalItemAdded;
    this.tvTotalOrderPrice = tvTotalOrderPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPoRequestStockBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent, so the returned root is detached and has no parent-supplied
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPoRequestStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; when attachToParent is true, addView does it, and the parent
    // must then be non-null or a NullPointerException results.
    View root = inflater.inflate(R.layout.activity_po_request_stock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPoRequestStockBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Because each check overwrites id before testing, if tvTotalItemAdded and tvTotalOrderPrice
    // were both missing, only R.id.tvTotalItemAdded would appear in the message.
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

      id = R.id.tvTotalItemAdded;
      TextView tvTotalItemAdded = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalItemAdded == null) {
        break missingId;
      }

      id = R.id.tvTotalOrderPrice;
      TextView tvTotalOrderPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalOrderPrice == null) {
        break missingId;
      }

      // Reached only after all six lookups returned non-null views.
      return new ActivityPoRequestStockBinding((ConstraintLayout) rootView, etSearch, llSearch,
          pageHeader, rvItemList, tvTotalItemAdded, tvTotalOrderPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
