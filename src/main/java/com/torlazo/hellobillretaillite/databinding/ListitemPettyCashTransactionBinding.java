/*
 * Keeps typed references to the views of the listitem_petty_cash_transaction layout: a
 * LinearLayout root with ivStatus, textView14, tvDate, tvName and tvPrice. The inflate overloads
 * build the tree and pass it to bind. bind finds the five ids in that order and calls the private
 * constructor only if none is missing. Fields are final, so each binding points at one tree for
 * its lifetime.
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

public final class ListitemPettyCashTransactionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  /**
   * Private; bind is the only caller and passes only non-null views.
   */
  private ListitemPettyCashTransactionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivStatus, @NonNull TextView textView14, @NonNull TextView tvDate,
      @NonNull TextView tvName, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.ivStatus = ivStatus;
    this.textView14 = textView14;
    this.tvDate = tvDate;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemPettyCashTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemPettyCashTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate never attaches here, so it returns the row root; parent only supplies layout params.
    View root = inflater.inflate(R.layout.listitem_petty_cash_transaction, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    // If bind throws after addView, the root remains in parent.
    return bind(root);
  }

  @NonNull
  public static ListitemPettyCashTransactionBinding bind(@NonNull View rootView) {
    // id holds the view id last looked up, so a missing view can be reported by name.
    int id;
    // The first null stops the search; with tvDate and tvPrice both absent, only tvDate is named.
    missingId: {
      id = R.id.ivStatus;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.textView14;
      TextView textView14 = ViewBindings.findChildViewById(rootView, id);
      if (textView14 == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new ListitemPettyCashTransactionBinding((LinearLayout) rootView, ivStatus, textView14,
          tvDate, tvName, tvPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName gives "package:type/entry", e.g.
    // "com.torlazo.hellobillretaillite:id/tvDate", so the message names the view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
