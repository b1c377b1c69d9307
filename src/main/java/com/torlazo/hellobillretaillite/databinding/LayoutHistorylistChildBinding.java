/*
 * Binds the five named views of layout_historylist_child under a LinearLayout root. inflate builds
 * the view tree and passes it to bind. bind searches for each child in turn and throws, naming the
 * first one absent. llParent is looked up by id as a descendant, so it is a separate view nested
 * inside the LinearLayout returned by getRoot.
 */
package com.torlazo.hellobillretaillite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torlazo.hellobillretaillite.R;

public final class LayoutHistorylistChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivStatus;

  /**
   * A descendant found by id in bind, distinct from rootView.
   */
  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final TextView tvBillNumber;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvGrandTotal;

  private LayoutHistorylistChildBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivStatus,
      @NonNull LinearLayout llParent, @NonNull TextView tvBillNumber, @NonNull TextView tvDate,
      @NonNull TextView tvGrandTotal) {
    this.rootView = rootView;
    this.ivStatus = ivStatus;
    this.llParent = llParent;
    this.tvBillNumber = tvBillNumber;
    this.tvDate = tvDate;
    this.tvGrandTotal = tvGrandTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHistorylistChildBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the layout_ attributes on the XML root are not applied and the root
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHistorylistChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. Attaching happens in the addView below, so bind sees the same
    // root either way.
    View root = inflater.inflate(R.layout.layout_historylist_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHistorylistChildBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so a break leaves the missing one in id. For example,
    // if tvDate is absent, ivStatus, llParent and tvBillNumber were found, id holds R.id.tvDate,
    // and tvGrandTotal is never looked up.
    missingId: {
      id = R.id.ivStatus;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.llParent;
      LinearLayout llParent = ViewBindings.findChildViewById(rootView, id);
      if (llParent == null) {
        break missingId;
      }

      id = R.id.tvBillNumber;
      TextView tvBillNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvBillNumber == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvGrandTotal;
      TextView tvGrandTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvGrandTotal == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new LayoutHistorylistChildBinding((LinearLayout) rootView, ivStatus, llParent,
          tvBillNumber, tvDate, tvGrandTotal);
    }
    // Reached only through a break. getResourceName turns the missing id into its readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
