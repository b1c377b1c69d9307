/*
 * Holds typed references to the views of the activity_request_list layout, whose root must be a
 * ConstraintLayout. inflate inflates that layout, optionally adds it to a parent, and hands the
 * root to bind. bind looks up the nine child ids in order and builds the object through the
 * private constructor only when all are found. A missing id stops the lookups and raises
 * NullPointerException naming that id, so a returned instance never holds a null view.
 */
package com.torlazo.hellobillretaillite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlazo.hellobillretaillite.R;
import com.torlazo.hellobillretaillite.customview.page.PageHeader;

public final class ActivityRequestListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSendtoHq;

  @NonNull
  public final PageHeader pageHeader;

  /**
   * bind only finds this RecyclerView; it sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvItemList;

  @NonNull
  public final TextView tvBranchAddress;

  @NonNull
  public final TextView tvBranchAddresstext;

  @NonNull
  public final TextView tvBranchName;

  @NonNull
  public final TextView tvBranchText;

  @NonNull
  public final TextView tvTotalItems;

  @NonNull
  public final TextView tvTotalItemsText;

  /**
   * Several TextView parameters sit next to each other, so their order must match the argument
   * list in bind; a swap would compile and bind the wrong views.
   */
  private ActivityRequestListBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSendtoHq, @NonNull PageHeader pageHeader, @NonNull RecyclerView rvItemList,
      @NonNull TextView tvBranchAddress, @NonNull TextView tvBranchAddresstext,
      @NonNull TextView tvBranchName, @NonNull TextView tvBranchText,
      @NonNull TextView tvTotalItems, @NonNull TextView tvTotalItemsText) {
    this.rootView = rootView;
    this.btnSendtoHq = btnSendtoHq;
    this.pageHeader = pageHeader;
    this.rvItemList = rvItemList;
    this.tvBranchAddress = tvBranchAddress;
    this.tvBranchAddresstext = tvBranchAddresstext;
    this.tvBranchName = tvBranchName;
    this.tvBranchText = tvBranchText;
    this.tvTotalItems = tvTotalItems;
    this.tvTotalItemsText = tvTotalItemsText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRequestListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRequestListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so parent, when given, only supplies layout
    // params and the addView below does the attaching; parent must be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.activity_request_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRequestListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Lookups stop at the first miss. For example, if rvItemList were absent, btnSendtoHq and
      // pageHeader are found, id is left at R.id.rvItemList, and the later ids are never checked.
      id = R.id.btnSendtoHq;
      Button btnSendtoHq = ViewBindings.findChildViewById(rootView, id);
      if (btnSendtoHq == null) {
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

      id = R.id.tvBranchAddress;
      TextView tvBranchAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvBranchAddress == null) {
        break missingId;
      }

      id = R.id.tvBranchAddresstext;
      TextView tvBranchAddresstext = ViewBindings.findChildViewById(rootView, id);
      if (tvBranchAddresstext == null) {
        break missingId;
      }

      id = R.id.tvBranchName;
      TextView tvBranchName = ViewBindings.findChildViewById(rootView, id);
      if (tvBranchName == null) {
        break missingId;
      }

      id = R.id.tvBranchText;
      TextView tvBranchText = ViewBindings.findChildViewById(rootView, id);
      if (tvBranchText == null) {
        break missingId;
      }

      id = R.id.tvTotalItems;
      TextView tvTotalItems = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalItems == null) {
        break missingId;
      }

      id = R.id.tvTotalItemsText;
      TextView tvTotalItemsText = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalItemsText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, even when all
      // nine ids were found.
      return new ActivityRequestListBinding((ConstraintLayout) rootView, btnSendtoHq, pageHeader,
          rvItemList, tvBranchAddress, tvBranchAddresstext, tvBranchName, tvBranchText,
          tvTotalItems, tvTotalItemsText);
    }
    // Example message: "Missing required view with ID:
    // com.torlazo.hellobillretaillite:id/rvItemList".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
